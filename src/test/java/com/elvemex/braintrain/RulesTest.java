/*
 * Tests the rules behind the features by calling MainActivity's own members after a start. Each
 * test first sets the fields those members read, such as which_game, which_difficulty,
 * current_correct, the puzzle answers and the static AllConstants.millisElapsedFinal, and then
 * reads the result from the shown dialog or the stored record.
 */
package com.elvemex.braintrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;

/** The rules that the features rest on, each through MainActivity's own methods. */
public class RulesTest extends AppTest {

    @Test
    public void doCalKnowsFourOperatorsAndNothingElse() {
        MainActivity app = start();
        assertTrue(app.do_cal(7, 2, "+", 9));
        assertTrue(app.do_cal(7, 2, "─", 5));
        assertTrue(app.do_cal(7, 2, "x", 14));
        // Division is integer division, so 7 ÷ 2 matches 3.
        assertTrue(app.do_cal(7, 2, "÷", 3));
        assertFalse(app.do_cal(7, 2, "+", 5));
        // The ASCII hyphen is not the minus of the grid: an unknown operator only matches 0.
        assertFalse(app.do_cal(7, 2, "-", 5));
        assertTrue(app.do_cal(7, 2, "-", 0));
        // Dividing by 0 yields false rather than an exception.
        assertFalse(app.do_cal(7, 0, "÷", 3));
    }

    private void grid(int r0c0, int r0c2, int r2c0, int r2c2) {
        // 2 + 3 = 5 across the top, 4 + 1 = 5 across the middle, 2 + 4 = 6 and 3 + 1 = 4 down.
        Button[] fixed = { activity.btn_r0c1, activity.btn_r0c4, activity.btn_r1c0, activity.btn_r1c2,
                activity.btn_r2c1, activity.btn_r2c4, activity.btn_r4c0, activity.btn_r4c2 };
        String[] shown = { "+", "5", "+", "+", "+", "5", "6", "4" };
        for (int i = 0; i < fixed.length; i++) {
            fixed[i].setText(shown[i]);
        }
        activity.ans_r0c0 = 2;
        activity.ans_r0c2 = 3;
        activity.ans_r2c0 = 4;
        activity.ans_r2c2 = 1;
        activity.btn_r0c0.setText(String.valueOf(r0c0));
        activity.btn_r0c2.setText(String.valueOf(r0c2));
        activity.btn_r2c0.setText(String.valueOf(r2c0));
        activity.btn_r2c2.setText(String.valueOf(r2c2));
        // Puzzle game 5; its beginner record is loaded and the clock started before the check, as
        // in a real round.
        activity.which_game = 5;
        activity.get_rec_level_time(5, 0);
        activity.StartCountUpTimer();
        activity.Check_Puzzle_Answer();
    }

    @Test
    public void puzzleCountsWrongCellsAndAcceptsAnyTrueEntry() {
        start();
        // Three cells match the stored answers and r2c2 (2 for 1) does not, so 3 is shown and the
        // level fails.
        grid(2, 3, 4, 2);
        assertTrue(dialogText().startsWith("Correct answer: 3\n"));
        assertTrue(dialogText().endsWith(AllConstants.level_not_completed_text[2][4] + "\n"));
        // Every cell differs from the generated answer, yet all four equations hold.
        grid(3, 2, 3, 2);
        assertTrue(dialogText().startsWith("Correct answer: 4\n"));
        assertTrue(dialogText().contains("Congrats!"));
    }

    private String record(int total, int right, long millis) {
        // The static final time is set first, because update_rec_level_time records that value
        // after the clock is restarted.
        AllConstants.millisElapsedFinal = millis;
        activity.StartCountUpTimer();
        activity.update_rec_level_time(total, right);
        // Entry 1 of game 3's group, matching which_difficulty 1.
        return player().get_remark01().split(";")[3].split(",")[1];
    }

    @Test
    public void passMarkIsHalfAndTheBetterTimeIsKept() {
        start();
        activity.which_game = 3;
        activity.which_difficulty = 1;
        activity.get_rec_level_time(3, 1);
        assertEquals("0-99999999", record(10, 4, 30000));
        assertEquals(AllConstants.level_not_completed_text[2][1], dialogText());
        // Five of ten passes, giving level 1 with 30000 ms.
        assertEquals("1-30000", record(10, 5, 30000));
        // A slower pass still raises the level to 2 but keeps the better 30000 ms.
        assertEquals("2-30000", record(10, 5, 40000));
        // Two of four is also half, so it passes, and 20000 ms is now the best time.
        assertEquals("3-30000", record(4, 2, 20000));
        // Entry 0 of the group was never touched.
        assertEquals("0-99999999", player().get_remark01().split(";")[3].split(",")[0]);
    }

    @Test
    public void brainCommentFollowsTheCutOffsWithPenalty() {
        start();
        activity.which_game = 6;
        for (int k = 0; k <= 5; k++) {
            activity.current_correct = 10;
            // A time exactly at cut-off k gives comment k; one millisecond past the last cut-off
            // gives comment 5.
            AllConstants.millisElapsedFinal = k < 5 ? AllConstants.brain_std[k] : AllConstants.brain_std[4] + 1;
            activity.brain_power_analysis();
            assertTrue(dialogText().endsWith(AllConstants.brain_std_comment[2][k]));
        }
        // 31 s with three wrong answers counts as 61 s.
        activity.current_correct = 7;
        AllConstants.millisElapsedFinal = 31000;
        activity.brain_power_analysis();
        assertTrue(dialogText().contains("Total time used: 61s"));
        assertTrue(dialogText().endsWith(AllConstants.brain_std_comment[2][2]));
    }

    @Test
    public void keypadCapsAtElevenAndIgnoresEmptyOk() {
        start();
        startRound(R.id.mm_btn1, R.id.btn_beginner);
        for (int i = 0; i < 12; i++) {
            click(R.id.btn9);
        }
        // Twelve presses leave eleven digits in the answer.
        assertEquals("99999999999", text(R.id.tv_answer));
        click(R.id.btnOK);
        // An eleven-digit wrong answer still moves on to question two.
        assertEquals("[02/10]", text(R.id.tv_top_question));
        click(R.id.btn9);
        click(R.id.btnClear);
        assertEquals("", text(R.id.tv_answer));
        String question = text(R.id.tv_question);
        click(R.id.btnOK);
        // OK with an empty answer changes neither the counter nor the question.
        assertEquals("[02/10]", text(R.id.tv_top_question));
        assertEquals(question, text(R.id.tv_question));
    }
}
