/*
 * Runs one word-building puzzle stage: five letter buttons append letters to writeword, and each
 * letter tap calls check, which compares the typed text against six target words and a list of
 * other accepted words. onCreate finds the views, applies the font and starts loading an
 * interstitial ad, then setword1 fills in the letters and targets; it must run after the buttons
 * are found, because it writes their captions. When all six targets are found, check raises the
 * saved level to at least 31, shows a success toast and, two seconds later, opens Levels_3, shows
 * the ad if it is loaded and finishes. Back leaves for Gridview instead.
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

public class Group_3_10 extends AppCompatActivity {
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    /**
     * word1 to word6 show found targets; a slot counts as free only while its text equals the
     * empty string, which also stops a found word scoring twice. writeword holds the letters typed
     * so far.
     */
    TextView word1, word2, word3, word4, word5, word6, writeword, level;
    TextView text1, text2, text3, text4, text5, text6;
    Button delet, alphaButton1, alphaButton2, alphaButton3, alphaButton4,
            alphaButton5;
    /**
     * Each letterN is what the matching alphaN handler appends, and it mirrors the caption
     * setword1 puts on button N.
     */
    String letter1, letter2, letter3, letter4, letter5;
    Animation animFadein;

    /**
     * Target words, one per slot: ansN fills wordN. The single-space defaults are replaced by
     * setword1 before any tap is handled.
     */
    String ans1 = " ", ans2 = " ", ans3 = " " , ans4 = " ",
            ans5 = " " , ans6 = " ";

    /**
     * answer counts the targets found in this stage, and setwords_answer is how many are needed;
     * the stage is won when the two are equal and answer is not zero.
     */
    int answer = 0, setwords_answer = 0;
    Typeface myTypeface;
    /**
     * Created and loading from onCreate, and shown only in the delayed move to the next stage, and
     * only if loading has finished by then.
     */
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_3_10);

        // Create the interstitial.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        // The font is loaded from assets once and applied below to the entry, the labels, the word
        // slots and every button.
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");

        // Played on a word slot each time it is filled.
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale);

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

        alphaButton1 = (Button) findViewById(R.id.alpha1);
        alphaButton2 = (Button) findViewById(R.id.alpha2);
        alphaButton3 = (Button) findViewById(R.id.alpha3);
        alphaButton4 = (Button) findViewById(R.id.alpha4);
        alphaButton5 = (Button) findViewById(R.id.alpha5);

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

        alphaButton1.setTypeface(myTypeface);
        alphaButton2.setTypeface(myTypeface);
        alphaButton3.setTypeface(myTypeface);
        alphaButton4.setTypeface(myTypeface);
        alphaButton5.setTypeface(myTypeface);

        delet.setTypeface(myTypeface);

        // Must come last, because it sets text on the letter buttons found above.
        setword1();
    }

    /**
     * Resets the found count and loads this stage's five letters, six targets and the target
     * count; the letters and the button captions are set separately and must stay in step.
     */
    public void setword1() {

        answer = 0;

        letter1 = "ت";
        letter2 = "س";
        letter3 = "ب";
        letter4 = "ي";
        letter5 = "ح";


        alphaButton1.setText("ت");
        alphaButton2.setText("س");
        alphaButton3.setText("ب");
        alphaButton4.setText("ي");
        alphaButton5.setText("ح");


        ans1 = "حب";
        ans2 = "سحب";
        ans3 = "سبت";
        ans4 = "حبيس";
        ans5 = "حسبي";
        ans6 = "تسبيح";


        // Must equal the number of targets above; if it were larger the win test would never pass,
        // and if it were smaller the stage would end early.
        setwords_answer = 6;
    }

    /**
     * Called after each letter tap, with writeword already holding the new letter.
     */
    public void check() {
        // Words here are accepted but are not targets: they earn only an encouraging toast, are
        // not counted and stay in writeword, so the player can keep typing after them.
        if (writeword.getText().equals("يسب") ||writeword.getText().equals("سب") || writeword.getText().equals("بس") ||
                writeword.getText().equals("سيب") || writeword.getText().equals("سي") || writeword.getText().equals("ست")
                || writeword.getText().equals("يسبح") || writeword.getText().equals("تسبح")) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));


            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setTypeface(myTypeface);
            text.setText("أحسنت , لكن ابحث عن كلمه أخرى");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }

        // Clears the entry once it reaches six characters; this runs before the target tests, so a
        // six-letter entry can never match.
        if (writeword.length() == 6) {
            writeword.setText("");
        }

        // Each test needs both an exact match and an empty slot, so typing a found word again does
        // nothing. A match moves the word into its slot, clears the entry and adds one to answer;
        // since the entry is then empty, the later tests in the same call cannot match.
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
        // Example: the sixth target raises answer from 5 to 6, which equals setwords_answer, so
        // the stage is won on that tap.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
            editor = shrdpref.edit();
            // Stored as a string, so readers must use getString.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 31) {
                // Example: a saved "12" becomes "31", while a saved "40" is left as it is.
                editor.putString("level", "31");
            }
            // apply writes to disk in the background, but later reads from these SharedPreferences
            // see the new level at once.
            editor.apply();

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            // The success toast uses custom_toast as it is and is centred vertically; unlike the
            // partial-word toast, its text is not set here.
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

            // The Handler is made on the UI thread, so the move to the next stage runs there after
            // 2000 ms, which leaves the success toast time to show.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    // The next stage starts first, then the ad is shown if it is loaded, and only
                    // then does this stage close.
                    Intent i = new Intent(Group_3_10.this, Levels_3.class);
                    startActivity(i);
                    showInterstitial();
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * super already finishes this activity; the explicit start sends the player to Gridview, and
     * isFinishing then cancels any pending move to the next stage.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }

    public void alpha1(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter1);
        check();
    }

    public void alpha2(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter2);
        check();
    }

    public void alpha3(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter3);
        check();
    }

    public void alpha4(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter4);
        check();
    }

    public void alpha5(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter5);
        check();
    }
    /**
     * Clears the whole entry rather than its last letter, and does not call check.
     */
    public void delet(View v) {
        writeword.setText("");
    }

    /**
     * Only builds the ad object with the unit id from resources; loading is a separate step.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * Loading is asynchronous; showInterstitial later checks isLoaded rather than waiting for it.
     */
    private void loadInterstitial() {
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Skipped without notice if the ad has not finished loading, so the stage change never waits
     * for it.
     */
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
