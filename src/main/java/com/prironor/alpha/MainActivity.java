/*
 * Makes sure a saved level exists, then opens Levels and finishes so back never returns here.
 */
package com.prironor.alpha;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher. A fresh install has no saved level, which Levels and Gridview parse as an integer,
 * so it saves the first one; saved progress is left as it is. It then hands over to Levels.
 */
public class MainActivity extends AppCompatActivity {
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // The empty default makes a missing key and an empty value both count as no progress.
        if (shrdpref.getString("level", "").equals("")) {
            editor = shrdpref.edit();
            editor.putString("level", "1");
            // apply updates the in-memory preferences at once, so Levels reads 1 even before the
            // disk write ends.
            editor.apply();
        }
        Intent i = new Intent(MainActivity.this, Levels.class);
        startActivity(i);
        finish();
    }
}
