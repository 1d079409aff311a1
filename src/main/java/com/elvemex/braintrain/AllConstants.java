/*
 * Holds the app's shared settings and all of its user-facing text as public static fields that
 * other classes read directly. Most text tables are indexed first by a language row and then by
 * position. Going by the strings, row 0 is simplified Chinese, row 1 is traditional Chinese and
 * row 2 is English, so every row of a table must keep the same order and length. Many dialog
 * tables start with the title taken from app_name and are built by string concatenation during
 * class initialization, which fixes their text at load time. The non-final fields, such as screen
 * size, detected language, elapsed time and phone id, act as mutable state shared across the
 * program.
 */
package com.elvemex.braintrain;

/**
 * All members are static, so values assigned at runtime to the non-final fields are seen by every
 * class that reads them afterwards.
 */
public class AllConstants {
	/**
	 * Base address that ends in a slash, so a file name can be appended directly without adding a
	 * separator.
	 */
	public static String Internet_path = "http://www.sample-studio.example/apps/img_share/";
	public static String Internet_tutorial_path = "http://www.sample-studio.example/apps/sudoku/sudoku_tutorial.htm";
	/**
	 * Not final and start at 0, so any code that reads them before they are assigned gets zero
	 * rather than the real screen size.
	 */
	public static int ScreenWidth = 0;
	public static int ScreenHeight = 0;
	/**
	 * Fixed reference size (2560 high by 1600 wide), kept separate from the runtime ScreenWidth
	 * and ScreenHeight values.
	 */
	public static final int default_height = 2560;
	public static final int default_width = 1600;
	/**
	 * Package-style identifier of another app, held as a plain string next to this app's own
	 * identifier below.
	 */
	public static final String appName_bj21 = "com.elvemex.greeting2019";
	public static final String appName_vmt = "com.elvemex.braintrain";
	/**
	 * Mutable tuning pair, read wherever it is needed; because it is not final, a change made at
	 * runtime affects every later reader.
	 */
	public static int diff_offset = 9;
	public static int diff_factor = 18;
	/**
	 * Default of 2 matches the English row index of the three-row language tables below.
	 */
	public static int detected_lang = 2;
	public static final String default_user_drawable = "face01";
	public static final String default_user_id_server = "000000";
	/**
	 * Mutable integer pair with defaults 1 and 20; being non-final, both can be reassigned at
	 * runtime.
	 */
	public static int photo_from = 1;
	public static int photo_to = 20;
	/**
	 * Because the dialog_reward_ads and congs_reward_ads strings concatenate this value during
	 * class initialization, assigning a new value later changes the number stored here but not the
	 * text already built into those strings.
	 */
	public static int reward_ads_coin = 100;
	/**
	 * Startup defaults for a new player record: level 2, a value of 100, and progress 0.0 as a
	 * double.
	 */
	public static final int default_current_player_level = 2; //startup level
	public static final int default_current_player_coh = 100;
	public static final double default_current_player_level_progress = (double) 0;
	/**
	 * Starting values for the rating prompt counters: rate 0 and next level 5.
	 */
	public static final int initial_user_rate = 0;
	public static final int initial_next_rate_level = 5;
	/**
	 * Not final, but the tables below copy its elements by value into their own strings when the
	 * class loads, so reassigning an entry later does not change those tables. It must stay
	 * declared above them, because Java rejects a static initializer that reads a field declared
	 * later by its simple name.
	 */
	public static String[] app_name = {"每天脑力训练 (数学篇)", "每天腦力訓練 (數學篇)",
		"Brain Training Everyday (Maths)"};
	public static final String[] lang_loading_name = { "loading", "loading",
			"loading" };
	/**
	 * The first entry equals appName_vmt; the rest are further package-style identifiers.
	 */
	public static final String[] appName = { "com.elvemex.braintrain", "com.elvemex.wongtaisin2014",
			"com.elvemex.guanyin2014_100", "com.elvemex.ninepersonalty", "com.elvemex.chekung" };
	/**
	 * Each language row has six slots: title at index 0, button label at 2 and message at 5, while
	 * indexes 1, 3 and 4 are empty strings that keep the positions aligned.
	 */
	public static final String[][] dialog_box_content = {
			{ app_name[0], "",
					"明白", "", "",
				"没有互联网连线，请检查你手机连线状态。"}, // content of dialogbox
			{ app_name[1], "",
					"明白", "", "",
				"沒有互聯網連線，請檢查你手機連線狀態。"}, // content of dialogbox
			{ app_name[2], "",
					"OK", "", "",
				"No Internet connection. Please kindly check your phone connection status." }, };

