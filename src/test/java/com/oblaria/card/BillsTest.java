package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.bycar.BybusRecordActivity;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity;
import com.oblaria.card.mvp.ui.activity.home.BillAccountRechargeFragment;
import com.oblaria.card.mvp.ui.activity.home.BillDetailActivity;
import com.oblaria.card.mvp.ui.activity.home.RechargeRecordActivity;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;
import com.oblaria.card.util.DateUitls;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Account recharge records, QR ride records, and the two-page bill screen. */
public class BillsTest extends WalletTestBase {

    /** The rows the list shows, each as its visible texts. */
    private static List<List<String>> rows(Activity screen, int listId) {
        ListView list = screen.findViewById(listId);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static View noData(BillDetailActivity bills) {
        return fragment(bills, BillAccountRechargeFragment.class).getView().findViewById(R.id.tv_account_recharge_no_data);
    }

    /**
     * Wallet → recharge records: a paid WeChat top-up and a failed Alipay one, newest first, with
     * payment kind, status, amount and time.
     */
    @Test
    public void rechargeRecordsFromTheWallet() {
        String m = "13006000401";
        WithdrawActivity wallet = openWallet(loginWith(m, 0, 0));
        AccountRechargeActivity recharge = open(wallet, R.id.btn_withdraw_now, AccountRechargeActivity.class);
        click(recharge, R.id.btn_account_recharge_commit);
        waitFor(() -> server.account(m).orders.size() == 1);
        server.account(m).orders.get(0).paid = true; // WeChat's paid notice, played here
        click(recharge, R.id.stv_account_recharge_amount_2);
        click(recharge, R.id.ll_recharge_zhifubao_pay);
        click(recharge, R.id.btn_account_recharge_commit);
        waitForToast("充值失败");

        RechargeRecordActivity records = open(wallet, R.id.btn_recharge_record, RechargeRecordActivity.class);
        List<List<String>> rows = rows(records, R.id.ls_bill_account_recharge);
        String time = DateUitls.convertTimeToStr(server.account(m).orders.get(0).time);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).containsAll(Arrays.asList("支付宝", "充值失败", "20.00", time)));
        assertTrue(rows.get(1).containsAll(Arrays.asList("微信", "充值成功", "10.00")));
    }

    /** By-bus toolbar "乘车记录" → the QR rides, newest first. */
    @Test
    public void rideRecordsFromTheByBusTab() {
        String m = "13006000402";
        MainActivity main = loginWith(m, 10, 20);
        server.addRide(m, 2);
        server.addRide(m, 1.5);
        click(main, R.id.ll_menu_by_car);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View byBus = main.findViewById(R.id.vp_home_content);
        View left = null;
        for (View v : byBus.getTouchables()) {
            if (v.getId() == R.id.arl_toolbar_left && texts(v).contains("乘车记录")) {
                left = v;
            }
        }
        left.performClick();
        BybusRecordActivity records = expect(BybusRecordActivity.class);
        List<List<String>> rows = rows(records, R.id.ls_bill_by_bus_record);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).containsAll(Arrays.asList("扫码乘车", "-1.50元", "账户金额：6.50元")));
        assertTrue(rows.get(1).containsAll(Arrays.asList("扫码乘车", "-2.00元", "账户金额：8.00元")));
    }

    /**
     * BillDetailActivity (nothing opens it: the host starts it): recharge records on page 0, rides
     * on page 1 by its title tab; with no recharge records page 0 shows its no-data view.
     */
    @Test
    public void billDetailPagesFromTheHost() {
        String m = "13006000403";
        loginWith(m, 10, 20);
        server.addRide(m, 2);
        BillDetailActivity bills = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        waitFor(() -> noData(bills).getVisibility() == View.VISIBLE);
        click(bills, R.id.tv_bill_by_bus_record);
        assertEquals(1, ((ViewPager) bills.findViewById(R.id.vp_bill_detail)).getCurrentItem());
        List<List<String>> rows = rows(bills, R.id.ls_bill_by_bus_record);
        assertTrue(rows.get(0).containsAll(Arrays.asList("扫码乘车", "-2.00元", "账户金额：8.00元")));
    }
}
