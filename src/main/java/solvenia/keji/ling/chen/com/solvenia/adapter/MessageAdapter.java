/*
 * Binds message records into rows showing the title, content and time. An unread marker is visible
 * only when the read flag equals "0". Tapping a row opens ActWeb with the message title and a
 * detail page address. That address is built from the stored login values (user id, password and
 * online key) plus the message id and type id. A static helper turns a numeric string into a
 * yyyy-MM-dd HH:mm:ss date.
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
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageAdapter extends ListBaseAdapter<ResponseMessage.ResultEntity.SearchsEntity> {
    private Context mContext;

    public MessageAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }


    @Override
    public int getLayoutId() {
        return R.layout.message_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ResponseMessage.ResultEntity.SearchsEntity data = getDataList().get(position);
        TextView message_title = holder.getView(R.id.message_title);
        ImageView imagevewi_crice = holder.getView(R.id.imagevewi_crice);
        TextView message_cotent = holder.getView(R.id.message_cotent);
        TextView time = holder.getView(R.id.time);
        LinearLayout message_lly = holder.getView(R.id.message_lly);

        // Each text view is written only when its field is non-empty.
        if (!TextUtils.isEmpty(data.getTitle())) {
            message_title.setText(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            message_cotent.setText(data.getContent());
        }
        if (!TextUtils.isEmpty(data.getTime())) {
            time.setText(data.getTime());
        }
        // Any value other than "0" hides the marker. equals is called on the field itself, so the
        // flag must be non-null.
        if (data.getIsRead().equals("0")) {
            imagevewi_crice.setVisibility(View.VISIBLE);
        } else {
            imagevewi_crice.setVisibility(View.GONE);
        }
        message_lly.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The login values are read when the row is tapped, not when it is bound,
                        // so they reflect whatever TempLoginConfig holds at tap time.
                        Intent intent_web=new Intent(mContext, ActWeb.class);
                        intent_web.putExtra("web_title",data.getTitle());
                        intent_web.putExtra("web_url", "https://shop.example/app/private/mallMessage/findMallMessageDetailH5.htm"+
                                "?museId="+
                                TempLoginConfig.sf_getSueid() +
                                "&musePassword=" +
                                TempLoginConfig.sf_getPassWord()+
                                "&museOnlineTag=" +
                                TempLoginConfig.sf_getOnLineKey()+
                                "&mmesId=" +
                                data.getMmesId()+
                                "&type="+
                                data.getMmmeTypeId()
                        );
                        mContext.startActivity(intent_web);
                    }
                }
        );


    }


    /**
     * Parses the string as a long and passes it to Date.setTime, which reads it as milliseconds
     * since the epoch. The result is then formatted in the device's default time zone. Null
     * returns a single space. A non-numeric string returns an error text containing the input
     * instead of a date. For example, "1000" formats as one second after the epoch in local time.
     */
    public static String getFullDateFromSeconds(String seconds) {
        String retDateStr = " ";//返回的日期
        if (seconds == null) {
            return retDateStr;
        }
        Date date = new Date();
        try {
            date.setTime(Long.parseLong(seconds));//设置时间
        } catch (NumberFormatException nfe) {//数字转化异常
            nfe.printStackTrace();//打印异常信息到控制台
            return "Input string:" + seconds + "not correct,eg:2016-01-20";
        }
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // callers of this static method.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        retDateStr = sdf.format(date);//日期格式转换
        return retDateStr;
    }
}
