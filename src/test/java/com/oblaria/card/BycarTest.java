package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jude.rollviewpager.RollPagerView;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserBackupManager;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.bycar.BybusRecordActivity;
import com.oblaria.card.mvp.ui.activity.bycar.OperationGuideActivity;
import com.oblaria.card.mvp.ui.activity.bycar.RechargeDepositActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity;
import com.oblaria.card.util.PreferenceUtil;
import com.oblaria.card.util.qrcode.Enc3DES;
import com.oblaria.card.util.qrcode.EncRSA;
import com.oblaria.card.util.qrcode.EncScrambling;
import com.oblaria.card.util.qrcode.QrUtil;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import backend.BackendServer;

/** The by-bus page, its QR code, the ride-charge result and the QR helpers. */
public class BycarTest extends RideTestBase {

    /** With balance, deposit, GPS and the server's key, the page shows a signed ride QR. */
    @Test
    public void byBusPageShowsSignedQr() throws Exception {
        String mobile = PREFIX + "000001";
        MainActivity main = loginWith(mobile, 20, 20);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_scan_qr_code));
        settle(() -> pageText(main, R.id.tv_by_bus_timer).matches("\\(1[01]\\d秒后失效\\)"));
        assertEquals("已缴押金", pageText(main, R.id.tv_btn_recharge_deposit));

        String payload = decode(((BitmapDrawable) ((ImageView) byBusView(main, R.id.iv_qr_code)).getDrawable()).getBitmap());
        String code = payload.substring(0, payload.length() - 172);
        String sign = payload.substring(payload.length() - 172);
        // the time (yyyyMMddHHmmss), "0" + mobile, 2000 fen as "000007D0" in ASCII hex, the key version
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertTrue(code.matches(".*" + today + "\\d{6}0" + mobile + "3030303030374430" + Pattern.quote(server.keyVersion())));
        assertTrue(EncRSA.getInstance().verify(code, sign, server.publicKey()));
    }

    /**
     * The ride-failed page opens, the shake view returns after
     * 1 s; a reading under 14 m/s² does nothing, nor does any while the guide shows; a stronger one
     * after the guide was closed (by its button or by Back) vibrates and shows a new QR.
     */
    @Test
    public void shakeAfterFailedRideShowsNewQr() {
        MainActivity main = loginWith(PREFIX + "000002", 20, 20);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_scan_qr_code));
        pushService().onNotificationMessageArrived(app, notification("{\"type\":2,\"code\":109,\"content\":\"余额不足\"}"));
        Activity fail = launch(nextStarted());
        assertTrue(fail instanceof OperationFailActivity);
        assertEquals("余额不足", text(fail, R.id.tv_operation_fail_content));
        settle(() -> shows(main, R.id.ll_shake_phone));

        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        shake(10f);
        settleFor(700);
        assertTrue(shows(main, R.id.ll_shake_phone));
        assertFalse(shadowOf(vibrator).isVibrating());

        // While the guide shows, shaking does nothing; closed with its button, shaking works again.
        byBusView(main, R.id.arl_toolbar_right).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        shake(20f);
        settleFor(700);
        assertTrue(shows(main, R.id.ll_shake_phone));
        guide.findViewById(R.id.btn_guide_use).performClick();
        assertFalse(guide.isShowing());

        shake(20f);
        settle(() -> shows(main, R.id.ll_scan_qr_code));
        assertEquals(300, shadowOf(vibrator).getMilliseconds());

        // Closed with Back instead, shaking works again too.
        pushService().onNotificationMessageArrived(app, notification("{\"type\":2,\"code\":109,\"content\":\"余额不足\"}"));
        launch(nextStarted());
        settle(() -> shows(main, R.id.ll_shake_phone));
        byBusView(main, R.id.arl_toolbar_right).performClick();
        guide = ShadowDialog.getLatestDialog();
        guide.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle(); // the cancel listener runs from the looper
        assertFalse(guide.isShowing());
        shake(20f);
        settle(() -> shows(main, R.id.ll_scan_qr_code));

        // Paused and resumed without being stopped (a system dialog over it), shaking still works.
        pushService().onNotificationMessageArrived(app, notification("{\"type\":2,\"code\":109,\"content\":\"余额不足\"}"));
        launch(nextStarted());
        settle(() -> shows(main, R.id.ll_shake_phone));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle(); // the fragments resume from the looper
        shake(20f);
        settle(() -> shows(main, R.id.ll_scan_qr_code));
    }

    /**
     * A ride-charged push posts "扫码成功", stores the new balance, opens the success page
     * with fare and balance, keeps the consume record, reloads Home's rides, and the shake view
     * returns after 1 s.
     */
    @Test
    public void rideChargedPushOpensSuccessPage() {
        String mobile = PREFIX + "000003";
        MainActivity main = loginWith(mobile, 20, 20);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_scan_qr_code));
        server.addRide(mobile, 2.0);
        pushService().onNotificationMessageArrived(app, notification(
                "{\"type\":2,\"code\":0,\"content\":\"乘车扣款成功\",\"extend1\":\"2.00\",\"extend2\":\"18.00\"}"));
        // checked at once: Home's next balance query stores the server's own 18.0 later
        assertEquals("18.00", BusApp.getInstance().getLoginInfo().getBalance());
        assertTrue(PreferenceUtil.getPrefString(app, UserDataManager.USER_LOGIN_INFO_KEY, "").contains("\"balance\":\"18.00\""));

        Activity success = launch(nextStarted());
        assertTrue(success instanceof OperationSuccessActivity);
        assertEquals("扣款金额", text(success, R.id.tv_operation_title_1));
        assertEquals("¥2.00元", text(success, R.id.tv_operation_value_1));
        assertEquals("账户金额", text(success, R.id.tv_operation_title_2));
        assertEquals("¥18.00元", text(success, R.id.tv_operation_value_2));
        Notification note = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("扫码成功", note.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(UserBackupManager.getUserConsumeRecord(app).contains("\"extend2\":\"18.00\""));
        settle(() -> ((ListView) main.findViewById(R.id.lv_by_bus_recode)).getCount() == 1);
        settle(() -> shows(main, R.id.ll_shake_phone));
    }

    /** No deposit and no balance → the recharge and deposit buttons open their screens. */
    @Test
    public void noDepositOrBalanceOffersRechargeAndDeposit() {
        MainActivity main = loginWith(PREFIX + "000004", 0, 0);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_tip_amount));
        assertEquals("缴纳押金、充值钱包", pageText(main, R.id.tv_tip_amount_fail_content_3));
        assertEquals("缴纳押金", pageText(main, R.id.tv_btn_recharge_deposit));
        byBusView(main, R.id.all_btn_balance_low).performClick();
        started(AccountRechargeActivity.class);
        byBusView(main, R.id.tv_btn_recharge_deposit).performClick();
        started(RechargeDepositActivity.class);
    }

    /** A withdrawal under review (203) shows the review notice and the balance, no QR. */
    @Test
    public void withdrawalUnderReviewShowsNotice() throws Exception {
        String mobile = PREFIX + "000005";
        account(mobile, 20, 20);
        Constructor<BackendServer.Apply> apply = BackendServer.Apply.class
                .getDeclaredConstructor(String.class, int.class, double.class, long.class);
        apply.setAccessible(true);
        server.account(mobile).applies.add(apply.newInstance("WD" + mobile, 0, 5.0, System.currentTimeMillis()));
        MainActivity main = enter(mobile);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_tip_amount));
        assertEquals("提现申请正在审核中", pageText(main, R.id.tv_tip_amount_fail_content_3));
        assertEquals("已缴押金", pageText(main, R.id.tv_btn_recharge_deposit));
        assertEquals("账户金额：20.00元", pageText(main, R.id.btn_by_car_account_amount_fail));
        assertFalse(shows(main, R.id.ll_scan_qr_code));
    }

    /** GPS off or no location permission: "请开启GPS!" and the balance without a QR. */
    @Test
    public void noQrWithoutGps() {
        MainActivity main = loginWith(PREFIX + "000006", 20, 20);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_tip_amount));
        assertEquals("请开启GPS!", lastToast());
        assertEquals("账户金额：20.00元", pageText(main, R.id.btn_by_car_account_amount_fail));

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_scan_qr_code));
        ShadowToast.reset();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_tip_amount));
        assertEquals("请开启GPS!", lastToast());
    }

    /**
     * Airplane mode or no network show the balance without a QR (the QR returns
     * when they are undone); a missing signing key: "获取个人信息失败！".
     */
    @Test
    public void noQrOfflineOrWithoutKey() {
        MainActivity main = loginWith(PREFIX + "000008", 20, 20);
        Settings.System.putInt(main.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 1);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_tip_amount));

        Settings.System.putInt(main.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_scan_qr_code));
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        openByBus(main);
        settle(() -> shows(main, R.id.ll_tip_amount));

        shadowOf(cm).setActiveNetworkInfo(online);
        UserDataManager.setUserPriSecrit(null, app);
        openByBus(main);
        settleToast("获取个人信息失败！");
    }

    /** The toolbar: left opens the ride records, right shows the 3-page guide. */
    @Test
    public void toolbarOpensRideRecordsAndGuide() {
        MainActivity main = loginWith(PREFIX + "000007", 20, 20);
        openByBus(main);
        byBusView(main, R.id.arl_toolbar_left).performClick();
        started(BybusRecordActivity.class);
        byBusView(main, R.id.arl_toolbar_right).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        RollPagerView pager = guide.findViewById(R.id.rpv_operation_guide);
        assertEquals(3, pager.getViewPager().getAdapter().getCount());
    }

    /** Started by the host, the operation guide shows its two pages. */
    @Test
    public void operationGuideShowsTwoPages() {
        OperationGuideActivity guide = Robolectric.buildActivity(OperationGuideActivity.class).setup().get();
        RollPagerView pager = guide.findViewById(R.id.rpv_operation_guide);
        assertEquals(2, pager.getViewPager().getAdapter().getCount());
    }

    /**
     * EncRSA's key pair (private key scrambled and 3DES-encoded) signs the JT00 payload
     * QrUtil builds, and only the unchanged payload verifies.
     */
    @Test
    public void rsaKeySignsQrPayload() throws Exception {
        Map<String, String> config = new HashMap<>();
        config.put("keyType", "01");
        config.put("keyExpiryDate", "20301231");
        config.put("keyScrambling", "1314");
        config.put("key3des", "PLACEHOLDER_3DES_KEY_24B");
        EncRSA rsa = EncRSA.getInstance();
        rsa.init(config);
        Map<String, String> key = rsa.getRSAKey();
        String version = key.get("KeyCreateVersion");
        assertEquals("0120301231" + new SimpleDateFormat("yyyyMMdd").format(new Date()), version);
        String priKey = EncScrambling.Decrypt(Enc3DES.decode(key.get("RSAPrivateKey"), "PLACEHOLDER_3DES_KEY_24B"), 1314);

        String qr = QrUtil.getQRCodeStr("18.00", "13007000099", "20261217120000", version, priKey);
        String code = qr.substring(0, qr.length() - 172);
        String sign = qr.substring(qr.length() - 172);
        assertTrue(code.startsWith("804D0001"));
        // time, "0" + mobile, 1800 fen as "00000708" in ASCII hex, key version
        assertTrue(code.endsWith("20261217120000" + "013007000099" + "3030303030373038" + version));
        assertTrue(rsa.verify(code, sign, key.get("RSAPublicKey")));
        assertFalse(rsa.verify(code.replace("3030303030373038", "3030303030373039"), sign, key.get("RSAPublicKey")));
    }

    private static String pageText(MainActivity main, int id) {
        return ((TextView) byBusView(main, id)).getText().toString();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }
}
