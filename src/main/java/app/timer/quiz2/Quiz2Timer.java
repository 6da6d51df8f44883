/*
 * Drives the countdown on an n2kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n2kuis.updateTimer, and the end puts a fixed message in timerText
 * at size 22.
 */
package app.timer.quiz2;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no2.n2kuis;

public class Quiz2Timer extends CountDownTimer {

    public final n2kuis quiz;

    public Quiz2Timer(n2kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n2kuis.updateTimer(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n2kuis.updateTimer(quiz);
        quiz.timerText.setText("WAKTU ANDA TELAH HABIS");
        quiz.timerText.setTextSize(22);
    }
}
