/*
 * Tests the level-select screen. A saved level from 1 to 30 forwards to that stage and closes the
 * screen, while other values keep it open. Its first three buttons open the group screens and the
 * last three only show a toast. While paused, the screen keeps a repeating ninety-second timer on
 * the main looper.
 */
package com.prironor.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.prironor.alpha.Group1.Levels_1;
import com.prironor.alpha.Group2.Group_2_4;
import com.prironor.alpha.Group2.Levels_2;
import com.prironor.alpha.Group3.Levels_3;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The level-select screen. */
public class LevelsTest extends AppTest {

    @Test
    public void savedLevelResumesItsStage() {
        // Level 14 maps to the fourth stage of the second group, the same stage the grid opens at
        // position 13.
        saveLevel("14");
        Levels levels = open(Levels.class);
        assertOpened(levels, Group_2_4.class);
        assertTrue(levels.isFinishing());
    }

    @Test
    public void levelsOutsideOneToThirtyStay() {
        // 0 and 31 sit just outside 1 to 30, so neither forwards to a stage.
        for (String stay : new String[]{"0", "31"}) {
            saveLevel(stay);
            Levels levels = open(Levels.class);
            assertFalse(stay, levels.isFinishing());
            assertNull(stay, shadowOf(levels).getNextStartedActivity());
        }
    }

    @Test
    public void firstThreeButtonsOpenTheGroupScreens() {
        saveLevel("31");
        Levels levels = open(Levels.class);
        levels.findViewById(R.id.button1).performClick();
        assertOpened(levels, Levels_1.class);
        levels.findViewById(R.id.button2).performClick();
        assertOpened(levels, Levels_2.class);
        levels.findViewById(R.id.button3).performClick();
        assertOpened(levels, Levels_3.class);
        assertFalse(levels.isFinishing());
    }

    @Test
    public void lastThreeButtonsOnlyShowALongCentredToast() {
        saveLevel("31");
        Levels levels = open(Levels.class);
        for (int id : new int[]{R.id.button4, R.id.button5, R.id.button6}) {
            levels.findViewById(id).performClick();
            assertEquals("إنتظر المزيد ن المستويات قريبا", customToastText());
            assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
            assertEquals(Gravity.CENTER_VERTICAL, ShadowToast.getLatestToast().getGravity());
            assertNull(shadowOf(levels).getNextStartedActivity());
        }

        // A second opening with level 0 shows that the message depends on the saved level; 0 is
        // used because it also keeps the screen open.
        saveLevel("0");
        levels = open(Levels.class);
        for (int id : new int[]{R.id.button4, R.id.button5, R.id.button6}) {
            levels.findViewById(id).performClick();
            assertEquals("عليك إجتياز جميع المراحل السابقة", customToastText());
        }
    }

    @Test
    public void bannerAndTheNinetySecondInterstitialCycle() {
        saveLevel("31");
        ActivityController<Levels> controller = Robolectric.buildActivity(Levels.class).setup();
        assertTrue(controller.get().findViewById(R.id.adView) instanceof AdView);

        // The Robolectric clock moves only when the looper is idled, so this reading is the pause
        // time itself.
        long paused = SystemClock.uptimeMillis();
        controller.pause();
        // Pausing schedules the first tick 90000 ms ahead. After idling those 90 s, the tick has
        // run and queued the next one at 180000, so the timer repeats.
        assertEquals(paused + 90000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertEquals(paused + 180000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        // At paused + 120000, resuming then pausing must drop the tick due at 180000 and start
        // afresh at 120000 + 90000 = 210000. A leftover tick would be the earliest, and the check
        // would read 180000.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        controller.resume().pause();
        assertEquals("one cycle, restarted", paused + 210000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        controller.stop().destroy();
        ShadowLooper.idleMainLooper();
        // Robolectric reports a zero time when nothing is queued, so no tick outlives the
        // destroyed screen.
        assertEquals("ended with the screen", 0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }
}
