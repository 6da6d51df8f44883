/*
 * Shows the result of quiz 12 and adds it to a running total score. The correct-answer count comes
 * in the RIGHT_ANSWER_COUNT extra, is scaled to points out of 100, added to the stored total, and
 * written back to shared preferences. One button restarts the quiz and closes this screen. The
 * other opens the quiz-12 answer key above it.
 */
package com.dalvevan.kuis_termin.daftar_list.no12;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.kuis_termin.R;

public class n12skor_kuis extends AppCompatActivity {
    //UI
    public Button nextButton;
    public Button kunciButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_skor_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        nextButton = (Button)findViewById(R.id.button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Restart the quiz
                Intent i = new Intent(getBaseContext(), n12kuis.class);
                // A new quiz activity starts, and its onCreate refills the question pool and
                // resets its counters.
                startActivity(i);
                //Close this screen
                finish();
            }
        });

        // Lihat Kunci Pelajaran
        kunciButton = (Button)findViewById(R.id.kunci);
        kunciButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays open underneath, so back from the key screen comes back to the
                // result.
                startActivity(new Intent(getBaseContext(), n12kunci.class));
            }
        });

        final TextView resultLabel = (TextView)findViewById(R.id.resultLabel);
        final TextView totalScoreLabel = (TextView)findViewById(R.id.totalScoreLabel);

        //Get the number of correct answers
        int score = getIntent().getIntExtra("RIGHT_ANSWER_COUNT", 0);
        // get saved last score of last quizzes
        SharedPreferences mPrefs = getSharedPreferences("belajarngaji", MODE_PRIVATE);
        // The same preference file and key are used by the quiz-11 score screen, so both quizzes
        // feed one total, which starts at 0. The new points use integer division: 11 correct gives
        // 1100 / 15 = 73, and 0 correct adds nothing.
        int tempTotalScore = mPrefs.getInt("totalScore", 0);
        // Update new score
        tempTotalScore = score * 100 / 15 + tempTotalScore;
        // number of correct out of... and Total score
        resultLabel.setText(score + "/15");
        totalScoreLabel.setText("Total Skor : " + tempTotalScore);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("totalScore", tempTotalScore);
        // apply saves the total asynchronously, so onCreate is not held up by the write.
        editor.apply();

    }//end onCreate method

}///End n12skor_kuis
