/*
 * Shows the result of quiz 18 and keeps a running total score. It reads the correct-answer count
 * from the RIGHT_ANSWER_COUNT extra, combines it through TextBuilder.computeScore with the total
 * stored under totalScore in the belajarngaji preferences, then displays and saves the new total.
 * Its two buttons restart the quiz or open the n18kunci answer key.
 */
package com.dalvevan.kuis_termin.daftar_list.no18;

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

public class n18skor_kuis extends AppCompatActivity {
    public Button retryButton;
    public Button keyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        retryButton = findViewById(R.id.button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start the quiz activity again to retry the quiz.
                startActivity(new Intent(getBaseContext(), n18kuis.class));
                // Finishing the score screen lets the restarted quiz replace it instead of
                // stacking on top of it.
                finish();
            }
        });
        keyButton = findViewById(R.id.kunci);
        keyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so back from the key returns to the score.
                startActivity(new Intent(getBaseContext(), n18kunci.class));
            }
        });
        TextView resultLabel = findViewById(R.id.resultLabel);
        TextView totalScoreLabel = findViewById(R.id.totalScoreLabel);
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing, for example if this screen is opened without
        // coming from the quiz.
        int correctAnswerCount = intent.getIntExtra("RIGHT_ANSWER_COUNT", 0); //0 is the default value
        // n17skor_kuis uses the same preferences file and totalScore key, so both score screens
        // read and update one shared total.
        SharedPreferences pref = getSharedPreferences("belajarngaji", MODE_PRIVATE);
        int percentage = 100;
        int numberOfQuestions = 15;
        int old_score = pref.getInt("totalScore", 0);
        // Passes this run's count, 100, the question count of 15 and the stored total. The
        // returned score is shown and then written back under totalScore by the next two calls.
        int score = TextBuilder.computeScore(correctAnswerCount, percentage, numberOfQuestions, old_score);
        String result = TextBuilder.showResult(correctAnswerCount, "/15", resultLabel, "Total Skor : ", score);
        TextBuilder.showAndSaveScore(totalScoreLabel, result, pref, "totalScore", score);


    }
}
