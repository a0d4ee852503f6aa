package com.oblaria.card;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.user.ForgetPwdActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;

import org.junit.Test;

/** Reset a forgotten password with a code of type 1; only the new password logs in. */
public class ForgetPwdTest extends AccountTestBase {

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        server.addAccount("13003000020", "old123");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_login_forget_pwd);
        Intent intent = started(ForgetPwdActivity.class);
        Activity forget = launch(intent);
        type(forget, R.id.iev_forget_pwd_phone_number, "13003000020");
        click(forget, R.id.btn_forget_pwd_get_validate_code);
        waitForCountdown(forget, R.id.btn_forget_pwd_get_validate_code);
        type(forget, R.id.iev_forget_pwd_validate_code, server.lastCode("13003000020"));
        type(forget, R.id.iev_forget_pwd_new_pwd, "new456");
        click(forget, R.id.btn_forget_pwd_commit);
        waitForToast("密码修改成功！");
        started(LoginActivity.class);

        submitLogin("13003000020", "old123");
        waitForToast("用户名或密码错误！");
        assertNull(BusApp.getInstance().getLoginInfo());
        login("13003000020", "new456");
        finishCountdown(forget, R.id.btn_forget_pwd_get_validate_code);
    }
}
