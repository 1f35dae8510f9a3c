package solvenia.keji.ling.chen.com.solvenia.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a button-like text: while it runs the view shows the seconds left and takes no
 * clicks; at the end it shows its own text again.
 */
public class TimeUtil extends CountDownTimer {
    private final TextView mView;
    private final CharSequence mText;

    public TimeUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mView = view;
        mText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(mText);
    }
}
