/*
 * A level menu screen that, when created, reads saved progress from the "UserInfo" preferences
 * and, for a value from 1 to 30, opens that stage's screen directly and closes itself. For any
 * other value the menu stays up with six buttons in a custom font. The handlers level1 to level3
 * open the three group menus, and level4 to level6 only show a toast chosen by whether progress
 * reads "31". A banner ad loads on creation. The interstitial is only created then; the repeating
 * 90-second cycle that starts in onPause loads and shows it, and onDestroy cancels that cycle.
 */
package com.prironor.alpha;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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
import com.prironor.alpha.Group1.Levels_1;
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
import com.prironor.alpha.Group2.Levels_2;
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
import com.prironor.alpha.Group3.Levels_3;

public class Levels extends AppCompatActivity {
     Typeface myTypeface;
     /**
      * Opened once in onCreate, which reads only the "level" value from it.
      */
     SharedPreferences shrdpref;
     SharedPreferences.Editor editor;
     /**
      * Holds the raw saved progress text as read in onCreate. Only onCreate parses it as a number,
      * while level4 to level6 compare the string itself.
      */
     String level = "";



     /**
      * Banner shown on this menu, loaded once in onCreate.
      */
     private AdView mAdView;

    /**
     * The single interstitial object shared by every load and show in the cycle. It has no ad
     * until loadInterstitial runs, which first happens from onPause.
     */
    protected InterstitialAd mInterstitialAd;

