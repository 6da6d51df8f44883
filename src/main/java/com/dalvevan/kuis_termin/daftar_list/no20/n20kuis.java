/*
 * Runs a timed quiz of fifteen multiple-choice questions. onCreate copies every row of
 * questionBank into remainingQuestions, starts a ten-minute CountDownTimer and shows the first
 * question. showNextQuestion draws a random unasked row, records its answer in correctAnswer and
 * puts the four shuffled options on the buttons. checkAnswer compares the clicked button's text
 * with correctAnswer, counts hits, and either moves on or, after the fifteenth answer, opens
 * n20skor_kuis with the count; if time runs out first, onFinish sends whatever count has been
 * reached. correctCount, questionNumber, remainingQuestions and correctAnswer are shared state
 * that these methods read and change in turn.
 */
package com.dalvevan.kuis_termin.daftar_list.no20;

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
 * All quiz state lives in instance fields, so each new launch (the score screen starts this
 * activity again with a fresh Intent) begins with correctCount 0, questionNumber 1 and a full
 * remainingQuestions list.
 */
public class n20kuis extends AppCompatActivity {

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
     * Shows the position, such as "3/15", and is rewritten by showNextQuestion.
     */
    public TextView countLabel;
    /**
     * Shows the time left as mm:ss and is updated on every tick by updateCountdownText.
     */
    public TextView countdownLabel;
    /**
     * The four answer buttons; a button's label is its answer, because checkAnswer compares that
     * text with correctAnswer.
     */
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;

    /**
     * Banner ad view, loaded once in onCreate.
     */
    public AdView adView;

    /**
     * Kept in a field so that onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds left. It starts at 600000, is overwritten on each tick, and is read by the
     * static updateCountdownText.
     */
    public long timeLeftMillis;
    /**
     * The countdown label's colors from the layout, kept so they can be put back after the label
     * has been turned red.
     */
    public ColorStateList defaultTextColors;

    // Bank pertanyaan
    public String[][] questionBank = {
            {
                    "-Pathy ?"
                    , "penyakit"
                    , "pelunakan"
                    , "pembesaran"
                    , "tumor"
            },
            {
                    "-Ptosis ?"
                    , "kejatuhan"
                    , "ruptur/pecah"
                    , "penusukan,\u00a0puncture"
                    , "penyayatan, pembuangan,\u00a0pemotongan"
            },
            {
                    "\u00a0-Rhexis ?"
                    , "ruptur/pecah"
                    , "kejatuhan"
                    , "penusukan,\u00a0puncture"
                    , "penyayatan, pembuangan,\u00a0pemotongan"
            },
            {
                    "-Centesis ?"
                    , "penusukan,\u00a0puncture"
                    , "kejatuhan"
                    , "ruptur/pecah"
                    , "penyayatan, pembuangan,\u00a0pemotongan"
            },
            {
                    "-Ectomy ?"
                    , "penyayatan, pembuangan,\u00a0pemotongan"
                    , "kejatuhan"
                    , "ruptur/pecah"
                    , "penusukan,\u00a0puncture"
            },
            {
                    "-Desis ?"
                    , "pengikatan, pelekatan, fiksasi"
                    , "kejatuhan"
                    , "ruptur/pecah"
                    , "penusukan, puncture"
            },
            {
                    "-Lithotomy ?"
                    , "sayatan untuk membuang\u00a0batu"
                    , "penggantungan\u00a0fiksasi"
                    , "perbaikan bedah reparasi\u00a0plastik"
                    , "penjahitan"
            },
            {
                    "\u00a0-Pexy ?"
                    , "penggantungan\u00a0fiksasi"
                    , "sayatan untuk membuang\u00a0batu"
                    , "perbaikan bedah reparasi\u00a0plastik"
                    , "penjahitan"
            },
            {
                    "-Plasty ?"
                    , "perbaikan bedah reparasi\u00a0plastik"
                    , "sayatan untuk membuang\u00a0batu"
                    , "penggantungan\u00a0fiksasi"
                    , "penjahitan"
            },
            {
                    "-Rrhapy ?"
                    , "penjahitan"
                    , "sayatan untuk membuang\u00a0batu"
                    , "penggantungan\u00a0fiksasi"
                    , "perbaikan bedah reparasi\u00a0plastik"
            },
            {
                    "-Scopy ?"
                    , "inspeksi / melihat examination /\u00a0pengamatan"
                    , "sayatan untuk membuang\u00a0batu"
                    , "penggantungan\u00a0fiksasi"
                    , "perbaikan bedah reparasi\u00a0plastik"
            },
            {
                    "-Stomy ?"
                    , "pembuatan\u00a0lobang"
                    , "sayatan ke\u00a0dalam"
                    , "penghancuran"
                    , "nyeri"
            },
            {
                    "-Tomy ?"
                    , "sayatan ke\u00a0dalam"
                    , "pembuatan\u00a0lobang"
                    , "penghancuran"
                    , "nyeri"
            },
            {
                    "\u00a0-Trypsi ?"
                    , "penghancuran"
                    , "pembuatan\u00a0lobang"
                    , "sayatan ke\u00a0dalam"
                    , "nyeri"
            },
            {
                    "-Algia ?"
                    , "nyeri"
                    , "pembuatan\u00a0lobang"
                    , "sayatan ke\u00a0dalam"
                    , "penghancuran"
            },
    };


