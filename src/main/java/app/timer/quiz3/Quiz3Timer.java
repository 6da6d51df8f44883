/*
 * Drives the countdown on an n3kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n3kuis.updateCountdownText, and the end puts a fixed message in
 * countdownLabel at size 22.
 */
package app.timer.quiz3;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no3.n3kuis;

public class Quiz3Timer extends CountDownTimer {

    public final n3kuis quiz;

    public Quiz3Timer(n3kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n3kuis.updateCountdownText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n3kuis.updateCountdownText(quiz);
        quiz.countdownLabel.setText("WAKTU ANDA TELAH HABIS");
        quiz.countdownLabel.setTextSize(22);
    }
}
