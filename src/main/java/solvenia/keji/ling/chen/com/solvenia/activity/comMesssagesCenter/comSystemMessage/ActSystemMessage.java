/*
 * Shows system messages as a paged list, using the same layout, act_order_message, as the order
 * message screen. bindValues builds the presenter, gives the list a listener that requests pages
 * through the presenter, and attaches the adapter before the first load. Results come back through
 * findMallMessageSuccess and the load callbacks, and this class passes those on to the list.
 * onRestart reloads the list when the screen returns.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comSystemMessage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.adapter.SysMessageAdapter;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallMessage;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ActSystemMessage extends TempActivity implements ViewSystemMessageI {
    @Bind(R.id.sys_message_list)
    TempRecyclerView sys_message_list;

    private PreSystemMessageI mPreI;
    private SysMessageAdapter mSysMessageAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_message);
    }

    @Override
    protected void findViews() {
        final Toolbar toolbar = findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar.setNavigationIcon(R.mipmap.fh);
            TextView title = toolbar.findViewById(R.id.toolbar_title);
            if (title != null) {
                title.setText("系统消息");
                title.setTextColor(Color.parseColor("#1C1C1C"));
                title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        // The presenter is created before the listener is set, so page requests find a presenter
        // in place.
        mPreI = new PreSystemMessageImpl(this);

        sys_message_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sys_message_list.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                // Page and size are sent as strings; page 1 with size 10 becomes "1" and "10".
                mPreI.findMallMessage(currentPage + "", pageSize + "");
            }
        });
        mSysMessageAdapter = new SysMessageAdapter(this);
        sys_message_list.setAdapter(mSysMessageAdapter);
        // This comes last in setup, after the adapter and listener are attached, so the list has
        // both when it loads.
        sys_message_list.refreshing();
        sys_message_list.forceToRefresh();
        sys_message_list.getErrorLayout().setNotNetImg(R.mipmap.zwxx);
    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    public void onLoadFinish() {
        sys_message_list.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException ex) {
        sys_message_list.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        sys_message_list.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void findMallMessageSuccess(RespMallMessage data) {
        // A result with no message list changes nothing: the shown items and totalCount stay as
        // they were, while the presenter still reports the load as finished.
        if (data.getResult().getSearchs() != null) {
            // isMore chooses between appending a later page and replacing the whole list on a
            // first load.
            if (sys_message_list.isMore()) {
                mSysMessageAdapter.addAll(data.getResult().getSearchs());
            } else {
                // totalCount is the number of messages in all, so later pages load on scrolling.
                sys_message_list.totalCount = data.getResult().getSize();
                mSysMessageAdapter.setDataList(data.getResult().getSearchs());
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sys_message_list.refreshing();
        sys_message_list.forceToRefresh();
    }
}
