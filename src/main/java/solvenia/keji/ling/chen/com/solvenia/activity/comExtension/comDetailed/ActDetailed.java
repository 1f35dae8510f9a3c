/*
 * Shows a paged list of subordinate users, each row with phone number, registration time and total
 * points. bindValues builds the presenter and the adapter, and gives TempRecyclerView a page
 * listener. When the widget asks for a page, the listener calls mySpreadList, and the presenter
 * answers through the ViewSpreadDetailsI callbacks. mySpreadListSucess fills the adapter, and the
 * load callbacks pass the outcome on to the widget.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension.comDetailed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.base.ListBaseAdapter;
import solvenia.keji.ling.chen.com.solvenia.base.SuperViewHolder;
import solvenia.keji.ling.chen.com.solvenia.response.RespDownDetail;
import solvenia.keji.ling.chen.com.solvenia.response.RespPeopleDown;
import solvenia.keji.ling.chen.com.solvenia.util.TempDataUtils;
import solvenia.keji.ling.chen.com.solvenia.widget.TempRecyclerView;

public class ActDetailed extends TempActivity implements ViewSpreadDetailsI{
    @Bind(R.id.SpreadDetails_rv)
    TempRecyclerView SpreadDetails_rv;//下级明细的列表

    /**
     * Created in bindValues before the page listener is registered; the listener calls it, so it
     * must be assigned before any page is requested.
     */
    private PreSpreadDetailsI mPreI;

    private ListBaseAdapter<RespPeopleDown.ResultEntity.SourceEntity> mResultBeanListBaseAdapter;//下属用户的列表

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_detailed_layout);
    }

    @Override
    protected void findViews() {
        // The toolbar and its title are looked up by id and checked for null, so a layout without
        // them is left unstyled instead of crashing.
        Toolbar tb = findViewById(R.id.toolbar_top);
        if (tb!=null){
            tb.setBackgroundColor(Color.parseColor("#ffffff"));
            tb.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = tb.findViewById(R.id.toolbar_title);
            if (toolbar_title!=null){
                toolbar_title.setText("下级明细");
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
        mPreI=new PreSpreadDetailsImpl(this);

        SpreadDetails_rv.setLayoutManager(new LinearLayoutManager(this));

        mResultBeanListBaseAdapter=new ListBaseAdapter<RespPeopleDown.ResultEntity.SourceEntity>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_detailed_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {

                RespPeopleDown.ResultEntity.SourceEntity resultBean = getDataList().get(position);

                TextView phone_down= holder.getView(R.id.phone_down);
                TextView jifen_down= holder.getView(R.id.jifen_down);
                TextView phone_time= holder.getView(R.id.phone_time);


                // Drops the last two characters of the registration time, so a 21-character value
                // is shown as its first 19 characters.
                phone_time.setText(resultBean.getMsprRegTime().substring(0,resultBean.getMsprRegTime().length()-2));

                phone_down.setText(resultBean.getMsprPhone());

                // The points text has three cases. Null or empty shows nothing. Exactly "0" shows
                // 0积分 without parsing. Anything else is parsed to a double by TempDataUtils and
                // formatted by TempFormatUtil with 2, then gets the 积分 suffix.
                if (TextUtils.isEmpty(resultBean.getTotalIntegral())){
                    jifen_down.setText("");
                }else { if(resultBean.getTotalIntegral().equals("0")){
                    jifen_down.setText("0积分");
                }else {
                    jifen_down.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultBean.getTotalIntegral()),2)+"积分");
                }
                }


            }
        };

        SpreadDetails_rv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                // The widget supplies page and page size as ints, and the presenter takes strings,
                // so page 2 with size 10 is sent as "2" and "10".
                mPreI.mySpreadList(""+currentPage, "" + pageSize);
            }
        });

        SpreadDetails_rv.setAdapter(mResultBeanListBaseAdapter);
        SpreadDetails_rv.refreshing();


        SpreadDetails_rv.forceToRefresh();

        SpreadDetails_rv.getErrorLayout().setNotNetStr("");
        SpreadDetails_rv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * These callbacks forward the presenter's outcome to the matching execute method on
     * SpreadDetails_rv. The presenter calls onLoadDataSuccess even when the server flag is not 1,
     * and calls onLoadDataError when the request fails.
     */
    @Override
    public void onLoadFinish() {
        SpreadDetails_rv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        SpreadDetails_rv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        SpreadDetails_rv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void mySpreadDetailsSuccess(RespDownDetail data) {

    }

    @Override
    public void mySpreadListSucess(RespPeopleDown data) {
        // A null result leaves the list untouched. If isMore() is true, the page is appended.
        // Otherwise getSize() is stored in totalCount and the list is replaced, so a later page is
        // added to the earlier rows and does not overwrite them.
        if (data.getResult()!=null){
            if (SpreadDetails_rv.isMore()) {
                mResultBeanListBaseAdapter.addAll(data.getResult().getSource());
            } else {
                SpreadDetails_rv.totalCount=data.getResult().getSize();
                mResultBeanListBaseAdapter.setDataList(data.getResult().getSource());
            }

        }
    }
}
