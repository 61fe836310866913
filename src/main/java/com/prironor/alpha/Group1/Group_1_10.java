/*
 * Runs the last stage of the first group. Three letter buttons append to a typed line, and check
 * tests that line against four target words after every tap. setword1 sets the letters, the
 * targets and the number of words needed. Once all four are found, check raises the saved level to
 * "11", shows a custom toast, and after two seconds opens Group_2_1 with an interstitial ad if one
 * has loaded. Back instead returns to Gridview and cancels that pending move.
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
import com.prironor.alpha.Group2.Group_2_1;
import com.prironor.alpha.R;

public class Group_1_10 extends AppCompatActivity {
    /**
     * word6 and text6 are a fourth slot and label beside word1 to word3; an empty word slot marks
     * a target still to be found.
     */
    TextView word1, word2, word3, word6, level, writeword, text1, text2, text3, text6;
    Button delet, letterButton1, letterButton2, letterButton3;
    String letter1, letter2, letter3;
    /**
     * A single space is a target no tap can produce, since each tap adds one of the three letters,
     * so unset targets stay unmatched.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans6 = " ";
    /**
     * answer is the number of distinct targets found; setwords_answer is the number needed to
     * finish.
     */
    int answer = 0, setwords_answer = 0;
    Typeface myTypeface;
    SharedPreferences shrdpref;
    SharedPreferences.Editor editor;
    Animation animFadein;
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_1_10);

        // The stored "level" is text that check parses as an int, so the value must stay numeric
        // or parseInt throws.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE); //0-private
        editor = shrdpref.edit();

        // The ad starts loading here so it may be ready by the time the stage is won.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

        //link source code with xml
        writeword = (TextView) findViewById(R.id.writeword);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text3 = (TextView) findViewById(R.id.text3);
        text6 = (TextView) findViewById(R.id.text6);
        level = (TextView) findViewById(R.id.level);
        word1 = (TextView) findViewById(R.id.word1);
        word2 = (TextView) findViewById(R.id.word2);
        word3 = (TextView) findViewById(R.id.word3);
        word6 = (TextView) findViewById(R.id.word6);
        delet = (Button) findViewById(R.id.delet);
        letterButton1 = (Button) findViewById(R.id.alpha1);
        letterButton2 = (Button) findViewById(R.id.alpha2);
        letterButton3 = (Button) findViewById(R.id.alpha3);


        //fonts
        writeword.setTypeface(myTypeface);
        text1.setTypeface(myTypeface);
        text2.setTypeface(myTypeface);
        text3.setTypeface(myTypeface);
        text6.setTypeface(myTypeface);
        word1.setTypeface(myTypeface);
        word2.setTypeface(myTypeface);
        word3.setTypeface(myTypeface);
        word6.setTypeface(myTypeface);
        level.setTypeface(myTypeface);
        letterButton1.setTypeface(myTypeface);
        letterButton2.setTypeface(myTypeface);
        letterButton3.setTypeface(myTypeface);
        delet.setTypeface(myTypeface);

        //Call Setword
        setword1();


    }

    public void setword1() {
        // Starts the found count at zero.
        answer = 0;
        letter1 = "خ";
        letter2 = "ر";
        letter3 = "ب";
        letterButton1.setText("خ");
        letterButton2.setText("ر");
        letterButton3.setText("ب");
        ans1 = "رب";
        ans2 = "بر";
        ans3 = "خرب";
        // Targets built from the letters above: ans1 is letter2 then letter3, ans2 is the reverse,
        // ans3 is letter1, letter2, letter3, and ans6 is letter1, letter3, letter2, so the same
        // three buttons make two different three-letter words.
        ans6 = "خبر";
        // One more than the three-word stages, because word6 adds a fourth target that must be
        // found.
        setwords_answer = 4;
    }

    //check the typed word against the answers
    public void check() {


        // The longest target has three letters, so four letters can never match. For example,
        // three taps that match nothing followed by a fourth leave four letters, and the line is
        // cleared, losing the fourth tap as well.
        if (writeword.length() == 4) {
            writeword.setText("");
        }
        // A match fills its slot only once; with the slot filled, the same word typed again is
        // neither counted nor cleared.
        if (writeword.getText().equals(ans1) && word1.getText().equals("")) {
            word1.setText(ans1);
            // Emptying the line here makes the remaining comparisons in this call see "", which
            // equals no target.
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
        if (writeword.getText().equals(ans6) && word6.getText().equals("")) {
            word6.setText(ans6);
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);
        }

        // The check against 0 keeps the stage from ending when nothing has been found.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;

            // "11" moves saved progress past this group into the first level of group 2.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 11) {
                editor.putString("level", "11");
            }
            // apply saves asynchronously, so the level is kept even though this screen finishes
            // after the delay.
            editor.apply();

            //Toast
            LayoutInflater inflater = getLayoutInflater();
            // Inflates the custom toast layout that signals the stage is cleared.
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

            // This Handler runs its task on the thread where check is running, which is the UI
            // thread because check is called from click handlers.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    // Leaving this group: the next screen is the first stage of group 2, matching
                    // the "11" saved above.
                    Intent i = new Intent(Group_1_10.this, Group_2_1.class);
                    startActivity(i);
                    showInterstitial();
                    // Finishing after starting the next stage removes this stage from the back
                    // stack.
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    public void onBackPressed() {
        // The default handler finishes this activity, which is what makes isFinishing() true for
        // the delayed task.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }

    //Action For Button
    public void alpha1(View v) {
        // Casting to String relies on the typed line only ever being set from a String.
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

    public void delet(View v) {
        // Clears everything typed so far, not one letter.
        writeword.setText("");
    }


    /////////////////INTERSTITIAL
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // Creates the ad object with the unit id from the string resources.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // Loading is asynchronous; isLoaded tells later whether it finished.
        mInterstitialAd.loadAd(adRequest);
    }


    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
