package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.mvp.ui.widget.InputEditView;
import com.oblaria.card.util.PreferenceUtil;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Helpers of the account tests (issue 3): typing, the login screen, the code countdown. */
abstract class AccountTestBase extends AppTestBase {

    static void type(Activity activity, int id, String text) {
        ((InputEditView) activity.findViewById(id)).setText(text);
    }

    /** The login screen as the launcher opens it (guide seen, no stored login). */
    LoginActivity loginScreen() {
        PreferenceUtil.setPrefBoolean(app, "app_is_use_guide_key", true);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types mobile and password on a new login screen and presses log in. */
    LoginActivity submitLogin(String mobile, String password) {
        LoginActivity login = loginScreen();
        type(login, R.id.iev_login_phone_number, mobile);
        type(login, R.id.iev_login_pwd, password);
        click(login, R.id.btn_login_sign_in);
        return login;
    }

    static void assertOpened(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** Waits until the code button shows the first countdown tick ("60 s", disabled). */
    static void waitForCountdown(Activity activity, int buttonId) {
        Button button = activity.findViewById(buttonId);
        waitFor(() -> "60 s".equals(button.getText().toString()));
        assertTrue(!button.isEnabled());
    }

    /**
     * Runs the rest of the countdown through the presenter's own handler (its ticks come from a
     * java.util.Timer in real time, 1 s apart) until the button gets its prompt back.
     */
    static void finishCountdown(Activity activity, int buttonId) throws Exception {
        Field presenterField = com.jess.arms.base.BaseActivity.class.getDeclaredField("mPresenter");
        presenterField.setAccessible(true);
        Object presenter = presenterField.get(activity);
        Field handlerField = presenter.getClass().getDeclaredField("handlerValidate");
        handlerField.setAccessible(true);
        Handler handler = (Handler) handlerField.get(presenter);
        Button button = activity.findViewById(buttonId);
        String prompt = activity.getString(R.string.prompt_get_code);
        for (int i = 0; i < 61 && !prompt.equals(button.getText().toString()); i++) {
            handler.handleMessage(Message.obtain(handler, 1));
        }
        assertEquals(prompt, button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
