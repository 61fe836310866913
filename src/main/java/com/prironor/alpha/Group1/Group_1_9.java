/*
 * Runs one word-building stage. Three letter buttons each append their letter to the typed word,
 * and every tap calls check. check fills an empty word slot when the typed text equals one of the
 * three answers set by setword1. Separate near-miss strings only raise an encouragement toast.
 * When the count of filled slots reaches setwords_answer, check saves progress in the "UserInfo"
 * preferences and shows a success toast; two seconds later it opens Group_1_10, shows the
 * interstitial requested in onCreate if it has loaded, and finishes. Back leaves for Gridview
 * instead.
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

public class Group_1_9 extends AppCompatActivity {

    //declare variables
    String letter1, letter2, letter3;
    /**
     * Answer strings compared with the typed word. setword1 replaces the single-space defaults of
     * ans1 to ans3 before any tap can reach check.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ";
    TextView text1, text3, text2, writeword, level;

    /**
     * Number of word slots filled so far in this stage. check compares it with setwords_answer to
     * decide when the stage is won.
     */
    int answer = 0;
    TextView word1, word2, word3;
    Button delet;
    Typeface myTypeface;
    Animation animFadein;
    /**
     * Total number of slots the stage needs; setword1 sets it to 3.
     */
    int setwords_answer = 0;
    Button alphaButton1,alphaButton2,alphaButton3 ;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_1_9);
        //initialize variables
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // One editor is kept for the activity's whole life, and check writes the level through it.
        editor = shrdpref.edit();



        // The ad is built and its load requested only here, in onCreate. No other code in this
        // class requests another load.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();


        // Every text view and button below gets this face so the letters render in one font.
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        animFadein =
                AnimationUtils.loadAnimation(getApplicationContext(),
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
        alphaButton1 = (Button) findViewById(R.id.alpha1);
        alphaButton2 = (Button) findViewById(R.id.alpha2);
        alphaButton3 = (Button) findViewById(R.id.alpha3);


        //set the typeface for letters

        writeword.setTypeface(myTypeface);
        text1.setTypeface(myTypeface);
        text2.setTypeface(myTypeface);
        text3.setTypeface(myTypeface);
        word1.setTypeface(myTypeface);
        word2.setTypeface(myTypeface);
        word3.setTypeface(myTypeface);
        level.setTypeface(myTypeface);
        alphaButton1.setTypeface(myTypeface);
        alphaButton2.setTypeface(myTypeface);
        alphaButton3.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);

        // Must run after the buttons are found above, because setword1 writes its letters onto
        // them.
        setword1();
    }

    //create function to set word 1
    public void setword1() {
        answer = 0;
        letter1 = "ج";
        letter2 = "ي";
        letter3 = "د";
        // Button n shows letter n and alpha n appends that same field, so the label the player
        // sees matches the character typed.
        alphaButton1.setText(letter1);
        alphaButton2.setText(letter2);
        alphaButton3.setText(letter3);

        // Each answer is a sequence of the button letters. For example, tapping buttons 1 then 3
        // appends letter1 and letter3 and gives ans1.
        ans1 = "جد";
        ans2 = "يد";
        ans3 = "جيد";
        setwords_answer = 3;
    }

    //create function to check the typing letters with the answers
    public void check() {
        // Near misses are checked first and only show a toast; they neither clear the typed word
        // nor count. For example, buttons 3 then 1 build the second string here.
        if (writeword.getText().equals("جدي") || writeword.getText().equals("دج")) {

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
        // The longest answer has three characters, so a fourth character means nothing can match.
        // The text is cleared before the answers are compared.
        if (writeword.length() == 4) {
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



        // Reached once the third distinct word is placed, when answer is 3 and setwords_answer is
        // 3. The answer != 0 guard stops an empty tally from counting as a win.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            // Progress is stored as a string under "level". apply writes it in the background.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 10) {
                editor.putString("level", "10");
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


            // The Handler is created on the UI thread, so the runnable runs there two seconds
            // after the success toast appears.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i = new Intent(Group_1_9.this, Group_1_10.class);
                    startActivity(i);

                    // The ad is shown only after the next stage has been started. finish then
                    // closes this stage.
                    showInterstitial();
                    finish();
                }
            }, 2000);
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. Starting Gridview afterwards makes Back lead
        // to the stage grid rather than to the activity below.
        super.onBackPressed();


        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }
    public void alpha1(View v) {
        // The current typed text gets one more letter, then check runs, so each tap is judged at
        // once.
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
     * Clears the whole typed word, not only the last letter. The tally and the filled slots stay
     * as they are.
     */
    public void delet(View v) {
        writeword.setText("");

    }
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the string resource interstitial_ad_unit_id.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        return interstitialAd;
    }

    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // Loading is asynchronous; showInterstitial later checks isLoaded rather than waiting for
        // the load.
        mInterstitialAd.loadAd(adRequest);
    }
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }
}
