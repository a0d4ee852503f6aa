package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity;
import com.oblaria.card.mvp.ui.activity.home.CrashBackDepositActivity;
import com.oblaria.card.mvp.ui.activity.home.RechargeRecordActivity;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;
import com.oblaria.card.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The wallet (WithdrawActivity). */
public class WalletTest extends WalletTestBase {

    private static final String BALANCE_PATH = "/bustour/userManager/queryBalance.do";

    /**
     * Home grid item 2 opens the wallet: the cached balance at once, the server's balance and
     * deposit on every resume (stored back to the login), its three buttons and its guide.
     */
    @Test
    public void walletShowsBalanceAndDepositAndOpensItsScreens() {
        String m = "13006000001";
        MainActivity main = loginWith(m, 12.5, 20);
        server.setBalance(m, 30);
        server.setDown(m, BALANCE_PATH, true);
        GridView grid = main.findViewById(R.id.gv_func);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent intent = started(WithdrawActivity.class);
        ActivityController<WithdrawActivity> wallet =
                Robolectric.buildActivity(WithdrawActivity.class, intent).setup();
        WithdrawActivity w = wallet.get();
        assertEquals("12.50", text(w, R.id.tv_withdraw_amount));

        server.setDown(m, BALANCE_PATH, false);
        wallet.pause().resume();
        waitFor(() -> text(w, R.id.tv_withdraw_amount).equals("30.00"));
        assertEquals("押金20.0元（提现包括押金）", text(w, R.id.tv_withdraw_deposit));
        assertEquals("30.0", BusApp.getInstance().getLoginInfo().getBalance());
        assertTrue(PreferenceUtil.getPrefString(app, "user_login_info_key", "").contains("\"balance\":\"30.0\""));

        open(w, R.id.btn_withdraw_now, AccountRechargeActivity.class);
        open(w, R.id.btn_withdraw_crash_back, CrashBackDepositActivity.class);
        open(w, R.id.btn_recharge_record, RechargeRecordActivity.class);
        click(w, R.id.arl_toolbar_right);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.btn_guide_use).performClick();
        assertTrue(!guide.isShowing());
    }
}
