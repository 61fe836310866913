/*
 * Runs one word-building stage. Three letter buttons append to a typed line, and each tap
 * re-checks that line against three target words. setword1 fills in the buttons, the targets and
 * the number of words needed. check fills the matching empty slot and counts it; when the count
 * reaches the target it saves progress, shows a custom toast, and two seconds later opens
 * Group_1_2 with an interstitial ad. The ad is requested in onCreate so it has the whole stage to
 * load, and Back leaves for Gridview instead.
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

public class Group_1_1 extends AppCompatActivity {
    /**
     * word1 to word3 show the found words, and check treats an empty slot as a word still open;
     * the text and level views only receive the font here.
     */
    TextView word1, word2, word3, level1, writeword, text1, text2, text3;
    Button delet, letterButton1, letterButton2, letterButton3;
    String letter1, letter2, letter3;
    /**
     * Targets start as a single space, which no tap can type because each tap appends one of the
     * three letters, so a target left unset never matches.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ";
    /**
     * answer counts the distinct words found so far; setwords_answer is how many must be found to
     * clear the stage.
     */
    int answer = 0, setwords_answer = 0;
    Typeface myTypeface;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    Animation animFadein;
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_1_1);
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        // Progress is kept in the "UserInfo" preferences under the key "level", as text; this
        // screen only ever raises it.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE); //0-private
        editor = shrdpref.edit();

        // The ad is requested at start so it can load while the stage is played; showInterstitial
        // skips it if it is still not ready.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

        //link source code with xml
        writeword = (TextView) findViewById(R.id.writeword);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text3 = (TextView) findViewById(R.id.text3);
        level1 = (TextView) findViewById(R.id.level);
        word1 = (TextView) findViewById(R.id.word1);
        word2 = (TextView) findViewById(R.id.word2);
        word3 = (TextView) findViewById(R.id.word3);
        delet = (Button) findViewById(R.id.delet);
        letterButton1 = (Button) findViewById(R.id.alpha1);
        letterButton2 = (Button) findViewById(R.id.alpha2);
        letterButton3 = (Button) findViewById(R.id.alpha3);


        //fonts
        writeword.setTypeface(myTypeface);
        text1.setTypeface(myTypeface);
        text2.setTypeface(myTypeface);
        text3.setTypeface(myTypeface);
        word1.setTypeface(myTypeface);
        word2.setTypeface(myTypeface);
        word3.setTypeface(myTypeface);
        level1.setTypeface(myTypeface);
        letterButton1.setTypeface(myTypeface);
        letterButton2.setTypeface(myTypeface);
        letterButton3.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);

        //Call Setword
        setword1();


    }

    public void setword1() {
        answer = 0;
        letter1 = "ي";
        letter2 = "ع";
        letter3 = "ن";
        letterButton1.setText("ي");
        letterButton2.setText("ع");
        letterButton3.setText("ن");
        // Each target is made of the letters above: ans1 is letter2 then letter3, ans2 is letter1
        // then letter3, and ans3 is letter2, letter1, letter3, so tapping the second, first and
        // third buttons completes ans3.
        ans1 = "عن";
        ans2 = "ين";
        ans3 = "عين";
        // Equals the number of targets, so all three words must be found.
        setwords_answer = 3;
    }

    //check the typed word against the answers
    public void check() {
        // No target is longer than three letters, so a fourth letter can never match. For example,
        // after three taps that match nothing, the fourth tap makes the length 4 and the whole
        // line is wiped, including that fourth letter.
        if (writeword.length() == 4) {
            writeword.setText("");
        }
        // A word counts only while its slot is empty, so typing a found word again neither raises
        // answer nor clears the typed line.
        if (writeword.getText().equals(ans1) && word1.getText().equals("")) {
            word1.setText(ans1);
            // Clearing after a match also means the later checks in this same call compare an
            // empty line, which matches no target.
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


        // With answer != 0 the stage can never end while nothing has been found, even if the
        // target count were 0.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;

            // The level is saved as text, and "2" is the level this screen unlocks.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 2) {
                editor.putString("level", "2");
            }
            // apply writes in the background and returns at once, and the saved level survives
            // this screen finishing two seconds later.
            editor.apply();

            //Toast
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

            // The Handler is bound to the looper of the thread running check, which is the UI
            // thread because check runs from button clicks.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    // The next stage starts first, then the ad is shown over it if it has loaded,
                    // then this stage finishes so it leaves the back stack.
                    Intent i = new Intent(Group_1_1.this, Group_1_2.class);
                    startActivity(i);
                    showInterstitial();
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    public void onBackPressed() {
        // The default Back handling finishes this activity, so isFinishing() is true afterwards
        // and any pending move to the next stage is skipped.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }

    //Action For Button
    public void alpha1(View v) {
        // The cast expects the typed line to hold a plain String, which it does while it is only
        // ever set from string concatenation or "".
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

    public void delet(View v) {
        // Wipes the whole typed line, not just the last letter; found words stay in their slots.
        writeword.setText("");
    }


    /////////////////INTERSTITIAL
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the string resources.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }


    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
