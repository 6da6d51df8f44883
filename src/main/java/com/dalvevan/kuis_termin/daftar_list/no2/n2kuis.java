/*
 * Runs a timed 15-question multiple-choice quiz on medical suffixes. onCreate prepares the banner
 * ad and a 600000 ms countdown, copies quizData into the mutable questions list, and calls
 * loadQuestion for the first question. Every answer click is handled by checkAnswer, which counts
 * correct answers and loads the next question until the fifteenth, then sends the count to
 * n2skor_kuis and finishes. Since loadQuestion removes each question it shows, a run never repeats
 * one. questionNumber, score and correctAnswer carry state between these two methods.
 */
package com.dalvevan.kuis_termin.daftar_list.no2;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.timer.quiz2.Quiz2Timer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalvevan.kuis_termin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class n2kuis extends AppCompatActivity {

    /**
     * Answer text that counts as correct for the current question. It is set in loadQuestion and
     * tested in checkAnswer.
     */
    public String correctAnswer;
    /**
     * Number of correct clicks in this run, passed on to the score screen.
     */
    public int score = 0;
    /**
     * Which question is showing, counted from 1 and displayed as "n/15". Reaching 15 ends the quiz
     * in checkAnswer.
     */
    public int questionNumber = 1;

    /**
     * Mutable copy of the quiz rows that loadQuestion shuffles and shrinks, leaving quizData
     * unchanged.
     */
    public ArrayList<ArrayList<String>> questions = new ArrayList<ArrayList<String>>();

    /**
     * Row layout: question first, right answer second, three wrong answers last. loadQuestion
     * relies on the right answer being at index 1. There are 15 rows, exactly one run's worth.
     */
    public String[][] quizData = {
            {"-lithotomy",
                    "sayatan untuk membuang batu",
                    "penggantungan fiksasi",
                    "perbaikan bedah reparasi plastik",
                    "penjahitan"},

            {"-pexy ?",
                    "penggantungan fiksasi",
                    "sayatan untuk membuang batu",
                    "perbaikan bedah reparasi plastik",
                    "penjahitan"},

            {"-plasty ?",
                    "perbaikan bedah reparasi plastik",
                    "sayatan untuk membuang batu",
                    "penggantungan fiksasi",
                    "penjahitan"},

            {"-rrhapy ?",
                    "penjahitan",
                    "sayatan untuk membuang batu",
                    "penggantungan fiksasi",
                    "perbaikan bedah reparasi plastik"},

            {"-scopy ?",
                    "inspeksi / melihat examination / pengamatan",
                    "sayatan untuk membuang batu",
                    "penggantungan fiksasi",
                    "perbaikan bedah reparasi plastik"},

            {"-stomy ?",
                    "pembuatan lobang",
                    "sayatan ke dalam",
                    "penghancuran",
                    "nyeri"},

            {"-tomy ?",
                    "sayatan ke dalam",
                    "pembuatan lobang",
                    "penghancuran",
                    "nyeri"},

            {"-trypsi ?",
                    "penghancuran",
                    "pembuatan lobang",
                    "sayatan ke dalam",
                    "nyeri"},

            {"-algia ?",
                    "nyeri",
                    "pembuatan lobang",
                    "sayatan ke dalam",
                    "penghancuran"},

            {"-genic ?",
                    "asal, berasal dari",
                    "pembuatan lobang",
                    "sayatan ke dalam",
                    "penghancuran"},

            {"-lysis ?",
                    "larut, becah",
                    "mirip",
                    "peningkatan, keadaan",
                    "kekurangan, penurunan"},

            {"-oid ?",
                    "mirip",
                    "larut, becah",
                    "peningkatan, keadaan",
                    "kekurangan, penurunan"},

            {"-osis ?",
                    "peningkatan, keadaan",
                    "larut, becah",
                    "mirip",
                    "kekurangan, penurunan"},

            {"-penia ?",
                    "kekurangan, penurunan",
                    "larut, becah",
                    "mirip",
                    "peningkatan, keadaan"},

            {"-spasm ?",
                    "kontraksi bawah sadar",
                    "larut, becah",
                    "mirip",
                    "peningkatan, keadaan"}


    };

    public TextView timerText;
    /**
     * Starting text colors of the timer view, so updateTimer can switch back from red.
     */
    public ColorStateList timerColors;
    /**
     * Handle to the running countdown, cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds left, formatted by updateTimer.
     */
    public long timeLeftMillis;

    public TextView countLabel;
    public TextView questionText;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    public AdView adView;

    /**
     * findViewById calls only work after setContentView, and loadQuestion needs the views and the
     * filled questions list, which is why this order is kept.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Marks the listed id as a test device in the Mobile Ads SDK before the banner's request
        // is built.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        adView = (AdView)findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        timerText = findViewById(R.id.text_view_countdown);
        // Saved before any color change so updateTimer can put it back.
        timerColors = timerText.getTextColors();

        // 600000 ms is 10 minutes.
        timeLeftMillis = 600000;

        // Given this activity, the start time and a 1000 ms step. The timer returned by start() is
        // stored for later cancelling.
        Quiz2Timer quiz2Timer = new Quiz2Timer(this, timeLeftMillis, 1000);
        countDownTimer = quiz2Timer.start();

        countLabel = (TextView)findViewById(R.id.countLabel);
        questionText = (TextView)findViewById(R.id.pertanyaan);
        answerButton1 = (Button)findViewById(R.id.ansButton1);
        answerButton2 = (Button)findViewById(R.id.ansButton2);
        answerButton3 = (Button)findViewById(R.id.ansButton3);
        answerButton4 = (Button)findViewById(R.id.ansButton4);

        // A separate ArrayList per row lets loadQuestion remove and shuffle entries, and every new
        // activity starts from all 15.
        for(int i = 0;i < quizData.length; i++){
            ArrayList<String> tmpArray = new ArrayList<String>();

            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            tmpArray.add(quizData[i][4]);

            questions.add(tmpArray);
        }

        loadQuestion();
    }

    /**
     * Static helper that takes the activity as a parameter. It shows timeLeftMillis as mm:ss and
     * uses red below 10000 ms. For example, 125000 ms gives 125 seconds, which shows as "02:05" in
     * the normal color.
     */
    public static void updateTimer(n2kuis quiz) {
        // Integer division truncates, so 999 ms shows as "00:00".
        int minutes = (int) quiz.timeLeftMillis / 1000 / 60;
        int seconds = (int) quiz.timeLeftMillis / 1000 % 60;

        String timerTextView = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        quiz.timerText.setText(timerTextView);

        if (quiz.timeLeftMillis < 10000) {
            quiz.timerText.setTextColor(Color.RED);
        } else {
            // Puts back the colors captured in onCreate.
            quiz.timerText.setTextColor(quiz.timerColors);
        }
    }

    /**
     * The clicked view's id is used to fetch the button and read its label.
     */
    public void checkAnswer(View view) {
        Button answerBtn = findViewById(view.getId());
        String btnText = answerBtn.getText().toString();

        // Correct only on an exact, case-sensitive string match with the stored answer.
        if (btnText.equals(correctAnswer)) {

            Toast.makeText(this, "Benar!",
                    Toast.LENGTH_SHORT).show();
            score = score + 1;

        } else {

            Toast.makeText(this, "Salah!",
                    Toast.LENGTH_SHORT).show();
        }
        
        // The quiz must end here rather than load a 16th question: the list is empty by then, and
        // Random.nextInt(0) throws IllegalArgumentException.
        if (questionNumber == 15) {

                Toast.makeText(this, "Pertanyaan Terakhir!",
                        Toast.LENGTH_SHORT).show();

                // n2skor_kuis reads the "RIGHT_ANSWER_COUNT" extra, defaulting to 0. finish()
                // keeps the quiz off the back stack.
                Intent intent = new Intent(getApplicationContext(), n2skor_kuis.class);
                intent.putExtra("RIGHT_ANSWER_COUNT", score);
                startActivity(intent);
                finish();

        }
        else {
            questionNumber++;
            loadQuestion();
        }
    }

    /**
     * Stops the countdown once the activity goes away, including after the finish() at quiz end.
     * The null check handles a timer that was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Shows one random unused question with its answers shuffled across the four buttons, then
     * drops it from questions. It requires a non-empty list, which the 15-question limit in
     * checkAnswer guarantees.
     */
    public void loadQuestion() {

        Random random = new Random();
        // The index ranges over 0..size-1. On the last question only index 0 is possible.
        int randomNumber = random.nextInt(questions.size());

        countLabel.setText(new StringBuilder().append(questionNumber).append("/15").toString());

        ArrayList<String> quizQuestion = questions.get(randomNumber);

        questionText.setText(new StringBuilder().append(quizQuestion.get(0)).append("? ").toString());
        
        // Taken before the removal below shifts every answer down by one position.
        correctAnswer = quizQuestion.get(1);

        // After this removal the list holds just the four answers to shuffle.
        quizQuestion.remove(0);

        Collections.shuffle(quizQuestion);

        answerButton1.setText(quizQuestion.get(0));
        answerButton2.setText(quizQuestion.get(1));
        answerButton3.setText(quizQuestion.get(2));
        answerButton4.setText(quizQuestion.get(3));

        // Dropping this entry means it cannot be drawn again in this run.
        questions.remove(randomNumber);
    }
}
