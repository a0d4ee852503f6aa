package com.oblaria.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.mvp.ui.widget.InputEditView;
import com.oblaria.card.util.PreferenceUtil;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ActivityMsg;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend replacement (one server for the whole run,
 * the setting bus.server pointing the app's fixed addresses at it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    static {
        server = BackendServer.start(0);
        System.setProperty(GlobalConfiguration.SERVER_SETTING, server.url());
    }

    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(com.oblaria.card.app.SystemConfig.GRANT_PERMISSION);
    }

    /**
     * Destroys the screens a test leaves open, so that their pollers (Home's 10 s balance timer)
     * stop before the next test's login.
     */
    @After
    public void destroyOpenScreens() throws Exception {
        Field list = AppManager.class.getDeclaredField("mActivityList");
        list.setAccessible(true);
        List<?> open = new ArrayList<>((List<?>) list.get(ActivityMsg.getAppManager()));
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Object open1 : open) {
            Activity activity = (Activity) open1;
            try {
                instrumentation.callActivityOnPause(activity);
            } catch (RuntimeException e) {
                // already paused by the test
            }
            try {
                instrumentation.callActivityOnStop(activity);
            } catch (RuntimeException e) {
                // already stopped by the test
            }
            try {
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                // already destroyed by the test
            }
        }
    }

    /** Runs the main looper (and the app's background requests) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the next activity the app starts, and returns its intent. */
    protected Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates and shows the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through the app's own login screen (the account must exist on the server), and returns
     * the main screen it opens.
     */
    protected MainActivity login(String mobile, String password) {
        PreferenceUtil.setPrefBoolean(app, "app_is_use_guide_key", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((InputEditView) login.findViewById(R.id.iev_login_phone_number)).setText(mobile);
        ((InputEditView) login.findViewById(R.id.iev_login_pwd)).setText(password);
        click(login, R.id.btn_login_sign_in);
        Intent main = nextStarted();
        if (!MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("login opened " + main.getComponent());
        }
        return launch(main);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the app shows the given toast. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
