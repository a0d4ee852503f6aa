package com.oblaria.card.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.oblaria.card.AppTestBase;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.MainActivity;

/** Issue 8's helpers: test mobiles 13008xxxxxx, the My page and typing into fields. */
public abstract class MyTestBase extends AppTestBase {

    /** Registers the account, logs in through the login screen and shows page 2 (My). */
    protected MainActivity myPage(String mobile, String password) {
        server.addAccount(mobile, password);
        MainActivity main = login(mobile, password);
        click(main, R.id.ll_menu_my);
        return main;
    }

    /** Clicks the view and returns the next activity the app starts, checking its class. */
    protected Intent clickOpens(Activity activity, int id, Class<?> expected) {
        click(activity, id);
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
