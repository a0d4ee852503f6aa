package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity;
import com.oblaria.card.mvp.ui.activity.home.HomeFragment;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;
import com.oblaria.card.wxapi.WXPayEntryActivity;

import org.junit.Test;

import backend.BackendServer;

/** Account recharge with Alipay or WeChat Pay, and WeChat's pay result. */
public class RechargeTest extends WalletTestBase {

    private AccountRechargeActivity openRecharge(MainActivity main) {
        fragment(main, HomeFragment.class).getView().findViewById(R.id.arl_toolbar_right).performClick();
        return expect(AccountRechargeActivity.class);
    }

    /**
     * Home toolbar → recharge 50 by Alipay: the server keeps an Alipay order of 50, and the payment
     * ends as the SDK answers without the Alipay app ("充值失败"); the screen stays.
     */
    @Test
    public void alipayRechargeEndsAsTheSdkAnswers() {
        String m = "13006000101";
        AccountRechargeActivity recharge = openRecharge(loginWith(m, 0, 0));
        click(recharge, R.id.stv_account_recharge_amount_4);
        click(recharge, R.id.ll_recharge_zhifubao_pay);
        click(recharge, R.id.btn_account_recharge_commit);
        waitForToast("充值失败");
        BackendServer.Order order = server.account(m).orders.get(0);
        assertEquals(1, order.channel);
        assertEquals(0, order.type);
        assertEquals(50.0, order.amount, 0);
        assertFalse(order.paid);
        assertFalse(recharge.isFinishing());
    }

    /** Alipay's answers as the presenter reads them: 9000 paid (and back), 6001 cancelled. */
    @Test
    public void alipayAnswersDriveTheToasts() {
        AccountRechargeActivity recharge = openRecharge(loginWith("13006000102", 0, 0));
        alipayAnswers(recharge, "6001");
        waitForToast("取消充值");
        assertFalse(recharge.isFinishing());
        alipayAnswers(recharge, "9000");
        waitForToast("充值成功");
        assertTrue(recharge.isFinishing());
    }

    /**
     * WeChat (the default) with 10: the server keeps a WeChat order and the PayReq goes to the
     * SDK, which has no WeChat app to hand it to: "微信请求失败!". Then WeChat's answer errCode 0
     * (played here) refreshes the balance and opens the wallet.
     */
    @Test
    public void wechatRechargeAndItsPaidAnswer() {
        String m = "13006000103";
        MainActivity main = loginWith(m, 0, 0);
        AccountRechargeActivity recharge = openRecharge(main);
        WXPayEntryActivity.payType = WXPayEntryActivity.PAY_DEPOSIT;
        click(recharge, R.id.btn_account_recharge_commit);
        waitFor(() -> WXPayEntryActivity.payType == WXPayEntryActivity.PAY_ACCOUNT);
        BackendServer.Order order = server.account(m).orders.get(0);
        assertEquals(0, order.channel);
        assertEquals(10.0, order.amount, 0);
        assertFalse(order.paid);
        assertEquals("微信请求失败!", lastToast());
        assertFalse(recharge.isFinishing());

        order.paid = true;
        server.setBalance(m, 10);
        WXPayEntryActivity entry = wechatAnswers(0);
        Intent wallet = started(WithdrawActivity.class);
        assertTrue((wallet.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(entry.isFinishing());
        waitFor(() -> "10.0".equals(BusApp.getInstance().getLoginInfo().getBalance()));
    }

    /** WeChat's other answers toast failed / cancelled; an empty app id never reaches the SDK. */
    @Test
    public void wechatFailuresAndAnEmptyAppId() {
        String m = "13006000104";
        AccountRechargeActivity recharge = openRecharge(loginWith(m, 0, 0));
        int[] codes = {-1, -2, -3};
        String[] toasts = {"充值失败", "取消充值", "充值失败"};
        for (int i = 0; i < codes.length; i++) {
            WXPayEntryActivity entry = wechatAnswers(codes[i]);
            assertEquals(toasts[i], lastToast());
            assertTrue(entry.isFinishing());
        }
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());

        server.setWxAppId("");
        try {
            WXPayEntryActivity.payType = WXPayEntryActivity.PAY_DEPOSIT;
            click(recharge, R.id.btn_account_recharge_commit);
            waitForToast("微信请求失败!");
            assertEquals(WXPayEntryActivity.PAY_DEPOSIT, WXPayEntryActivity.payType);
        } finally {
            server.setWxAppId("YOUR_WX_APP_ID");
        }
    }
}
