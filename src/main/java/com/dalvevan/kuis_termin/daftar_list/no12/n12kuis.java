package com.dalvevan.kuis_termin.daftar_list.no12;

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

import app.timer.quiz12.Quiz12Timer;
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
 * Quiz screen for set 12. It draws each of the 15 rows of questionData once, in random order,
 * shuffles the four answers per question, and passes the number of right answers to n12skor_kuis.
 */
public class n12kuis extends AppCompatActivity {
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
     * 1-based number of the question shown. It runs from 1 to 15, appears as "n/15", and reaching
     * 15 ends the quiz in checkAnswer.
     */
    public int questionNumber = 1;

    //Pool of the questions not asked yet
    public ArrayList<ArrayList<String>> questionPool;
    /**
     * Filled by loadQuestion from index 1 of the chosen row. The match in checkAnswer is exact and
     * case-sensitive, so no two answers in one row may have the same text.
     */
    public String correctAnswer;

    //Each row: question, correct answer, then the three wrong answers
    public String questionData[][] = {{"Oligohydramnion ?", "jumlah air ketuban yang sangat sedikit",
            "kondisi dimana jalannya lambat (abnormal)", "diatas ginjal", "pernafasan yang cepat"},
            {"Bradykinesia ?", "kondisi dimana jalannya lambat (abnormal)", "jumlah air ketuban yang sangat sedikit",
            "diatas ginjal", "pernafasan yang cepat"},
            {"Supra renalis ?", "diatas ginjal", "jumlah air ketuban yang sangat sedikit",
            "kondisi dimana jalannya lambat (abnormal)", "pernafasan yang cepat"},
            {"Tachypnea ?", "pernafasan yang cepat", "jumlah air ketuban yang sangat sedikit",
            "kondisi dimana jalannya lambat (abnormal)", "diatas ginjal"},
            {"Cryptovary ?", "keadaan dimana ovarium tersembunyi", "jumlah air ketuban yang sangat sedikit",
            "kondisi dimana jalannya lambat (abnormal)", "diatas ginjal"},
            {"hypoglycaemia ?", "kadar gula darah lebih rendah dari normal", "jumlah air seni lebih banyak dari normal",
            "peradangan selaput lapisan bagian dalam jantung", "kelenjar yang menempel di atas ginjal"},
            {"hyperuri ?", "jumlah air seni lebih banyak dari normal", "kadar gula darah lebih rendah dari normal",
            "peradangan selaput lapisan bagian dalam jantung", "kelenjar yang menempel di atas ginjal"},
            {"endocarditis ?", "peradangan selaput lapisan bagian dalam jantung",
            "kadar gula darah lebih rendah dari normal", "jumlah air seni lebih banyak dari normal",
            "kelenjar yang menempel di atas ginjal"},
            {"adrenal ?", "kelenjar yang menempel di atas ginjal", "kadar gula darah lebih rendah dari normal",
            "jumlah air seni lebih banyak dari normal", "peradangan selaput lapisan bagian dalam jantung"},
            {"postpartum ?", "setelah melahirkan", "kadar gula darah lebih rendah dari normal",
            "jumlah air seni lebih banyak dari normal", "peradangan selaput lapisan bagian dalam jantung"},
            {"gastroscopy ?", "meneropong dengan endoscope ke dalam lambung", "penyakit tulang", "di antara tulang iga",
            "yang berkaitan dengan lambung dan usus"},
            {"osteopathy ?", "penyakit tulang", "meneropong dengan endoscope ke dalam lambung", "di antara tulang iga",
            "yang berkaitan dengan lambung dan usus"},
            {"intercostal ?", "di antara tulang iga", "meneropong dengan endoscope ke dalam lambung", "penyakit tulang",
            "yang berkaitan dengan lambung dan usus"},
            {"gastroenteral ?", "yang berkaitan dengan lambung dan usus",
            "meneropong dengan endoscope ke dalam lambung", "penyakit tulang", "di antara tulang iga"},
            {"appendectomy ?", "operasi mengangkat usus buntu", "meneropong dengan endoscope ke dalam lambung",
            "penyakit tulang", "di antara tulang iga"}};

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
        // Using FLAG_FULLSCREEN as both the value and the mask sets only that bit.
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
        // Captured before any red is applied, so updateTimerText has the original colors to put
        // back.
        timerColors = timerLabel.getTextColors();
        timeLeftMillis = 600000;//10 Minutes in milliseconds
        // 600000 ms is 10 minutes, ticking every 1000 ms. start() returns the same timer, which is
        // stored so onDestroy can cancel it.
        timer = new Quiz12Timer(n12kuis.this, timeLeftMillis, 1000).start();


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
            // Each row is copied into a new list, so removing and shuffling in loadQuestion leaves
            // questionData untouched. Rows must hold exactly five strings. Fewer than 15 rows
            // would empty the pool, and nextInt(0) then throws IllegalArgumentException.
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
        // view is the button that was tapped; its label is the chosen answer.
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
            // Runs only on the 15th answer. "RIGHT_ANSWER_COUNT" must stay the same as the key
            // read in n12skor_kuis.
            Intent intent = new Intent(getApplicationContext(), n12skor_kuis.class);
            intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);
            startActivity(intent);
            finish();
        }else
        {
            // Increment before loadQuestion so the counter label already shows the next number.
            questionNumber++;
            loadQuestion();
        }

    }///End checkAnswer

    /**
     * Formats the remaining time as mm:ss, for example 9500 ms -> 9 s -> "00:09", shown in red
     * because it is under 10000 ms. At 10000 ms and above the saved colors are used.
     */
    public static void updateTimerText(n12kuis quiz)
    {
        // Whole seconds are taken before the int cast. 600000 ms gives 600 s, so minutes 10 and
        // seconds 0.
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

        // cancel prevents later tick or finish callbacks from running against this destroyed
        // screen.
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
        // Taken while it is still at index 1. remove(0) and the shuffle then move it to any of the
        // four buttons.
        correctAnswer = question.get(1);
        //Remove the question text so only the answers remain
        question.remove(0);

        // Randomize the answer ordering
        Collections.shuffle(question);

        //Set all the labels
        answerButton1.setText(question.get(0));
        // Four answers remain after removing the question text, so indexes 0 to 3 map one-to-one
        // to the buttons.
        answerButton2.setText(question.get(1));
        answerButton3.setText(question.get(2));
        answerButton4.setText(question.get(3));

        //Remove the question from the pool so we don't run into it again
        questionPool.remove(randomNumber);

    }///End loadQuestion

}///End n12kuis
