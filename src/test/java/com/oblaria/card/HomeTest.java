package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserBackupManager;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.app.pushmsg.AppIntentService;
import com.oblaria.card.mvp.model.api.busresponse.PriSecretResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.model.entity.AccountRechargeEvent;
import com.oblaria.card.mvp.model.entity.QueryBalanceEvent;
import com.oblaria.card.mvp.model.entity.RefreshQrEvent;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.common.WebActivity;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity;
import com.oblaria.card.mvp.ui.activity.home.CardWalletActivity;
import com.oblaria.card.mvp.ui.activity.home.HomeFragment;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgActivity;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.regex.Pattern;

/** The home page and the QR signing key. */
public class HomeTest extends MainPagesTestBase {

    private static ListView records(MainActivity main) {
        return fragment(main, HomeFragment.class).getView().findViewById(R.id.lv_by_bus_recode);
    }

    @Test
    public void recordsShowTheFirstThreeRides() {
        server.addAccount("13004000101", "abc123");
        server.setBalance("13004000101", 20);
        for (double fare : new double[] {1, 2, 3, 4}) {
            server.addRide("13004000101", fare);
        }
        MainActivity main = login("13004000101", "abc123");
        ListView list = records(main);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("-4.00元", rowText(list, 0, R.id.tv_bill_qrbbus_cost));
        assertEquals("-2.00元", rowText(list, 2, R.id.tv_bill_qrbbus_cost));

        // no rides: the placeholder image shows instead of the list
        server.addAccount("13004000102", "abc123");
        MainActivity other = login("13004000102", "abc123");
        View noData = fragment(other, HomeFragment.class).getView().findViewById(R.id.iv_home_by_bus_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records(other).getVisibility());
    }

    public static class QrRefreshes {
        int count;

        @Subscribe
        public void onRefreshQrEvent(RefreshQrEvent event) {
            count++;
        }
    }

    @Test
    public void balancePollUpdatesTheStoredLogin() {
        server.addAccount("13004000103", "abc123");
        server.setBalance("13004000103", 5);
        QrRefreshes refreshes = new QrRefreshes();
        EventBus.getDefault().register(refreshes);
        try {
            login("13004000103", "abc123");
            waitFor(() -> refreshes.count > 0);
            int before = refreshes.count;
            server.setBalance("13004000103", 8.8);
            server.setDeposit("13004000103", 99);
            // the next poll comes 10 s after the first
            waitFor(15000, () -> "8.8".equals(BusApp.getInstance().getLoginInfo().getBalance()));
            assertEquals(99, BusApp.getInstance().getLoginInfo().getDeposit(), 0.001);
            assertTrue(refreshes.count > before);
        } finally {
            EventBus.getDefault().unregister(refreshes);
        }
    }

    @Test
    public void bannersComeFromTheServerAndOpenTheirPage() {
        server.addAccount("13004000104", "abc123");
        MainActivity main = login("13004000104", "abc123");
        RollPagerView banners = fragment(main, HomeFragment.class).getView().findViewById(R.id.rpv_ad);
        ViewPager pager = banners.getViewPager();
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        ImageView image = pager.getChildAt(0).findViewById(R.id.iv_guide);
        waitFor(() -> image.getDrawable() != null);

        pager.getChildAt(0).performClick();
        Intent web = started(WebActivity.class);
        String url = web.getStringExtra("key_url");
        assertTrue(url, url.matches(Pattern.quote(server.url()) + "bustour/html/msg/M\\d+\\.html"));
        assertTrue(fetch(url).contains("扫码乘车，一元优惠"));

        // the page loads in the web screen; with no title given the toolbar stays blank
        WebActivity webActivity = launch(web);
        ShadowWebView webView = shadowOf((android.webkit.WebView) webActivity.findViewById(R.id.wv_content));
        assertEquals(url, webView.getLastLoadedUrl());
        assertEquals("", text(webActivity, R.id.tv_toolbar_title));
    }

