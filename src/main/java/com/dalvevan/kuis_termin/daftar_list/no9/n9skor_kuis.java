/*
 * Shows the result of quiz 9 from the `RIGHT_ANSWER_COUNT` extra. It merges that result through
 * `TextBuilder` with the total stored in shared preferences, and saves the new total. Its buttons
 * restart the quiz or open the answer key.
 */
package com.dalvevan.kuis_termin.daftar_list.no9;

import android.content.Context;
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

public class n9skor_kuis extends AppCompatActivity {

    public Button kunciButton;
    public Button restartButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        restartButton = findViewById(R.id.button);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh quiz with a full pool and zero count; finishing here keeps back
                // from returning to this result.
                Intent intent = new Intent(getBaseContext(), n9kuis.class);
                startActivity(intent);
                finish();
            }
        });

        //fitur kunci
        kunciButton = findViewById(R.id.kunci);
        kunciButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left open underneath, so leaving the key comes back to this score.
                Intent intent = new Intent(getBaseContext(), n9kunci.class);
                startActivity(intent);
            }
        });

        TextView  resultLabel;
        TextView totalScoreLabel;

        resultLabel = findViewById(R.id.resultLabel);
        totalScoreLabel = findViewById(R.id.totalScoreLabel);

        Intent intent = getIntent();
        // 0 if the extra is absent.
        int correctCount = intent.getIntExtra("RIGHT_ANSWER_COUNT", 0);

        // The same file and key are used by quiz 8's score screen, so both share one stored total.
        SharedPreferences sharedPreferences = getSharedPreferences("belajarngaji", Context.MODE_PRIVATE);
        // The 15 here and "/15" below repeat the quiz's limit and must change with it. The old
        // total is read and the new one saved under the same key, "totalScore".
        int score = TextBuilder.computeScore(correctCount, 100, 15, sharedPreferences.getInt("totalScore", 0));
        TextBuilder.showAndSaveScore(totalScoreLabel, TextBuilder.showResult(correctCount, "/15", resultLabel, "Total Skor : ", score), sharedPreferences, "totalScore", score);


    }
}
