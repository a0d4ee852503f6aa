package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.oblaria.card.app.SystemConfig;
import com.oblaria.card.mvp.ui.activity.guide.GuideActivity;
import com.oblaria.card.mvp.ui.activity.guide.SplashActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

/**
 * The launcher routes to the guide on a first install once the permission request is
 * answered, to login on a later launch.
 */
public class StartTest extends AppTestBase {

    /**
     * A first install: launches the splash with none of its permissions granted, checks that it waits
     * for the answer, then answers its request as Android does (granting or denying all of them).
     * Returns the splash.
     */
    static SplashActivity firstInstallStart(Application app, boolean grant) {
        shadowOf(app).denyPermissions(SystemConfig.GRANT_PERMISSION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent asked = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        // Until the answer, the request is all that the splash started.
        assertEquals(asked, shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Arrays.asList(SystemConfig.GRANT_PERMISSION), Arrays.asList(names));
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(app).grantPermissions(names);
        }
        shadowOf(splash).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return splash;
    }

    @Test
    public void firstInstallShowsGuideAfterPermissionsDenied() {
        firstInstallStart(app, false);
        started(GuideActivity.class);
    }

    @Test
    public void firstInstallShowsGuideAfterPermissionsGrantedThenLogin() {
        firstInstallStart(app, true);
        Intent guide = started(GuideActivity.class);

        GuideActivity guideActivity = launch(guide);
        RollPagerView pager = guideActivity.findViewById(R.id.rpv_guide);
        assertEquals(3, pager.getViewPager().getAdapter().getCount());
        pager.getViewPager().setCurrentItem(2, false);
        idle();
        View button = null;
        for (int i = 0; i < pager.getViewPager().getChildCount(); i++) {
            View b = pager.getViewPager().getChildAt(i).findViewById(R.id.btn_guide_use);
            if (b.getVisibility() == View.VISIBLE) {
                button = b;
            }
        }
        assertNotNull(button);
        button.performClick();
        assertEquals(true, PreferenceUtil.getPrefBoolean(app, "app_is_use_guide_key", false));

        Intent login = started(LoginActivity.class);
        LoginActivity loginActivity = launch(login);
        assertNotNull(loginActivity.findViewById(R.id.iev_login_phone_number));
        assertNotNull(loginActivity.findViewById(R.id.iev_login_pwd));
    }

    @Test
    public void laterLaunchWithoutLoginOpensLogin() {
        PreferenceUtil.setPrefBoolean(app, "app_is_use_guide_key", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        started(LoginActivity.class);
    }
}
