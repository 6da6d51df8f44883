/*
 * Runs a timed multiple-choice quiz that asks all 15 rows of questionData in random order.
 * onCreate loads a banner ad, starts a ten-minute Quiz10Timer, copies the rows into
 * remainingQuestions and draws the first question. checkAnswer scores the tapped answer view
 * against correctAnswer, then either calls showRandomQuestion again or, after the fifteenth
 * answer, starts n10skor_kuis with the correct count and finishes. Shown questions leave the pool,
 * so none repeats. The static updateTimerText redraws the countdown from timeLeftMillis, and
 * onDestroy cancels the timer.
 */
package com.dalvevan.kuis_termin.daftar_list.no10;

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

import app.timer.quiz10.Quiz10Timer;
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

public class n10kuis extends AppCompatActivity {

    /**
     * Goes up by one for each matching answer and is sent to the score screen as the
     * RIGHT_ANSWER_COUNT extra.
     */
    public int correctCount = 0;
    public TextView countdownText;
    public CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds, starting at 600000; updateTimerText formats
     * whatever value it holds when called.
     */
    public long timeLeftMillis;
    /**
     * Label colors from the layout, kept so updateTimerText can undo the red.
     */
    public ColorStateList countdownColors;
    /**
     * One-based question counter; when it is 15, checkAnswer sends the player to the score screen.
     */
    public int questionNumber = 1;
    public TextView questionText;
    public TextView countLabel;
    /**
     * Right option for the current question, taken from index 1 before shuffling.
     */
    public String correctAnswer;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    public AdView adView;
    /**
     * Questions still to be asked, each a mutable list of prompt, correct answer and three
     * distractors; entries leave as they are shown.
     */
    public ArrayList<ArrayList<String>> remainingQuestions = new ArrayList();

