/*
 * Counts down a resend-code button: the TextView shows the seconds left and stays unclickable,
 * then reads send_again and becomes clickable when the timer ends.
 */
package com.ps.godana.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ps.godana.App;
import com.working.process.R;

public class CodeCountDownTimer extends CountDownTimer {
    private TextView tv;

    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv=tv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows 59.
        tv.setText(millisUntilFinished / 1000 + App.getAppContext().getString(R.string.miao));
        tv.setClickable(false);
    }

    @Override
    public void onFinish() {
        tv.setText(App.getAppContext().getString(R.string.send_again));
        tv.setClickable(true);
    }
}
