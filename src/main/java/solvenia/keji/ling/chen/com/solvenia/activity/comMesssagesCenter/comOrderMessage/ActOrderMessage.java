/*
 * Shows order messages as a paged list and passes each load result on to that list. bindValues
 * builds the presenter, then gives the list a page listener that asks the presenter for a page.
 * The presenter answers through findMallOrderMessageSucceess and the load callbacks, and this
 * class forwards those to the list. sys_message_list must be bound before bindValues runs, since
 * bindValues uses it without a check. onRestart starts a new load, so the list is current when the
 * screen comes back.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comMesssagesCenter.comOrderMessage;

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
import solvenia.keji.ling.chen.com.solvenia.adapter.MessageAdapter;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ActOrderMessage extends TempActivity implements ViewOrderMessageI {
    @Bind(R.id.sys_message_list)
    TempRecyclerView sys_message_list;

    private PreOrderMessageI mPreI;
    private MessageAdapter mOrderAdapter;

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
                title.setText("通知消息");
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
        // The presenter is set before the page listener below, so any page request the listener
        // makes finds the presenter in place.
        mPreI = new PreOrderMessageImpl(this);

        sys_message_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mOrderAdapter = new MessageAdapter(this);
        sys_message_list.setAdapter(mOrderAdapter);
        sys_message_list.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallOrderMessage(currentPage + "", pageSize + "");
            }
        });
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
    public void findMallOrderMessageSucceess(ResponseMessage data) {
        // On a later page the new items are appended. On a first load the total is stored and the
        // list is replaced: a result of size 25 that holds 10 items sets totalCount to 25 and
        // shows those 10.
        if (sys_message_list.isMore()) {
            mOrderAdapter.addAll(data.getResult().getSearchs());
        } else {
            sys_message_list.totalCount = data.getResult().getSize();
            mOrderAdapter.setDataList(data.getResult().getSearchs());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skips the reload when the list field is not bound.
        if (sys_message_list != null) {
            sys_message_list.refreshing();
            sys_message_list.forceToRefresh();
        }
    }
}
