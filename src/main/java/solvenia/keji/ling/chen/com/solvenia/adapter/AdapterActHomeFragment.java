/*
 * Feeds a pager from the fragment list given at construction and reports zero pages when that list
 * is null. The state-saving base class may destroy off-screen fragments and later rebuild them.
 */
package solvenia.keji.ling.chen.com.solvenia.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 主页Adapter
 */
public class AdapterActHomeFragment extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<Fragment> mListItems;


    public AdapterActHomeFragment(FragmentManager fm, Context c, List<Fragment> data) {
        super(fm);
        mContext = c;
        mListItems = data;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is kept by reference, so a caller that changes it must call
        // notifyDataSetChanged. position must be below getCount.
        return mListItems.get(position);
    }

    @Override
    public int getCount() {
        return mListItems == null ? 0 : mListItems.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Delegates to the base class, which saves the fragment's state and removes it so that
        // getItem can supply it again later.
        super.destroyItem(container, position, object);
    }
}
