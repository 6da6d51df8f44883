/*
 * Runs the countdown for one quiz screen. Each tick stores the remaining milliseconds in the quiz
 * object and calls n5kuis.updateTimerDisplay to redraw it. At the end the time is set to zero and
 * redrawn.
 */
package app.timer.quiz5;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no5.n5kuis;

public class Quiz5Countdown extends CountDownTimer {

    public final n5kuis quiz;

    public Quiz5Countdown(n5kuis quiz, long millisFuture, long countDownInterval) {
        super(millisFuture, countDownInterval);
        this.quiz = quiz;}

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n5kuis.updateTimerDisplay(quiz);
    }

    @Override
    public void onFinish() {
        quiz.timeLeftMillis = 0;
        n5kuis.updateTimerDisplay(quiz);
        // This runs after the redraw, so this message is the text the view is left showing.
        quiz.countdownView.setText("WAKTU ANDA TELAH HABIS");
        quiz.countdownView.setTextSize(22);
    }
}
