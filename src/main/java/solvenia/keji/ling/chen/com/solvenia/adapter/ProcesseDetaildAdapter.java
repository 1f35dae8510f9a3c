/*
 * Binds the goods lines of one order into rows of a nested list. Each row shows an image, the
 * title, the spec name, the price after a ¥ sign and the count after an x. The list and the parent
 * order id arrive through the constructor, and CompletedListAapter and ProcessedAdapter build a
 * new instance for each order they bind. Tapping any goods row opens ActOrderDetail with the
 * parent order id, so every row in one instance leads to the same order.
 */
package solvenia.keji.ling.chen.com.solvenia.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.activity.comDetail.ActOrderDetail;
import solvenia.keji.ling.chen.com.solvenia.base.ListBaseAdapter;
import solvenia.keji.ling.chen.com.solvenia.base.SuperViewHolder;
import solvenia.keji.ling.chen.com.solvenia.config.BaseUriConfig;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseOreder;

import java.util.List;

public class ProcesseDetaildAdapter extends ListBaseAdapter<ResponseOreder.ResultEntity.SourceEntity.MallOrderDetailListEntity> {

    private Context mContext;
    /**
     * Order id shared by every row of this instance, set once by the constructor.
     */
    private String mmaorid="";

    public ProcesseDetaildAdapter(Context mContext, List<ResponseOreder.ResultEntity.SourceEntity.MallOrderDetailListEntity> list, String maorid) {
        super(mContext);
        this.mContext = mContext;
        this.mmaorid=maorid;
        // The list is handed to the base class at construction, so the adapter can bind straight
        // away without a separate load call.
        setDataList(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_detail_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ResponseOreder.ResultEntity.SourceEntity.MallOrderDetailListEntity data = mDataList.get(position);

        SimpleDraweeView item_home_dingdan_order_icon = holder.getView(R.id.item_home_dingdan_order_icon);
        LinearLayout detail_ly = holder.getView(R.id.detail_ly);
        TextView chulititle = holder.getView(R.id.chulititle);
        TextView chulicontent = holder.getView(R.id.chulicontent);
        TextView chuliprice = holder.getView(R.id.chuliprice);
        TextView chulinumber = holder.getView(R.id.chulinumber);


        // A non-empty image path is resolved through BaseUriConfig.makeImageUrl and loaded by
        // Fresco, resized to 200 by 200 and rotated by its EXIF orientation. An empty path shows
        // the bundled default image instead.
        if (!TextUtils.isEmpty(data.getMgooImg())) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(data.getMgooImg()))).setResizeOptions(new ResizeOptions(200, 200)).setAutoRotateEnabled(true).build();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            // Passing the view's current controller lets Fresco reuse it when the row is recycled.
            DraweeController controller = builder.setOldController(item_home_dingdan_order_icon.getController()).setImageRequest(imageRequest).build();
            item_home_dingdan_order_icon.setController(controller);
        } else {
            item_home_dingdan_order_icon.setImageResource(R.drawable.temp_image_default);
        }
        // The title, spec, price and count views are written only when their fields are non-empty.
        if (!TextUtils.isEmpty(data.getMgooTitle())) {
            chulititle.setText(data.getMgooTitle());
        }
        if (!TextUtils.isEmpty(data.getMgspName())) {
            chulicontent.setText(data.getMgspName());
        }
        if (!TextUtils.isEmpty(data.getModePrice())) {
            chuliprice.setText("¥" + data.getModePrice());
        }
        if (!TextUtils.isEmpty(data.getModeCount())) {
            chulinumber.setText("x" + data.getModeCount());
        }


        // The click opens the parent order's detail, not a page for this single goods line.
        detail_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActOrderDetail.class);
                intent.putExtra("maorid",mmaorid);
                mContext.startActivity(intent);
            }
        });
    }

}
