package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.app.GlobalConfiguration;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerSystemMsgDetailComponent;
import com.oblaria.card.di.module.home.SystemMsgDetailModule;
import com.oblaria.card.mvp.contract.home.SystemMsgDetailContract;
import com.oblaria.card.mvp.presenter.home.SystemMsgDetailPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.DateUitls;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * Shows one system message: title, time, image and its h5 page. The message comes in the string
 * extras below; a missing extra leaves its view empty.
 */
public class SystemMsgDetailActivity extends BaseActivity<SystemMsgDetailPresenter> implements SystemMsgDetailContract.View {

    /**
     * 消息标题
     */
    public static final String KEY_TITLE = "key_title";
    /**
     * 创建时间(毫秒,文本)
     */
    public static final String KEY_CREATE_DATE = "key_create_date";
    /**
     * 图片路径(相对)
     */
    public static final String KEY_PIC_URL = "key_pic_url";
    /**
     * h5页面路径(相对)
     */
    public static final String KEY_H5_URL = "key_h5_url";

    @BindView(R.id.tv_system_msg_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_system_msg_detail_time)
    TextView tvTime;
    @BindView(R.id.iv_system_msg_detail)
    ImageView ivPic;
    @BindView(R.id.wv_system_msg_detail)
    WebView wvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemMsgDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .systemMsgDetailModule(new SystemMsgDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_msg_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        new ToolBarView(this).back().setTitle("消息详情");

        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TITLE);
        String createDate = intent.getStringExtra(KEY_CREATE_DATE);
        String picUrl = intent.getStringExtra(KEY_PIC_URL);
        String h5Url = intent.getStringExtra(KEY_H5_URL);

        tvTitle.setText(title);
        if (!TextUtils.isEmpty(createDate)) {
            try {
                tvTime.setText(DateUitls.convertTimeToStr(Long.valueOf(createDate)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Paths are relative to the same base the message list uses.
        String baseUrl = GlobalConfiguration.url("https://203.0.113.10/bustour/");
        if (!TextUtils.isEmpty(picUrl)) {
            Glide.with(this).load(baseUrl + picUrl).into(ivPic);
        }
        // Links stay in this WebView.
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(h5Url)) {
            wvContent.loadUrl(baseUrl + h5Url);
        }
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
}
