/*
 * Drives MainActivity through its screens as a player would, using AppTest's helpers, then checks
 * the views, the dialogs and the stored player row. Each test begins with start, which leaves the
 * menu showing. A later start inside a test builds a new activity on the same database, so stored
 * values can be checked after a restart. Records live in remark01: groups split by ';' are indexed
 * by game, and their comma-separated "level-millis" entries are indexed by difficulty.
 */
package com.elvemex.braintrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** One test for each feature of the app, driven through its screens and dialogs. */
public class FeaturesTest extends AppTest {

    private int stars() {
        // getCreatedFromResId gives the resource the stars image was loaded from, so it can be
        // compared with R.drawable.star0 to star3.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_stars)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void languageChoiceSwitchesLabelsAndSurvivesRestart() {
        start();
        click(R.id.mm_btn8);
        assertTrue(shown(R.id.rl_lang));
        // btn_sc switches to the simplified set of labels; btn_tc at 288 switches to the
        // traditional set.
        click(R.id.btn_sc);
        assertTrue(shown(R.id.sv_mm));
        assertEquals("加法训练", text(R.id.mm_btn1));
        assertEquals("初学者", text(R.id.btn_beginner));
        assertEquals("语言设定", text(R.id.tv_lang_title));
        click(R.id.mm_btn8);
        click(R.id.btn_tc);
        assertEquals("加法訓練", text(R.id.mm_btn1));
        // The new activity reads user_level "1" back from the table and shows the traditional
        // labels again.
        start();
        assertEquals("1", player().get_user_level());
        assertEquals("減法訓練", text(R.id.mm_btn2));
    }

    @Test
    public void additionRoundPassesAndShowsInRecords() {
        start();
        startRound(R.id.mm_btn1, R.id.btn_beginner);
        assertTrue(shown(R.id.ll_compute) && shown(R.id.tv_top_time));
        assertTrue(text(R.id.tv_question).contains(" + "));
        answer(3, 3);
        // After three right answers, the counter shows question four and one star is shown; after
        // all ten are right, three stars are shown.
        assertEquals("[04/10]", text(R.id.tv_top_question));
        assertEquals(R.drawable.star1, stars());
        answer(7, 7);
        assertEquals(R.drawable.star3, stars());
        assertEquals("00:00:11", text(R.id.tv_top_time));
        assertTrue(dialogText().contains("Congrats! You have completed level 1"));
        // The negative button of the congratulations dialog returns to the level list, and mm_btn7
        // then lists the time with its level.
        press(DialogAction.NEGATIVE);
        assertTrue(shown(R.id.ll_levels));
        click(R.id.ib_home);
        click(R.id.mm_btn7);
        assertTrue(text(R.id.tv_game_records2).contains("00:00:11 [Lv1]"));
    }

    @Test
    public void subtractionRoundFailsAndRetries() {
        start();
        startRound(R.id.mm_btn2, R.id.btn_easy);
        assertTrue(text(R.id.tv_question).contains(" ─ "));
        // Four right answers out of ten fail the round.
        answer(10, 4);
        assertEquals(AllConstants.level_not_completed_text[2][1], dialogText());
        // Accepting the not-completed dialog restarts the same level, with the counter back at
        // 01/10 and no stars.
        press(DialogAction.POSITIVE);
        assertEquals("[01/10]", text(R.id.tv_top_question));
        assertEquals(R.drawable.star0, stars());
        assertTrue(shown(R.id.ll_compute));
        // "0-99999999" means no level passed and no time; this is the entry for game 1 at easy.
        assertEquals("0-99999999", player().get_remark01().split(";")[1].split(",")[1]);
    }

    @Test
    public void multiplicationRoundPassesAtFiveAndGoesToNextLevel() {
        start();
        startRound(R.id.mm_btn3, R.id.btn_normal);
        assertTrue(text(R.id.tv_question).contains(" x "));
        // Five right answers out of ten are enough to pass.
        answer(10, 5);
        assertTrue(dialogText().contains("Wanna play level 2?"));
        press(DialogAction.POSITIVE);
        assertTrue(text(R.id.tv_top_title).endsWith("Level 2 "));
        assertEquals("[01/10]", text(R.id.tv_top_question));
        // Game 2, normal difficulty, now records level 1.
        assertTrue(player().get_remark01().split(";")[2].split(",")[2].startsWith("1-"));
    }

    @Test
    public void divisionRoundFailsAndGoesBackToLevels() {
        start();
        startRound(R.id.mm_btn4, R.id.btn_hard);
        assertTrue(text(R.id.tv_question).contains(" ÷ "));
        answer(10, 0);
        // After a failed round, the negative button goes back to the level list instead of
        // retrying.
        press(DialogAction.NEGATIVE);
        assertTrue(shown(R.id.ll_levels));
        assertFalse(shown(R.id.ll_compute));
    }

