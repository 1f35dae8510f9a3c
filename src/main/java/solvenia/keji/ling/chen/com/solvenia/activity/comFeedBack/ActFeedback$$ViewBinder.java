/*
 * Wires the feedback screen's views into its activity. bind looks up the content and contact
 * fields by resource ID, casts them into the activity's fields, and routes taps on the confirm
 * button to the activity's click handler. unbind clears the two field references.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comFeedBack;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActFeedback$$ViewBinder<T extends ActFeedback> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error that is raised when this ID is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.act_suggest_content, "field 'act_suggest_content'");
    target.act_suggest_content = finder.castView(view, R.id.act_suggest_content, "field 'act_suggest_content'");
    view = finder.findRequiredView(source, R.id.act_suggest_tel, "field 'act_suggest_tel'");
    target.act_suggest_tel = finder.castView(view, R.id.act_suggest_tel, "field 'act_suggest_tel'");
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    // The debouncing listener drops taps that arrive right after one it has already passed on, so
    // a fast double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared; the confirm button keeps its listener.
   */
  @Override public void unbind(T target) {
    target.act_suggest_content = null;
    target.act_suggest_tel = null;
  }
}
