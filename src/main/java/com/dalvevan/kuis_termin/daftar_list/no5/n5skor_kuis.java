/*
 * Shows the result of a finished quiz and adds it to a running total kept in SharedPreferences.
 * The number of right answers arrives as the RIGHT_ANSWER_COUNT extra; one button restarts the
 * quiz and the other opens the answer key.
 */
package com.dalvevan.kuis_termin.daftar_list.no5;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.kuis_termin.R;

public class n5skor_kuis extends AppCompatActivity {

    public Button kunciButton;
    public Button restartButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        restartButton = findViewById(R.id.button);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new n5kuis and finishing this screen gives a fresh quiz, since n5kuis
                // rebuilds its question list in onCreate.
                startActivity(new Intent(getBaseContext(), n5kuis.class));
                finish();
            }
        });

        kunciButton = findViewById(R.id.kunci);
        kunciButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so back from the key returns here.
                startActivity(new Intent(getBaseContext(), n5kunci.class));
            }
        });

        TextView resultLabel = findViewById(R.id.resultLabel);
        TextView totalScoreLabel = findViewById(R.id.totalScoreLabel);

        // Falls back to 0 when the extra is absent.
        int score = getIntent().getIntExtra("RIGHT_ANSWER_COUNT", 0);

        // n4skor_kuis uses the same preferences file and "totalScore" key, so both quizzes add to
        // one total.
        SharedPreferences pref = getSharedPreferences("belajarngaji", MODE_PRIVATE);

        int oldScore = pref.getInt("totalScore", 0);
        // Integer division turns the count into points out of 100: 15 gives 100, 4 gives 400 / 15
        // = 26, 0 gives 0.
        int totalScore = oldScore + (score * 100 / 15);

        resultLabel.setText(score + "/15");

        totalScoreLabel.setText("Total Skor : " + totalScore);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("totalScore", totalScore);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
