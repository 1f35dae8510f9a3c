/*
 * Fills the fragment's frag_order_pending_rcv field with the required list view found in the
 * finder source, and sets it back to null on unbind, which the fragment's null checks rely on.
 */
package solvenia.keji.ling.chen.com.solvenia.fragment;

import android.view.View;

import butterknife.ButterKnife;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class MainFragement$$ViewBinder<T extends solvenia.keji.ling.chen.com.solvenia.fragment.MainFragement> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is given the field description to use in its error message when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    target.frag_order_pending_rcv = finder.castView(view, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
  }

  @Override
  public void unbind(T target) {
    target.frag_order_pending_rcv = null;
  }
}
