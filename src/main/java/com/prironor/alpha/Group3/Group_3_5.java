/*
 * Runs one stage of a letter puzzle. Five buttons each append a fixed letter to the writeword
 * input, and every tap runs check, which compares the input with six target words. A match fills
 * that word's empty slot, clears the input and raises the found count. After the sixth word the
 * stage records level 26 in the "UserInfo" preferences and shows a toast; two seconds later it
 * opens Group_3_6, shows the interstitial if it is loaded, and closes. Back leads to Gridview
 * instead.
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

public class Group_3_5 extends AppCompatActivity {
    /**
     * wordN shows ansN once found, and while its text is still empty ansN can be scored.
     */
    TextView text1,text2,text3,text4,text5,text6,text7,word1,word2,word3,word4,word5,word6,word7,level,writeword;
    Button b1,b2,b3,b4,b5,delet;
    Typeface myTypeface;
    /**
     * letterN is what alphaN appends. ansN are the targets; their " " default can never equal the
     * input, which only ever holds tapped letters or is empty.
     */
    String letter1,letter2,letter3,letter4,letter5, ans1=" ",ans2=" ",ans3=" ",ans4=" ",ans5=" ",ans6=" ";
    /**
     * answer counts words found in this round; the stage is won when it equals setwords_answer.
     */
    int answer=0,setwords_answer=0;
    protected InterstitialAd mInterstitialAd;

    SharedPreferences shrdpref;
    SharedPreferences.Editor  editor ;
    Animation animFadein;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_3_5);
        // The ad is requested when the stage starts; if it has still not loaded when the stage
        // ends, showInterstitial skips it.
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
        // Must run after the button lookups above, because setword1 writes the button labels.
        setword1();
    }

    public void setword1()
    {
        // Starts the count at zero. Each slot counts once, so answer reaches 6 only when every
        // ansN has been found.
        answer=0;
        // letters
        letter1= "ب";
        letter2= "ي";
        letter3= "ا";
        letter4= "ر";
        letter5= "ن";

        // keyboard
        b1.setText("ب");
        b2.setText("ي");
        b3.setText("ا");
        b4.setText("ر");
        b5.setText("ن");

        // answers
        ans1= "نبي";
        ans2= "بني";
        ans3= "رنا";
        ans4= "راني";
        ans5= "بيان";
        ans6= "بايرن";

        // Must equal the number of ansN slots in use; a larger value could never be reached, and
        // the stage would not end.
        setwords_answer=6;
    }

    public void check()
    {
        // Words built from these letters that are not among the six get only an encouraging toast.
        // The input is kept, so further taps can still extend it.
        if (writeword.getText().equals("انر")||writeword.getText().equals("نرا")||writeword.getText().equals("بان")||writeword.getText().equals("ناب")||writeword.getText().equals("راين")||writeword.getText().equals("اين")||writeword.getText().equals("اني"))
        {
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
        // No answer is longer than five letters, so the sixth tap wipes the input before any
        // comparison and typing starts over.
        if (writeword.length()==6)
        {
            writeword.setText("");
        }

        // Example: alpha1, alpha5, alpha2 build ans2. While word2 is empty, word2 is filled, the
        // input is cleared and answer goes from 0 to 1. The cleared input cannot match the later
        // tests, since no ansN is empty.
        if (writeword.getText().equals(ans1)&&word1.getText().equals(""))
        {
            word1.setText(ans1);
            writeword.setText("");
            answer++;
            word1.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans2)&&word2.getText().equals(""))
        {
            word2.setText(ans2);
            writeword.setText("");
            answer++;
            word2.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans3)&&word3.getText().equals(""))
        {
            word3.setText(ans3);
            writeword.setText("");
            answer++;
            word3.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans4)&&word4.getText().equals(""))
        {
            word4.setText(ans4);
            writeword.setText("");
            answer++;
            word4.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans5)&&word5.getText().equals(""))
        {
            word5.setText(ans5);
            writeword.setText("");
            answer++;
            word5.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans6)&&word6.getText().equals(""))
        {
            word6.setText(ans6);
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);
        }
        // all words found: save progress and move on to the next level
        if (setwords_answer==answer&&answer!=0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            // parseInt expects the stored level to be a decimal string; the "0" default covers a
            // first run with nothing saved.
            shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
            editor = shrdpref.edit();
            // Stored as a String, so readers of "level" must use getString, not getInt.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 26) {
                editor.putString("level", "26");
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
            // The Handler is created on the UI thread, so run executes there 2000 ms later, while
            // the short toast is showing.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    Intent i=new Intent(Group_3_5.this,Group_3_6.class);
                    startActivity(i);
                   showInterstitial();
                    finish();
                }
            }, 2000);
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; Gridview is then started explicitly.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }


    public void alpha1(View v)
    {
        // Appends the tapped letter and scores it at once, so a word counts as soon as its last
        // letter is typed. alpha2..alpha5 differ only in the letter they append.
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
        // Clears only the input; found words stay in their slots and keep counting.
        writeword.setText("");
    }
    

    /**
     * The ad unit comes from string resources; loading is left to loadInterstitial.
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
     * If the ad is not loaded, nothing is shown and the move to the next stage goes ahead anyway.
     */
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
