/*
 * Robolectric tests of the personal info screen, run against the shop server held by ShopRule.
 * Before each test the phone 13812345678 is logged in, camera and storage are granted, and the
 * screen is set up; the tests then wait until the nickname and the private area picker have both
 * loaded. editAndSave changes the birthday, area, sex, nickname and head photo, saves, and reads
 * the stored user back from rule.shop. The other tests cover the storage permission path, and the
 * photo sheet's cancel and quit together with the save checks.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPerson;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import com.bigkoo.pickerview.OptionsPickerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;
import shop.ShopServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 16: the profile loads, its pickers and photo sheet change it, and saving keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActPersonalInfoTest {
    @Rule
    public ShopRule rule = new ShopRule();
    private ActPersonalInfo screen;

    @Before
    public void loaded() {
        // The login must come before the activity is built, because the profile asserted later is
        // the server's user for this phone number.
        rule.login("13812345678", "123456");
        // Storage is granted up front so setup does not stop at the permission dialog that
        // theAreaPickerLoadsOnceStorageIsGranted walks through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(ActPersonalInfo.class).setup().get();
        // The nickname text and the pvOptions field are filled only after setup returns, so each
        // test starts only once both are present.
        ShopRule.waitFor(() -> screen.mNickName.getText().length() > 0 && picker() != null);
    }

    /**
     * Reads the screen's private pvOptions field by reflection. It is null until the screen has
     * built the picker, and a reflection failure is rethrown unchecked so the test fails with its
     * cause.
     */
    private OptionsPickerView<?> picker() {
        try {
            Field f = ActPersonalInfo.class.getDeclaredField("pvOptions");
            f.setAccessible(true);
            return (OptionsPickerView<?>) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save() {
        ShopRule.click(screen.findViewById(R.id.toolbar_menu_tv));
    }

    @Test
    public void editAndSave() throws Exception {
        assertEquals("王师傅", screen.mNickName.getText().toString());
        assertTrue(screen.mMan.isChecked());
        assertEquals("1990-05-01", screen.mBirthday.getText().toString());
        assertEquals("广东省", screen.mBodyAddressProvinceText.getText().toString());
        assertEquals("天河区", screen.mBodyAddressAreaText.getText().toString());

        ShopRule.click(screen.act_person_info_choose_birthday_lay);
        AlertDialog date = (AlertDialog) screen.mDialogYearMonthDay.getDialog();
        // DatePicker months start at zero, so (2000, 0, 2) is 2 January 2000, which the screen
        // shows as 2000-01-02.
        ShopRule.find(date.getWindow().getDecorView(), DatePicker.class).updateDate(2000, 0, 2);
        ShopRule.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2000-01-02", screen.mBirthday.getText().toString());

        ShopRule.click(screen.mBodyAddressCityText);
        assertTrue(picker().isShowing());
        // Indexes 1, 1, 0 pick the second province, its second city and that city's first area,
        // which in this data are 浙江省, 宁波市 and 鄞州区. The positive button clicked next belongs to the
        // picker's dialog, the latest one shown.
        picker().setSelectOptions(1, 1, 0);
        ShopRule.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("浙江省", screen.mBodyAddressProvinceText.getText().toString());
        assertEquals("宁波市", screen.mBodyAddressCityText.getText().toString());
        assertEquals("鄞州区", screen.mBodyAddressAreaText.getText().toString());

        // Unchecking mMan is what makes the saved sex "0".
        screen.mMan.setChecked(false);
        screen.mNickName.setText("老王");

        ShopRule.click(screen.mHead);
        ShopRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_choose_pic_layout));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery hands over a content: address, not a file.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The resolver returns exactly these four bytes for the address, so the image read back
        // from the server can be compared byte for byte.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        ShopRule.waitFor(() -> "头像上传成功!".equals(ShadowToast.getTextOfLatestToast()));

        Thread.sleep(1000);
        save();
        // Saving closes the screen, and waiting for that stops the server read below from racing
        // the save.
        ShopRule.waitFor(screen::isFinishing);
        ShopServer.User me = rule.shop.user("13812345678");
        assertEquals("老王", me.museNickName);
        assertEquals("0", me.museSex);
        assertEquals("2000-01-02", me.museBirthday);
        assertEquals("浙江省,宁波市,鄞州区", me.museAddress);
        // museImage holds a path on the shop host; fetching it checks that the uploaded head is
        // the picked image.
        try (InputStream head = new URL("https://shop.example" + me.museImage).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, head.readAllBytes());
        }
    }

    @Test
    public void theAreaPickerLoadsOnceStorageIsGranted() {
        // With storage denied, setup shows a dialog instead of loading the picker, and its
        // positive button asks for the permissions with request code 100.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(ActPersonalInfo.class).setup().get();
        ShopRule.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The grant is fed back by hand, with the same permissions the screen asked for and each
        // one marked granted, so the screen goes on to build the picker.
        screen.onRequestPermissionsResult(100, shadowOf(screen).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShopRule.waitFor(() -> picker() != null);
        ShopRule.click(screen.mBodyAddressCityText);
        assertTrue(picker().isShowing());
    }

    @Test
    public void photoSheetCancelAndSaveChecks() throws IOException {
        ShopRule.click(screen.mHead);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShopRule.click(sheet.findViewById(R.id.pop_take_pic_layout));
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A cancelled capture with no data only shows the cancel toast and leaves the sheet open,
        // which the quit row then closes.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals("已取消当前操作！", ShadowToast.getTextOfLatestToast());
        ShopRule.click(sheet.findViewById(R.id.pop_quit_layout));
        assertFalse(sheet.isShowing());

        screen.mNickName.setText("");
        save();
        assertEquals("请选择昵称", ShadowToast.getTextOfLatestToast());
        // The nickname is still empty here, yet the birthday toast appears, so the birthday check
        // runs before the nickname check. Neither failed save closes the screen or changes the
        // stored nickname.
        screen.mBirthday.setText("");
        save();
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("王师傅", rule.shop.user("13812345678").museNickName);
    }
}
