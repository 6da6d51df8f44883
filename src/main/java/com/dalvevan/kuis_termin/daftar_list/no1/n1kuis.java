/*
 * Runs a timed multiple-choice quiz of 15 questions drawn in random order from questionData.
 * onCreate loads a banner ad, starts a ten-minute countdown, copies every row into
 * remainingQuestions and shows the first question. checkAnswer receives the tapped answer view,
 * scores it against correctAnswer, and either draws the next question through showRandomQuestion
 * or, after the fifteenth answer, opens n1skor_kuis with the correct count and finishes. Each
 * question shown is taken out of the pool, so none repeats. The countdown label is redrawn from
 * timeLeftMillis by the static updateTimerText, and onDestroy cancels the timer.
 */
package com.dalvevan.kuis_termin.daftar_list.no1;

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

import app.timer.quiz1.Quiz1Timer;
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

public class n1kuis extends AppCompatActivity {

    /**
     * Incremented once for each answer whose text matches correctAnswer, then sent to the score
     * screen as the RIGHT_ANSWER_COUNT extra.
     */
    public int correctCount = 0;
    public TextView countdownText;
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown, set to 600000 (10 minutes) in onCreate; updateTimerText
     * reads it, so it must be current before that method is called.
     */
    public long timeLeftMillis;
    /**
     * The label's own colors, captured before anything turns it red, so updateTimerText can put
     * them back.
     */
    public ColorStateList countdownColors;
    /**
     * One-based number of the question on screen; checkAnswer ends the quiz when it equals 15.
     */
    public int questionNumber = 1;
    public TextView questionText;
    public TextView countLabel;
    /**
     * Text of the right option for the question on screen, set in showRandomQuestion before the
     * options are shuffled.
     */
    public String correctAnswer;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    public AdView adView;
    /**
     * Pool of questions not yet asked, each a mutable list of question text, correct answer and
     * three wrong answers; showRandomQuestion removes each entry it shows.
     */
    public ArrayList<ArrayList<String>> remainingQuestions = new ArrayList();

    /**
     * Each row is the question, the correct answer at index 1, then three wrong answers; the 15
     * rows match the "/15" label and the end check at questionNumber 15.
     */
    public String[][] questionData = { {"-cele ?", "hernia, tumor, penonjolan", "darah", "expansi / perluasan" +
            " dilatasi / pelebaran", "keadaan, pembentukan, kehadiran"},
            {"-emia ?", "darah", "hernia, tumor, penonjolan", "expansi / perluasan dilatasi / pelebaran", "keadaan, pembentukan, kehadiran" },
            {"-ectasis ?", "expansi / perluasan dilatasi / pelebaran", "hernia, tumor, penonjolan", "darah", "keadaan, pembentukan, kehadiran" },
            {"-iasis ?", "keadaan, pembentukan, kehadiran", "hernia, tumor, penonjolan", "darah", "expansi / perluasan dilatasi / pelebaran" },
            {"-itis ?", "peradangan", "hernia, tumor, penonjolan", "darah", "expansi / perluasan dilatasi / pelebaran" },//5
            {"-malacia ?", "pelunakan", "pembesaran", "tumor", "keadaan, penyakit, peningkatan" },
            {"-megaly ?", "pembesaran", "pelunakan", "tumor", "keadaan, penyakit, peningkatan" },
            {"-oma ?", "tumor", "pelunakan", "pembesaran", "keadaan, penyakit, peningkatan" },
            {"-osis ?", "keadaan, penyakit, peningkatan", "pelunakan", "pembesaran", "tumor" },
            {"-pathy ?", "penyakit", "pelunakan", "pembesaran", "tumor" },//10
            {"-ptosis ?", "kejatuhan", "ruptur/pecah", "penusukan, puncture", "penyayatan, pembuangan, pemotongan" },
            {"-rhexis ?", "ruptur/pecah", "kejatuhan", "penusukan, puncture", "penyayatan, pembuangan, pemotongan" },
            {"-centesis ?", "penusukan, puncture", "kejatuhan", "ruptur/pecah", "penyayatan, pembuangan, pemotongan" },
            {"-ectomy ?", "penyayatan, pembuangan, pemotongan", "kejatuhan", "ruptur/pecah", "penusukan, puncture" },
            {"-desis ?", "pengikatan, pelekatan, fiksasi", "kejatuhan", "ruptur/pecah", "penusukan, puncture" }};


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

