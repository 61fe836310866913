/*
 * Runs one word-building stage. onCreate finds and styles the views, starts loading an
 * interstitial ad and calls setword1 to set the four letters and six answers. Each letter button
 * calls an alpha method, which appends to writeword and calls check; check moves a matching word
 * into its empty slot and counts it. The sixth find saves the level and shows a toast, then after
 * a delay opens Group_2_6 and the ad. The count, the input text and the filled slots are the
 * shared state, and delet resets only the input.
 */
package com.prironor.alpha.Group2;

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

/**
 * One word-building level: four letter buttons build a word in writeword, and finding all six
 * answers saves progress and moves on to Group_2_6.
 */
public class Group_2_5 extends AppCompatActivity {

    /**
     * One animation instance, loaded once in onCreate, is started on whichever word slot was just
     * filled.
     */
    Animation animFadein;

    SharedPreferences shrdpref;
    /**
     * Made once in onCreate and used only for the write when the stage is won.
     */
    SharedPreferences.Editor editor;

    /**
     * writeword is the typing buffer: the alpha methods append to it and check compares its whole
     * text with each answer.
     */
    TextView writeword, level;
    /**
     * A slot counts as unfound only while its text is empty; check fills it once and never clears
     * it.
     */
    TextView word1, word2, word3, word4,word5, word6;
    /**
     * In the shown code these only receive the typeface.
     */
    TextView text1, text2, text3, text4,text5, text6;
    /**
     * The defaults are a single space, not empty, so cleared input never matches an answer that
     * was never assigned.
     */
    String ans1 = " ", ans2 = " ", ans3 = " ", ans4 = " ", ans5 =" ", ans6 = " ";

    /**
     * The strings typed by alpha1 to alpha4; they stay null until setword1 assigns them.
     */
    String letter1, letter2, letter3, letter4;
    Button alphaButton1, alphaButton2, alphaButton3, alphaButton4;
    Button delet;
    /**
     * Counts the answer slots filled so far. It rises only when an empty word slot is filled, so
     * each slot adds at most one.
     */
    int answer = 0;
    /**
     * The number of slots that must be filled to win. It stays 0 until setword1 runs, which is why
     * the win test also needs answer != 0.
     */
    int setwords_answer = 0;
    Typeface myTypeface;

    //**************************************** Ads ************************************************
    protected InterstitialAd mInterstitialAd;
    //*********************************************************************************************

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each would return null.
        setContentView(R.layout.group_2_5);
        // Progress is kept in the private "UserInfo" preferences, under the key written on a win.
        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // The editor is kept in a field and written with apply only after a win.
        editor = shrdpref.edit();

        //**************************************** Ads ************************************************
        mInterstitialAd = newInterstitialAd();
        // The ad starts loading here so it has the whole level to finish before showInterstitial
        // checks it.
        loadInterstitial();
        //*********************************************************************************************

