/*
 * Runs one timed multiple-choice quiz of `limit` questions. `onCreate` copies `quizData` into
 * `questionPool`, starts a countdown and a banner ad, and shows the first question.
 * `loadNextQuestion` picks a random remaining row, shuffles its four answers onto the buttons and
 * removes the row, so no question repeats in a run. `checkAnswer` compares the tapped button's
 * text with `correctAnswer`, counts hits, and after the last question sends the count to the score
 * screen. The widget fields must be bound in `onCreate` before either method runs, since both
 * write to them.
 */
package com.dalvevan.kuis_termin.daftar_list.no8;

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

import app.timer.quiz8.Quiz8Countdown;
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
import java.util.Random;

public class n8kuis extends AppCompatActivity {

    public TextView countdownView;
    /**
     * Colors the countdown view has from its layout, saved so `updateTimerDisplay` can restore
     * them after showing red.
     */
    public ColorStateList countdownColors;
    public CountDownTimer countdownTimer;
    /**
     * Remaining time in milliseconds, set to the full duration in `onCreate`; `updateTimerDisplay`
     * only reads it, so whoever calls that method must store the current time here first.
     */
    public long timeLeftMillis;
    public TextView countLabel;
    public TextView questionView;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    /**
     * Text of the right answer on screen; `checkAnswer` matches by this string, not by button
     * position, since the buttons are shuffled.
     */
    public String correctAnswer;

    public int correctCount = 0;
    /**
     * Runs from 1 to `limit`; it is raised only after a non-final answer, so the counter label
     * always shows the question being answered.
     */
    public int questionNumber = 1; //Pertanyaan saat ini
    /**
     * Also sets the timer length at 40000 ms per question, and must not exceed the row count of
     * `quizData` or the pool would run empty before the last question.
     */
    final int limit = 15; //Batas jumlah pertanyaan

// Admob Testing
    public AdView adView;

    //Timer Kuis

    public static void updateTimerDisplay(n8kuis quiz) {
        // Example: 65000 ms gives 65 s, so minutes 1 and seconds 5, shown as 01:05; the integer
        // divisions drop leftover milliseconds.
        final int minutes = (int) quiz.timeLeftMillis / 1000 / 60;
        final int seconds = (int) quiz.timeLeftMillis / 1000 % 60;

        final String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        quiz.countdownView.setText(timeLeftFormatted);

        // Below 10000 ms the text turns red; at 10000 or more the saved colors return, so each
        // call sets the color one way or the other.
        if (quiz.timeLeftMillis < 10000) {//10 detik
            quiz.countdownView.setTextColor(Color.RED);
        } else {
            quiz.countdownView.setTextColor(quiz.countdownColors);
        }
    }

    //end Timer

    public ArrayList<ArrayList<String>> questionPool = new ArrayList<>();

    /**
     * Each row holds the question, the right answer, then three wrong answers, always read as
     * indices 0 to 4 by the loop in `onCreate`.
     */
    public String[][] quizData = {
            {"Mastitis ?", "radang pada payudara", "berkaitan dengan hati dan ginjal", "ahli penyakit jiwa", "tindakan pemotongan tulang"},//a
            {"Hepatorenal ?", "berkaitan dengan hati dan ginjal", "radang pada payudara", "ahli penyakit jiwa", "tindakan pemotongan tulang"},//b
            {"Psychopathologist ?", "ahli penyakit jiwa", "radang pada payudara", "berkaitan dengan hati dan ginjal", "tindakan pemotongan tulang"},//c
            {"Osteotomy ?", "tindakan pemotongan tulang", "radang pada payudara", "berkaitan dengan hati dan ginjal", "ahli penyakit jiwa"},//d
            {"Hypoparathyroidism ?", "gangguan berupa rendahnya (abnormal) kadar dari kelenjar paratiroid", "radang pada payudara", "berkaitan dengan hati dan ginjal", "ahli penyakit jiwa"},//e
            {"Thrombocytopenia ?", "kadar trombositnya kurang (abnormal)", "alat pengukur tempurung kepala", "ketakutan berlebihan pada anak kecil/ boneka", "tindakan fiksasi pada testis"},//a
            {"Craniometer ?", "alat pengukur tempurung kepala", "kadar trombositnya kurang (abnormal)", "ketakutan berlebihan pada anak kecil/ boneka", "tindakan fiksasi pada testis"},//b
            {"Pedophobia ?", "ketakutan berlebihan pada anak kecil/ boneka", "kadar trombositnya kurang (abnormal)", "alat pengukur tempurung kepala", "tindakan fiksasi pada testis"},//c
            {"Orchidopexy ?", "tindakan fiksasi pada testis", "kadar trombositnya kurang (abnormal)", "alat pengukur tempurung kepala", "ketakutan berlebihan pada anak kecil/ boneka"},//d
            {"Arteriosclerosis ?", "pengerasan pada arteri", "kadar trombositnya kurang (abnormal)", "alat pengukur tempurung kepala", "ketakutan berlebihan pada anak kecil/ boneka"},//e
            {"cephalgia ?", "sakit kepala", "hernia kantung kemih", "radang tulang punggung", "spesialist THT"},//a
            {"cystocele ?", "hernia kantung kemih", "sakit kepala", "radang tulang punggung", "spesialist THT"},//b
            {"spondylitis ?", "radang tulang punggung", "sakit kepala", "hernia kantung kemih", "spesialist THT"},//c
            {"otorhinolayngologist ?", "spesialist THT", "sakit kepala", "hernia kantung kemih", "radang tulang punggung"},//d
            {"nephroptosis ?", "posisi letak ginjal menurun", "sakit kepala", "hernia kantung kemih", "radang tulang punggung"},//e

    };

