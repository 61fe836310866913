/*
 * Shows a grid of thirty image entries and opens the screen for a tapped cell only when the
 * player's stored level has reached it. onCreate reads the level from the UserInfo preferences.
 * setdata then fills the static name and image arrays, and setsolved1 builds the per-cell solved
 * array from a stored comma-terminated string and creates the preferences editor that onCreate
 * uses right after. The three arrays feed CustomerAdapterForAll, and the click listener maps each
 * grid position to one of thirty Group activities. The interstitial helpers share one ad field,
 * which newInterstitialAd must fill before loadInterstitial or showInterstitial act on it.
 */
package com.prironor.alpha;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prironor.alpha.Group1.Group_1_1;
import com.prironor.alpha.Group1.Group_1_10;
import com.prironor.alpha.Group1.Group_1_2;
import com.prironor.alpha.Group1.Group_1_3;
import com.prironor.alpha.Group1.Group_1_4;
import com.prironor.alpha.Group1.Group_1_5;
import com.prironor.alpha.Group1.Group_1_6;
import com.prironor.alpha.Group1.Group_1_7;
import com.prironor.alpha.Group1.Group_1_8;
import com.prironor.alpha.Group1.Group_1_9;
import com.prironor.alpha.Group2.Group_2_1;
import com.prironor.alpha.Group2.Group_2_10;
import com.prironor.alpha.Group2.Group_2_2;
import com.prironor.alpha.Group2.Group_2_3;
import com.prironor.alpha.Group2.Group_2_4;
import com.prironor.alpha.Group2.Group_2_5;
import com.prironor.alpha.Group2.Group_2_6;
import com.prironor.alpha.Group2.Group_2_7;
import com.prironor.alpha.Group2.Group_2_8;
import com.prironor.alpha.Group2.Group_2_9;
import com.prironor.alpha.Group3.Group_3_1;
import com.prironor.alpha.Group3.Group_3_10;
import com.prironor.alpha.Group3.Group_3_2;
import com.prironor.alpha.Group3.Group_3_3;
import com.prironor.alpha.Group3.Group_3_4;
import com.prironor.alpha.Group3.Group_3_5;
import com.prironor.alpha.Group3.Group_3_6;
import com.prironor.alpha.Group3.Group_3_7;
import com.prironor.alpha.Group3.Group_3_8;
import com.prironor.alpha.Group3.Group_3_9;

import java.util.ArrayList;

