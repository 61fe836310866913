/*
 * Runs the stage that Group_1_4 opens. The player builds an entry from three fixed letters, and
 * after each tap check() compares it with six answer words, filling each matching empty slot once
 * and counting it. onCreate binds the views, sets the asset font, starts an interstitial load, and
 * calls setword1() to set the letters, answers and the target of six. Reaching the target stores
 * "level" as at least 6, shows a toast, and two seconds later opens Group_1_6, showing the ad if
 * it has loaded. Back returns to Gridview.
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

public class Group_1_5 extends AppCompatActivity {
    TextView word1, word2, word3, word4, word5, word6, level, text1, text2, text3, text4, text5,
            text6, writeword;
    Button letterButton1, letterButton2, letterButton3, delet;
    Typeface myTypeface;
    Animation animFadein;
    /**
     * Appended by alpha1, alpha2 and alpha3 in turn; setword1 assigns them.
     */
    String firstLetter, secondLetter, thirdLetter;

    /**
     * Answer words, one per slot; setword1 sets all six before any tap.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ", ans5 = " ", ans6 = " ";
    /**
     * Found-word count; check() raises it by one per newly filled slot.
     */
    int answer = 0;
    /**
     * Target count; 6 once setword1 has run, and 0 before that.
     */
    int setwords_answer = 0;
    protected InterstitialAd mInterstitialAd;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before the findViewById calls, which search this layout.
        setContentView(R.layout.group_1_5);
        // The "UserInfo" file and its "level" key are shared with the
        // other level screens.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        editor = shrdpref.edit();
        // The ad starts loading here and has the whole stage to finish before the win handler may
        // show it.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        // A single font object shared by every view set below.
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        // Started on each slot when it is filled.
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
        letterButton1 = (Button) findViewById(R.id.alpha1);
        letterButton2 = (Button) findViewById(R.id.alpha2);
        letterButton3 = (Button) findViewById(R.id.alpha3);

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
        letterButton1.setTypeface(myTypeface);
        letterButton2.setTypeface(myTypeface);
        letterButton3.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);

        // Called after the buttons are bound, because it sets their labels.
        setword1();
    }

    /**
     * Sets the found count to 0, gives each button its letter both as label and as the appended
     * value, stores six answers, and sets the target to 6, so every slot must be filled.
     */
    public void setword1() {
        answer = 0;
        firstLetter = "ي";
        secondLetter = "م";
        thirdLetter = "ن";

        letterButton1.setText("ي");
        letterButton2.setText("م");
        letterButton3.setText("ن");

        ans1 = "يم";
        ans2 = "من";
        ans3 = "مي";
        ans4 = "مين";
        ans5 = "مني";
        ans6 = "يمن";
        setwords_answer = 6;

    }

    /**
     * Runs after each appended letter. The order is the near-miss message, the four-letter reset,
     * the six slot tests, and then the win test. Example: the first button then the second builds
     * ans1; if word1 is empty it is filled, the entry clears and answer goes from 0 to 1.
     */
    public void check() {

        // Neither entry matches a slot. Each only shows the custom_toast2 message at the bottom,
        // and the entry is left unchanged.
        if (writeword.getText().equals("نم") || writeword.getText().equals("نمي")) {
            // inflate the custom toast layout
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            // set a message
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setTypeface(myTypeface);
            text.setText("أحسنت , لكن ابحث عن كلمه أخرى");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }

        // With one character per tap, a fourth letter with no earlier match clears the entry
        // before it can be compared with an answer.
        if (writeword.length() == 4) {
            writeword.setText("");
        }

        // Only an empty slot can be filled, so entering a word again changes nothing. Once the
        // entry is cleared after a match, the remaining tests in this call compare an empty entry
        // and fail.
        if (writeword.getText().equals(ans1) && word1.getText().equals("")) {

            word1.setText(("" + ans1));
            writeword.setText("");
            answer++;
            word1.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans2) && word2.getText().equals("")) {
            word2.setText(("" + ans2));
            writeword.setText("");
            answer++;
            word2.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans3) && word3.getText().equals("")) {
            word3.setText(("" + ans3));
            writeword.setText("");
            answer++;
            word3.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans4) && word4.getText().equals("")) {
            word4.setText(("" + ans4));
            writeword.setText("");
            answer++;
            word4.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans5) && word5.getText().equals("")) {
            word5.setText(("" + ans5));
            writeword.setText("");
            answer++;
            word5.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans6) && word6.getText().equals("")) {
            word6.setText(("" + ans6));
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);
        }

        // The sixth distinct word brings answer to 6, which equals setwords_answer. Requiring
        // answer != 0 stops a target that was never set from matching at once.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;

            // Progress is saved as the string "6". apply() returns before the write finishes.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 6) {
                editor.putString("level", "6");
            }
            editor.apply();

            // The custom_toast layout is shown with no text changed.
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            // The Handler runs the runnable on the UI thread after 2000 ms.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    /* Start the next level. */
                    Intent i = new Intent(Group_1_5.this, Group_1_6.class);
                    startActivity(i);
                    // Skipped when the ad has not loaded; the next stage is opened regardless.
                    showInterstitial();
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity, and the next lines start Gridview, so Back
        // always ends on that screen.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }

    /**
     * Click handler for the first button: it appends firstLetter to the entry and checks it.
     */
    public void alpha1(View v) {
        String flag = (String) writeword.getText();
        flag += firstLetter;
        writeword.setText(flag);
        check();
    }

    /**
     * As alpha1, but with secondLetter.
     */
    public void alpha2(View v) {
        String flag = (String) writeword.getText();
        flag += secondLetter;
        writeword.setText(flag);
        check();
    }

    /**
     * As alpha1, but with thirdLetter.
     */
    public void alpha3(View v) {
        String flag = (String) writeword.getText();
        flag += thirdLetter;
        writeword.setText(flag);
        check();
    }

    /**
     * Resets the entry only; the count and the filled slots are untouched.
     */
    public void delet(View v) {
        writeword.setText("");

    }

    /**
     * Creates the interstitial and assigns its unit id from resources; the load is requested in
     * loadInterstitial.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * Only onCreate calls this, so one ad request is made per visit to the stage.
     */
    private void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Reached from the delayed win runnable in check().
     */
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
