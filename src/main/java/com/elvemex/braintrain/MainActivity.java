package com.elvemex.braintrain;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * which_game is the chosen mode: 0 to 4 are the keypad games that Generate_Question dispatches
     * on, 5 is the equation puzzle and 6 is the assessment. which_difficulty picks the column of
     * the number_range and record tables. rec_level and rec_time hold the stored level and best
     * time in ms for that pair. current_question counts from 1 to 10 and current_correct counts
     * the right answers so far. These are boxed Integers, but each comparison here has an int or
     * long on the other side, so they compare by value.
     */
    Integer which_difficulty=0,which_game=0,rec_level=0,rec_time=0,current_question_answer=0,current_question=1,current_correct=0;
    String game_title="";
    /**
     * Starts at 1 and is raised by do_tap_count on each main-menu game tap. It is never reset
     * while the activity lives.
     */
    private int tap_count=1;
    /**
     * Null until the first StartCountUpTimer call, which is why the navigation handlers check for
     * null before cancel. Each start replaces it with a new timer.
     */
    private CountDownTimer CountUpTimer;
    private AppDataSource datasource;
    private  Player oldplayer;
    RelativeLayout rl_wv,rl_lang,rl_loading,rl_logo,rl_arithmetic,rl_record;
    LinearLayout ll_levels,ll_mm,ll_compute,ll_game;
    ImageButton ib_home,ib_back;
    WebView wv;
    Button btn_beginner,btn_easy,btn_normal,btn_hard,btn_insane,btnClear,btnOK;
    Button btn0,btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn_en,btn_tc,btn_sc;
    Button btn_game_1,btn_game_2,btn_game_3,btn_game_4,btn_game_5,btn_game_c,btn_game_6,btn_game_7,btn_game_8,btn_game_9,btn_game_0,btn_game_ok;
    Button btn_game_selected;
    Button mm_btn1,mm_btn2,mm_btn3,mm_btn4,mm_btn5,mm_btn6,mm_btn7,mm_btn8,mm_btn9,btn_r0c0,btn_r0c2,btn_r2c0,btn_r2c2;
    Button btn_r0c1,btn_r0c4,btn_r1c0,btn_r1c2,btn_r4c0,btn_r4c2,btn_r2c1,btn_r2c4;
    ScrollView sv_mm;
    TextView tv_question,tv_answer,tv_top_title,tv_top_time,tv_lang_title,tv_game_type,tv_top_question,tv_game_records,tv_game_records2;
    ImageView iv_stars;
    Spinner sp_game;
    private String[] btn_freq="0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;".split(";");
    /**
     * Back-navigation depth read by onKeyDown: 2 returns to the difficulty list, 1 returns to the
     * main menu and 0 offers to quit.
     */
    private int which_screen_level=0;
    private InterstitialAd mInterstitialAd;
    private String sDefSystemLanguage;
    private Locale current;
    /**
     * Hidden solution of the four editable puzzle cells. Generate_Game_Puzzle fills these before
     * it blanks the cells, Check_Puzzle_Answer compares against them, and they are kept across a
     * retry of the same grid.
     */
    int ans_r0c0,ans_r0c2,ans_r2c0,ans_r2c2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // init_objects binds every view field, so it must run before the other set-up calls, which
        // all touch views.
        init_objects();
        init_AdView();
        init_webview();
        // initSQLiteDB sets oldplayer, which every following line reads.
        initSQLiteDB();
        loadInterstitial();
        Log.d("Alex check:","oldplayer.get_user_level()="+oldplayer.get_user_level());
        Log.d("Alex check:","\"012\".contain(oldplayer.get_user_level())="+String.valueOf( "012".contains(oldplayer.get_user_level())));
        // Preset to English (2). update_lang_logo then sets 1 and UpdateLanguage finally sets the
        // real index, so the value only settles after whichever branch runs.
        AllConstants.detected_lang=2;//default en
        // The stored user_level counts as a saved choice when it is a substring of "012", and its
        // digit then picks the logo and language. For example, "0" shows the simplified logo and
        // calls UpdateLanguage(0). Any other value falls back to the device locale.
        if( "012".contains(oldplayer.get_user_level()) ){
            AllConstants.detected_lang=1;
            if( oldplayer.get_user_level().equalsIgnoreCase("0") ) {
                update_lang_logo( oldplayer.get_user_level(), R.drawable.logo_text_sc );
            } else if ( oldplayer.get_user_level().equalsIgnoreCase("1") ){
                update_lang_logo( oldplayer.get_user_level(), R.drawable.logo_text_tc );
            } else {
                update_lang_logo( oldplayer.get_user_level(), R.drawable.logo_text_en );
            }
            UpdateLanguage( Integer.parseInt( oldplayer.get_user_level() ) );
        } else {
            DetectLocale();
        }

        // Hides the logo and loading overlays after 1000 * 5 = 5000 ms.
        ShowLoading(1000);
        Log.d("Alex check remark01:", oldplayer.get_remark01());
        // Registered after init_objects and UpdateLanguage have given sp_game an adapter, so a
        // selection recomputes the records text straight away.
        init_spinner();
    }

    /**
     * Saves the language index as the profile's user_level and swaps the logo image. It always
     * sets detected_lang to 1; both callers follow it with UpdateLanguage, which stores the actual
     * index.
     */
    public void update_lang_logo(String tmp_lang_index,int tmp_logo) {
        Log.d("Alex check:","tmp_lang_index="+tmp_lang_index);
        AllConstants.detected_lang=1;
        oldplayer.set_user_level(tmp_lang_index);
        datasource.updatePlayerLevel(1,oldplayer.get_user_level());
        ((ImageView) findViewById(R.id.iv_logo_text)).setImageDrawable( getResources().getDrawable(tmp_logo) );
    }

    /**
     * Reads two locale sources: the default locale's language code decides Chinese or not, and the
     * system configuration's locale text decides which script. A "zh" device whose system locale
     * text contains "zh_CN" gets 0 (simplified). Other "zh" locales, for example zh_TW, get 1, and
     * every other language gets 2. The chosen digit is saved by update_lang_logo and read back for
     * UpdateLanguage.
     */
    public void DetectLocale(){
        sDefSystemLanguage = Locale.getDefault().getLanguage();
        Log.d("Alex check:",""+sDefSystemLanguage);
        current=Resources.getSystem().getConfiguration().locale;
        Log.d("Alex check:","Current="+current);
        Log.d("Alex check:",""+current+ String.valueOf(current).indexOf("zh_CN") );
        if( sDefSystemLanguage.equalsIgnoreCase("zh") ) {
            if ( String.valueOf(current).indexOf("zh_CN") != -1  ) {
                update_lang_logo("0",R.drawable.logo_text_sc);
            } else {
                update_lang_logo("1",R.drawable.logo_text_tc);
            }
        } else {
            update_lang_logo("2",R.drawable.logo_text_en);
        }
        UpdateLanguage( Integer.parseInt( oldplayer.get_user_level() ) );
    }

    /**
     * tap_count starts at 1 and is raised before the test. The first rating prompt therefore comes
     * on the 18th call (count 19), and then every 19 calls (counts 38, 57 and so on). The prompt
     * is skipped once user_rate is "1", which only the rating dialog's positive button writes, and
     * only when a network is available.
     */
    public void do_tap_count() {
        tap_count++;
        if( tap_count%19==0 ){
            if( !oldplayer.get_user_rate().equalsIgnoreCase("1") ) {
                show_rating_alert2();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged (boolean hasCapture) {
    }

    /**
     * Single click handler for every view registered in init_objects, dispatched on the view id.
     * Cases that change the screen also update which_screen_level, so the back key stays in step
     * with what is shown.
     */
    @Override
    public void onClick(View view) {
        int id=view.getId();
        switch(id) {
            // Language buttons map to index 0 (simplified), 1 (traditional) and 2 (English),
            // matching the logos chosen in onCreate, and then return to the main menu.
            case R.id.btn_sc:
                which_screen_level=0;
                UpdateLanguage(0);
                ShowHideMainMenu("",0);
                break;
            case R.id.btn_tc:
                which_screen_level=0;
                UpdateLanguage(1);
                ShowHideMainMenu("",0);
                break;
            case R.id.btn_en:
                which_screen_level=0;
                UpdateLanguage(2);
                ShowHideMainMenu("",0);
                break;
            // Tapping one of the four editable puzzle cells clears its text and makes it the cell
            // the puzzle keypad writes to. All four cells are repainted dark blue before the
            // chosen one turns orange, so only one is highlighted. Re-selecting a filled cell
            // therefore erases its entry.
            case R.id.btn_r0c0:
                btn_r0c0.setText("");
                btn_game_selected=btn_r0c0;
                btn_r0c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r0c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r2c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r2c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_game_selected.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case R.id.btn_r0c2:
                btn_r0c2.setText("");
                btn_game_selected=btn_r0c2;
                btn_r0c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r0c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r2c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r2c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_game_selected.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case R.id.btn_r2c0:
                btn_r2c0.setText("");
                btn_game_selected=btn_r2c0;
                btn_r0c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r0c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r2c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r2c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_game_selected.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case R.id.btn_r2c2:
                btn_r2c2.setText("");
                btn_game_selected=btn_r2c2;
                btn_r0c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r0c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r2c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_r2c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                btn_game_selected.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            // Difficulty buttons set level 2 so Back returns to this list. The puzzle skips
            // init_basic_game because Generate_Game_Puzzle loads its own record. Other games load
            // the record and reset their counters now, and the dialog's positive button starts the
            // clock.
            case R.id.btn_beginner:
                which_screen_level = 2;
                which_difficulty=0;
                if( which_game==5 ) { //puzzle game
                    before_puzzle_start_alert2();
                }else {
                    init_basic_game(which_difficulty, AllConstants.tv_diff[AllConstants.detected_lang][which_difficulty]);
                    before_game_start_alert2();
                }
                break;
            case R.id.btn_easy:
                which_screen_level = 2;
                which_difficulty=1;
                if( which_game==5 ) { //puzzle game
                    before_puzzle_start_alert2();
                }else {
                    init_basic_game(which_difficulty, AllConstants.tv_diff[AllConstants.detected_lang][which_difficulty]);
                    before_game_start_alert2();
                }
                break;
            case R.id.btn_normal:
                which_screen_level = 2;
                which_difficulty=2;
                if( which_game==5 ) { //puzzle game
                    before_puzzle_start_alert2();
                }else {
                    init_basic_game(which_difficulty, AllConstants.tv_diff[AllConstants.detected_lang][which_difficulty]);
                    before_game_start_alert2();
                }
                break;
            // Hard and insane have no puzzle branch; mode 1 of ShowHideMainMenu hides these two
            // buttons when which_game is 5.
            case R.id.btn_hard:
                which_screen_level = 2;
                which_difficulty=3;
                init_basic_game(which_difficulty, AllConstants.tv_diff[AllConstants.detected_lang][which_difficulty]);
                before_game_start_alert2();
                break;
            case R.id.btn_insane:
                which_screen_level = 2;
                which_difficulty=4;
                init_basic_game(which_difficulty, AllConstants.tv_diff[AllConstants.detected_lang][which_difficulty]);
                before_game_start_alert2();
                break;
            // Back from a round stops the clock. The puzzle returns to the main menu, while the
            // other games return to their difficulty list with the game's menu label as the title.
            case R.id.ib_back:
                if( CountUpTimer!=null )
                    CountUpTimer.cancel();
                if( which_game==5 ) { //puzzle game
                    tv_top_title.setText( AllConstants.app_name[AllConstants.detected_lang] );
                    which_screen_level = 0;
                    ShowHideMainMenu("",0);
                } else {
                    tv_top_title.setText( AllConstants.btn_mm[AllConstants.detected_lang][which_game] );
                    which_screen_level = 1;
                    ShowHideMainMenu("",1);
                }
                break;
            // Home stops any running clock and always returns to the main menu.
            case R.id.ib_home:
                if( CountUpTimer!=null )
                    CountUpTimer.cancel();
                tv_top_title.setText( AllConstants.app_name[AllConstants.detected_lang] );
                which_screen_level = 0;
                ShowHideMainMenu("",0);
                break;
            // btn_game_selected is set when the puzzle dialog starts a round; these keys assume
            // that has happened. A cell is capped at 9 digits so that marking can parse it as an
            // int.
            case R.id.btn_game_1:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"1": btn_game_selected.getText() );
                break;
            case R.id.btn_game_2:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"2": btn_game_selected.getText() );
                break;
            case R.id.btn_game_3:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"3": btn_game_selected.getText() );
                break;
            case R.id.btn_game_4:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"4": btn_game_selected.getText() );
                break;
            case R.id.btn_game_5:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"5": btn_game_selected.getText() );
                break;
            case R.id.btn_game_6:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"6": btn_game_selected.getText() );
                break;
            case R.id.btn_game_7:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"7": btn_game_selected.getText() );
                break;
            case R.id.btn_game_8:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"8": btn_game_selected.getText() );
                break;
            case R.id.btn_game_9:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"9": btn_game_selected.getText() );
                break;
            case R.id.btn_game_0:
                btn_game_selected.setText( (btn_game_selected.getText().length()<9) ? btn_game_selected.getText()+"0": btn_game_selected.getText() );
                break;
            // Clear empties only the selected cell; the other three cells keep their entries.
            case R.id.btn_game_c:
                btn_game_selected.setText( "" );
                break;
            // OK is ignored until all four cells hold text. The clock is stopped before marking so
            // the result shows the time at which OK was pressed.
            case R.id.btn_game_ok:
                if( !btn_r0c0.getText().toString().trim().isEmpty() && !btn_r0c2.getText().toString().trim().isEmpty()&& !btn_r2c0.getText().toString().trim().isEmpty()&& !btn_r2c2.getText().toString().trim().isEmpty() ) {
                    if( CountUpTimer!=null )
                        CountUpTimer.cancel();
                    Check_Puzzle_Answer();
                }
                break;
            // Each game entry may first show the rating prompt. It then shows an interstitial if
            // one is loaded, or asks for one, and requests the next. set_game records the index (0
            // to 5 for these six buttons) and the button label as the title before the difficulty
            // list opens.
            case R.id.mm_btn1:
                do_tap_count();
                showInterstitial();
                loadInterstitial();
                set_game(0, mm_btn1.getText().toString());
                which_screen_level = 1;
                ShowHideMainMenu("",1);
                break;
            case R.id.mm_btn2:
                do_tap_count();
                showInterstitial();
                loadInterstitial();
                set_game(1, mm_btn2.getText().toString());
                which_screen_level = 1;
                ShowHideMainMenu("",1);
                break;
            case R.id.mm_btn3:
                do_tap_count();
                showInterstitial();
                loadInterstitial();
                set_game(2, mm_btn3.getText().toString());
                which_screen_level = 1;
                ShowHideMainMenu("",1);
                break;
            case R.id.mm_btn4:
                do_tap_count();
                showInterstitial();
                loadInterstitial();
                set_game(3, mm_btn4.getText().toString());
                which_screen_level = 1;
                ShowHideMainMenu("",1);
                break;
            case R.id.mm_btn5:
                do_tap_count();
                showInterstitial();
                loadInterstitial();
                set_game(4, mm_btn5.getText().toString());
                which_screen_level = 1;
                ShowHideMainMenu("",1);
                break;
            case R.id.mm_btn6:
                do_tap_count();
                showInterstitial();
                loadInterstitial();
                set_game(5, mm_btn6.getText().toString());
                which_screen_level = 1;
                ShowHideMainMenu("",1);
                break;
            // The records screen opens on game 0. generate_records(0) fills the text and the
            // spinner is moved to position 0 so the two agree, and mode 6 appends this button's
            // label to the title.
            case R.id.mm_btn7:
                which_screen_level = 1;
                generate_records(0);
                sp_game.setSelection(0);
                ShowHideMainMenu("",6);
                break;
            // Mode 3 shows the language panel.
            case R.id.mm_btn8:
                which_screen_level = 1;
                ShowHideMainMenu("",3);
                break;
            // The assessment has no difficulty list; its dialog fixes the game and the difficulty
            // itself.
            case R.id.mm_btn9:
                showInterstitial();
                loadInterstitial();
                before_assessment_start_alert2(mm_btn9.getText().toString());
                break;
            // The answer line accepts at most 11 characters; taps beyond that leave it unchanged.
            case R.id.btn1:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"1": tv_answer.getText() );
                break;
            case R.id.btn2:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"2": tv_answer.getText() );
                break;
            case R.id.btn3:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"3": tv_answer.getText() );
                break;
            case R.id.btn4:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"4": tv_answer.getText() );
                break;
            case R.id.btn5:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"5": tv_answer.getText() );
                break;
            case R.id.btn6:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"6": tv_answer.getText() );
                break;
            case R.id.btn7:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"7": tv_answer.getText() );
                break;
            case R.id.btn8:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"8": tv_answer.getText() );
                break;
            case R.id.btn9:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"9": tv_answer.getText() );
                break;
            case R.id.btn0:
                tv_answer.setText( (tv_answer.getText().length()<11) ? tv_answer.getText()+"0": tv_answer.getText() );
                break;
            // A blank answer is ignored, so the question counter only advances when a number is
            // submitted.
            case R.id.btnOK:
                if( !tv_answer.getText().toString().trim().isEmpty() ) {
                    // Long.parseLong works here because the keypad only appends digits, capped
                    // at 11 characters, which can exceed an int.
                    if (current_question_answer == Long.parseLong(tv_answer.getText().toString())) {
                        current_correct++;
                        Log.d("alex correct", current_correct.toString());
                        // Stars follow the running total: 3 to 5 right shows star1, 6 to 8 shows
                        // star2, 9 or 10 shows star3, and fewer than 3 keeps star0. A wrong answer
                        // leaves the image as it was.
                        int tmp_star_drawable = R.drawable.star0;
                        if (current_correct >= 9) {
                            tmp_star_drawable = R.drawable.star3;
                        } else if (current_correct >= 6) {
                            tmp_star_drawable = R.drawable.star2;
                        } else if (current_correct >= 3) {
                            tmp_star_drawable = R.drawable.star1;
                        }
                        iv_stars.setImageDrawable(getResources().getDrawable(tmp_star_drawable));
                    } else {
                        Log.d("alex incorrect", current_correct.toString());
                    }

                    // Every submission moves on, right or wrong. After the tenth, current_question
                    // is 11 and the round is scored instead of asking another question.
                    current_question++;
                    if (current_question <= 10) {
                        // Zero-pads single digits, so question 3 shows "[03/10]" and question 10
                        // shows "[10/10]".
                        tv_top_question.setText("[" + ((current_question < 10) ? "0" : "") + current_question.toString() + "/10]");
                        tv_answer.setText("");
                        Generate_Question();
                    } else {
                        // The timer must be stopped before scoring so millisElapsedFinal keeps
                        // the round's final time.
                        CountUpTimer.cancel();
                        Log.d("Alex which_game 6?",""+which_game);
                        // The assessment (game 6) is rated against time bands and stores nothing.
                        // The other games are scored against the saved record out of 10 questions.
                        if( which_game==6 ){
                            brain_power_analysis();
                        } else {
                            update_rec_level_time(10, current_correct);
                        }
                    }
                }
                break;
            case R.id.btnClear:
                tv_answer.setText("");
                break;
            default:
                break;
        }//end switch
    }

    /**
     * Checks one puzzle equation, a op b == t, with op given as the symbol shown on the grid; the
     * minus sign is the box-drawing "─", not an ASCII hyphen. Division is integer division, so 7 ÷
     * 2 with a target of 3 counts as true. A symbol not in the list leaves t at 0, so only a
     * target of 0 passes.
     */
    public Boolean do_cal(int tmp_a, int tmp_b,String tmp_op,int tmp_t){
        List<String> list = Arrays.asList("+", "─", "x", "÷");
        int list_index = list.indexOf(tmp_op);
        int t=0;
        switch(list_index) {
            case 0:
                t = tmp_a+tmp_b;
                Log.d("Alex t = a + b",""+tmp_a+tmp_op+tmp_b+"="+t);
                break;
            case 1:
                t = tmp_a-tmp_b;
                Log.d("Alex t = a - b",""+tmp_a+tmp_op+tmp_b+"="+t);
                break;
            case 2:
                t = tmp_a*tmp_b;
                Log.d("Alex t = a x b",""+tmp_a+tmp_op+tmp_b+"="+t);
                break;
            case 3:
                // A divisor of 0 never makes a true equation.
                if( tmp_b==0 )
                    return false;
                t = tmp_a/tmp_b;
                Log.d("Alex t = a / b",""+tmp_a+tmp_op+tmp_b+"="+t);
                break;
        }
        if( t!=tmp_t ){
            return false;
        } else {
            return true;
        }
    }

    /**
     * Marks a filled grid in two ways: wa counts cells that differ from the generated solution,
     * and false_equations counts which of the four grid equations fail. Every cell text is parsed
     * as an int. That works because the puzzle keypad only enters digits, at most nine of them.
     */
    public void Check_Puzzle_Answer() {
        int wa = 0;
        if( ans_r0c0!=Integer.parseInt( btn_r0c0.getText().toString() ) ){
            wa++;
        }
        Log.d("alex ans_r0c0",""+ans_r0c0+" "+btn_r0c0.getText().toString());
        if( ans_r0c2!=Integer.parseInt( btn_r0c2.getText().toString() ) ){
            wa++;
        }
        Log.d("alex ans_r0c2",""+ans_r0c2+" "+btn_r0c2.getText().toString());
        if( ans_r2c0!=Integer.parseInt( btn_r2c0.getText().toString() ) ){
            wa++;
        }
        Log.d("alex ans_r2c0",""+ans_r2c0+" "+btn_r2c0.getText().toString());
        if( ans_r2c2!=Integer.parseInt( btn_r2c2.getText().toString() ) ){
            wa++;
        }
        Log.d("alex ans_r0c0",""+ans_r2c2+" "+btn_r2c2.getText().toString());
        Log.d("Alex penalty",""+wa);
        // any entry that satisfies all four equations counts as a full solution
        int false_equations=0;
        // The four equations are the top row (r0c0 r0c1 r0c2 = r0c4), the middle row (r2c0 r2c1
        // r2c2 = r2c4), the left column (r0c0 r1c0 r2c0 = r4c0) and the right column (r0c2 r1c2
        // r2c2 = r4c2).
        if(!do_cal( Integer.parseInt( btn_r0c0.getText().toString() ), Integer.parseInt( btn_r0c2.getText().toString() ), btn_r0c1.getText().toString(), Integer.parseInt( btn_r0c4.getText().toString() ) ) ){
            false_equations++;
        }
        if(!do_cal( Integer.parseInt( btn_r2c0.getText().toString() ), Integer.parseInt( btn_r2c2.getText().toString() ), btn_r2c1.getText().toString(), Integer.parseInt( btn_r2c4.getText().toString() ) ) ){
            false_equations++;
        }
        if(!do_cal( Integer.parseInt( btn_r0c0.getText().toString() ), Integer.parseInt( btn_r2c0.getText().toString() ), btn_r1c0.getText().toString(), Integer.parseInt( btn_r4c0.getText().toString() ) ) ){
            false_equations++;
        }
        if(!do_cal( Integer.parseInt( btn_r0c2.getText().toString() ), Integer.parseInt( btn_r2c2.getText().toString() ), btn_r1c2.getText().toString(), Integer.parseInt( btn_r4c2.getText().toString() ) ) ){
            false_equations++;
        }
        if( false_equations==0 ){
            wa=0;
        }

        // Builds the result text: correct cells (4 - wa), elapsed whole seconds, wrong cells and,
        // when any are wrong, a penalised time of elapsed plus 10 s per wrong cell. For 42,000 ms
        // with wa 1, that is 42 s and then (42000 + 10000) / 1000 = 52 s.
        String tmp_msg=AllConstants.level_completed_text[AllConstants.detected_lang][4];
        tmp_msg=tmp_msg+String.valueOf(4-wa)+"\n";
        tmp_msg=tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][3]+ String.valueOf( AllConstants.millisElapsedFinal/1000 )+AllConstants.level_completed_text[AllConstants.detected_lang][10]+"\n";
        tmp_msg=tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][9]+String.valueOf(wa)+AllConstants.level_completed_text[AllConstants.detected_lang][10]+"\n";
        tmp_msg=tmp_msg+(wa>0 ? AllConstants.level_completed_text[AllConstants.detected_lang][11]+ String.valueOf((Integer.parseInt( String.valueOf( AllConstants.millisElapsedFinal ) )+wa*10*1000)/1000)+AllConstants.level_completed_text[AllConstants.detected_lang][10]+"\n" : "")+"\n";
        // Only a solved grid (wa 0) passes and raises the stored level; any wrong cell counts as
        // none correct, so the level stays with the not-completed dialog.
        update_rec_level_time(4, (wa==0 ? 4 : 0));

        // This text is built after update_rec_level_time, which has already raised rec_level on a
        // solved grid. So rec_level here is the level just finished and rec_level + 1 is the next
        // one.
        if( wa==0 ){
            tmp_msg = tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][1]+rec_level+AllConstants.level_completed_text[AllConstants.detected_lang][2]+"\n";
            tmp_msg = tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][5]+String.valueOf( rec_level+1)+AllConstants.level_completed_text[AllConstants.detected_lang][6]+"\n";
            result_puzzle_alert2(tmp_msg);
        } else {
            tmp_msg = tmp_msg+AllConstants.level_not_completed_text[AllConstants.detected_lang][4]+"\n";
            result_puzzle_alert3(tmp_msg);
        }

    }

    /**
     * Rates the assessment by a penalised time t, equal to the elapsed ms plus 10,000 ms per wrong
     * answer. It picks the first of brain_std[0] to brain_std[4] that t does not exceed, or band 5
     * if t exceeds them all. For 8 right in 65,000 ms, t = 65,000 + 20,000 = 85,000. The
     * wrong-answer and penalty lines are left out when all 10 answers are right.
     */
    public void brain_power_analysis() {
        String tmp_msg=AllConstants.level_completed_text[AllConstants.detected_lang][4];
        tmp_msg=tmp_msg+current_correct.toString()+"\n";
        tmp_msg=tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][3]+ String.valueOf( AllConstants.millisElapsedFinal/1000 )+AllConstants.level_completed_text[AllConstants.detected_lang][10]+"\n";
        tmp_msg=tmp_msg+((current_correct==10) ? "" : AllConstants.level_completed_text[AllConstants.detected_lang][9]+String.valueOf(10-current_correct)+AllConstants.level_completed_text[AllConstants.detected_lang][10])+"\n";
        // The long millisElapsedFinal becomes an int through its text. The one-day timer keeps it
        // at most 86,400,000, well inside the int range.
        int t=Integer.parseInt(String.valueOf( AllConstants.millisElapsedFinal ))+((10-current_correct)*10*1000);
        tmp_msg=tmp_msg+((current_correct==10) ? "" : AllConstants.level_completed_text[AllConstants.detected_lang][11]+ String.valueOf(t/1000)+AllConstants.level_completed_text[AllConstants.detected_lang][10])+"\n\n";
        if( t<= AllConstants.brain_std[0] ) {
            assessment_result_alert2(0, tmp_msg);
        } else if( t<= AllConstants.brain_std[1] ) {
            assessment_result_alert2(1, tmp_msg);
        } else if( t<= AllConstants.brain_std[2] ) {
            assessment_result_alert2(2, tmp_msg);
        } else if( t<= AllConstants.brain_std[3] ) {
            assessment_result_alert2(3, tmp_msg);
        } else if( t<= AllConstants.brain_std[4] ) {
            assessment_result_alert2(4, tmp_msg);
        } else {
            assessment_result_alert2(5, tmp_msg);
        }
    }

    /**
     * Scores a finished round against the record for which_game and which_difficulty, which
     * get_rec_level_time loaded into rec_level and rec_time when the round was prepared. A pass
     * raises the level by one and writes the record back; a fail changes nothing stored.
     */
    public void update_rec_level_time(int total_q,int t_current_correct) {
        Log.d("alex t_current_correct", String.valueOf(t_current_correct) );
        Log.d("alex total_q", String.valueOf(total_q) );
        String[] t_rec = oldplayer.get_remark01().split(";");
        if( t_rec[which_game].equalsIgnoreCase("0") ) {
            init_remark01();
        }
        Log.d("Alex current_question",""+current_question.toString());
        Log.d("Alex which_game",""+which_game.toString());
        Log.d("Alex which_difficulty",""+which_difficulty.toString());

        // Passing needs at least half right, using integer halving: 5 of 10, or 2 of 4 for the
        // puzzle. Check_Puzzle_Answer only ever passes 4 or 0.
        if( t_current_correct >= total_q/2 ){
            // The stored best time is replaced with the raw elapsed time only when it is larger
            // than the elapsed time plus 10 s per wrong answer. The default of 99999999 ms means
            // the first pass always sets it. With a stored 60,000 and a round of 50,000 ms at 8 of
            // 10, 60,000 > 70,000 is false and the old time stays.
            if( rec_time>(Integer.parseInt(String.valueOf( AllConstants.millisElapsedFinal ))+((total_q-t_current_correct)*10*1000)) ) {
                rec_time = Integer.parseInt(String.valueOf(AllConstants.millisElapsedFinal));
            }
            // The completion dialog is shown before rec_level is raised, so it reports rec_level +
            // 1 as finished. Its buttons act later, after this method has saved the new record.
            if( which_game!=5 )
                level_completed_alert();
            rec_level=rec_level+1;
            // Rewrites only this difficulty's entry as "level-time", for example "0-99999999"
            // becoming "1-48000". It then rejoins the entries with commas and the game groups with
            // semicolons. String.split drops trailing empty strings, so the rejoined record has no
            // trailing ";".
            String[] t1_rec = t_rec[which_game].split(",");
            t1_rec[which_difficulty] = rec_level.toString()+"-"+rec_time.toString();
            Log.d("Alex t1_rec[wl]:", t1_rec[which_difficulty] );
            t_rec[which_game] ="";
            for( int wl=0;wl<t1_rec.length; wl++) {
                t_rec[which_game] = t_rec[which_game]+t1_rec[wl]+(wl==t1_rec.length-1 ? "" : ",");
                Log.d("Alex t1_rec[wg]:", t1_rec[wl]);
            }
            Log.d("Alex t_rec[which_game]", t_rec[which_game]);
            String t_rem01="";
            for( int wg=0;wg<t_rec.length; wg++) {
                t_rem01=t_rem01+t_rec[wg]+(wg==t_rec.length-1 ? "" : ";");
            }
            Log.d("Alex T t_remark01:", t_rem01);
            oldplayer.set_remark01( t_rem01 );
            // Saved into profile row 1 at once so the new level outlives the activity.
            datasource.updatePlayerRemark01(1,oldplayer.get_remark01());
        } else {
            // The puzzle shows its own result dialogs from Check_Puzzle_Answer, so these level
            // dialogs are only for the keypad games.
            if( which_game!=5 )
                level_not_completed_alert();
        }
    }

    /**
     * Only records the game index and the title; the round itself is set up later by a difficulty
     * button or a dialog.
     */
    public void set_game(int tmp_game_type,String tmp_btn_txt) {
        tv_top_title.setText( tmp_btn_txt );
        which_game = tmp_game_type;
    }

    /**
     * Loads rec_level and rec_time from the "level-time" entry at group tmp_game_type, position
     * w_diff, of remark01; for "3-75000" that gives level 3 and 75,000 ms. If the group still
     * reads "0", the default record is written and the lookup runs once more. Groups 0 to 6 of the
     * default are full, so the second pass reads "0-99999999".
     */
    public void get_rec_level_time(int tmp_game_type,int w_diff){
        String[] t_rec = oldplayer.get_remark01().split(";");
        Log.d("Alex which_game",""+String.valueOf( tmp_game_type));
        Log.d("Alex t_rec[which_game]",""+t_rec[tmp_game_type]);
        if( !t_rec[tmp_game_type].equalsIgnoreCase("0") ) {
            String[] t1_rec = t_rec[tmp_game_type].split(",");
            Log.d("Alex w_diff",""+String.valueOf(w_diff));
            Log.d("Alex t1_rec",""+t1_rec[w_diff]);
            rec_level = Integer.parseInt( t1_rec[w_diff].split("-")[0] );
            rec_time  = Integer.parseInt( t1_rec[w_diff].split("-")[1] );
        } else {
            init_remark01();
            get_rec_level_time(tmp_game_type,w_diff);
        }
    }

    /**
     * Overwrites all stored records with the default: seven groups of six "0-99999999" entries,
     * then seven "0" fields. Each entry means level 0 with no best time, which generate_records
     * shows as "--:--:--". Earlier progress is lost, and both callers reach this only when the
     * looked-up group reads "0".
     */
    public void init_remark01() {
        String tmp_remark01="0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                            "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                            "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                            "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                            "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                            "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                            "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                            "0;0;0;0;0;0;0;";
        oldplayer.set_remark01( tmp_remark01 );datasource.updatePlayerRemark01(1,oldplayer.get_remark01());
    }

    /**
     * The parameter which_difficulty hides the field of the same name; callers pass the field.
     * Records are loaded only for games below 6, so the assessment keeps whatever rec_level was
     * loaded last, and its caller replaces the title afterwards. Resets the counters, the stars
     * and the answer line, and shows "[01/10]".
     */
    public void init_basic_game(int which_difficulty,String game_diff_type) {
        tv_top_question.setVisibility(View.VISIBLE);
        if(which_game<6)
            get_rec_level_time(which_game, which_difficulty);
        tv_top_title.setText( AllConstants.btn_mm[AllConstants.detected_lang][which_game] +" ["+ game_diff_type +"]\n"+AllConstants.tv_level[AllConstants.detected_lang][0]+" "+String.valueOf(rec_level+1)+" "+AllConstants.tv_level[AllConstants.detected_lang][1]);
        current_question=1;
        current_correct=0;
        iv_stars.setImageDrawable( getResources().getDrawable(R.drawable.star0) );
        tv_answer.setText("");
        tv_top_question.setText("[" + ((current_question < 10) ? "0" : "") + current_question.toString() + "/10]");
    }

    /**
     * number_range[which_game][which_difficulty] is a "min;max" string, and both operands are
     * drawn from it inclusively. In the mixed games (4 and 6), the row for that game is used
     * whatever operation was drawn.
     */
    public void Generate_Addition(){
        int a,b;
        a=getRandomIntegerBetweenRange(  Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[0] ), Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[1] ) );
        b=getRandomIntegerBetweenRange(  Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[0] ), Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[1] ) );
        tv_question.setText(String.valueOf(a) + " + " + String.valueOf(b) + " = ?");
        current_question_answer = a + b;
    }
    /**
     * The larger operand goes first so the answer is never negative; equal operands give 0.
     */
    public void Generate_Subtraction(){
        int a, b;
        a = getRandomIntegerBetweenRange(Integer.parseInt(AllConstants.number_range[which_game][which_difficulty].split(";")[0]), Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[1] ));
        b = getRandomIntegerBetweenRange(Integer.parseInt(AllConstants.number_range[which_game][which_difficulty].split(";")[0]), Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[1] ));
        if (a > b) {
            tv_question.setText(String.valueOf(a) + " ─ " + String.valueOf(b) + " = ?");
            current_question_answer = a - b;
        } else {
            tv_question.setText(String.valueOf(b) + " ─ " + String.valueOf(a) + " = ?");
            current_question_answer = b - a;
        }
    }
    public void Generate_Multiplication(){
        int a,b;
        a=getRandomIntegerBetweenRange(  Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[0] ), Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[1] ) );
        b=getRandomIntegerBetweenRange(  Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[0] ), Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[1] ) );
        tv_question.setText(String.valueOf(a) + " x " + String.valueOf(b) + " = ?");
        current_question_answer = a * b;
    }
    /**
     * The quotient and divisor are drawn and the dividend is their product, so every division is
     * exact. A quotient of 7 and divisor of 6 give "42 ÷ 6 = ?" with answer 7.
     */
    public void Generate_Division(){
        int a,b;
        current_question_answer=getRandomIntegerBetweenRange(  Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[0] ), Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[1] ) );
        b=getRandomIntegerBetweenRange(  Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[0] ), Integer.parseInt( AllConstants.number_range[which_game][which_difficulty].split(";")[1] ) );
        a =  current_question_answer*b ;
        tv_question.setText(String.valueOf(a) + " ÷ " + String.valueOf(b) + " = ?");
    }
    /**
     * Builds a cross-shaped puzzle with four hidden numbers in rows 0 and 2, columns 0 and 2.
     * Operators and results fill the other cells, so both rows and both columns are true
     * equations. It sets which_game to 5 and loads that record first, and it blanks the four cells
     * at the end, keeping the solution in the ans_ fields.
     */
    public void Generate_Game_Puzzle(){
        tv_top_question.setVisibility(View.GONE);

        which_game=5;
        get_rec_level_time(which_game, which_difficulty);
        tv_top_title.setText( AllConstants.btn_mm[AllConstants.detected_lang][which_game] +"\n"+AllConstants.tv_level[AllConstants.detected_lang][0]+" "+String.valueOf(rec_level+1)+" "+AllConstants.tv_level[AllConstants.detected_lang][1]);

        // top row: r0c0 op r0c2 = r0c4
        String[] puzzle_op = {"+", "─", "x", "÷"};
        // The top-row operator index also selects the number_range row, so each operation uses the
        // range of the matching single-operation game: 0 addition, 1 subtraction, 2
        // multiplication, 3 division.
        int op = getRandomIntegerBetweenRange( 0, puzzle_op.length-1 );
        ans_r0c0 = getRandomIntegerBetweenRange(Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[0]), Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[1]));
        ans_r0c2 = getRandomIntegerBetweenRange(Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[0]), Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[1]));
        btn_r0c1.setText(puzzle_op[op]);
        if( op==0 ){
            btn_r0c4.setText( String.valueOf(ans_r0c0+ans_r0c2) );
        } else if ( op==1 ){
            // Swapping keeps the top-row difference non-negative.
            if( ans_r0c2>ans_r0c0 ) {
                int tmp_swap = ans_r0c2;
                ans_r0c2 = ans_r0c0;
                ans_r0c0 = tmp_swap;
            }
            btn_r0c4.setText( String.valueOf(ans_r0c0-ans_r0c2) );
        } else if ( op==2 ) {
            btn_r0c4.setText( String.valueOf(ans_r0c0*ans_r0c2) );
        } else {
            // For division, the first draw becomes the quotient and r0c0 is rebuilt as quotient
            // times divisor. With draws 4 and 3, the row reads 12 ÷ 3 = 4.
            int tmp_quotient = ans_r0c0;
            ans_r0c0=ans_r0c2*tmp_quotient;
            btn_r0c4.setText( String.valueOf(tmp_quotient) );
        }
        btn_r0c0.setText(String.valueOf(ans_r0c0));
        btn_r0c2.setText(String.valueOf(ans_r0c2));

        // The left column uses only + or ─ (index 0 or 1).
        op = getRandomIntegerBetweenRange( 0, 1 );
        btn_r1c0.setText(puzzle_op[op]);

        ans_r2c0 = getRandomIntegerBetweenRange(Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[0]), Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[1]));
        if( op==0 ){
            btn_r4c0.setText(String.valueOf(ans_r2c0+ans_r0c0));
        } else if ( op==1 ){
            // For a difference, r2c0 is redrawn no higher than r0c0, so r0c0 - r2c0 stays
            // non-negative.
            if( ans_r0c0 < ans_r2c0 ) {
                ans_r2c0 = getRandomIntegerBetweenRange(Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[0]), ans_r0c0);
            }
            btn_r4c0.setText(String.valueOf(ans_r0c0-ans_r2c0));
        } else if ( op==2 ){
            btn_r4c0.setText(String.valueOf(ans_r2c0*ans_r0c0));
        }
        btn_r2c0.setText(String.valueOf(ans_r2c0));


        // The right column may use +, ─ or x. r2c2 is drawn no higher than the smaller of r0c2 and
        // r2c0, so both r0c2 - r2c2 here and r2c0 - r2c2 in the middle row stay non-negative. For
        // r0c2 = 9 and r2c0 = 5, the cap is 5.
        op = getRandomIntegerBetweenRange( 0, 2 );
        btn_r1c2.setText(puzzle_op[op]);
        if( ans_r2c0 >= ans_r0c2 ) {
            ans_r2c2 = getRandomIntegerBetweenRange(Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[0]), ans_r0c2);
        } else {
            ans_r2c2 = getRandomIntegerBetweenRange(Integer.parseInt(AllConstants.number_range[op][which_difficulty].split(";")[0]), ans_r2c0);
        }
        if( op==0 ){
            btn_r4c2.setText( String.valueOf(ans_r2c2+ans_r0c2) );
        } else if ( op==1 ){
            btn_r4c2.setText( String.valueOf(ans_r0c2-ans_r2c2) );
        } else if ( op==2 ){
            btn_r4c2.setText( String.valueOf(ans_r2c2*ans_r0c2) );
        }
        btn_r2c2.setText(String.valueOf(ans_r2c2));

        // The middle row's operator is drawn separately, also from +, ─ or x.
        op = getRandomIntegerBetweenRange( 0, 2 );
        btn_r2c1.setText(puzzle_op[op]);
        if( op==0 ){
            btn_r2c4.setText( String.valueOf(ans_r2c0+ans_r2c2) );
        }else if ( op==1 ){
            btn_r2c4.setText( String.valueOf(ans_r2c0-ans_r2c2) );
        }else if ( op==2 ){
            btn_r2c4.setText( String.valueOf(ans_r2c0*ans_r2c2) );
        }

        // The four cells are blanked only now, after every result cell has been filled from the
        // answers.
        btn_r0c0.setText("");
        btn_r0c2.setText("");
        btn_r2c0.setText("");
        btn_r2c2.setText("");

        Log.d("Alex r0:",""+ans_r0c0+","+ans_r0c2);
        Log.d("Alex r2:",""+ans_r2c0+","+ans_r2c2);
    }

    /**
     * Dispatches on which_game: games 0 to 3 use one fixed operation, and games 4 and 6 draw a new
     * operation for each question. Any other value, such as the puzzle's 5, generates nothing
     * here.
     */
    public void Generate_Question()
    {
        int operation;
        switch( which_game ) {
            case 0:
                Generate_Addition();
                break;
            case 1:
                Generate_Subtraction();
                break;
            case 2:
                Generate_Multiplication();
                break;
            case 3:
                Generate_Division();
                break;
            case 4:
            case 6:
                operation=getRandomIntegerBetweenRange(0, 3);
                switch( operation ) {
                    case 0:
                        Generate_Addition();
                        break;
                    case 1:
                        Generate_Subtraction();
                        break;
                    case 2:
                        Generate_Multiplication();
                        break;
                    case 3:
                        Generate_Division();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns a value in [min, max], inclusive at both ends. Math.random() is in [0, 1), so for
     * min 1 and max 10 the product is below 10, truncates to 0..9, and adding 1 gives 1..10.
     */
    public static Integer getRandomIntegerBetweenRange(Integer min, Integer max){
        return (int)(Math.random()*((max-min)+1))+min;
    }

    /**
     * Sets the global language index, saves it as the profile's user_level, and relabels every
     * button and title from each table's row for that index, then rebuilds the spinner labels. The
     * language buttons read btn_lang columns 0, 1 and 2 for btn_en, btn_tc and btn_sc, while
     * onClick maps those buttons to indices 2, 1 and 0.
     */
    public void UpdateLanguage(int detected_dropdown_index) {
        AllConstants.detected_lang=detected_dropdown_index;
        Log.d("Alex check:","AllConstants.detected_lang = "+String.valueOf(AllConstants.detected_lang));
        oldplayer.set_user_level(String.valueOf(detected_dropdown_index));
        datasource.updatePlayerLevel(1,oldplayer.get_user_level());
        btn_beginner.setText( AllConstants.tv_diff[detected_dropdown_index][0] );
        btn_easy.setText( AllConstants.tv_diff[detected_dropdown_index][1] );
        btn_normal.setText( AllConstants.tv_diff[detected_dropdown_index][2] );
        btn_hard.setText( AllConstants.tv_diff[detected_dropdown_index][3] );
        btn_insane.setText( AllConstants.tv_diff[detected_dropdown_index][4] );
        btnClear.setText( AllConstants.btn_no[detected_dropdown_index][1] );
        btnOK.setText( AllConstants.btn_no[detected_dropdown_index][2] );
        mm_btn1.setText( AllConstants.btn_mm[detected_dropdown_index][0] );
        mm_btn2.setText( AllConstants.btn_mm[detected_dropdown_index][1] );
        mm_btn3.setText( AllConstants.btn_mm[detected_dropdown_index][2] );
        mm_btn4.setText( AllConstants.btn_mm[detected_dropdown_index][3] );
        mm_btn5.setText( AllConstants.btn_mm[detected_dropdown_index][4] );
        mm_btn6.setText( AllConstants.btn_mm[detected_dropdown_index][5] );
        mm_btn7.setText( AllConstants.btn_mm[detected_dropdown_index][6] );
        mm_btn8.setText( AllConstants.btn_mm[detected_dropdown_index][7] );
        mm_btn9.setText( AllConstants.btn_mm[detected_dropdown_index][8] );
        btn_en.setText( AllConstants.btn_lang[detected_dropdown_index][0] );
        btn_tc.setText( AllConstants.btn_lang[detected_dropdown_index][1] );
        btn_sc.setText( AllConstants.btn_lang[detected_dropdown_index][2] );
        tv_lang_title.setText( AllConstants.btn_no[detected_dropdown_index][0] );
        tv_top_title.setText( AllConstants.app_name[detected_dropdown_index] );
        tv_game_type.setText( AllConstants.tv_level[detected_dropdown_index][2] +":" );
        update_spinner();
    }

    /**
     * Each mode sets only the views it lists and leaves the rest as they were, so the screen shown
     * depends on which modes were called before. Mode 7, for example, never touches rl_arithmetic
     * and relies on an earlier mode 1 to make it visible. The url is used only by mode 2, which
     * loads it when it is not empty and shows the web panel only while a network is available.
     */
    public void ShowHideMainMenu(String url,Integer tmp_type) {
        if (tmp_type == 0) {//level 0 = Main Menu, level 1 = Main Menu Items, level 2 = WebPage
            //game clock display
            tv_top_time.setVisibility(View.INVISIBLE);
            tv_top_question.setVisibility(View.INVISIBLE);
            iv_stars.setVisibility(View.INVISIBLE);
            //back buttons
            ib_home.setVisibility(View.INVISIBLE);
            ib_back.setVisibility(View.INVISIBLE);
            //menu
            sv_mm.setVisibility(View.VISIBLE);
            ll_mm.setVisibility(View.VISIBLE);
            //others
            rl_arithmetic.setVisibility(View.INVISIBLE);
            rl_wv.setVisibility(View.INVISIBLE);
            rl_lang.setVisibility(View.INVISIBLE);
            ll_compute.setVisibility(View.INVISIBLE);
            rl_record.setVisibility(View.INVISIBLE);
            tv_top_title.setText(AllConstants.app_name[AllConstants.detected_lang]);
        } else if (tmp_type == 1) {
            tv_top_time.setVisibility(View.INVISIBLE);
            tv_top_question.setVisibility(View.INVISIBLE);
            iv_stars.setVisibility(View.INVISIBLE);
            rl_arithmetic.setVisibility(View.VISIBLE);
            ll_levels.setVisibility(View.VISIBLE);
            ll_compute.setVisibility(View.INVISIBLE);
            ll_game.setVisibility(View.INVISIBLE);
            sv_mm.setVisibility(View.INVISIBLE);
            rl_wv.setVisibility(View.INVISIBLE);
            rl_lang.setVisibility(View.INVISIBLE);
            ib_home.setVisibility(View.VISIBLE);
            ib_back.setVisibility(View.INVISIBLE);
            rl_record.setVisibility(View.INVISIBLE);
            // The puzzle offers only the first three difficulties.
            if (which_game == 5) {
                btn_hard.setVisibility(View.INVISIBLE);
                btn_insane.setVisibility(View.INVISIBLE);
            } else {
                btn_hard.setVisibility(View.VISIBLE);
                btn_insane.setVisibility(View.VISIBLE);
            }
        } else if (tmp_type == 2) {
            rl_wv.setVisibility( isNetworkAvailable() ? View.VISIBLE : View.INVISIBLE );
            if( !url.equalsIgnoreCase("") ) {
                load_webpage(url);
            }
            rl_arithmetic.setVisibility(View.INVISIBLE);
            sv_mm.setVisibility(View.INVISIBLE);
            rl_lang.setVisibility(View.INVISIBLE);
            ll_compute.setVisibility(View.INVISIBLE);
            rl_record.setVisibility(View.INVISIBLE);
        } else if (tmp_type == 3) {
            rl_arithmetic.setVisibility(View.INVISIBLE);
            sv_mm.setVisibility(View.INVISIBLE);
            rl_wv.setVisibility(View.INVISIBLE);
            ll_game.setVisibility(View.INVISIBLE);
            ll_compute.setVisibility(View.INVISIBLE);
            rl_lang.setVisibility(View.VISIBLE);
            rl_record.setVisibility(View.INVISIBLE);
        } else if (tmp_type == 4) {
            //game clock display
            tv_top_time.setVisibility(View.VISIBLE);
            tv_top_question.setVisibility(View.VISIBLE);
            iv_stars.setVisibility(View.VISIBLE);
            ib_home.setVisibility(View.INVISIBLE);
            ib_back.setVisibility(View.VISIBLE);
            //game panel display
            ll_compute.setVisibility(View.VISIBLE);
            //game selector
            ll_levels.setVisibility(View.INVISIBLE);
            //game puzzle panel hidden
            ll_game.setVisibility(View.INVISIBLE);
            //language
            rl_lang.setVisibility(View.INVISIBLE);
            //others
            sv_mm.setVisibility(View.INVISIBLE);
            rl_wv.setVisibility(View.INVISIBLE);
            rl_record.setVisibility(View.INVISIBLE);
        } else if (tmp_type == 5) {
            //game clock display
            rl_arithmetic.setVisibility(View.VISIBLE);
            tv_top_time.setVisibility(View.VISIBLE);
            tv_top_question.setVisibility(View.VISIBLE);
            iv_stars.setVisibility(View.VISIBLE);
            ib_home.setVisibility(View.INVISIBLE);
            ib_back.setVisibility(View.VISIBLE);
            //game panel display
            ll_compute.setVisibility(View.INVISIBLE);
            //game selector
            ll_levels.setVisibility(View.INVISIBLE);
            //game puzzle panel shown
            ll_game.setVisibility(View.VISIBLE);
            //language
            rl_lang.setVisibility(View.INVISIBLE);
            //others
            sv_mm.setVisibility(View.INVISIBLE);
            rl_wv.setVisibility(View.INVISIBLE);
            rl_record.setVisibility(View.INVISIBLE);
        } else if (tmp_type == 6) {
            rl_arithmetic.setVisibility(View.INVISIBLE);
            //menu
            sv_mm.setVisibility(View.INVISIBLE);
            //others
            rl_wv.setVisibility(View.INVISIBLE);
            ll_game.setVisibility(View.INVISIBLE);
            ll_compute.setVisibility(View.INVISIBLE);
            rl_lang.setVisibility(View.INVISIBLE);
            ib_home.setVisibility(View.VISIBLE);
            rl_record.setVisibility(View.VISIBLE);
            // Appends the records label on a new line under the current title.
            tv_top_title.setText( tv_top_title.getText()+"\n"+mm_btn7.getText() );
        } else if (tmp_type == 7) {
            ib_back.setVisibility(View.INVISIBLE);
            ib_home.setVisibility(View.VISIBLE);
            tv_top_time.setVisibility(View.VISIBLE);
            tv_top_question.setVisibility(View.VISIBLE);
            iv_stars.setVisibility(View.VISIBLE);
            ll_compute.setVisibility(View.VISIBLE);
            //game selector
            ll_levels.setVisibility(View.INVISIBLE);
            //game puzzle panel hidden
            ll_game.setVisibility(View.INVISIBLE);
            //language
            rl_lang.setVisibility(View.INVISIBLE);
            //others
            sv_mm.setVisibility(View.INVISIBLE);
            rl_wv.setVisibility(View.INVISIBLE);
            rl_record.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts the Mobile Ads SDK and requests a banner for adView. onCreate calls this, and
     * ShowLoading calls it again after its delay, which requests the banner a second time.
     */
    public void init_AdView() {
        // === AdMob SDK init ===
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Returns true when the active network is connected or still connecting, and false when there
     * is no active network.
     */
    private Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Keeps every link inside this WebView: each navigation is loaded in the same view and true is
     * returned, so no other app is asked to open it.
     */
    public class WebClient extends WebViewClient {
        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            Log.e("URL", "URL " + url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    }

    /**
     * Enables JavaScript, DOM storage, databases and media playback without a user gesture, turns
     * caching off, and wipes cookies, history and cache once at start-up.
     */
    public void init_webview(){
        wv = findViewById(R.id.wv);
        wv.setWebViewClient( new WebClient());
        WebSettings webSettings = wv.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        CookieSyncManager.createInstance(MainActivity.this);
        CookieManager.getInstance().removeAllCookie();
        wv.clearHistory();
        wv.clearCache(true);
    }

    public void load_webpage(String f_url) {
        Log.d("Alex:",f_url);
        wv.loadUrl(f_url);
    }

    public class GenericFileProvider extends FileProvider {

    }

    /**
     * Profile row 1 is the only one used. On first run it is created with the device ANDROID_ID,
     * defaults from AllConstants and a records string equal to init_remark01's default, so later
     * lookups find full groups.
     */
    public void initSQLiteDB() {
        datasource = new AppDataSource(this);
        datasource.open();
        if(  datasource.CheckPlayer(1)  ) {
            oldplayer = datasource.GetPlayer(1);
        }
        else {
            // use new player profile
            oldplayer=datasource.createPlayer(get_phone_android_id(), String.valueOf(AllConstants.default_current_player_level),String.valueOf(AllConstants.default_current_player_level_progress),String.valueOf(AllConstants.default_current_player_coh),
                    AllConstants.default_user_id_server, String.valueOf(AllConstants.initial_user_rate),String.valueOf(AllConstants.initial_next_rate_level),"1","0","1",
                      "player","1","0",
                    "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                        "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                        "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                        "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                        "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                        "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                        "0-99999999,0-99999999,0-99999999,0-99999999,0-99999999,0-99999999;"+
                        "0;0;0;0;0;0;0;",
                    "0;0;","0","0","0","0","0","0","0","0");
        }
    }

    /**
     * Also keeps the ID in AllConstants.phone_id.
     */
    public String get_phone_android_id() {
        AllConstants.phone_id=Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return AllConstants.phone_id;
    }

    /**
     * The delay is duration * 5 ms, so onCreate's 1000 means 5 seconds. The Handler posts to the
     * thread that creates it, which is the main thread here, so the runnable may touch views.
     */
    public void ShowLoading(int duration) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                init_AdView();
                rl_logo.setVisibility( View.GONE );
                ShowHideMainMenu("",0);
                rl_loading.setVisibility( View.GONE );
            }
        },duration*5);
    }

    /**
     * Every key returns true, so no key event reaches the default handling. Back steps one level
     * up: from level 2 to the difficulty list, from level 1 to the main menu, and from the main
     * menu to the quit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back leaves any running round, so its timer stops as with ib_back and ib_home.
            if( CountUpTimer!=null )
                CountUpTimer.cancel();
            if( which_screen_level==2 ){
                ShowHideMainMenu("",1);
                which_screen_level=1;
            }else if( which_screen_level==1 ){
                ShowHideMainMenu("",0);
                which_screen_level=0;
            }else if( which_screen_level==0 ){
                Wanna_quit_alert1();
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Shows the loaded ad if there is one; otherwise it only requests one, so nothing appears on
     * that tap.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise request one.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            loadInterstitial();
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Loading is asynchronous: mInterstitialAd is set in onAdLoaded and cleared on failure.
     * showInterstitial therefore sees whatever the last finished request left.
     */
    private void loadInterstitial() {
        // Request a new AdMob interstitial
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getResources().getString(R.string.admob_app_interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("Alex", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("Alex:", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * The positive button closes the activity; the negative button only dismisses the dialog.
     */
    public void Wanna_quit_alert1() {
        new MaterialDialog.Builder(this)
                .title(AllConstants.dialog_main_exit[AllConstants.detected_lang][0])
                .content(AllConstants.dialog_main_exit[AllConstants.detected_lang][1])
                .positiveText(AllConstants.dialog_main_exit[AllConstants.detected_lang][2])
                .iconRes(android.R.drawable.ic_dialog_alert)
                .negativeText(AllConstants.dialog_main_exit[AllConstants.detected_lang][3])
                .titleColorRes(R.color.yellow)
                .contentColor(Color.WHITE)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.colorPrimaryDark)
                .positiveColorRes(R.color.yellow)
                .neutralColorRes(R.color.red)
                .negativeColorRes(R.color.yellow)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
    }

    /**
     * Binds every view field and registers this activity as the click listener for the buttons
     * handled in onClick. The puzzle's operator and result cells get no listener, so only the four
     * answer cells can be selected. It ends by filling the spinner and showing the main menu,
     * using whatever language index AllConstants holds at that moment, before onCreate has settled
     * it.
     */
    public void init_objects(){
        sv_mm =  findViewById(R.id.sv_mm); sv_mm.setVisibility(View.VISIBLE);
        rl_logo = findViewById(R.id.rl_logo); rl_logo.setVisibility(View.VISIBLE);
        rl_loading = findViewById(R.id.rl_loading);
        ll_mm = findViewById(R.id.ll_mm); ll_mm.setVisibility(View.VISIBLE);
        rl_wv = findViewById(R.id.rl_wv);
        rl_wv.setVisibility(View.INVISIBLE);
        ib_home = findViewById(R.id.ib_home); ib_home.setOnClickListener(this);
        ib_back = findViewById(R.id.ib_back); ib_back.setOnClickListener(this);
        tv_lang_title=findViewById(R.id.tv_lang_title);
        btn_beginner = findViewById(R.id.btn_beginner); btn_beginner.setOnClickListener(this);
        btn_easy = findViewById(R.id.btn_easy); btn_easy.setOnClickListener(this);
        btn_normal = findViewById(R.id.btn_normal); btn_normal.setOnClickListener(this);
        btn_hard = findViewById(R.id.btn_hard); btn_hard.setOnClickListener(this);
        btn_insane = findViewById(R.id.btn_insane); btn_insane.setOnClickListener(this);
        btn0 = findViewById(R.id.btn0); btn0.setOnClickListener(this);
        btn1 = findViewById(R.id.btn1); btn1.setOnClickListener(this);
        btn2 = findViewById(R.id.btn2); btn2.setOnClickListener(this);
        btn3 = findViewById(R.id.btn3); btn3.setOnClickListener(this);
        btn4 = findViewById(R.id.btn4); btn4.setOnClickListener(this);
        btn5 = findViewById(R.id.btn5); btn5.setOnClickListener(this);
        btn6 = findViewById(R.id.btn6); btn6.setOnClickListener(this);
        btn7 = findViewById(R.id.btn7); btn7.setOnClickListener(this);
        btn8 = findViewById(R.id.btn8); btn8.setOnClickListener(this);
        btn9 = findViewById(R.id.btn9); btn9.setOnClickListener(this);
        btnClear = findViewById(R.id.btnClear); btnClear.setOnClickListener(this);
        btnOK = findViewById(R.id.btnOK); btnOK.setOnClickListener(this);
        btn_en = findViewById(R.id.btn_en); btn_en.setOnClickListener(this);
        btn_tc = findViewById(R.id.btn_tc); btn_tc.setOnClickListener(this);
        btn_sc = findViewById(R.id.btn_sc); btn_sc.setOnClickListener(this);

        rl_arithmetic = findViewById(R.id.rl_arithmetic);
        rl_wv = findViewById(R.id.rl_wv);
        rl_loading = findViewById(R.id.rl_loading);
        rl_logo = findViewById(R.id.rl_logo);
        rl_lang = findViewById(R.id.rl_lang);
        ll_levels = findViewById(R.id.ll_levels);
        ll_compute = findViewById(R.id.ll_compute);
        ll_mm = findViewById(R.id.ll_mm);

        tv_question = findViewById(R.id.tv_question);
        tv_answer = findViewById(R.id.tv_answer);
        tv_top_title = findViewById(R.id.tv_top_title);
        tv_top_time = findViewById(R.id.tv_top_time);
        tv_top_question = findViewById(R.id.tv_top_question);
        iv_stars = findViewById(R.id.iv_stars);

        mm_btn1 = findViewById(R.id.mm_btn1); mm_btn1.setOnClickListener(this);
        mm_btn2 = findViewById(R.id.mm_btn2); mm_btn2.setOnClickListener(this);
        mm_btn3 = findViewById(R.id.mm_btn3); mm_btn3.setOnClickListener(this);
        mm_btn4 = findViewById(R.id.mm_btn4); mm_btn4.setOnClickListener(this);
        mm_btn5 = findViewById(R.id.mm_btn5); mm_btn5.setOnClickListener(this);
        mm_btn6 = findViewById(R.id.mm_btn6); mm_btn6.setOnClickListener(this);
        mm_btn7 = findViewById(R.id.mm_btn7); mm_btn7.setOnClickListener(this);
        mm_btn8 = findViewById(R.id.mm_btn8); mm_btn8.setOnClickListener(this);
        mm_btn9 = findViewById(R.id.mm_btn9); mm_btn9.setOnClickListener(this);

        btn_r0c0 = findViewById(R.id.btn_r0c0);
        btn_r0c2 = findViewById(R.id.btn_r0c2);
        btn_r2c0 = findViewById(R.id.btn_r2c0);
        btn_r2c2 = findViewById(R.id.btn_r2c2);
        btn_r0c0.setOnClickListener(this);
        btn_r0c2.setOnClickListener(this);
        btn_r2c0.setOnClickListener(this);
        btn_r2c2.setOnClickListener(this);
        //fixed place holder
        btn_r0c1 = findViewById(R.id.btn_r0c1);
        btn_r0c4 = findViewById(R.id.btn_r0c4);
        btn_r1c0 = findViewById(R.id.btn_r1c0);
        btn_r1c2 = findViewById(R.id.btn_r1c2);
        btn_r2c1 = findViewById(R.id.btn_r2c1);
        btn_r2c4 = findViewById(R.id.btn_r2c4);
        btn_r4c0 = findViewById(R.id.btn_r4c0);
        btn_r4c2 = findViewById(R.id.btn_r4c2);

        btn_game_1 = findViewById(R.id.btn_game_1);
        btn_game_2 = findViewById(R.id.btn_game_2);
        btn_game_3 = findViewById(R.id.btn_game_3);
        btn_game_4 = findViewById(R.id.btn_game_4);
        btn_game_5 = findViewById(R.id.btn_game_5);
        btn_game_c = findViewById(R.id.btn_game_c);
        btn_game_6 = findViewById(R.id.btn_game_6);
        btn_game_7 = findViewById(R.id.btn_game_7);
        btn_game_8 = findViewById(R.id.btn_game_8);
        btn_game_9 = findViewById(R.id.btn_game_9);
        btn_game_0 = findViewById(R.id.btn_game_0);
        btn_game_ok = findViewById(R.id.btn_game_ok);
        btn_game_1.setOnClickListener(this);
        btn_game_2.setOnClickListener(this);
        btn_game_3.setOnClickListener(this);
        btn_game_4.setOnClickListener(this);
        btn_game_5.setOnClickListener(this);
        btn_game_c.setOnClickListener(this);
        btn_game_6.setOnClickListener(this);
        btn_game_7.setOnClickListener(this);
        btn_game_8.setOnClickListener(this);
        btn_game_9.setOnClickListener(this);
        btn_game_0.setOnClickListener(this);
        btn_game_ok.setOnClickListener(this);

        ll_game = findViewById(R.id.ll_game);
        rl_record = findViewById(R.id.rl_record);
        tv_game_type=findViewById(R.id.tv_game_type);
        sp_game = findViewById(R.id.sp_game);
        tv_game_records = findViewById(R.id.tv_game_records);
        tv_game_records2 = findViewById(R.id.tv_game_records2);
        sp_game.setVisibility(View.VISIBLE);
        update_spinner();
        ShowHideMainMenu("",0);
    }

    /**
     * The spinner position is used directly as the game group index in the records, so its item
     * order must match the order of the record groups.
     */
    public void init_spinner() {
        // Show the records of the selected game
        sp_game.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("alex check ",parent.getItemAtPosition(position).toString());
                generate_records( position );
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Lists the btn_mm labels of the current language except the last three; with nine entries in
     * the row, those three are the labels used by mm_btn7 to mm_btn9. A new adapter replaces the
     * old one on every language change.
     */
    public void update_spinner() {
        List<String> categories = new ArrayList<>();
        for( int s=0;s<AllConstants.btn_mm[AllConstants.detected_lang].length-3;s++){
            categories.add( AllConstants.btn_mm[AllConstants.detected_lang][s] );
            Log.d("Alex cat add",AllConstants.btn_mm[AllConstants.detected_lang][s]);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_game.setAdapter(dataAdapter);
    }

    /**
     * Shows one line per difficulty for game group tmp_type. The left view gets the difficulty
     * names, and the right view gets the best time as HH:MM:SS plus " [LvN]" when the level is not
     * 0. An entry "3-75000" shows "00:01:15 [Lv3]", and the default "0-99999999" shows "--:--:--"
     * with no level.
     */
    public void generate_records(int tmp_type){
        String[] type_rec = oldplayer.get_remark01().split(";")[tmp_type].split(",");
        Log.d("Alex check type_rec",""+ Arrays.toString(type_rec));
        Long t_long=Long.valueOf(0);
        String t =  AllConstants.tv_level[AllConstants.detected_lang][3]+"\n\n";
        String t1 = "\n\n";
        // The loop reads as many entries as tv_diff has labels, so each group must hold at least
        // that many entries.
        for(int w=0;w<AllConstants.tv_diff[AllConstants.detected_lang].length;w++) {
            t_long = Long.parseLong( type_rec[w].split("-")[1] );
            t = t+ ( type_rec[w].split("-")[1].equalsIgnoreCase("99999999") ?  "--:--:--" : String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(t_long),
                    TimeUnit.MILLISECONDS.toMinutes(t_long) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(t_long) % 60) )+(( type_rec[w].split("-")[0].equalsIgnoreCase("0")) ? "" : (" [Lv"+type_rec[w].split("-")[0]+"]") )+"　\n";
            t1 = t1+AllConstants.tv_diff[AllConstants.detected_lang][w]+"　\n";
        }
        tv_game_records.setText( t1 );
        tv_game_records2.setText( t );
    }

    /**
     * The positive button needs a network. It marks the profile as rated, so do_tap_count stops
     * asking, and opens the store app's page for appName[0], falling back to the store's web page
     * when no app handles the market: link. Declining shows an interstitial instead.
     */
    public void show_rating_alert2() {
        new MaterialDialog.Builder(this)
                .title(AllConstants.tv_mm_rating_text[AllConstants.detected_lang][0])
                .content(AllConstants.tv_mm_rating_text[AllConstants.detected_lang][1])
                .positiveText(AllConstants.tv_mm_rating_text[AllConstants.detected_lang][2])
                .iconRes(R.drawable.rate1)
                .negativeText(AllConstants.tv_mm_rating_text[AllConstants.detected_lang][3])
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (isNetworkAvailable()) {
                            oldplayer.set_user_rate("1");
                            datasource.updatePlayerRateStatus(1,oldplayer.get_user_rate());
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AllConstants.appName[0])));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AllConstants.appName[0])));
                            }
                        } else {
                            AlertNoInternet();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        showInterstitial();
                    }
                }).show();
    }

    /**
     * Informational only; both buttons just dismiss it.
     */
    public void AlertNoInternet() {
        new MaterialDialog.Builder(this)
                .title(AllConstants.dialog_box_content[AllConstants.detected_lang][0])
                .content(AllConstants.dialog_box_content[AllConstants.detected_lang][5])
                .positiveText(AllConstants.dialog_box_content[AllConstants.detected_lang][2])
                .iconRes(android.R.drawable.ic_dialog_alert)
                .titleColorRes(R.color.yellow)
                .contentColor(Color.WHITE)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.colorPrimaryDark)
                .positiveColorRes(R.color.yellow)
                .neutralColorRes(R.color.red)
                .negativeColorRes(R.color.yellow)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
    }

    /**
     * Informational only; both buttons just dismiss it.
     */
    public void no_record_alert2() {
        new MaterialDialog.Builder(this)
                .title(AllConstants.tv_no_record_text[AllConstants.detected_lang][0])
                .content(AllConstants.tv_no_record_text[AllConstants.detected_lang][1])
                .positiveText(AllConstants.tv_no_record_text[AllConstants.detected_lang][2])
                .iconRes(R.drawable.alert_warning_50x50)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
    }

    /**
     * Shown from update_rec_level_time before rec_level is raised, so rec_level + 1 is the level
     * just finished and rec_level + 2 is the next. The penalised time adds 10 s per wrong answer
     * to the elapsed time. Retry runs after the new record has been saved, so init_basic_game
     * reloads the raised level and the next round starts at once with a fresh clock.
     */
    public void level_completed_alert() {
        CountUpTimer.cancel();
        String      tmp_msg=AllConstants.level_completed_text[AllConstants.detected_lang][4];
        tmp_msg=tmp_msg+current_correct.toString()+"\n";
        tmp_msg=tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][3]+ String.valueOf( AllConstants.millisElapsedFinal/1000 )+AllConstants.level_completed_text[AllConstants.detected_lang][10]+"\n";
        tmp_msg=tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][9]+String.valueOf(10-current_correct)+AllConstants.level_completed_text[AllConstants.detected_lang][10]+"\n";
        // The long elapsed time becomes an int through its text. For 8 right in 50,000 ms, this
        // line shows (50000 + 20000) / 1000 = 70.
        tmp_msg=tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][11]+ String.valueOf((Integer.parseInt(String.valueOf( AllConstants.millisElapsedFinal ))+(10-current_correct)*10*1000)/1000)+AllConstants.level_completed_text[AllConstants.detected_lang][10]+"\n\n";
        tmp_msg=tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][1]+String.valueOf( rec_level+1)+AllConstants.level_completed_text[AllConstants.detected_lang][2]+".\n";
        tmp_msg=tmp_msg+AllConstants.level_completed_text[AllConstants.detected_lang][5]+String.valueOf( rec_level+2)+AllConstants.level_completed_text[AllConstants.detected_lang][6];
        new MaterialDialog.Builder(this)
                .title(AllConstants.level_completed_text[AllConstants.detected_lang][0])
                .content( tmp_msg )
                .positiveText(AllConstants.level_completed_text[AllConstants.detected_lang][7])
                .negativeText(AllConstants.level_completed_text[AllConstants.detected_lang][8])
                .iconRes(R.drawable.happy_icons)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        init_basic_game(which_difficulty, AllConstants.tv_diff[AllConstants.detected_lang][which_difficulty]);
                        StartCountUpTimer();
                        Generate_Question();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        which_screen_level=1;
                        ShowHideMainMenu("", 1);
                    }
                }).show();
    }

    /**
     * Retry replays the same difficulty at the unchanged level; the other button returns to the
     * difficulty list.
     */
    public void level_not_completed_alert() {
        CountUpTimer.cancel();
        new MaterialDialog.Builder(this)
                .title(AllConstants.level_not_completed_text[AllConstants.detected_lang][0])
                .content( AllConstants.level_not_completed_text[AllConstants.detected_lang][1] )
                .positiveText(AllConstants.level_not_completed_text[AllConstants.detected_lang][2])
                .negativeText(AllConstants.level_not_completed_text[AllConstants.detected_lang][3])
                .iconRes(R.drawable.alert_warning_50x50)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        init_basic_game(which_difficulty, AllConstants.tv_diff[AllConstants.detected_lang][which_difficulty]);
                        StartCountUpTimer();
                        Generate_Question();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        which_screen_level=1;
                        ShowHideMainMenu("", 1);
                    }
                }).show();
    }

    /**
     * Next builds a new grid for the next level, since Generate_Game_Puzzle reloads the record
     * that update_rec_level_time raised, and it selects the top-left cell. The other button
     * returns to the main menu.
     */
    public void result_puzzle_alert2(String tmp_msg1) {
        CountUpTimer.cancel();
        new MaterialDialog.Builder(this)
                .title(AllConstants.level_completed_text[AllConstants.detected_lang][0])
                .content( tmp_msg1 )
                .positiveText(AllConstants.level_completed_text[AllConstants.detected_lang][7])
                .negativeText(AllConstants.level_completed_text[AllConstants.detected_lang][8])
                .iconRes(R.drawable.brain_v2_100x100)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        StartCountUpTimer();
                        Generate_Game_Puzzle();
                        btn_game_selected=btn_r0c0;
                        btn_r0c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r0c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r2c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r2c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_game_selected.setBackgroundColor(getResources().getColor(R.color.orange));
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        which_screen_level=0;
                        ShowHideMainMenu("", 0);
                        tv_top_title.setText( AllConstants.app_name[AllConstants.detected_lang] );
                    }
                }).show();
    }

    /**
     * Retry keeps the same grid: the ans_ solution and result cells stay, only the four entries
     * are cleared, and the clock restarts from 0.
     */
    public void result_puzzle_alert3(String tmp_msg) {
        CountUpTimer.cancel();
        new MaterialDialog.Builder(this)
                .title(AllConstants.level_completed_text[AllConstants.detected_lang][0])
                .content( tmp_msg )
                .positiveText(AllConstants.level_not_completed_text[AllConstants.detected_lang][2])
                .negativeText(AllConstants.level_not_completed_text[AllConstants.detected_lang][3])
                .iconRes(R.drawable.alert_warning_50x50)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        StartCountUpTimer();
                        btn_game_selected=btn_r0c0;
                        btn_r0c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r0c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r2c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r2c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_game_selected.setBackgroundColor(getResources().getColor(R.color.orange));
                        btn_r0c0.setText("");btn_r0c2.setText("");btn_r2c0.setText("");btn_r2c2.setText("");
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        which_screen_level=0;
                        ShowHideMainMenu("", 0);
                        tv_top_title.setText( AllConstants.app_name[AllConstants.detected_lang] );
                    }
                }).show();
    }

    /**
     * When remark03 still reads "0", it is replaced by a list of "0" fields and saved before the
     * field at tmp_type is looked up. The dialog itself shows the no-record text.
     */
    public void show_level_alert2(Integer tmp_type){
        if( oldplayer.get_remark03().equalsIgnoreCase("0") ){
            oldplayer.set_remark03("0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;");
            datasource.updatePlayerRemark03(1,oldplayer.get_remark03());
        }
        String type_rec = oldplayer.get_remark03().split(";")[tmp_type];

        if( AllConstants.detected_lang==0 || AllConstants.detected_lang==1 ) {

        }else {

        }

        new MaterialDialog.Builder(this)
                .title(AllConstants.tv_no_record_text[AllConstants.detected_lang][0])
                .content(AllConstants.tv_no_record_text[AllConstants.detected_lang][1])
                .positiveText(AllConstants.tv_no_record_text[AllConstants.detected_lang][2])
                .iconRes(R.drawable.alert_warning_50x50)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
    }

    /**
     * The round was already prepared by init_basic_game. The positive button starts the clock,
     * asks the first question and switches to the keypad screen (mode 4); dismissing leaves the
     * difficulty list as it was.
     */
    public void before_game_start_alert2() {
        new MaterialDialog.Builder(this)
                .title(AllConstants.tv_before_game_start[AllConstants.detected_lang][0])
                .content(AllConstants.tv_before_game_start[AllConstants.detected_lang][1])
                .positiveText(AllConstants.tv_before_game_start[AllConstants.detected_lang][2])
                .iconRes(R.drawable.alert_warning_50x50)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        StartCountUpTimer();
                        Generate_Question();
                        ShowHideMainMenu("", 4);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
    }

    /**
     * Starts the assessment directly: game 6 at difficulty 2 (the third number_range column), then
     * the clock and the first question. Setting which_screen_level to 2 sends Back to the
     * difficulty list.
     */
    public void before_assessment_start_alert2(String tmp_btn_name) {
        new MaterialDialog.Builder(this)
                .title(AllConstants.before_assessment_start_alert2[AllConstants.detected_lang][0])
                .content(AllConstants.before_assessment_start_alert2[AllConstants.detected_lang][1])
                .positiveText(AllConstants.before_assessment_start_alert2[AllConstants.detected_lang][2])
                .iconRes(R.drawable.alert_warning_50x50)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        set_game(6,mm_btn9.getText().toString());
                        which_screen_level = 2;
                        which_difficulty = 2;
                        init_basic_game(which_difficulty, AllConstants.tv_diff[AllConstants.detected_lang][which_difficulty]);
                        StartCountUpTimer();
                        Generate_Question();
                        tv_top_title.setText( AllConstants.app_name[AllConstants.detected_lang]+"\n"+tmp_btn_name );
                        // Mode 1 runs before mode 7 because it makes rl_arithmetic visible and
                        // mode 7 leaves that panel untouched.
                        ShowHideMainMenu("",1);
                        ShowHideMainMenu("",7);
                        iv_stars.setVisibility(View.INVISIBLE);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
    }

    /**
     * Level 1 makes Back return to the main menu. The first cell is preselected so the puzzle
     * keypad always has a target. The question counter and stars are hidden because the puzzle
     * does not use them.
     */
    public void before_puzzle_start_alert2() {
        new MaterialDialog.Builder(this)
                .title(AllConstants.before_puzzle_start_alert2[AllConstants.detected_lang][0])
                .content(AllConstants.before_puzzle_start_alert2[AllConstants.detected_lang][1])
                .positiveText(AllConstants.before_puzzle_start_alert2[AllConstants.detected_lang][2])
                .iconRes(R.drawable.alert_warning_50x50)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        which_screen_level = 1;
                        ShowHideMainMenu("",5);
                        StartCountUpTimer();
                        Generate_Game_Puzzle();
                        btn_game_selected=btn_r0c0;
                        btn_r0c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r0c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r2c0.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_r2c2.setBackgroundColor(getResources().getColor(R.color.darkblue));
                        btn_game_selected.setBackgroundColor(getResources().getColor(R.color.orange));
                        tv_top_question.setVisibility(View.GONE);
                        iv_stars.setVisibility(View.INVISIBLE);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
    }

    /**
     * tmp_level, from 0 to 5, selects the closing comment from brain_std_comment. The positive
     * button returns to the main menu; the timer it cancels was already stopped when the tenth
     * answer was scored.
     */
    public void assessment_result_alert2(int tmp_level,String tmp_msg)  {
        new MaterialDialog.Builder(this)
                .title(AllConstants.assessment_result_alert2[AllConstants.detected_lang][0])
                .content( tmp_msg + AllConstants.brain_std_comment[AllConstants.detected_lang][ tmp_level ])
                .positiveText(AllConstants.assessment_result_alert2[AllConstants.detected_lang][2])
                .iconRes(R.drawable.brain_v2_100x100)
                .titleColorRes(R.color.red)
                .contentColor(Color.DKGRAY)
                .dividerColorRes(R.color.purple)
                .backgroundColorRes(R.color.white)
                .positiveColorRes(R.color.darkgreen)
                .neutralColorRes(R.color.darkred)
                .negativeColorRes(R.color.darkred)
                .widgetColorRes(R.color.red)
                .buttonRippleColorRes(R.color.red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        CountUpTimer.cancel();
                        which_screen_level = 0;
                        ShowHideMainMenu("",0);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
    }

    /**
     * millisElapsed grows by 1,000 on each tick and ignores the remaining time passed in, so after
     * 75 ticks the clock reads "00:01:15". Each tick also copies the total to
     * AllConstants.millisElapsedFinal, which all scoring reads, so times move in whole seconds and
     * only change on a tick. Starting does not cancel a timer already held in CountUpTimer, so
     * that one must be stopped before a new start.
     */
    public void StartCountUpTimer() {
        // counts up once per second, for at most one day
        CountUpTimer = new CountDownTimer(86400000, 1000) {
            // Starts at 0 for each new timer, so every round is timed from zero.
            long millisElapsed=0;
            @Override
            public void onTick(long millis) {
                millisElapsed = millisElapsed + 1000;
                String hms = String.format( "%02d:%02d:%02d" ,TimeUnit.MILLISECONDS.toHours(millisElapsed),
                        TimeUnit.MILLISECONDS.toMinutes(millisElapsed) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisElapsed) % TimeUnit.MINUTES.toSeconds(1));
                tv_top_time.setText("" + hms );

                AllConstants.millisElapsedFinal=millisElapsed;
            }

            @Override
            public void onFinish() {
                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run() {
                    }
                },3000);
            }
        }.start();
    }

}
