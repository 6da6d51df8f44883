/*
 * Shows the result of quiz 10 together with a running total score stored in SharedPreferences. It
 * takes the correct count from the RIGHT_ANSWER_COUNT extra, combines it with the saved totalScore
 * through TextBuilder.computeScore, shows both and stores the new total. Restart launches a new
 * n10kuis and closes this screen, while the key button opens n10kunci above it.
 */
package com.dalvevan.kuis_termin.daftar_list.no10;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.TextBuilder;

import com.dalvevan.kuis_termin.R;

public class n10skor_kuis extends AppCompatActivity {

    public Button restartButton;
    public Button kunciButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        restartButton = (Button) findViewById(R.id.button);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), n10kuis.class));
                // Closing this screen keeps the old result off the back stack during the new
                // attempt.
                finish();
            }
        });

        kunciButton = (Button) findViewById(R.id.kunci);
        kunciButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not finished here, so pressing back on the key screen returns to this result.
                startActivity(new Intent(getBaseContext(), n10kunci.class));
            }
        });

        TextView resultLabel = (TextView) findViewById(R.id.resultLabel);
        TextView totalScoreLabel = (TextView) findViewById(R.id.totalScoreLabel);
        // Is 0 when the extra is absent.
        int correctCount = getIntent().getIntExtra("RIGHT_ANSWER_COUNT", 0);

        // Quiz 1's score screen reads and writes the same file and key, so both quizzes feed one
        // total.
        SharedPreferences myPreferences = getSharedPreferences("belajarngaji", MODE_PRIVATE);
        int skorAnda = myPreferences.getInt("totalScore", 0);
        // 100 and 15 are passed to computeScore with the count and the earlier total; 15 is the
        // number of questions.
        int nilai = 100;
        int lama_kuis = 15;
        int skor_akhir = TextBuilder.computeScore(correctCount, nilai, lama_kuis, skorAnda);

        // Displays the count against "/15" and the total label, then stores skor_akhir under
        // totalScore for the next result to build on.
        TextBuilder.showAndSaveScore(totalScoreLabel, TextBuilder.showResult(correctCount, "/15", resultLabel,
                "Total Skor : ", skor_akhir), myPreferences, "totalScore", skor_akhir);

    }

}