	/** Language details **********************************************************************************************/
	public static final String[][] btn_lang = { { "英文", "繁体中文", "简体中文" },
			{ "英文", "繁體中文", "簡體中文" },
			{ "English", "Traditional Chi", "Simplified Chi" } };

	/**
	 * Each language row holds six assessment messages, ordered from the strongest result to the
	 * weakest. That is one more than the five values in brain_std.
	 */
	public static final String[][] brain_std_comment = {
			{
				"极好！您的分数表示您的脑力是超级健康和高效的。世界人口中只有一小部分具有这种超级脑力。如果您是青少年,这意味着您的大脑发育非常好。如果您是成年人,则意味着您的大脑没有任何明显的腦力下降。请每天继续使用此大脑训练应用程序以保持这种超级状态。做得好！",
					"非常好！您的分数意味着您的大脑力量真正健康高效。您领先于世界大多数人口。如果您是青少年,那么您的大脑发育就非常好。如果您是成年人,则意味着您的大脑并没有任何明显的腦力下降。请每天继续使用此大脑训练应用程序以保持这种良好状态。做得好！",
					"好！您的焦点表示您的脑力是相当健康和有效的。您比世界上大多数人口都要好。如果您是青少年,则意味着您的大脑发育很好。如果您是成年人,则表示您的大脑没有明显的腦力下降。但是,您需要每天更多地使用此大脑训练应用来改善或维持这种状态。否则,您的脑力可能会随着时间而下降。",
					"您的分数反映您的脑力是正常的并且符合世界人口的水平。如果您是青少年,您必须努力工作以增强您的脑力。如果您是成年人,这意味着您的大脑仍然是正常的,但是,您的分数反映大脑相关的可能逐渐腦力下降趋势。请每天继续使用此大脑训练应用程序以改善或维持这种状态。否则,随着时间的推移,腦力下降可能会变得越来越严重。",
					"您的分数表示您的脑力不健康,无法赶上世界人口的水平。如果您是青少年,则必须努力工作以提高您的脑力。如果您是成年人,这意味着严重的腦力下降趋势。请每天继续使用此大脑训练应用程序以改善或维持这种状态。否则,通过时间的过去,腦力下降可能会变得越来越严重。",
					"您的分数反映出您的脑力并不健康且效率低下。您落后于大多数人。可能有一些因素会影响您的脑力,例如情绪或环境干扰。如果您是青少年,您最好有一个定時的的学习计划来锻炼自己,如果您成年,则有很强的证据表明您的大脑正在腦力下降,请继续使用此大脑训练应用程序以改善或维持这种状态。" },
			{
				"極好！您的分數表示您的腦力是超級健康和高效的。世界人口中只有一小部分具有這種超級腦力。如果您是青少年,這意味著您的大腦發育非常好。如果您是成年人,則意味著您的大腦沒有任何腦力下降。請每天繼續使用此大腦訓練應用程序以保持這種超級狀態。做得好！",
					"非常好！您的分數意味著您的大腦力量真正健康高效。您領先於世界大多數人口。如果您是青少年,那麼您的大腦發育就非常好。如果您是成年人,則意味著您並沒有任何明顯的腦力下降。請每天繼續使用此大腦訓練應用程序以保持這種良好狀態。做得好！",
					"好！您的得分表示您的腦力是相當健康和有效的。您比世界上大多數人口都要好。如果您是青少年,則意味著您的大腦發育很好。如果您是成年人,則表示您沒有明顯腦力下降。但是,您需要每天更多地使用此大腦訓練應用來改善或維持這種狀態。否則,您的腦力可能會隨著時間而下降。",
					"您的分數反映您的腦力是正常的並且符合世界人口的水平。如果您是青少年,您必須努力工作以增強您的腦力。如果您是成年人,這意味著您的大腦仍然是正常的,但是您的分數反映有腦力下降趨勢。請每天繼續使用此大腦訓練應用程序以改善或維持這種狀態。否則,隨著時間的推移,腦力下降可能會變得越來越嚴重。",
					"您的分數表示您的腦力不健康,無法趕上世界人口的水平。如果您是青少年,則必須努力工作以提高您的腦力。如果您是成年人,這意味著嚴重的腦力下降趨勢。請每天繼續使用此大腦訓練應用程序以改善或維持這種狀態。否則,隨著時間的過去,大腦退化可能會變得越來越嚴重。",
					"您的分數反映出您的腦力並不健康且效率低下。您落後於大多數人。可能有一些因素會影響您的腦力,例如情緒或環境干擾。如果您是青少年,您最好有一個定時的學習計劃來鍛煉自己,如果您成年,則有很強的證據表明您的腦力正在下降,建議您去看醫生進行大腦檢查,同時,請繼續使用此大腦訓練應用程序以改善或維持這種狀態。" },
			{
				"Excellent! Your score implies that your brain power is super healthy and efficient. A small portion of world population has such super brain power. If you are teenager, this means your brain development is extremely good. If you are adult, this means your brain does not have any significant brain power decline. Please keep playing this brain training app DAILY to maintain this super state. Well done!",
					"Very good! Your score means that your brain power is really healthy and efficient. You are ahead of the majority of world population. If you are teenager, this means your brain development is really good. If you are adult, this means your brain does not have any significant brain power decline. Please keep playing this brain training app DAILY to maintain this good state. Well done!",
					"Good! You score shows that your brain power is quite healthy and efficient. You are better than majority of world population. If you are teenager, this means your brain development is quite good. If you are adult, this means your brain does not have any significant brain power decline. However, you need more playing this brain training app DAILY to improve or maintain this state. Otherwise, your brain power may decline in the future.",
					"Your score shows that your brain power is normal and meets the standard of world population. If you are teenager, you have to work hard in order to strengthen your brain power. If you are adult, this means your brain is still normal but there might be a tendency of brain power decline. Please keep playing this brain training app DAILY to improve or maintain this state. Otherwise, brain power may decline continuously in the future.",
					"Your score means that your brain power is not healthy and does not catch up with the standard of world population. If you are teenager, you must work hard so as to improve your brain power. If you are adult, this implies that there is a significant tendency of brain power decline. Please keep playing this brain training app DAILY to improve or maintain this state. Otherwise, brain power may decline seriously in the future.",
					"Your score reflects that your brain power is not healthy and inefficient. You are lagging behind the majority. There might be factors affecting your brain power like emotion or environmental interference. If you are teenager, you better off have a well-scheduled study plan to train up yourself. If you are adult, there is a strong evidence that your brain power is declining. Please keep playing this brain training app DAILY to improve or maintain this state." } };
	/**
	 * Five ascending cut values, one fewer than the messages per row in brain_std_comment; a
	 * change here must keep the ascending order and that count relation.
	 */
	public static final int [] brain_std = {30000, 50000, 65000, 95000, 120000};

