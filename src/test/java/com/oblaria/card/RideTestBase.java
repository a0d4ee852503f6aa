package com.oblaria.card;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.igexin.sdk.message.GTNotificationMessage;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.app.pushmsg.AppIntentService;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.bycar.BycarFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Helpers of the by-bus and push tests: a device with GPS (a fix with a time) and an accelerometer,
 * an account with balance and deposit logged in until Home has stored the QR signing key, the
 * by-bus page's views, shakes, and push messages delivered to AppIntentService as the Getui SDK
 * would.
 */
public abstract class RideTestBase extends AppTestBase {
    protected static final String PREFIX = "13007";

    /**
     * EventBus is static and outlives each test: earlier tests' screens would still answer this
     * test's push events (and upload this user's backups again). Each test starts a fresh bus.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void setUpDevice() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
    }

    /** Logs in and waits until Home has stored the QR signing key the server issues. */
    protected MainActivity enter(String mobile) {
        MainActivity main = login(mobile, "abc123");
        settle(() -> UserDataManager.getUserPriSecrit(app) != null);
        return main;
    }

    protected MainActivity loginWith(String mobile, double balance, double deposit) {
        account(mobile, balance, deposit);
        return enter(mobile);
    }

    /** Like waitFor, but also lets the main looper's clock run (the app's delayed posts). */
    protected static void settle(BooleanSupplier condition) {
        poll(10000, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)), condition);
    }

    /** Lets about ms of real and looper time pass (the shake waits 500 ms on a thread). */
    protected static void settleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        settle(() -> System.currentTimeMillis() > end);
    }

    protected static void settleToast(String text) {
        settle(() -> text.equals(lastToast()));
    }

    protected static View byBusView(MainActivity main, int id) {
        return fragment(main, BycarFragment.class).getView().findViewById(id);
    }

    protected static boolean shows(MainActivity main, int id) {
        return byBusView(main, id).getVisibility() == View.VISIBLE;
    }

    /** Opens the by-bus page from the bottom menu (from Home first, so the page is shown anew). */
    protected static void openByBus(MainActivity main) {
        click(main, R.id.ll_menu_home);
        click(main, R.id.ll_menu_by_car);
    }

    /** One accelerometer reading (m/s²) on the x axis. */
    protected void shake(float x) {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(acc).setValues(new float[]{x, 0f, 9.8f}).setTimestamp(1L).build());
    }

    protected static AppIntentService pushService() {
        return Robolectric.buildService(AppIntentService.class).create().get();
    }

    /** A notification message with the payload, as the Getui SDK hands it over. */
    protected static GTNotificationMessage notification(String payload) {
        GTNotificationMessage msg = new GTNotificationMessage();
        msg.setTaskId("task-1");
        msg.setMessageId("msg-1");
        msg.setTitle("公交");
        msg.setContent("push");
        msg.setPayload(payload);
        return msg;
    }
}
