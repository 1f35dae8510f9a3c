/*
 * Connects ActIntegral to its layout. bind finds the required views integral_rv and now_jifen in
 * source, casts them to TempRecyclerView and TextView, and assigns the activity's fields. unbind
 * sets both back to null. findRequiredView throws when an id is missing from the layout.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comIntegral;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ActIntegral$$ViewBinder<T extends ActIntegral> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.integral_rv, "field 'integral_rv'");
    target.integral_rv = (TempRecyclerView) finder.castView(view, R.id.integral_rv, "field 'integral_rv'");
    view = finder.findRequiredView(source, R.id.now_jifen, "field 'now_jifen'");
    target.now_jifen = (TextView) finder.castView(view, R.id.now_jifen, "field 'now_jifen'");
  }

  @Override public void unbind(T target) {
    target.integral_rv = null;
    target.now_jifen = null;
  }
}
