/*
 * Drives the countdown on an n17kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n17kuis.updateTimerText, and the end puts a fixed message in
 * timerText at size 22.
 */
package app.timer.quiz17;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no17.n17kuis;

public class Quiz17Timer extends CountDownTimer {

    public final n17kuis quiz;

    public Quiz17Timer(n17kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n17kuis.updateTimerText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n17kuis.updateTimerText(quiz);
        quiz.timerText.setText("WAKTU ANDA TELAH HABIS");
        quiz.timerText.setTextSize(22);
    }
}
