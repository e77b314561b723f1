/*
 * Runs the login, registration-link, study-record and failure flows under Robolectric against
 * PortalStub's HTTP server, which each test starts and stops. The helpers chain together: signIn
 * sets up LoginActivity, fills in the name and password and clicks login; click waits through
 * await until the loading dialog closes; next checks the Intent an activity asked to start. The
 * test then builds that target by hand, because Robolectric only records the Intent. Login state
 * in MyApplication and in preferences carries across the screens within a test.
 */
package com.learn.sxzjpx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.learn.sxzjpx.HttpUrl;
import com.learn.sxzjpx.MyApplication;
import com.learn.sxzjpx.R;
import com.learn.sxzjpx.utils.SharedPreUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import portal.PortalStub;

/** The login and study-record jobs against the stand-in portal, reached through the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
    HttpServer portal;

    @Before
    public void startPortal() throws Exception {
        // Port 0 lets the system pick a free port; the port in use is read back for the proxy
        // setting.
        portal = PortalStub.start(0);
        // The app's URLs name the portal.example host, and this proxy setting routes those plain
        // HTTP requests to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + portal.getAddress().getPort());
    }

    @After
    public void stopPortal() {
        portal.stop(0);
    }

    /** Idles the main looper (ButterKnife's click listener turns itself back on there) until the loading dialog is closed. */
    static void await(BaseActivity activity) throws Exception {
        // The i == 0 term forces at least one idle pass even when no dialog was shown. After that
        // the loop runs while the dialog shows, up to 500 rounds of 10 ms, about five seconds, and
        // the assertion below then fails if it is still open.
        for (int i = 0; i == 0 || i < 500 && activity.getLoadingCustom().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(activity.getLoadingCustom().isShowing());
    }

    static void click(BaseActivity activity, int id) throws Exception {
        // performClick runs the listener at once, and the network reply is handled while await
        // idles the looper.
        activity.findViewById(id).performClick();
        await(activity);
    }

    static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the Intent it returns, so a second call yields the next
        // one or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static LoginActivity signIn(ActivityController<LoginActivity> controller, String name, String password) throws Exception {
        // setup drives create, start and resume, so views are bound and initViewData has run
        // before the fields are filled.
        LoginActivity login = controller.setup().get();
        login.edUsername.setText(name);
        login.edPassword.setText(password);
        click(login, R.id.iv_login);
        return login;
    }

    @Test
    public void signsInFromTheLauncher() throws Exception {
        // The first WelcomeActivity start produces the Intent that opens LoginActivity, and that
        // Intent is reused to build the login screen.
        Intent toLogin = next(buildActivity(WelcomeActivity.class).setup().get(), LoginActivity.class);
        ActivityController<LoginActivity> controller = buildActivity(LoginActivity.class, toLogin);
        LoginActivity login = signIn(controller, "zhangsan", "123456");
        // tv_version shows the app's versionName, 1.0 in this build.
        assertEquals("1.0", text(login, R.id.tv_version));
        next(login, HomepageActivity.class);
        // The uuid comes from PortalStub's login reply, via the user line read from
        // stubs/users.txt.
        assertEquals("5f0c2a1e-aa01", MyApplication.getUserBean().user.uuid);
        // The stored user info must include user_id 1001, and no password may be stored under
        // user_password.
        assertTrue(SharedPreUtil.i().get("user_info", "").contains("1001"));
        assertEquals("", SharedPreUtil.i().get("user_password", ""));

        // tv_zhuce starts WebViewActivity with the registration title and URL_REGISTER, and the
        // built screen must show and load both.
        click(login, R.id.tv_zhuce);
        WebViewActivity web = buildActivity(WebViewActivity.class, next(login, WebViewActivity.class)).setup().get();
        assertEquals("注册账号", text(web, R.id.tv_navigation));
        assertEquals(HttpUrl.URL_REGISTER, shadowOf(web.webView).getLastLoadedUrl());

        // Destroying the login screen starts WelcomeActivity with an Intent that makes it finish
        // at once. A fresh LoginActivity then shows the saved user name.
        controller.pause().stop().destroy();
        assertTrue(buildActivity(WelcomeActivity.class, next(login, WelcomeActivity.class)).setup().get().isFinishing());
        assertEquals("zhangsan", buildActivity(LoginActivity.class).setup().get().edUsername.getText().toString());
    }

    @Test
    public void showsWhySignInFailed() throws Exception {
        // An empty password must produce the empty-field toast.
        signIn(buildActivity(LoginActivity.class), "zhangsan", "");
        assertEquals("帐号密码不能为空！", getTextOfLatestToast());
        // A wrong password reaches the portal, which answers status 0 with the message the toast
        // then shows.
        LoginActivity login = signIn(buildActivity(LoginActivity.class), "zhangsan", "wrong");
        assertEquals("用户名或密码错误", getTextOfLatestToast());
        // With the server stopped, the request fails, no next screen starts, and the latest toast
        // text still reads as the wrong-password message.
        portal.stop(0);
        login = signIn(buildActivity(LoginActivity.class), "zhangsan", "123456");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("用户名或密码错误", getTextOfLatestToast());
    }

    /**
     * Signs in, opens the home screen, taps the records entry and builds RecordActivity from the
     * Intent it produced.
     */
    static RecordActivity openRecords(String name, String password) throws Exception {
        LoginActivity login = signIn(buildActivity(LoginActivity.class), name, password);
        HomepageActivity home = buildActivity(HomepageActivity.class, next(login, HomepageActivity.class)).setup().get();
        click(home, R.id.tv_record);
        RecordActivity record = buildActivity(RecordActivity.class, next(home, RecordActivity.class)).setup().get();
        // Waits for the year-list request RecordActivity sends during setup.
        await(record);
        return record;
    }

    @Test
    public void showsTheRecordOfEachYear() throws Exception {
        RecordActivity record = openRecords("zhangsan", "123456");
        assertEquals("学习记录", text(record, R.id.tv_navigation));
        assertEquals(View.VISIBLE, record.imgLeft.getVisibility());
        // zhangsan gets two year tabs, and the first one, 2026, is the year loaded first.
        assertEquals(2, record.tlTopIndicator.getTabCount());
        assertEquals("2026年", record.tlTopIndicator.getTabAt(0).getText().toString());
        // Only the year changes between tabs, so one digest value serves both URLs.
        String page = "http://portal.example/device/user_record.do?user_id=1001&year=%s&digest=a241ad6375369f16817a1f5aaa13cbc5";
        assertEquals(String.format(page, "2026"), shadowOf(record.webView).getLastLoadedUrl());
        // Selecting the second tab reloads the WebView with year 2025.
        record.tlTopIndicator.getTabAt(1).select();
        assertEquals(String.format(page, "2025"), shadowOf(record.webView).getLastLoadedUrl());
        // rl_left is the back control in the top bar, and clicking it finishes the screen.
        click(record, R.id.rl_left);
        assertTrue(record.isFinishing());
    }

    @Test
    public void hintsWhenThereIsNothingToShow() throws Exception {
        // lisi gets an empty year list, so no tabs appear and the no-records hint shows instead.
        RecordActivity record = openRecords("lisi", "654321");
        assertEquals(0, record.tlTopIndicator.getTabCount());
        assertEquals(View.VISIBLE, record.rlHintView.getVisibility());
        assertEquals("暂无学习记录", text(record, R.id.rl_hint));
        portal.stop(0);
        // This fresh screen, built while the server is down, still uses the login state stored
        // above. The failed request arrives as errorCode 101, so the network hint shows and the
        // same text is toasted.
        record = buildActivity(RecordActivity.class).setup().get();
        await(record);
        assertEquals("网络连接失败，请检查网络", text(record, R.id.rl_hint));
        assertEquals("网络连接失败，请检查网络", getTextOfLatestToast());
    }
}
