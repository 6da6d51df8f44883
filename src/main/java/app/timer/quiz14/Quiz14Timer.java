package app.timer.quiz14;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no14.n14kuis;

/**
 * Copies each tick's remaining time into remainingMillis, then refreshes the countdown view.
 */
public class Quiz14Timer extends CountDownTimer {

    public final n14kuis quiz;

    public Quiz14Timer(n14kuis quiz, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.remainingMillis = millisUntilFinished;
        n14kuis.updateCountdownDisplay(quiz);
    }

    @Override
    public void onFinish() {
        // Ticks never report zero, so the end state is set here.
        quiz.remainingMillis = 0;
        n14kuis.updateCountdownDisplay(quiz);
        quiz.countdownView.setText("WAKTU ANDA TELAH HABIS");
        quiz.countdownView.setTextSize(22);
    }
}
