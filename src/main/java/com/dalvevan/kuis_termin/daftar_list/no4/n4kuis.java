/*
 * Runs a fifteen-question timed multiple-choice quiz. onCreate loads the ads, starts a
 * Quiz4Countdown with ten minutes, copies questionBank into mutable per-question lists and shows
 * the first question. Each answer tap goes to checkAnswer, which updates correctCount and then
 * either calls loadQuestion or, after question 15, passes the count to n4skor_kuis and finishes.
 * loadQuestion draws a random question that has not been asked and deletes it from questionList,
 * so no question repeats within one run. updateTimerDisplay only renders the value timeLeftMillis
 * holds and never changes it.
 */
package com.dalvevan.kuis_termin.daftar_list.no4;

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

import app.timer.quiz4.Quiz4Countdown;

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

public class n4kuis extends AppCompatActivity {

    public TextView countdownView;
    /**
     * Colour the countdown had in the layout, captured in onCreate so updateTimerDisplay can
     * restore it after showing red.
     */
    public ColorStateList defaultTextColors;

    /**
     * Remaining time in milliseconds; set to 600000 (ten minutes) in onCreate and read by
     * updateTimerDisplay.
     */
    public long timeLeftMillis;
    public CountDownTimer countDownTimer;

    public int correctCount = 0;
    /**
     * One-based number of the question on screen; it runs from 1 to 15, and answering at 15 ends
     * the quiz.
     */
    public int questionNumber = 1;

    /**
     * Questions not yet asked, each list holding the prompt followed by four options; each
     * loadQuestion call removes one entry.
     */
    public ArrayList<ArrayList<String>> questionList;

    public TextView countLabelView;
    public TextView questionView;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;

    /**
     * Text of the right option for the question on screen, compared by value against the tapped
     * button's label.
     */
    public String correctAnswer;
    public AdView adView;

    /**
     * Each row is prompt, correct answer, then three wrong answers; at least fifteen rows are
     * needed because loadQuestion runs fifteen times and each run uses one row up.
     */
    public String[][] questionBank = {
            {"cysto- ?", "bladder, kantong", "sel", "air mata", "jari"},
            {"cyt- ?", "sel", "bladder, kantong", "air mata", "jari"},
            {"dacry- ?", "air mata", "bladder, kantong", "sel", "jari"},
            {"dactyl- ?", "jari", "bladder, kantong", "sel", "air mata"},
            {"derm- ?", "kulit", "bladder, kantong", "sel", "air mata"},
            {"encephal- ?", "otak", "usus", "lambung", "manis"},
            {"enter- ?", "usus", "otak", "lambung", "manis"},
            {"gastr- ?", "lambung", "otak", "usus", "manis"},
            {"glyco- ?", "manis", "otak", "usus", "lambung"},
            {"hem- hemat- ?", "darah", "otak", "usus", "lambung"},
            {"hepat- ?", "hati", "rahim", "eile, ileum", "ilium"},
            {"hyster- ?", "rahim", "hati", "eile, ileum", "ilium"},
            {"ile- ?", "eile, ileum", "hati", "rahim", "ilium"},
            {"ili- ?", "ilium", "hati", "rahim", "eile, ileum"},
            {"leuk- ?", "putih", "hati", "rahim", "eile, ileum"},
    };

