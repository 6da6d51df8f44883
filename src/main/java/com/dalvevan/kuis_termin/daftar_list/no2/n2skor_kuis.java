/*
 * Shows the outcome of one quiz 2 run and folds it into a stored running total. The count of right
 * answers comes in the "RIGHT_ANSWER_COUNT" extra and is shown out of 15. It is then converted to
 * a whole percentage and added to "totalScore" in the "belajarngaji" preferences file, the same
 * file and key n19skor_kuis uses. The restart button opens a fresh quiz and finishes this screen,
 * while the key button opens n2kunci above it.
 */
package com.dalvevan.kuis_termin.daftar_list.no2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.kuis_termin.R;

public class n2skor_kuis extends AppCompatActivity {

    public Button restartButton;
    public Button kunciButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        restartButton = (Button)findViewById(R.id.button);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getBaseContext(), n2kuis.class));

                // Finishing here keeps this result screen out of the back stack once the new quiz
                // starts.
                finish();

            }
        });

        kunciButton = (Button)findViewById(R.id.kunci);
        kunciButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This screen stays open, so back from the key lands here again.
                startActivity(new Intent(getBaseContext(), n2kunci.class));

            }
        });

        TextView resultLabel = (TextView)findViewById(R.id.resultLabel);
        TextView totalScoreLabel = (TextView)findViewById(R.id.totalScoreLabel);

        // Falls back to 0 if no extra was sent.
        int score = getIntent().getIntExtra("RIGHT_ANSWER_COUNT", 0);

        resultLabel.setText(new StringBuilder().append(score).append("/15").toString());
        

        SharedPreferences sharedPreferences = getSharedPreferences("belajarngaji", Context.MODE_PRIVATE);
        // The past total is read, and the new total written, under the same key "totalScore".
        int pastScore = sharedPreferences.getInt("totalScore", 0);

        // Truncated percentage: 14 right gives 1400 / 15 = 93, 1 right gives 6 and 15 right gives
        // 100.
        int ngajinow = score * 100 / 15;
        int totalScore = pastScore + ngajinow;

        totalScoreLabel.setText(new StringBuilder().append("Total Skor : ").append(totalScore).toString());

        // apply() saves the new total without waiting for the write. Results from both quizzes
        // accumulate under this one key.
        sharedPreferences.edit().putInt("totalScore", totalScore).apply();
    }
}