	/**
	 * Three labels per language row, in the same positions in each row.
	 */
	public static final String[][] btn_no = { { "语言设定", "清除", "确定" },
			{ "語言設定", "清除", "確定" }, { "Settings", "C", "OK" } };
	/**
	 * Concatenated into the dialog_hint text when the class loads, so a later assignment changes
	 * this number but not the text already built.
	 */
	public static int coin_for_hint = 50;
	/**
	 * Nine menu labels per row; the same position means the same menu item in every language.
	 */
	public static final String[][] btn_mm = { { "加法训练", "减法训练", "乘法训练",
			"除法训练", "时间竞赛训练" , "猜谜游戏训练" , "我的记录", "设定", "脑力评估" },
			{ "加法訓練", "減法訓練", "乘法訓練", "除法訓練", "時間競賽訓練", "猜謎遊戲訓練","我的記錄", "設定", "腦力評估" },
			{ "Addition training", "Subtraction training",
					"Multiplication training", "Division training",
					"Time challenge training", "Maths puzzle training", "My records", "Settings", "Brain power assessment" } };
	/**
	 * Five difficulty names, which matches the five entries in each number_range row and in
	 * tv_diff_coins.
	 */
	public static final String[][] tv_diff = { { "初学者", "初级", "中级", "高级", "专家" },
			{ "初學者", "初級", "中級", "高級", "專家" }, { "Beginner", "Easy", "Medium", "Hard", "Expert" } };
	/**
	 * Fragments placed around a level number; the English row leaves index 1 empty, so the same
	 * concatenation reads correctly in every language.
	 */
	public static final String[][] tv_level = { { "第", "关", "训练类别",
			"我的最佳时间" }, { "第", "關", "訓練類別", "我的最佳時間" },
			{ "Level", "", "Type of training", "My best time" } };
	/**
	 * Seven rows of five "low;high" strings, one per difficulty. A reader must split on ';' and
	 * parse two integers, so each entry needs exactly one semicolon and numeric parts. The first
	 * two rows allow wider ranges than the other five.
	 */
	public static final String[][] number_range = {
			new String[] { "1;9", "1;30", "10;50", "30;200", "100;1000" },
			new String[] { "1;9", "1;30", "10;50", "30;200", "100;1000" },
			new String[] { "1;9", "1;19", "10;30", "30;100", "100;500" },
			new String[] { "1;9", "1;19", "10;30", "30;100", "100;500" },
			new String[] { "1;9", "1;19", "10;30", "30;100", "100;500" },
			new String[] { "1;9", "1;19", "10;30", "30;100", "100;500" },
			new String[] { "1;9", "1;19", "10;30", "30;100", "100;500" }

	};

