/*
 * Binds the activity's list field. bind finds the view with id sys_message_list in source, casts
 * it to TempRecyclerView and stores it on the target. unbind sets that field back to null, so the
 * target no longer holds the view.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comOrderMessage;

import android.view.View;

import butterknife.ButterKnife;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ActOrderMessage$$ViewBinder<T extends ActOrderMessage> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.sys_message_list, "field 'sys_message_list'");
        target.sys_message_list = (TempRecyclerView) finder.castView(view, R.id.sys_message_list, "field 'sys_message_list'");
    }

    @Override
    public void unbind(T target) {
        target.sys_message_list = null;
    }
}
