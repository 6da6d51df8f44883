/*
 * Presents fifteen multiple-choice questions under a ten-minute countdown, with a banner ad. In
 * onCreate each row of quizData is copied into questionPool. showNextQuestion then takes a random
 * row, records its answer, shuffles the choices onto four buttons and drops the row. checkAnswer
 * takes the tapped answer view, counts a match and moves on; after question 15 it opens
 * n7skor_kuis with the right-answer count. updateCountdown renders timeLeftMillis as mm:ss in the
 * countdown label.
 */
package com.dalvevan.kuis_termin.daftar_list.no7;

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

import app.util.TextBuilder;
import app.timer.quiz7.Quiz7Countdown;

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

public class n7kuis extends AppCompatActivity {

    // Variabel iklan
    public AdView adView;

    //variabel pertanyaan kuis
    public TextView countLabelView , questionView;
    public Button answerButton1, answerButton2, answerButton3, answerButton4;

    /**
     * Incremented once per matching answer and handed to the score screen as RIGHT_ANSWER_COUNT.
     */
    public int score = 0;
    /**
     * Starts at 1 and is shown as "n/15"; checkAnswer stops at 15 rather than drawing another row.
     */
    public int questionNumber = 1;
    /**
     * Holds the right choice of the current row, taken before the row is reshaped.
     */
    public String correctAnswer;
    /**
     * Rows still to be asked; each is a five-item list (question, correct answer, three
     * distractors) that showNextQuestion mutates and then removes.
     */
    public ArrayList<ArrayList<String>> questionPool = new ArrayList<>();

    // variabel countdown
    public long timeLeftMillis; // waktu dihitung dalam milidetik
    public TextView countdownView; //tempat menyimpan konter di halaman
    /**
     * Lets updateCountdown return to the layout's own colors after showing red.
     */
    public ColorStateList countdownColors; //menyimpan warna asli
    public CountDownTimer countdownTimer;


    // data pertanyaan 15 item
    public String [][] quizData ={/*Q   ans-a   ans-b   ans-c    ans-d*/

            {"Banyak kencing ?", "Polyuria", "Dyspepsia", "Aspermia" , "Anencephaly"},
            {"Sakit pada saat kencing ?", "Dysuria", "Dyspepsia", "Aspermia", "Anencephaly"},
            {"Tidak terbentuk tempurung kepala ?", "Anencephaly", "Dyspepsia", "Aspermia", "Dysuria"},
            {"Gangguan pada sistem pencernaan ?", "Dyspepsia", "Aspermia", "Anencephaly", "Dysuria"},
            {"Jumlah sperma yang sangat sedikit ?", "Aspermia", "Dyspepsia", "Anencephaly", "Polyuria"},
            {"posterior ?", "bagian (kearah) belakang", "ke arah pusat, kepala", "ke arah ekor", "gerakan memutar kearah luar"},
            {"cephalic ?", "ke arah pusat, kepala", "bagian (kearah) belakang", "ke arah ekor", "gerakan memutar kearah luar"},
            {"caudal ?", "ke arah ekor", "bagian (kearah) belakang", "ke arah pusat, kepala", "gerakan memutar kearah luar"},
            {"eversion ?", "gerakan memutar kearah luar", "bagian (kearah) belakang", "ke arah pusat, kepala", "ke arah ekor"},
            {"flexion ?", "gerekan menekuk", "bagian (kearah) belakang", "ke arah pusat, kepala", "ke arah ekor"},
            {"bilateral ?", "berkaiatan dengan dua sisi", "manjauhi pusat, ke arah tepi","mendekati titik asal" , "menjauhi titik asal"},
            {"peripheral ?", "manjauhi pusat, ke arah tepi", "berkaiatan dengan dua sisi", "mendekati titik asal", "menjauhi titik asal"},
            {"proximal ? ?", "mendekati titik asal", "berkaiatan dengan dua sisi", "manjauhi pusat, ke arah tepi" , "menjauhi titik asal"},
            {"distal ?", "menjauhi titik asal", "berkaiatan dengan dua sisi", "manjauhi pusat, ke arah tepi","mendekati titik asal" },
            {"sinistro ?", "ke arah kiri", "berkaiatan dengan dua sisi", "manjauhi pusat, ke arah tepi","mendekati titik asal" },
            //lima pertanyaan ketiga , istilah kedokteran

    };

    /**
     * Worked through: 600000 ms gives 600 s, so 10 min and 0 s, "10:00"; 9500 ms gives 9 s,
     * "00:09", and being under 10000 it turns red.
     */
    public static void updateCountdown(n7kuis quiz) { //quiz -> objek activity yang dilempar

        // The (int) cast applies to timeLeftMillis before dividing; this holds because the
        // starting 600000 ms fits in an int.
        int minutes = (int) quiz.timeLeftMillis / 1000 / 60;
        int seconds = (int) quiz.timeLeftMillis / 1000 % 60;

        String timeFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes, seconds);