	/**
	 * Title, message and two button labels per row, each built with the matching app_name entry.
	 */
	public static final String[][] tv_mm_rating_text = {
			{ "为'" + app_name[0] + "'评分",
					"如果你认为'" + app_name[0] + "'有用，可否为此程式评分？感谢你的支持！",
					"现在去评分！", "不用了，谢谢！" },
			{ "為'" + app_name[1] + "'評分",
					"如果你認為'" + app_name[1] + "'有用，可否為此程式評分？感謝你的支持！",
					"現在去評分！", "不用了，謝謝！" },
			{
					"Rate '" + app_name[2] + "'",
					"If you think that '"
							+ app_name[2]
							+ "' is useful, could you help rating it? It takes less than 1 minute to complete. Thanks for your support!",
					"Rate it now!", "No thanks." } };

	/**
	 * Twelve fragments per row, meant to be joined with numbers between them. For example, index
	 * 1, then a level number, then index 2 gives "Congrats! You have completed level 3" in
	 * English. The 10-second penalty is written into the text itself, not taken from a field.
	 */
	public static final String[][] level_completed_text = {
			{ app_name[0], "恭喜你！你已完成第", "关", "答题时间：", "答对题目：",
					"要不要玩第", "关？", "好的，下一关吧！", "不用了，谢谢！", "答错题目加时：10x", "秒",
					"共使用时间：" },
			{ app_name[1], "恭喜你！你已完成第", "關", "答題時間：", "答對題目：",
					"要不要玩第", "關？", "好的，下一關吧！", "不用了，謝謝！", "答錯題目加時：10x", "秒",
					"共使用時間：" },
			{ app_name[2], "Congrats! You have completed level ", "", "Time used: ",
					"Correct answer: ", " Wanna play level ", "?", "OK, next level please!", "No thanks!",
					"Penalty for incorrect answer: 10x","s", "Total time used: " }
	};
	/**
	 * Index 1 writes the pass rule of five correct answers into the text, and index 4 is the
	 * message for a wrong answer.
	 */
	public static final String[][] level_not_completed_text = {
			{ app_name[0], "对不起！你答对的题目少于5条,不能过关,请重新尝试！", "好的,重新尝试吧！", "不用了,谢谢！",
					"对不起！你答错题目,不能过关,请重新尝试！" },
			{ app_name[1], "對不起！你答對的題目少於5條，不能過關，請重新嘗試！", "好的，重新嘗試吧！", "不用了，謝謝！",
					"對不起！你答錯題目，不能過關，請重新嘗試！" },
			{ app_name[2],
					"Sorry! You answer less than 5 questions correctly and cannot proceed to next level. Wanna retry?",
					"OK, retry please!", "No thanks!",
					"Sorry! You answer incorrectly. Wanna retry?" }};
	/**
	 * Same title, message and two buttons layout as the other four-slot dialogs.
	 */
	public static final String[][] tv_no_record_text = {
			{ app_name[0], "暂时没有任何记录，请玩数学游戏才能产生记录！", "明白", "不用了，谢谢！" },
			{ app_name[1], "暫時沒有任何記錄,請玩數學遊戲才能產生記錄!", "明白", "不用了，謝謝！" },
			{ app_name[2], "No record at the moment! Please kindly please play math games in order to have records", "OK", "No thanks." } };
	/**
	 * The message slot at index 1 is empty in every row and holds no text of its own.
	 */
	public static final String[][] assessment_result_alert2 = { { app_name[0], "", "明白", "" },
		{ app_name[1], "", "明白", "" },
		{ app_name[2], "", "OK", "" } };

