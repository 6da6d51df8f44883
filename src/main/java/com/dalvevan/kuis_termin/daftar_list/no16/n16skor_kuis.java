/*
 * Shows the result of quiz 16 and a total score. The right-answer count comes from the
 * "RIGHT_ANSWER_COUNT" extra. TextBuilder turns it, together with the stored "totalScore", into a
 * score value, displays both and saves the value under that key. One button restarts quiz 16 and
 * closes this screen; the other opens the answer key above it.
 */
package com.dalvevan.kuis_termin.daftar_list.no16;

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

public class n16skor_kuis extends AppCompatActivity {

    public Button kunciButton;
    public Button retryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        retryButton = (Button) findViewById(R.id.button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here keeps Back in the new quiz from returning to this old result.
                startActivity(new Intent(getBaseContext(),n16kuis.class));
                finish();
            }
        });

        kunciButton = (Button) findViewById(R.id.kunci);
        kunciButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays open, so Back from the answer key comes back here.
                startActivity(new Intent(getBaseContext(),n16kunci.class));
            }
        });

        TextView resultLabel = findViewById(R.id.resultLabel);
        TextView scoreLabel = findViewById(R.id.totalScoreLabel);

        //Skor Seseorang
            Intent intent = getIntent();
            // Becomes 0 if the intent has no "RIGHT_ANSWER_COUNT" extra.
            int skor = intent.getIntExtra("RIGHT_ANSWER_COUNT", 0);

        // The quiz-15 score screen reads and writes the same file and "totalScore" key, so both
        // quizzes share one stored value.
        SharedPreferences prefs = getSharedPreferences("belajarngaji", MODE_PRIVATE);
            // Passes the right count, 100, the question count 15 and the stored "totalScore" value,
            // which is 0 if never saved.
            int scoreValue = TextBuilder.computeScore(skor, 100, 15, prefs.getInt("totalScore", 0));

            // The return value of showResult (count, "/15", resultLabel, label prefix, score) is
            // passed to showAndSaveScore along with prefs, the key and the score to save.
            TextBuilder.showAndSaveScore(scoreLabel, TextBuilder.showResult(skor, "/15", resultLabel, "Total Skor : ", scoreValue), prefs, "totalScore", scoreValue);

    }
}
