/*
 * Runs the countdown for one quiz screen. Each tick stores the remaining milliseconds in the quiz
 * object and calls n7kuis.updateCountdown to redraw it. At the end the time is set to zero and
 * redrawn.
 */
package app.timer.quiz7;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no7.n7kuis;

public class Quiz7Countdown extends CountDownTimer {

    public final n7kuis quiz;

    public Quiz7Countdown(n7kuis quiz, long millisFuture, long countDownInterval) {
        super(millisFuture, countDownInterval);
        this.quiz = quiz;}

    @Override
    public void onTick(long millisUntilFinished) {
        quiz.timeLeftMillis = millisUntilFinished;
        n7kuis.updateCountdown(quiz);
    }

    @Override
    public void onFinish() {
        quiz.timeLeftMillis = 0;
        n7kuis.updateCountdown(quiz);
        // This runs after the redraw, so this message is the text the view is left showing.
        quiz.countdownView.setText("WAKTU ANDA TELAH HABIS");
        quiz.countdownView.setTextSize(22);
    }
}
