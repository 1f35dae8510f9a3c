/*
 * ButterKnife binder for the forget-password screen. bind looks up each view by id in source,
 * casts it into the matching field on the target and attaches click listeners to three of the
 * views. unbind clears those fields again. bind has to run after the layout is in place, because
 * every lookup is required.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comforgetpassword;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActForgetPassword$$ViewBinder<T extends ActForgetPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'OnViewClicked'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    // The debouncing listener drops rapid repeat taps; phone, publish_password and button_left all
    // forward to the same OnViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.publish_password, "field 'publish_password' and method 'OnViewClicked'");
    target.publish_password = finder.castView(view, R.id.publish_password, "field 'publish_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_left, "field 'button_left' and method 'OnViewClicked'");
    target.button_left = finder.castView(view, R.id.button_left, "field 'button_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all seven view references; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.phone = null;
    target.code = null;
    target.password = null;
    target.publish_password = null;
    target.button_left = null;
  }
}
