/*
 * Starts the app from its launcher intent and follows the chain from MainActivity to Levels. On a
 * fresh install, level "1" is saved and the app ends on the first stage. A saved level of 31 is
 * kept and leaves the level-select screen open.
 */
package com.prironor.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.prironor.alpha.Group1.Group_1_1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher starts the app. */
public class StartTest extends AppTest {

    /** Starts the manifest's launcher activity, as the home screen does. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void freshInstallSavesLevelOneAndLandsOnTheFirstStage() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        assertEquals("1", savedLevel());
        assertTrue(main.isFinishing());

        // Levels runs with level 1 saved, so it forwards to the first stage and finishes too.
        Activity levels = follow(main);
        assertTrue(levels instanceof Levels);
        assertTrue(levels.isFinishing());
        assertOpened(levels, Group_1_1.class);
    }

    @Test
    public void savedProgressIsKeptAndStaysOnLevels() throws Exception {
        saveLevel("31");
        Activity levels = follow(launch());

        assertEquals("31", savedLevel());
        // 31 lies past the last stage, so Levels opens no stage and stays on screen.
        assertFalse(levels.isFinishing());
        assertNull(shadowOf(levels).getNextStartedActivity());
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6}) {
            assertNotNull(levels.findViewById(id));
        }
    }
}
