package com.dalvevan.kuis_termin.daftar_list.no11;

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

import app.timer.quiz11.Quiz11Timer;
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

/**
 * Quiz screen for set 11. It asks the 15 rows of questionData once each, in random order, with the
 * four answers shuffled. It then sends the number of right answers to n11skor_kuis.
 */
public class n11kuis extends AppCompatActivity {
    //Quiz Layout
    public TextView countLabel;
    public TextView questionView;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;

    //Quiz Logic
    public int correctCount = 0;
    /**
     * 1-based number of the question on screen. It runs from 1 to 15, is shown as "n/15", and
     * checkAnswer ends the quiz when it reaches 15.
     */
    public int questionNumber = 1;

    //Pool of the questions not asked yet
    public ArrayList<ArrayList<String>> questionPool;
    /**
     * Set by loadQuestion before the answers are shuffled. checkAnswer compares button text to it
     * with exact equals, so the four answers in a row must all differ or two buttons would count
     * as right.
     */
    public String correctAnswer;

    //Each row: question, correct answer, then the three wrong answers
    public String questionData[][] = {{"Lebih menyukai orang yang lebih tua ?", "Gerontophyllia", "Hematemesis", "Hematptysis",
            "Ballanoplasty"}, {"Muntah darah ?", "Hematemesis", "Gerontophyllia", "Hematptysis", "Ballanoplasty"},
            {"Batuk darah ?", "Hematptysis", "Gerontophyllia", "Hematemesis", "Ballanoplasty"},
            {"Operasi plastik pada penis ?", "Ballanoplasty", "Gerontophyllia", "Hematemesis", "Hematptysis"},
            {"Alat untuk mengukur / memeriksa pendengaran ?", "Audiometer", "Gerontophyllia", "Hematemesis",
            "Hematptysis"},
            {"Rektum yang turun dari tempatnya ?", "Proctoptosis", "Nephrosplenopexy", "vasostomy",
            "Electrocardiography"},
            {"Tindakan fiksasi pada ginjal dan limfa ?", "Nephrosplenopexy", "Proctoptosis", "vasostomy",
            "Electrocardiography"},
            {"Tindakan pembuatan saluran pada vas deverens ?", "vasostomy", "Proctoptosis", "Nephrosplenopexy",
            "Electrocardiography"},
            {"Hasil rekaman pemeriksaan jantung ?", "Electrocardiography", "Proctoptosis", "Nephrosplenopexy",
            "vasostomy"},
            {"Keadaan dimana menstruasi sangat banyak ?", "polymennorrhea", "Proctoptosis", "Nephrosplenopexy",
            "vasostomy"},
            {"Dysmennorrhea ?", "Sakit saat menstruasi", "tidak memiliki telinga", "terdapat nanah dalam tuba falopi",
            "terbelahnya kuku"},
            {"Anotia ?", "tidak memiliki telinga", "Sakit saat menstruasi", "terdapat nanah dalam tuba falopi",
            "terbelahnya kuku"},
            {"Pyosalpinx ?", "terdapat nanah dalam tuba falopi", "Sakit saat menstruasi", "tidak memiliki telinga",
            "terbelahnya kuku"},
            {"Schizonychia ?", "terbelahnya kuku", "Sakit saat menstruasi", "tidak memiliki telinga",
            "terdapat nanah dalam tuba falopi"},
            {"Craniometer ?", "alat untuk mengukur tengkorak", "Sakit saat menstruasi", "tidak memiliki telinga",
            "terdapat nanah dalam tuba falopi"}};

    //Timer
    public TextView timerLabel;
    public CountDownTimer timer;
    public long timeLeftMillis;

