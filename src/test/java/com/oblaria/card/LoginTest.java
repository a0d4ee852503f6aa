package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.MainActivity;

import org.junit.Test;

/** Job 7: logging in stores the login and opens the main screen with its three pages. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginOpensMain() {
        server.addAccount("13900000001", "abc123");
        MainActivity main = login("13900000001", "abc123");
        assertEquals("13900000001", BusApp.getInstance().getLoginInfo().getMobile());
        assertNotNull(main.findViewById(R.id.ll_menu_home));
    }
}
