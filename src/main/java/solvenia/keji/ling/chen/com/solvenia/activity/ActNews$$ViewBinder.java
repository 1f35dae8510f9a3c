/*
 * Butter Knife binder for ActNews: bind finds the required recycler view by id, failing if it is
 * absent, and casts it into the target's field; unbind sets that field back to null.
 */
package solvenia.keji.ling.chen.com.solvenia.activity;

import android.view.View;

import butterknife.ButterKnife;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ActNews$$ViewBinder<T extends ActNews> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    target.frag_order_pending_rcv = (TempRecyclerView) finder.castView(view, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
  }

  @Override public void unbind(T target) {
    target.frag_order_pending_rcv = null;
  }
}
