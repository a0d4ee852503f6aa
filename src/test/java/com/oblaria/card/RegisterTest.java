package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.mvp.ui.activity.user.RegisterActivity;

import org.junit.Test;

/** Register from the login screen's "注册", with the SMS code and its countdown. */
public class RegisterTest extends AccountTestBase {

    private Activity registerScreen() {
        LoginActivity login = loginScreen();
        assertEquals("注册", text(login, R.id.tv_right_toolbar));
        click(login, R.id.arl_toolbar_right);
        android.content.Intent intent = started(RegisterActivity.class);
        return launch(intent);
    }

    @Test
    public void registerCreatesAccountAndOpensLogin() throws Exception {
        Activity register = registerScreen();
        type(register, R.id.iev_register_phone_number, "13003000010");
        click(register, R.id.btn_get_validate_code);
        waitForCountdown(register, R.id.btn_get_validate_code);
        type(register, R.id.iev_register_validate_code, server.lastCode("13003000010"));
        type(register, R.id.iev_register_pwd, "pass123");
        click(register, R.id.btn_register);
        started(LoginActivity.class);
        assertEquals("pass123", server.account("13003000010").password);
        finishCountdown(register, R.id.btn_get_validate_code);
    }

    @Test
    public void registeredMobileAndBadCodesAreRefused() throws Exception {
        server.addAccount("13003000011", "abc123");
        Activity register = registerScreen();
        type(register, R.id.iev_register_phone_number, "13003000011");
        click(register, R.id.btn_get_validate_code);
        waitForToast("该手机已被注册！");
        assertEquals(register.getString(R.string.prompt_get_code), text(register, R.id.btn_get_validate_code));

        type(register, R.id.iev_register_phone_number, "13003000012");
        type(register, R.id.iev_register_pwd, "pass123");
        click(register, R.id.btn_register);
        assertEquals("验证码不能为空!", lastToast());
        type(register, R.id.iev_register_validate_code, "12345");
        click(register, R.id.btn_register);
        assertEquals("验证码必须是6位数字!", lastToast());

        click(register, R.id.btn_get_validate_code);
        waitForCountdown(register, R.id.btn_get_validate_code);
        String code = server.lastCode("13003000012");
        type(register, R.id.iev_register_validate_code, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.btn_register);
        waitForToast("验证码错误！");
        server.expireCodes("13003000012");
        type(register, R.id.iev_register_validate_code, code);
        click(register, R.id.btn_register);
        waitForToast("验证码已过期！");
        assertNull(server.account("13003000012"));
        assertNull(shadowOf(app).getNextStartedActivity());
        finishCountdown(register, R.id.btn_get_validate_code);
    }
}
