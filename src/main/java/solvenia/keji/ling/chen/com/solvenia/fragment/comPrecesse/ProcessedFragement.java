/*
 * Shows a paged list of orders requested with state "2" and lets the user act on each one. A
 * presenter built with this fragment as its view loads pages when the list asks, and its
 * ViewMainFragI callbacks fill ProcessedListAdapter and report the load outcome to the list. The
 * adapter reports pickup and delivery actions back here through OrderCallBack, which forwards the
 * order id with the stored login data to the presenter. A tap on a row opens the order detail
 * screen for that row's order.
 */
package solvenia.keji.ling.chen.com.solvenia.fragment.comPrecesse;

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
import solvenia.keji.ling.chen.com.solvenia.adapter.ProcessedListAdapter;
import solvenia.keji.ling.chen.com.solvenia.fragment.PreActMainFragI;
import solvenia.keji.ling.chen.com.solvenia.fragment.PreMainFragImpl;
import solvenia.keji.ling.chen.com.solvenia.fragment.ViewMainFragI;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseOreder;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ProcessedFragement extends TempFragment implements ViewMainFragI,ProcessedListAdapter.OrderCallBack {
	@Bind(R.id.frag_order_pending_rcv)
	TempRecyclerView frag_order_pending_rcv;
	private ProcessedListAdapter mOrderAdapter;

	private PreActMainFragI mPreI;

	/**
	 * Order state sent as the first argument of every list request; it is a string because
	 * obtainDeliveryList takes only strings.
	 */
	private String mgorState = "2";

	@Override
	protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_order_over, container, false);
		return view;
	}

	@Override
	protected void setListeners() {
		// The presenter holds this fragment as its view, so its results come back through the
		// callbacks below.
		mPreI = new PreMainFragImpl(this);

		frag_order_pending_rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

		mOrderAdapter = new ProcessedListAdapter(getActivity());
		// Registers this fragment so the adapter's OrderQuhuo and OrderSongda calls reach the
		// presenter.
		mOrderAdapter.setCallBack(this);
		frag_order_pending_rcv.setAdapter(mOrderAdapter);
		frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
			@Override
			public void initDataData(int mCurrentCounter, int mPageSize) {
				mPreI.obtainDeliveryList(mgorState, mCurrentCounter + "", mPageSize + "",
						TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
			}
		});
		// This forceToRefresh-then-refreshing pair is used at every reload point in this class.
		frag_order_pending_rcv.forceToRefresh();
		frag_order_pending_rcv.refreshing();

		frag_order_pending_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);

		frag_order_pending_rcv.setOnItemClickLinstener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				Intent intent = new Intent(getActivity(), ActOrderDetail.class);
				intent.putExtra("maorid", mOrderAdapter.getDataList().get(position).getMaorId());
				startActivity(intent);

			}
		});
	}

	@Override
	protected void bundleValues() {
		frag_order_pending_rcv.setOnItemClickLinstener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {

			}
		});
	}

	@Override
	protected void OnViewClicked(View v) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Fills the @Bind field from the root view; the generated binder's unbind sets it to null
		// again, which is why the data callbacks check it.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	//ViewMainFragI接口的回调
	@Override
	public void getStoreOrderSuccess(ResponseOreder data) {
		// A result can arrive after unbind has cleared the field; it is dropped then.
		if (frag_order_pending_rcv == null) return;
		// While loading more, the page is appended; otherwise it replaces the adapter's data and
		// the result's size is stored as the list's totalCount.
		if (frag_order_pending_rcv.isMore()) {
			mOrderAdapter.addAll(data.getResult().getSource());
		} else {
			frag_order_pending_rcv.totalCount = data.getResult().getSize();
			mOrderAdapter.setDataList(data.getResult().getSource());
		}
	}

	@Override
	public void getStoreOrderSuccessFrage(ResponseOreder data) {

	}

	@Override
	public void receiveOrderSuccess(TempResponse data) {
		// Each successful order action reloads the list with the same two calls.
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

	@Override
	public void onLoadFinish() {
		// Each load outcome is forwarded to the list, guarded against an unbound view like the
		// data callback.
		if (null != frag_order_pending_rcv) frag_order_pending_rcv.executeOnLoadFinish();
	}

	@Override
	public void onLoadDataError(ExceptionEngine.ApiException e) {
		if (null != frag_order_pending_rcv) frag_order_pending_rcv.executeOnLoadDataError();
	}

	@Override
	public void onLoadDataSuccess() {
		if (null != frag_order_pending_rcv) frag_order_pending_rcv.executeOnLoadDataSuccess();
	}

	@Override
	public void toast(String message) {
		showToast(message);
	}

	/**
	 * Public way for other code to reload the list; does nothing once the view is unbound.
	 */
	public void shuafan() {
		if (null != frag_order_pending_rcv) {
			// 刷新
			frag_order_pending_rcv.forceToRefresh();
			frag_order_pending_rcv.refreshing();
		}
	}

	@Override
	public void OrderQuhuo(String orderId) {
		mPreI.receiveGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), orderId);
	}

	@Override
	public void OrderSongda(String orderId) {
		mPreI.deliveredOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), orderId);
	}
}
