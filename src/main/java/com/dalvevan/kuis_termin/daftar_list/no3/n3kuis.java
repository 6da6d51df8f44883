/*
 * Runs a timed quiz of fifteen multiple-choice questions on the prefixes in questionBank. onCreate
 * loads every row into remainingQuestions, starts a ten-minute CountDownTimer and shows the first
 * question. showNextQuestion takes a random unasked row, stores its answer and shuffles the
 * options onto four buttons. checkAnswer scores the clicked button by its text and either
 * continues or, after question fifteen, opens n3skor_kuis with the count of right answers; the
 * timer's onFinish sends the count reached so far if time runs out. The counters, the remaining
 * list and correctAnswer are state shared by these methods in that order.
 */
package com.dalvevan.kuis_termin.daftar_list.no3;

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

/**
 * State sits in instance fields, so each launch, including the restart from the score screen,
 * begins from a zero count, question 1 and a full list.
 */
public class n3kuis extends AppCompatActivity {

    // Menghitung nilai benar yang dihasilkan oleh siswa
    public int correctCount = 0;

    // Untuk melacak berapa banyak pertanyaan yang telah ditanyakan
    public int questionNumber = 1;

    // Buat ArrayList untuk pertanyaan yang tersisa
    public ArrayList<ArrayList<String>> remainingQuestions = new ArrayList<>();

    // Buat variabel untuk menyimpan jawaban yang benar
    public String correctAnswer;

    // Panggil tata letak
    public TextView questionLabel;
    /**
     * Displays the position, such as "4/15", and is set by showNextQuestion.
     */
    public TextView countLabel;
    /**
     * Shows the remaining time as mm:ss and is refreshed on each timer tick.
     */
    public TextView countdownLabel;
    /**
     * Answer buttons whose labels are compared with correctAnswer when clicked.
     */
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;

    /**
     * Banner ad view, loaded in onCreate.
     */
    public AdView adView;

    /**
     * Held so that onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds still left, starting at 600000 and replaced on each tick.
     */
    public long timeLeftMillis;
    /**
     * The label's original colors, used to undo the red warning color.
     */
    public ColorStateList defaultTextColors;

    // Bank pertanyaan
    public String[][] questionBank = {
            {
                    "aden- ?"
                    , "kelenjar"
                    , "udara"
                    , "pembuluh"
                    , "sendi"
            },
            {
                    "aer- ?"
                    , "udara"
                    , "kelenjar"
                    , "pembuluh"
                    , "sendi"
            },
            {
                    "angio- ?"
                    , "pembuluh"
                    , "kelenjar"
                    , "udara"
                    , "sendi"
            },
            {
                    "arth- ?"
                    , "sendi"
                    , "kelenjar"
                    , "udara"
                    , "pembuluh"
            },
            {
                    "blephar- ?"
                    , "kelopak mata"
                    , "kelenjar"
                    , "udara"
                    , "pembuluh"
            },
            {
                    "cardi- ?"
                    , "jantung"
                    , "otak"
                    , "kepala"
                    , "leher"
            },
            {
                    "cerebro- ?"
                    , "otak"
                    , "jantung"
                    , "kepala"
                    , "leher"
            },
            {
                    "cephal- ?"
                    , "kepala"
                    , "jantung"
                    , "otak"
                    , "leher"
            },
            {
                    "cerv- ?"
                    , "leher"
                    , "jantung"
                    , "otak"
                    , "kepala"
            },
            {
                    "cheil-, chil- ?"
                    , "bibir"
                    , "jantung"
                    , "otak"
                    , "kepala"
            },
            {
                    "chir- ?"
                    , "tangan"
                    , "empedu"
                    , "tulang rawan"
                    , "iga"
            },
            {
                    "chol- ?"
                    , "empedu"
                    , "tangan"
                    , "tulang rawan"
                    , "iga"
            },
            {
                    "chondr- ?"
                    , "tulang rawan"
                    , "tangan"
                    , "empedu"
                    , "iga"
            },
            {
                    "cost- ?"
                    , "iga"
                    , "tangan"
                    , "empedu"
                    , "tulang rawan"
            },
            {
                    "crani- ?"
                    , "tengkorak"
                    , "tangan"
                    , "empedu"
                    , "tulang rawan"
            },
    };


