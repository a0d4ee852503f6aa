package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.MainActivity;

import org.junit.Test;

/** Logging in with the stored password, the server's refusals, and the app's own tips. */
public class LoginTest extends AccountTestBase {

    @Test
    public void loginOpensMain() {
        server.addAccount("13003000001", "abc123");
        MainActivity main = login("13003000001", "abc123");
        assertEquals("13003000001", BusApp.getInstance().getLoginInfo().getMobile());
        assertEquals(server.account("13003000001").userId, BusApp.getInstance().getLoginInfo().getUserID());
        assertNotNull(main.findViewById(R.id.ll_menu_home));
    }

    @Test
    public void wrongPasswordOrUnknownMobileIsRefused() {
        server.addAccount("13003000002", "abc123");
        submitLogin("13003000002", "abc124");
        waitForToast("用户名或密码错误！");
        submitLogin("13003000099", "abc123");
        waitForToast("用户不存在!");
        assertNull(BusApp.getInstance().getLoginInfo());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Each tip is shown and no request goes out (a request would answer with another toast). */
    @Test
    public void badInputShowsTipsWithoutRequest() {
        server.addAccount("13003000003", "abc");
        String[][] cases = {
                {"", "abc123", "手机号不能为空!"},
                {"1300300000", "abc123", "手机号格式不正确!"},
                {"23003000003", "abc123", "手机号格式不正确!"},
                {"13003000003", "", "密码不能为空!"},
                {"13003000003", "abc", "密码必须是:6-12位数字和英文字母组成!"},
                {"13003000003", "abc_123", "密码必须是:6-12位数字和英文字母组成!"},
        };
        for (String[] c : cases) {
            submitLogin(c[0], c[1]);
            assertEquals(c[2], lastToast());
            waitMillis(300);
            assertEquals(c[2], lastToast());
        }
        assertNull(BusApp.getInstance().getLoginInfo());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
