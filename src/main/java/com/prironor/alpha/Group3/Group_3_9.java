/*
 * Runs one stage of a word game in which the player builds Arabic words from five letter buttons.
 * onCreate loads an interstitial ad, applies a custom font to every text view, then calls setword1
 * to place the letters and the six target words. Each letter tap appends to writeword and calls
 * check, which fills the matching word slot and counts it in answer. When all six are found, check
 * stores level 30 in the "UserInfo" preferences and, after two seconds, opens Group_3_10, shows
 * the ad if it is ready, and closes this stage.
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

public class Group_3_9 extends AppCompatActivity {
    /**
     * writeword holds the letters typed so far, and word1 to word6 show the answers already found;
     * text7 and word7 are never looked up.
     */
    TextView writeword ,text1,text2,text3,text4,text5,text6,text7,level , word1,word2,word3,word4,word5,word6,word7;
    Button delet;
    String firstLetter, fifthLetter, fourthLetter, thirdLetter , secondLetter;
    Button letterButton1 ,letterButton2 , letterButton3, letterButton4
            ,letterButton5;
    Typeface myTypeface;
    Animation animFadein;

    /**
     * The six target words start as a single space so that nothing typed can match them before
     * setword1 runs.
     */
    String ans1 = " ";
    String ans2 = " ";
    String ans3 = " ";
    String ans4 = " ";
    String ans5 = " ";
    String ans6 = " ";

    /**
     * answer counts the slots filled this round, and setwords_answer is how many must be filled to
     * win.
     */
    int answer = 0;
    int setwords_answer = 0;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    protected InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_3_9);

        // 1. Create the InterstitialAd object.
        mInterstitialAd = newInterstitialAd();
        // 2. Load the ad.
        loadInterstitial();

      myTypeface = Typeface.createFromAsset((getAssets()), "fonts/5.otf");  // for Arabic Fonts
      animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);  // for Animation "scale.xml"

      writeword = (TextView)findViewById(R.id.writeword);
      text1 = (TextView)findViewById(R.id.text1);
      text2 = (TextView)findViewById(R.id.text2);
      text3 = (TextView)findViewById(R.id.text3);
        text4 = (TextView)findViewById(R.id.text4);
        text5 = (TextView)findViewById(R.id.text5);
        text6 = (TextView)findViewById(R.id.text6);
        level = (TextView)findViewById(R.id.level);
        word1 = (TextView)findViewById(R.id.word1);
        word2 = (TextView)findViewById(R.id.word2);
        word3 = (TextView)findViewById(R.id.word3);
        word4 = (TextView)findViewById(R.id.word4);
        word5 = (TextView)findViewById(R.id.word5);
        word6 = (TextView)findViewById(R.id.word6);

        delet = (Button)findViewById(R.id.delet);
        letterButton1 = (Button)findViewById(R.id.alpha1);
        letterButton2 = (Button)findViewById(R.id.alpha2);
        letterButton3 = (Button)findViewById(R.id.alpha3);
        letterButton4 = (Button)findViewById(R.id.alpha4);
        letterButton5 = (Button)findViewById(R.id.alpha5);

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
        letterButton5.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);

        // Must run after the buttons are found, because it writes the letters into them.
        setword1();
    }


    public void setword1(){
        // Resets the found count so the stage starts from zero.
        answer=0;

        firstLetter = "ت";
        secondLetter = "ح";
        thirdLetter = "م";
        fourthLetter = "ي";
        fifthLetter = "ل";

        letterButton1.setText(firstLetter);
        letterButton2.setText(secondLetter);
        letterButton3.setText(thirdLetter);
        letterButton4.setText(fourthLetter);
        letterButton5.setText(fifthLetter);

        // Every target is three to five letters long, and each one uses only the five letters
        // above.
        ans1="ميل" ;
        ans2="حمل" ;
        ans3="تحمل" ;
        ans4="حتمي" ;
        ans5="تلميح" ;
        ans6="تحميل" ;
        setwords_answer=6;

    }

    /**
     * Runs once after every letter tap, so each step sees the input grow by exactly one letter.
     */
    public void check(){
        // These words are accepted but score nothing; the toast shows, but the input is not
        // cleared, so the player can keep typing onto it.
        if (writeword.getText().equals("لمح") || writeword.getText().equals("حمي") ||
                writeword.getText().equals("ليت" ) || writeword.getText().equals("حليت")
                || writeword.getText().equals("حلي")){
            LayoutInflater inflater = getLayoutInflater();  //  for toast
            View layout = inflater.inflate(R.layout.custom_toast2,   //  To call the Custom_toast_file in Layout
                    (ViewGroup) findViewById(R.id.custom_toast_container));
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setTypeface(myTypeface);
            text.setText("أحسنت , لكن ابحث عن كلمه أخرى");
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM , 0 , 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
        // No target has six letters, so six letters can never match and are cleared; the
        // comparisons below then see an empty string and match nothing.
        if (writeword.length() == 6){
            writeword.setText("");
        }
        // A slot is filled only while it is empty, so typing a found word again leaves answer
        // unchanged and the text stays in writeword until cleared. For example, tapping
        // letterButton2, letterButton3 and letterButton5 builds ans2, fills word2, clears the
        // input and raises answer from 0 to 1.
        if (writeword.getText().equals(ans1) && word1.getText().equals("")){
            word1.setText(ans1);
            writeword.setText("");
            answer++;
            word1.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans2) && word2.getText().equals("")){
            word2.setText(ans2);
            writeword.setText("");
            answer++;
            word2.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans3) && word3.getText().equals("")){
            word3.setText(ans3);
            writeword.setText("");
            answer++;
            word3.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans4) && word4.getText().equals("")){
            word4.setText(ans4);
            writeword.setText("");
            answer++;
            word4.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans5) && word5.getText().equals("")){
            word5.setText(ans5);
            writeword.setText("");
            answer++;
            word5.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans6) && word6.getText().equals("")){
            word6.setText(ans6);
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);
        }
        // The answer != 0 test keeps the stage from being won by the zero-zero case.
        if (setwords_answer == answer && answer!=0 ){
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            shrdpref = getSharedPreferences("UserInfo",MODE_PRIVATE);
            editor = shrdpref.edit();
            // The level is stored as the string "30", so readers must use getString, not getInt.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 30) {
                editor.putString("level", "30");
            }
            editor.apply();

            LayoutInflater inflater = getLayoutInflater();  //  for toast
            View layout = inflater.inflate(R.layout.custom_toast,   //  To call the Custom_toast_file in Layout
                    (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL , 0 , 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            // The two-second delay lets the success toast show before the next stage opens.
            Handler handler = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i = new Intent(Group_3_9.this, Group_3_10.class);
                    // The next stage is started before the ad is shown, so a loaded ad appears
                    // over it.
                    startActivity(i);
                    showInterstitial();                 // لاظهار الصوره الاعلان
                    finish();
                }
            };

            handler.postDelayed(r, 2000);
        }
    }
    @Override
    public void onBackPressed() {                   //to go back in mobile
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }


    /**
     * Each of the five handlers appends its button's letter, read from the field set in setword1,
     * and then scores the new text through check. The public method that takes a View has the form
     * a layout onClick attribute needs.
     */
    public void alpha1(View v){
        String c = (String) writeword.getText();
        writeword.setText(c+firstLetter);
        check();
    }
    public void alpha2(View v){
        String c = (String) writeword.getText();
        writeword.setText(c+secondLetter);
        check();
    }
    public void alpha3(View v){
        String c = (String) writeword.getText();
        writeword.setText(c+thirdLetter);
        check();
    }

    public void alpha4(View v){
        String c = (String) writeword.getText();
        writeword.setText(c+fourthLetter);
        check();
    }

    public void alpha5(View v){
        String c = (String) writeword.getText();
        writeword.setText(c+fifthLetter);
        check();
    }


    /**
     * Clears only the typed letters; found words and the answer count are left as they are.
     */
    public void delet(View v){
        writeword.setText("");
    }

    /**
     * The ad unit ID comes from a string resource, so it can be changed without editing this code.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * The ad is requested once, in onCreate, and is not requested again after it is shown.
     */
    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * If the ad has not finished loading, nothing is shown, and the move to the next stage goes
     * ahead regardless.
     */
    protected void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
