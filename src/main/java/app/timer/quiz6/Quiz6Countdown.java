/*
 * Runs the countdown for one quiz screen. Each tick stores the remaining milliseconds in the quiz
 * object and calls n6kuis.updateCountdown to redraw it. At the end the time is set to zero and
 * redrawn.
 */
package app.timer.quiz6;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no6.n6kuis;

public class Quiz6Countdown extends CountDownTimer {

    public final n6kuis quiz;

    public Quiz6Countdown(n6kuis quiz, long millisFuture, long countDownInterval) {
        super(millisFuture, countDownInterval);
        this.quiz = quiz;}

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n6kuis.updateCountdown(quiz);
    }

    @Override
    public void onFinish() {
        quiz.timeLeftMillis = 0;
        n6kuis.updateCountdown(quiz);
        // This runs after the redraw, so this message is the text the view is left showing.
        quiz.countdownView.setText("WAKTU ANDA TELAH HABIS");
        quiz.countdownView.setTextSize(22);
    }
}
