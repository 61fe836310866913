/*
 * Runs one stage of a letter puzzle. Three buttons each append a fixed letter to the entry text,
 * and every tap calls check(), which matches the entry against the stage's answer words and fills
 * each word's slot once. onCreate binds the views, applies the asset font, requests an
 * interstitial ad, and then calls setword1() to load the letters, the answers and how many words
 * are needed. When the found count reaches that number, check() raises the saved "level" to 4,
 * shows a toast, and after two seconds opens Group_1_4, showing the ad if it has loaded. Back
 * leaves for Gridview instead.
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

public class Group_1_3 extends AppCompatActivity {
    TextView word1, word2, word3, level, text1, text2, text3, writeword;
    Button letterButton1, letterButton2, letterButton3, delet;
    Typeface myTypeface;
    Animation animFadein;
    /**
     * The letters that alpha1, alpha2 and alpha3 append; setword1 sets them.
     */
    String firstLetter, secondLetter, thirdLetter;

    /**
     * Answer words for the slots; setword1 replaces the defaults before any tap can reach check().
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ";
    /**
     * Number of distinct words found so far, compared with setwords_answer at the end of each
     * check().
     */
    int answer = 0;
    /**
     * Words needed to win. It is 0 until setword1 runs, which is why the win test also needs
     * answer != 0.
     */
    int setwords_answer = 0;

    protected InterstitialAd mInterstitialAd;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they find nothing.
        setContentView(R.layout.group_1_3);
        // Every level screen here writes its progress to the same
        // "UserInfo" file.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        editor = shrdpref.edit();

        // The ad is created and its load is requested at start-up, so it has the whole stage to
        // load before showInterstitial() is called.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        // Loaded once and shared by every label and button below.
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        // Played on a word slot each time that slot is filled.
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale);

        writeword = (TextView) findViewById(R.id.writeword);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text3 = (TextView) findViewById(R.id.text3);
        level = (TextView) findViewById(R.id.level);

        word1 = (TextView) findViewById(R.id.word1);
        word2 = (TextView) findViewById(R.id.word2);
        word3 = (TextView) findViewById(R.id.word3);

        delet = (Button) findViewById(R.id.delet);
        letterButton1 = (Button) findViewById(R.id.alpha1);
        letterButton2 = (Button) findViewById(R.id.alpha2);
        letterButton3 = (Button) findViewById(R.id.alpha3);


        writeword.setTypeface(myTypeface);
        text1.setTypeface(myTypeface);
        text2.setTypeface(myTypeface);
        text3.setTypeface(myTypeface);
        word1.setTypeface(myTypeface);
        word2.setTypeface(myTypeface);
        word3.setTypeface(myTypeface);
        level.setTypeface(myTypeface);
        letterButton1.setTypeface(myTypeface);
        letterButton2.setTypeface(myTypeface);
        letterButton3.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);

        // Runs last because it writes to the letter buttons bound above.
        setword1();
    }

    /**
     * Loads this stage's puzzle: resets the found count, sets the letter each button appends and
     * shows the same letter on that button, and stores three answers with setwords_answer = 3, so
     * all three must be found to win.
     */
    public void setword1() {
        answer = 0;
        firstLetter = "س";
        secondLetter = "ل";
        thirdLetter = "م";

        letterButton1.setText("س");
        letterButton2.setText("ل");
        letterButton3.setText("م");

        ans1 = "سم";
        ans2 = "مس";
        ans3 = "سلم";
        setwords_answer = 3;

    }

    /**
     * Called after every letter tap. The steps run in this order: near-miss message, clearing on a
     * fourth letter, one test per answer slot, then the win test. Example: tapping the first and
     * then the third button builds ans1; with word1 empty, word1 is filled, the entry is cleared
     * and answer becomes 1.
     */
    public void check() {


        // These two entries match no slot. They only show the custom_toast2 message below and
        // leave the entry as it is.
        if (writeword.getText().equals("لم") || writeword.getText().equals("ملس")) {
            // inflate the custom toast layout
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast2,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            // set a message
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setTypeface(myTypeface);
            text.setText("أحسنت , لكن ابحث عن كلمه أخرى");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
        // Each letter is a one-character string, so a fourth tap with no match clears the entry.
        // This runs before matching, so a four-letter entry is never compared.
        if (writeword.length() == 4) {
            writeword.setText("");
        }

        // A slot fills only while it is empty, so typing a found word again adds nothing to
        // answer. Because the entry is cleared after a match, the later tests in this call see an
        // empty entry and cannot match too.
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
        // With setwords_answer at 3, the third distinct word found brings answer to 3 and enters
        // here. The answer != 0 half stops 0 == 0 from counting as a win.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;


            // The level is stored as a string, not an int. apply() writes it asynchronously.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 4) {
                editor.putString("level", "4");
            }
            editor.apply();

            // The custom_toast layout is shown as inflated; no text is set on it here.
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));


            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            // Created on the UI thread, so the runnable runs there 2000 ms later, after the toast
            // has had its time.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    /* Start the next level. */
                    Intent i = new Intent(Group_1_3.this, Group_1_4.class);
                    startActivity(i);
                    // The ad is skipped if it has not loaded by now, and the move to the next
                    // stage happens either way.
                    showInterstitial();
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity. The explicit start then makes Back
        // lead to Gridview rather than to whatever is underneath.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }

    /**
     * Click handler for the first letter button: it appends firstLetter to the entry and then
     * checks it.
     */
    public void alpha1(View v) {
        String flag = (String) writeword.getText();
        flag += firstLetter;
        writeword.setText(flag);
        check();
    }

    public void alpha2(View v) {
        String flag = (String) writeword.getText();
        flag += secondLetter;
        writeword.setText(flag);
        check();
    }

    public void alpha3(View v) {
        String flag = (String) writeword.getText();
        flag += thirdLetter;
        writeword.setText(flag);
        check();
    }

    /**
     * Clears only the entry; found words and the answer count are kept.
     */
    public void delet(View v) {
        writeword.setText("");

    }

    /**
     * Builds the interstitial with the ad unit id from resources. Loading is a separate step.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * Called only from onCreate, so each visit to this stage requests a single ad.
     */
    private void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
