package com.oblaria.card;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers of the wallet, payment, withdrawal and bill tests (issue 6, mobiles 13006xxxxxx). */
public abstract class WalletTestBase extends AppTestBase {

    /** A new account with balance and deposit on the server, logged in through the app. */
    protected MainActivity loginWith(String mobile, double balance, double deposit) {
        server.addAccount(mobile, "abc123");
        server.setBalance(mobile, balance);
        server.setDeposit(mobile, deposit);
        return login(mobile, "abc123");
    }

    /** Home grid item 2 → the wallet. */
    protected WithdrawActivity openWallet(MainActivity main) {
        GridView grid = main.findViewById(R.id.gv_func);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        return expect(WithdrawActivity.class);
    }

    /** The next activity started must be of the type; it is created and shown. */
    protected <T extends Activity> T expect(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    /** Clicks the view and opens the activity the app starts, which must be of the type. */
    protected <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return expect(type);
    }

    /**
     * Plays the Alipay SDK's answer (test code only): hands the result map to the screen's
     * presenter the way its pay thread does.
     */
    protected static void alipayAnswers(BaseActivity<?> screen, String resultStatus) {
        try {
            Field f = BaseActivity.class.getDeclaredField("mPresenter");
            f.setAccessible(true);
            Object presenter = f.get(screen);
            Handler handler = (Handler) presenter.getClass().getField("mHandler").get(presenter);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = Collections.singletonMap("resultStatus", resultStatus);
            handler.sendMessage(msg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
