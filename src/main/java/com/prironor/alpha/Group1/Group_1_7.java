/*
 * A word-puzzle stage in which tapping any of three letter buttons appends that letter to an entry
 * line and calls check. check fills one of four answer slots when the entry spells a target not
 * yet shown, and counts the find. setword1, called at the end of onCreate once the views are
 * bound, puts the letters on the buttons and sets the targets. When the count reaches four, check
 * raises the stored "level" string in "UserInfo" to 8, shows a toast, and after two seconds starts
 * Group_1_8, shows the interstitial ad if it is ready and finishes; Back goes to Gridview.
 */
package com.prironor.alpha.Group1;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prironor.alpha.Gridview;
import com.prironor.alpha.R;

public class Group_1_7 extends AppCompatActivity {
    TextView text1, text2, text3, text4;
    TextView level, writeword;

    TextView word1, word2, word3, word4;
    Button delet;
    /**
     * Target words for check, overwritten in setword1 before any letter can be tapped.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ";
    Button letterButton1, letterButton2, letterButton3;
    /**
     * What alpha1 to alpha3 append; setword1 gives each the same text as its button.
     */
    String firstLetter, secondLetter, thirdLetter;
    Typeface myTypeface;
    /**
     * answer is the number of targets found in this visit, setwords_answer the number that wins
     * the stage, 4 here.
     */
    int answer = 0, setwords_answer = 0;
    Animation animFadein;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_1_7);

        // Progress is read and written under "level" in this file; the editor is kept for the win
        // in check.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        editor = shrdpref.edit();

        // The ad starts loading now so it can be ready by the time the stage is won.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        writeword = (TextView) findViewById(R.id.writeword);

        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text3 = (TextView) findViewById(R.id.text3);
        text4 = (TextView) findViewById(R.id.text4);
        level = (TextView) findViewById(R.id.level);
        word1 = (TextView) findViewById(R.id.word1);
        word2 = (TextView) findViewById(R.id.word2);
        word3 = (TextView) findViewById(R.id.word3);
        word4 = (TextView) findViewById(R.id.word4);

        delet = (Button) findViewById(R.id.delet);

        letterButton1 = (Button) findViewById(R.id.alpha1);
        letterButton2 = (Button) findViewById(R.id.alpha2);
        letterButton3 = (Button) findViewById(R.id.alpha3);

        writeword.setTypeface(myTypeface);
        text1.setTypeface(myTypeface);
        text2.setTypeface(myTypeface);
        text3.setTypeface(myTypeface);
        text4.setTypeface(myTypeface);
        word1.setTypeface(myTypeface);
        word2.setTypeface(myTypeface);
        word3.setTypeface(myTypeface);
        word4.setTypeface(myTypeface);
        level.setTypeface(myTypeface);
        letterButton1.setTypeface(myTypeface);
        letterButton2.setTypeface(myTypeface);
        letterButton3.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);
        // Needs the letter buttons bound above, since it sets their text.
        setword1();
    }

    /**
     * Resets the found count and sets this stage's letters and its four targets: three of two
     * letters and one of three.
     */
    public void setword1() {
        answer = 0;
        firstLetter = "س";
        secondLetter = "ع";
        thirdLetter = "د";
        letterButton1.setText("س");
        letterButton2.setText("ع");
        letterButton3.setText("د");

        ans1 = "سد";
        ans2 = "دع";
        ans3 = "عد";
        ans4 = "سعد";

        setwords_answer = 4;

    }

    /**
     * Called after each letter tap; in order it answers two non-target strings with a toast,
     * clears an entry of four characters, matches the entry against the targets, then tests for a
     * win.
     */
    public void check() {

        // These are accepted with a toast but are not targets, so the entry is left alone; "عدس"
        // begins with the target "عد", so it can only be reached after "عد" is found. "دس" stays
        // at two letters and is cleared two taps later, at four.
        if (writeword.getText().equals("عدس") || writeword.getText().equals("دس")) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2, (ViewGroup) findViewById(R.id.custom_toast_container));
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setTypeface(myTypeface);
            text.setText("أحسنت ," + " " + "لكن ابحث عن كلمه أخرى");
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }

        // Every target has at most three letters, so four characters can never match; clearing
        // here, before the comparisons, also discards the letter just tapped.
        if (writeword.length() == 4)
            writeword.setText("");

        // Only an empty slot is filled, so a found word typed again is not counted and stays in
        // the entry; a match clears writeword, so no later test in this call can match.
        if (writeword.getText().equals(ans1) && word1.getText().equals("")) {
            word1.setText(ans1);
            writeword.setText("");
            answer++;
            word1.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans2) && word2.getText().equals("")) {
            word2.setText(ans2);
            writeword.setText("");
            answer++;
            word2.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans3) && word3.getText().equals("")) {
            word3.setText(ans3);
            writeword.setText("");
            answer++;
            word3.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans4) && word4.getText().equals("")) {
            word4.setText(ans4);
            writeword.setText("");
            answer++;
            word4.startAnimation(animFadein);
        }
        // True on the call that fills the fourth slot; the non-zero test keeps zero found from
        // matching a zero target count.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;

            // Stored as a String, so reading "level" with getInt would throw ClassCastException.
            // apply writes in the background.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 8) {
                // Worked example: a saved "5" parses to 5, 5 < 8, so "8" replaces it; a saved "12"
                // is kept.
                editor.putString("level", "8");
            }
            // Commits the pending change, if any; when nothing was put this writes no new value.
            editor.apply();
            LayoutInflater inflater = getLayoutInflater();
            // Shown centered vertically with the text its layout already has.
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            // Waits two seconds so the win toast is seen before the next stage opens.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i = new Intent(Group_1_7.this, Group_1_8.class);
                    startActivity(i);
                    // Shows the ad only when loaded; otherwise the stage change happens without
                    // it.
                    showInterstitial();
                    finish();
                }
            }, 2000);
        }


    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this stage, and Gridview is then started explicitly.
        super.onBackPressed();

        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();

    }

    /**
     * Reads the entry, appends firstLetter and runs check; alpha2 and alpha3 differ only in the
     * letter. The View parameter is ignored.
     */
    public void alpha1(View v) {

        String flag = (String) writeword.getText();
        writeword.setText(flag + firstLetter);
        check();
    }

    public void alpha2(View v) {

        String flag = (String) writeword.getText();
        writeword.setText(flag + secondLetter);
        check();
    }

    public void alpha3(View v) {

        String flag = (String) writeword.getText();
        writeword.setText(flag + thirdLetter);
        check();
    }


    /**
     * Empties the entry entirely rather than removing one letter.
     */
    public void delet(View v) {
        writeword.setText("");
    }


    /**
     * Builds the ad with the unit id from the interstitial_ad_unit_id resource; loading happens
     * separately.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }


    /**
     * Requests an ad without waiting for the result; showInterstitial checks whether it arrived.
     */
    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows nothing unless an ad has loaded, so winning never blocks on the ad.
     */
    protected void showInterstitial() {

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
