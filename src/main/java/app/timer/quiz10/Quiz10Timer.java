/*
 * Drives the countdown on an n10kuis screen: each tick copies the remaining milliseconds into
 * q10.timeLeftMillis and calls n10kuis.updateTimerText, and the end swaps in a fixed message at
 * size 22.
 */
package app.timer.quiz10;

import android.os.CountDownTimer;

import com.dalvevan.kuis_termin.daftar_list.no10.n10kuis;

public class Quiz10Timer extends CountDownTimer {

    public final n10kuis q10;

    public Quiz10Timer(n10kuis q10, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.q10 = q10;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        q10.timeLeftMillis = millisUntilFinished;
        n10kuis.updateTimerText(q10);
    }

    @Override
    public void onFinish() {
        // CountDownTimer sends no onTick with zero, so zero is stored here before the last
        // refresh.
        q10.timeLeftMillis = 0;
        n10kuis.updateTimerText(q10);
        q10.countdownText.setText("WAKTU ANDA TELAH HABIS");
        q10.countdownText.setTextSize(22);
    }
}
