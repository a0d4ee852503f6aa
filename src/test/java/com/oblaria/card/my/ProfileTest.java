package com.oblaria.card.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.my.ChooseAvatarActivity;
import com.oblaria.card.mvp.ui.activity.my.PersonalInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Nickname and avatar change through PersonalInfoActivity and ChooseAvatarActivity. */
public class ProfileTest extends MyTestBase {

    @Test
    public void nicknameAndChosenAvatarAreStored() {
        MainActivity main = myPage("13008000011", "abc123");
        PersonalInfoActivity info = open(main, R.id.ll_personal_info, PersonalInfoActivity.class);
        type(info, R.id.et_personal_nickname, "小红");

        Intent choose = clickOpens(info, R.id.iv_personal_avatar, ChooseAvatarActivity.class);
        ChooseAvatarActivity chooser = launch(choose);
        GridView grid = chooser.findViewById(R.id.gv_avatar);
        assertEquals(9, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        ShadowActivity shadowChooser = shadowOf(chooser);
        assertTrue(chooser.isFinishing());
        shadowOf(info).receiveResult(choose, shadowChooser.getResultCode(), shadowChooser.getResultIntent());
        ImageView avatar = info.findViewById(R.id.iv_personal_avatar);
        assertEquals(R.mipmap.user_pic3, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        click(info, R.id.arl_toolbar_right);
        waitForToast("修改成功！");
        assertEquals("小红", server.account("13008000011").nickName);
        assertEquals("user_pic3", server.account("13008000011").photoName);
        assertEquals("小红", BusApp.getInstance().getLoginInfo().getNickName());
        assertEquals("user_pic3", BusApp.getInstance().getLoginInfo().getPhotoName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void emptyNicknameAndAvatarGiveTheTip() {
        server.addAccount("13008000012", "abc123");
        server.account("13008000012").photoName = "";
        MainActivity main = login("13008000012", "abc123");
        click(main, R.id.ll_menu_my);
        Activity info = open(main, R.id.ll_personal_info, PersonalInfoActivity.class);
        type(info, R.id.et_personal_nickname, "木子");
        click(info, R.id.arl_toolbar_right);
        assertEquals("昵称或者头像必须选择其中一个进行修改！", lastToast());
    }
}
