/*
 * Runs one word-building stage with four letter buttons and six answers. Each tap appends a letter
 * and calls check, which fills the matching empty word slot and counts it. Strings in a separate
 * near-miss list only trigger an encouragement toast. Once all six slots are filled, check raises
 * the stored "level" to at least 12 and shows a success toast. After two seconds it opens
 * Group_2_2, shows the interstitial requested in onCreate if it has loaded, and finishes. Back
 * leaves for Gridview.
 */
package com.prironor.alpha.Group2;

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

public class Group_2_1 extends AppCompatActivity {

    //declare variables
    String letter1, letter2, letter3, letter4;
    /**
     * Answer strings compared with the typed word. setword1 overwrites all six single-space
     * defaults before any tap can reach check.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ", ans5 = " ", ans6 = " ";
    TextView text1, text3, text2, text4, text5, text6, writeword, level;

    /**
     * Count of filled word slots. check resets it to 0 once the stage is won.
     */
    int answer = 0;
    TextView word1, word2, word3, word4, word5, word6;
    Button delet;
    Typeface myTypeface;
    Animation animFadein;
    /**
     * Total number of slots this stage needs; setword1 sets it to 6.
     */
    int setwords_answer = 0;
    Button alphaButton1,alphaButton2,alphaButton3 ,alphaButton4;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_2_1);
        //initialize variables
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // One editor serves the whole activity, and check writes the level through it.
        editor = shrdpref.edit();
        // The interstitial is created and its single load requested here. No other code in this
        // class requests another load.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        // The same asset font is applied to every view below so the letters render in one face.
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        animFadein =
                AnimationUtils.loadAnimation(getApplicationContext(),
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

//set the typeface for letters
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
        delet.setTypeface(myTypeface);


//set the word
        setword1();
    }
//create function to set word 1
    public void setword1() {
        // Resets only the tally; the word slot texts are not touched here.
        answer = 0;
        letter1 = "ش";
        letter2 = "م";
        letter3 = "ا";
        letter4 = "ل";
        // Button n shows letter n and alpha n appends letter n, so what the player taps is what
        // gets typed.
        alphaButton1.setText(letter1);
        alphaButton2.setText(letter2);
        alphaButton3.setText(letter3);
        alphaButton4.setText(letter4);
        // Each answer is a button sequence. For example, ans1 is buttons 4 then 2, ans4 is buttons
        // 3, 2, 4, and ans6 uses all four buttons in order 1, 2, 3, 4.
        ans1 = "لم";
        ans2 = "ام";
        ans3 = "لا";
        ans4 = "امل";
        ans5 = "مال";
        ans6 = "شمال";
        setwords_answer = 6;
    }
//create function to check the typing letters with the answers
    public void check() {
        // Near misses only show a toast; they are not cleared and not counted, so typing may
        // continue. For example, the first string is buttons 2 then 3, and the third is buttons 1,
        // 3, 4.
        if (writeword.getText().equals("ما") || writeword.getText().equals("لام")||writeword.getText().equals("شال")) {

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
        // ans6 is the longest answer at four characters, so a fifth character cannot match
        // anything. The text is cleared before the answers are compared.
        if (writeword.length() == 5) {
            writeword.setText("");

        }
        //check if the writed word is the same of the answer and if so the word will be set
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


        // True once the sixth distinct word is placed, when answer is 6 and setwords_answer is 6.
        // The != 0 guard keeps an empty tally from counting as a win.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            // Progress is stored as a string under "level". apply writes it in the background.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 12) {
                editor.putString("level", "12");
            }
            editor.apply();
            LayoutInflater inflater = getLayoutInflater();
            View layout =
                    inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();


            // The Handler is built on the UI thread, so the runnable runs on the main thread two
            // seconds after the success toast.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i = new Intent(Group_2_1.this, Group_2_2.class);
                    startActivity(i);

                    // The ad is shown after Group_2_2 has been started, and finish then closes
                    // this stage.
                    showInterstitial();
                    finish();
                }
            }, 2000);
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. Gridview is started next, so Back leads to
        // the stage grid instead of the activity underneath.
        super.onBackPressed();


        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }
    public void alpha1(View v) {
        // Appends to the current typed text and calls check, so every tap is judged at once.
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
    /**
     * The fourth button appends letter4. It is the only button that can finish ans1, ans3, ans4,
     * ans5 and ans6.
     */
    public void alpha4(View v) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter4);
        check();
    }




    /**
     * Clears the entire typed word, not only the last letter. The tally and the filled slots are
     * unaffected.
     */
    public void delet(View v) {
        writeword.setText("");

    }
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the string resource interstitial_ad_unit_id.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        return interstitialAd;
    }

    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // The request runs asynchronously; readiness is checked later through isLoaded.
        mInterstitialAd.loadAd(adRequest);
    }
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }
}
