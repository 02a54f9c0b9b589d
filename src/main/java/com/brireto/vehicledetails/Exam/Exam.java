/*
 * Runs a timed 15-question quiz in the language stored under "languageselect" in the "Context"
 * preferences, alongside a banner and two interstitial ads. onCreate picks the question lists for
 * that language, chooses 15 distinct random indices and calls set_Questions, which shows the
 * question at position and starts a 46-second CountDownTimer. Tapping an option sets select_ans,
 * and the button calls check_ans, which raises the correct or wrong count held in the TextViews'
 * text and calls next_question. A timeout counts as a wrong answer. The 11th correct answer calls
 * pass and the 5th wrong one calls fail; both set exam_over, stop the timer and open Pass or Fail,
 * preferring a loaded interstitial first.
 */
package com.brireto.vehicledetails.Exam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.brireto.vehicledetails.Constants;
import com.brireto.vehicledetails.Exam.Adapter.All_Questions_English;
import com.brireto.vehicledetails.Exam.Adapter.All_Questions_Gujrati;
import com.brireto.vehicledetails.Exam.Adapter.All_Questions_Marathi;
import com.brireto.vehicledetails.Exam.Adapter.All_Questios_Hindi;
import com.brireto.vehicledetails.Exam.Adapter.SharedPref_man;
import com.brireto.vehicledetails.Exam.Adapter.WrongAnswerData;
import com.brireto.vehicledetails.FBInter;
import com.brireto.vehicledetails.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Exam extends AppCompatActivity implements View.OnClickListener {

    private AdView adView;
    /**
     * Shared by the ad runnables and the pass/fail runnables; all are posted with what 0, so
     * removeMessages(0) drops any still pending.
     */
    Handler handler = new Handler();
    public InterstitialAd interstitialAd;
    private CountDownTimer countDownTimer;
    private SharedPref_man sharedPref_man;
    WrongAnswerData data;
    /**
     * Index into Random, the list of chosen question indices. It is not an index into the question
     * lists themselves.
     */
    private int position = 0;
    /**
     * 0 means no option is chosen; 1 to 3 match the option rows and the numbers stored in Answer.
     */
    private int select_ans = 0;
    private TextView tv_que, tv_op1, tv_op2, tv_op3;
    private TextView tv_cor;
    public TextView tv_wrong;
    public TextView tv_time;
    private ArrayList<String> Question, Op1, Op2, Op3;
    private ArrayList<String> Answer;
    private ArrayList<String> Img;
    private ImageView que_img;
    private ArrayList<Integer> Image;
    /**
     * Holds the 15 chosen indices into Question, Op1, Op2, Op3, Answer, Img and Image, which are
     * parallel lists.
     */
    private ArrayList<Integer> Random;
    private CardView cv_button;
    private RelativeLayout rv_Op1, rv_Op2, rv_Op3;
    /**
     * The question index now on screen; check_ans compares the answer against Answer at this
     * index.
     */
    private int new_random;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    Toolbar toolbar;
    TextView nextque_exam;
    SharedPreferences sharedPreferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        nextque_exam=findViewById(R.id.nextque_exam);
        sharedPreferences = getSharedPreferences("Context", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("languageselect","english");
        // Only Gujarati gets a translated label for the next button; other languages keep the
        // layout's text.
        if (language.equals("gujarati")) {
            nextque_exam.setText(getResources().getString(R.string.guj9));
        }
        toolbar = findViewById(R.id.toolbar_exam);
        toolbar.setTitle("Exam");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.myarrow);

        /***********Banner AdView*********/

        adView = new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        adView.loadAd();

        /******interestitialAd adView****/
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interestrial));
        AdRequest interadRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interadRequest);
        // Each time the AdMob interstitial is closed, a fresh one is requested, so pass or fail
        // can find one loaded later.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                AdRequest interadRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interadRequest);
            }
        });

        interstitialAd = new InterstitialAd(this, Constants.ADS_FACEBOOK_FULLSCREEN_ID);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Every successful load, including the reload requested inside the runnable, posts
                // another show 1500 ms later.
                FBInter.FullScreen(Exam.this);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once set, this flag stays 1, so pass and fail never choose this ad after
                        // it has been shown here.
                        interstitialShown = 1;
                        interstitialAd.show();
                        interstitialAd.loadAd();
                        try {
                            if (FBInter.dialogloader != null && FBInter.dialogloader.isShowing()) {
                                FBInter.dialogloader.dismiss();
                            }
                        } catch (IllegalArgumentException e) {
                        }
                    }
                }, 1500);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();


        data = new WrongAnswerData(Exam.this);
        sharedPref_man = new SharedPref_man(getApplicationContext());
        // Runs once per exam, before the first question is shown.
        sharedPref_man.clear_sp("Wrong_Answer");

        tv_que = findViewById(R.id.tv_exam_que);
        tv_op1 = findViewById(R.id.tv_op1);
        tv_op2 = findViewById(R.id.tv_op2);
        tv_op3 = findViewById(R.id.tv_op3);
        tv_cor = findViewById(R.id.tv_correct);
        tv_wrong = findViewById(R.id.tv_wrong);
        tv_time = findViewById(R.id.tv_time);
        rv_Op1 = findViewById(R.id.rv_op1);
        rv_Op2 = findViewById(R.id.rv_op2);
        rv_Op3 = findViewById(R.id.rv_op3);
        que_img = findViewById(R.id.que_img);
        cv_button = findViewById(R.id.cv_button);

        sharedPreferences = getSharedPreferences("Context", Context.MODE_PRIVATE);
        String language1 = sharedPreferences.getString("languageselect", "english");

        // Any value other than the four languages keeps the default 1, which is English. For
        // example, "marathi" gives 2 and loads All_Questions_Marathi.
        int i= 1;

        if (language1.equals("english")) {
            i=1;
        }
        if (language1.equals("gujarati")) {
            i=3;
        }
        if (language1.equals("hindi")) {
            i=0;
        }
        if (language1.equals("marathi")) {
            i=2;
        }

        if (i==0) {
            All_Questios_Hindi questios_hindi = new All_Questios_Hindi();
            Question = questios_hindi.getQuestion();
            Op1 = questios_hindi.getOp1();
            Op2 = questios_hindi.getOp2();
            Op3 = questios_hindi.getOp3();
            Answer = questios_hindi.getAnswer();
            Img = questios_hindi.getImg();
            Image = questios_hindi.getImage();
        } else if (i==1) {
            All_Questions_English questions_english = new All_Questions_English();
            Question = questions_english.getQuestion();
            Op1 = questions_english.getOp1();
            Op2 = questions_english.getOp2();
            Op3 = questions_english.getOp3();
            Answer = questions_english.getAnswer();
            Img = questions_english.getImg();
            Image = questions_english.getImage();

        } else if (i==2) {
            All_Questions_Marathi questions_marathi = new All_Questions_Marathi();
            Question = questions_marathi.getQuestion();
            Op1 = questions_marathi.getOp1();
            Op2 = questions_marathi.getOp2();
            Op3 = questions_marathi.getOp3();
            Answer = questions_marathi.getAnswer();
            Img = questions_marathi.getImg();
            Image = questions_marathi.getImage();

        } else if (i==3) {
            All_Questions_Gujrati gujrati = new All_Questions_Gujrati();
            Question = gujrati.getQuestion();
            Op1 = gujrati.getOp1();
            Op2 = gujrati.getOp2();
            Op3 = gujrati.getOp3();
            Answer = gujrati.getAnswer();
            Img = gujrati.getImg();
            Image = gujrati.getImage();

        }


        // Pick 15 distinct question indices
        Random = new ArrayList<>();
        int rand = 0;
        // In type positions Random names java.util.Random; elsewhere in this class it names the
        // index list field.
        Random random = new Random();

        // On a duplicate index, j is stepped back, so the loop runs until 15 different indices are
        // found. The chosen list therefore needs at least 15 questions.
        for (int j = 0; j < 15; j++) {
            rand = random.nextInt(Question.size());
            if (Random.contains(rand)) {
                j -= 1;
            } else {
                Random.add(rand);
            }
        }
        Log.v("Arraaaa", Random.toString());

        set_Questions();

    }

    private void set_Questions() {
        // If both counts start at 0, at most 14 answers can come before 11 correct or 5 wrong ends
        // the exam, so position stays within the 15 chosen indices.
        new_random = Random.get(position);
        Log.v("Position", String.valueOf(position) + " " + new_random);
        tv_que.setText(Question.get(new_random));
        tv_op1.setText(Op1.get(new_random));
        tv_op2.setText(Op2.get(new_random));
        tv_op3.setText(Op3.get(new_random));

        // An Img entry of "1" means the question has a picture, whose drawable resource is Image
        // at the same index.
        if (Img.get(new_random).equals("1")) {
            que_img.setImageResource(Image.get(new_random));
            que_img.setVisibility(View.VISIBLE);
        } else {
            que_img.setVisibility(View.GONE);
        }

        // A new 46-second timer is started for each question, ticking once per second.
        countDownTimer = new CountDownTimer(46000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The text is the remaining seconds minus whole minutes. Below 60 s no minute is
                // subtracted, so 30,500 ms left shows "30 s" and the first tick shows about "45
                // s".
                tv_time.setText("" + String.format("%d s",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

            }

            @Override
            public void onFinish() {
                // A timeout counts as a wrong answer. For example, a wrong count of "4" becomes 5
                // and calls fail() without updating the text.
                String w_cnt = String.valueOf(Integer.parseInt(String.valueOf(tv_wrong.getText())) + 1);
                if (Integer.parseInt(w_cnt) == 5) {
                    fail();
                } else {
                    tv_wrong.setText(w_cnt);
                    next_question();
                }
            }
        }.start();

        // The listeners are set again on each question; setting them again replaces the previous
        // ones.
        cv_button.setOnClickListener(this);
        rv_Op1.setOnClickListener(this);
        rv_Op2.setOnClickListener(this);
        rv_Op3.setOnClickListener(this);
    }

    int interstitialShown = 0;
    // Set by pass and fail: the exam is over, so no answer is checked and no timer starts again.
    boolean exam_over = false;

    public void next_question() {
        position = position + 1;

        select_ans = 0;
        // All rows are cleared and select_ans is reset, so the next question starts with no option
        // chosen.
        rv_Op1.setBackgroundColor(Color.parseColor("#ffffff"));
        rv_Op2.setBackgroundColor(Color.parseColor("#ffffff"));
        rv_Op3.setBackgroundColor(Color.parseColor("#ffffff"));

        // The old timer must be cancelled before set_Questions replaces it. Otherwise it would
        // keep running, and its onFinish would count an extra wrong answer.
        countDownTimer.cancel();
        set_Questions();

    }

    public void add_ans_in_sp() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending delayed runnables are dropped, including the ones posted by onAdLoaded, pass and
        // fail. The timer stops and is restarted in onResume.
        handler.removeMessages(0);
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The question's timer, stopped in onPause, starts again from its full time. It is
        // cancelled first, as it is already running on the first resume after onCreate.
        if (!exam_over) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rv_op1:
                select_ans = 1;
                // The chosen row is highlighted and the other two are set back to white, so only
                // one row looks selected at a time.
                rv_Op1.setBackgroundColor(Color.parseColor("#FF7F50"));
                rv_Op2.setBackgroundColor(Color.parseColor("#ffffff"));
                rv_Op3.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case R.id.rv_op2:
                select_ans = 2;
                rv_Op1.setBackgroundColor(Color.parseColor("#ffffff"));
                rv_Op2.setBackgroundColor(Color.parseColor("#FF7F50"));
                rv_Op3.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case R.id.rv_op3:
                select_ans = 3;
                rv_Op1.setBackgroundColor(Color.parseColor("#ffffff"));
                rv_Op2.setBackgroundColor(Color.parseColor("#ffffff"));
                rv_Op3.setBackgroundColor(Color.parseColor("#FF7F50"));
                break;
            case R.id.cv_button:
                check_ans();
                break;


        }
    }

    private void check_ans() {

        // Once pass or fail has run, extra taps during the 1500 ms ad delay are ignored.
        if (exam_over) {
            return;
        }
        if (select_ans == 0) {
            Toast.makeText(getApplicationContext(), "Please Choose Any Answer", Toast.LENGTH_SHORT).show();
        } else {
            // Answer holds the correct option number as text, so it must parse to 1, 2 or 3 to
            // match select_ans.
            if (select_ans == Integer.parseInt(Answer.get(new_random))) {
                String r_cnt = String.valueOf(Integer.parseInt(String.valueOf(tv_cor.getText())) + 1);
                // Reaching 11 passes the exam at once. The count text never shows 11, and return
                // skips next_question.
                if (Integer.parseInt(r_cnt) == 11) {
                    pass();
                    return;
                } else {
                    tv_cor.setText(r_cnt);
                }

            } else {

                String w_cnt = String.valueOf(Integer.parseInt(String.valueOf(tv_wrong.getText())) + 1);
                if (Integer.parseInt(w_cnt) == 5) {
                    fail();
                    return;
                } else {
                    tv_wrong.setText(w_cnt);
                }

            }
            next_question();
        }
    }

    /**
     * Ad choice order: the AdMob interstitial if it is loaded, else the Facebook one if it is
     * loaded and not yet shown, else Fail opens at once. This method is public because the timer's
     * onFinish also calls it.
     */
    public void fail() {
        countDownTimer.cancel();
        exam_over = true;
        if (mInterstitialAd.isLoaded()) {
            FBInter.FullScreen(Exam.this);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {
                        if (FBInter.dialogloader != null && FBInter.dialogloader.isShowing()) {
                            FBInter.dialogloader.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                    }
                    // Fail is started before the ad is shown and this activity finishes, so
                    // closing the ad reveals the result screen.
                    startActivity(new Intent(Exam.this, Fail.class));
                    mInterstitialAd.show();
                    finish();

                }
            }, 1500);
        } else if (interstitialAd.isAdLoaded() && interstitialShown == 0) {
            FBInter.FullScreen(Exam.this);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (FBInter.dialogloader != null && FBInter.dialogloader.isShowing()) {
                            FBInter.dialogloader.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                    }
                    startActivity(new Intent(Exam.this, Fail.class));
                    interstitialAd.show();
                    finish();

                }
            }, 1500);
        } else {
            startActivity(new Intent(Exam.this, Fail.class));
            finish();
        }
    }

    /**
     * Mirrors fail(), with the same ad choice order and 1500 ms delay, but opens Pass instead.
     */
    private void pass() {
        countDownTimer.cancel();
        exam_over = true;
        if (mInterstitialAd.isLoaded()) {
            FBInter.FullScreen(Exam.this);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (FBInter.dialogloader != null && FBInter.dialogloader.isShowing()) {
                            FBInter.dialogloader.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                    }

                    startActivity(new Intent(Exam.this, Pass.class));
                    mInterstitialAd.show();
                    finish();

                }
            }, 1500);
        } else if (interstitialAd.isAdLoaded() && interstitialShown == 0) {
            FBInter.FullScreen(Exam.this);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (FBInter.dialogloader != null && FBInter.dialogloader.isShowing()) {
                            FBInter.dialogloader.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                    }
                    startActivity(new Intent(Exam.this, Pass.class));
                    interstitialAd.show();
                    finish();

                }
            }, 1500);
        } else {
            startActivity(new Intent(Exam.this, Pass.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The timer is cancelled here because finishing the activity does not stop a
        // CountDownTimer. The delayed runnables are posted with what 0, so removeMessages(0)
        // removes them too.
        countDownTimer.cancel();
        handler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed so the timer and handler cleanup run there.
            // Returning true marks the item as handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
