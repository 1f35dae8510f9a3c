/*
 * Abstract TempActivity that leaves onTabReselect for subclasses to implement.
 */
package solvenia.keji.ling.chen.com.solvenia.base;

import com.lf.tempcore.tempActivity.TempActivity;

public abstract class BaseViewPagerActivity extends TempActivity implements OnTabReselectListener {
}
