/*
 * Runs a timed multiple-choice quiz of fifteen questions. Each new instance copies questionData
 * into questionPool. showNextQuestion then draws one entry at a random index, shows its text,
 * keeps the right answer, puts the four answers on the buttons in shuffled order and removes the
 * entry from the pool. checkAnswer compares the tapped button's text with correctAnswer and counts
 * hits; after question 15 it sends rightAnswerCount to n15skor_kuis and closes. A Quiz15Timer
 * started in onCreate counts down ten minutes in one-second steps, updateCountDownText formats the
 * remaining time, and onDestroy cancels the timer.
 */
package com.dalvevan.kuis_termin.daftar_list.no15;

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

import app.timer.quiz15.Quiz15Timer;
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

public class n15kuis extends AppCompatActivity {

    public AdView adView;
    public TextView countLabel;
    public TextView questionText;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    /**
     * Right answer of the question on screen, set by showNextQuestion. checkAnswer compares it
     * with equals, so the button text must match it character for character, including any
     * trailing characters in the data.
     */
    public String correctAnswer;

    /**
     * Incremented once per correct tap and sent to the score screen. A retry creates a new
     * instance, so the count starts again at 0.
     */
    public int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen; checkAnswer advances it until it reaches 15,
     * which ends the quiz.
     */
    public int questionNumber = 1;

    /**
     * Questions not yet asked: starts with one entry per questionData row and loses one entry per
     * showNextQuestion call.
     */
    public ArrayList<ArrayList<String>> questionPool = new ArrayList<>();
    /**
     * 600000 ms / 1000 = 600 s = 10 minutes, shown as "10:00".
     */
    private static final long COUNTDOWN_IN_MILLIS = 600000;
    public TextView timerText;
    /**
     * Captured before any red color is applied, so updateCountDownText can restore the normal
     * color.
     */
    public ColorStateList defaultTextColors;
    public long timeLeftMillis;
    public CountDownTimer countDownTimer;

    /**
     * Each row is {question, right answer, three wrong answers}. showNextQuestion relies on index
     * 1 being the right answer and on exactly five elements: once the question is removed, four
     * answers remain, one per button. The fifteen rows match the fifteen questions checkAnswer
     * asks for.
     */
    public String[][] questionData = {{"Arti dari suffix : -rhexis adalah ?", "ruptur/pecah", "mencerna\u00a0" ,"penusukan\u00a0" , "pembengkakan\u00a0"}
            , {"arti dari angeion adalah ?", "pembuluh" ,"darah\u00a0" ,"saraf\u00a0" ,"otot\u00a0"}
            , {"Arti dari suffix : -emia adalah ?", "darah\u00a0" ,"kelenjar" ,"usus\u00a0" ,"nanah"}
            , {"Arti dari suffix : -ectomy adalah ?", "pemotongan\u00a0" ,"hernia\u00a0" ,"tumor\u00a0" ,"penonjolan\u00a0"}
            , {"Arti dari lithotomy adalah ?", "sayatan untuk membuang batu", "pembungan ovarium\u00a0" ,"penyayatan otot\u00a0" ,"pembuangan kulit\u00a0"}
            , {"Apakah terminologi medis dari hemi- ?", "Prefix\u00a0" ,"Root" , "Combining form\u00a0" ,"Suffix\u00a0"}
            , {"Arti dari suffix : -cele adalah ?", "hernia\u00a0" , "penyakit sumsum (korda spinalis)\u00a0" ,"nanah\u00a0" ,"otot\u00a0"}
            , {"Arti dari gaster adalah ?", "lambung" ,"dada" ,"otot\u00a0" ,"kulit"}
            , {"Arti dari cystocele adalah ?", "hernia kandung kemih\u00a0" ,"pembengkakan testis" ,"hernia lambung\u00a0" ,"pembentukan batu\u00a0"}
            , {"Arti dari gastrocele adalah ?", "hernia lambung\u00a0" ,"penyayatan lambung\u00a0" ,"hernia kandung kemih\u00a0" ,"radang lambung\u00a0"}
            , {"Arti dari myelos adalah ?", "sumsum" ,"bladder\u00a0" ,"pembuluh\u00a0" ,"tendon\u00a0"}
            , {"Arti dari myelocele adalah ?", "penonjolan korda spinalis keluar" ,"penyakit sumsum (korda spinalis)\u00a0" ,"syaraf putus\u00a0" ,"radang sumsum abu-abu\u00a0"}
            , {"Arti dari hydrocele adalah ?", "tumor serosa testis", "penonjolan kandung kemih\u00a0" ,"tumor kelenjar" ,"pembesaran limpa\u00a0"}
            , {"Arti dari suffix : -hyper adalah ?", "berlebihan", "kekurangan\u00a0" ,"pembengkakan\u00a0" ,"pengembangan"}
            , {"Arti dari suffix : -hydro, hydr/o adalah ?", "air", "berlebihan\u00a0" ,"pembengkakan" ,"pengembangan\u00a0"}};

