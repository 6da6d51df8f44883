/*
 * Drives the countdown on an n1kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n1kuis.updateTimerText, and the end swaps in a fixed message at
 * size 22.
 */
package app.timer.quiz1;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no1.n1kuis;

public class Quiz1Timer extends CountDownTimer {

    public final n1kuis quiz;

    public Quiz1Timer(n1kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n1kuis.updateTimerText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n1kuis.updateTimerText(quiz);
        quiz.countdownText.setText("WAKTU ANDA TELAH HABIS");
        quiz.countdownText.setTextSize(22);
    }
}
