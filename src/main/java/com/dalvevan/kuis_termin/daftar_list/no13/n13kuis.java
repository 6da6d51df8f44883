/*
 * Runs a timed quiz of 15 multiple-choice questions on medical terms. onCreate sets up a banner
 * ad, starts a ten-minute Quiz13Timer that is handed this activity, copies every sKuis row into
 * quesList and shows the first question. checkAnswer takes the tapped answer button, counts
 * correct picks in jumlahBenar and calls tampilkanPertanyaan for the next random question. When
 * nomorPertanyaan reaches 15 it passes the count to n13skor_kuis and finishes. tampilkanPertanyaan
 * removes each question it shows from quesList, so no question repeats, and onDestroy cancels the
 * timer.
 */
package com.dalvevan.kuis_termin.daftar_list.no13;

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
import app.timer.quiz13.Quiz13Timer;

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

public class n13kuis extends AppCompatActivity {

    public int jumlahBenar = 0; // Skor benar
    public int nomorPertanyaan = 1; //Pertanyaan saat ini (mulai dari nomor 1)
    public String jawabanBenar; // Jawaban benar

    /**
     * Working copy of the question bank, with one list per sKuis row holding the question and its
     * four answers. It starts with 15 entries, and tampilkanPertanyaan removes one row per
     * question shown.
     */
    public ArrayList<ArrayList<String>> quesList = new ArrayList<ArrayList<String>>();

    public AdView adView;
    public TextView text_view_countdown;
    public CountDownTimer countDownTimer;
    /**
     * Colour state of the countdown label as laid out. updateCountdownText puts it back whenever
     * ten seconds or more remain.
     */
    public ColorStateList textColorDefaultCd;
    /**
     * Milliseconds left on the countdown. onCreate sets it to COUNTDOWN_IN_MILLIS, and
     * updateCountdownText derives the displayed minutes and seconds from it.
     */
    public long timeLeftInMillis;
    /**
     * 600000 ms is 10 minutes, shown as 10:00. It fits in an int, which updateCountdownText
     * relies on when it casts.
     */
    public static final long COUNTDOWN_IN_MILLIS = 600000;

    public TextView pertanyaanTeks; // Field Pertanyaan
    public TextView hitungPertanyaan;
    public Button jawabanPilihan1; // Tombol jawaban 1
    public Button jawabanPilihan2; // Tombol jawaban 2
    public Button jawabanPilihan3; // Tombol jawaban 3
    public Button jawabanPilihan4; // Tombol jawaban 4


    /**
     * Question bank of 15 rows: index 0 is the question, index 1 the correct answer and indexes 2
     * to 4 the wrong choices. tampilkanPertanyaan takes the answer from index 1, so that order
     * matters. checkAnswer compares exact text, so a trailing non-breaking space is part of an
     * answer.
     */
    public String[][] sKuis = {
            {"hepatosplenic ? ", "yang berkaitan dengan hati dan limpa", "memintas usus 12 jari", "obat penurun panas", "kondisi gangguan banyak persendian"},
            {"transduodenal ?", "memintas usus 12 jari", "yang berkaitan dengan hati dan limpa", "obat penurun panas", "kondisi gangguan banyak persendian"},
            {"antypyretic ?", "obat penurun panas", "yang berkaitan dengan hati dan limpa", "memintas usus 12 jari", "kondisi gangguan banyak persendian"},
            {"polyarthrosis ?", "kondisi gangguan banyak persendian", "yang berkaitan dengan hati dan limpa", "memintas usus 12 jari", "obat penurun panas"},
            {"bronchopneumonia ?", "radang bronkus dan paru", "yang berkaitan dengan hati dan limpa", "memintas usus 12 jari", "obat penurun panas"},
            {"Tracheobronchial ?", "yang berkaitan dengan trakhea dan bronkhus", "radang pada hidung dan faring", "hasil rekaman jantung", "tindakan penusukan"},
            {"Rhinopharyngitis ?","radang pada hidung dan faring", "yang berkaitan dengan trakhea dan bronkhus","hasil rekaman jantung", "tindakan penusukan"},
            {"electrocardiogram ?","hasil rekaman jantung","yang berkaitan dengan trakhea dan bronkhus", "radang pada hidung dan faring", "tindakan penusukan"},
            {"paracentesis ?","tindakan penusukan", "yang berkaitan dengan trakhea dan bronkhus", "radang pada hidung dan faring", "hasil rekaman jantung"},
            {"gastroenteritis ?", "radang pada lambung dan usus", "yang berkaitan dengan trakhea dan bronkhus", "radang pada hidung dan faring", "hasil rekaman jantung"},
            {"Radang dan infeksi saluran telinga luar disebut ?", "otitis externa", "otitis media\u00a0", "otitis interna\u00a0", "otitis suppurativa\u00a0"},
            {"Operasi insisi genderang telinga disebut?", "myringotomy\u00a0", "tympanoplasty", "myringoplasty", "tympanectomy"},
            {"Suara mendengung di dalam telinga disebut?", "tinnitus\u00a0", "tympanitis\u00a0", "vertigo", "otosclerosis"},
            {"Arti dari Root : aden- adalah?", "kelenjar", "darah", "nanah", "bibir"},
            {"Arti dari : Hem-, Hema-, Hemat-a (o), Hemo- adalah?", "darah", "ginjal\u00a0", "ginjal\u00a0", "otot"}

    };

