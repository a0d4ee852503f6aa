package com.oblaria.card.my;

import com.oblaria.card.AppTestBase;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.MainActivity;

/** Helpers: test mobiles 13008xxxxxx, the My page. */
public abstract class MyTestBase extends AppTestBase {

    /** Registers the account, logs in through the login screen and shows page 2 (My). */
    protected MainActivity myPage(String mobile, String password) {
        server.addAccount(mobile, password);
        MainActivity main = login(mobile, password);
        click(main, R.id.ll_menu_my);
        return main;
    }
}
