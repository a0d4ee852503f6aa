package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.mvp.ui.widget.InputEditView;
import com.oblaria.card.util.PreferenceUtil;

import com.jess.arms.base.BaseActivity;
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
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(com.oblaria.card.app.SystemConfig.GRANT_PERMISSION);
        // Each test has its own storage folders; the file provider would keep the first test's roots.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Ends the background work the test started while its screens are open, then destroys the screens
     * and waits for what that started, so that nothing of the test reaches the next one.
     */
    @After
    public void destroyOpenScreens() throws Exception {
        endBackgroundWork(true);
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
        endBackgroundWork(false);
    }

    /**
     * Frames of the code whose work a test starts: the app, the framework, requests, the stand-ins,
     * image loads and downloads (not the map SDK's tile loop, which runs for the whole JVM).
     */
    private static final String[] WORK = {"com.oblaria.", "com.jess.arms.", "retrofit2.", "io.reactivex.", "backend.",
            "com.amap.api.services.", "com.amap.api.location.", "com.bumptech.", "org.xutils.", "com.tencent.",
            "com.igexin."};

    /**
     * Ends what the test left running: cancels the app's timers (Home's balance poll, the code
     * countdowns, the arrival notice), wakes the app's threads that sleep (the 15 s locate watchdogs,
     * which then end) and waits until no thread is in the app's work (threads, requests in flight),
     * three checks in a row; with handleReplies it runs the main looper meanwhile, so that the replies
     * those threads posted are handled too.
     */
    private static void endBackgroundWork(boolean handleReplies) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        for (int quiet = 0; quiet < 3; ) {
            Thread busy = null;
            for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                if (t.getKey().getClass().getName().equals("java.util.TimerThread")) {
                    cancelTimer(t.getKey());
                } else if (t.getKey() != Thread.currentThread() && inWork(t.getValue())) {
                    busy = t.getKey();
                    if (sleepsInApp(t.getValue())) {
                        busy.interrupt();
                    }
                }
            }
            if (handleReplies) {
                idle();
            }
            quiet = busy == null ? quiet + 1 : 0;
            if (busy != null && System.currentTimeMillis() > end) {
                Throwable where = new Throwable("still running: " + busy);
                where.setStackTrace(busy.getStackTrace());
                throw new AssertionError("background work did not end", where);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Whether a thread is in the work of the code the tests run (a pool thread waiting for a task, or
     * Glide's cleaner waiting for collected references, is not).
     */
    private static boolean inWork(StackTraceElement[] stack) {
        for (StackTraceElement frame : stack) {
            if (frame.getClassName().equals("java.util.concurrent.ThreadPoolExecutor") && frame.getMethodName().equals("getTask")
                    || frame.getClassName().equals("java.lang.ref.ReferenceQueue")) {
                return false;
            }
        }
        for (StackTraceElement frame : stack) {
            for (String work : WORK) {
                if (frame.getClassName().startsWith(work)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the thread sleeps in a Thread.sleep that the app's own code called. */
    private static boolean sleepsInApp(StackTraceElement[] stack) {
        int caller = 0;
        while (caller < stack.length && stack[caller].getClassName().equals("java.lang.Thread")) {
            caller++;
        }
        return caller > 0 && caller < stack.length && stack[0].getMethodName().startsWith("sleep")
                && stack[caller].getClassName().startsWith("com.oblaria.");
    }

    /** Does what Timer.cancel does, for the timer that the thread runs (the Timer objects are the app's). */
    private static void cancelTimer(Thread timerThread) throws Exception {
        Field queueField = timerThread.getClass().getDeclaredField("queue");
        queueField.setAccessible(true);
        Object queue = queueField.get(timerThread);
        Field mayScheduleField = timerThread.getClass().getDeclaredField("newTasksMayBeScheduled");
        mayScheduleField.setAccessible(true);
        Method clear = queue.getClass().getDeclaredMethod("clear");
        clear.setAccessible(true);
        synchronized (queue) {
            mayScheduleField.setBoolean(timerThread, false);
            clear.invoke(queue);
            queue.notify();
        }
    }

    /** Runs the main looper's due work. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Does the step (which runs the main looper), sleeping 10 ms between steps, until the condition
     * holds; fails after millis.
     */
    protected static void poll(long millis, Runnable step, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + millis + " ms");
            }
            step.run();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper (and the app's background requests) until the condition holds (10 s). */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor(10000, condition);
    }

    /** Like waitFor, with its own bound (the 10 s balance poll needs a longer one). */
    protected static void waitFor(long millis, BooleanSupplier condition) {
        poll(millis, AppTestBase::idle, condition);
    }

    /** Lets replies still on their way arrive for about ms (for checking that something did not change). */
    protected static void waitMillis(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits for the next activity the app starts, and returns its intent. */
    protected Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next activity the app starts, which must be of the type, and returns its intent. */
    protected Intent started(Class<?> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next activity started must be of the type; it is created and shown. */
    protected <T extends Activity> T expect(Class<T> type) {
        return launch(started(type));
    }

    /** Clicks the view and returns the next activity the app starts, checking its class. */
    protected Intent clickOpens(Activity from, int id, Class<?> type) {
        click(from, id);
        return started(type);
    }

    /** Clicks the view and opens the activity the app starts, which must be of the type. */
    protected <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return expect(type);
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

    /** A new account with the password abc123, balance and deposit on the server. */
    protected static void account(String mobile, double balance, double deposit) {
        server.addAccount(mobile, "abc123");
        server.setBalance(mobile, balance);
        server.setDeposit(mobile, deposit);
    }

    /** The login screen as the launcher opens it (guide seen, no stored login). */
    protected LoginActivity loginScreen() {
        PreferenceUtil.setPrefBoolean(app, "app_is_use_guide_key", true);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types mobile and password on a new login screen and presses log in. */
    protected LoginActivity submitLogin(String mobile, String password) {
        LoginActivity login = loginScreen();
        type(login, R.id.iev_login_phone_number, mobile);
        type(login, R.id.iev_login_pwd, password);
        click(login, R.id.btn_login_sign_in);
        return login;
    }

    /**
     * Logs in through the app's own login screen (the account must exist on the server), and returns
     * the main screen it opens.
     */
    protected MainActivity login(String mobile, String password) {
        submitLogin(mobile, password);
        return expect(MainActivity.class);
    }

    /** Types the text into the field (the app's InputEditView or a plain EditText). */
    protected static void type(Activity activity, int id, String text) {
        View field = activity.findViewById(id);
        if (field instanceof InputEditView) {
            ((InputEditView) field).setText(text);
        } else {
            ((EditText) field).setText(text);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /** The fragment of the type the activity holds. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the view with the id in the list's row at position. */
    protected static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The views under root (root too) that match, in layout order. */
    protected static List<View> views(View root, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        if (match.test(root)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), match));
            }
        }
        return out;
    }

    /** The visible texts under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The screen's presenter (BaseActivity's mPresenter). */
    protected static Object presenter(Activity screen) {
        try {
            Field f = BaseActivity.class.getDeclaredField("mPresenter");
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the code button shows the first countdown tick ("60 s", disabled). */
    protected static void waitForCountdown(Activity activity, int buttonId) {
        TextView button = activity.findViewById(buttonId);
        waitFor(() -> "60 s".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the app shows the given toast. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
