/*
 * Binds one order card per list item: a nested list of the order's detail lines, pickup and
 * shipping address text, two distance labels, and buttons whose visibility depends on the order
 * state. Taps on the quhuo and songda buttons go out through the OrderCallBack set with
 * setCallBack, passing the order id. Tapping the card opens ActOrderDetail, and the lianxishagjia
 * button opens the dialer, so the adapter keeps the Context for starting these screens.
 * initOrderStatusToString is a separate code-to-label lookup that onBindItemHolder does not call.
 */
package solvenia.keji.ling.chen.com.solvenia.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class ProcessedListAdapter extends ListBaseAdapter<ResponseOreder.ResultEntity.SourceEntity> {

    /**
     * Optional listener that stays null until setCallBack; while it is null, taps on quhuo and
     * songda do nothing.
     */
    private OrderCallBack mCallBack;
    private Context mContext;

    public void setCallBack(OrderCallBack callBack) {
        mCallBack = callBack;
    }
    public ProcessedListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_processed_item;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // data is final so the click listeners created below can capture it. Each bind replaces
        // those listeners, so a recycled row always acts on its current order.
        final ResponseOreder.ResultEntity.SourceEntity data = mDataList.get(position);

        RecyclerView comment_item_image_more = holder.getView(R.id.comment_item_image_more);
        LinearLayout detail_ly = holder.getView(R.id.detail_ly);
        TextView chulijuli = holder.getView(R.id.chulijuli);
        TextView chuli_quadress = holder.getView(R.id.chuli_quadress);
        TextView chulisonghuo = holder.getView(R.id.chulisonghuo);
        TextView chuli_songadress = holder.getView(R.id.chuli_songadress);
         TextView  view1 = holder.getView(R.id.jiedan);
        TextView view2 = holder.getView(R.id.quhuo);
        TextView view3 = holder.getView(R.id.songda);
        TextView lianxishagjia = holder.getView(R.id.lianxishagjia);
        // A new layout manager and a new ProcesseDetaildAdapter are built on every bind, fed with
        // this order's detail list and its id.
        comment_item_image_more.setLayoutManager(new LinearLayoutManager(mContext));
           ProcesseDetaildAdapter imageviewAdapter = new ProcesseDetaildAdapter(mContext,
                data.getMallOrderDetailList(),data.getMaorId());
        comment_item_image_more.setNestedScrollingEnabled(true);
        comment_item_image_more.setAdapter(imageviewAdapter);
        // getMallShippingAddress() and getPickupAddress() are used without null checks, so each
        // item must carry both objects. Only the detailed part is tested for emptiness, yet the
        // text joins the address name and the detailed part.
        if (!TextUtils.isEmpty(data.getMallShippingAddress().getMsadDetailedAddr())) {
            chuli_songadress.setText("送货地址 "+data.getMallShippingAddress().getMsadAddrName() + data.getMallShippingAddress().getMsadDetailedAddr());
        } else {
            chuli_songadress.setText("");
        }
        if (!TextUtils.isEmpty(data.getPickupAddress().getMpadAddrName())) {
            chuli_quadress.setText("取货地址 " +data.getPickupAddress().getMpadAddrName());
        } else {
            chuli_quadress.setText("");
        }
        // Distances under 1000 show the raw string plus "m". Larger ones are divided by 1000 and
        // rounded half up to one decimal: "1250" gives 1.25, then 1.3, shown as "1.3km". The
        // comparison uses the value parsed by TempDataUtils.string2Double.
        if (!TextUtils.isEmpty(data.getMallShippingAddress().getShippingDistance())) {
            if (TempDataUtils.string2Double(data.getMallShippingAddress().getShippingDistance())<1000){
                chulijuli.setText(data.getMallShippingAddress().getShippingDistance()+"m");
            }else{
                // BigDecimal.valueOf uses the double's shortest decimal form, so 1.25 rounds up to
                // 1.3 instead of being skewed by its binary value.
                BigDecimal b  = BigDecimal.valueOf( TempDataUtils.string2Double(data.getMallShippingAddress().getShippingDistance())/1000);
                double f1 = b.setScale(1,   BigDecimal.ROUND_HALF_UP).doubleValue();
                chulijuli.setText(f1+"km");
            }
        } else {
            chulijuli.setText("");
        }
        // Same formatting as above, applied to the pickup distance and written into chulisonghuo.
        if (!TextUtils.isEmpty(data.getPickupAddress().getPickupDistance())) {
            if (TempDataUtils.string2Double(data.getPickupAddress().getPickupDistance())<1000){
                chulisonghuo.setText(data.getPickupAddress().getPickupDistance()+"m");
            }else{
                BigDecimal b  = BigDecimal.valueOf( TempDataUtils.string2Double(data.getPickupAddress().getPickupDistance())/1000);
                double f1 = b.setScale(1,   BigDecimal.ROUND_HALF_UP).doubleValue();
                chulisonghuo.setText(f1+"km");
            }
        } else {
            chulisonghuo.setText("");
        }
        // Sends the order id to the callback; this button's visibility is set at the end of the
        // method.
        holder.getView(R.id.quhuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack!=null){
                    mCallBack.OrderQuhuo(data.getMaorId());
                }
            }
        });
        holder.getView(R.id.songda).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack!=null){
                    mCallBack.OrderSongda(data.getMaorId());
                }
            }
        });
        detail_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,ActOrderDetail.class);
                intent.putExtra("maorid",data.getMaorId());
                mContext.startActivity(intent);

            }
        });
        lianxishagjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the pickup phone filled in and does not
                // place the call, so no call permission is needed.
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getPickupAddress().getMpadPhone())));
            }
        });
        // Each button is set to VISIBLE or GONE on every bind, so a recycled row never keeps the
        // previous order's buttons. TempDataUtils decides which states allow which button.
        boolean isableOutItOrderable = TempDataUtils.isableOutItOrderable1(data.getMallOrderState_id());
        holder.getView(R.id.lianxishagjia).setVisibility(isableOutItOrderable?View.VISIBLE:View.GONE);
        boolean isableOutItOrderabquhuo = TempDataUtils.isableOutItOrderablequhuo(data.getMallOrderState_id());
        holder.getView(R.id.quhuo).setVisibility(isableOutItOrderabquhuo?View.VISIBLE:View.GONE);
        boolean isableOutItOrderabsongda = TempDataUtils.isableOutItOrderablesongda(data.getMallOrderState_id());
        holder.getView(R.id.songda).setVisibility(isableOutItOrderabsongda?View.VISIBLE:View.GONE);
    }

    /**
     * Maps order state codes "1" to "14" to display labels and any other code to the unknown-state
     * label. A null argument throws NullPointerException, because switching on a null String does.
     */
    public String initOrderStatusToString(String orderState) {
        switch (orderState) {
            case "1":
                orderState = "待支付";
                break;
            case "2":
                orderState = "已支付";
                break;
            case "3":
                orderState = "备货";
                break;
            case "4":
                orderState = "配送员接单";
                break;
            case "5":
                orderState = "配送员到店";
                break;
            case "6":
                orderState = "配送中(发货)";
                break;
            case "7":
                orderState = "配送员送达";
                break;
            case "8":
                orderState = "用户确认收货";
                break;
            case "9":
                orderState = "用户评论";
                break;
            case "10":
                orderState = "申请退货";
                break;
            case "11":
                orderState = "退款中";
                break;
            case "12":
                orderState = "退货完成";
                break;
            case "13":
                orderState = "未支付取消订单";
                break;
            case "14":
                orderState = "系统确认收货";
                break;
            default:
                orderState = "订单状态未知";
                break;

        }
        return orderState;
    }


    /**
     * The host implements this to handle the quhuo and songda taps; both methods receive the id
     * from getMaorId().
     */
    public interface OrderCallBack {
        void OrderQuhuo(String id);

        void OrderSongda(String id);
    }


}
