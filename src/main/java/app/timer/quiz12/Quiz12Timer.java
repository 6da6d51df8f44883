/*
 * Drives the countdown on an n12kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n12kuis.updateTimerText, and the end puts a fixed message in
 * timerLabel at size 22.
 */
package app.timer.quiz12;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no12.n12kuis;

public class Quiz12Timer extends CountDownTimer {

    public final n12kuis quiz;

    public Quiz12Timer(n12kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n12kuis.updateTimerText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n12kuis.updateTimerText(quiz);
        quiz.timerLabel.setText("WAKTU ANDA TELAH HABIS");
        quiz.timerLabel.setTextSize(22);
    }
}