    // Shows the remaining time as mm:ss, in red during the last ten seconds
    public static void updateTimerDisplay(n4kuis quiz) {
        // The cast binds to timeLeftMillis before the division; 600000 gives 600 seconds, so 10
        // minutes and 0 seconds, shown as "10:00".
        int minutes = (int) quiz.timeLeftMillis / 1000 / 60;
        int seconds = (int) quiz.timeLeftMillis / 1000 % 60;
        String timeFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        quiz.countdownView.setText(timeFormatted);
        // Below ten seconds the text turns red, e.g. 9500 ms shows "00:09" in red; otherwise the
        // layout's colours come back, which also undoes the red if the value rises again.
        if (quiz.timeLeftMillis < 10000) {
            quiz.countdownView.setTextColor(Color.RED);
        } else {
            quiz.countdownView.setTextColor(quiz.defaultTextColors);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // Registers the test device for ad requests
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        countdownView = (TextView) findViewById(R.id.text_view_countdown);
        defaultTextColors = countdownView.getTextColors();
        timeLeftMillis = 600000;

        // The timer gets this activity, the 600000 ms total and a 1000 ms tick interval; it starts
        // before the questions are set up and runs independently of answering.
        countDownTimer = new Quiz4Countdown(n4kuis.this, timeLeftMillis, 1000);
        countDownTimer.start();

        countLabelView = findViewById(R.id.countLabel);
        questionView = findViewById(R.id.pertanyaan);
        answerButton1 = findViewById(R.id.ansButton1);
        answerButton2 = findViewById(R.id.ansButton2);
        answerButton3 = findViewById(R.id.ansButton3);
        answerButton4 = findViewById(R.id.ansButton4);

        // Rebuilt on every onCreate, so a restarted quiz gets all fifteen questions back.
        questionList  = new ArrayList<>();

        for (String[] aQuestionBank : questionBank) {
            // Copies each row into a resizable ArrayList because loadQuestion removes the prompt
            // and shuffles the list in place.
            ArrayList<String> fullQuestion = new ArrayList<>();
            fullQuestion.add(aQuestionBank[0]);
            fullQuestion.add(aQuestionBank[1]);
            fullQuestion.add(aQuestionBank[2]);
            fullQuestion.add(aQuestionBank[3]);
            fullQuestion.add(aQuestionBank[4]);
            questionList.add(fullQuestion);
        }
        // Uses the label and button fields found above, so it must stay after the findViewById
        // calls.
        loadQuestion();

    }

    /**
     * Click handler for the four answer buttons: the tapped button's label decides right or wrong,
     * then the quiz either moves on or ends.
     */
    public void checkAnswer(View view) {
        Button clickedButton = findViewById(view.getId());
        String selectedAnswer = clickedButton.getText().toString();

        if (selectedAnswer.equals(correctAnswer)) {
            Toast.makeText(n4kuis.this, "Benar!", Toast.LENGTH_SHORT).show();
            correctCount++;
        } else {
            Toast.makeText(n4kuis.this, "Salah!", Toast.LENGTH_SHORT).show();
        }

        // Question 15 is the last; with fifteen bank rows questionList is empty by now, so another
        // loadQuestion call would fail on nextInt(0).
        if (questionNumber == 15) {
            Toast.makeText(n4kuis.this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getApplicationContext(), n4skor_kuis.class);
            intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);
            startActivity(intent);
            // finish() takes the quiz off the back stack, so back from the score screen does not
            // return here; onDestroy then stops the timer.
            finish();

        } else {
            // Incremented before loadQuestion so the count label shows the new number, e.g. "2/15"
            // after the first answer.
            questionNumber++;
            loadQuestion();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer ticking against this activity once it is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * questionList must not be empty, or nextInt throws IllegalArgumentException.
     */
    public void loadQuestion() {
        countLabelView.setText(questionNumber + "/15");

        Random random = new Random();
        int randomNumber = random.nextInt(questionList.size());

        ArrayList<String> q = questionList.get(randomNumber);
        questionView.setText(q.get(0) + "? ");
        // Read before the prompt is removed, while index 1 still holds the correct answer.
        correctAnswer = q.get(1);

        // After the prompt is removed the list holds exactly the four options, so the shuffle puts
        // the correct answer on a random button.
        q.remove(0);
        Collections.shuffle(q);

        answerButton1.setText(q.get(0));
        answerButton2.setText(q.get(1));
        answerButton3.setText(q.get(2));
        answerButton4.setText(q.get(3));

        // Removes the drawn entry so the next call picks from one fewer; at question 15 the size
        // is 1 and nextInt(1) always returns 0.
        questionList.remove(randomNumber);
    }
}