    /**
     * Row layout: prompt, correct term at index 1, then three wrong terms; the 15 rows agree with
     * the "/15" label and the stop at questionNumber 15.
     */
    public String[][] questionData = { {"Radang pada seluruh bagian telinga ?", "panotitis", "Gastrocentesis", "Abdominoplasty", "Cardiologist" }, //1
            {"Tindakan penusukan lambung ?", "Gastrocentesis", "panotitis", "Abdominoplasty", "Cardiologist" },// 2
            {"Operasi plastik pada perut ?", "Abdominoplasty", "panotitis", "Gastrocentesis", "Cardiologist" },//3
            {"Ahli penyakit jantung ?", "Cardiologist", "panotitis", "Gastrocentesis", "Abdominoplasty" },//4
            {"Kejang pada lambung ?", "Gastrospasm", "panotitis", "Gastrocentesis", "Abdominoplasty" },//5
            {"Gangguan pada sistem pencernaan ?", "Dyspepsia", "Polyarteritis", "Phasmophobia", "Syndactily" },
            {"Radang pada banyak arteri ?", "Polyarteritis", "Dyspepsia", "Phasmophobia", "Syndactily" },
            {"Rasa takut yang berlebihan pada hantu ?", "Phasmophobia", "Dyspepsia", "Polyarteritis", "Syndactily" },
            {"Keadaan di mana jari tangan saling melekat ?", "Syndactily", "Dyspepsia", "Polyarteritis", "Phasmophobia" },
            {"Melintasi vagina ?", "Transvaginal", "Dyspepsia", "Polyarteritis", "Phasmophobia" },//10
            {"Ahli/ spesialis anestesi ?", "anesthesist", "Bigastric", "Cryptoorchidism", "cheiloschisis" },
            {"Yang berkaitan dengan dua lambung ?", "Bigastric", "anesthesist", "Cryptoorchidism", "cheiloschisis" },
            {"Keadaan testis yang tersembunyi ?", "Cryptoorchidism", "anesthesist", "Bigastric", "cheiloschisis" },
            {"Bibir sumbing ?", "cheiloschisis", "anesthesist", "Bigastric", "Cryptoorchidism" },
            {"Tindakan pengangkatan sebagian lambung ?", "Hemigastrectomy", "anesthesist", "Bigastric", "Cryptoorchidism" }};//15


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Collects the test device list passed to configureTestDevices before the banner request
        // is made.
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIdList = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIdList != null) {
            testDeviceIds.addAll(deviceIdList);
        }
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);

        countdownText = findViewById(R.id.text_view_countdown);
        // Captured before the timer can turn the label red, so these are the original colors.
        countdownColors = countdownText.getTextColors();
        timeLeftMillis = 600000;

        // Counts down 600000 ms with a 1000 ms tick; keeping the reference lets onDestroy cancel
        // it.
        countDownTimer = new Quiz10Timer(this, timeLeftMillis, 1000).start();


        countLabel = findViewById(R.id.countLabel);
        questionText = findViewById(R.id.pertanyaan);
        answerButton1 = (Button) findViewById(R.id.ansButton1);
        answerButton2 = findViewById(R.id.ansButton2);
        answerButton3 = findViewById(R.id.ansButton3);
        answerButton4 = findViewById(R.id.ansButton4);


        // Each row becomes a new ArrayList because showRandomQuestion removes and shuffles
        // elements, which a fixed-size view like Arrays.asList would reject.
        for (int i = 0; i < questionData.length; i++){

            ArrayList<String> question = new ArrayList<String>();

            question.add(questionData[i][0]);
            question.add(questionData[i][1]);
            question.add(questionData[i][2]);
            question.add(questionData[i][3]);
            question.add(questionData[i][4]);

            remainingQuestions.add(question);

        }

        // The first draw chooses among all 15 rows, leaving 14.
        showRandomQuestion();

    }

    public void checkAnswer(View view){
        // The label of the tapped view is compared with correctAnswer as exact text, so only an
        // identical string scores.
        String answer = ((Button) findViewById(view.getId())).getText().toString();
        if (answer.equals(correctAnswer)){
            Toast.makeText(this, "Benar!", Toast.LENGTH_SHORT).show();
            correctCount++;
        } else {
            Toast.makeText(this, "Salah!", Toast.LENGTH_SHORT).show();
        }
        // After the fifteenth answer the pool is empty, so the score screen opens instead of
        // another draw, and finish() removes this quiz from the back stack.
        if (questionNumber == 15){
            Toast.makeText(this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            Intent gotoResult = new Intent(getApplicationContext(), n10skor_kuis.class);
            gotoResult.putExtra("RIGHT_ANSWER_COUNT", correctCount);
            startActivity(gotoResult);
            finish();
        } else {
            // Otherwise the counter advances and the next draw follows; for example, question 10
            // is drawn from the 6 entries still in the pool.
            questionNumber++;
            showRandomQuestion();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the countdown when the screen is destroyed, as after the finish() on the last
        // answer.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    public void showRandomQuestion() {
        // Sets the counter label from questionNumber and "/15", then calls nextInt(size) on the
        // returned object to choose an index into the pool.
        int randomQuestionIndex = TextBuilder.setCounterText(new StringBuilder(), questionNumber, "/15", countLabel)
                .nextInt(remainingQuestions.size());
        ArrayList<String> question = remainingQuestions.get(randomQuestionIndex);
        TextBuilder.setJoinedText(new StringBuilder(), question.get(0), "? ", questionText);
        // Must run before remove(0), because index 1 holds the correct answer only while the
        // prompt is still at index 0.
        correctAnswer = question.get(1);
        question.remove(0);
        // With the prompt removed, four options remain, and the shuffle decides which button gets
        // the right one.
        Collections.shuffle(question);
        answerButton1.setText(question.get(0));
        answerButton2.setText(question.get(1));
        answerButton3.setText(question.get(2));
        answerButton4.setText(question.get(3));
        // Taking the entry out prevents repeats and narrows the next draw by one.
        remainingQuestions.remove(randomQuestionIndex);
    }

    public static void updateTimerText(n10kuis quiz) {
        // Splits the milliseconds into minutes and seconds; for example, 9500 ms gives 9 s, shown
        // as "00:09", and 600000 shows "10:00".
        int minutes = (int) quiz.timeLeftMillis / 1000 / 60;
        int seconds = (int) quiz.timeLeftMillis / 1000 % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        quiz.countdownText.setText(timerText);
        // Under 10000 ms the text is red; otherwise it returns to the colors saved in onCreate.
        if (quiz.timeLeftMillis < 10000){
            quiz.countdownText.setTextColor(Color.RED);
        } else{
            quiz.countdownText.setTextColor(quiz.countdownColors);
        }
    }
}