    /**
     * Writes timeLeftInMillis as mm:ss on text_view_countdown and turns the label red in the last
     * ten seconds. Both fields must be set before it is called, and onCreate sets them before
     * starting the timer.
     */
    public static void updateCountdownText(n13kuis quiz) {
        // Example: 125000 ms is 125 s, so minutes = 2 and seconds = 125 % 60 = 5, shown as
        // "02:05". The full 600000 ms shows "10:00".
        int minutes = (int) quiz.timeLeftInMillis / 1000 / 60;
        int seconds = (int) quiz.timeLeftInMillis / 1000 % 60;

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        quiz.text_view_countdown.setText(timeFormatted);

        // Under 10000 ms, which is from "00:09" down, the label is red. At exactly 10000 ms it
        // still shows "00:10" in the saved default colour.
        if (quiz.timeLeftInMillis < 10000) {
            quiz.text_view_countdown.setTextColor(Color.RED);
        } else {
            quiz.text_view_countdown.setTextColor(quiz.textColorDefaultCd);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The completion callback is empty, so nothing below waits for initialization before the
        // banner request is built and loaded.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The single test device ID is copied into a new list and passed to
        // TextBuilder.configureTestDevices along with -1, -1 and nulls. This call comes before
        // buildAdRequest makes the banner's request.
        List<String> deviceIdList = Arrays.asList("ABCDEF012345");
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.clear();
        if (deviceIdList != null) {
            testDeviceIds.addAll(deviceIdList);
        }
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);


        text_view_countdown = findViewById(R.id.text_view_countdown);
        // It is read right after the label is found and before the timer starts, so the stored
        // colour is the layout's own and not red.
        textColorDefaultCd = text_view_countdown.getTextColors();

        timeLeftInMillis = COUNTDOWN_IN_MILLIS;

        // The timer gets this activity, the full ten minutes and a 1000 ms tick interval.
        // CountDownTimer.start() returns the same timer, which is kept so onDestroy can cancel it.
        countDownTimer = new Quiz13Timer(n13kuis.this, timeLeftInMillis, 1000).start();

        hitungPertanyaan = (TextView) findViewById(R.id.countLabel);
        pertanyaanTeks = (TextView) findViewById(R.id.pertanyaan);
        jawabanPilihan1 = (Button) findViewById(R.id.ansButton1);
        jawabanPilihan2 = (Button) findViewById(R.id.ansButton2);
        jawabanPilihan3 = (Button) findViewById(R.id.ansButton3);
        jawabanPilihan4 = (Button) findViewById(R.id.ansButton4);

        // Copies all five columns of every row into its own ArrayList. tampilkanPertanyaan removes
        // and shuffles elements, so each question needs a list that can be changed.
        for (int i = 0; i < sKuis.length; i++) {
            // Tambahkan bank soal ke daftar soal
            ArrayList<String> soalan = new ArrayList<String>();
            // Masukkan soal dan beberapa jawaban ke dalamnya
            soalan.add(sKuis[i][0]);
            soalan.add(sKuis[i][1]);
            soalan.add(sKuis[i][2]);
            soalan.add(sKuis[i][3]);
            soalan.add(sKuis[i][4]);
            // Tambahkan ke daftar kuis global
            quesList.add(soalan);
        }

        // Shows question 1 of 15; checkAnswer shows the rest.
        tampilkanPertanyaan(); // Tampilkan pertanyaan berikutnya
    }

