package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.oblaria.card.mvp.model.entity.OperationPage;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.oblaria.card.mvp.ui.activity.home.AddBusCardActivity;
import com.oblaria.card.mvp.ui.activity.home.AddBusCardResultActivity;
import com.oblaria.card.mvp.ui.activity.home.BalanceSearchActivity;
import com.oblaria.card.mvp.ui.activity.home.BillIcRechargeFragment;
import com.oblaria.card.mvp.ui.activity.home.BillIcResumeFragment;
import com.oblaria.card.mvp.ui.activity.home.CardWalletActivity;
import com.oblaria.card.mvp.ui.activity.home.CloudCardActivity;
import com.oblaria.card.mvp.ui.activity.home.RechargeCardActivity;
import com.oblaria.card.mvp.ui.activity.home.RechargeCardListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Card wallet, binding, card bills, recharging a card from the balance, result pages. */
public class CardWalletTest extends AppTestBase {

    /** Logs in and opens the card wallet from the Home grid (item 1), as a user does. */
    private CardWalletActivity openWallet(String mobile) {
        MainActivity main = login(mobile, "abc123");
        AdapterView<?> grid = main.findViewById(R.id.gv_func);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        idle();
        CardWalletActivity wallet = expect(CardWalletActivity.class);
        idle();
        return wallet;
    }

