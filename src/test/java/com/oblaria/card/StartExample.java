package com.oblaria.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;

import java.time.Duration;

/**
 * The start command (README): does the host's part under Robolectric and prints each screen the app
 * shows with its texts. Not part of the test run (the name doesn't match Surefire's test patterns).
 */
public class StartExample extends AppTestBase {

    @Test
    public void start() {
        server.addAccount("13800000000", "abc123");
        System.out.println("-- first install: the splash asks for its permissions; the user grants them");
        print(StartTest.firstInstallStart(app, true));
        Activity guide = launch(nextStarted());
        print(guide);
        System.out.println("-- swiping to the last guide page");
        ((RollPagerView) guide.findViewById(R.id.rpv_guide)).getViewPager().setCurrentItem(2, false);
        idle();
        for (View button : views(guide.getWindow().getDecorView(), v -> v.getId() == R.id.btn_guide_use)) {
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
        idle();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
    }
}
