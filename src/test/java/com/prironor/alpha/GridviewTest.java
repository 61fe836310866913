/*
 * Checks the thirty-stage grid and the three ten-stage group screens through their adapters. A
 * cell up to the saved level opens that stage and closes the screen, while a later cell only shows
 * a toast naming the saved level. Clicks pass no view, only a zero-based position, so on the full
 * grid position p stands for stage p + 1.
 */
package com.prironor.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prironor.alpha.Group1.Group_1_2;
import com.prironor.alpha.Group1.Levels_1;
import com.prironor.alpha.Group2.Group_2_2;
import com.prironor.alpha.Group2.Group_2_4;
import com.prironor.alpha.Group2.Levels_2;
import com.prironor.alpha.Group3.Group_3_2;
import com.prironor.alpha.Group3.Levels_3;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The stage grid and the group screens. */
public class GridviewTest extends AppTest {

    static GridView grid(Activity screen) {
        return (GridView) screen.findViewById(R.id.gridView1);
    }

    /**
     * Builds a fresh cell straight from the adapter with nothing to recycle, so the test does not
     * depend on the grid having laid out its children.
     */
    static View cell(Activity screen, int position) {
        GridView grid = grid(screen);
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void gridShowsThirtyStagesAndOpensOnlyTheReachedOnes() {
        saveLevel("14");
        // Set before opening so the test can see the grid reset this key to "0".
        progress().edit().putString("ads", "1").commit();
        Gridview screen = open(Gridview.class);
        assertEquals("0", progress().getString("ads", null));
        assertEquals(30, grid(screen).getAdapter().getCount());
        assertEquals("fedex", ((TextView) cell(screen, 0).findViewById(R.id.name)).getText().toString());

        // Position 14 is stage 15, one past the saved 14, so only the toast appears and nothing
        // starts.
        grid(screen).performItemClick(null, 14, 14);
        assertEquals("انت فى المستوى 14", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // Position 13 is stage 14, the fourth stage of the second group of ten.
        grid(screen).performItemClick(null, 13, 13);
        assertOpened(screen, Group_2_4.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void solvedStagesShowTheCongratulationImage() {
        saveLevel("8");
        progress().edit().putString("solved1", "3,7,").commit();
        Gridview screen = open(Gridview.class);
        // getDrawable gives a new object on each call, but drawables loaded from one resource
        // share a constant state, so comparing states tells which cells show the congratulation
        // image.
        Object cong = screen.getDrawable(R.drawable.cong).getConstantState();
        for (int n = 1; n <= 30; n++) {
            Object shown = ((ImageView) cell(screen, n - 1).findViewById(R.id.image)).getDrawable().getConstantState();
            if (n == 3 || n == 7) {
                assertSame("cell " + n, cong, shown);
            } else {
                assertNotSame("cell " + n, cong, shown);
            }
        }
    }

    @Test
    public void groupScreensOpenTheirReachedStagesOnly() {
        // Each row holds the screen, the level to save and the stage that position 1 opens.
        // Positions count from the group's first stage, so in group two position 1 is stage 12,
        // and position 2 is stage 13, which is past level 12.
        Object[][] groups = {{Levels_1.class, "2", Group_1_2.class}, {Levels_2.class, "12", Group_2_2.class},
                {Levels_3.class, "22", Group_3_2.class}};
        for (Object[] group : groups) {
            saveLevel((String) group[1]);
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<Activity>) group[0]);
            assertEquals(10, grid(screen).getAdapter().getCount());

            grid(screen).performItemClick(null, 2, 2);
            assertEquals("انت فى المستوى " + group[1], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());

            grid(screen).performItemClick(null, 1, 1);
            assertOpened(screen, (Class<?>) group[2]);
            assertTrue(screen.isFinishing());
        }
    }
}
