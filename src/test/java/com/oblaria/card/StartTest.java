package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.oblaria.card.mvp.ui.activity.guide.GuideActivity;
import com.oblaria.card.mvp.ui.activity.guide.SplashActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Job 1 and 2: the launcher routes to the guide on a first launch, to login on a later one. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchShowsGuideThenLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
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
