package com.oblaria.card.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.my.ChangePhoneNumber2Activity;
import com.oblaria.card.mvp.ui.activity.my.ChangePhoneNumberActivity;
import com.oblaria.card.mvp.ui.activity.my.ModifyPwdActivity;
import com.oblaria.card.mvp.ui.activity.my.SettingActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;

import org.junit.Test;

import java.util.List;

/** Settings, password change, phone change. */
public class SettingsTest extends MyTestBase {

    private Activity settings(String mobile) {
        MainActivity main = myPage(mobile, "abc123");
        return open(main, R.id.ll_setting, SettingActivity.class);
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogoutShowsLogin() {
        Activity settings = settings("13008000021");
        clickOpens(settings, R.id.ll_setting_func_modify_pwd, ModifyPwdActivity.class);
        clickOpens(settings, R.id.ll_setting_func_change_phone_number, ChangePhoneNumberActivity.class);
        clickOpens(settings, R.id.btn_setting_login_out, LoginActivity.class);
        assertNull(BusApp.getInstance().getLoginInfo());
    }

    @Test
    public void passwordChangeLogsOutAndOnlyTheNewPasswordLogsIn() {
        Activity settings = settings("13008000022");
        Activity modify = open(settings, R.id.ll_setting_func_modify_pwd, ModifyPwdActivity.class);
        // Filled as a user reads the hints, top to bottom: the new password where one asks for it.
        List<View> fields = views(modify.getWindow().getDecorView(), v -> v instanceof EditText);
        assertEquals(3, fields.size());
        for (View field : fields) {
            ((EditText) field).setText(((EditText) field).getHint().toString().contains("新") ? "xyz789" : "abc123");
        }
        click(modify, R.id.arl_toolbar_right);
        started(LoginActivity.class);
        assertEquals("密码修改成功！", lastToast());
        assertNull(BusApp.getInstance().getLoginInfo());
        assertEquals("xyz789", server.account("13008000022").password);
        login("13008000022", "xyz789");
    }

    @Test
    public void passwordChangeRules() {
        Activity settings = settings("13008000023");
        Activity modify = open(settings, R.id.ll_setting_func_modify_pwd, ModifyPwdActivity.class);
        type(modify, R.id.et_modify_old_pwd, "abc123");
        type(modify, R.id.et_modify_confirm_pwd, "abc124");
        type(modify, R.id.et_modify_new_pwd, "xyz789");
        click(modify, R.id.arl_toolbar_right);
        assertEquals("两次密码不一致，请重新输入！", lastToast());

        // A wrong old password: the server answers 105 and the app shows its text for it.
        type(modify, R.id.et_modify_old_pwd, "abc124");
        click(modify, R.id.arl_toolbar_right);
        waitForToast("密码错误！");
        assertEquals("abc123", server.account("13008000023").password);
        assertNotNull(BusApp.getInstance().getLoginInfo());
    }

    @Test
    public void phoneChangeMovesTheAccountToTheNewMobile() {
        Activity settings = settings("13008000024");
        Activity step1 = open(settings, R.id.ll_setting_func_change_phone_number,
                ChangePhoneNumberActivity.class);
        assertEquals("130****0024", text(step1, R.id.tv_cgphonenumber_number));
        type(step1, R.id.et_cgphonenumber_pwd, "abc123");
        Activity step2 = open(step1, R.id.arl_toolbar_right, ChangePhoneNumber2Activity.class);

        type(step2, R.id.et_cgnum2_new_phnumber, "13008000025");
        click(step2, R.id.tv_cgnum2_get_validate_code);
        waitFor(() -> server.lastCode("13008000025") != null);
        waitForCountdown(step2, R.id.tv_cgnum2_get_validate_code);

        type(step2, R.id.et_cgnum2_validate_code, server.lastCode("13008000025"));
        clickOpens(step2, R.id.arl_toolbar_right, LoginActivity.class);
        assertEquals("手机号修改成功！", lastToast());
        assertNull(server.account("13008000024"));
        assertNotNull(server.account("13008000025"));
        login("13008000025", "abc123");
    }

    @Test
    public void phoneChangeWrongPasswordStaysOnStepOne() {
        Activity settings = settings("13008000026");
        Activity step1 = open(settings, R.id.ll_setting_func_change_phone_number,
                ChangePhoneNumberActivity.class);
        type(step1, R.id.et_cgphonenumber_pwd, "abc999");
        click(step1, R.id.arl_toolbar_right);
        waitForToast("密码错误！");
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }
}
