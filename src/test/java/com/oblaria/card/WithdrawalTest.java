package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.oblaria.card.mvp.ui.activity.home.CrashBackDepositActivity;
import com.oblaria.card.mvp.ui.activity.home.CrashbackActivity;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import backend.BackendServer;

/** Withdrawing balance plus deposit, or the balance alone, to Alipay. */
public class WithdrawalTest extends WalletTestBase {

    private CrashBackDepositActivity openCrashBackDeposit(WithdrawActivity wallet) {
        return open(wallet, R.id.btn_withdraw_crash_back, CrashBackDepositActivity.class);
    }

    private static void submit(Activity form, String amount) {
        type(form, R.id.et_crashback_amount, amount);
        click(form, R.id.btn_crashback_commit);
    }

    /**
     * Wallet → withdraw: balance and deposit, "全部" fills the balance; the application is recorded
     * under review and the success page shows the new amounts; a second one is refused (203).
     */
    @Test
    public void withdrawalIsAppliedForOnceUnderReview() {
        String m = "13006000301";
        WithdrawActivity wallet = openWallet(loginWith(m, 12.5, 20));
        waitFor(() -> text(wallet, R.id.tv_withdraw_amount).equals("12.50"));
        CrashBackDepositActivity form = openCrashBackDeposit(wallet);
        assertEquals("账户金额12.50元", text(form, R.id.tv_crashback_balance));
        assertEquals("，押金20.00元", text(form, R.id.tv_crashback_deposit));
        assertEquals("32.50", text(form, R.id.et_crashback_amount));
        click(form, R.id.tv_crashback_all_backamount);
        assertEquals("12.50", text(form, R.id.et_crashback_amount));

        click(form, R.id.btn_crashback_commit);
        OperationSuccessActivity done = expect(OperationSuccessActivity.class);
        assertEquals("提现申请成功！", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("提现已申请",
                "提现金额", "¥12.50元", "账户金额", "¥12.50元", "押金", "¥7.50元")));
        BackendServer.Account account = server.account(m);
        assertEquals(203, account.depositStatus());
        assertEquals(1, account.applies.size());
        assertEquals(12.5, account.applies.get(0).amount, 0);

        CrashBackDepositActivity again = openCrashBackDeposit(wallet);
        click(again, R.id.btn_crashback_commit);
        waitForToast("提现申请正在审核中，不能再次申请！");
        assertEquals(1, account.applies.size());
        assertFalse(again.isFinishing());
    }

    /** Empty, unparsable and under-0.1 amounts get the app's tips and reach no server. */
    @Test
    public void amountTips() {
        String m = "13006000302";
        CrashBackDepositActivity form = openCrashBackDeposit(openWallet(loginWith(m, 12.5, 20)));
        submit(form, "");
        assertEquals("提现金额不能为空！", lastToast());
        submit(form, ".");
        assertEquals("金额不正确！", lastToast());
        submit(form, "0.09");
        assertEquals("提现金额必须大于0.1元！", lastToast());
        assertTrue(server.account(m).applies.isEmpty());
    }

    /** The application goes through but the follow-up balance query fails: the fail page. */
    @Test
    public void failedFollowUpOpensTheFailPage() {
        String m = "13006000303";
        CrashBackDepositActivity form = openCrashBackDeposit(openWallet(loginWith(m, 12.5, 20)));
        server.setDown(m, "/bustour/userManager/queryBalance.do", true);
        try {
            submit(form, "5");
            OperationFailActivity fail = expect(OperationFailActivity.class);
            assertEquals("提现申请失败", text(fail, R.id.tv_operation_fail_content));
            assertTrue(form.isFinishing());
            assertEquals(1, server.account(m).applies.size());
        } finally {
            server.setDown(m, "/bustour/userManager/queryBalance.do", false);
        }
    }

    /**
     * CrashbackActivity (nothing opens it: the host starts it) withdraws from the balance alone:
     * the server moves it out, the success page shows it, and the form stays.
     */
    @Test
    public void balanceWithdrawalFromTheHost() {
        String m = "13006000304";
        loginWith(m, 12.5, 20);
        CrashbackActivity form = Robolectric.buildActivity(CrashbackActivity.class).setup().get();
        assertEquals("12.50", text(form, R.id.et_crashback_amount));
        submit(form, "5");
        OperationSuccessActivity done = expect(OperationSuccessActivity.class);
        assertEquals("提现申请成功！", lastToast());
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("提现成功",
                "提现金额", "¥5.00元", "账户金额", "¥7.50元")));
        assertEquals(7.5, server.account(m).balance, 0);
        assertEquals(20.0, server.account(m).deposit, 0);
        assertFalse(form.isFinishing());
    }
}
