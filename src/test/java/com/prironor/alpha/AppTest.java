/*
 * Helpers for Robolectric tests of the app. They read and write the same UserInfo level the
 * screens use, build screens through their full start-up, and follow the intent one screen started
 * into the next. They also type words by pressing the letter button whose label matches, and read
 * the latest custom toast's text.
 */
package com.prironor.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests share: the saved progress, opening a screen as Android does, and reading what it
 * opened or showed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static SharedPreferences progress() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    static void saveLevel(String level) {
        // commit writes synchronously, so the level is in place before the next screen is built.
        progress().edit().putString("level", level).commit();
    }

    static String savedLevel() {
        // A null default tells a missing level apart from one saved as an empty string.
        return progress().getString("level", null);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup drives create, start and resume, so onCreate work such as setword1 has already
        // run.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that an intent names, with that intent. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        assertNotNull("nothing was opened", intent);
        // Requires an intent with an explicit component, as the app's Intent(context, class) calls
        // give.
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that from asked for. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each call follows the next
        // screen started.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static void assertOpened(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types a word on a stage with its letter buttons. */
    static void type(Activity stage, String word) {
        for (char letter : word.toCharArray()) {
            key(stage, letter).performClick();
        }
    }

    static Button key(Activity stage, char letter) {
        // alpha5 is also tried; stages without it give null, which is skipped.
        for (int id : new int[]{R.id.alpha1, R.id.alpha2, R.id.alpha3, R.id.alpha4, R.id.alpha5}) {
            Button key = (Button) stage.findViewById(id);
            // Only the label's first character is compared.
            if (key != null && key.getText().charAt(0) == letter) {
                return key;
            }
        }
        throw new AssertionError("no letter button for " + letter);
    }

    /** The text of the latest custom_toast2. */
    static String customToastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        // A toast made from another layout has no such text view and fails here.
        TextView text = (TextView) toast.getView().findViewById(R.id.text);
        assertNotNull("not custom_toast2", text);
        return text.getText().toString();
    }
}
