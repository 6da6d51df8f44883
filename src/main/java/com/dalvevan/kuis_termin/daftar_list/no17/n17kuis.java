/*
 * Runs a timed 15-question multiple-choice quiz. onCreate sets up ads, starts a ten-minute
 * countdown, copies questionBank into the mutable pool remainingQuestions and shows the first
 * question. showNextQuestion draws a random entry from the pool, stores its correct answer in
 * correctAnswer, puts the four answers on the buttons in random order and removes the entry so it
 * cannot be drawn again. checkAnswer compares the tapped button's text with correctAnswer, counts
 * hits in correctCount, and either advances questionNumber and draws again or, after question 15,
 * sends correctCount to n17skor_kuis and closes. updateTimerText renders timeLeftMillis as mm:ss,
 * and onDestroy cancels the countdown.
 */
package com.dalvevan.kuis_termin.daftar_list.no17;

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

import app.timer.quiz17.Quiz17Timer;
import app.util.TextBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalvevan.kuis_termin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class n17kuis extends AppCompatActivity {

    // variables
    public int correctCount = 0;
    /**
     * 1-based position of the question on screen. It runs from 1 to 15 and changes only in
     * checkAnswer, which ends the quiz when the answered question is number 15.
     */
    public int questionNumber = 1;
    public TextView questionCountLabel, questionText;
    public Button answerButton1, answerButton2, answerButton3, answerButton4;
    /**
     * Pool of questions not yet asked. Each inner list holds [question, correct answer, three
     * other answers]. The pool is filled once in onCreate and loses one entry on each
     * showNextQuestion call.
     */
    public ArrayList<ArrayList<String>> remainingQuestions = new ArrayList<ArrayList<String>>();
    /**
     * Text of the correct answer for the question on screen. It is captured before the answers are
     * shuffled, so checkAnswer matches by text and not by button position.
     */
    public String correctAnswer;

    /**
     * Quiz length: 600000 ms is ten minutes, which updateTimerText shows as 10:00.
     */
    private static final long COUNTDOWN_IN_MILLIS = 600000;

    /**
     * The timer label's layout colors, saved so updateTimerText can restore them after the label
     * has turned red.
     */
    public ColorStateList defaultTextColors;
    public TextView timerText;
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown. onCreate sets it to COUNTDOWN_IN_MILLIS, and
     * updateTimerText formats whatever value it holds.
     */
    public long timeLeftMillis;

    // questions
    public String[][] questionBank = {
            {"Arti dari suffix : -desis adalah ?", "Pengikatan\u00a0", "Eksisi\u00a0", "Insisi\u00a0", "Peradangan\u00a0"},
            {"Apakah makna dari \u2013centesis ?", "Penusukan \u2192 untuk aspiration\u00a0", "Eksisi\u00a0", "Insisi\u00a0", "Peradangan\u00a0"},
            {"Apakah makna dari \u2013scopy ?", "Pemeriksaan\u00a0", "Penusukan\u00a0", "Eksisi\u00a0", "Insisi\u00a0"},
            {"Arti dari atelectasis adalah ?", "paru-paru tak berisi udara dan tak berfungsi", "High blood sugar\u00a0", "paru-paru membesar\u00a0", "hemoglobin berlebihan\u00a0"},
            {"Dalam terminologi medis istilah neos adalah ?", "baru\u00a0", "lama\u00a0", "pelebaran abnormal\u00a0", "pembengkakan\u00a0"},

            {"Dalam terminologi medis istilah natus adalah ?", "lahir\u00a0", "penonjolan\u00a0", "sel darah merah\u00a0", "pelebaran abnormal\u00a0"},
            {"Dalam terminologi medis istilah ateles adalah ?", "tak sempurna\u00a0", "sel darah merah\u00a0", "pelebaran abnormal\u00a0", "pembengkakan\u00a0"},
            {"Arti dari bronchiectasis adalah ?", "pelebaran abnormal bronkhus\u00a0", "High blood sugar", "cacad pelebaran ginjal waktu bayi baru lahir", "hemoglobin berlebihan"},
            {"Arti dari suffix : -iasis adalah ?", "keadaan\u00a0", "tak sempurna\u00a0", "sel darah merah\u00a0", "pelebaran abnormal\u00a0"},
            {"Dalam terminologi medis istilah lithos adalah ?", "batu\u00a0", "tak sempurna\u00a0", "sel darah merah\u00a0", "pelebaran abnormal\u00a0"},

            {"Dalam terminologi medis istilah chole adalah ?", "empedu", "kehadiran\u00a0", "pelebaran abnormal\u00a0", "batu\u00a0"},
            {"Arti dari nephrolithiasis adalah ?", "Calculi in the kidneys\u00a0", "pembentukan batu\u00a0", "paru-paru tak berisi udara dan tak berfungsi\u00a0", "pelebaran abnormal lambung\u00a0"},
            {"Arti dari suffix : -ptosis adalah ?", "kejatuhan\u00a0", "berlebihan\u00a0", "pembengkakan\u00a0", "kehadiran\u00a0"},
            {"Arti dari blepharoptosis adalah ?", "kelopak jatuh", "kelopak membesar\u00a0", "lambung turun\u00a0", "stomach membesar\u00a0"},
            {"Arti dari gastroptosis adalah ?", "lambung turun\u00a0", "kelopak jatuh\u00a0", "kelopak membesar", "ginjal turun\u00a0"}
    };

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);
        // Hides the status bar so the quiz uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // Builds the test-device list and passes it to TextBuilder.configureTestDevices before the
        // banner request is built and loaded.
        ArrayList<String> testDeviceIdList = new ArrayList<>();
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIdList.clear();
        if (testDeviceIds != null) {
            testDeviceIdList.addAll(testDeviceIds);
        }
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIdList, null);
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);
        timerText = findViewById(R.id.text_view_countdown);
        defaultTextColors = timerText.getTextColors();
        timeLeftMillis = COUNTDOWN_IN_MILLIS;
        // Starts the countdown at once with a 1000 ms interval. The timer receives this activity
        // and is kept in countDownTimer so onDestroy can cancel it.
        countDownTimer = new Quiz17Timer(this, timeLeftMillis, 1000).start();
        questionCountLabel = findViewById(R.id.countLabel);
        questionText = findViewById(R.id.pertanyaan);
        answerButton1 = findViewById(R.id.ansButton1);
        answerButton2 = findViewById(R.id.ansButton2);
        answerButton3 = findViewById(R.id.ansButton3);
        answerButton4 = findViewById(R.id.ansButton4);

        // Copies each bank row into a new ArrayList because showNextQuestion removes from and
        // shuffles these lists, while the arrays in questionBank stay unchanged. In every row,
        // index 1 is the correct answer.
        for (int i = 0; i < questionBank.length; i++) {
            ArrayList<String> tmp = new ArrayList<String>();
            tmp.add(questionBank[i][0]); // adding question text
            tmp.add(questionBank[i][1]); // adding correct answer
            tmp.add(questionBank[i][2]); // adding answer 1
            tmp.add(questionBank[i][3]); // adding answer 2
            tmp.add(questionBank[i][4]); // adding answer 3
            remainingQuestions.add(tmp);
        }

        // Runs last because it needs the buttons, the labels and the filled pool from the steps
        // above.
        showNextQuestion();

    }

    /**
     * Static helper that renders an activity's timeLeftMillis as minutes and seconds. For example,
     * 600000 ms is 600 s, so 10 minutes and 0 seconds, shown as 10:00. 9500 ms is 9 s, shown as
     * 00:09.
     */
    public static void updateTimerText(final n17kuis n17kuis) {
        int minutes = ((int) n17kuis.timeLeftMillis / 1000) / 60;
        int seconds = ((int) n17kuis.timeLeftMillis / 1000) % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        n17kuis.timerText.setText(timeFormatted);

        // Below 10000 ms, the last ten seconds, the text turns red. Any larger value puts the
        // saved default colors back.
        if (n17kuis.timeLeftMillis < 10000) {
            n17kuis.timerText.setTextColor(Color.RED);
        } else {
            n17kuis.timerText.setTextColor(n17kuis.defaultTextColors);
        }
    }

    /**
     * Handles a tap on an answer button. The tapped view's id is looked up to get the Button, and
     * its text is compared with correctAnswer exactly, so trailing characters such as the
     * non-breaking spaces in the bank must match too. They do, because the buttons were filled
     * from the same strings.
     */
    public void checkAnswer(View view) {
        Button answerButton = (Button) findViewById(view.getId());
        String buttonText = answerButton.getText().toString();
        if (buttonText.equals(correctAnswer)) {
            Toast.makeText(n17kuis.this, "Benar!", Toast.LENGTH_SHORT).show();
            correctCount++;
        } else {
            Toast.makeText(n17kuis.this, "Salah!", Toast.LENGTH_SHORT).show();
        }
        // The bank holds 15 entries and one is drawn per question, so after question 15 the pool
        // is empty and the score screen starts instead. The extra key RIGHT_ANSWER_COUNT must
        // match the key n17skor_kuis reads.
        if (questionNumber == 15) {
            Toast.makeText(n17kuis.this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            // start the score activity
            Intent intent = new Intent(getApplicationContext(), n17skor_kuis.class);
            // put the correctCount value in an intent and send it to the new activity
            intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);
            startActivity(intent);
            // Closes the quiz, so the back button on the score screen does not return to a
            // finished quiz.
            finish();

        } else {

            // Advances the counter before drawing, because showNextQuestion passes questionNumber
            // to TextBuilder.setCounterText along with the count label.
            questionNumber++;
            showNextQuestion();
        }
    }

    /**
     * Draws one question at random and shows it. The index comes from nextInt, called with the
     * pool size on the object that TextBuilder.setCounterText returns after it is given
     * questionNumber, "/15" and the count label. The pool is never empty here, since at most 15
     * draws are made from 15 entries.
     */
    public void showNextQuestion() {
        int randomNumber = TextBuilder.setCounterText(new StringBuilder(), questionNumber, "/15", questionCountLabel)
                .nextInt(remainingQuestions.size());
        ArrayList<String> currentQuestionSet = remainingQuestions.get(randomNumber);
        TextBuilder.setJoinedText(new StringBuilder(), currentQuestionSet.get(0), "? ", questionText);
        // Index 1 must be read before the remove below. After the question text is removed, the
        // correct answer moves to index 0, and after the shuffle it can be anywhere. Example: [Q,
        // A, B, C, D] gives correctAnswer A, then [A, B, C, D] may shuffle to [C, A, D, B].
        correctAnswer = currentQuestionSet.get(1);
        currentQuestionSet.remove(0); // removing the question from the list so that it doesnt dublicate the answer
        Collections.shuffle(currentQuestionSet); // shuffling the answers to a random order
        // setting the shuffled answers to the buttons
        answerButton1.setText(currentQuestionSet.get(0));
        // After the question is removed, four answers remain, one for each button. A bank row with
        // fewer than five entries would make these get calls throw.
        answerButton2.setText(currentQuestionSet.get(1));
        answerButton3.setText(currentQuestionSet.get(2));
        answerButton4.setText(currentQuestionSet.get(3));
        // Removes the entry by index after all lookups. The shuffled inner list leaves the pool
        // with it, so its changed order never affects later draws.
        remainingQuestions.remove(randomNumber); // removing the question so that it cannot be asked again
    }

    // The below code is to ensure that if the app is forced to close the timer is stopped too
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the finish callback once the activity is gone. The
        // null check covers a timer that was never assigned.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
