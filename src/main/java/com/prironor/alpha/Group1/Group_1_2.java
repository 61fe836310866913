/*
 * Runs the second stage of the first group. Three letter buttons each append one letter to a typed
 * line, and check compares that line with five target words after every tap. setword1 prepares the
 * letters, targets and required count. When all five slots are filled, check raises the saved
 * level to "3", shows a custom toast, and two seconds later starts Group_1_3, showing an
 * interstitial ad if it has loaded by then. The ad is requested in onCreate, and pressing Back
 * returns to Gridview, which stops the delayed move.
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

public class Group_1_2 extends AppCompatActivity {
    /**
     * Five word slots (word1 to word4 and word6) hold found words, and an empty slot means its
     * target is still open.
     */
    TextView word1, word2, word3, word4, word6, level, writeword, text1, text2, text3, text4, text6;
    Button delet, letterButton1, letterButton2, letterButton3;
    String letter1, letter2, letter3;
    /**
     * Unset targets hold a single space, which no tap can type, since each tap adds one of the
     * three letters, so they never match.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ", ans6 = " ";
    /**
     * answer counts distinct targets found; setwords_answer is how many the stage needs.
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
        setContentView(R.layout.group_1_2);

        // The ad is requested before anything else is set up, giving it the full stage to load.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        // Progress lives in "UserInfo" under "level" as text; check only writes it when the new
        // level is higher.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE); //0-private
        editor = shrdpref.edit();

        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/5.otf");
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

        //link source code with xml
        writeword = (TextView) findViewById(R.id.writeword);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text3 = (TextView) findViewById(R.id.text3);
        text4 = (TextView) findViewById(R.id.text4);
        text6 = (TextView) findViewById(R.id.text6);
        level = (TextView) findViewById(R.id.level);
        word1 = (TextView) findViewById(R.id.word1);
        word2 = (TextView) findViewById(R.id.word2);
        word3 = (TextView) findViewById(R.id.word3);
        word4 = (TextView) findViewById(R.id.word4);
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
        text4.setTypeface(myTypeface);
        text6.setTypeface(myTypeface);
        word1.setTypeface(myTypeface);
        word2.setTypeface(myTypeface);
        word3.setTypeface(myTypeface);
        word4.setTypeface(myTypeface);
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
        // The found count starts at zero for this stage.
        answer = 0;
        letter1 = "م";
        letter2 = "ح";
        letter3 = "د";
        letterButton1.setText("م");
        letterButton2.setText("ح");
        letterButton3.setText("د");
        ans1 = "دم";
        ans2 = "مد";
        ans3 = "حد";
        ans4 = "مدح";
        // The targets use the letters above: ans1 is letter3 then letter1, ans2 is letter1 then
        // letter3, ans3 is letter2 then letter3, ans4 is letter1, letter3, letter2, and ans6 is
        // letter2, letter1, letter3.
        ans6 = "حمد";
        // All five targets must be found, so this matches the number of targets filled in above.
        setwords_answer = 5;
    }

    //check the typed word against the answers
    public void check() {
        // Targets have at most three letters, so reaching four clears the line. For example, taps
        // that match nothing pile up until the fourth letter, and then all four are wiped.
        if (writeword.length() == 4) {
            writeword.setText("");
        }
        // The empty-slot test means each word is counted at most once; typing a found word again
        // leaves answer and the typed line unchanged.
        if (writeword.getText().equals(ans1) && word1.getText().equals("")) {
            word1.setText(ans1);
            // Clearing here makes the checks that follow in this call compare "", so one tap can
            // fill at most one slot.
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
        // ans4 and ans6 are the two three-letter targets, so they fill the slots a player reaches
        // last on longer words.
        if (writeword.getText().equals(ans4) && word4.getText().equals("")) {
            word4.setText(ans4);
            writeword.setText("");
            answer++;
            word4.startAnimation(animFadein);
        }
        if (writeword.getText().equals(ans6) && word6.getText().equals("")) {
            word6.setText(ans6);
            writeword.setText("");
            answer++;
            word6.startAnimation(animFadein);
        }

        // answer != 0 means the stage cannot end before anything is found.
        if (setwords_answer == answer && answer != 0) {
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;

            // The level is saved as text, and "3" is the level this screen unlocks.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 3) {
                editor.putString("level", "3");
            }
            // apply persists the level in the background before the screen moves on.
            editor.apply();

            //Toast
            LayoutInflater inflater = getLayoutInflater();
            // The toast uses a custom layout instead of plain text.
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

            // The delayed task runs on the thread that called check, which is the UI thread
            // because taps call check.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    // The next stage is Group_1_3, matching the level "3" saved above.
                    Intent i = new Intent(Group_1_2.this, Group_1_3.class);
                    startActivity(i);
                    showInterstitial();
                    // Finishing here drops this stage from the back stack once the next one is
                    // open.
                    finish();
                }
            }, 2000);
        }

    }

    //Action For Button
    public void alpha1(View v) {
        // The cast assumes the typed line holds a String, which holds while it is only set from
        // Strings here.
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
        // Clears the whole typed line; found words are kept.
        writeword.setText("");
    }

    /////////////////INTERSTITIAL
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the string resources.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // Loads the ad asynchronously; showInterstitial checks isLoaded before using it.
        mInterstitialAd.loadAd(adRequest);
    }

    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The default handler finishes this activity first, which makes isFinishing() true and
        // cancels the delayed move to Group_1_3.
        super.onBackPressed();
        Intent i = new Intent(this, Gridview.class);
        startActivity(i);
        finish();
    }
}
