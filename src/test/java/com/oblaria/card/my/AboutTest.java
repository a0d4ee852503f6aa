package com.oblaria.card.my;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.my.AboutActivity;

import android.app.Activity;

import org.junit.Test;

/** About checks the version by version code. */
public class AboutTest extends MyTestBase {

    @Test
    public void aboutChecksTheVersionByCode() {
        MainActivity main = myPage("13008000031", "abc123");
        Activity about = open(main, R.id.ll_my_about, AboutActivity.class);
        click(about, R.id.ll_about_check_version);
        waitForToast("最新版本号：1.1.0");

        server.setLatestVersion("1.0.0", 1);
        try {
            click(about, R.id.ll_about_check_version);
            waitForToast("已经是最新版本，无需更新！");
        } finally {
            server.setLatestVersion("1.1.0", 2);
        }
    }
}