        // Builds the test device list that configureTestDevices receives before the banner request
        // is created.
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
        // Read here, before any red is applied, so these are the colors from the layout.
        countdownColors = countdownText.getTextColors();
        timeLeftMillis = 600000;

        // Counts down 600000 ms with a 1000 ms interval; the timer is kept in countDownTimer so
        // onDestroy can cancel it.
        countDownTimer = new Quiz1Timer(this, timeLeftMillis, 1000).start();


        countLabel = findViewById(R.id.countLabel);
        questionText = findViewById(R.id.pertanyaan);
        answerButton1 = (Button) findViewById(R.id.ansButton1);
        answerButton2 = findViewById(R.id.ansButton2);
        answerButton3 = findViewById(R.id.ansButton3);
        answerButton4 = findViewById(R.id.ansButton4);


        // Copies each row into a new ArrayList because showRandomQuestion removes from and
        // shuffles the list, which a fixed-size view such as Arrays.asList would not allow.
        for (int i = 0; i < questionData.length; i++){

            ArrayList<String> question = new ArrayList<String>();

            question.add(questionData[i][0]);
            question.add(questionData[i][1]);
            question.add(questionData[i][2]);
            question.add(questionData[i][3]);
            question.add(questionData[i][4]);

            remainingQuestions.add(question);

        }

        // The first draw picks from all 15 rows and leaves 14 in the pool.
        showRandomQuestion();

    }

    public void checkAnswer(View view){
        // Looks the tapped view up by its id and reads its label, so a choice counts only when its
        // text equals correctAnswer exactly.
        String answer = ((Button) findViewById(view.getId())).getText().toString();
        if (answer.equals(correctAnswer)){
            Toast.makeText(this, "Benar!", Toast.LENGTH_SHORT).show();
            correctCount++;
        } else {
            Toast.makeText(this, "Salah!", Toast.LENGTH_SHORT).show();
        }
        // The fifteenth answer has emptied the pool, so the quiz goes to the score screen instead
        // of drawing again; finish() takes this screen off the back stack.
        if (questionNumber == 15){
            Toast.makeText(this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            Intent gotoResult = new Intent(getApplicationContext(), n1skor_kuis.class);
            gotoResult.putExtra("RIGHT_ANSWER_COUNT", correctCount);
            startActivity(gotoResult);
            finish();
        } else {
            // Otherwise the number advances and another draw follows; for example, after question
            // 3 is answered, the draw for question 4 picks from the 12 entries left.
            questionNumber++;
            showRandomQuestion();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the countdown once the screen is gone, including after finish() on the last
        // answer.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    public void showRandomQuestion() {
        // Updates the counter label from questionNumber and "/15", then calls nextInt(size) on the
        // object that returns to choose an index into the remaining pool.
        int randomQuestionIndex = TextBuilder.setCounterText(new StringBuilder(), questionNumber, "/15", countLabel)
                .nextInt(remainingQuestions.size());
        ArrayList<String> question = remainingQuestions.get(randomQuestionIndex);
        TextBuilder.setJoinedText(new StringBuilder(), question.get(0), "? ", questionText);
        // Read before remove(0), while the question text still sits at index 0 and the correct
        // answer at index 1.
        correctAnswer = question.get(1);
        question.remove(0);
        // With the text removed, the list holds only the four options, so the shuffle decides
        // which button shows the right one.
        Collections.shuffle(question);
        answerButton1.setText(question.get(0));
        answerButton2.setText(question.get(1));
        answerButton3.setText(question.get(2));
        answerButton4.setText(question.get(3));
        // Dropping the shown entry keeps questions from repeating and shrinks the range of the
        // next draw by one.
        remainingQuestions.remove(randomQuestionIndex);
    }

    public static void updateTimerText(n1kuis quiz) {
        // Converts the milliseconds to whole minutes and seconds; for example, 65000 ms gives 65
        // s, so minutes 1 and seconds 5, shown as "01:05", and 600000 shows "10:00".
        int minutes = (int) quiz.timeLeftMillis / 1000 / 60;
        int seconds = (int) quiz.timeLeftMillis / 1000 % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        quiz.countdownText.setText(timerText);
        // Below 10000 ms the label turns red; from 10000 ms up it is set back to the colors saved
        // in onCreate.
        if (quiz.timeLeftMillis < 10000){
            quiz.countdownText.setTextColor(Color.RED);
        } else{
            quiz.countdownText.setTextColor(quiz.countdownColors);
        }
    }
}
