/*
 * Runs one word-building stage: five letter buttons each add a letter to a typed word, and every
 * tap calls check. check compares the typed word with six target words and fills each matched
 * word's slot once. onCreate binds the views, applies the asset font and starts loading an
 * interstitial ad, then setword1 fixes the letters and targets. When all six slots are filled,
 * check raises the saved level in the "UserInfo" preferences and shows a win toast. Two seconds
 * later it opens Group_3_4, shows the ad if it has loaded, and finishes; the back button leaves
 * for Gridview instead.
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

public class Group_3_3 extends AppCompatActivity {

    /*initialize variable*/

    TextView writeword;
    TextView text1 , text2 , text3 , text4 , text5 , text6, text7 , level ;
    /**
     * word1 to word6 hold the found words; an empty slot means that target is still open, and
     * check relies on this to count each target only once.
     */
    TextView word1 , word2 , word3 , word4 , word5 , word6 , word7 ;
    Button delet , alphaButton1 , alphaButton2 , alphaButton3 , alphaButton4 , alphaButton5 ;
    String alphaLetter1 , alphaLetter2 , alphaLetter3 , alphaLetter4 , alphaLetter5 ;
    /**
     * ans1 to ans6 are the targets and are replaced in setword1; each is compared with the typed
     * word by exact string equality.
     */
    String ans1 = " " , ans2= " " , ans3= " " , ans4= " " , ans5= " " , ans6= " ";
    /**
     * answer counts the slots filled so far; setwords_answer is the number needed to win, which is
     * 6 once setword1 has run.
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
        setContentView(R.layout.group_3_3);
        /*Interstial Add*/
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        /*Interstial add end*/
        myTypeface = Typeface.createFromAsset(getAssets(),"fonts/5.otf");
        // One Animation instance is shared by all six slots and is replayed on whichever slot
        // fills.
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

        // Must run after the buttons are bound, because it writes their labels.
        setword1();
    }

    /*Letters and answers of this level*/
    public void setword1(){
        // The found count is reset here, but the word slots are not, so this only gives a fresh
        // stage on a newly created activity.
        answer = 0;
        alphaLetter1 = "ا";
        alphaLetter2 = "ج";
        alphaLetter3 = "ن";
        alphaLetter4 = "ح";
        alphaLetter5 = "ه";
        alphaButton1.setText(alphaLetter1);
        alphaButton2.setText(alphaLetter2);
        alphaButton3.setText(alphaLetter3);
        alphaButton4.setText(alphaLetter4);
        // The fifth button shows a different string from alphaLetter5. alpha5 adds alphaLetter5,
        // not the label, so the targets are spelled with alphaLetter5.
        alphaButton5.setText("هـ");
        ans1 = "جنه" ;
        ans2 = "نجاح" ;
        ans3 = "اجنه" ;
        ans4 = "جناح";
        ans5 = "حجه" ;
        ans6 = "اجنحه";
        // Must equal the number of target tests in check, because the win test compares answer
        // with it.
        setwords_answer = 6;
    }

    /**
     * Called after every letter tap. The order matters: the near-miss toast looks at the raw input
     * first, the six-letter reset runs next, then each target test may clear the input. A later
     * test then sees an empty string, so at most one slot fills per tap.
     */
    public  void check(){
        // These are accepted words that are not targets. They only show an encouraging toast and
        // leave the input in place, so the player keeps typing or taps delet.
        if(writeword.getText().equals("لا")|| writeword.getText().equals("لام")|| writeword.getText().equals("لما") || writeword.getText().equals("مع")|| writeword.getText().equals("عم")|| writeword.getText().equals("اين")|| writeword.getText().equals("بان")) {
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

        // The longest target, ans6, has five letters, so a six-letter input can never match. For
        // example, after five letters that match nothing, the sixth tap reaches length 6 and the
        // input is wiped.
        if(writeword.length() == 6 ) {
            writeword.setText("");
        }
        // Because of the empty-slot guard, typing a found word again neither refills its slot nor
        // raises answer, so answer counts distinct targets.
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
        // answer != 0 stops a zero count from passing as a win. For example, after the sixth
        // distinct target answer is 6, it equals setwords_answer, and the stage is won.
        if(setwords_answer == answer && answer !=0 ){
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            /*method 4 input result into Shared perferences file*/
            shrdpref = getSharedPreferences("UserInfo",MODE_PRIVATE);
            editor = shrdpref.edit();
            // Stored as a String, so readers of "level" must use getString, not getInt.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 24) {
                editor.putString("level","24");
            }
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background, so the next stage reads the new level.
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
                    Intent i = new Intent(Group_3_3.this,Group_3_4.class);
                    startActivity(i);
                    // The ad is shown after the next stage is started. If it has not loaded, the
                    // player simply lands on Group_3_4.
                    showInterstitial();

                    finish();
                }
            }, 2000);
        }
    }

    /*Back button returns to the level grid*/
    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity before Gridview starts; the pending
        // runnable tests for this with isFinishing.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }
    /**
     * alpha1 to alpha5 differ only in which letter they add; each then calls check, so every tap
     * is judged at once.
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
     * Clears only the typed word; the found words and the count stay.
     */
    public void delet(View v){
        writeword.setText("");
    }

    //interstital Add
    private InterstitialAd newInterstitialAd() {
        // Only builds the ad with the unit id from string resources; loading happens in
        // loadInterstitial.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * Called only from onCreate, so each activity requests at most one ad, and nothing reloads it
     * after it is shown.
     */
    private void loadInterstitial() {
        // Load the next interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Does nothing when the ad is null or not yet loaded, so the stage change never waits on the
     * ad.
     */
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