    public ColorStateList timerColors;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);
        // Passing FLAG_FULLSCREEN as both the value and the mask turns on only that bit and leaves
        // the other window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inisialis AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });
        ArrayList<String> deviceIds = new ArrayList<>();
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        TextBuilder.configureTestDevices(-1, -1, null, deviceIds, null);
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        timerLabel = (TextView) findViewById(R.id.text_view_countdown);
        // Saved before the timer starts, so updateTimerText can restore the normal colors after
        // the label has turned red.
        timerColors = timerLabel.getTextColors();
        timeLeftMillis = 600000;//10 Minutes in milliseconds
        // 600000 ms is 10 minutes. The tick interval of 1000 ms gives one tick per second. start()
        // returns the timer itself, which is kept so onDestroy can cancel it.
        timer = new Quiz11Timer(n11kuis.this, timeLeftMillis, 1000).start();

        //Connect all widgets to appropriate view elements
        countLabel = (TextView)findViewById(R.id.countLabel);
        questionView = (TextView)findViewById(R.id.pertanyaan);
        answerButton1 = (Button)findViewById(R.id.ansButton1);
        answerButton2 = (Button)findViewById(R.id.ansButton2);
        answerButton3 = (Button)findViewById(R.id.ansButton3);
        answerButton4 = (Button)findViewById(R.id.ansButton4);
        questionPool = new ArrayList<>();

        //Populate the 2D Questiopn Array
        for(int i = 0; i < questionData.length; i++){
            // Each row is copied into a new list, so the remove and shuffle in loadQuestion never
            // change questionData. Every row needs exactly five entries. There must be at least 15
            // rows, or loadQuestion calls nextInt(0) on an empty pool and throws.
            ArrayList<String> tmpList = new ArrayList<>();
            tmpList.add(questionData[i][0]);
            tmpList.add(questionData[i][1]);
            tmpList.add(questionData[i][2]);
            tmpList.add(questionData[i][3]);
            tmpList.add(questionData[i][4]);

            //now add the arrayList to the pool
            questionPool.add(tmpList);
        }

        //Time to call the loadQuestion method so we can actually see the first question
        loadQuestion();
    }///End onCreate

    //Method for handling button clicks
    public void checkAnswer(View view)
    {
        //Find out which button was pressed
        Button answerBtn = (Button)findViewById(view.getId()); /** lanjut buloti lonjut ngecek  benar apa salah*/
        // view is the tapped answer button, so its text is the answer that was picked.
        String btnText = answerBtn.getText().toString();

        if(btnText.equals(correctAnswer)) {
            //We got the question right
            Toast.makeText(this, "Benar!", Toast.LENGTH_SHORT).show();
            //Increment our counter
            correctCount++;
        }else
        {
            //Got the question wrong
            Toast.makeText(this, "Salah!", Toast.LENGTH_SHORT).show();
        }
        //See if it is the last question
        if (questionNumber == 15)
        {
            //It is over
            Toast.makeText(this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            // Reached only after the 15th answer. The count travels under "RIGHT_ANSWER_COUNT",
            // which must match the key n11skor_kuis reads.
            Intent intent = new Intent(getApplicationContext(), n11skor_kuis.class);
            intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);
            startActivity(intent);
            finish();
        }else
        {
            // The number is raised before loadQuestion so the "n/15" label shows the new question.
            questionNumber++;
            loadQuestion();
        }

    }///End checkAnswer

    /**
     * Shows timeLeftMillis as mm:ss, for example 65000 ms -> 65 s -> "01:05". Below 10000 ms
     * (00:09 and less) the text is red; otherwise the saved colors come back.
     */
    public static void updateTimerText(n11kuis quiz)
    {
        // Dividing to whole seconds first keeps the int cast small. 600000 ms gives 600 s, which
        // shows as "10:00".
        int minutes = (int)(quiz.timeLeftMillis/1000) / 60;
        int seconds = (int)(quiz.timeLeftMillis/1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        quiz.timerLabel.setText(timeLeftFormatted);

        //For coloring the timer text
        if(quiz.timeLeftMillis < 10000)
        {
            quiz.timerLabel.setTextColor(Color.RED);
        }else
        {
            quiz.timerLabel.setTextColor(quiz.timerColors);
        }
    }///updateTimerText

    @Override
    public void onDestroy(){
            super.onDestroy();
        // cancel stops any further tick and finish callbacks once this screen is gone.
        if(timer != null)
            timer.cancel();
    }///End onDestroy()

    /**If this method looks complicated its because we will arrayList methods
     * SEE COMMENTS*/

    public void loadQuestion()
    {
        //Generate a random number
        Random random = new Random();
        //Take range of numbers to generate from and require that it not be a negative number
        int randomNumber = random.nextInt(questionPool.size());

        //Get one question with its answers
        ArrayList<String> question = questionPool.get(randomNumber);

        //Show the number of the current question on the interface
        countLabel.setText(questionNumber + "/15");
        //Now we can setText for the Question
        questionView.setText(question.get(0) + "? ");
        // Read at index 1 before remove(0) and the shuffle move it. After those steps the right
        // answer can sit on any button.
        correctAnswer = question.get(1);
        //Remove the question text so only the answers remain
        question.remove(0);

        // Randomize the answer ordering
        Collections.shuffle(question);

        //Set all the labels
        answerButton1.setText(question.get(0));
        // After the question text is removed, exactly four answers remain, at indexes 0 to 3, one
        // per button.
        answerButton2.setText(question.get(1));
        answerButton3.setText(question.get(2));
        answerButton4.setText(question.get(3));

        //Remove the question from the pool so we don't run into it again
        questionPool.remove(randomNumber);

    }///End loadQuestion


}///End n11kuis
