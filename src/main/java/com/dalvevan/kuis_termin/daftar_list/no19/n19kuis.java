/*
 * Runs a timed 15-question multiple-choice quiz on medical word parts. onCreate sets up the banner
 * ad and a 600000 ms countdown, copies each row of quizData into the mutable questions list, and
 * shows the first question through loadQuestion. Each answer click goes to checkAnswer, which
 * scores it and then either calls loadQuestion again or, after the fifteenth question, hands the
 * score to n19skor_kuis and closes. loadQuestion removes each question it shows, so none repeats
 * within a run. questionNumber, score and correctAnswer are state shared by these two methods.
 */
package com.dalvevan.kuis_termin.daftar_list.no19;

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

import app.timer.quiz19.Quiz19Timer;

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

public class n19kuis extends AppCompatActivity {

    /**
     * Text of the right answer for the question on screen. loadQuestion sets it and checkAnswer
     * compares the clicked button's label against it.
     */
    public String correctAnswer;
    /**
     * Count of right answers so far. It rises by one per correct click and is sent to the score
     * screen at the end.
     */
    public int score = 0;
    /**
     * 1-based position of the question on screen, shown as "n/15". checkAnswer ends the quiz when
     * it reaches 15.
     */
    public int questionNumber = 1;

    /**
     * Working copy of quizData held as growable lists, so loadQuestion can remove and shuffle
     * entries without touching the array. It shrinks by one for each question shown.
     */
    public ArrayList<ArrayList<String>> questions = new ArrayList<ArrayList<String>>();

    /**
     * Each row holds the question at index 0, the right answer at index 1 and three wrong answers
     * after it. The order within a row matters because loadQuestion treats index 1 as correct. The
     * non-breaking spaces are part of the answer text and must match exactly. There are 15 rows,
     * one for each question in a run.
     */
    public String[][] quizData = {
            {"Dalam terminologi medis istilah malacia/malakia adalah ?",
                    "pelunakan\u00a0",
                    "iga\u00a0",
                    "tulang rawan\u00a0",
                    "leher\u00a0"},

            {"Apakah terminologi medis -malacia dalam istilah tersebut ?",
                    "Suffix\u00a0",
                    "Prefix\u00a0",
                    "Combining form\u00a0",
                    "Combining vowel\u00a0"},

            {"Apakah terminologi medis cerebro- dalam istilah tersebut ?",
                    "Root",
                    "Prefix\u00a0",
                    "Suffix\u00a0",
                    "Combining form\u00a0"},

            {"Dalam terminologi medis istilah cerebrospinal adalah ?",
                    "tentang otak dan sumsum punggung",
                    "tentang kepala\u00a0",
                    "tulang rawan\u00a0",
                    "tentang iga dan rawannya\u00a0"},

            {"Dalam terminologi medis istilah cerebro- adalah ?",
                    "otak",
                    "kepala\u00a0",
                    "tulang rawan\u00a0",
                    "empedu"},

            {"Dalam terminologi medis istilah spina adalah ?",
                    "tulang punggung\u00a0",
                    "kepala\u00a0",
                    "tulang rawan\u00a0",
                    "empedu"},

            {"-Cele ?",
                    "hernia,\u00a0tumor,\u00a0penonjolan",
                    "darah",
                    "expansi / perluasan dilatasi /\u00a0pelebaran",
                    "keadaan, pembentukan,\u00a0kehadiran"},

            {"-Emia ?",
                    "darah",
                    "hernia,\u00a0tumor,\u00a0penonjolan",
                    "expansi / perluasan dilatasi /\u00a0pelebaran",
                    "keadaan, pembentukan,\u00a0kehadiran"},

            {"-Ectasis ?",
                    "expansi / perluasan dilatasi /\u00a0pelebaran",
                    "hernia,\u00a0tumor,\u00a0penonjolan",
                    "darah",
                    "keadaan, pembentukan,\u00a0kehadiran"},

            {"-Iasis ?",
                    "keadaan, pembentukan,\u00a0kehadiran",
                    "hernia,\u00a0tumor,\u00a0penonjolan",
                    "darah",
                    "expansi / perluasan dilatasi /\u00a0pelebaran"},

            {"-Itis ?",
                    "peradangan",
                    "hernia,\u00a0tumor,\u00a0penonjolan",
                    "darah",
                    "expansi / perluasan dilatasi /\u00a0pelebaran"},

            {"-Malacia ?",
                    "pelunakan",
                    "pembesaran",
                    "tumor",
                    "keadaan, penyakit,\u00a0peningkatan"},

            {"-Megaly ?",
                    "pembesaran",
                    "pelunakan",
                    "tumor",
                    "keadaan, penyakit,\u00a0peningkatan"},

            {"-Oma ?",
                    "tumor",
                    "pelunakan",
                    "pembesaran",
                    "keadaan, penyakit,\u00a0peningkatan"},

            {"-Osis ?",
                    "keadaan, penyakit,\u00a0peningkatan",
                    "pelunakan",
                    "pembesaran",
                    "tumor"}
    };

