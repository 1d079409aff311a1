/*
 * Base for the Robolectric tests, with one shared activity field that start fills. Time passes
 * only when idle advances the main looper's clock. Every helper that clicks then runs idle(0), so
 * the work a click posts is finished before the next assertion. Together, solve, type and answer
 * play a round by reading the shown question, computing it and keying the result on the keypad.
 */
package com.elvemex.braintrain;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Starts MainActivity under Robolectric and drives it through its views and dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Indexed by digit value, so type turns the character '7' into btn7.
     */
    static final int[] DIGITS = { R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9 };
    static final int[] GAME_DIGITS = { R.id.btn_game_0, R.id.btn_game_1, R.id.btn_game_2, R.id.btn_game_3,
            R.id.btn_game_4, R.id.btn_game_5, R.id.btn_game_6, R.id.btn_game_7, R.id.btn_game_8, R.id.btn_game_9 };
    MainActivity activity;

    /** Builds the activity and waits out the 5-second splash. */
    MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5);
        return activity;
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks that are already due without moving the clock.
        idle(0);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static MaterialDialog dialog() {
        // Returns null until some dialog has been shown.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        return dialog().getContentView().getText().toString();
    }

    static void press(DialogAction which) {
        dialog().getActionButton(which).performClick();
        idle(0);
    }

    /** The app's own database, as a new start of the app would open it. */
    AppDataSource data() {
        AppDataSource data = new AppDataSource(activity);
        data.open();
        return data;
    }

    Player player() {
        return data().GetPlayer(1);
    }

    void type(int[] keys, int value) {
        for (char c : String.valueOf(value).toCharArray()) {
            // For example, 305 clicks keys[3], keys[0] and keys[5].
            click(keys[c - '0']);
        }
    }

    /** Works out the answer of a question as shown, e.g. "42 ÷ 7 = ?". */
    static int solve(String question) {
        // part[0] and part[2] are the operands and part[1] is the operator. Any operator other
        // than "+", "─" or "x" divides as integers, so "7 ÷ 2" gives 3.
        String[] part = question.split(" ");
        int a = Integer.parseInt(part[0]), b = Integer.parseInt(part[2]);
        switch (part[1]) {
            case "+": return a + b;
            case "─": return a - b;
            case "x": return a * b;
            default: return a / b;
        }
    }

    /** Opens a game from the menu, picks a difficulty and accepts the start dialog. */
    void startRound(int menuButton, int difficulty) {
        click(menuButton);
        click(difficulty);
        press(DialogAction.POSITIVE);
    }

    /** Answers questions one second apart, the first {@code right} of them correctly. */
    void answer(int questions, int right) {
        for (int q = 0; q < questions; q++) {
            // The one-second wait before each answer makes a round of ten questions take about ten
            // seconds on the clock.
            idle(1);
            int a = solve(text(R.id.tv_question));
            // A wrong answer is keyed as a + 1, so it never matches.
            type(DIGITS, q < right ? a : a + 1);
            click(R.id.btnOK);
        }
    }
}
