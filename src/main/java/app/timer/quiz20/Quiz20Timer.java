/*
 * Drives the countdown on an n20kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n20kuis.updateCountdownText, and the end puts a fixed message in
 * countdownLabel at size 22.
 */
package app.timer.quiz20;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no20.n20kuis;

public class Quiz20Timer extends CountDownTimer {

    public final n20kuis quiz;

    public Quiz20Timer(n20kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n20kuis.updateCountdownText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n20kuis.updateCountdownText(quiz);
        quiz.countdownLabel.setText("WAKTU ANDA TELAH HABIS");
        quiz.countdownLabel.setTextSize(22);
    }
}
