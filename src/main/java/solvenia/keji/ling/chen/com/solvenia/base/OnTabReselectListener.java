/*
 * Implemented by BaseViewPagerActivity subclasses to receive onTabReselect.
 */
package solvenia.keji.ling.chen.com.solvenia.base;

public interface OnTabReselectListener {
    // 当前tab被用户再次选择
    void onTabReselect();
}
