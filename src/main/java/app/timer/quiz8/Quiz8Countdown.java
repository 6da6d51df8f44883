/*
 * Runs the countdown for one quiz screen. Each tick stores the remaining milliseconds in the quiz
 * object and calls n8kuis.updateTimerDisplay to redraw it. At the end the time is set to zero and
 * redrawn.
 */
package app.timer.quiz8;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no8.n8kuis;

public class Quiz8Countdown extends CountDownTimer {

    public final n8kuis quiz;

    public Quiz8Countdown(n8kuis quiz, long millisFuture, long countDownInterval) {
        super(millisFuture, countDownInterval);
        this.quiz = quiz;}

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n8kuis.updateTimerDisplay(quiz);
    }

    @Override
    public void onFinish() {
        quiz.timeLeftMillis = 0;
        n8kuis.updateTimerDisplay(quiz);
        // This runs after the redraw, so this message is the text the view is left showing.
        quiz.countdownView.setText("WAKTU ANDA TELAH HABIS");
        quiz.countdownView.setTextSize(22);
    }
}
