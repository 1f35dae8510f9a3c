/*
 * Wires the password-change screen's views to its activity. bind looks up the three password
 * fields by id, casts them into the target's fields, and gives the confirm view a debouncing click
 * listener that forwards to OnViewClicked. unbind clears the three field references.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPassWord;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActModifyPassWord$$ViewBinder<T extends ActModifyPassWord> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.old_password, "field 'old_password'");
    target.old_password = finder.castView(view, R.id.old_password, "field 'old_password'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'new_password'");
    target.new_password = finder.castView(view, R.id.new_password, "field 'new_password'");
    view = finder.findRequiredView(source, R.id.re_password, "field 're_password'");
    target.re_password = finder.castView(view, R.id.re_password, "field 're_password'");
    // The confirm view is looked up only to attach its listener. No field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.old_password = null;
    target.new_password = null;
    target.re_password = null;
  }
}
