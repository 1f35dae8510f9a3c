/*
 * Connects MainActivity to its layout. bind looks up 22 views by id and stores 20 of them in the
 * matching activity fields. It attaches click listeners to seven views, and every listener calls
 * the activity's OnViewClicked. unbind clears the same fields so the activity stops referencing
 * the views. Every lookup is required, so the layout must contain all listed ids. That includes
 * main_my_momeny and main_setting, which get listeners but no field.
 */
package solvenia.keji.ling.chen.com.solvenia;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

/**
 * The bound T extends MainActivity, so bind can reach the package-private fields and the protected
 * OnViewClicked directly, since both classes share one package.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds the view in source by id through finder, and castView converts it to the
   * field's declared type. The text names the field or method, so a missing or mismatched view can
   * be reported with it. target is final so the anonymous listeners can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_state, "field 'button_state'");
    target.button_state = finder.castView(view, R.id.button_state, "field 'button_state'");
    view = finder.findRequiredView(source, R.id.act_up_shelves, "field 'act_up_shelves' and method 'OnViewClicked'");
    target.act_up_shelves = finder.castView(view, R.id.act_up_shelves, "field 'act_up_shelves'");
    // DebouncingOnClickListener drops a click that arrives while another is still being handled.
    // Otherwise it passes the clicked view to OnViewClicked, whose switch on the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_up_shelves_text, "field 'act_up_shelves_text'");
    target.act_up_shelves_text = finder.castView(view, R.id.act_up_shelves_text, "field 'act_up_shelves_text'");
    view = finder.findRequiredView(source, R.id.act_up_shelves_view, "field 'act_up_shelves_view'");
    // The underline views are declared as plain View, so they are stored without a cast.
    target.act_up_shelves_view = view;
    view = finder.findRequiredView(source, R.id.act_sell, "field 'act_Sell' and method 'OnViewClicked'");
    target.act_Sell = finder.castView(view, R.id.act_sell, "field 'act_Sell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The act_sell ids fill fields named act_text and act_view, and the description strings use
    // those field names rather than the ids.
    view = finder.findRequiredView(source, R.id.act_sell_text, "field 'act_text'");
    target.act_text = finder.castView(view, R.id.act_sell_text, "field 'act_text'");
    view = finder.findRequiredView(source, R.id.act_sell_view, "field 'act_view'");
    target.act_view = view;
    view = finder.findRequiredView(source, R.id.act_down_shelves, "field 'act_down_shelves' and method 'OnViewClicked'");
    target.act_down_shelves = finder.castView(view, R.id.act_down_shelves, "field 'act_down_shelves'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_down_shelves_text, "field 'act_down_shelves_text'");
    target.act_down_shelves_text = finder.castView(view, R.id.act_down_shelves_text, "field 'act_down_shelves_text'");
    view = finder.findRequiredView(source, R.id.act_down_shelves_view, "field 'act_down_shelves_view'");
    target.act_down_shelves_view = view;
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbarTop'");
    target.toolbarTop = finder.castView(view, R.id.toolbar_top, "field 'toolbarTop'");
    view = finder.findRequiredView(source, R.id.imageView_face, "field 'imageView_face'");
    target.imageView_face = finder.castView(view, R.id.imageView_face, "field 'imageView_face'");
    view = finder.findRequiredView(source, R.id.name_phone, "field 'name_phone'");
    target.name_phone = finder.castView(view, R.id.name_phone, "field 'name_phone'");
    view = finder.findRequiredView(source, R.id.logine, "field 'logine' and method 'OnViewClicked'");
    target.logine = finder.castView(view, R.id.logine, "field 'logine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.number3, "field 'number3'");
    target.number3 = finder.castView(view, R.id.number3, "field 'number3'");
    view = finder.findRequiredView(source, R.id.number1, "field 'number1'");
    target.number1 = finder.castView(view, R.id.number1, "field 'number1'");
    view = finder.findRequiredView(source, R.id.number2, "field 'number2'");
    target.number2 = finder.castView(view, R.id.number2, "field 'number2'");
    view = finder.findRequiredView(source, R.id.toolbar_left_iv, "field 'toolbar_left_iv' and method 'OnViewClicked'");
    target.toolbar_left_iv = finder.castView(view, R.id.toolbar_left_iv, "field 'toolbar_left_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'act_home_index_vp'");
    target.act_home_index_vp = finder.castView(view, R.id.act_home_index_vp, "field 'act_home_index_vp'");
    // main_my_momeny and main_setting only get click listeners; no field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.main_my_momeny, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_setting, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same 20 fields that bind assigned; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.button_state = null;
    target.act_up_shelves = null;
    target.act_up_shelves_text = null;
    target.act_up_shelves_view = null;
    target.act_Sell = null;
    target.act_text = null;
    target.act_view = null;
    target.act_down_shelves = null;
    target.act_down_shelves_text = null;
    target.act_down_shelves_view = null;
    target.number = null;
    target.toolbarTop = null;
    target.imageView_face = null;
    target.name_phone = null;
    target.logine = null;
    target.number3 = null;
    target.number1 = null;
    target.number2 = null;
    target.toolbar_left_iv = null;
    target.act_home_index_vp = null;
  }
}
