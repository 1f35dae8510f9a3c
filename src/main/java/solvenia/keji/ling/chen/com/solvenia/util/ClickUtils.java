package solvenia.keji.ling.chen.com.solvenia.util;

/**
 * Guards a send against a repeated tap.
 */
public class ClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True for a first click and for one at least MIN_CLICK_DELAY_TIME ms after the last accepted
     * one; false for a repeat inside that window.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