	/**
	 * The text itself states 10 questions and a 10-second penalty, so changing either rule means
	 * editing all three rows.
	 */
	public static final String[][] tv_before_game_start = {
			{ app_name[0], "在这训练中,你需要正确地回答10条问题,你所需要的时间将会记录下来。每条答错的问题将会加10秒。如果需要,你可以把你的计算写在纸张上。不要使用计算机。",
					"明白", "不用了，谢谢！" },
			{ app_name[1], "在這訓練中，你需要正確地回答10條問題，你所需要的時間將會記錄下來。每條答錯的問題將會加10秒。如有需要，你可以把你的計算寫在紙張。請勿使用計算機。",
					"明白", "不用了，謝謝！" },
			{ app_name[2],
					"In this training, you are required to answer 10 questions correctly. Time will be recorded. 10 seconds will be added for each incorrect answer. If needed, you can do your calculation on paper. Please don't use any calculator.",
					"OK", "No thanks." } };
	/**
	 * Same layout as tv_before_game_start, worded for the assessment mode.
	 */
	public static final String[][] before_assessment_start_alert2 = {
		{ app_name[0], "在这脑力评估中,你需要正确地回答10条问题,你所需要的时间将会记录下来。每条答错的问题将会加10秒。如果需要,你可以把你的计算写在纸张上。不要使用计算机。",
				"明白", "不用了，谢谢！" },
		{ app_name[1], "在這腦力評估中，你需要正確地回答10條問題，你所需要的時間將會記錄下來。每條答錯的問題將會加10秒。如有需要，你可以把你的計算寫在紙張。請勿使用計算機。",
				"明白", "不用了，謝謝！" },
		{ app_name[2],
				"In this brain power assessment, you are required to answer 10 questions correctly. Time will be recorded. 10 seconds penalty will be added for each incorrect answer. If needed, you can do your calculation on paper. Please don't use any calculator.",
				"OK", "No thanks." } };

	/**
	 * Only the simplified Chinese row mentions answering 10 questions; the other two rows leave
	 * that sentence out.
	 */
	public static final String[][] before_puzzle_start_alert2 = {
		{ app_name[0], "在这脑力游戏中,你需要正确地回答10条问题,你所需要的时间将会记录下来。每条答错的问题将会加10秒。如果需要,你可以把你的计算写在纸张上。不要使用计算机。",
				"明白", "不用了，谢谢！" },
		{ app_name[1], "在這腦力遊戲中，你所需要的時間將會記錄下來。每條答錯的問題將會加10秒。如有需要，你可以把你的計算寫在紙張。請勿使用計算機。",
				"明白", "不用了，謝謝！" },
		{ app_name[2],
				"In this maths puzzle game, time will be recorded. 10 seconds penalty will be added for each incorrect answer. If needed, you can do your calculation on paper. Please don't use any calculator.",
				"OK", "No thanks." } };

	/**
	 * The empty-string prefix turns the title into a new String built when the class loads.
	 */
	public static final String[][] tv_mm_exit_game = {
			{ "" + app_name[0], "你是否要离开游戏?", "是", "否" },
			{ "" + app_name[1], "你是否要離開遊戲?", "是", "否" },
			{ "" + app_name[2], "Wanna exit game?", "Yes", "No" } };

