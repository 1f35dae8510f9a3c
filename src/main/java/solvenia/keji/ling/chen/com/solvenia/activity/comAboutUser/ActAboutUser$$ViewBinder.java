/*
 * Generated-style binder for ActAboutUser. bind finds the three TextViews in the given source,
 * casts them into the target's fields, and routes debounced clicks on the phone view to
 * OnViewClicked. unbind nulls those fields.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comAboutUser;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActAboutUser$$ViewBinder<T extends ActAboutUser> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sverVersionNo, "field 'sverVersionNo'");
    target.sverVersionNo = finder.castView(view, R.id.sverVersionNo, "field 'sverVersionNo'");
    view = finder.findRequiredView(source, R.id.proContext, "field 'proContext'");
    target.proContext = finder.castView(view, R.id.proContext, "field 'proContext'");
    // The view is looked up once, then stored in the field and given the click listener, so the
    // field and the handler share the same instance.
    view = finder.findRequiredView(source, R.id.proTel, "field 'proTel' and method 'OnViewClicked'");
    target.proTel = finder.castView(view, R.id.proTel, "field 'proTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.sverVersionNo = null;
    target.proContext = null;
    target.proTel = null;
  }
}
