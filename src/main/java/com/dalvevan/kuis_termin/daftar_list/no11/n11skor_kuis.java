/*
 * Shows the result of quiz 11 and keeps a running total score. The correct-answer count arrives in
 * the RIGHT_ANSWER_COUNT extra, is scaled to points out of 100, added to the total stored in
 * shared preferences, and saved back. One button starts the quiz again and closes this screen. The
 * other opens the answer key on top of it.
 */
package com.dalvevan.kuis_termin.daftar_list.no11;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.kuis_termin.R;

public class n11skor_kuis extends AppCompatActivity {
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
                Intent i = new Intent(getBaseContext(), n11kuis.class);
                // The quiz starts as a new activity whose onCreate rebuilds the question pool and
                // resets the counters.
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
                // This screen is not finished here, so pressing back in the key screen returns to
                // the result.
                startActivity(new Intent(getBaseContext(), n11kunci.class));
            }
        });

        final TextView resultLabel = (TextView)findViewById(R.id.resultLabel);
        final TextView totalScoreLabel = (TextView)findViewById(R.id.totalScoreLabel);

        //Get the number of correct answers
        int score = getIntent().getIntExtra("RIGHT_ANSWER_COUNT", 0);
        // get saved last score of last quizzes
        SharedPreferences mPrefs = getSharedPreferences("belajarngaji", MODE_PRIVATE);
        // The preference file and key match those in the quiz-12 score screen, so the total grows
        // across both quizzes; it is 0 on first use. Integer division truncates the new points: 7
        // correct gives 700 / 15 = 46, and 15 correct gives exactly 100.
        int tempTotalScore = mPrefs.getInt("totalScore", 0);
        // Update new score
        tempTotalScore = score * 100 / 15 + tempTotalScore;
        // number of correct out of... and Total score
        resultLabel.setText(score + "/15");
        totalScoreLabel.setText("Total Skor : " + tempTotalScore);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("totalScore", tempTotalScore);
        // apply stores the new total in the background without blocking onCreate.
        editor.apply();

    }//end onCreate method

}///End n11skor_kuis
