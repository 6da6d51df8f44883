/*
 * Drives the countdown on an n15kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n15kuis.updateCountDownText, and the end puts a fixed message in
 * timerText at size 22.
 */
package app.timer.quiz15;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no15.n15kuis;

public class Quiz15Timer extends CountDownTimer {

    public final n15kuis quiz;

    public Quiz15Timer(n15kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n15kuis.updateCountDownText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n15kuis.updateCountDownText(quiz);
        quiz.timerText.setText("WAKTU ANDA TELAH HABIS");
        quiz.timerText.setTextSize(22);
    }
}
