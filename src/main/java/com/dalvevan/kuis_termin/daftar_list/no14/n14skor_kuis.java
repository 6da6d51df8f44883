/*
 * Shows the result after quiz 14. The correct count from "RIGHT_ANSWER_COUNT" and the "totalScore"
 * value in the "belajarngaji" preferences go into TextBuilder.computeScore, and the result is
 * handed to showResult and showAndSaveScore. Restart launches a new n14kuis and closes this
 * screen, while the answer-key button opens n14kunci above it. n13skor_kuis reads and writes the
 * same preferences file and key.
 */
package com.dalvevan.kuis_termin.daftar_list.no14;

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

public class n14skor_kuis extends AppCompatActivity {

    public Button restartButton, answerKeyButton;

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
                // Closing the score screen means back from the new quiz skips the old result.
                startActivity(new Intent(getBaseContext(), n14kuis.class));
                finish();
            }
        });

        answerKeyButton = (Button) findViewById(R.id.kunci);

        answerKeyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This screen is not finished, so back from the key returns here.
                startActivity(new Intent(getBaseContext(), n14kunci.class));
            }
        });

        TextView hasil = findViewById(R.id.resultLabel);
        TextView totalSkor = findViewById(R.id.totalScoreLabel);

        // It is 0 when the extra is missing, which scores the same as no correct answers.
        int jumlahSkor = getIntent().getIntExtra("RIGHT_ANSWER_COUNT",0);
        // The value read under "totalScore" defaults to 0 when nothing is stored.
        SharedPreferences sSkor = getSharedPreferences("belajarngaji", MODE_PRIVATE);
        // Called with the correct count, 100, the total of 15 questions and the stored value. The
        // result goes to showResult and then to showAndSaveScore with the same preferences and
        // "totalScore" key, where the next score screen reads it back.
        int skorAkhir = TextBuilder.computeScore(jumlahSkor, 100, 15, sSkor.getInt("totalScore",0));
        String teksTotalSkor = TextBuilder.showResult(jumlahSkor,"/15", hasil,"Total Skor : ", skorAkhir);
        TextBuilder.showAndSaveScore(totalSkor,teksTotalSkor,sSkor,"totalScore", skorAkhir);
    }
}
