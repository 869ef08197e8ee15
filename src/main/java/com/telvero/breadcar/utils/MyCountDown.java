/*
 * Counts down on a TextView used as a resend button, keeping it disabled while ticking and
 * restoring it at the end.
 */
package com.telvero.breadcar.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时: the button shows the seconds left and is disabled until the end.
 */
public class MyCountDown extends CountDownTimer {
    private TextView mTextView;

    public MyCountDown(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division rounds down, so 5400 ms left shows "5s后重新获取".
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    /**
     * cancel() does not call this, so a cancelled countdown leaves the button disabled with its
     * last text.
     */
    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText("重新获取");
    }
}
