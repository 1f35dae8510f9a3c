/*
 * Connects ActDetailed to its layout: bind finds the required view SpreadDetails_rv in source,
 * casts it to TempRecyclerView and stores it in the activity's field, and unbind sets that field
 * back to null.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comDetailed;

import android.view.View;

import butterknife.ButterKnife;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ActDetailed$$ViewBinder<T extends ActDetailed> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.SpreadDetails_rv, "field 'SpreadDetails_rv'");
    target.SpreadDetails_rv = (TempRecyclerView) finder.castView(view, R.id.SpreadDetails_rv, "field 'SpreadDetails_rv'");
  }

  @Override public void unbind(T target) {
    target.SpreadDetails_rv = null;
  }
}