    // Buat fungsi untuk menentukan apakah tombol benar atau salah
    public void checkAnswer(View view) {
        // Ambil jawaban yang dipilih oleh pengguna
        Button answerButton = (Button) findViewById(view.getId());
        // Reads the label of the tapped view, looked up again by its ID, which must be a Button in
        // this layout. A match with jawabanBenar adds one to jumlahBenar and shows "Benar!";
        // anything else shows "Salah!".
        String buttonText = answerButton.getText().toString();

        // Periksa apakah itu jawaban yang benar
        if (buttonText.equals(jawabanBenar) ) {
            Toast.makeText(n13kuis.this, "Benar!", Toast.LENGTH_SHORT).show();
            jumlahBenar++; // Jika jawabannya benar, tambah jumlah benar
        } else {
            Toast.makeText(n13kuis.this, "Salah!", Toast.LENGTH_SHORT).show();
        }
        // Cek apakah ini pertanyaan terakhir
        if (nomorPertanyaan == 15) {
            // Fifteen equals the number of sKuis rows and the "/15" in the counter. After the
            // fifteenth answer quesList is empty, so the quiz ends here instead of drawing another
            // question.
            Toast.makeText(n13kuis.this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            Intent skor = new Intent(getApplicationContext(), n13skor_kuis.class);
            // The count of correct answers, from 0 to 15, is the only data the score screen gets,
            // under the key n13skor_kuis reads.
            skor.putExtra("RIGHT_ANSWER_COUNT", jumlahBenar);
            startActivity(skor);
            // Finishing takes the quiz off the back stack, so back from the score screen does not
            // reopen a finished quiz, and onDestroy then cancels the timer.
            finish();
        } else {
            // Jika kuis belum berakhir lanjutkan
            nomorPertanyaan++;
            // Questions 2 to 15 are shown through this path, each one after the previous answer
            // has been scored.
            tampilkanPertanyaan(); // Tampilkan pertanyaan berikutnya
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks once the activity is gone. The null check covers a
        // destroy before onCreate assigned the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Updates the counter through TextBuilder.setCounterText with nomorPertanyaan and "/15". The
     * object it returns supplies nextInt(quesList.size()), which picks one of the remaining rows
     * at random. For example, on question 3 two rows are already gone, so the index is drawn from
     * 0 to 12. The chosen row is shown and then removed from quesList, so it cannot come up again.
     */
    public void tampilkanPertanyaan() {
        // Tampilkan nomor pertanyaan, lalu pilih pertanyaan secara acak
        int randomPertanyaan = TextBuilder.setCounterText(new StringBuilder(), nomorPertanyaan, "/15", hitungPertanyaan).nextInt(quesList.size());

        // Tampilkan pertanyaan
        ArrayList<String> quiz = quesList.get(randomPertanyaan);
        TextBuilder.setJoinedText(new StringBuilder(), quiz.get(0), "? ", pertanyaanTeks);
        // Read before the remove below, because removing index 0 shifts the correct answer from
        // index 1 to index 0.
        jawabanBenar = quiz.get(1); // Acak urutan 4 jawaban
        quiz.remove(0);
        // With the question text removed, the row holds exactly four answers. Shuffling them
        // decides which button gets the correct one, and buttons 1 to 4 take positions 0 to 3.
        Collections.shuffle(quiz);
        jawabanPilihan1.setText(quiz.get(0));
        jawabanPilihan2.setText(quiz.get(1));
        jawabanPilihan3.setText(quiz.get(2));
        jawabanPilihan4.setText(quiz.get(3));
        // Hapus pertanyaan yang sudah muncul dari daftar global
        quesList.remove(randomPertanyaan);

    }
}