    // Runs the interstitial cycle on the main thread, where the screen is created.
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levels);

    // This only builds the ad object with its unit id and sends no request, so the first
    // interstitial load waits until the screen is paused.
    mInterstitialAd = newInterstitialAd();





         shrdpref = getSharedPreferences("UserInfo",MODE_PRIVATE);

         // Read as text under the key "level". The same field feeds both the parse below and the
         // "31" checks in level4 to level6.
         level = shrdpref.getString("level","");

        // The font is applied to the buttons before any redirect, so they already use it whenever
        // the menu stays shown.
        myTypeface = Typeface.createFromAsset(getAssets(),"fonts/6.otf");
        Button a1 = (Button)findViewById(R.id.button1);
        Button a2 = (Button)findViewById(R.id.button2);
        Button a3 = (Button)findViewById(R.id.button3);
        Button a4 = (Button)findViewById(R.id.button4);
        Button a5 = (Button)findViewById(R.id.button5);
        Button a6 = (Button)findViewById(R.id.button6);


        // All six buttons share the one Typeface object loaded just above.
        a1.setTypeface(myTypeface);
        a2.setTypeface(myTypeface);
        a3.setTypeface(myTypeface);
        a4.setTypeface(myTypeface);
        a5.setTypeface(myTypeface);
        a6.setTypeface(myTypeface);




        // The banner request uses default settings and is sent on every creation, even when the
        // screen finishes right after redirecting below.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Integer.parseInt requires the saved text to be a plain decimal number such as "17".
        int n1 = Integer.parseInt(level);

        // Each value from 1 to 30 picks one stage: group (n - 1) / 10 + 1 at position (n - 1) % 10
        // + 1. So 17 gives Group_2_7 and 30 gives Group_3_10. Any other number, such as 31,
        // matches no branch and leaves this menu on screen.
        if (n1 == 1){
            Intent i = new Intent(Levels.this,Group_1_1.class);
            startActivity(i);
            // Calling finish() after startActivity removes this menu from the back stack, so
            // pressing back in the stage does not return here; every branch below repeats this
            // pair.
            finish();
        } else if (n1 == 2){
            Intent i = new Intent(Levels.this,Group_1_2.class);
            startActivity(i);
            finish();
        } else if (n1 == 3){
            Intent i = new Intent(Levels.this,Group_1_3.class);
            startActivity(i);
            finish();
        } else if (n1 == 4){
            Intent i = new Intent(Levels.this,Group_1_4.class);
            startActivity(i);
            finish();
        } else if (n1 == 5){
            Intent i = new Intent(Levels.this,Group_1_5.class);
            startActivity(i);
            finish();
        } else if (n1 == 6){
            Intent i = new Intent(Levels.this,Group_1_6.class);
            startActivity(i);
            finish();
        }  else if (n1 == 7){
            Intent i = new Intent(Levels.this,Group_1_7.class);
            startActivity(i);
            finish();
        } else if (n1 == 8){
            Intent i = new Intent(Levels.this,Group_1_8.class);
            startActivity(i);
            finish();
        } else if (n1 == 9){
            Intent i = new Intent(Levels.this,Group_1_9.class);
            startActivity(i);
            finish();
        } else if (n1 == 10){
            Intent i = new Intent(Levels.this,Group_1_10.class);
            startActivity(i);
            finish();
        } else if (n1 == 11){
            Intent i = new Intent(Levels.this,Group_2_1.class);
            startActivity(i);
            finish();
        } else if (n1 == 12){
            Intent i = new Intent(Levels.this,Group_2_2.class);
            startActivity(i);
            finish();
        } else if (n1 == 13){
            Intent i = new Intent(Levels.this,Group_2_3.class);
            startActivity(i);
            finish();
        } else if (n1 == 14){
            Intent i = new Intent(Levels.this,Group_2_4.class);
            startActivity(i);
            finish();
        } else if (n1 == 15){
            Intent i = new Intent(Levels.this,Group_2_5.class);
            startActivity(i);
            finish();
        } else if (n1 == 16){
            Intent i = new Intent(Levels.this,Group_2_6.class);
            startActivity(i);
            finish();
        }  else if (n1 == 17){
            Intent i = new Intent(Levels.this,Group_2_7.class);
            startActivity(i);
            finish();
        } else if (n1 == 18){
            Intent i = new Intent(Levels.this,Group_2_8.class);
            startActivity(i);
            finish();
        } else if (n1 == 19){
            Intent i = new Intent(Levels.this,Group_2_9.class);
            startActivity(i);
            finish();
        } else if (n1 == 20){
            Intent i = new Intent(Levels.this,Group_2_10.class);
            startActivity(i);
            finish();
        } else if (n1 == 21){
            Intent i = new Intent(Levels.this,Group_3_1.class);
            startActivity(i);
            finish();
        } else if (n1 == 22){
            Intent i = new Intent(Levels.this,Group_3_2.class);
            startActivity(i);
            finish();
        } else if (n1 == 23){
            Intent i = new Intent(Levels.this,Group_3_3.class);
            startActivity(i);
            finish();
        } else if (n1 == 24){
            Intent i = new Intent(Levels.this,Group_3_4.class);
            startActivity(i);
            finish();
        } else if (n1 == 25){
            Intent i = new Intent(Levels.this,Group_3_5.class);
            startActivity(i);
            finish();
        } else if (n1 == 26){
            Intent i = new Intent(Levels.this,Group_3_6.class);
            startActivity(i);
            finish();
        }  else if (n1 == 27){
            Intent i = new Intent(Levels.this,Group_3_7.class);
            startActivity(i);
            finish();
        } else if (n1 == 28){
            Intent i = new Intent(Levels.this,Group_3_8.class);
            startActivity(i);
            finish();
        } else if (n1 == 29){
            Intent i = new Intent(Levels.this,Group_3_9.class);
            startActivity(i);
            finish();
        } else if (n1 == 30){
            Intent i = new Intent(Levels.this,Group_3_10.class);
            startActivity(i);
            finish();
        }





    }






    /**
     * Opens the first group's menu without calling finish, so back returns to this screen. level2
     * and level3 do the same for groups two and three. The View parameter is the clicked view, the
     * signature a click handler needs.
     */
    public void level1(View v){
        Intent check = new Intent(Levels.this,Levels_1.class);
       startActivity(check);
    }


    public void level2(View v){
        Intent check = new Intent(Levels.this,Levels_2.class);
        startActivity(check);

    }
    public void level3(View v){
        Intent check = new Intent(Levels.this,Levels_3.class);
      startActivity(check);
    }
    /**
     * Levels 4–6 open nothing. They only show a long, vertically centred custom toast, whose text
     * depends on whether the last stage, 30, has been won.
     */
    public void level4(View v){
        // The check compares the raw string read in onCreate, so only the exact text "31", saved when
        // the last stage is won, counts, and "031" would not. It reads the value loaded in onCreate, so
        // progress saved later is not seen until the activity is recreated.
        if (level.equals("31")) {
            // The custom layout is inflated fresh on each click, so every toast gets its own view.
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            TextView text = (TextView) layout.findViewById(R.id.text);
            // Replaces the myTypeface field with a second font. The buttons received theirs in
            // onCreate and keep it. Across all three handlers, only this branch sets a font on the
            // toast text.
            myTypeface = Typeface.createFromAsset(getAssets(),"fonts/1.otf");
            text.setTypeface(myTypeface);
            text.setText("إنتظر المزيد ن المستويات قريبا");

            Toast toast = new Toast(getApplicationContext());
            // With zero x and y offsets the toast sits at the vertical centre of the screen.
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }else {
            // Any saved text other than exactly "31" shows the other message. No typeface is set
            // on this path, so the text keeps the layout's own font.
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText("عليك إجتياز جميع المراحل السابقة");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

        }
    }

    /**
     * Shows the same two messages as level4 under the same "31" check, but neither branch sets a
     * font, so both use the layout's own font.
     */
    public void level5(View v){
        if (level.equals("31")) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText("إنتظر المزيد ن المستويات قريبا");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }else {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText("عليك إجتياز جميع المراحل السابقة");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

        }
    }

    /**
     * Behaves exactly like level5. The three handlers differ only in level4's font change on the
     * "31" branch.
     */
    public void level6(View v){
        if (level.equals("31")) {

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText("إنتظر المزيد ن المستويات قريبا");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }else {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText("عليك إجتياز جميع المراحل السابقة");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

        }
    }
    /**
     * Builds the interstitial with the unit id taken from string resources. It is not loaded here,
     * and every later loadInterstitial call reuses this one instance.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * Sends a new ad request into the shared mInterstitialAd. Loading finishes in the background,
     * so the caller checks isLoaded before calling show.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    // Loads an interstitial, shows it after 90 seconds if ready, then repeats.
    protected void loadInterstitial2(){
        loadInterstitial();

        // One cycle at a time: a new call replaces the wait still pending on the screen's handler.
        handler.removeCallbacksAndMessages(null);
        // The delay of 90000 ms is 90 seconds, counted from this call, so the load started just
        // above has that long to finish.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The guard covers a load that failed or had not finished after 90 seconds; then
                // nothing shows and the cycle simply starts over.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // Calling itself again starts a fresh load and another 90-second wait, so the
                // cycle continues as long as the screen lives.
                loadInterstitial2();

            }
        }, 90000);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The ad cycle starts whenever the screen leaves the foreground, each time with a fresh
        // 90-second wait.
        loadInterstitial2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cycle ends with the screen, so a finished screen is not kept alive to show ads.
        handler.removeCallbacksAndMessages(null);
    }











}
