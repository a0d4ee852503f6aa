package com.oblaria.card.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.mvp.ui.activity.user.UserCancelActivity;
import com.oblaria.card.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** UserCancelActivity (started by the host) deletes the account. */
public class UserCancelTest extends MyTestBase {

    @Test
    public void cancelDeletesTheAccountAndShowsLogin() {
        server.addAccount("13008000041", "abc123");
        login("13008000041", "abc123");
        String storedLogin = PreferenceUtil.getPrefString(app, "user_login_info_key", "");

        Activity cancel = Robolectric.buildActivity(UserCancelActivity.class).setup().get();
        clickOpens(cancel, R.id.button3, LoginActivity.class);
        assertEquals("注销成功", lastToast());
        assertNull(BusApp.getInstance().getLoginInfo());
        assertNull(server.account("13008000041"));

        // A login left over from the deleted account: the server knows no such user.
        PreferenceUtil.setPrefString(app, "user_login_info_key", storedLogin);
        cancel = Robolectric.buildActivity(UserCancelActivity.class).setup().get();
        click(cancel, R.id.button3);
        waitForToast("注销失败");
    }

    @Test
    public void toolbarCloseLeavesThePage() {
        server.addAccount("13008000042", "abc123");
        login("13008000042", "abc123");
        Activity cancel = Robolectric.buildActivity(UserCancelActivity.class).setup().get();
        click(cancel, R.id.arl_toolbar_right);
        assertTrue(cancel.isFinishing());
    }
}
