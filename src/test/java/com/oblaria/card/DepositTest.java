package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.bycar.RechargeDepositActivity;
import com.oblaria.card.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.time.Duration;

import backend.BackendServer;

/** Paying the ride deposit (RechargeDepositActivity) and its WeChat answer. */
public class DepositTest extends WalletTestBase {

    /** By-bus tab "缴纳押金" → the deposit screen with the queried amount. */
    private RechargeDepositActivity openDeposit(MainActivity main) {
        click(main, R.id.ll_menu_by_car);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> text(main, R.id.tv_btn_recharge_deposit).equals("缴纳押金"));
        RechargeDepositActivity deposit = open(main, R.id.tv_btn_recharge_deposit, RechargeDepositActivity.class);
        waitFor(() -> text(deposit, R.id.tv_crash_deposit).equals("20.00元"));
        return deposit;
    }

    /**
     * WeChat (the default) pays the queried deposit as type 1: the server keeps the order unpaid
     * and, with no WeChat app, "微信请求失败!" shows; WeChat's errCode 0 (played here) closes the
     * screen after 2 s.
     */
    @Test
    public void wechatDepositAndItsPaidAnswer() {
        String m = "13006000201";
        RechargeDepositActivity deposit = openDeposit(loginWith(m, 5, 0));
        click(deposit, R.id.btn_account_recharge_commit);
        waitFor(() -> WXPayEntryActivity.payType == WXPayEntryActivity.PAY_DEPOSIT);
        BackendServer.Order order = server.account(m).orders.get(0);
        assertEquals(0, order.channel);
        assertEquals(1, order.type);
        assertEquals(20.0, order.amount, 0);
        assertFalse(order.paid);
        assertEquals("微信请求失败!", lastToast());

        wechatAnswers(0);
        assertFalse(deposit.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(deposit.isFinishing());
    }

    /**
     * Alipay: the SDK's answer here fails ("充值失败"); Alipay's 9000 (played here) stores the
     * deposit in the login and goes back after 2 s.
     */
    @Test
    public void alipayDepositFailsHereAndPaidStoresTheDeposit() {
        String m = "13006000202";
        RechargeDepositActivity deposit = openDeposit(loginWith(m, 5, 0));
        click(deposit, R.id.ll_recharge_zhifubao_pay);
        click(deposit, R.id.btn_account_recharge_commit);
        waitForToast("充值失败");
        BackendServer.Order order = server.account(m).orders.get(0);
        assertEquals(1, order.channel);
        assertEquals(1, order.type);
        assertFalse(deposit.isFinishing());

        server.setDeposit(m, 20); // Alipay's paid notice to the server, played here
        alipayAnswers(deposit, "9000");
        waitForToast("充值成功");
        assertEquals(20.0, BusApp.getInstance().getLoginInfo().getDeposit(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(deposit.isFinishing());
    }
}