public class Gridview extends AppCompatActivity {
    /**
     * Holds one placeholder entry until setdata replaces it with the thirty names; being static,
     * the replacement is shared by all instances.
     */
    public static String[] prgmNameList = {"المعلمين"};
    /**
     * Index-aligned with prgmNameList; setdata replaces the placeholder with thirty drawables, one
     * per name.
     */
    public static int[] prgmImages = {R.drawable.cong};
    Context context;
    GridView gv;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    /**
     * One value per grid cell, built by setsolved1 and passed to the adapter; cells the stored
     * string does not cover hold the list length plus one.
     */
    int[] solved1;
    /**
     * The click handler parses this as an integer, so it must hold decimal digits by the time a
     * cell is tapped.
     */
    String level = "";
    /**
     * Created in onCreate but not loaded there; loadInterstitial must run before showInterstitial
     * will display anything.
     */
    private InterstitialAd mInterstitialAd;
    int pos1;
    ArrayList prgmName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview);

        // The level falls back to an empty string when the key was never written.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        level = shrdpref.getString("level", "");

        // Must come before the editor calls below, because setsolved1 is what assigns editor; it
        // also fills the arrays the adapter needs.
        setdata();
        // Resets the stored ads value to 0 every time this screen is created; apply writes it
        // asynchronously.
        editor.putString("ads", "0");
        editor.apply();
        mInterstitialAd = newInterstitialAd();

        gv = (GridView) findViewById(R.id.gridView1);
        // The adapter gets the three parallel arrays, so they must be filled and of equal length
        // before this line.
        gv.setAdapter(new CustomerAdapterForAll(this, prgmNameList, prgmImages, solved1));
        gv.setVerticalSpacing(15);
        gv.setHorizontalSpacing(15);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // A cell at position p unlocks only when the parsed level is at least p + 1.
                int levelint = Integer.parseInt(level);
                // Positions 0 to 9 open Group1 screens, 10 to 19 Group2 and 20 to 29 Group3. For
                // example, with level 12, position 11 opens Group_2_2 and position 12 falls
                // through to the toast.
                if (position == 0 && levelint >= 1) {
                    Intent i = new Intent(Gridview.this, Group_1_1.class);
                    startActivity(i);
                    // Finishing removes the grid from the back stack, so Back from the opened
                    // screen does not return here.
                    finish();
                } else if (position == 1 && levelint >= 2) {
                    Intent i = new Intent(Gridview.this, Group_1_2.class);
                    startActivity(i);
                    finish();
                } else if (position == 2 && levelint >= 3) {
                    Intent i = new Intent(Gridview.this, Group_1_3.class);
                    startActivity(i);
                    finish();
                } else if (position == 3 && levelint >= 4) {
                    Intent i = new Intent(Gridview.this, Group_1_4.class);
                    startActivity(i);
                    finish();
                } else if (position == 4 && levelint >= 5) {
                    Intent i = new Intent(Gridview.this, Group_1_5.class);
                    startActivity(i);
                    finish();
                } else if (position == 5 && levelint >= 6) {
                    Intent i = new Intent(Gridview.this, Group_1_6.class);
                    startActivity(i);
                    finish();
                } else if (position == 6 && levelint >= 7) {
                    Intent i = new Intent(Gridview.this, Group_1_7.class);
                    startActivity(i);
                    finish();
                } else if (position == 7 && levelint >= 8) {
                    Intent i = new Intent(Gridview.this, Group_1_8.class);
                    startActivity(i);
                    finish();
                } else if (position == 8 && levelint >= 9) {
                    Intent i = new Intent(Gridview.this, Group_1_9.class);
                    startActivity(i);
                    finish();
                } else if (position == 9 && levelint >= 10) {
                    Intent i = new Intent(Gridview.this, Group_1_10.class);
                    startActivity(i);
                    finish();
                } else if (position == 10 && levelint >= 11) {
                    Intent i = new Intent(Gridview.this, Group_2_1.class);
                    startActivity(i);
                    finish();
                } else if (position == 11 && levelint >= 12) {
                    Intent i = new Intent(Gridview.this, Group_2_2.class);
                    startActivity(i);
                    finish();
                } else if (position == 12 && levelint >= 13) {
                    Intent i = new Intent(Gridview.this, Group_2_3.class);
                    startActivity(i);
                    finish();
                } else if (position == 13 && levelint >= 14) {
                    Intent i = new Intent(Gridview.this, Group_2_4.class);
                    startActivity(i);
                    finish();
                } else if (position == 14 && levelint >= 15) {
                    Intent i = new Intent(Gridview.this, Group_2_5.class);
                    startActivity(i);
                    finish();
                } else if (position == 15 && levelint >= 16) {
                    Intent i = new Intent(Gridview.this, Group_2_6.class);
                    startActivity(i);
                    finish();
                } else if (position == 16 && levelint >= 17) {
                    Intent i = new Intent(Gridview.this, Group_2_7.class);
                    startActivity(i);
                    finish();
                } else if (position == 17 && levelint >= 18) {
                    Intent i = new Intent(Gridview.this, Group_2_8.class);
                    startActivity(i);
                    finish();
                } else if (position == 18 && levelint >= 19) {
                    Intent i = new Intent(Gridview.this, Group_2_9.class);
                    startActivity(i);
                    finish();
                } else if (position == 19 && levelint >= 20) {
                    Intent i = new Intent(Gridview.this, Group_2_10.class);
                    startActivity(i);
                    finish();
                } else if (position == 20 && levelint >= 21) {
                    Intent i = new Intent(Gridview.this, Group_3_1.class);
                    startActivity(i);
                    finish();
                } else if (position == 21 && levelint >= 22) {
                    Intent i = new Intent(Gridview.this, Group_3_2.class);
                    startActivity(i);
                    finish();
                } else if (position == 22 && levelint >= 23) {
                    Intent i = new Intent(Gridview.this, Group_3_3.class);
                    startActivity(i);
                    finish();
                } else if (position == 23 && levelint >= 24) {
                    Intent i = new Intent(Gridview.this, Group_3_4.class);
                    startActivity(i);
                    finish();
                } else if (position == 24 && levelint >= 25) {
                    Intent i = new Intent(Gridview.this, Group_3_5.class);
                    startActivity(i);
                    finish();
                } else if (position == 25 && levelint >= 26) {
                    Intent i = new Intent(Gridview.this, Group_3_6.class);
                    startActivity(i);
                    finish();
                } else if (position == 26 && levelint >= 27) {
                    Intent i = new Intent(Gridview.this, Group_3_7.class);
                    startActivity(i);
                    finish();
                } else if (position == 27 && levelint >= 28) {
                    Intent i = new Intent(Gridview.this, Group_3_8.class);
                    startActivity(i);
                    finish();
                } else if (position == 28 && levelint >= 29) {
                    Intent i = new Intent(Gridview.this, Group_3_9.class);
                    startActivity(i);
                    finish();
                } else if (position == 29 && levelint >= 30) {
                    Intent i = new Intent(Gridview.this, Group_3_10.class);
                    startActivity(i);
                    finish();
                } else {
                    // Reached for locked cells and for any position past 29; the toast shows the
                    // raw stored level string, not the parsed number.
                    Toast.makeText(Gridview.this, "انت فى المستوى " + level, Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Does nothing when the ad was never created or has not finished loading, so an early call
     * shows nothing.
     */
    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * The returned ad is bound to the unit id from string resources but has no request yet, so
     * isLoaded stays false until loadInterstitial runs.
     */
    public InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    public void loadInterstitial() {
        // loadAd is called on the field, so newInterstitialAd must already have been assigned to
        // it.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }


    public void setdata() {
        // Thirty names, index-aligned with prgmImages below; grid position n shows name n and
        // image n.
        prgmNameList = new String[]{"fedex", "fanta", "ferrari", "facebook", "fiat", "fila", "firefox","portugal",
                "spain", "sweden", "ford", "france","geely", "germany", "ghana", "gillette", "gmail", "google",
                "googleearth", "googledrive", "googleplus","greece", "handm", "hardes", "henkel", "honda","hyundai",
                "hp", "htc", "huawei"
        };
        prgmImages = new int[]{R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7,
                R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20,
                R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24, R.drawable.a25, R.drawable.a26, R.drawable.a27, R.drawable.a28, R.drawable.a29, R.drawable.a30
        };
        // Runs last because it sizes solved1 from the new name list, which has thirty entries.
        setsolved1();
    }

    public void setsolved1() {
        // Each entry starts at length + 1, here 31, a default larger than the list length.
        solved1 = new int[prgmNameList.length];
        for (int m = 0; m < prgmNameList.length; m++) {
            solved1[m] = prgmNameList.length + 1;
        }
        // Also assigns the editor that onCreate uses as soon as setdata returns.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        editor = shrdpref.edit();
        // Stored value is a comma-terminated list of solved entries
        String ss = shrdpref.getString("solved1", "");
        // An empty string, which includes a missing key, leaves every entry at the default.
        if (!ss.equals("")) {
            int i = 0;
            do {
                // Takes the text before the first comma as the next entry. For example, "4,9,"
                // yields 4 at index 0 and leaves "9,", then 9 at index 1 and an empty string that
                // ends the loop. Every entry must end with a comma, and there can be at most
                // thirty entries.
                solved1[i] = Integer.parseInt(ss.substring(0, ss.indexOf(",")));
                ss = ss.substring(ss.indexOf(",") + 1, ss.length());
                i++;
            } while (!ss.equals(""));
        }
    }

}
