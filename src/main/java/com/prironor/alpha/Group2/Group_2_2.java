/*
 * Runs one letter-tapping word stage in which four buttons append letters to writeword and check
 * matches the text against six target words. Each newly found word fills its empty slot, is
 * animated and is counted in answer. When the sixth is found, the saved level is raised to at
 * least 13, a win toast is shown and, two seconds later, Group_2_3 starts, the interstitial is
 * shown if it is loaded and this screen finishes. Preferences and the ad are prepared in onCreate,
 * and setword1 must run after the views are looked up because it sets the button labels.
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

public class Group_2_2 extends AppCompatActivity{

    Typeface myTypeface ;
    Button alphaButton1, alphaButton2, alphaButton3, alphaButton4, delet;
    /**
     * writeword is the typed text. word1 to word6 are the answer slots, and an empty slot means
     * that word is not yet found.
     */
    TextView level, writeword, text1,text2,text3,text4,text5,text6,word1,word2,word3,word4,word5,word6;
    Animation animFadein;
    /**
     * The answers default to a single space, which no typed letters can equal before setword1 sets
     * the real words.
     */
    String letter1, letter2, letter3, ans1=" ", ans2=" ", ans3=" ", ans4=" " ,ans5 =" " ,ans6 = " ",letter4 ;
    /**
     * answer is the number of distinct words found so far, and setwords_answer is how many are
     * needed to win.
     */
    int answer = 0 , setwords_answer=0;

    /**
     * Fetched once in onCreate and used only when the stage is won.
     */
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    protected InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_2_2);

        shrdpref = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        editor = shrdpref.edit();


        // Create an ad.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();


        // One font from the app assets is applied to every view below.
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");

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
        alphaButton1 = (Button) findViewById(R.id.alpha1);
        alphaButton2 = (Button) findViewById(R.id.alpha2);
        alphaButton3 = (Button) findViewById(R.id.alpha3);
        alphaButton4 = (Button) findViewById(R.id.alpha4);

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

        // Must follow the view lookups because it writes the button labels.
        setword1();
    }

    /**
     * Resets the counter and loads the puzzle. Each button label equals the letter its handler
     * appends, and the target of 6 matches the six slot tests in check.
     */
    public void setword1(){
            answer=0;
            letter1 = "ع";
            letter2 = "ق";
            letter3 = "ر";
            letter4 ="ب";

            alphaButton1.setText("ع");
            alphaButton2.setText("ق");
            alphaButton3.setText("ر");
            alphaButton4.setText("ب");

            ans1 = "عبر";
            ans2 = "رعب";
            ans3 = "عرب";
            ans4 = "برق";
            ans5 = "قرب";
            ans6 = "عقرب";

        setwords_answer = 6;
    }

    /**
     * Runs after each tap. Its tests are in a fixed order: the near-miss words first, then the
     * length limit, then the six answers, each filling its slot only if that slot is still empty.
     */
    public void check(){

        // These four words are not among the answers. They only raise the custom_toast2 message
        // and change no state, so the typed text remains and keeps growing with the next tap.
        if(writeword.getText().equals("ربع")||writeword.getText().equals("قبر")||writeword.getText().equals("عقب")||writeword.getText().equals("بقع")) {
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

        // Five of the answers have three letters and one has four, so a fifth letter cannot finish
        // any of them and the text is wiped before the answer tests.
        if(writeword.length()==5)
            writeword.setText("");

        // A match clears writeword, so every later test in this call sees an empty string and
        // fails. One tap therefore counts at most one word.
        if(writeword.getText().equals(ans1)&&word1.getText().equals("")){
            word1.setText(ans1);
            writeword.setText("");
            answer++;
            word1.startAnimation(animFadein);
        }
            if(writeword.getText().equals(ans2)&&word2.getText().equals("")){
                word2.setText(ans2);
                writeword.setText("");
                answer++;
                word2.startAnimation(animFadein);
            }
            if(writeword.getText().equals(ans3)&&word3.getText().equals("")){
                word3.setText(ans3);
                writeword.setText("");
                answer++;
                word3.startAnimation(animFadein);
            }
        if(writeword.getText().equals(ans4)&&word4.getText().equals("")){
            word4.setText(ans4);
            writeword.setText("");
            answer++;
            word4.startAnimation(animFadein);
        }
        if(writeword.getText().equals(ans5)&&word5.getText().equals("")){
            word5.setText(ans5);
            writeword.setText("");
            answer++;
            word5.startAnimation(animFadein);
        }
        if(writeword.getText().equals(ans6)&&word6.getText().equals("")){
            word6.setText(ans6);
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);
        }


        // Reached only on the call that finds the sixth distinct word, since found slots are never
        // refilled and the count cannot pass 6.
        if(setwords_answer==answer&&answer!=0){
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;

            // Progress is stored as a string. apply writes in the background, so the value may not
            // be on disk yet when the next level opens.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 13) {
                // For example, a stored "5" becomes "13", while a stored "20" from a later stage
                // is left unchanged.
                editor.putString("level", "13").apply();
            }
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

            // The Handler runs the Runnable on this UI thread after 2000 ms, while the win toast
            // is on screen.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i = new Intent(Group_2_2.this, Group_2_3.class);
                    startActivity(i);
                    // Shown between starting the next stage and finishing this one. If the ad has
                    // not finished loading, this does nothing.
                    showInterstitial();
                    finish();
                }
            }, 2000);



        }

    }
    /**
     * The default super.onBackPressed finishes this activity, which makes the pending Runnable's
     * isFinishing test true. Gridview is opened instead.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }

    /**
     * Each letter handler appends its letter to the current text, then calls check so the new text
     * is tested at once.
     */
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

    /**
     * Empties only the typed text. Found words and the counter stay as they are.
     */
    public void delet(View v) {
        writeword.setText("");
    }


    /**
     * Builds the ad with the unit id held in a string resource. It is called once from onCreate.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * The request is made in onCreate, so the ad loads while the stage is being played.
     */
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
