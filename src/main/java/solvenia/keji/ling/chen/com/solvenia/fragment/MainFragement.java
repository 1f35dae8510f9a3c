/*
 * Shows a paged list of orders for one fixed order status and drives it through a presenter.
 * setListeners creates PreMainFragImpl with this fragment as its view, wires the adapter and a
 * page-load listener into the recycler view, and then starts the first load. Presenter callbacks
 * either append or replace the list data and pass the load state on to the recycler view.
 * Successful order actions and shuafan reload the list, the adapter's callback sends an order
 * action through cancellationOfOrder, and a row click opens the order detail screen.
 */
package solvenia.keji.ling.chen.com.solvenia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.activity.comDetail.ActOrderDetail;
import solvenia.keji.ling.chen.com.solvenia.adapter.ProcessedAdapter;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseOreder;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

/**
 * 待处理订单
 */

public class MainFragement extends TempFragment implements
        ViewMainFragI, ProcessedAdapter.OrderCallBack {

    /**
     * Filled in onCreateView and cleared by the generated binder on unbind, which is why the
     * load-state callbacks check it for null.
     */
    @Bind(R.id.frag_order_pending_rcv)
    TempRecyclerView frag_order_pending_rcv;


    //适配器
    private ProcessedAdapter mOrderAdapter;
    //订单状态
    private String mgorState = "1";
    /**
     * Assigned first in setListeners, before the page listener that uses it is registered; every
     * list load and order action goes through it.
     */
    private PreActMainFragI mPreI;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.frag_order_over, container, false);
        return view;
    }

    @Override
    protected void setListeners() {
        //初始化presenter
        mPreI = new PreMainFragImpl(this);

        frag_order_pending_rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mOrderAdapter = new ProcessedAdapter(getActivity());
        mOrderAdapter.setCallBack(this);
        frag_order_pending_rcv.setAdapter(mOrderAdapter);
        // The recycler view supplies the page number and size, which are sent as strings along
        // with the fixed status and the stored login values; page 2 of size 10 becomes "2" and
        // "10".
        frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                //集合加载数据
                mPreI.obtainDeliveryList(mgorState, "" + currentPage, "" + pageSize,
                        TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey());
            }
        });
        // Starts the first load; every reload in this class uses these two calls in this order.
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
        frag_order_pending_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        frag_order_pending_rcv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击事件
                Intent intent = new Intent(getActivity(), ActOrderDetail.class);
               // position indexes straight into the adapter's data list, so that list must match
               // the rows on screen; the order's maorId reaches the detail screen under the
               // "maorid" extra.
               intent.putExtra("maorid", mOrderAdapter.getDataList().get(position).getMaorId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void bundleValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has built the root view and fills
        // frag_order_pending_rcv from it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }



    /**
     * The load-state callbacks only forward to the recycler view, and they do nothing once the
     * view has been unbound.
     */
    @Override
    public void onLoadFinish() {
        if (frag_order_pending_rcv != null)
            frag_order_pending_rcv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException exception) {
        if (frag_order_pending_rcv != null)
            frag_order_pending_rcv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_order_pending_rcv != null)
            frag_order_pending_rcv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void getStoreOrderSuccess(ResponseOreder data) {
        if (frag_order_pending_rcv == null) return;
        // While the recycler view is loading a further page, the new orders are appended;
        // otherwise the result replaces the list and its size is stored as the recycler view's
        // totalCount.
        if (frag_order_pending_rcv.isMore()){
            //加载更多
            mOrderAdapter.addAll(data.getResult().getSource());
        }else {
            frag_order_pending_rcv.totalCount = data.getResult().getSize();
            mOrderAdapter.setDataList(data.getResult().getSource());
        }
    }

    /**
     * Left empty, so a flag 3 response only produces the toast and error state that the presenter
     * also sends.
     */
    @Override
    public void getStoreOrderSuccessFrage(ResponseOreder data) {

    }


    /**
     * A successful order action reloads the list so the changed order state shows.
     */
    @Override
    public void receiveOrderSuccess(TempResponse data) {
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
    }

    @Override
    public void deliveredOrderSuccess(TempResponse data) {
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
    }

    @Override
    public void receiveGoodsSuccess(TempResponse data) {
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
    }

    /**
     * Passes the order id to deliveryMallOrder, which makes the remote receiveOrder call; on
     * success, receiveOrderSuccess reloads the list.
     */
    @Override
    public void cancellationOfOrder(String orderId) {
        mPreI.deliveryMallOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),orderId);
    }
    //刷新
    public void shuafan(){
            // Reload entry for callers outside this fragment; it does nothing while the view is
            // unbound.
            if (frag_order_pending_rcv != null){
                frag_order_pending_rcv.forceToRefresh();
                frag_order_pending_rcv.refreshing();
            }
    }
}
