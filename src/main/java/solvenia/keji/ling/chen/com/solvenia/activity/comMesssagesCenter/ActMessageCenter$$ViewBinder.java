/*
 * Wires the message center's views into its activity. bind finds the two count labels and casts
 * them into the activity's fields, then gives the notification and property rows debouncing click
 * listeners. Both listeners call the same handler, which tells them apart by view ID. unbind
 * clears the label references.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActMessageCenter$$ViewBinder<T extends ActMessageCenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_message_center_notice_num, "field 'act_message_center_notice_num'");
    target.act_message_center_notice_num = finder.castView(view, R.id.act_message_center_notice_num, "field 'act_message_center_notice_num'");
    view = finder.findRequiredView(source, R.id.act_message_center_property_num, "field 'act_message_center_property_num'");
    target.act_message_center_property_num = finder.castView(view, R.id.act_message_center_property_num, "field 'act_message_center_property_num'");
    // The local view is reused for each lookup; each listener captures target rather than view, so
    // reassigning view does not change which handler a row calls.
    view = finder.findRequiredView(source, R.id.act_message_center_notification, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_message_center_property, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the two labels are cleared; both rows keep their listeners.
   */
  @Override public void unbind(T target) {
    target.act_message_center_notice_num = null;
    target.act_message_center_property_num = null;
  }
}