    /**
     * Looks up the views, starts the ads and the countdown, builds the question pool and shows the
     * first question; the lookups must come before showNextQuestion, which writes to those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);

        // Full-screen flag, which hides the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Starts the mobile ads library; the empty callback means nothing waits for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Daftarkan ID perangkat uji untuk iklan
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        // Marks the listed id as a test device for later ad requests.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Loads a banner into ad_view.
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //countdown
        countdownLabel = findViewById(R.id.text_view_countdown);
        // Captured before the first tick, since a red tint would otherwise replace the original
        // colors.
        defaultTextColors = countdownLabel.getTextColors();

        timeLeftMillis = 600000; // 10 menit

        // 600000 ms with a tick every 1000 ms counts down from about 10:00 and starts immediately.
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stored in the field for the static updateCountdownText to read.
                timeLeftMillis = millisUntilFinished;
                updateCountdownText(n3kuis.this);
            }

            @Override
            public void onFinish() {
                // Waktu telah habis
                Intent intent = new Intent(n3kuis.this, n3skor_kuis.class);
                // Passes the current count, so unanswered questions score nothing; finish() keeps
                // back from returning to the timed-out quiz.
                intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);
                startActivity(intent);
                finish();
            }
        }.start();


        // Inisialisasi tata letak
        countLabel = (TextView) findViewById(R.id.countLabel);
        questionLabel = (TextView) findViewById(R.id.pertanyaan);
        answerButton1 = (Button) findViewById(R.id.ansButton1);
        answerButton2 = (Button) findViewById(R.id.ansButton2);
        answerButton3 = (Button) findViewById(R.id.ansButton3);
        answerButton4 = (Button) findViewById(R.id.ansButton4);

        // Tambahkan pertanyaan dari questionBank
        for (int i = 0; i < questionBank.length; i++) {
            ArrayList<String> individualQuestion = new ArrayList<>();
            // Reads indices 0 to 4: the prompt, the correct answer and three wrong ones, in that
            // order.
            individualQuestion.add(questionBank[i][0]);
            individualQuestion.add(questionBank[i][1]);
            individualQuestion.add(questionBank[i][2]);
            individualQuestion.add(questionBank[i][3]);
            individualQuestion.add(questionBank[i][4]);
            // A separate mutable list per row, because showNextQuestion strips the prompt and
            // shuffles in place.
            remainingQuestions.add(individualQuestion);
        }

        // The first of fifteen draws; with 15 rows the pool never empties before the last draw,
        // and an empty pool would make Random.nextInt throw.
        showNextQuestion();

    }

    // checkAnswer untuk memeriksa jawaban siswa sudah benar
    // atau salah dan ganti pertanyaan dan ketika pertanyaan telah berakhir
    public void checkAnswer(View view) {

        // Dapatkan teks tombol yang diklik oleh siswa
        Button answerButton = (Button) findViewById(view.getId());
        // The button is fetched by the clicked view's id and its label compared; any option whose
        // text equals correctAnswer would count as right.
        String buttonText = answerButton.getText().toString();

        // Periksa apakah siswa benar atau salah
        if (buttonText.equals(correctAnswer))
        {
            // Jawabannya benar!
            Toast.makeText(n3kuis.this, "Benar!", Toast.LENGTH_SHORT).show();
            correctCount++;
        }
        else
        {
            // Jawabannya salah!
            Toast.makeText(n3kuis.this, "Salah!", Toast.LENGTH_SHORT).show();
        }

        // Ends after the fifteenth answer; this 15 and the "/15" texts match a bank of 15 rows.
        if (questionNumber == 15)
        {
            Toast.makeText(n3kuis.this, "Pertanyaan Terakhir!",
                    Toast.LENGTH_SHORT).show();

            // The score screen reads RIGHT_ANSWER_COUNT and treats a missing extra as 0.
            Intent intent = new Intent(
                    getApplicationContext(),
                    n3skor_kuis.class);

            // Kirim jumlah jawaban benar ke aktivitas baru
            intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);

            // Mulai aktivitas baru
            startActivity(intent);
            // finish() triggers onDestroy, whose cancel keeps the timer from also opening the
            // score screen.
            finish();
        }

        else
        {
            // Raised first so that the new question shows the right number.
            questionNumber++;

            showNextQuestion();
        }

    }



    /**
     * Stops ticks and the onFinish call after the activity is destroyed, so nothing touches a dead
     * screen or starts the score screen late.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Static; the activity whose fields it reads and updates is passed in.
     */
    public static void updateCountdownText(n3kuis quiz) {
        // Example: 9800 ms gives 9 whole seconds, so 0 minutes and 9 seconds, shown as "00:09" and
        // in red, since 9800 is below 10000.
        int minutes = (int) (quiz.timeLeftMillis / 1000) / 60;
        int seconds = (int) (quiz.timeLeftMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        quiz.countdownLabel.setText(timeFormatted);

        // The last ten seconds show in red; at other times the saved colors are put back.
        if (quiz.timeLeftMillis < 10000) {
            quiz.countdownLabel.setTextColor(Color.RED);
        } else {
            quiz.countdownLabel.setTextColor(quiz.defaultTextColors);
        }
    }

    // Fungsi untuk menampilkan pertanyaan berikutnya
    public void showNextQuestion() {
        // Tampilkan jumlah pertanyaan
        countLabel.setText(questionNumber + "/15");

        // Pilih secara acak dari daftar "pertanyaan yang tersisa"
        Random random = new Random();
        // Random index into the questions not yet asked; the pool must be non-empty.
        int randomNumber = random.nextInt(remainingQuestions.size());

        // Ambil pertanyaan acak ini
        ArrayList<String> question = remainingQuestions.get(randomNumber);

        // Tampilkan pertanyaan
        questionLabel.setText(question.get(0) + "? ");

        // Simpan jawaban yang benar dan hapus teks pertanyaan dari daftar
        correctAnswer = question.get(1);
        // correctAnswer is read just before this removal moves it from index 1 to index 0; what is
        // left are the four options for the shuffle.
        question.remove(0);

        // Pilih dan acak pilihan jawaban
        Collections.shuffle(question);

        // Tampilkan pilihannya
        answerButton1.setText(question.get(0));
        // Indices 0 to 3 are read, so each row must supply four options after its prompt.
        answerButton2.setText(question.get(1));
        answerButton3.setText(question.get(2));
        answerButton4.setText(question.get(3));

        // Hapus pertanyaan yang baru saja ditampilkan
        remainingQuestions.remove(randomNumber);
    }
}
