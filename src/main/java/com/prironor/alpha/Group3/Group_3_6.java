/*
 * Runs the next stage of the same letter puzzle. Five letter buttons append to the writeword
 * input, and check scores it against six target words. Each found word fills its empty slot and
 * raises a count. At six found words the stage stores level 27, shows a toast and, after two
 * seconds, opens Group_3_7 and shows the interstitial if it is loaded. Two buttons append the same
 * letter. Near-misses here get no toast. Back leads to Gridview.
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

public class Group_3_6 extends AppCompatActivity {
    /**
     * wordN displays ansN once found; an empty wordN is what lets ansN still count.
     */
    TextView text1,text2,text3,text4,text5,text6,text7,word1,word2,word3,word4,word5,word6,word7,level,writeword;
    Button b1,b2,b3,b4,b5,delet;
    Typeface myTypeface;
    /**
     * letterN is appended by alphaN. ansN start as " ", which typed input never equals.
     */
    String letter1,letter2,letter3,letter4,letter5, ans1=" ",ans2=" ",ans3=" ",ans4=" ",ans5=" ",ans6=" ";
    int answer=0,setwords_answer=0;
    protected InterstitialAd mInterstitialAd;

    SharedPreferences shrdpref;
    SharedPreferences.Editor  editor ;
    Animation animFadein;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_3_6);
        // Requested at stage start; showInterstitial skips the ad if it has not loaded by the end.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        myTypeface=Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
        writeword=(TextView) findViewById(R.id.writeword);
        text1=(TextView) findViewById(R.id.text1);
        text2=(TextView) findViewById(R.id.text2);
        text3=(TextView) findViewById(R.id.text3);
        text4=(TextView) findViewById(R.id.text4);
        text5=(TextView) findViewById(R.id.text5);
        text6=(TextView) findViewById(R.id.text6);
        level=(TextView) findViewById(R.id.level);
        word1=(TextView) findViewById(R.id.word1);
        word2=(TextView) findViewById(R.id.word2);
        word3=(TextView) findViewById(R.id.word3);
        word4=(TextView) findViewById(R.id.word4);
        word5=(TextView) findViewById(R.id.word5);
        word6=(TextView) findViewById(R.id.word6);
        delet=(Button) findViewById(R.id.delet);
        b1=(Button) findViewById(R.id.alpha1);
        b2=(Button) findViewById(R.id.alpha2);
        b3=(Button) findViewById(R.id.alpha3);
        b4=(Button) findViewById(R.id.alpha4);
        b5=(Button) findViewById(R.id.alpha5);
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


        b1.setTypeface(myTypeface);
        b2.setTypeface(myTypeface);
        b3.setTypeface(myTypeface);
        b4.setTypeface(myTypeface);
        b5.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);
        // Runs after the buttons are bound, because setword1 sets their labels.
        setword1();
    }

    public void setword1()
    {
        // With six slots, each counted once, answer hits 6 only when all six words are found.
        answer=0;
        // letters
        letter1= "ا";
        letter2= "ق";
        letter3= "ن";
        letter4= "ا";
        letter5= "ه";

        // keyboard
        b1.setText("ا");
        b2.setText("ق");
        b3.setText("ن");
        b4.setText("ا");
        // The b5 label is a different string from letter5. The input receives letter5, which is
        // the form the answers contain.
        b5.setText("هـ");

        // answers
        ans1= "انا";
        ans2= "هنا";
        ans3= "قنا";
        ans4= "قناه";
        ans5= "ناقه";
        ans6= "اناقه";

        // Must match the six slots in use, or the win condition below can never be met.
        setwords_answer=6;
    }

    public void check() {
        // The longest answer has five letters, so a sixth letter wipes the input before it is
        // compared.
        if (writeword.length() == 6) {
            writeword.setText("");
        }


        // Example: alpha2, alpha3, alpha1 build ans3. With word3 empty, word3 is filled, the input
        // is cleared and answer rises by one. The now empty input matches none of the later tests.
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
        // all words found: save progress and move on to the next level
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            // parseInt expects the saved level to be a decimal string; "0" stands in when nothing
            // is saved yet.
            shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
            editor = shrdpref.edit();
            // Stored as a String, so readers of "level" must use getString, not getInt.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 27) {
                editor.putString("level", "27");
            }
            editor.apply();
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            // Bound to the UI thread's looper, so run executes there after 2000 ms, while the
            // toast is up.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i=new Intent(Group_3_6.this,Group_3_7.class);
                    startActivity(i);
                    showInterstitial();
                    finish();
                }
            }, 2000);
        }

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this stage; Gridview is then opened explicitly.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }


    public void alpha1(View v)
    {
        // Appends the letter and scores it immediately; the other alpha handlers differ only in
        // which letter they add.
        String flag = (String) writeword.getText();
        writeword.setText(flag+letter1);
        check();
    }

    public void alpha2(View v)
    {
        String flag = (String) writeword.getText();
        writeword.setText(flag+letter2);
        check();
    }
    public void alpha3(View v)
    {
        String flag = (String) writeword.getText();
        writeword.setText(flag+letter3);
        check();
    }
    public void alpha4(View v)
    {
        String flag = (String) writeword.getText();
        writeword.setText(flag+letter4);
        check();
    }
    public void alpha5(View v)
    {
        String flag = (String) writeword.getText();
        writeword.setText(flag+letter5);
        check();
    }
    public void delet(View v)
    {
        // Resets just the input; found words remain and still count toward the win.
        writeword.setText("");
    }


    /**
     * The ad unit id is read from resources; loading happens in loadInterstitial.
     */
    private InterstitialAd newInterstitialAd() {

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        return interstitialAd;
    }
    private void loadInterstitial() {
        // Make a new ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * An ad that is not loaded is skipped, and the stage change proceeds regardless.
     */
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
