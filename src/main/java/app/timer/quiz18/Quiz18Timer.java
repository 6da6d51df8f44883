/*
 * Drives the countdown on an n18kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n18kuis.updateTimerText, and the end puts a fixed message in
 * timerText at size 22.
 */
package app.timer.quiz18;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no18.n18kuis;

public class Quiz18Timer extends CountDownTimer {

    public final n18kuis quiz;

    public Quiz18Timer(n18kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n18kuis.updateTimerText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n18kuis.updateTimerText(quiz);
        quiz.timerText.setText("WAKTU ANDA TELAH HABIS");
        quiz.timerText.setTextSize(22);
    }
}
