package com.oblaria.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.oblaria.card.mvp.ui.activity.guide.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): does the host's part under Robolectric and prints each screen the app
 * shows with its texts. Not part of the test run (the name doesn't match Surefire's test patterns).
 */
public class StartExample extends AppTestBase {

    @Test
    public void start() {
        server.addAccount("13800000000", "abc123");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity guide = launch(nextStarted());
        print(guide);
        System.out.println("-- swiping to the last guide page");
        ((RollPagerView) guide.findViewById(R.id.rpv_guide)).getViewPager().setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> buttons = new ArrayList<>();
        collect(guide.getWindow().getDecorView(), R.id.btn_guide_use, buttons);
        for (View button : buttons) {
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        print(launch(nextStarted()));
        System.out.println("-- logging in as 13800000000 / abc123");
        Activity main = login("13800000000", "abc123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        print(main);
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts);
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