    /**
     * Looks up the views, starts the ads and the timer, fills remainingQuestions and shows the
     * first question. The views must be found before showNextQuestion runs, because it writes to
     * countLabel, questionLabel and the buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);

        // Makes the window full screen, which hides the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initializes the mobile ads library; the completion callback is empty, so nothing here
        // depends on when initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Daftarkan ID perangkat uji untuk iklan
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        // Registers the listed id as a test device for ad requests made after this configuration
        // is set.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Requests a banner ad for the ad_view in the layout.
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //countdown
        countdownLabel = findViewById(R.id.text_view_countdown);
        // Read before any tick can recolor the label; otherwise the first red tint would overwrite
        // the original colors.
        defaultTextColors = countdownLabel.getTextColors();

        timeLeftMillis = 600000; // 10 menit

        // Ticks every 1000 ms over 600000 ms, so the label counts down from about 10:00; start()
        // sets it running at once.
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Copied into the field because updateCountdownText is static and reads the time
                // from the activity it is given.
                timeLeftMillis = millisUntilFinished;
                updateCountdownText(n20kuis.this);
            }

            @Override
            public void onFinish() {
                // Waktu telah habis
                Intent intent = new Intent(n20kuis.this, n20skor_kuis.class);
                // Sends correctCount as it stands, so questions left unanswered add nothing;
                // finish() closes the expired quiz so that back does not return to it.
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
            // Indices 0 to 4 are read, so every row must hold the prompt, then the correct answer,
            // then three wrong answers.
            individualQuestion.add(questionBank[i][0]);
            individualQuestion.add(questionBank[i][1]);
            individualQuestion.add(questionBank[i][2]);
            individualQuestion.add(questionBank[i][3]);
            individualQuestion.add(questionBank[i][4]);
            // Each row becomes its own mutable list, because showNextQuestion removes the prompt
            // and shuffles the options in place without touching the array.
            remainingQuestions.add(individualQuestion);
        }

        // Shows question 1. With 15 rows and fifteen calls in all (this one plus fourteen from
        // checkAnswer), remainingQuestions is never empty when a question is drawn, which matters
        // because Random.nextInt throws on a bound of 0.
        showNextQuestion();

    }

    // checkAnswer untuk memeriksa jawaban siswa sudah benar
    // atau salah dan ganti pertanyaan dan ketika pertanyaan telah berakhir
    public void checkAnswer(View view) {

        // Dapatkan teks tombol yang diklik oleh siswa
        Button answerButton = (Button) findViewById(view.getId());
        // The clicked view's id is used to fetch the button and read its label. Matching is by
        // text, so any option whose text equals correctAnswer also scores.
        String buttonText = answerButton.getText().toString();

        // Periksa apakah siswa benar atau salah
        if (buttonText.equals(correctAnswer))
        {
            // Jawabannya benar!
            Toast.makeText(n20kuis.this, "Benar!", Toast.LENGTH_SHORT).show();
            correctCount++;
        }
        else
        {
            // Jawabannya salah!
            Toast.makeText(n20kuis.this, "Salah!", Toast.LENGTH_SHORT).show();
        }

        // questionNumber is the number of the question just answered. The quiz ends after the
        // fifteenth answer; this 15 and the "/15" labels assume a bank of 15 rows.
        if (questionNumber == 15)
        {
            Toast.makeText(n20kuis.this, "Pertanyaan Terakhir!",
                    Toast.LENGTH_SHORT).show();

            // The score screen reads RIGHT_ANSWER_COUNT from this Intent and falls back to 0 if
            // the extra is absent.
            Intent intent = new Intent(
                    getApplicationContext(),
                    n20skor_kuis.class);

            // Kirim jumlah jawaban benar ke aktivitas baru
            intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);

            // Mulai aktivitas baru
            startActivity(intent);
            // finish() takes the quiz off the back stack and leads to onDestroy, which cancels the
            // timer so that onFinish cannot open the score screen a second time.
            finish();
        }

        else
        {
            // Incremented before showNextQuestion so that the counter label shows the new
            // question's number.
            questionNumber++;

            showNextQuestion();
        }

    }



    /**
     * Cancelling stops any further ticks and the onFinish call however the activity ends, so a
     * destroyed quiz never updates its label or starts the score screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Static, so it takes the activity as an argument and works on its timeLeftMillis,
     * countdownLabel and defaultTextColors.
     */
    public static void updateCountdownText(n20kuis quiz) {
        // Example: 125400 ms gives 125 whole seconds, which is 2 minutes and 5 seconds, shown as
        // "02:05"; the part below a full second is dropped.
        int minutes = (int) (quiz.timeLeftMillis / 1000) / 60;
        int seconds = (int) (quiz.timeLeftMillis / 1000) % 60;

        // %02d pads each value to two digits; the default locale decides how the digits are
        // written.
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        quiz.countdownLabel.setText(timeFormatted);

        // Below 10000 ms, the last ten seconds, the text turns red; otherwise the saved layout
        // colors are restored.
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
        // Picks a random index among the questions not yet asked; the list must not be empty at
        // this point.
        int randomNumber = random.nextInt(remainingQuestions.size());

        // Ambil pertanyaan acak ini
        ArrayList<String> question = remainingQuestions.get(randomNumber);

        // Tampilkan pertanyaan
        questionLabel.setText(question.get(0) + "? ");

        // Simpan jawaban yang benar dan hapus teks pertanyaan dari daftar
        correctAnswer = question.get(1);
        // The answer has to be read before this removal, which shifts it from index 1 to index 0.
        // Afterwards the list holds only the four options, which are then shuffled.
        question.remove(0);

        // Pilih dan acak pilihan jawaban
        Collections.shuffle(question);

        // Tampilkan pilihannya
        answerButton1.setText(question.get(0));
        // Buttons take indices 0 to 3, so every row needs exactly four options once its prompt is
        // removed.
        answerButton2.setText(question.get(1));
        answerButton3.setText(question.get(2));
        answerButton4.setText(question.get(3));

        // Hapus pertanyaan yang baru saja ditampilkan
        remainingQuestions.remove(randomNumber);
    }
}
