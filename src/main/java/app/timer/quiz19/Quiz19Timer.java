/*
 * Drives the countdown on an n19kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n19kuis.updateTimer, and the end puts a fixed message in timerText
 * at size 22.
 */
package app.timer.quiz19;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no19.n19kuis;

public class Quiz19Timer extends CountDownTimer {

    public final n19kuis quiz;

    public Quiz19Timer(n19kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n19kuis.updateTimer(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n19kuis.updateTimer(quiz);
        quiz.timerText.setText("WAKTU ANDA TELAH HABIS");
        quiz.timerText.setTextSize(22);
    }
}
