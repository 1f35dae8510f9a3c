/*
 * Wires ActPersonalInfo's layout to its fields. bind looks up nine views by resource id in the
 * source, casts each to its target field's type and assigns it. For five of them (the head image,
 * the birthday row, and the province, city and area texts) it also installs a debounced click
 * listener that calls the target's OnViewClicked with the clicked view. unbind clears the same
 * nine fields. bind needs the target's layout to be in place already, because every lookup is a
 * required one.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPerson;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import solvenia.keji.ling.chen.com.solvenia.R;

public class ActPersonalInfo$$ViewBinder<T extends ActPersonalInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for every lookup, so each setOnClickListener call attaches to the
   * view found just before it. Moving a lookup away from its listener would put that listener on a
   * different view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so binding stops
    // at the first id the layout lacks.
    view = finder.findRequiredView(source, R.id.act_person_info_head, "field 'mHead' and method 'OnViewClicked'");
    target.mHead = finder.castView(view, R.id.act_person_info_head, "field 'mHead'");
    // The listener captures target, so every click is handled by the activity passed to this bind
    // call, and DebouncingOnClickListener ignores a click that arrives too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The birthday text gets no listener; of the two birthday views, only the row id bound next
    // routes clicks to OnViewClicked.
    view = finder.findRequiredView(source, R.id.act_person_info_choose_birthday, "field 'mBirthday'");
    target.mBirthday = finder.castView(view, R.id.act_person_info_choose_birthday, "field 'mBirthday'");
    view = finder.findRequiredView(source, R.id.act_person_info_choose_birthday_lay, "field 'act_person_info_choose_birthday_lay' and method 'OnViewClicked'");
    target.act_person_info_choose_birthday_lay = finder.castView(view, R.id.act_person_info_choose_birthday_lay, "field 'act_person_info_choose_birthday_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_person_info_choose_birthday_next, "field 'act_person_info_choose_birthday_next'");
    target.act_person_info_choose_birthday_next = finder.castView(view, R.id.act_person_info_choose_birthday_next, "field 'act_person_info_choose_birthday_next'");
    view = finder.findRequiredView(source, R.id.act_person_info_nickname, "field 'mNickName'");
    target.mNickName = finder.castView(view, R.id.act_person_info_nickname, "field 'mNickName'");
    view = finder.findRequiredView(source, R.id.act_person_info_choose_sex_man, "field 'mMan'");
    target.mMan = finder.castView(view, R.id.act_person_info_choose_sex_man, "field 'mMan'");
    view = finder.findRequiredView(source, R.id.body_address_province_text, "field 'mBodyAddressProvinceText' and method 'OnViewClicked'");
    target.mBodyAddressProvinceText = finder.castView(view, R.id.body_address_province_text, "field 'mBodyAddressProvinceText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_address_city_text, "field 'mBodyAddressCityText' and method 'OnViewClicked'");
    target.mBodyAddressCityText = finder.castView(view, R.id.body_address_city_text, "field 'mBodyAddressCityText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_address_area_text, "field 'mBodyAddressAreaText' and method 'OnViewClicked'");
    target.mBodyAddressAreaText = finder.castView(view, R.id.body_address_area_text, "field 'mBodyAddressAreaText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners stay on their views and still
   * hold the target.
   */
  @Override public void unbind(T target) {
    target.mHead = null;
    target.mBirthday = null;
    target.act_person_info_choose_birthday_lay = null;
    target.act_person_info_choose_birthday_next = null;
    target.mNickName = null;
    target.mMan = null;
    target.mBodyAddressProvinceText = null;
    target.mBodyAddressCityText = null;
    target.mBodyAddressAreaText = null;
  }
}