    public TextView timerText;
    /**
     * Original colors of the timer text, kept so updateTimer can restore them after it turns the
     * text red.
     */
    public ColorStateList timerColors;
    /**
     * Timer started in onCreate, kept so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Remaining quiz time in milliseconds, read by updateTimer.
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
     * The order here matters. The layout must be set before any findViewById call, and the buttons
     * and the questions list must exist before loadQuestion fills in the first question.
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

        // Registers the given id as a test device for the Mobile Ads SDK before the banner request
        // below is built.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        adView = (AdView)findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        timerText = findViewById(R.id.text_view_countdown);
        // Captured before any color change so that the layout's normal color can be restored
        // later.
        timerColors = timerText.getTextColors();

        // Ten minutes: 600000 / 1000 / 60 = 10.
        timeLeftMillis = 600000;

        // Built with this activity, the starting time and a 1000 ms step. The CountDownTimer
        // returned by start() is kept so it can be cancelled.
        Quiz19Timer quiz19Timer = new Quiz19Timer(this, timeLeftMillis, 1000);
        countDownTimer = quiz19Timer.start();

        countLabel = (TextView)findViewById(R.id.countLabel);
        questionText = (TextView)findViewById(R.id.pertanyaan);
        answerButton1 = (Button)findViewById(R.id.ansButton1);
        answerButton2 = (Button)findViewById(R.id.ansButton2);
        answerButton3 = (Button)findViewById(R.id.ansButton3);
        answerButton4 = (Button)findViewById(R.id.ansButton4);

        // Each row's five strings go into a new ArrayList, so removals in loadQuestion change only
        // this copy. A new activity instance rebuilds the full list.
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
     * Static, so the activity is passed in explicitly. It formats timeLeftMillis as mm:ss and
     * turns the text red under ten seconds. For 600000 ms, 600 seconds gives "10:00". For 9500 ms,
     * 9 seconds gives "00:09" in red.
     */
    public static void updateTimer(n19kuis quiz) {
        // Integer division drops the remainder, so 59999 ms gives 59 seconds and shows as "00:59".
        int minutes = (int) quiz.timeLeftMillis / 1000 / 60;
        int seconds = (int) quiz.timeLeftMillis / 1000 % 60;

        String timerTextView = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        quiz.timerText.setText(timerTextView);

        if (quiz.timeLeftMillis < 10000) {
            quiz.timerText.setTextColor(Color.RED);
        } else {
            // Restores the colors saved in onCreate rather than a fixed color.
            quiz.timerText.setTextColor(quiz.timerColors);
        }
    }

    /**
     * Receives the clicked view and looks the button up again by its id to read its label.
     */
    public void checkAnswer(View view) {
        Button answerBtn = findViewById(view.getId());
        String btnText = answerBtn.getText().toString();

        // This is an exact string match, so the right button's label must equal the stored answer
        // character for character, including the non-breaking spaces.
        if (btnText.equals(correctAnswer)) {

            Toast.makeText(this, "Benar!",
                    Toast.LENGTH_SHORT).show();
            score = score + 1;

        } else {

            Toast.makeText(this, "Salah!",
                    Toast.LENGTH_SHORT).show();
        }
        
        // Stopping at 15 before calling loadQuestion matters. By then all 15 rows have been
        // removed, and Random.nextInt(0) would throw IllegalArgumentException.
        if (questionNumber == 15) {

                Toast.makeText(this, "Pertanyaan Terakhir!",
                        Toast.LENGTH_SHORT).show();

                // The score travels as the "RIGHT_ANSWER_COUNT" extra, which n19skor_kuis reads
                // with a default of 0. finish() then takes this quiz off the back stack.
                Intent intent = new Intent(getApplicationContext(), n19skor_kuis.class);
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
     * Cancels the countdown when the activity is destroyed, including after finish() at the end of
     * the quiz, so the timer stops ticking. The null check covers a timer that was never assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Picks a random remaining question, shows it with its four shuffled answers, then removes it
     * from questions. At least one entry must be left, which checkAnswer ensures by stopping at
     * 15.
     */
    public void loadQuestion() {

        Random random = new Random();
        // The index falls in 0..size-1, so with 15 questions left it is 0..14.
        int randomNumber = random.nextInt(questions.size());

        countLabel.setText(new StringBuilder().append(questionNumber).append("/15").toString());

        ArrayList<String> quizQuestion = questions.get(randomNumber);

        questionText.setText(new StringBuilder().append(quizQuestion.get(0)).append("? ").toString());
        
        // Read before the removal below, because removing index 0 moves the right answer from
        // index 1 to index 0.
        correctAnswer = quizQuestion.get(1);

        // Leaves only the four answers, and the shuffle then puts the right one on any of the four
        // buttons.
        quizQuestion.remove(0);

        Collections.shuffle(quizQuestion);

        answerButton1.setText(quizQuestion.get(0));
        answerButton2.setText(quizQuestion.get(1));
        answerButton3.setText(quizQuestion.get(2));
        answerButton4.setText(quizQuestion.get(3));

        // Removed by index after use, so this question cannot come up again in the same run.
        questions.remove(randomNumber);
    }
}
