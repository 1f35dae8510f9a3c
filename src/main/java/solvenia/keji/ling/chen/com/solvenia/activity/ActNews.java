/*
 * Shows the logged-in user's shop order messages in a paged, refreshable list. findViews creates a
 * PreMessageImpl presenter with this activity as its view. It then registers a page loader on the
 * recycler view that calls messageList with the stored login id, password and online tag, and
 * forces a refresh so the first page loads at once. The presenter reports back through
 * messageListsecess, which fills the adapter, and through the success, error and finish callbacks,
 * which pass the load state on to the recycler view. onRestart repeats the forced refresh.
 */
package solvenia.keji.ling.chen.com.solvenia.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.adapter.MessageAdapter;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

/**
 * 消息的列表
 */

public class ActNews extends TempActivity implements ViewMessageI {
    private MessageAdapter mOrderAdapter;

    @Bind(R.id.frag_order_pending_rcv)
    TempRecyclerView frag_order_pending_rcv;
    private PreMessageI mPreI;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_news);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.WHITE);
            TextView tool_title = findViewById(R.id.toolbar_title);
            if (tool_title != null) {
                tool_title.setText("消息中心");
                tool_title.setTextColor(Color.parseColor("#1B1B1B"));
            }
        }
        // The page loader registered below reads mPreI when it runs, so the presenter must exist
        // before refreshing() is called.
        mPreI = new PreMessageImpl(this);
        //初始化
        frag_order_pending_rcv.setLayoutManager(new LinearLayoutManager(this));
        mOrderAdapter = new MessageAdapter(this);
        frag_order_pending_rcv.setAdapter(mOrderAdapter);

        frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                // The recycler view supplies the page number and size as ints, and they are sent
                // as decimal strings: page 2 with size 10 becomes "2" and "10".
                mPreI.messageList(
                        currentPage + "",
                        pageSize + "",
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()
                );
            }
        });
        // Forcing and starting a refresh here loads the first page on creation, without any user
        // gesture.
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
        frag_order_pending_rcv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        frag_order_pending_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwxx);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onLoadFinish() {
        // The binder's unbind sets this field to null, so a response that arrives after that point
        // is ignored instead of throwing.
        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadDataError();
        }
    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadDataSuccess();
        }
    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    /**
     * isMore separates a next-page load from a refresh. A next page is appended to the adapter. A
     * refresh replaces the whole list and stores the server-reported size in totalCount. Unlike
     * the load callbacks, this method does not null-check the recycler view.
     */
    @Override
    public void messageListsecess(ResponseMessage data) {
        //解析消息
        if (frag_order_pending_rcv.isMore()) {
            mOrderAdapter.addAll(data.getResult().getSearchs());
        } else {
            frag_order_pending_rcv.totalCount = data.getResult().getSize();
            mOrderAdapter.setDataList(data.getResult().getSearchs());
        }
    }

    /**
     * Repeats the creation-time forced refresh each time the activity comes back from being
     * stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
    }
}
