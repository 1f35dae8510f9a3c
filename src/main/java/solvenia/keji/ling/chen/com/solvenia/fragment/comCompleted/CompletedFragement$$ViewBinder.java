/*
 * Looks up the required view with the list id in the given source, casts it, and stores it in the
 * fragment's list field; unbind sets that field back to null.
 */
package solvenia.keji.ling.chen.com.solvenia.fragment.comCompleted;

import android.view.View;

import butterknife.ButterKnife;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class CompletedFragement$$ViewBinder<T extends CompletedFragement> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    target.frag_order_pending_rcv = finder.castView(view, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
  }

  @Override
  public void unbind(T target) {
    target.frag_order_pending_rcv = null;
  }
}