    private static Intent pageIntent(Class<?> type, OperationPage page) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(OperationSuccessActivity.OPERATION_PARAM_KEY, page);
        return new Intent().setClassName("com.oblaria.card", type.getName())
                .putExtra(OperationSuccessActivity.OPERATION_PARAM_KEY_PAGE, bundle);
    }

    // ---- the wallet

    @Test
    public void walletListsCardsAndSwipeUnbinds() {
        server.addAccount("13005000001", "abc123");
        server.addCard("2105000001", 12.5, true);
        server.addCard("2105000002", 3, true);
        server.bindCard("13005000001", "2105000001", "上班卡");
        server.bindCard("13005000001", "2105000002", "备用卡");

        CardWalletActivity wallet = openWallet("13005000001");
        SwipeMenuListView list = wallet.findViewById(R.id.lv_card_wallet);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("上班卡", rowText(list, 0, R.id.tv_card_list_nickname));
        assertEquals("12.50元", rowText(list, 0, R.id.tv_card_list_balance));
        assertEquals("2105000001", rowText(list, 0, R.id.tv_card_list_card_id));

        list.smoothOpenMenu(0);
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("2105000002", rowText(list, 0, R.id.tv_card_list_card_id));
        assertNull(server.card("2105000001").ownerId);
        assertEquals(1, server.cardsOf("13005000001").size());
    }

    @Test
    public void walletToolbarRowAndFooterOpenTheirScreens() {
        server.addAccount("13005000002", "abc123");
        server.addCard("2105000003", 8, true);
        server.bindCard("13005000002", "2105000003", "学生卡");

        CardWalletActivity wallet = openWallet("13005000002");
        click(wallet, R.id.ll_right_toolbar);
        started(AddBusCardActivity.class);
        click(wallet, R.id.ll_right_toolbar_2);
        started(RechargeCardListActivity.class);

        ListView list = wallet.findViewById(R.id.lv_card_wallet);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("2105000003", started(CloudCardActivity.class).getStringExtra("bundle_data_card_id"));

        click(wallet, R.id.tv_footer_guide);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        assertNotNull(guide.findViewById(R.id.rpv_operation_guide));
    }

    @Test
    public void walletWithoutCardsShowsNoDataImage() {
        server.addAccount("13005000003", "abc123");
        CardWalletActivity wallet = openWallet("13005000003");
        View noData = wallet.findViewById(R.id.iv_card_wallet_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, wallet.findViewById(R.id.lv_card_wallet).getVisibility());
    }

    // ---- bind a card

    @Test
    public void addCardBindsItAndShowsTheSuccessPage() {
        server.addAccount("13005000004", "abc123");
        server.addCard("2105000004", 25, true);
        CardWalletActivity wallet = openWallet("13005000004");
        click(wallet, R.id.ll_right_toolbar);
        AddBusCardActivity add = expect(AddBusCardActivity.class);

        type(add, R.id.et_add_card_id, "2105000004");
        type(add, R.id.et_add_card_name, "我的卡");
        click(add, R.id.btn_add_bus_commit);
        Activity success = expect(OperationSuccessActivity.class);
        assertEquals("公交卡添加成功！", lastToast());
        assertTrue(add.isFinishing());
        assertEquals("绑卡成功！", text(success, R.id.tv_operation_info));
        assertEquals("2105000004", text(success, R.id.tv_operation_value_1));
        assertEquals("我的卡", text(success, R.id.tv_operation_value_2));
        assertEquals("当前金额", text(success, R.id.tv_operation_title_3));
        assertEquals("25.00元", text(success, R.id.tv_operation_value_3));
        assertEquals("我的卡", server.card("2105000004").cardName);
        assertEquals(server.account("13005000004").userId, server.card("2105000004").ownerId);
    }

    @Test
    public void addCardTipsAndServerErrors() {
        server.addAccount("13005000005", "abc123");
        server.addAccount("13005000006", "abc123");
        server.addCard("2105000010", 1, false);            // not in use: 300
        server.addCard("2105000011", 1, true);             // bound by another user: 310
        server.bindCard("13005000006", "2105000011", "别人的卡");
        server.addCard("2105000030", 1, true);
        login("13005000005", "abc123");
        AddBusCardActivity add = Robolectric.buildActivity(AddBusCardActivity.class).setup().get();

        click(add, R.id.btn_add_bus_commit);
        assertEquals("公交卡号不能为空！", lastToast());
        type(add, R.id.et_add_card_id, "2105000030");
        click(add, R.id.btn_add_bus_commit);
        assertEquals("公交卡号昵称不能为空！", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        type(add, R.id.et_add_card_name, "新卡");
        assertEquals("公交卡不是在用状态！", failTip(add, "2105000010"));
        assertEquals("该IC卡已被绑定！", failTip(add, "2105000011"));
        assertEquals("该IC卡不存在！", failTip(add, "2105999999"));
        for (int i = 0; i < 5; i++) {
            server.addCard("210500002" + i, 1, true);
            server.bindCard("13005000005", "210500002" + i, "卡" + i);
        }
        assertEquals("超过IC卡绑定最大数！", failTip(add, "2105000030"));
        assertFalse(add.isFinishing());
        assertNull(server.card("2105000030").ownerId);
    }

    /** Submits the card number; the failure page must open with "重新提交": returns its tip. */
    private String failTip(AddBusCardActivity add, String cardId) {
        type(add, R.id.et_add_card_id, cardId);
        click(add, R.id.btn_add_bus_commit);
        Activity fail = expect(OperationFailActivity.class);
        assertEquals("重新提交", text(fail, R.id.btn_operation_fail_repeat_qr));
        return text(fail, R.id.tv_operation_fail_content);
    }

    // ---- the card's bills

    @Test
    public void cardRowShowsItsRechargeAndRideBills() {
        server.addAccount("13005000007", "abc123");
        server.addCard("2105000040", 0, true);
        server.bindCard("13005000007", "2105000040", "通勤卡");
        server.addCardTrade("2105000040", 20);
        server.addCardTrade("2105000040", -2);

        CardWalletActivity wallet = openWallet("13005000007");
        ListView cards = wallet.findViewById(R.id.lv_card_wallet);
        waitFor(() -> cards.getAdapter().getCount() == 1);
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
        CloudCardActivity bills = expect(CloudCardActivity.class);

        ListView recharges = fragment(bills, BillIcRechargeFragment.class).getView().findViewById(R.id.ls_bill_ic_recharge);
        waitFor(() -> recharges.getAdapter().getCount() == 1);
        assertEquals("IC卡充值", rowText(recharges, 0, R.id.tv_ic_resume_type_name));
        assertEquals("+20.00元", rowText(recharges, 0, R.id.tv_ic_resume_amount));
        assertEquals("通勤卡(2105000040)", rowText(recharges, 0, R.id.tv_ic_resume_name));

        click(bills, R.id.tv_bill_ic_consume);
        ListView rides = fragment(bills, BillIcResumeFragment.class).getView().findViewById(R.id.ls_bill_ic_resume);
        waitFor(() -> rides.getAdapter() != null && rides.getAdapter().getCount() == 1);
        assertEquals("IC卡乘车", rowText(rides, 0, R.id.tv_ic_resume_type_name));
        assertEquals("-2.00元", rowText(rides, 0, R.id.tv_ic_resume_amount));
    }

    @Test
    public void cardBillsEmptyAndWithoutCardId() {
        server.addAccount("13005000008", "abc123");
        server.addCard("2105000041", 0, true);
        server.bindCard("13005000008", "2105000041", "新卡");
        login("13005000008", "abc123");

        CloudCardActivity bills = launch(new Intent(app, CloudCardActivity.class).putExtra("bundle_data_card_id", "2105000041"));
        View noRecharge = fragment(bills, BillIcRechargeFragment.class).getView().findViewById(R.id.tv_no_data);
        View noRide = fragment(bills, BillIcResumeFragment.class).getView().findViewById(R.id.tv_no_data);
        waitFor(() -> noRecharge.getVisibility() == View.VISIBLE && noRide.getVisibility() == View.VISIBLE);

        launch(new Intent(app, CloudCardActivity.class));
        assertEquals("公交卡不存在！", lastToast());
    }

    // ---- recharge a card from the balance

    @Test
    public void rechargeCardFromTheBalance() {
        server.addAccount("13005000009", "abc123");
        server.setBalance("13005000009", 50);
        server.addCard("2105000050", 5, true);
        server.bindCard("13005000009", "2105000050", "充值卡");

        CardWalletActivity wallet = openWallet("13005000009");
        click(wallet, R.id.ll_right_toolbar_2);
        Activity picker = expect(RechargeCardListActivity.class);
        SwipeMenuListView cards = picker.findViewById(R.id.lv_card_wallet);
        waitFor(() -> cards.getAdapter().getCount() == 1);
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
        Intent toRecharge = started(RechargeCardActivity.class);
        assertEquals("2105000050", toRecharge.getStringExtra("bundle_data_card_id"));
        Activity recharge = launch(toRecharge);
        assertEquals("账户余额：50.00元", text(recharge, R.id.tv_crash_balance));

        click(recharge, R.id.stv_account_recharge_amount_2);
        click(recharge, R.id.btn_account_recharge_commit);
        Activity success = expect(OperationSuccessActivity.class);
        assertEquals("拍卡充值成功", text(success, R.id.tv_operation_info));
        assertEquals("¥20.00元", text(success, R.id.tv_operation_value_1));
        assertTrue(recharge.isFinishing());
        assertEquals(30, server.account("13005000009").balance, 0.001);
        assertEquals(25, server.card("2105000050").amt, 0.001);
        assertEquals(20, server.card("2105000050").recharges.get(0).amount, 0.001);

        // the picker's rows unbind by swipe as the wallet's do
        cards.smoothOpenMenu(0);
        ((ViewGroup) ((ViewGroup) cards.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        waitFor(() -> picker.findViewById(R.id.iv_card_wallet_no_data).getVisibility() == View.VISIBLE);
        assertNull(server.card("2105000050").ownerId);
    }

    @Test
    public void rechargeCardTips() {
        server.addAccount("13005000010", "abc123");
        server.setBalance("13005000010", 5);
        server.addCard("2105000051", 5, true);
        server.bindCard("13005000010", "2105000051", "卡");
        login("13005000010", "abc123");

        Activity recharge = launch(new Intent(app, RechargeCardActivity.class).putExtra("bundle_data_card_id", "2105000051"));
        ShadowToast.reset();
        click(recharge, R.id.stv_account_recharge_amount_2);          // 20 > 5 when picked
        assertEquals("账户余额不足，请先充值您的余额！", lastToast());
        ShadowToast.reset();
        click(recharge, R.id.btn_account_recharge_commit);             // the default 10 > 5 at submit
        assertEquals("账户余额不足，请先充值您的余额！", lastToast());

        server.setBalance("13005000010", 15);
        login("13005000010", "abc123");
        recharge = launch(new Intent(app, RechargeCardActivity.class));
        click(recharge, R.id.btn_account_recharge_commit);
        assertEquals("请选择公交卡！", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(15, server.account("13005000010").balance, 0.001);
        assertEquals(5, server.card("2105000051").amt, 0.001);
    }

    // ---- screens nothing opens

    @Test
    public void addCardResultPageFromTheHost() {
        Activity result = Robolectric.buildActivity(AddBusCardResultActivity.class).setup().get();
        assertEquals("添加公交卡", text(result, R.id.tv_toolbar_title));
        assertEquals("完成", text(result, R.id.tv_right_toolbar));
    }

    @Test
    public void balanceSearchPageFromTheHost() {
        Activity search = Robolectric.buildActivity(BalanceSearchActivity.class).setup().get();
        assertEquals("余额查询", text(search, R.id.tv_toolbar_title));
    }

    // ---- the result pages

    @Test
    public void resultPagesShowTheirPageAndGoBack() {
        OperationPage page = new OperationPage();
        page.setTitle("提现成功");
        page.setTipInfo("已申请");
        page.setNeedContent(2);
        page.setTitle1("提现金额");
        page.setValue1("1.00元");
        page.setTitle2("账户金额");
        page.setValue2("9.00元");
        Activity success = launch(pageIntent(OperationSuccessActivity.class, page));
        assertEquals("提现成功", text(success, R.id.tv_toolbar_title));
        assertEquals("已申请", text(success, R.id.tv_operation_info));
        assertEquals("9.00元", text(success, R.id.tv_operation_value_2));
        assertEquals(View.GONE, success.findViewById(R.id.arll_operation_content_3).getVisibility());
        click(success, R.id.arl_toolbar_right);
        assertTrue(success.isFinishing());

        OperationPage failPage = new OperationPage();
        failPage.setTipInfo("余额不足");
        Activity fail = launch(pageIntent(OperationFailActivity.class, failPage));
        assertEquals("乘车", text(fail, R.id.tv_toolbar_title));
        assertEquals("余额不足", text(fail, R.id.tv_operation_fail_content));
        click(fail, R.id.btn_operation_fail_repeat_qr);
        assertTrue(fail.isFinishing());
    }
}
