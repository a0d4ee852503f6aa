// Plain stand-in for the ad SDK's video ad screen (com.calrizo.biz.activity), not the real SDK.
package com.calrizo.biz.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrizo.biz.utils.DensityUtils;
import com.calrizo.biz.utils.ViewUtils;
import com.calrizo.biz.widget.AdTargetView;
import com.calrizo.core.entity.AdEntity;
import com.calrizo.core.res.ColorRes;
import com.calrizo.core.res.DrawableRes;
import com.calrizo.core.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * A video ad screen without a video: the ad's title stands in for the picture, a countdown of
 * AD_COUNTDOWN seconds (default 5) plays it, then the end card shows. The ad comes from the
 * intent extras (AD_TRACE_ID, AD_TITLE, AD_DESC, AD_LANDING_PAGE_URL, AD_APP_INFO, AD_APP_SCORE).
 * onCreate builds the views and calls the hooks: initActionBar, setupTargetView, addFeedbackText,
 * refreshFloatView, and showEndCard at once when there is no countdown.
 */
public class RewardVodActivity extends Activity {
    public static final String EXTRA_TRACE_ID = "AD_TRACE_ID";
    public static final String EXTRA_TITLE = "AD_TITLE";
    public static final String EXTRA_DESC = "AD_DESC";
    public static final String EXTRA_LANDING_PAGE_URL = "AD_LANDING_PAGE_URL";
    public static final String EXTRA_APP_INFO = "AD_APP_INFO";
    public static final String EXTRA_APP_SCORE = "AD_APP_SCORE";
    public static final String EXTRA_COUNTDOWN = "AD_COUNTDOWN";
    /**
     * The float card stays hidden for the first seconds of a countdown.
     */
    private static final int FLOAT_DELAY_SECONDS = 3;

    protected AdEntity adEntity;
    protected InfoEntity infoEntity;
    protected RootLayout rootLayout;
    protected RelativeLayout contentLayout;
    protected FrameLayout screenView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int countdownSeconds;
    private int position;
    private TextView countdownView;

    /**
     * The app info shown under the video as link text.
     */
    public static class InfoEntity {
        private final String appInfo;

        public InfoEntity(String appInfo) {
            this.appInfo = appInfo;
        }

        public boolean isShowAppInfo() {
            return !TextUtils.isEmpty(appInfo);
        }

        public String getAppInfo() {
            return appInfo;
        }
    }

    /**
     * The screen's root; keeps the views that count as ad clicks.
     */
    public static class RootLayout extends RelativeLayout {
        private final List<View> clickViews = new ArrayList<>();

        public RootLayout(Context context) {
            super(context);
        }

        public void addClickView(View view) {
            clickViews.add(view);
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position++;
            updateFloatVisibility(position);
            if (position >= countdownSeconds) {
                ViewUtils.removeViews(countdownView);
                countdownView = null;
                showEndCard();
            } else {
                countdownView.setText(String.valueOf(countdownSeconds - position));
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        adEntity = new AdEntity(intent.getStringExtra(EXTRA_TRACE_ID), TextUtils.isEmpty(title) ? "广告" : title,
                intent.getStringExtra(EXTRA_DESC), intent.getStringExtra(EXTRA_LANDING_PAGE_URL));
        infoEntity = new InfoEntity(intent.getStringExtra(EXTRA_APP_INFO));
        countdownSeconds = intent.getIntExtra(EXTRA_COUNTDOWN, 5);

        rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor(Color.BLACK);
        contentLayout = new RelativeLayout(this);
        TextView picture = new TextView(this);
        picture.setText(adEntity.getTitle());
        picture.setTextColor(Color.WHITE);
        picture.setTextSize(24);
        picture.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams pictureParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.addView(picture, pictureParams);
        rootLayout.addView(contentLayout, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AdTargetView targetView = new AdTargetView(this);
        targetView.setId(ViewIds.adTargetView);
        targetView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams targetParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        targetParams.leftMargin = DensityUtils.dp2px(16);
        targetParams.topMargin = DensityUtils.dp2px(16);
        rootLayout.addView(targetView, targetParams);
        screenView = new FrameLayout(this);
        rootLayout.addView(screenView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);

        initActionBar();
        setupTargetView();
        addFeedbackText();
        refreshFloatView();
        if (!isCountdownEnabled()) {
            showEndCard();
        }
    }

    public void initActionBar() {
    }

    protected void setupTargetView() {
    }

    protected void addFeedbackText() {
    }

    protected void updateFloatVisibility(int currentPosition) {
    }

    protected void refreshFloatView() {
    }

    protected void showEndCard() {
    }

    protected boolean isLandscape() {
        return false;
    }

    protected boolean isCountdownEnabled() {
        return countdownSeconds > 0;
    }

    protected boolean shouldHideFloat(int currentPosition) {
        return currentPosition < FLOAT_DELAY_SECONDS;
    }

    /**
     * Shows the seconds left at the top right and ticks once a second.
     */
    protected void startCountdownView() {
        if (countdownView != null) {
            return;
        }
        countdownView = new TextView(this);
        countdownView.setText(String.valueOf(countdownSeconds));
        countdownView.setTextColor(getColor(ColorRes.countdownText));
        countdownView.setBackgroundResource(DrawableRes.countdownBackground);
        countdownView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(32), DensityUtils.dp2px(32));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.rightMargin = DensityUtils.dp2px(16);
        params.topMargin = DensityUtils.dp2px(16);
        contentLayout.addView(countdownView, params);
        position = 0;
        handler.postDelayed(tick, 1000L);
    }

    protected float getAppScore() {
        return getIntent().getFloatExtra(EXTRA_APP_SCORE, 4.5f);
    }

    /**
     * The end card's close: leaves the ad.
     */
    protected void onBottomClick() {
        finish();
    }

    /**
     * An ad click: opens the landing page, if the ad has one.
     */
    protected void onViewClick(View view) {
        if (adEntity == null || TextUtils.isEmpty(adEntity.getLandingPageUrl())) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adEntity.getLandingPageUrl())));
        } catch (ActivityNotFoundException e) {
        }
    }

    protected void releaseViews() {
        handler.removeCallbacks(tick);
        ViewUtils.removeViews(countdownView);
        countdownView = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        releaseViews();
        super.onDestroy();
    }
}