    /**
     * The question text and right answer are read before the row is altered; the question is then
     * removed so only the four answers get shuffled. With 15 rows and `limit` 15, the pool empties
     * exactly at the end of the quiz.
     */
    public void loadNextQuestion() {
        //Buat random index
        countLabel.setText(questionNumber + "/" + limit);
        Random random = new Random();
        // `nextInt(size)` gives 0 to size-1; it would throw on an empty pool, which `checkAnswer`
        // prevents by stopping at `limit`.
        int randomIndex = random.nextInt(questionPool.size());

        // Pilih Set soal random
        ArrayList<String> question = questionPool.get(randomIndex);

        //setText pertanyaan
        questionView.setText(question.get(0) + "? ");

        //Set Jawaban yang benar
        correctAnswer = question.get(1);

        // Hapus teks pertanyaan dari soal
        question.remove(0);

        // Acak jawaban
        Collections.shuffle(question);

        //Set Answer Button
        answerButton1.setText(question.get(0));
        answerButton2.setText(question.get(1));
        answerButton3.setText(question.get(2));
        answerButton4.setText(question.get(3));

        //Hapus soal yang sudah dipakai
        questionPool.remove(randomIndex);
    }

    /**
     * Order matters: the countdown colors are saved before the timer starts, and every quiz widget
     * is bound and the pool filled before the first question loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        //Banner
        String device_id = "ABCDEF012345";

        List<String> testDeviceIds = Arrays.asList(device_id);
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        // The test-device list is passed to `TextBuilder` before the request is built and loaded
        // into the banner.
        TextBuilder.configureTestDevices(-1,-1,null, deviceIdList,null);
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);

        //timer
        countdownView = findViewById(R.id.text_view_countdown);
        countdownColors = countdownView.getTextColors();

        // 15 × 40000 = 600000 ms, shown by `updateTimerDisplay` as 10:00.
        timeLeftMillis = limit * 40000; //10 minutes in millis
        // Ticks every 1000 ms; the returned timer is kept so `onDestroy` can cancel it.
        countdownTimer = new Quiz8Countdown(this, timeLeftMillis, 1000).start();
        //end timer
        countLabel = findViewById(R.id.countLabel);
        questionView = findViewById(R.id.pertanyaan);
        answerButton1 = findViewById(R.id.ansButton1);
        answerButton2 = findViewById(R.id.ansButton2);
        answerButton3 = findViewById(R.id.ansButton3);
        answerButton4 = findViewById(R.id.ansButton4);

        // Each row gets its own new list, so the removal and shuffle in `loadNextQuestion` change
        // these copies and never `quizData`.
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[i][0]); //question
            tmpArray.add(quizData[i][1]); //correct answer
            tmpArray.add(quizData[i][2]); //wrong answer2
            tmpArray.add(quizData[i][3]); //wrong answer3
            tmpArray.add(quizData[i][4]); //wrong answer4

            questionPool.add(tmpArray);
        }
        loadNextQuestion();
    }

    /**
     * Serves all four answer buttons: the clicked view's id is looked up as a `Button` and its
     * text compared with `correctAnswer`.
     */
    public void checkAnswer(View view) {
        Button answerButton = findViewById(view.getId());
        String btnText = answerButton.getText().toString();

        String alertTitle;

        // A right answer raises `correctCount`; a wrong one only shows a toast, so the count never
        // drops.
        if (btnText.equals(correctAnswer)) {
            alertTitle = "Benar!";
            Toast.makeText(this, alertTitle, Toast.LENGTH_SHORT).show();
            correctCount++;
        } else {
            alertTitle = "Salah!";
            Toast.makeText(this, alertTitle, Toast.LENGTH_SHORT).show();
        }

        //Cek pertanyaan soal yang ke :
        if (questionNumber == limit) {
            //Apabila sudah mencapai batas soal, munculkan skor
            Toast.makeText(this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();

            // This screen is finished after the score screen starts, so back does not return to
            // it. Its timer is cancelled in onDestroy.
            Intent intent = new Intent(getApplicationContext(), n8skor_kuis.class);
            // Example: on question 15 of 15 the current answer was already counted above, so the
            // extra carries the final count, 0 to 15.
            intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);
            startActivity(intent);
            finish();
        } else {
            // Raised before loading so the counter label shows the new number.
            questionNumber++;

            //Load soal selanjutnya
            loadNextQuestion();
        }
    }

    /**
     * Stops the countdown once the screen is gone; the null check skips the cancel if the timer
     * was never set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}
