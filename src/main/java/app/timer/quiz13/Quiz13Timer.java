/*
 * Runs the countdown of an n13kuis screen; when time runs out it stores zero, calls
 * n13kuis.updateCountdownText once more, then writes a fixed message into text_view_countdown at
 * text size 22.
 */
package app.timer.quiz13;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no13.n13kuis;

/**
 * Copies each tick's remaining time into timeLeftInMillis, then refreshes the countdown view.
 */
public class Quiz13Timer extends CountDownTimer {

    public final n13kuis quiz;

    public Quiz13Timer(n13kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftInMillis = millisUntilFinished;
        n13kuis.updateCountdownText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer never calls onTick with zero, so the zero is written here before that
        // final refresh.
        quiz.timeLeftInMillis = 0;
        n13kuis.updateCountdownText(quiz);
        quiz.text_view_countdown.setText("WAKTU ANDA TELAH HABIS");
        quiz.text_view_countdown.setTextSize(22);
    }
}
