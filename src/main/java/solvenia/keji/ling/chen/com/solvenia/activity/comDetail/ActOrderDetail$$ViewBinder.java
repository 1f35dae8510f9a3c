/*
 * Wires the views of the ActOrderDetail layout into the activity's fields and its click handler.
 * bind looks up each view by ID in the given source, stores it in the matching field, and attaches
 * debounced listeners that pass taps on quxioa_ly and gps to OnViewClicked. unbind later clears
 * the same nineteen fields. It has to run after the layout is set, because every lookup is
 * required.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comDetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActOrderDetail$$ViewBinder<T extends ActOrderDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception naming the quoted field or method if the ID is
   * missing from source, so a layout that lacks any one of these views stops binding at that
   * point. castView then casts the found view to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // quxioa_ly is the only view that gets both a field and a click listener, and its description
    // string names both uses so a failed lookup reports them together.
    view = finder.findRequiredView(source, R.id.quxioa_ly, "field 'quxioa_ly' and method 'OnViewClicked'");
    target.quxioa_ly = finder.castView(view, R.id.quxioa_ly, "field 'quxioa_ly'");
    // The debouncing listener ignores further taps until its pending re-enable runs, so a quick
    // double tap does not open two screens. The tapped view is passed on so OnViewClicked can
    // switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The remaining lookups only fill fields. Their order matters only for which missing view gets
    // reported first.
    view = finder.findRequiredView(source, R.id.orderdetail_name, "field 'orderdetail_name'");
    target.orderdetail_name = finder.castView(view, R.id.orderdetail_name, "field 'orderdetail_name'");
    view = finder.findRequiredView(source, R.id.orderdetail_phone, "field 'orderdetail_phone'");
    target.orderdetail_phone = finder.castView(view, R.id.orderdetail_phone, "field 'orderdetail_phone'");
    view = finder.findRequiredView(source, R.id.orderdetail_adress, "field 'orderdetail_adress'");
    target.orderdetail_adress = finder.castView(view, R.id.orderdetail_adress, "field 'orderdetail_adress'");
    view = finder.findRequiredView(source, R.id.order_detail_rec, "field 'order_detail_rec'");
    target.order_detail_rec = finder.castView(view, R.id.order_detail_rec, "field 'order_detail_rec'");
    view = finder.findRequiredView(source, R.id.yunfei_pirce, "field 'yunfei_pirce'");
    target.yunfei_pirce = finder.castView(view, R.id.yunfei_pirce, "field 'yunfei_pirce'");
    view = finder.findRequiredView(source, R.id.jifen_pirce, "field 'jifen_pirce'");
    target.jifen_pirce = finder.castView(view, R.id.jifen_pirce, "field 'jifen_pirce'");
    view = finder.findRequiredView(source, R.id.shiji_pirce, "field 'shiji_pirce'");
    target.shiji_pirce = finder.castView(view, R.id.shiji_pirce, "field 'shiji_pirce'");
    view = finder.findRequiredView(source, R.id.orderdetail_bianhao, "field 'orderdetail_bianhao'");
    target.orderdetail_bianhao = finder.castView(view, R.id.orderdetail_bianhao, "field 'orderdetail_bianhao'");
    view = finder.findRequiredView(source, R.id.orderdetail_time, "field 'orderdetail_time'");
    target.orderdetail_time = finder.castView(view, R.id.orderdetail_time, "field 'orderdetail_time'");
    view = finder.findRequiredView(source, R.id.orderdetail_pay, "field 'orderdetail_pay'");
    target.orderdetail_pay = finder.castView(view, R.id.orderdetail_pay, "field 'orderdetail_pay'");
    view = finder.findRequiredView(source, R.id.chuli_quadress, "field 'chuli_quadress'");
    target.chuli_quadress = finder.castView(view, R.id.chuli_quadress, "field 'chuli_quadress'");
    view = finder.findRequiredView(source, R.id.chuli_songadress, "field 'chuli_songadress'");
    target.chuli_songadress = finder.castView(view, R.id.chuli_songadress, "field 'chuli_songadress'");
    view = finder.findRequiredView(source, R.id.chulijuli, "field 'chulijuli'");
    target.chulijuli = finder.castView(view, R.id.chulijuli, "field 'chulijuli'");
    view = finder.findRequiredView(source, R.id.chulisonghuo, "field 'chulisonghuo'");
    target.chulisonghuo = finder.castView(view, R.id.chulisonghuo, "field 'chulisonghuo'");
    view = finder.findRequiredView(source, R.id.color_lly, "field 'color_lly'");
    target.color_lly = finder.castView(view, R.id.color_lly, "field 'color_lly'");
    view = finder.findRequiredView(source, R.id.orderdetail_bianhao_color, "field 'orderdetail_bianhao_color'");
    target.orderdetail_bianhao_color = finder.castView(view, R.id.orderdetail_bianhao_color, "field 'orderdetail_bianhao_color'");
    view = finder.findRequiredView(source, R.id.orderdetail_time_color, "field 'orderdetail_time_color'");
    target.orderdetail_time_color = finder.castView(view, R.id.orderdetail_time_color, "field 'orderdetail_time_color'");
    view = finder.findRequiredView(source, R.id.orderdetail_pay_color, "field 'orderdetail_pay_color'");
    target.orderdetail_pay_color = finder.castView(view, R.id.orderdetail_pay_color, "field 'orderdetail_pay_color'");
    // The gps view is looked up only for its click and is not kept in any field, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.gps, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled, releasing the view references the activity holds. The click
   * listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.quxioa_ly = null;
    target.orderdetail_name = null;
    target.orderdetail_phone = null;
    target.orderdetail_adress = null;
    target.order_detail_rec = null;
    target.yunfei_pirce = null;
    target.jifen_pirce = null;
    target.shiji_pirce = null;
    target.orderdetail_bianhao = null;
    target.orderdetail_time = null;
    target.orderdetail_pay = null;
    target.chuli_quadress = null;
    target.chuli_songadress = null;
    target.chulijuli = null;
    target.chulisonghuo = null;
    target.color_lly = null;
    target.orderdetail_bianhao_color = null;
    target.orderdetail_time_color = null;
    target.orderdetail_pay_color = null;
  }
}
