/*
 * ButterKnife binder for ActMyExtension: bind fills its four view fields from the layout and sends
 * clicks on integral and recommend to OnViewClicked, and unbind clears the fields again.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActMyExtension$$ViewBinder<T extends ActMyExtension> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source layout, so each bound id must
    // exist in act_extension_layout.
    view = finder.findRequiredView(source, R.id.tuijian, "field 'tuijian'");
    target.tuijian = finder.castView(view, R.id.tuijian, "field 'tuijian'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.show_ewm, "field 'show_ewm'");
    target.show_ewm = finder.castView(view, R.id.show_ewm, "field 'show_ewm'");
    // integral is both a field and a click target, so the same found view also gets the debounced
    // listener.
    view = finder.findRequiredView(source, R.id.integral, "field 'integral' and method 'OnViewClicked'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // recommend is never stored in a field; only its listener is attached, yet the view must still
    // be present.
    view = finder.findRequiredView(source, R.id.recommend, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tuijian = null;
    target.jifen = null;
    target.show_ewm = null;
    target.integral = null;
  }
}
