/*
 * Shows the result of a finished quiz and keeps a running total. It reads the right-answer count
 * from the starting Intent, converts it to points out of 100, adds the total stored in shared
 * preferences and saves the new sum. One button starts n3kuis again and closes this screen; the
 * other opens n3kunci on top of it.
 */
package com.dalvevan.kuis_termin.daftar_list.no3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.kuis_termin.R;

public class n3skor_kuis extends AppCompatActivity {

    public Button kuisButton;
    public Button kunciButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The retake button finishes this screen, so back from the new quiz does not return to an
        // old result.
        kuisButton = (Button) findViewById(R.id.button);
        kuisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), n3kuis.class));
                finish();
            }
        });

        kunciButton = (Button) findViewById(R.id.kunci);
        kunciButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish() here, so back from the key returns to this result screen.
                startActivity(new Intent(getBaseContext(), n3kunci.class));
            }
        });

        TextView resultLabel = (TextView) findViewById(R.id.resultLabel);
        TextView scoreLabel = (TextView) findViewById(R.id.totalScoreLabel);

        // Dapatkan skor dari aktivitas sebelumnya
        Intent intent = getIntent();
        // 0 when the Intent carries no count.
        int score = intent.getIntExtra("RIGHT_ANSWER_COUNT", 0);

        // Manipulasi data yang disimpan di dalam perangkat
        SharedPreferences settings = getSharedPreferences("belajarngaji", MODE_PRIVATE);

        // The preferences file and key match those of the other quiz's score screen, so the stored
        // total adds up across both quizzes.
        int previousScore = settings.getInt("totalScore", 0);

        // Integer arithmetic: 7 right gives 700 / 15 = 46, and 15 right gives 100; the remainder
        // is dropped.
        int totalScore  = score * 100 / 15;
        totalScore += previousScore;

        resultLabel.setText("Total Skor : "+ score +"/15");
        scoreLabel.setText(Integer.toString(totalScore));

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(
                "totalScore", totalScore);
        // apply() stores the new total in the background without blocking the UI.
        editor.apply();
    }
}