        quiz.countdownView.setText(timeFormatted);

        if(quiz.timeLeftMillis < 10000){
            quiz.countdownView.setTextColor(Color.RED);
            //function jika akurang 10000 milidetik == 10 detik
        }else {
            quiz.countdownView.setTextColor(quiz.countdownColors); //membalikan warna ke warna default jika masih diatas 10 detik
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.q_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        // daftar perangkat uji iklan
        ArrayList<String> testDeviceIds = new ArrayList<>();
        // A single test device id is passed through testDeviceIds to TextBuilder, then TextBuilder
        // builds the banner's request.
        List<String> deviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);

        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);

        countdownView = (TextView) findViewById(R.id.text_view_countdown);
        // Taken before the timer starts, while the label still has its layout colors.
        countdownColors = countdownView.getTextColors();

        // Ten minutes in milliseconds.
        timeLeftMillis = 600000;

        // Receives this activity and a 1000 ms tick; the reference lets onDestroy cancel it.
        countdownTimer = new Quiz7Countdown(this,timeLeftMillis,1000).start();

        countLabelView = (TextView) findViewById(R.id.countLabel);
        questionView = (TextView) findViewById(R.id.pertanyaan);

        answerButton1 = (Button) findViewById(R.id.ansButton1);
        answerButton2 = (Button) findViewById(R.id.ansButton2);
        answerButton3 = (Button) findViewById(R.id.ansButton3);
        answerButton4 = (Button) findViewById(R.id.ansButton4);

        //Loop untuk mengisi soal penuh 15 soal
        for(int i =0 ; i < quizData.length; i++){
            // Each row gets its own list, so later edits in showNextQuestion never change
            // quizData.
            ArrayList <String> quiz = new ArrayList<>();
            quiz.add(quizData[i][0]);
            quiz.add(quizData[i][1]);
            quiz.add(quizData[i][2]);
            quiz.add(quizData[i][3]);
            quiz.add(quizData[i][4]);
            questionPool.add(quiz);
        }
        // Runs last, because it needs the buttons, labels and filled pool set up above.
        showNextQuestion();
    }

    public void checkAnswer(View view){ // cek jawaban
        Button answerButton = (Button) findViewById(view.getId());
        String answerButtonText = answerButton.getText().toString();

        // Compares text rather than button position, since the choices were shuffled onto the
        // buttons.
        if(answerButtonText.equals(correctAnswer)){ // cek salah dan benar
            Toast.makeText(n7kuis.this, "Benar!",Toast.LENGTH_SHORT).show();
            score++;
        }else {
            Toast.makeText(n7kuis.this, "Salah!",Toast.LENGTH_SHORT).show();
        }
        // proses menglanjutkan pertanyaan berikutnya
        if (questionNumber == 15){ //pertanyaan dibuat 15 buah
            Toast.makeText(n7kuis.this,"Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            // n7skor_kuis reads the score under this same key; finish closes the quiz, and its
            // onDestroy stops the timer.
            Intent intent = new Intent(getApplicationContext(), n7skor_kuis.class);
            intent.putExtra("RIGHT_ANSWER_COUNT",score);
            startActivity(intent);
            finish();
        }else{
            // The first question came from onCreate, so the 14 calls here bring the total draws to
            // exactly 15.
            questionNumber++;
            showNextQuestion();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps ticks from arriving after the activity ends.
        if(countdownTimer != null){
            countdownTimer.cancel();
        }
    }

    public void showNextQuestion(){
        Random random = new Random();
        // Range is 0 to size-1, e.g. 0..14 first and only 0 at question 15; with fewer than 15
        // rows in quizData, an empty pool would make nextInt throw.
        int randomNumber = random.nextInt(questionPool.size()); //Langkah Acak

        countLabelView.setText("" + questionNumber + "/15");
        ArrayList <String> quiz = questionPool.get(randomNumber);
        questionView.setText(quiz.get(0) + "? ");

        // Index 1 still holds the correct answer because the question has not been removed yet.
        correctAnswer = quiz.get(1);//uji jawaban benar atau salah

        // After this the list holds only the four choices, at indexes 0 to 3.
        quiz.remove(0);

        // Puts the right answer on a random button; the row is reordered in place, which is
        // harmless since it is dropped below.
        Collections.shuffle(quiz);

        answerButton1.setText(quiz.get(0));
        answerButton2.setText(quiz.get(1));
        answerButton3.setText(quiz.get(2));
        answerButton4.setText(quiz.get(3));

        // Removes the row drawn above by the same index, so it is never shown twice.
        questionPool.remove(randomNumber);

    }

}