    // Menyusun daftar pertanyaan dari questionData
    {
        ArrayList<String> question;

        // Copies each row into its own resizable ArrayList, because showNextQuestion removes the
        // question element and shuffles the rest. This initializer comes after questionData and
        // questionPool in the source, so both are already assigned when it runs once per new
        // instance.
        for (int i = 0; i < questionData.length; i++) {
            question = new ArrayList<>();
            question.add(questionData[i][0]);
            question.add(questionData[i][1]);
            question.add(questionData[i][2]);
            question.add(questionData[i][3]);
            question.add(questionData[i][4]);

            questionPool.add(question);
        }

    }

    // Menampilkan sisa waktu (mm:ss), berwarna merah saat kurang dari 10 detik
    public static void updateCountDownText(n15kuis quiz) {
        // Example: 65500 ms gives 65 s, which is minute 1 and second 5, shown as "01:05". At 9999
        // ms ("00:09") the text turns red; at 10000 ms ("00:10") it keeps the saved default
        // colors.
        int seconds = (int) quiz.timeLeftMillis / 1000;
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds);
        quiz.timerText.setText(timeFormatted);
        if (quiz.timeLeftMillis < 10000) {
            quiz.timerText.setTextColor(Color.RED);
        } else {
            quiz.timerText.setTextColor(quiz.defaultTextColors);
        }
    }

    /**
     * Order matters: ads and the timer are set up first, then the views are looked up, and the
     * first question is shown last because showNextQuestion writes into countLabel, questionText
     * and the four buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The test-device list and the -1/null arguments are handed to
        // TextBuilder.configureTestDevices before the banner request is built.
        List<String> testDeviceIds = new ArrayList<>(Arrays.asList("ABCDEF012345"));
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);

        adView = (AdView) findViewById(R.id.ad_view);
        //Memuat Iklan pada Perangkat
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);

        timerText = findViewById(R.id.text_view_countdown);
        defaultTextColors = timerText.getTextColors();

        timeLeftMillis = COUNTDOWN_IN_MILLIS;
        // CountDownTimer.start() returns the timer itself, so the running instance is kept for
        // onDestroy to cancel. It gets this activity, the 600000 ms total and a 1000 ms tick.
        countDownTimer = new Quiz15Timer(this, timeLeftMillis, 1000L).start();

        countLabel = (TextView) findViewById(R.id.countLabel);
        questionText = (TextView) findViewById(R.id.pertanyaan);
        answerButton1 = (Button) findViewById(R.id.ansButton1);
        answerButton2 = (Button) findViewById(R.id.ansButton2);
        answerButton3 = (Button) findViewById(R.id.ansButton3);
        answerButton4 = (Button) findViewById(R.id.ansButton4);

            showNextQuestion();


    }

    /**
     * Tap handler for the answer buttons; the id of the tapped view finds the button whose text is
     * checked.
     */
    public void checkAnswer(View view) {

        Button answerBtn = (Button)findViewById(view.getId());
        String btnText = answerBtn.getText().toString();



        // The right button shows the very string that showNextQuestion stored in correctAnswer, so
        // an exact match identifies it.
        if(btnText.equals(correctAnswer)) {
            Toast.makeText(this, "Benar!", Toast.LENGTH_SHORT).show();
            rightAnswerCount++;
        } else {
            Toast.makeText(this, "Salah!", Toast.LENGTH_SHORT).show();
        }

        // On question 15 the pool is already empty, since showNextQuestion removed the last entry,
        // so the quiz ends here instead of drawing again.
        if(questionNumber == 15) {

            Toast.makeText(this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getApplicationContext(), n15skor_kuis.class);
            intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
            startActivity(intent);
            // finish() takes the quiz off the back stack, so Back from the score screen does not
            // reopen it; finish() also leads to onDestroy, which cancels the timer.
            finish();
        } else
        {
            questionNumber++;
            showNextQuestion();
        }
    }

    /**
     * The pool shrinks from 15 entries to 1 as questionNumber goes from 1 to 15, so each question
     * is shown exactly once per run.
     */
    public void showNextQuestion() {

        // setCounterText receives questionNumber, "/15" and countLabel. nextInt is called on its
        // return value with the current pool size as the bound, and the result indexes
        // questionPool directly, so it has to fall in 0..size-1.
        int randomNumber = TextBuilder.setCounterText(new StringBuilder(), questionNumber, "/15", countLabel).nextInt(questionPool.size());
        ArrayList<String> question = questionPool.get(randomNumber);

        TextBuilder.setJoinedText(new StringBuilder(), question.get(0), "? ", questionText);
        // Read before remove(0): while the question text sits at index 0, the right answer is at
        // index 1, e.g. "ruptur/pecah" for the first row.
        correctAnswer = question.get(1);
        question.remove(0);


        // Randomizes the order of the four answers left after the removal, so the right one is not
        // tied to the first button.
        Collections.shuffle(question);

        answerButton1.setText(question.get(0));
        answerButton2.setText(question.get(1));
        answerButton3.setText(question.get(2));
        answerButton4.setText(question.get(3));

        // Removal by index happens after the entry has been used, so later draws cannot pick it
        // again.
        questionPool.remove(randomNumber);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before onCreate created the timer; cancelling stops
        // further ticks from updating this closed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
