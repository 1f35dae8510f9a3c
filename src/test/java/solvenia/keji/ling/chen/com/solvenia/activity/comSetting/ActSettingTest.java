/*
 * Robolectric tests of the settings screen. They check that the logout button shows only for a
 * logged-in user and clears the login state, that each row starts its screen, and that the help
 * row's web page carries its title. They also check that the update check sends a guest to login,
 * and otherwise offers a new version whose download service writes the package and starts the
 * installer.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comSetting;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempService.TempDownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.ShopRule;
import solvenia.keji.ling.chen.com.solvenia.activity.comAboutUser.ActAboutUser;
import solvenia.keji.ling.chen.com.solvenia.activity.comFeedBack.ActFeedback;
import solvenia.keji.ling.chen.com.solvenia.activity.comLogin.ActLogin;
import solvenia.keji.ling.chen.com.solvenia.activity.comPassWord.ActModifyPassWord;
import solvenia.keji.ling.chen.com.solvenia.activity.comWeb.ActWeb;
import solvenia.keji.ling.chen.com.solvenia.config.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 17, 21 and 22: the settings rows, the update check with its download, and the help page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActSettingTest {
    @Rule
    public ShopRule rule = new ShopRule();

    /**
     * Builds a new screen on each call. The logout button's visibility is fixed when the screen is
     * set up, which is why the first test rebuilds the screen after logging in.
     */
    private ActSetting settings() {
        return Robolectric.buildActivity(ActSetting.class).setup().get();
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutShowsOnlyWhenLoggedIn() {
        ActSetting screen = settings();
        assertEquals(View.GONE, screen.confirm.getVisibility());
        rule.login("13812345678", "123456");
        screen = settings();
        assertEquals(View.VISIBLE, screen.confirm.getVisibility());

        ShopRule.click(screen.findViewById(R.id.act_set_up_feedback));
        ShopRule.started(screen, ActFeedback.class);
        // The row with id act_set_up_address opens ActModifyPassWord.
        ShopRule.click(screen.findViewById(R.id.act_set_up_address));
        ShopRule.started(screen, ActModifyPassWord.class);
        ShopRule.click(screen.findViewById(R.id.act_set_up_aboutus));
        ShopRule.started(screen, ActAboutUser.class);
        ShopRule.click(screen.findViewById(R.id.act_set_up_clean));
        // Clearing the cache asks first, and wallet_sure01 is the confirm button of that dialog.
        ShopRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_sure01));
        assertEquals("缓存清理成功！", ShadowToast.getTextOfLatestToast());

        // Logout finishes the screen, turns the login state off, empties the stored sueid and
        // opens ActLogin.
        ShopRule.click(screen.confirm);
        assertTrue(screen.isFinishing());
        assertFalse(TempLoginConfig.sf_getLoginState());
        assertEquals("", TempLoginConfig.sf_getSueid());
        ShopRule.started(screen, ActLogin.class);
    }

    @Test
    public void helpCentreShowsItsPage() throws Exception {
        ActSetting screen = settings();
        ShopRule.click(screen.findViewById(R.id.act_set_up_help));
        // The intent the settings screen started is reused to build ActWeb, so the help page gets
        // the same extras the screen set.
        ActWeb help = Robolectric.buildActivity(ActWeb.class, ShopRule.started(screen, ActWeb.class)).setup().get();
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.toolbar_title)).getText().toString());
        String url = shadowOf((WebView) help.findViewById(R.id.act_web_view)).getLastLoadedUrl();
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains("帮助中心"));
    }

    @Test
    public void updateCheckNeedsLoginThenDownloadsTheNewVersion() throws Exception {
        ActSetting screen = settings();
        // Without a login, the update row opens ActLogin instead of running the check.
        ShopRule.click(screen.findViewById(R.id.act_settings_up));
        ShopRule.started(screen, ActLogin.class);

        rule.login("13812345678", "123456");
        ShopRule.click(screen.findViewById(R.id.act_settings_up));
        // The check answers asynchronously, so the test waits for a dialog holding
        // pop_notice_btn_ok before reading the version text from it.
        ShopRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_notice_btn_ok) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("新版上线,V1.0.2来啦", ((TextView) dialog.findViewById(R.id.act_store_baodan_edit_price)).getText().toString());
        ShopRule.click(dialog.findViewById(R.id.pop_notice_btn_ok));

        // Confirming does not download in place; it starts TempDownloadService and passes the save
        // path in its savePath extra.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TempDownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals(Constants.SDCARD_CACHE_PATH_APKPATH, download.getStringExtra("savePath"));
        // Robolectric only records started services, so the recorded intent is used to create and
        // start the service by hand, with flags 0 and start id 1.
        Robolectric.buildService(TempDownloadService.class, download).create().startCommand(0, 1);
        File apk = new File(Constants.SDCARD_CACHE_PATH_APKPATH);
        // The installer activity starts once the file is written, so its appearance marks the end
        // of the download.
        ShopRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("solvenia update package 12", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
