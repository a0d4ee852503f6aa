package com.oblaria.card;

import android.os.Handler;
import android.os.Message;
import android.widget.GridView;

import com.jess.arms.base.BaseActivity;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;
import com.oblaria.card.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;

import java.util.Collections;

/** Helpers of the wallet, payment, withdrawal and bill tests (mobiles 13006xxxxxx). */
public abstract class WalletTestBase extends AppTestBase {

    /** A new account with balance and deposit on the server, logged in through the app. */
    protected MainActivity loginWith(String mobile, double balance, double deposit) {
        account(mobile, balance, deposit);
        return login(mobile, "abc123");
    }

    /** Home grid item 2 → the wallet. */
    protected WithdrawActivity openWallet(MainActivity main) {
        GridView grid = main.findViewById(R.id.gv_func);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        return expect(WithdrawActivity.class);
    }

    /**
     * Plays the Alipay SDK's answer (test code only): hands the result map to the screen's
     * presenter the way its pay thread does.
     */
    protected static void alipayAnswers(BaseActivity<?> screen, String resultStatus) {
        try {
            Object presenter = presenter(screen);
            Handler handler = (Handler) presenter.getClass().getField("mHandler").get(presenter);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = Collections.singletonMap("resultStatus", resultStatus);
            handler.sendMessage(msg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Plays WeChat's answer (test code only): a new pay entry screen gets the response code. */
    protected static WXPayEntryActivity wechatAnswers(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        return entry;
    }
}
