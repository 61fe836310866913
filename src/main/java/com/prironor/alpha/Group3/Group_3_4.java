/*
 * Runs the stage after Group_3_3, with the same flow: tapping a letter button adds its letter to
 * the typed word and calls check. check fills one of six answer slots when the input equals an
 * open target. Filling all six saves level 25 if the stored level is lower and shows a win toast.
 * After two seconds it starts Group_3_5, shows the interstitial loaded in onCreate if it is ready,
 * and finishes; the back button returns to Gridview. Only setword1, the near-miss list in check,
 * the saved level and the next stage differ from Group_3_3.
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

public class Group_3_4 extends AppCompatActivity {
    /*initialize variable*/

    TextView writeword;
    TextView text1 , text2 , text3 , text4 , text5 , text6, text7 , level ;
    /**
     * An empty word slot marks an unfound target; check fills it once and never clears it.
     */
    TextView word1 , word2 , word3 , word4 , word5 , word6 , word7 ;
    Button delet , alphaButton1 , alphaButton2 , alphaButton3 , alphaButton4 , alphaButton5 ;
    String alphaLetter1 , alphaLetter2 , alphaLetter3 , alphaLetter4 , alphaLetter5 ;
    /**
     * Targets compared by exact equality with the typed word. setword1 must set them before the
     * first tap.
     */
    String ans1 = " " , ans2= " " , ans3= " " , ans4= " " , ans5= " " , ans6= " ";
    /**
     * answer is the running count of filled slots, and setwords_answer is the count that wins.
     */
    int answer=0 ,setwords_answer=0 ;
    Animation animFadein;
    Typeface myTypeface ;
    /* method 4 input result into Shared perferences file*/
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    /*setup interstial add*/
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_3_4);
        /*Interstial Add*/
        mInterstitialAd = newInterstitialAd();
        // The load starts at once, so the ad can be ready by the time the stage is won.
        loadInterstitial();
        /*Interstial add end*/
        myTypeface = Typeface.createFromAsset(getAssets(),"fonts/5.otf");
        // A single Animation object is started on each slot as it fills.
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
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

        // Runs last, after every button it labels has been bound.
        setword1();
    }

    /*Letters and answers of this level*/
    public void setword1(){
        // The count is reset, but filled slots are not, so calling this again mid-stage would not
        // reopen them.
        answer = 0;
        alphaLetter1 = "ا";
        alphaLetter2 = "ي";
        alphaLetter3 = "ر";
        alphaLetter4 = "ش";
        alphaLetter5 = "ف";
        alphaButton1.setText(alphaLetter1);
        alphaButton2.setText(alphaLetter2);
        alphaButton3.setText(alphaLetter3);
        alphaButton4.setText(alphaLetter4);
        // Here every button label is the same string its handler adds, so the labels and the
        // targets agree.
        alphaButton5.setText(alphaLetter5);
        ans1 = "ريف" ;
        ans2 = "شرف" ;
        ans3 = "شريف" ;
        ans4 = "اشرف";
        ans5 = "فراش" ;
        ans6 = "ارشيف";
        // Six targets, matching the six slot tests in check; the win needs answer to reach this
        // value.
        setwords_answer = 6;
    }

    /**
     * Runs after each tap. The near-miss toast is tested on the raw input, then six-letter input
     * is cleared, then the target tests run. A match clears the input, so the tests after it
     * compare an empty string and cannot fill another slot on the same tap.
     */
    public  void check(){
        // Valid words that are not targets get a toast only. The input is kept, and later letters
        // are added to it.
        if(writeword.getText().equals("فرش")|| writeword.getText().equals("فرشا")|| writeword.getText().equals("شيف") || writeword.getText().equals("رشف")) {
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

        // No target is longer than five letters (ans6), so six letters can never match. For
        // example, a sixth tap after five unmatched letters empties the input.
        if(writeword.length() == 6 ) {
            writeword.setText("");
        }
        // Re-entering a found word does nothing, because its slot is no longer empty; answer
        // therefore never counts a word twice.
        if(writeword.getText().equals(ans1) && word1.getText().equals("") ){
            word1.setText(ans1);
            writeword.setText("");
            answer++;
            word1.startAnimation(animFadein);
        }
        if(writeword.getText().equals(ans2) && word2.getText().equals("") ){
            word2.setText(ans2);
            writeword.setText("");
            answer++;
            word2.startAnimation(animFadein);
        }
        if(writeword.getText().equals(ans3) && word3.getText().equals("") ){
            word3.setText(ans3);
            writeword.setText("");
            answer++;
            word3.startAnimation(animFadein);
        }
        if(writeword.getText().equals(ans4) && word4.getText().equals("") ){
            word4.setText(ans4);
            writeword.setText("");
            answer++;
            word4.startAnimation(animFadein);
        }
        if(writeword.getText().equals(ans5) && word5.getText().equals("") ){
            word5.setText(ans5);
            writeword.setText("");
            answer++;
            word5.startAnimation(animFadein);
        }
        if(writeword.getText().equals(ans6) && word6.getText().equals("") ){
            word6.setText(ans6);
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);
        }
        // For example, once the sixth distinct target fills, answer is 6 and equals
        // setwords_answer. The answer != 0 part keeps a zero count from passing.
        if(setwords_answer == answer && answer !=0 ){
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            /*method 4 input result into Shared perferences file*/
            shrdpref = getSharedPreferences("UserInfo",MODE_PRIVATE);
            editor = shrdpref.edit();
            // Saved as a String value; read it back with getString.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 25) {
                editor.putString("level","25");
            }
            // apply changes the in-memory copy at once and saves it to disk in the background.
            editor.apply();
            //set toast of win
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            //intent to the next game
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i = new Intent(Group_3_4.this,Group_3_5.class);
                    startActivity(i);
                    // If the ad has not loaded yet, showInterstitial skips it and only the next
                    // stage appears.
                    showInterstitial();

                    finish();
                }
            }, 2000);
        }
    }

    /*Back button returns to the level grid*/
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the delayed runnable's isFinishing test
        // then stops the move to Group_3_5.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }
    /**
     * alpha1 to alpha5 only add their own letter and then call check.
     */
    public void alpha1(View v){
        String flag = (String) writeword.getText();
        writeword.setText(flag+alphaLetter1);
        check();
    }

    public void alpha2(View v){

        String flag = (String) writeword.getText();
        writeword.setText(flag+alphaLetter2);

        check();
    }

    public void alpha3(View v){

        String flag = (String) writeword.getText();
        writeword.setText(flag+alphaLetter3);
        check();
    }

    public void alpha4(View v){
        String flag = (String) writeword.getText();
        writeword.setText(flag+alphaLetter4);
        check();
    }

    public void alpha5(View v){
        String flag = (String) writeword.getText();
        writeword.setText(flag+alphaLetter5);
        check();
    }

    /**
     * Empties the typed word without touching the found slots or answer.
     */
    public void delet(View v){
        writeword.setText("");
    }

    //interstital Add
    private InterstitialAd newInterstitialAd() {
        // Sets the ad unit id from resources; the ad is loaded separately by loadInterstitial.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * Requested once, from onCreate; no reload follows a shown ad.
     */
    private void loadInterstitial() {
        // Load the next interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Silently skipped when no ad is loaded, so it never delays leaving the stage.
     */
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
