/*
 * Checks the start-up of MainActivity in one test: the splash gives way to the menu after five
 * seconds, a fresh player row stores language index "2" and shows btn_mm[2]'s labels, a stored
 * index is used on the next start, and an index outside 0 to 2 is replaced by the system locale's
 * index and saved.
 */
package com.elvemex.braintrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {
    private static final int[] MENU = { R.id.mm_btn1, R.id.mm_btn2, R.id.mm_btn3, R.id.mm_btn4, R.id.mm_btn5,
            R.id.mm_btn6, R.id.mm_btn7, R.id.mm_btn8, R.id.mm_btn9 };

    @Test
    public void startShowsSplashThenMenuAndKeepsThePlayerRow() {
        // Built without start, so the splash can be checked before the five-second wait.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(R.id.rl_logo));
        idle(5);
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.rl_logo).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertTrue(shown(R.id.sv_mm) && shown(R.id.ll_mm));
        for (int i = 0; i < MENU.length; i++) {
            assertEquals(AllConstants.btn_mm[2][i], text(MENU[i]));
        }
        assertEquals("2", player().get_user_level());
        assertTrue(player().get_remark01().startsWith("0-99999999,"));

        // The next start shows btn_mm[1]'s labels because the stored index is now "1".
        data().updatePlayerLevel(1, "1");
        start();
        assertEquals(AllConstants.btn_mm[1][0], text(R.id.mm_btn1));

        // A stored value that is no language index: the system locale picks it and it is kept.
        data().updatePlayerLevel(1, "9");
        // The qualifiers apply to activities built after this call, so start sees a zh-rCN locale
        // and saves index "0".
        RuntimeEnvironment.setQualifiers("zh-rCN");
        start();
        assertEquals("0", player().get_user_level());
        assertEquals(AllConstants.btn_mm[0][0], text(R.id.mm_btn1));
    }
}
