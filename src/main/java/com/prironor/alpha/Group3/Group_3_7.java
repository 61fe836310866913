/*
 * Runs one word-building stage. Five letter keys, set up by setword1, append letters to the input
 * view, and every tap calls check. check clears overlong input, shows a hint toast for a few
 * non-target words, and moves an exact match of one of six target words into its empty slot while
 * counting it. When the count reaches setwords_answer, check saves level 28 under the "level" key
 * of the UserInfo preferences and shows a toast. After 2000 ms it opens Group_3_8, shows the
 * interstitial ad if it has loaded, and finishes. Back leaves for Gridview.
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

public class Group_3_7 extends AppCompatActivity {


    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    Typeface myTypeface ;
    /**
     * writeword holds the letters typed so far; word1 to word6 are the answer slots, each empty
     * until its own target is found.
     */
    TextView writeword,text1,text2,text3,text4,text5,text6,text7,word1,word2,word3,word4,word5,word6,word7,level;
    Button keyButton1,keyButton2,keyButton3,keyButton4,keyButton5,delet ;
    /**
     * Letters appended by alpha1 to alpha5; setword1 sets them to the same letters it writes on
     * the buttons, so what the player sees is what gets typed.
     */
    String keyLetter1,keyLetter2,keyLetter3,keyLetter4,keyLetter5;
    /**
     * Targets, where ansN belongs to slot wordN. The single-space defaults are replaced by
     * setword1 in onCreate, before any key can be tapped.
     */
    String ans1=" ",ans2=" ",ans3=" ",ans4=" ",ans5=" ",ans6=" ";
    /**
     * answer counts the slots filled so far; setwords_answer is the count that wins, set to 6, one
     * per slot.
     */
    int answer=0,setwords_answer=0;

    Animation animFadein;

    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below reads from it.
        setContentView(R.layout.group_3_7);

        // The ad is requested at stage start so it has the whole stage to load before
        // showInterstitial needs it.
        mInterstitialAd = newInterstitialAd();

        loadInterstitial();

        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");

        // One animation object is shared by all six slots and replayed on each found word.
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);

        writeword=(TextView)findViewById(R.id.writeword);

        text1=(TextView)findViewById(R.id.text1);
        text2=(TextView)findViewById(R.id.text2);
        text3=(TextView)findViewById(R.id.text3);
        text4=(TextView)findViewById(R.id.text4);
        text5=(TextView)findViewById(R.id.text5);
        text6=(TextView)findViewById(R.id.text6);

        level=(TextView)findViewById(R.id.level);


        word1=(TextView)findViewById(R.id.word1);
        word2=(TextView)findViewById(R.id.word2);
        word3=(TextView)findViewById(R.id.word3);
        word4=(TextView)findViewById(R.id.word4);
        word5=(TextView)findViewById(R.id.word5);
        word6=(TextView)findViewById(R.id.word6);


        delet=(Button)findViewById(R.id.delet);
        keyButton1=(Button)findViewById(R.id.alpha1);
        keyButton2=(Button)findViewById(R.id.alpha2);
        keyButton3=(Button)findViewById(R.id.alpha3);
        keyButton4 = (Button)findViewById(R.id.alpha4);
        keyButton5 = (Button)findViewById(R.id.alpha5);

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

        keyButton1.setTypeface(myTypeface);
        keyButton2.setTypeface(myTypeface);
        keyButton3.setTypeface(myTypeface);
        keyButton4.setTypeface(myTypeface);
        keyButton5.setTypeface(myTypeface);

        delet.setTypeface(myTypeface);


        // Called last, after the key buttons are looked up, because it writes their labels.
        setword1();

    }

    /**
     * Resets the found count and loads this stage's keys and targets. ans6 uses each of the five
     * keys once, making five letters, the longest target.
     */
    public void setword1(){


        answer=0;
        keyLetter1="ب";
        keyLetter2="و";
        keyLetter3="د";
        keyLetter4="ر";
        keyLetter5="ة";


        keyButton1.setText("ب");
        keyButton2.setText("و");
        keyButton3.setText("د");
        keyButton4.setText("ر");
        keyButton5.setText("ة");

        ans1="ربة";
        ans2="درة";
        ans3="وردة";
        ans4="برود";
        ans5="دورة";
        ans6="بودرة";

        setwords_answer=6;

    }


    /**
     * Runs after every key tap. The hint test and length reset come before the target tests, and
     * each matching target test clears the input, so no target can match the emptied input and at
     * most one slot fills per tap.
     */
    public void check(){



        // These three entries are not targets: they earn only a hint toast and stay in the input,
        // so the next tap keeps building on them.
        if (writeword.getText().equals("برد")||writeword.getText().equals("دبر")||writeword.getText().equals("درب")){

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



        // No target is longer than five letters, so a sixth letter can never match. The input is
        // wiped before the target tests, which then compare an empty string and match nothing:
        // five missed taps plus a sixth leave the input empty.
        if (writeword.length()==6){

            writeword.setText("");

        }



        // Each target needs its slot still empty, so typing an already found word again neither
        // refills the slot nor raises the count, and the text stays in the input.
        if (writeword.getText().equals(ans1)&&word1.getText().equals("")) {

            word1.setText(ans1);

            writeword.setText("");

            answer++;

            word1.startAnimation(animFadein);

        }if (writeword.getText().equals(ans2)&&word2.getText().equals("")) {

            word2.setText(ans2);

            writeword.setText("");

            answer++;

            word2.startAnimation(animFadein);

        }if (writeword.getText().equals(ans3)&&word3.getText().equals("")) {

            word3.setText(ans3);

            writeword.setText("");

            answer++;

            word3.startAnimation(animFadein);

        }if (writeword.getText().equals(ans4)&&word4.getText().equals("")) {

            word4.setText(ans4);

            writeword.setText("");

            answer++;

            word4.startAnimation(animFadein);

        }if (writeword.getText().equals(ans5)&&word5.getText().equals("")) {

            word5.setText(ans5);

            writeword.setText("");

            answer++;

            word5.startAnimation(animFadein);

        }if (writeword.getText().equals(ans6)&&word6.getText().equals("")) {

            word6.setText(ans6);

            writeword.setText("");

            answer++;

            word6.startAnimation(animFadein);

        }




        // answer reaches 6 only when all six slots are filled; the answer!=0 test means a
        // setwords_answer of 0 never counts as a win.
        if (setwords_answer==answer&&answer!=0){
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;

            // The level is stored as the String "28", so it must be read
            // back with getString.
            shrdpref=getSharedPreferences("UserInfo",MODE_PRIVATE);
            editor = shrdpref.edit();
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 28) {
                editor.putString("level", "28");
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
            // Created on the main thread, so the runnable runs there after 2000 ms, giving the win
            // toast time to be seen.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;



                    // The next stage is started before this one finishes, so Group_3_8 replaces
                    // this stage on the back stack.
                    Intent i = new Intent(Group_3_7.this, Group_3_8.class);

                    startActivity(i);

                    // Called after the next stage is started, so the ad appears over it; nothing
                    // shows if loading has not finished.
                    showInterstitial();

                    finish();
                }
            }, 2000);   //2 seconds
        }
    }

    @Override
    public void onBackPressed() {
        // The default Back handling ends this stage, and Gridview is then started, so Back returns
        // to the stage grid and not to an earlier stage.
        super.onBackPressed();

        Intent i = new Intent(this, Gridview.class);

        startActivity(i);


        finish();
    }

    /**
     * Appends keyLetter1 to the input and re-checks; alpha2 to alpha5 do the same with their own
     * letters, all wired as click handlers taking the tapped View.
     */
    public void alpha1(View v){

        String flag=(String)writeword.getText();

        writeword.setText(flag+keyLetter1);

        check();

    }

    public void alpha2(View v){

        String flag=(String)writeword.getText();

        writeword.setText(flag+keyLetter2);

        check();


    }
    public void alpha3(View v){

        String flag=(String)writeword.getText();

        writeword.setText(flag+keyLetter3);

        check();


    }

    public void alpha4(View v){

        String flag=(String)writeword.getText();

        writeword.setText(flag+keyLetter4);

        check();


    }
    public void alpha5(View v){

        String flag=(String)writeword.getText();

        writeword.setText(flag+keyLetter5);

        check();


    }
    /**
     * Clears the whole input, not one letter; found slots and the count are untouched.
     */
    public void delet(View v){


        writeword.setText("");

    }



    /**
     * Only builds the ad with the unit id from resources; loading starts in loadInterstitial.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        return interstitialAd;
    }

    /**
     * Loading runs asynchronously, so isLoaded stays false until it completes and showInterstitial
     * skips the ad until then.
     */
    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * A load that is slow or has failed just means no ad; moving on to the next stage does not
     * wait for it.
     */
    protected void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }


}