    @Test
    public void funcGridAndToolbarIcons() {
        server.addAccount("13004000105", "abc123");
        MainActivity main = login("13004000105", "abc123");
        View home = fragment(main, HomeFragment.class).getView();
        GridView grid = home.findViewById(R.id.gv_func);
        ListAdapter items = grid.getAdapter();
        assertEquals(8, items.getCount());

        grid.performItemClick(items.getView(0, null, grid), 0, 0);
        idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_home_content)).getCurrentItem());

        grid.performItemClick(items.getView(1, null, grid), 1, 1);
        started(CardWalletActivity.class);
        grid.performItemClick(items.getView(2, null, grid), 2, 2);
        started(WithdrawActivity.class);
        for (int i = 3; i < 8; i++) {
            ShadowToast.reset();
            grid.performItemClick(items.getView(i, null, grid), i, i);
            assertEquals("暂无开放", lastToast());
            assertNull(shadowOf(app).getNextStartedActivity());
        }

        home.findViewById(R.id.arl_toolbar_left).performClick();
        started(SystemMsgActivity.class);
        home.findViewById(R.id.arl_toolbar_right).performClick();
        started(AccountRechargeActivity.class);
    }

    @Test
    public void eventsReloadRecordsBalanceAndRecharges() {
        server.addAccount("13004000106", "abc123");
        server.setBalance("13004000106", 10);
        MainActivity main = login("13004000106", "abc123");
        View noData = fragment(main, HomeFragment.class).getView().findViewById(R.id.iv_home_by_bus_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);

        // a ride's push, delivered to the push service as the SDK would, reloads the records
        server.addRide("13004000106", 2);
        new AppIntentService().message("{\"type\":2,\"code\":0,\"content\":\"扫码乘车\",\"extend1\":\"2.00\",\"extend2\":\"8.00\"}");
        waitFor(() -> records(main).getAdapter().getCount() == 1);
        assertEquals(View.GONE, noData.getVisibility());

        // a paid answer posts these (WXPayEntryActivity, AccountRechargePresenter)
        server.setBalance("13004000106", 30);
        UserBackupManager.setRecharegeRecord(Collections.singletonList(new RechargeRecord()), app);
        EventBus.getDefault().post(new QueryBalanceEvent());
        EventBus.getDefault().post(new AccountRechargeEvent());
        waitFor(() -> "30.0".equals(BusApp.getInstance().getLoginInfo().getBalance()));
        // the stored recharge records are replaced by the server's (none)
        waitFor(() -> "[]".equals(UserBackupManager.getRechargeRecord(app)));
    }

    @Test
    public void signingKeyIsStoredOncePerVersion() {
        server.addAccount("13004000107", "abc123");
        login("13004000107", "abc123");
        waitFor(() -> server.privateKey().equals(UserDataManager.getPriSecrit(app)));
        PriSecretResponse stored = UserDataManager.getUserPriSecrit(app);
        assertEquals(server.keyVersion(), stored.getKeyVersion());
        assertEquals("", stored.getPriKey());

        // the same version again: the stored key stays
        UserDataManager.setPriSecrit("old key", app);
        View again = fragment(login("13004000107", "abc123"), HomeFragment.class).getView();
        RollPagerView banners = again.findViewById(R.id.rpv_ad);
        waitFor(() -> banners.getViewPager().getAdapter() != null
                && again.findViewById(R.id.iv_home_by_bus_no_data).getVisibility() == View.VISIBLE);
        waitMillis(500);
        assertEquals("old key", UserDataManager.getPriSecrit(app));

        // another version: replaced
        UserDataManager.setUserPriSecrit(new Gson().fromJson("{\"keyVersion\":\"0103652000101\"}", PriSecretResponse.class), app);
        login("13004000107", "abc123");
        waitFor(() -> server.privateKey().equals(UserDataManager.getPriSecrit(app)));
        assertEquals(server.keyVersion(), UserDataManager.getUserPriSecrit(app).getKeyVersion());
    }
}
