package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.guide.SplashActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** A launch with a stored login asks the server; an expired token means log in again. */
public class SplashLoginTest extends AccountTestBase {

    /** Logs in on the login screen (the login is stored) without opening the main screen. */
    private void storeLogin(String mobile) {
        server.addAccount(mobile, "abc123");
        submitLogin(mobile, "abc123");
        started(MainActivity.class);
    }

    private void launchSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void storedLoginRefreshesUserAndOpensMain() {
        storeLogin("13003000030");
        server.account("13003000030").nickName = "乘客三十";
        launchSplash();
        started(MainActivity.class);
        assertEquals("乘客三十", BusApp.getInstance().getLoginInfo().getNickName());
    }

    @Test
    public void expiredTokenSendsBackToLogin() {
        storeLogin("13003000031");
        server.expireTokens("13003000031");
        launchSplash();
        Intent next = started(LoginActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("重新登录", lastToast());
    }
}