	/**
	 * Seven slots per row: title, prompt, then five button labels in matching order.
	 */
	public static final String[][] tv_mm_please_select_cell = {
			{ "" + app_name[0], "请先选择方格", "好的", "分享", "提示", "赚金币", "查错" },
			{ "" + app_name[1], "請先選擇方格。", "好的", "分享", "提示", "賺金幣", "查錯" },
			{ "" + app_name[2], "Please kindly select the cell.", "OK", "Share",
					"Hints", "Earn coins", "Check" } };
	/**
	 * Fourteen labels per row; the last three are the language names in the order simplified,
	 * traditional, English.
	 */
	public static final String[][] tv_edit = {
			{ "请选择可能数字", "已选择的数字：", "语言设定", "数独教学", "每天数独挑战", "确定", "取消",
					"载入中...", "我的记录", "最佳时间", "等级", "简体中文", "繁体中文", "英文" },
			{ "請選擇可能數字", "已選擇的數字：", "語言設定", "數獨教學", "每日數獨挑戰", "確定", "取消",
					"載入中...", "我的記錄", "最佳時間", "等級", "簡體中文", "繁體中文", "英文" },
			{ "Please choose possible numbers", "Chosen numbers:", "Language",
					"Tutorials", "Daily challenge", "OK", "Cancel", "Loading...",
					"My record", "Best time", "Level", "Simplified Chi", "Traditional Chi", "English" } };

	/**
	 * Five values as strings, one per difficulty in tv_diff order, to be parsed if used as
	 * numbers.
	 */
	public static final String[] tv_diff_coins = { "5", "10", "20", "30", "40" };

	public static final String[][] dialog_start_game = { { app_name[0], "本程式有无限数独，当你完成一个后，你可以任何时间地方玩多少个数独。",
			"立即开始数独", "否" },
			{ app_name[1], "本程式有無限數獨，當你完成一個後，你可以任何時間地方玩多少個數獨。",
					"立即開始數獨!", "否" },
			{ app_name[2],
					"There are UNLIMITED Sudoku games in this app. You can play as many as you like anywhere anytime.",
					"Start game now!", "No" } };
	/**
	 * The message embeds the app name twice per row, as title and inside the question.
	 */
	public static final String[][] dialog_main_exit = {
			{ app_name[0], "是否要离开 '" + app_name[0] + "'?", "是", "否" },
			{ app_name[1], "是否要離開 '" + app_name[1] + "'?", "是", "否" },
			{ app_name[2], "Wanna exit '" + app_name[2] + "'?", "Yes", "No" } };
	public static final String[][] dialog_share = {
			{ app_name[0], "'分享'可以把数独游戏截图和分享，想不想把数独游戏截图？", "是", "否" },
			{ app_name[1], "'分享'可以把數獨遊戲截圖和分享，想不想把數獨遊戲截圖？", "是", "否" },
			{
					app_name[2],
					"'Share' allows you to take a screenshot of this Sudoku and share. Wanna keep a screenshot?",
					"Yes", "No" } };
	/**
	 * The cost shown is whatever coin_for_hint held when the class loaded.
	 */
	public static final String[][] dialog_hint = {
			{ app_name[0], "提示能告诉你其中一个格子的数字，但是每个提示需要" + coin_for_hint + "金币，请问要不要提示?",
					"是", "否" },
			{ app_name[1], "提示能告訴你其中一個格子的數字，但是每個提示需要" + coin_for_hint + "金幣，請問要不要提示?",
					"是", "否" },
			{ app_name[2], "A hint can tell you the number of an empty cell. However, every hint costs "+ coin_for_hint + " coins. Wanna ask for a hint?",
					"Yes", "No" } };

