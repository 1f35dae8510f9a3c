/*
 * Shows the user's points flow as a paged list, plus the value from getMuseIntegration in
 * now_jifen. bindValues wires the presenter, the adapter and the page listener to integral_rv.
 * Each page request goes to findMallIntegrationFlow, and the presenter answers through
 * findMallIntegrationFlowSuccess and the load callbacks, which pass the outcome on to the list
 * widget. Each non-null response also refreshes the balance text.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comIntegral;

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
import solvenia.keji.ling.chen.com.solvenia.base.ListBaseAdapter;
import solvenia.keji.ling.chen.com.solvenia.base.SuperViewHolder;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallIntegrationFlow;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ActIntegral extends TempActivity implements ViewMallIntegrationFlowI {

    @Bind(R.id.integral_rv)
    TempRecyclerView integral_rv;

    @Bind(R.id.now_jifen)
    TextView now_jifen;

    /**
     * Must be assigned before integral_rv requests a page, since the page listener calls it.
     */
    private PreMallIntegrationFlowI mPreI;

    private ListBaseAdapter<RespMallIntegrationFlow.ResultBean.SearchsBean> mSearchsBeanListBaseAdapter;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_integral);
    }

    @Override
    protected void findViews() {


        // The toolbar and its title are null-checked, so a layout without them is left unstyled
        // instead of crashing.
        Toolbar tb = findViewById(R.id.toolbar_top);
        if (tb!=null){
            tb.setBackgroundColor(Color.parseColor("#ffffff"));
            tb.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = tb.findViewById(R.id.toolbar_title);
            if (toolbar_title!=null){
                toolbar_title.setText("我的积分");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mPreI=new PreMallIntegrationFlowImpl(this);

        integral_rv.setLayoutManager(new LinearLayoutManager(this));

        mSearchsBeanListBaseAdapter=new ListBaseAdapter<RespMallIntegrationFlow.ResultBean.SearchsBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_integral_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {

                RespMallIntegrationFlow.ResultBean.SearchsBean resultbean=getDataList().get(position);

                TextView Integral_title= holder.getView(R.id.Integral_title);
                TextView Integral_time= holder.getView(R.id.Integral_time);
                TextView Integral_price= holder.getView(R.id.Integral_price);



                Integral_title.setText(resultbean.getMiflRemark());
                Integral_time.setText(resultbean.getMiflCreateTime());
                // Direction "1" is shown with a plus sign and any other value with a minus, so an
                // amount of 50 shows as +50 or -50. The amount string itself is not parsed.
                if(resultbean.getMiflDirection().equals("1")){
                    Integral_price.setText("+"+resultbean.getMiflAmount());
                }else {
                    Integral_price.setText("-"+resultbean.getMiflAmount());
                }

            }
        };
        integral_rv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                // The ints from the widget become strings for the presenter, so page 1 with size
                // 10 is sent as "1" and "10".
                mPreI.findMallIntegrationFlow(""+currentPage,""+pageSize);
            }
        });

        integral_rv.setAdapter(mSearchsBeanListBaseAdapter);
        integral_rv.refreshing();
        integral_rv.forceToRefresh();
        integral_rv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        integral_rv.getErrorLayout().setNotNetStr("");

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * The load callbacks forward the presenter's outcome to integral_rv. onLoadDataSuccess also
     * follows a flag other than 1, after the toast.
     */
    @Override
    public void onLoadFinish() {
        integral_rv.executeOnLoadFinish();

    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        integral_rv.executeOnLoadDataError();

    }

    @Override
    public void onLoadDataSuccess() {
        integral_rv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void findMallIntegrationFlowSuccess(RespMallIntegrationFlow data) {
        // A null result leaves both the list and the balance unchanged. If isMore() is true, the
        // page is appended. Otherwise getSize() becomes totalCount and the list is replaced.
        if (data.getResult()!=null){

            if(integral_rv.isMore()){
                mSearchsBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            }else {
                integral_rv.totalCount=data.getResult().getSize();
                mSearchsBeanListBaseAdapter.setDataList(data.getResult().getSearchs());
            }
            // The balance is updated from every non-null result, whether the page was appended or
            // replaced.
            now_jifen.setText(data.getResult().getMuseIntegration());
        }
    }
}
