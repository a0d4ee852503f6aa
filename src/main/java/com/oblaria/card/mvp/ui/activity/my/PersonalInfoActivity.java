/*
 * Lets the user edit their nickname and avatar. On create it builds a toolbar with back and a
 * submit action, then asks the presenter to load the current data, which arrives through
 * setAvatar. Submit calls the presenter's modifyPersonalInfo, and this view supplies the values
 * through getNickname and getAvatar. Tapping the avatar opens ChooseAvatarActivity for a result,
 * and onActivityResult stores the chosen name in selectAvatarName. modifySuccess closes the
 * screen.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.my.DaggerPersonalInfoComponent;
import com.oblaria.card.di.module.my.PersonalInfoModule;
import com.oblaria.card.mvp.contract.my.PersonalInfoContract;
import com.oblaria.card.mvp.presenter.my.PersonalInfoPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 个人信息界面
 */
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {

    @BindView(R.id.et_personal_nickname)
    EditText etNickname;
    @BindView(R.id.iv_personal_avatar)
    ImageView ivAvatar;
    public String modifyNickname;
    /**
     * Name of the avatar to submit. It starts empty and is filled by setAvatar or by a returned
     * choice.
     */
    public String selectAvatarName = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerPersonalInfoComponent.builder()
                .appComponent(appComponent)
                .personalInfoModule(new PersonalInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The submit action goes through the presenter; this view saves nothing itself.
        new ToolBarView(this).back()
                .setTitle("个人信息").
                toolbarRightTxt("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.modifyPersonalInfo();
                    }
                });
        mPresenter.initData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @OnClick(R.id.iv_personal_avatar)
    public void onChooseAvatarClick(View v) {
        Intent startIntent = new Intent(PersonalInfoActivity.this, ChooseAvatarActivity.class);
        // Request code 1000. onActivityResult below does not check it and accepts any OK result
        // that carries an avatar name.
        startActivityForResult(startIntent, 1000);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getNickname() {
        // A nickname equal to the fixed literal is sent as empty. Anything else, including an
        // empty field, is returned as typed.
        return TextUtils.equals(etNickname.getText().toString(), "木子") ? ""
                : etNickname.getText().toString();
    }

    @Override
    public String getAvatar() {
        // TextUtils.isEmpty also covers null, so the presenter gets an empty string when no avatar
        // was chosen.
        return TextUtils.isEmpty(selectAvatarName) ? "" : selectAvatarName;
    }

    @Override
    public void setAvatar(String nickName, String avatarName) {
        selectAvatarName = avatarName;
        modifyNickname = nickName;
        // Puts the cursor at the end of the text. When no nickname is given, the field keeps what
        // it had.
        if (!TextUtils.isEmpty(nickName)) {
            etNickname.setText(nickName);
            etNickname.setSelection(nickName.length());
        } else {
            etNickname.setSelection(etNickname.getText().length());
        }

        if (!TextUtils.isEmpty(avatarName)) {
            // Same lookup as in MyFragment: a trimmed match against the name table, falling back
            // to index 0 when the name is unknown.
            int imgIndex = 0;
            for (int i = 0; i < ChooseAvatarActivity.userAvatarNameArray.length; i++) {
                if (TextUtils.equals(avatarName.trim(), ChooseAvatarActivity.userAvatarNameArray[i].trim())) {
                    imgIndex = i;
                    break;
                }
            }
            int imgId = ChooseAvatarActivity.userAvatarArray[imgIndex];
            ivAvatar.setImageResource(imgId);
        }
    }

    @Override
    public void modifySuccess() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a non-empty avatar name changes the image. The id extra defaults
        // to default_user_pic if it is missing.
        if (resultCode == RESULT_OK && data != null) {
            String avatarName = data.getStringExtra("activity_result_avatar_name_key");
            int avatarId = data.getIntExtra("activity_result_avatar_id_key", R.mipmap.default_user_pic);
            if (!TextUtils.isEmpty(avatarName)) {
                ivAvatar.setImageResource(avatarId);
                selectAvatarName = avatarName;
            }
        }
    }

}
