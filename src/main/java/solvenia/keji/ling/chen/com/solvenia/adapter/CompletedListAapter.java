/*
 * Binds order entries into list rows. Each row shows the order's goods in a nested RecyclerView
 * driven by ProcesseDetaildAdapter, plus the shipping and pickup addresses and both distances in
 * metres or kilometres. Rows are read from mDataList, held by the ListBaseAdapter base. Tapping a
 * row opens ActOrderDetail with the order id under the extra key "maorid". Rows share only the
 * context, which is used for layout managers and for launching activities.
 */
package solvenia.keji.ling.chen.com.solvenia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.activity.comDetail.ActOrderDetail;
import solvenia.keji.ling.chen.com.solvenia.base.ListBaseAdapter;
import solvenia.keji.ling.chen.com.solvenia.base.SuperViewHolder;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseOreder;
import solvenia.keji.ling.chen.com.solvenia.util.TempDataUtils;

import java.math.BigDecimal;

public class CompletedListAapter extends ListBaseAdapter<ResponseOreder.ResultEntity.SourceEntity> {

    private Context mContext;

    public CompletedListAapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.completedlist_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The shipping and pickup address objects are dereferenced without checks, so each entry
        // must carry both.
        final ResponseOreder.ResultEntity.SourceEntity data = mDataList.get(position);
        RecyclerView comment_item_image_more = holder.getView(R.id.comment_item_image_more);
        LinearLayout ly = holder.getView(R.id.ly);
        TextView chulijuli = holder.getView(R.id.chulijuli);
        TextView chuli_quadress = holder.getView(R.id.chuli_quadress);
        TextView chulisonghuo = holder.getView(R.id.chulisonghuo);
        TextView chuli_songadress = holder.getView(R.id.chuli_songadress);
        TextView jiedan = holder.getView(R.id.jiedan);

        // A new layout manager and nested adapter are built on every bind, so a recycled holder
        // shows this order's goods rather than those of the entry it held before.
        comment_item_image_more.setLayoutManager(new LinearLayoutManager(mContext));
        ProcesseDetaildAdapter imageviewAdapter = new ProcesseDetaildAdapter(mContext, data.getMallOrderDetailList(), data.getMaorId());
        comment_item_image_more.setNestedScrollingEnabled(true);
        comment_item_image_more.setAdapter(imageviewAdapter);


        // When the detailed address is empty, the text is cleared so a recycled row does not keep
        // an old address. Otherwise the address name is prefixed to the detailed address.
        if (!TextUtils.isEmpty(data.getMallShippingAddress().getMsadDetailedAddr())) {
            chuli_songadress.setText("送货地址 " + data.getMallShippingAddress().getMsadAddrName() + data.getMallShippingAddress().getMsadDetailedAddr());
        } else {
            chuli_songadress.setText("");
        }
        if (!TextUtils.isEmpty(data.getPickupAddress().getMpadAddrName())) {
            chuli_quadress.setText("取货地址 " + data.getPickupAddress().getMpadAddrName());
        } else {
            chuli_quadress.setText("");
        }

        // Distances are metre strings parsed by TempDataUtils.string2Double. Below 1000 the raw
        // string is shown with an m suffix, so "850" gives "850m". Otherwise the value is divided
        // by 1000 and rounded half-up to one decimal, so "1250" gives 1.25 and then "1.3km".
        if (!TextUtils.isEmpty(data.getMallShippingAddress().getShippingDistance())) {
            if (TempDataUtils.string2Double(data.getMallShippingAddress().getShippingDistance()) < 1000) {

                chulijuli.setText(data.getMallShippingAddress().getShippingDistance() + "m");
            } else {
                BigDecimal b = BigDecimal.valueOf(TempDataUtils.string2Double(data.getMallShippingAddress().getShippingDistance()) / 1000);
                double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                chulijuli.setText(f1 + "km");
            }
        } else {
            chulijuli.setText("");
        }
        // The pickup distance follows the same metre and kilometre rule.
        if (!TextUtils.isEmpty(data.getPickupAddress().getPickupDistance())) {
            if (TempDataUtils.string2Double(data.getPickupAddress().getPickupDistance()) < 1000) {

                chulisonghuo.setText(data.getPickupAddress().getPickupDistance() + "m");
            } else {
                BigDecimal b = BigDecimal.valueOf(TempDataUtils.string2Double(data.getPickupAddress().getPickupDistance()) / 1000);
                double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                chulisonghuo.setText(f1 + "km");
            }
        } else {
            chulisonghuo.setText("");
        }


        // A fresh listener is set on each bind and captures the entry bound now, so a recycled row
        // opens the order it currently shows.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActOrderDetail.class);
                intent.putExtra("maorid", data.getMaorId());
                mContext.startActivity(intent);
            }
        });


    }
}
