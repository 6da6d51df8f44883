/*
 * Shows the result of the first quiz and a running total score kept in SharedPreferences. It reads
 * the correct count from the RIGHT_ANSWER_COUNT extra, passes it with the stored totalScore to
 * TextBuilder.computeScore, displays both numbers and writes the new total back. Restart opens a
 * fresh n1kuis and closes this screen, while the key button opens n1kunci on top of it.
 */
package com.dalvevan.kuis_termin.daftar_list.no1;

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

public class n1skor_kuis extends AppCompatActivity {

    public Button restartButton;
    public Button kunciButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        restartButton = (Button) findViewById(R.id.button);
        restartButton.setOnClickListener (new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), n1kuis.class));
                // Finishing keeps this old score screen out of the back stack while the new quiz
                // runs.
                finish();
            }
        });

        kunciButton = (Button) findViewById(R.id.kunci);
        kunciButton.setOnClickListener (new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // This screen stays open, so backing out of the key returns here.
                startActivity(new Intent(getBaseContext(), n1kunci.class));
            }
        });

        TextView resultLabel = (TextView) findViewById(R.id.resultLabel);
        TextView totalScoreLabel = (TextView) findViewById(R.id.totalScoreLabel);
        // Falls back to 0 when the screen is opened without the extra.
        int correctCount = getIntent().getIntExtra("RIGHT_ANSWER_COUNT", 0);

        // The quiz 10 score screen uses the same file name and key, so the stored total is shared
        // between them.
        SharedPreferences myPreferences = getSharedPreferences("belajarngaji", MODE_PRIVATE);
        int skorAnda = myPreferences.getInt("totalScore", 0);
        // 100 and 15 go to computeScore together with the count and the previous total; 15 is the
        // quiz's question count.
        int nilai = 100;
        int lama_kuis = 15;
        int skor_akhir = TextBuilder.computeScore(correctCount, nilai, lama_kuis, skorAnda);

        // Shows the count against "/15" and the total label, then saves skor_akhir under
        // totalScore so the next result builds on it.
        TextBuilder.showAndSaveScore(totalScoreLabel, TextBuilder.showResult(correctCount, "/15", resultLabel,
                "Total Skor : ", skor_akhir), myPreferences, "totalScore", skor_akhir);

    }

}
