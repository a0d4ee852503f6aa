package com.oblaria.card.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.common.WebActivity;
import com.oblaria.card.mvp.ui.activity.my.AboutActivity;
import com.oblaria.card.mvp.ui.activity.my.PersonalInfoActivity;
import com.oblaria.card.mvp.ui.activity.my.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The My page (profile header, rows, version check and upgrade). */
public class MyPageTest extends MyTestBase {

    @Test
    public void myPageShowsStoredLoginAndOpensRows() {
        server.addAccount("13008000001", "abc123");
        server.account("13008000001").nickName = "小明";
        server.account("13008000001").photoName = "user_pic3";
        MainActivity main = login("13008000001", "abc123");
        click(main, R.id.ll_menu_my);

        assertEquals("小明", text(main, R.id.tv_my_nickname));
        ImageView avatar = main.findViewById(R.id.iv_my_avatar);
        assertEquals(R.mipmap.user_pic3, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        clickOpens(main, R.id.ll_personal_info, PersonalInfoActivity.class);
        Intent intro = clickOpens(main, R.id.ll_system_info, WebActivity.class);
        assertEquals(server.url() + "bustour/html/introduce.html", intro.getStringExtra("key_url"));
        Intent help = clickOpens(main, R.id.ll_opera_construction, WebActivity.class);
        assertEquals(server.url() + "bustour/html/help.html", help.getStringExtra("key_url"));
        assertEquals("操作指南", text(launch(help), R.id.tv_toolbar_title));
        clickOpens(main, R.id.ll_setting, SettingActivity.class);
        clickOpens(main, R.id.ll_my_about, AboutActivity.class);
    }

    @Test
    public void newerVersionIsShownDownloadedAndInstalled() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        myPage("13008000002", "abc123");
        // The page checks "1.0.0" on its own when it is created; the replacement offers 1.1.0.
        // Its loading dialog shows first; the version dialog follows the server's answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_info) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("最新版本号：1.1.0", ((TextView) dialog.findViewById(R.id.tv_version_info)).getText().toString());

        dialog.findViewById(R.id.btn_version_upgrade).performClick();
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.oblaria.card/download/1.1.0.apk.apk", install.getData().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "download/1.1.0.apk.apk");
        assertTrue(apk.length() > 0);
        assertEquals('P', Files.readAllBytes(apk.toPath())[0]);
    }

    @Test
    public void upToDateCheckSaysSo() {
        server.setLatestVersion("1.0.0", 1);
        try {
            MainActivity main = myPage("13008000003", "abc123");
            click(main, R.id.ll_system_update);
            waitForToast("已经是最新版本，无需更新！");
        } finally {
            server.setLatestVersion("1.1.0", 2);
        }
    }
}