        myTypeface = Typeface.createFromAsset(getAssets(),"fonts/5.otf");
        // scale is the animation played on each newly found word.
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);

        // Each id below must exist in group_2_5, because every view is used with no null check.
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

        // The font is set once; later setText calls change the text, not the typeface.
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

        // Must run after the buttons are looked up, because it writes their labels.
        setword1();
    }

    /**
     * Sets the level's letters and answers and resets the found count. Answers are compared as
     * exact strings, so each must be built only from the four letter values.
     */
    public void setword1(){
        answer=0;
        letter1="ك";
        letter2="ت";
        letter3="ب";
        letter4="ا";
        // A label shows what its button types, so each label must equal the letter field of the
        // same number, and AppTest finds keys by these labels.
        alphaButton1.setText("ك");
        alphaButton2.setText("ت");
        alphaButton3.setText("ب");
        alphaButton4.setText("ا");
        // ans1 to ans3 have three letters and ans4 to ans6 four, so each answer can be typed
        // before the fifth-character clear in check.
        ans1="كتب";
        ans2="تاب";
        ans3="بات";
        ans4="كتاب";
        ans5="كاتب";
        ans6="اكتب";
        // Must match the number of answer slots checked in check(), or the level can never be won
        // or is won too early.
        setwords_answer=6;
    }
    /**
     * Runs after every letter press. A fifth character clears the input before any answer is
     * compared.
     */
    public void check() {

        //ERROR
        if (writeword.length() == 5)
            writeword.setText("");

        //WORD1
        if (writeword.getText().equals(ans1) && word1.getText().equals("")) {
            // The found word is shown in its own slot. A slot that is already filled is never
            // overwritten.
            word1.setText(ans1);
            // Clearing here means later slots compare against "", which no answer equals, so one
            // entry fills at most one slot.
            writeword.setText("");
            // Counted only when a slot is newly filled; retyping a found word leaves it in
            // writeword and the count unchanged.
            answer=answer + 1;
            // The same animation object is restarted on this slot.
            word1.startAnimation(animFadein);
        }


        //WORD2
        if (writeword.getText().equals(ans2) && word2.getText().equals("")) {
            // writeword was cleared if the first slot matched, so this block runs only for input
            // the first slot did not take.
            word2.setText(ans2);
            writeword.setText("");
            answer=answer + 1;
            word2.startAnimation(animFadein);
        }

        //WORD3
        if (writeword.getText().equals(ans3) && word3.getText().equals("")) {
            // Third slot: the same test, reached with non-empty input only if neither earlier slot
            // matched.
            word3.setText(ans3);
            writeword.setText("");
            answer=answer + 1;
            word3.startAnimation(animFadein);
        }
        //Word 4
        if (writeword.getText().equals(ans4) && word4.getText().equals("")) {
            // The four-letter answers start here, so they can only match on the fourth press.
            word4.setText(ans4);
            writeword.setText("");
            answer=answer + 1;
            word4.startAnimation(animFadein);
        }
        //Word 5
        if (writeword.getText().equals(ans5) && word5.getText().equals("")) {
            word5.setText(ans5);
            writeword.setText("");
            answer=answer + 1;
            word5.startAnimation(animFadein);
        }
        //Word 6
        if (writeword.getText().equals(ans6) && word6.getText().equals("")) {
            word6.setText(ans6);
            writeword.setText("");
            answer=answer + 1;
            word6.startAnimation(animFadein);
        }
        //**********************Win***********************
        if (setwords_answer == answer&&answer!=0){
            // Found words never count again, so the count stays 0 from here on and taps during
            // the delay below cannot win the stage a second time.
            answer = 0;
            // Saved as a string, not an int. apply() writes in the background, so the value may
            // not be on disk yet when the next level starts.
            // A replay of an earlier stage keeps the later level already saved.
            if (Integer.parseInt(shrdpref.getString("level", "0")) < 16) {
                // Levels_2 lists this class at position 4, stage 15; saving 16 passes the
                // GroupLevels test 16 >= 11 + 5, which unlocks Group_2_6.
                editor.putString("level", "16");
            }
            editor.apply();
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));
            Toast toast = new Toast(getApplicationContext());
            // Centred vertically with no offset, in place of the default toast position.
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            // The toast shows at once; the stage change waits for the posted task.
            toast.show();

            // The 2000 ms delay lets the win toast show before the level changes.
            Handler handler = new Handler();
            // A Handler made on the UI thread runs the task there, so the activity calls inside
            // are made on the thread that owns the views.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has already left this stage for Gridview.
                    if (isFinishing()) return;
                    // Group_2_6 is the class Levels_2 lists after this one.
                    Intent i = new Intent (Group_2_5.this, Group_2_6.class);
                    // The next level is started before showInterstitial, so the ad appears over
                    // it. finish() then removes this level from the back stack.
                    startActivity(i);

                    //**************************************** Ads ************************************************
                    showInterstitial();
                    //*********************************************************************************************

                    finish();
                }
            },2000);
        }
    }

    @Override
    public void onBackPressed() {
        // super already finishes this activity. The explicit Gridview start makes back always lead
        // to the grid, whatever is beneath.
        super.onBackPressed();
        Intent i = new Intent (this, Gridview.class);
        startActivity(i);
        finish();
    }

    /**
     * alpha1 to alpha4 append their button's letter and check at once, so a match is found as soon
     * as the last letter is typed.
     */
    public void alpha1(View view) {
        // The cast requires writeword's text to be a String.
        String flag = (String) writeword.getText();
        // Each letter goes at the end of the string, so answers are stored in the order their
        // letters are pressed.
        writeword.setText(flag + letter1);
        check();
    }

    /**
     * Same as alpha1 with letter2; the four methods differ only in the letter field.
     */
    public void alpha2(View view) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter2);
        check();
    }

    public void alpha3(View view) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter3);
        check();
    }

    public void alpha4(View view) {
        String flag = (String) writeword.getText();
        writeword.setText(flag + letter4);
        check();
    }

    public void delet(View view) {
        // Clears only the typed input. Found words and the answer count stay.
        writeword.setText("");
    }

    //**************************************** Ads ************************************************
    private InterstitialAd newInterstitialAd() {
        // The ad is bound to this activity, with its unit id read from the interstitial_ad_unit_id
        // string.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void loadInterstitial() {
        // A plain request, tagged only with a request agent.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        // Loading starts once per activity. If it has not finished by the win, no ad is shown.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Called only from the win task, after the next stage has been started.
     */
    protected void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
//*********************************************************************************************
}