    @Test
    public void timeChallengeMixesOperationsAndStoresItsRecord() {
        start();
        startRound(R.id.mm_btn5, R.id.btn_insane);
        java.util.Set<String> ops = new java.util.HashSet<>();
        for (int q = 0; q < 10; q++) {
            // The operator is read before each answer, so the set gathers one symbol per question.
            ops.add(text(R.id.tv_question).split(" ")[1]);
            answer(1, 1);
        }
        assertTrue(ops.size() > 1);
        assertTrue(dialogText().contains("completed level 1"));
        // Game 4, difficulty 4, stores level 1 with 11000 ms, the round's time in milliseconds.
        assertEquals("1-11000", player().get_remark01().split(";")[4].split(",")[4]);
    }

    @Test
    public void puzzleSolvedRaisesLevelAndUnsolvedKeepsGrid() {
        start();
        click(R.id.mm_btn6);
        // The puzzle offers only the three lower difficulties.
        assertFalse(shown(R.id.btn_hard) || shown(R.id.btn_insane));
        click(R.id.btn_beginner);
        press(DialogAction.POSITIVE);
        assertTrue(shown(R.id.ll_game));
        int[] cells = { R.id.btn_r0c0, R.id.btn_r0c2, R.id.btn_r2c0, R.id.btn_r2c2 };
        // The four empty cells are filled from the answers that the activity generated.
        int[] answers = { activity.ans_r0c0, activity.ans_r0c2, activity.ans_r2c0, activity.ans_r2c2 };
        for (int i = 0; i < 4; i++) {
            click(cells[i]);
            type(GAME_DIGITS, answers[i]);
            if (i == 2) {
                click(R.id.btn_game_ok);
                // With one cell still empty, OK shows no dialog.
                assertFalse(dialog() != null && dialog().isShowing());
            }
        }
        click(R.id.btn_game_ok);
        assertTrue(dialogText().contains("Congrats! You have completed level 1"));
        assertTrue(player().get_remark01().split(";")[5].split(",")[0].startsWith("1-"));
        press(DialogAction.POSITIVE);
        // Moving on to level 2 clears the cells.
        assertEquals("", text(R.id.btn_r0c0));
        assertTrue(text(R.id.tv_top_title).contains("Level 2"));

        // A fixed cell of the new grid, used to prove that a failed try keeps the same grid.
        String top = text(R.id.btn_r0c4);
        click(R.id.btn_r0c0);
        type(GAME_DIGITS, activity.ans_r0c0 + 1);
        // btn_game_c empties the selected cell.
        click(R.id.btn_game_c);
        assertEquals("", text(R.id.btn_r0c0));
        for (int i = 0; i < 12; i++) {
            click(R.id.btn_game_9);
        }
        // Twelve presses leave nine digits, because a cell caps its entry there.
        assertEquals("999999999", text(R.id.btn_r0c0));
        for (int i = 1; i < 4; i++) {
            click(cells[i]);
            type(GAME_DIGITS, i == 1 ? activity.ans_r0c2 : i == 2 ? activity.ans_r2c0 : activity.ans_r2c2);
        }
        click(R.id.btn_game_ok);
        assertTrue(dialogText().contains(AllConstants.level_not_completed_text[2][4]));
        // The failed try leaves the level 1 puzzle record as it was.
        assertTrue(player().get_remark01().split(";")[5].split(",")[0].startsWith("1-"));
        press(DialogAction.POSITIVE);
        assertEquals(top, text(R.id.btn_r0c4));
        assertEquals("", text(R.id.btn_r0c0));
    }

    @Test
    public void recordsShowBestTimeAndLevelPerDifficulty() {
        start();
        // Writes the records directly, then restarts so the new activity reads them. In group 5,
        // "2-75000" means level 2 in 75000 ms and "0-5000" means 5000 ms with no level.
        data().updatePlayerRemark01(1, "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"
                + "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;0;0;0;"
                + "2-75000,0-5000,0-99999999,0-99999999,0-99999999,0-99999999;0;0;0;0;0;0;0;0;");
        start();
        click(R.id.mm_btn7);
        assertTrue(shown(R.id.rl_record));
        Spinner games = activity.findViewById(R.id.sp_game);
        assertEquals(6, games.getCount());
        // Group 0 holds only "0-99999999", so every row shows dashes; each line ends with a
        // full-width space.
        assertEquals("My best time\n\n--:--:--　\n--:--:--　\n--:--:--　\n--:--:--　\n--:--:--　\n",
                text(R.id.tv_game_records2));
        games.setSelection(5);
        idle(0);
        // 75000 ms shows as 00:01:15 with its level tag, and 5000 ms as 00:00:05 with none,
        // because its level is 0.
        assertEquals("My best time\n\n00:01:15 [Lv2]　\n00:00:05　\n--:--:--　\n--:--:--　\n--:--:--　\n",
                text(R.id.tv_game_records2));
        assertEquals("\n\nBeginner　\nEasy　\nMedium　\nHard　\nExpert　\n", text(R.id.tv_game_records));
    }

