/*
 * Runs the next stage of the same Arabic word-building puzzle with a new letter set. Taps on four
 * letter buttons append to the entry field and call check(), which can show a hint toast, clear a
 * five-letter entry, or place a newly matched target in its empty slot. onCreate prepares the
 * views, the font and an interstitial ad before setword1 fills in the letters and six targets.
 * When the answer counter reaches setwords_answer, level 19 is recorded, a success toast is shown,
 * and two seconds later Group_2_9 opens, showing the ad if one is ready.
 */
package com.prironor.alpha.Group2;

import android.content.Context;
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

public class Group_2_8 extends AppCompatActivity {

    /**
     * Placeholders that setword1 replaces with the six target words.
     */
    String ans1 = " ";
    String ans2 = " ";
    String ans3 = " ";
    String ans4 = " ";
    String ans5 = " ";
    String ans6 = " ";
    /**
     * Letters appended by the four buttons; setword1 sets each to its button's caption so taps add
     * what is displayed.
     */
    String firstLetter, secondLetter, thirdLetter, fourthLetter;
    TextView writeword, text1, text2, text3, text4, text5, text6, word1, word2, word3, word4
            , word5, word6, level;
    Button delet, letterButton1, letterButton2, letterButton3, letterButton4;
    Animation animFadein;
    Typeface myTypeface;
    /**
     * Count of distinct targets found; reset in setword1 and incremented by check() once per slot
     * filled.
     */
    int answer = 0;
    /**
     * Targets required for the win, 6 after setword1; it stays 0 until then.
     */
    int setwords_answer = 0;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;

    protected InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_2_8);

        // The ad request goes out as the stage opens, giving it the stage's whole playing time to
        // load.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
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
        letterButton4 = (Button) findViewById(R.id.alpha4);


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
        letterButton4.setTypeface(myTypeface);

        delet.setTypeface(myTypeface);

        // Runs after the buttons are looked up, because setword1 sets their captions.
        setword1();

    }

    /**
     * Caption and letter field are set together for each button; ans1 to ans6 belong to slots
     * word1 to word6 in that order.
     */
    public void setword1() {
        answer = 0;
        firstLetter = "ع";
        secondLetter = "ا";
        thirdLetter = "م";
        fourthLetter = "ل";
        letterButton1.setText("ع");
        letterButton2.setText("ا");
        letterButton3.setText("م");
        letterButton4.setText("ل");
        ans1 = "علم";
        ans2 = "عمل";
        ans3 = "مال";
        ans4 = "عالم";
        ans5 = "لامع";
        ans6 = "عامل";
        setwords_answer = 6;
    }

    /**
     * Called from every letter handler right after the entry grows by one letter.
     */
    public void check() {

        // Any of these entries shows a hint toast only; it adds nothing to the count, leaves the
        // entry in place, and the checks below still run.
        if (writeword.getText().equals("لا")||writeword.getText().equals("لام") || writeword.getText().equals("لما")
                || writeword.getText().equals("مع") || writeword.getText().equals("عم")
                || writeword.getText().equals("اين") || writeword.getText().equals("بان")) {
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


        // A five-letter entry is wiped before any matching, which caps entries at four letters; a
        // target of five or more letters would be unreachable, and the targets here are shorter.
        if (writeword.length() == 5) {
            writeword.setText("");
        } else if (writeword.getText().equals(ans1) && word1.getText().equals("")) {
            word1.setText(ans1);
            writeword.setText("");
            answer++;
            word1.startAnimation(animFadein);

        } else if (writeword.getText().equals(ans2) && word2.getText().equals("")) {
            word2.setText(ans2);
            writeword.setText("");
            answer++;
            word2.startAnimation(animFadein);

        } else if (writeword.getText().equals(ans3) && word3.getText().equals("")) {
            word3.setText(ans3);
            writeword.setText("");
            answer++;
            word3.startAnimation(animFadein);

        } else if (writeword.getText().equals(ans4) && word4.getText().equals("")) {
            word4.setText(ans4);
            writeword.setText("");
            answer++;
            word4.startAnimation(animFadein);

        } else if (writeword.getText().equals(ans5) && word5.getText().equals("")) {
            word5.setText(ans5);
            writeword.setText("");
            answer++;
            word5.startAnimation(animFadein);

        } else if (writeword.getText().equals(ans6) && word6.getText().equals("")) {
            word6.setText(ans6);
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);

        }

        // True on the sixth new slot when setwords_answer is 6; requiring answer != 0 rules out a
        // win while both are still 0.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;

            // Preferences are only touched when the stage is won.
            shrdpref = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            editor = shrdpref.edit();
            // The level is stored as a string, so readers of "UserInfo" must parse it.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 19) {
                editor.putString("level", "19");
            }
            // apply() commits in memory immediately and saves to disk asynchronously, so moving on
            // does not block on storage.
            editor.apply();

            // Toast Layout
            LayoutInflater inflater = getLayoutInflater();
            // The success view uses custom_toast, whose text is not set in code, unlike the hint
            // toast.
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());

            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            //Toast Layout End

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    // Starts the next stage, then shows the ad on top if it is ready, then
                    // finishes so the won stage is not left in the back stack.
                    Intent i = new Intent(Group_2_8.this, Group_2_9.class);
                    startActivity(i);
                    showInterstitial();
                    finish();
                }
            }, 2000);

        }

    }
    /**
     * After the default handling closes this stage, Gridview is started so Back always leads to
     * that screen.
     */
    public  void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }

    /**
     * Every letter handler works the same way: it appends its letter to the entry, then runs
     * check() immediately.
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

    public void alpha4(View v) {

        String flag = (String) writeword.getText();
        writeword.setText(flag + fourthLetter);
        check();
    }

    /**
     * Empties the entry only; found words and the answer count stay as they are.
     */
    public void delet(View v) {

        writeword.setText("");
    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from a string resource.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    protected void showInterstitial() {

        // When no ad has loaded yet, nothing is shown, and the stage change goes ahead without a
        // retry.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }
    }
}
