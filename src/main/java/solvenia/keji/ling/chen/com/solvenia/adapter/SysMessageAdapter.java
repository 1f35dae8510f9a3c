/*
 * Binds system message rows, each showing title, content and time, plus an unread dot driven by
 * the isRead flag; tapping a row opens a web page for that message. The page address is built from
 * the stored login values in TempLoginConfig plus the message's id and type. It is passed to
 * ActWeb together with the title. getFullDateFromSeconds is a separate static helper that formats
 * a millisecond timestamp string.
 */
package solvenia.keji.ling.chen.com.solvenia.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.activity.comWeb.ActWeb;
import solvenia.keji.ling.chen.com.solvenia.base.ListBaseAdapter;
import solvenia.keji.ling.chen.com.solvenia.base.SuperViewHolder;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SysMessageAdapter extends ListBaseAdapter<RespMallMessage.ResultBean.SearchsBean> {
    private Context mContext;

    public SysMessageAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superHolder, int position) {
        final RespMallMessage.ResultBean.SearchsBean searchsBean = getDataList().get(position);
        TextView message_title = superHolder.getView(R.id.message_title);
        ImageView imagevewi_crice = superHolder.getView(R.id.imagevewi_crice);
        TextView message_cotent = superHolder.getView(R.id.message_cotent);
        TextView time = superHolder.getView(R.id.time);
        final LinearLayout message_lly = superHolder.getView(R.id.message_lly);
        if (!TextUtils.isEmpty(searchsBean.getTitle())) {
            message_title.setText(searchsBean.getTitle());
        }
        if (!TextUtils.isEmpty(searchsBean.getContent())) {
            message_cotent.setText(searchsBean.getContent());
        }
        if (!TextUtils.isEmpty(searchsBean.getTime())) {
            time.setText(searchsBean.getTime());
        }
        // getIsRead() is dereferenced directly, so it must not be null. "0" shows the dot and any
        // other value hides it; both cases are set on each bind for recycled rows.
        if (searchsBean.getIsRead().equals("0")) {
            imagevewi_crice.setVisibility(View.VISIBLE);
        } else {
            imagevewi_crice.setVisibility(View.GONE);
        }
        // The address is assembled at tap time rather than bind time, so it uses the login values
        // current at that moment.
        message_lly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, ActWeb.class);
                intent.putExtra("web_title",searchsBean.getTitle());
                intent.putExtra("web_url","https://jc.shop.example/app/private/mallMessage/findMallMessageDetailH5.htm?museId="+ TempLoginConfig.sf_getSueid() + "&musePassword=" + TempLoginConfig.sf_getPassWord() + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey() + "&mmesId=" + searchsBean.getMmesId() + "&type=" + searchsBean.getType() );
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Date.setTime reads the string as milliseconds since the epoch, so "1000" means one second
     * after the epoch. null returns a single space, and non-numeric input returns an error message
     * instead of a date.
     */
    public static String getFullDateFromSeconds(String lateSecondDate) {
        if (lateSecondDate == null) {
            return " ";
        }
        Date date = new Date();
        try {
            date.setTime(Long.parseLong(lateSecondDate));
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            return "Input string:" + lateSecondDate + "not correct,eg:2016-01-20";
        }
        // SimpleDateFormat formats in the device's default time zone, and a new instance is made
        // on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(date);
        return dateString;
    }
}
