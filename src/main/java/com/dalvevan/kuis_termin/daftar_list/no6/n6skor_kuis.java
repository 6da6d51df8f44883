package com.dalvevan.kuis_termin.daftar_list.no6;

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

// Nama Class                                     = Activity skor kuis
// Nama Layout                                    = q_skor_kuis.xml
// Nama File                                      = n6skor_kuis.java
public class n6skor_kuis extends AppCompatActivity {

    public Button restartButton , keyButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.q_skor_kuis);
        // menginisiasi setScreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        restartButton = (Button) findViewById(R.id.button);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this score screen, so pressing back from the new quiz does not
                // return to an old score.
                startActivity(new Intent(n6skor_kuis.this.getBaseContext(), n6kuis.class));
                finish();
            }
        });


        keyButton = (Button) findViewById(R.id.kunci);
        keyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no finish() here, so pressing back from the answer key returns to this
                // score screen.
                startActivity(new Intent(n6skor_kuis.this.getBaseContext(), n6kunci.class));
            }
        });
        // menginisiasi text skor
        TextView resultLabel = (TextView) findViewById(R.id.resultLabel);
        TextView totalScoreLabel = (TextView) findViewById(R.id.totalScoreLabel);

        //Mecoba mengetahui bisa tidaknya menangkap dari file n6kuis
        Intent intent = getIntent();
        // The value is 0 when this screen is opened without the extra.
        int score = intent.getIntExtra("RIGHT_ANSWER_COUNT",0);

        //mecatat penyimpanan
        SharedPreferences prefs = getSharedPreferences("belajarngaji", MODE_PRIVATE);
        int totalScore = prefs.getInt("totalScore", 0);

        //menghitung skor
        int quizScore = score *100/15; //soal kulitnya oada 1 halaman 15 item

        // score*100/15 uses integer division: 7 right gives 700/15 = 46, and 15 right gives 100.
        // That value is added to the one stored under "totalScore".
        int result = quizScore + totalScore;

        TextBuilder.showAndSaveScore(totalScoreLabel, TextBuilder.showResult(score,"/15",resultLabel,"Total Skor : ",result), prefs, "totalScore", result);

    }
}