    @Test
    public void assessmentGivesAComment() {
        start();
        click(R.id.mm_btn9);
        press(DialogAction.POSITIVE);
        assertTrue(shown(R.id.ll_compute) && shown(R.id.rl_arithmetic));
        assertEquals(AllConstants.app_name[2] + "\nBrain power assessment", text(R.id.tv_top_title));
        answer(10, 10);
        // 11 seconds, all right: the best comment.
        assertTrue(dialogText().endsWith(AllConstants.brain_std_comment[2][0]));
        press(DialogAction.POSITIVE);
        assertTrue(shown(R.id.sv_mm));
        // The assessment leaves game 0's first record entry untouched.
        assertTrue(player().get_remark01().startsWith("0-99999999,"));
    }

    @Test
    public void navigationStepsBackToMenuAndExitDialog() {
        start();
        startRound(R.id.mm_btn1, R.id.btn_easy);
        // ib_back steps from the round to the level list, and ib_home steps from there to the
        // menu.
        click(R.id.ib_back);
        assertTrue(shown(R.id.ll_levels));
        click(R.id.ib_home);
        assertTrue(shown(R.id.sv_mm));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        startRound(R.id.mm_btn1, R.id.btn_easy);
        // The back key leaves a running round the same way ib_back does.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shown(R.id.ll_levels) && !shown(R.id.ll_compute));
        // The left round's clock stops: the next one counts from its own start alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        click(R.id.btn_easy);
        press(DialogAction.POSITIVE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2700));
        // The 2.7 seconds of the new round show as 00:00:03.
        assertEquals("00:00:03", text(R.id.tv_top_time));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Two back presses lead from a round to the menu.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shown(R.id.sv_mm) && !shown(R.id.rl_arithmetic));
        click(R.id.mm_btn6);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Back from the puzzle's level list returns to the menu without showing a dialog.
        assertTrue(shown(R.id.sv_mm) && !dialog().isShowing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(AllConstants.dialog_main_exit[2][1], dialogText());
        press(DialogAction.NEGATIVE);
        // Declining the exit dialog keeps the activity running; accepting it at 478 finishes it.
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        press(DialogAction.POSITIVE);
        assertTrue(activity.isFinishing());
    }

    private void tapMenu(int times) {
        // Each pass is one tap on a menu game and one return to the menu.
        for (int i = 0; i < times; i++) {
            click(R.id.mm_btn1);
            click(R.id.ib_home);
        }
    }

    @Test
    public void ratingPromptEvery19thTapUntilRated() {
        start();
        tapMenu(17);
        // Seventeen round trips show no prompt; the eighteenth shows the rating prompt.
        assertNull(dialog());
        tapMenu(1);
        assertEquals(AllConstants.tv_mm_rating_text[2][1], dialogText());
        press(DialogAction.NEGATIVE);
        // After the prompt is declined, nineteen more trips show it again.
        tapMenu(19);
        assertTrue(dialog().isShowing());
        press(DialogAction.POSITIVE);
        // Accepting stores user_rate "1" and opens the app's store page.
        assertEquals("1", player().get_user_rate());
        assertEquals("market://details?id=com.elvemex.braintrain",
                shadowOf(activity).getNextStartedActivity().getDataString());

        start();
        // After the app is rated, thirty-eight trips show no new prompt; dialog() is the one last
        // shown, and it is closed.
        tapMenu(38);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void noInternetDialogInSimplifiedChinese() {
        start();
        click(R.id.mm_btn8);
        click(R.id.btn_sc);
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, accepting the rating prompt shows the simplified-Chinese
        // message, and user_rate stays "0".
        shadowOf(network).setActiveNetworkInfo(null);
        tapMenu(18);
        press(DialogAction.POSITIVE);
        assertEquals("没有互联网连线，请检查你手机连线状态。", dialogText());
        assertEquals("0", player().get_user_rate());
    }

    @Test
    public void adsGoThroughTheStandIn() {
        start();
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // Counts the earlier log lines under the tag, so that only the lines from opening the
        // assessment are checked.
        int failed = ShadowLog.getLogsForTag("Alex:").size();
        click(R.id.mm_btn9);
        assertEquals(failed + 2, ShadowLog.getLogsForTag("Alex:").size());
        // The first of the two new lines is the failure message that InterstitialAd.load posts.
        assertTrue(ShadowLog.getLogsForTag("Alex:").get(failed).msg.startsWith("No ad loaded"));
    }
}
