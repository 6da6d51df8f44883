/*
 * Drives the countdown on an n16kuis screen: each tick copies the remaining milliseconds into
 * quiz.timeLeftMillis and calls n16kuis.updateCountDownText, and the end puts a fixed message in
 * timerText at size 22.
 */
package app.timer.quiz16;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no16.n16kuis;

public class Quiz16Timer extends CountDownTimer {

    public final n16kuis quiz;

    public Quiz16Timer(n16kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n16kuis.updateCountDownText(quiz);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        quiz.timeLeftMillis = 0;
        n16kuis.updateCountDownText(quiz);
        quiz.timerText.setText("WAKTU ANDA TELAH HABIS");
        quiz.timerText.setTextSize(22);
    }
}
