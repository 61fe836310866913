/*
 * Runs a five-letter word-building stage: each of five letter buttons appends its letter to a
 * typed word and then calls check(), which compares the word with six targets set in setword1(). A
 * match fills the matching empty slot once and clears the typed word, and one extra word only
 * earns an encouragement toast. Filling all six slots saves a higher level in shared preferences,
 * shows a success toast and, after two seconds, opens the next stage, shows a loaded interstitial
 * ad and finishes. Back leaves for the grid screen.
 */
package com.prironor.alpha.Group3;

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

public class Group_3_1 extends AppCompatActivity {
    /**
     * Letters for the five buttons, set in setword1() and appended by alpha1 to alpha5.
     */
    String letter1, letter2, letter3, letter4, letter5;
    TextView writeword;
    TextView text1, text2, text3, text4, text5, text6, text7, level;
    TextView word1, word2, word3, word4, word5, word6, word7;
    Button button1, button2, button3, button4, button5, delet;
    /**
     * Targets for six slots, overwritten by setword1() during onCreate, so the " " defaults never
     * reach a comparison.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ", ans5 = " ", ans6 = " ";
    Animation animFadein;
    /**
     * Slots filled so far; it grows only when an empty slot receives its word.
     */
    int answer = 0;
    /**
     * Target count that answer must reach for the stage to be won.
     */
    int setwords_answer = 0;
    Typeface myTypeface;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_3_1);
        // The ad load begins at stage start so it can finish while the player is solving.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        // A single Animation is reused for every slot that gets filled.
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        writeword = (TextView) findViewById(R.id.writeword);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text3 = (TextView) findViewById(R.id.text3);
        text4 = (TextView) findViewById(R.id.text4);
        text5 = (TextView) findViewById(R.id.text5);
        text6 = (TextView) findViewById(R.id.text6);
        level = (TextView) findViewById(R.id.level);
        word1 = (TextView) findViewById(R.id.word1);
        word2 = (TextView) findViewById(R.id.word2);
        word3 = (TextView) findViewById(R.id.word3);
        word4 = (TextView) findViewById(R.id.word4);
        word5 = (TextView) findViewById(R.id.word5);
        word6 = (TextView) findViewById(R.id.word6);
        delet = (Button) findViewById(R.id.delet);
        button1 = (Button) findViewById(R.id.alpha1);
        button2 = (Button) findViewById(R.id.alpha2);
        button3 = (Button) findViewById(R.id.alpha3);
        button4 = (Button) findViewById(R.id.alpha4);
        button5 = (Button) findViewById(R.id.alpha5);
        writeword.setTypeface(myTypeface);
        text1.setTypeface(myTypeface);
        text2.setTypeface(myTypeface);
        text3.setTypeface(myTypeface);
        text4.setTypeface(myTypeface);
        text5.setTypeface(myTypeface);
        text6.setTypeface(myTypeface);
        word1.setTypeface(myTypeface);
        word2.setTypeface(myTypeface);
        word3.setTypeface(myTypeface);
        word4.setTypeface(myTypeface);
        word5.setTypeface(myTypeface);
        word6.setTypeface(myTypeface);
        level.setTypeface(myTypeface);
        button1.setTypeface(myTypeface);
        button2.setTypeface(myTypeface);
        button3.setTypeface(myTypeface);
        button4.setTypeface(myTypeface);
        button5.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);
        // Needs the button references above, since it writes their labels.
        setword1();
    }

    public void setword1() {
        // Starts the count from zero for the targets assigned below.
        answer = 0;
        letter1 = "د";
        letter2 = "ي";
        letter3 = "ن";
        letter4 = "ا";
        letter5 = "ر";
        button1.setText(letter1);
        button2.setText(letter2);
        button3.setText(letter3);
        button4.setText(letter4);
        button5.setText(letter5);
        ans1 = "نار";
        ans2 = "دين";
        ans3 = "راني";
        ans4 = "دنيا";
        ans5 = "دينا";
        ans6 = "دينار";
        // Equal to the number of ans fields, so every slot must be filled before check() reports a
        // win.
        setwords_answer = 6;
    }

    /**
     * Runs after each letter tap, seeing the typed word as it grows by one letter.
     */
    public void check() {
        // This word is valid but not a target: it only shows the toast and leaves the typed text
        // and the count alone.
        if (writeword.getText().equals("نرد")){
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2, (ViewGroup) findViewById(R.id.custom_toast_container));
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setTypeface(myTypeface);
            text.setText("أحسنت , لكن ابحث عن كلمه أخرى");
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
        // The longest target has five letters, so a sixth letter can never match; clearing it
        // before the comparisons restarts the word, e.g. five non-matching taps followed by a
        // sixth leave the field empty.
        if (writeword.length() == 6)
            writeword.setText("");
        // A match empties writeword, so the remaining blocks compare "" with non-empty targets and
        // fail, which limits each tap to at most one slot. Example: the letters of ans1 typed in
        // order fill word1, clear the field and raise answer from 0 to 1.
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
        if (writeword.getText().equals(ans5) && word5.getText().equals("")) {
            word5.setText(ans5);
            writeword.setText("");
            answer++;
            word5.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans6) && word6.getText().equals("")) {
            word6.setText(ans6);
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);
        }
        // Requiring answer != 0 stops a zero target count from winning before anything is found.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
            editor = shrdpref.edit();
            // Progress is saved as a String under "level" in "UserInfo" with MODE_PRIVATE.
            // apply() writes in the background.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 22) {
                editor.putString("level", "22");
            }
            editor.apply();
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            // Built on the UI thread inside a tap, so the delayed task runs on that thread after
            // 2000 ms.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i = new Intent(Group_3_1.this, Group_3_2.class);
                    startActivity(i);
                    // When no ad has loaded, the next stage opens without one.
                    showInterstitial();
                    finish();
                }
            }, 2000);

        }
    }


    /**
     * Adds the first button's letter to the typed word and runs check(); the View argument is
     * ignored.
     */
    public void alpha1(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter1);
        check();
    }
    /**
     * super.onBackPressed() finishes this stage, then the grid screen is started explicitly no
     * matter which screen opened this one.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }

    /**
     * As alpha1, using the second letter.
     */
    public void alpha2(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter2);
        check();

    }

    /**
     * As alpha1, using the third letter.
     */
    public void alpha3(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter3);
        check();
    }

    /**
     * As alpha1, using the fourth letter.
     */
    public void alpha4(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter4);
        check();
    }

    /**
     * As alpha1, using the fifth letter.
     */
    public void alpha5(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter5);
        check();
    }

    /**
     * Empties only the typed word; found slots and the answer count are kept.
     */
    public void delet(View v) {
        writeword.setText("");
    }

    /**
     * Creates the ad with its unit id from string resources; loadInterstitial() must run before it
     * can be shown.
     */
    private InterstitialAd newInterstitialAd() {

        InterstitialAd interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        return interstitialAd;

    }

    /**
     * Starts an asynchronous load; success is only observed later through isLoaded().
     */
    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()

                .setRequestAgent("android_studio:ad_template").build();

        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Shows the ad only once it has loaded, so a slow or failed load never delays leaving the
     * stage.
     */
    protected void showInterstitial() {



        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

        }

    }
}
