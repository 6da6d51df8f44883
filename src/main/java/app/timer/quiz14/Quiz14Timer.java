/*
 * Runs the countdown of an n14kuis screen; when time runs out it stores zero, calls
 * n14kuis.updateCountdownText once more, then writes a fixed message into text_view_countdown at
 * text size 22.
 */
package app.timer.quiz14;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no14.n14kuis;

/**
 * Copies each tick's remaining time into timeLeftInMillis, then refreshes the countdown view.
 */
public class Quiz14Timer extends CountDownTimer {

    public final n14kuis quiz;

    public Quiz14Timer(n14kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftInMillis = millisUntilFinished;
        n14kuis.updateCountdownText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer never calls onTick with zero, so the zero is written here before that
        // final refresh.
        quiz.timeLeftInMillis = 0;
        n14kuis.updateCountdownText(quiz);
        quiz.text_view_countdown.setText("WAKTU ANDA TELAH HABIS");
        quiz.text_view_countdown.setTextSize(22);
    }
}
