/*
 * Drives the countdown on an n11kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n11kuis.updateTimerText, and the end puts a fixed message in
 * timerLabel at size 22.
 */
package app.timer.quiz11;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no11.n11kuis;

public class Quiz11Timer extends CountDownTimer {

    public final n11kuis quiz;

    public Quiz11Timer(n11kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n11kuis.updateTimerText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n11kuis.updateTimerText(quiz);
        quiz.timerLabel.setText("WAKTU ANDA TELAH HABIS");
        quiz.timerLabel.setTextSize(22);
    }
}