	public static final String[][] insufficient_coins = {
			{ app_name[0], "对不起！你暂时没有足够金币换取提示。", "好的", "否" },
			{ app_name[1], "對不起！你暫時沒有足夠金幣換取提示。", "好的", "否" },
			{ app_name[2], "Sorry! You don't have sufficient coins to ask for a hint.",
					"OK", "No" } };
	/**
	 * Indexes 1 and 2 surround a coin count, for example "...You earned " + 20 + " coins. Wanna
	 * play another one?".
	 */
	public static final String[][] dialog_game_completed = {
			{ app_name[0], "恭喜你！你已完成这个数独！你賺了", "金幣，想不想再玩另一个数独?", "是",
					"否" },
			{
					app_name[1],
					"恭喜你！你已完成這個數獨！你賺了", "金幣，想不想再玩另一個數獨?",
					"是", "否" },
			{ app_name[2], "Congratulation! You have completed the Sudoku! You earned ", " coins. Wanna play another one?", "Yes", "No" } };
	/**
	 * Index 1 is the no-mistakes message; indexes 2 and 3 surround a mistake count.
	 */
	public static final String[][] dialog_check_mistakes = { { app_name[0], "恭喜你! 你输入的数字没有错!",
			"对不起! 你输入的数字有", "个错误", "明白", "否" },
			{ app_name[1], "恭喜你! 你輸入的數字沒有錯!", "對不起! 你輸入的數字有", "個錯誤", "明白",
					"否" },
			{ app_name[2], 
				"Good! Your numbers have no mistakes.",
					"Sorry! There ", " in your numbers.", "OK", "No" } };
	public static final String[][] dialog_clear_input = { { app_name[0], "是否要清除所有输入，并重新游戏?", "是", "否" },
			{ app_name[1], "是否要清除所有輸入，並重新遊戲?", "是", "否" },
			{ app_name[2], "Wanna clear all inputs and restart?", "Yes", "No" } };

	/**
	 * The ad length of 30 seconds is fixed text, while the coin figure comes from reward_ads_coin
	 * at load time.
	 */
	public static final String[][] dialog_reward_ads = { { app_name[0], "是否要看30秒广告赚" + reward_ads_coin + "金币?",
			"是", "否" },
			{ app_name[1], "是否要看30秒廣告賺" + reward_ads_coin + "金幣?", "是", "否" },
			{ app_name[2], "Wanna watch 30s ads and earn " + reward_ads_coin + " coins?", "Yes", "No" } };

	public static final String[][] congs_reward_ads = { { app_name[0], "谢谢!你已得到" + reward_ads_coin + "金币!", "好的", "否" },
		{ app_name[1], "謝謝!你已得到" + reward_ads_coin + "金幣!", "好的", "否" },
		{ app_name[2], "Thanks! You have earned " + reward_ads_coin + " coins!", "OK", "No" } };

	public static final String[][] wanna_quit_game = {
		{ app_name[0], "是否要离开游戏？你输入的数字将会取消。", "是", "否" },
		{ app_name[1], "是否要離開遊戲？你輸入的數字將會取消。", "是", "否" },
		{ app_name[2], "Wanna quit game? All of your inputs will be lost!", "Yes", "No" } };

	/**
	 * The English row labels its first button "OK", while the two Chinese rows use "是".
	 */
	public static final String[][] no_reward_ads = {
		{ app_name[0], "对不起! 暂时未能成功载入广告，请稍后再试!", "是", "否" },
		{ app_name[1], "對不起! 暫時未能成功載入廣告，請稍後再試!", "是", "否" },
		{ app_name[2], "Sorry! ads cannot be loaded at the moment. Please try again later!", "OK", "No" } };

	/**
	 * The simplified Chinese row uses the same traditional-script message as row 1.
	 */
	public static final String[][] dialog_main_ads = { { app_name[0], 
		"本程式是免費，希望你們能支持我們，看看廣告，謝謝!", "我明白", "否" },
	{ app_name[1], 
		"本程式是免費，希望你們能支持我們，看看廣告，謝謝!", "我明白", "否" },
	{ app_name[2], "This app is free, please kindly help watch ads to support us. Thanks!", "I Understand", "No" } };
/**
 * Mutable shared timer value, 0 until some code assigns it.
 */
public static long millisElapsedFinal;
/**
 * Mutable and starts as an empty string.
 */
public static String phone_id= "";
public static final int  Card_animation_time= 1000; // 1000 miliseconds

}
