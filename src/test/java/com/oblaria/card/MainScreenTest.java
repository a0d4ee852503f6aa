package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.bycar.BycarFragment;
import com.oblaria.card.mvp.ui.activity.home.HomeFragment;
import com.oblaria.card.mvp.ui.activity.my.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** The main screen's three pages, the bottom menu, and leaving by back twice within 2 s. */
public class MainScreenTest extends MainPagesTestBase {

    @Test
    public void menuSwitchesPagesAndHighlights() {
        server.addAccount("13004000001", "abc123");
        MainActivity main = login("13004000001", "abc123");
        ViewPager pager = main.findViewById(R.id.vp_home_content);
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(fragment(main, HomeFragment.class).getView());
        assertNotNull(fragment(main, BycarFragment.class).getView());
        assertNotNull(fragment(main, MyFragment.class).getView());
        assertTrue(main.findViewById(R.id.iv_menu_home).isSelected());

        click(main, R.id.ll_menu_my);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.iv_menu_my).isSelected());
        assertFalse(main.findViewById(R.id.iv_menu_home).isSelected());

        click(main, R.id.ll_menu_by_car);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.iv_menu_my).isSelected());
        assertFalse(main.findViewById(R.id.iv_menu_home).isSelected());

        click(main, R.id.ll_menu_home);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_menu_home).isSelected());

        // Swiping to "my" and back to home moves the highlight as the menu does.
        pager.setCurrentItem(2);
        pager.setCurrentItem(0);
        assertFalse(main.findViewById(R.id.iv_menu_my).isSelected());
        assertTrue(main.findViewById(R.id.iv_menu_home).isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        server.addAccount("13004000002", "abc123");
        MainActivity main = login("13004000002", "abc123");
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back(main);
            assertEquals("再按一次退出程序", lastToast());
            // a second press after more than 2 s (the code reads the wall clock) only warns again
            ShadowToast.reset();
            Thread.sleep(2100);
            back(main);
            assertEquals("再按一次退出程序", lastToast());
            try {
                back(main);
                fail("the second press within 2 s did not leave");
            } catch (SecurityException e) {
                assertEquals("exit 0", e.getMessage());
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } finally {
            System.setSecurityManager(previous);
        }
    }

    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
