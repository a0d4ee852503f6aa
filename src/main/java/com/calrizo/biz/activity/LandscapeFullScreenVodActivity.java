/*
 * Landscape full-screen video ad built on RewardVodActivity by overriding its view hooks: it shows
 * the ad's target info view, an optional bottom link text, a floating ad card with an action
 * button, and an app info bar as the end card. The floating card is created in initActionBar and
 * then read by the visibility, refresh and release hooks, each of which checks it for null first.
 * When the countdown is enabled, the card starts hidden and is later shown or hidden for each
 * playback position.
 */
package com.calrizo.biz.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrizo.biz.listener.OnSingleClickListener;
import com.calrizo.biz.utils.DensityUtils;
import com.calrizo.biz.utils.LinkTextUtils;
import com.calrizo.biz.utils.ViewUtils;
import com.calrizo.biz.widget.AdTargetView;
import com.calrizo.biz.widget.AppInfoBar;
import com.calrizo.biz.widget.FloatAdView;
import com.calrizo.core.res.DrawableRes;
import com.calrizo.core.res.ViewIds;
import com.calrizo.core.entity.AdEntity;

/**
 * 横屏全屏 视频广告
 */
public class LandscapeFullScreenVodActivity extends RewardVodActivity {

    private AppInfoBar infoBar;
    /**
     * Created in initActionBar only when an ad entity exists; stays null otherwise, so later hooks
     * skip it.
     */
    private FloatAdView floatView;


    @Override
    protected void setupTargetView() {
        if (rootLayout != null) {
            // Nothing is shown when the layout has no target view or no ad entity is set.
            AdTargetView adTargetView = rootLayout.findViewById(ViewIds.adTargetView);
            if (adTargetView != null && adEntity != null) {
                adTargetView.setTargetInfo(adEntity.getTargetInfo());
                adTargetView.refresh();
                adTargetView.setVisibility(View.VISIBLE);
                final LandscapeFullScreenVodActivity activity = this;
                // A long press opens the feedback screen with the ad's trace id; with no trace id
                // it returns false, so the press is not consumed.
                adTargetView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (adEntity != null && !TextUtils.isEmpty(adEntity.getTraceId())) {
                            TargetViewFeedbackActivity.startActivity(activity, adEntity.getTraceId());
                            return true;
                        }
                        return false;
                    }
                });

            }
        }
    }

    @Override
    protected void addFeedbackText() {
        // The link text is added only when app info is present and flagged to be shown.
        if (infoEntity != null && infoEntity.isShowAppInfo() && infoEntity.getAppInfo() != null) {
            TextView textView = new TextView(this);
            // isLandscape() always returns true here, so the link text is built for landscape.
            textView.setText(LinkTextUtils.buildLinkText(this, infoEntity.getAppInfo(), false, isLandscape()));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setTextSize(11);
            textView.setTextColor(Color.parseColor("#B3B3B3"));
            textView.setBackgroundResource(DrawableRes.linkTextBackground);
            RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Equal 92dp side margins, and the text sits 11dp above the bottom of the content
            // layout.
            textViewParams.leftMargin = DensityUtils.dp2px(92);
            textViewParams.rightMargin = DensityUtils.dp2px(92);
            textViewParams.bottomMargin = DensityUtils.dp2px(11);
            textViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            contentLayout.addView(textView, textViewParams);
        }
    }


    @Override
    protected void updateFloatVisibility(int currentPosition) {
        super.updateFloatVisibility(currentPosition);
        // Without a countdown the card keeps its current visibility; with one, it is hidden
        // whenever shouldHideFloat returns true for the current position and shown otherwise.
        if (isCountdownEnabled()) {
            boolean shouldHide = shouldHideFloat(currentPosition);
            if (floatView != null) {
                floatView.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    protected void releaseViews() {
        super.releaseViews();
        ViewUtils.removeViews(floatView);
    }

    @Override
    public void initActionBar() {
        if (adEntity != null) {
            // Assumes the content layout's params are RelativeLayout params, since another type
            // would throw on this cast; the layout is then stretched to fill its parent.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            contentLayout.setLayoutParams(params);

            floatView = new FloatAdView(this);
            floatView.setAdEntity(adEntity);
            RelativeLayout.LayoutParams floatParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Pins the card to the bottom-right corner, 76dp from the right and 42dp from the
            // bottom.
            floatParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            floatParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            floatParams.rightMargin = DensityUtils.dp2px(76);
            floatParams.bottomMargin = DensityUtils.dp2px(42);
            contentLayout.addView(floatView, floatParams);
            final LandscapeFullScreenVodActivity activity = this;
            if (floatView.getActionButton() != null) {
                // Action clicks go through the single-click listener to the shared onViewClick
                // handler, and the button is also registered on the root layout as a click view.
                floatView.getActionButton().setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        activity.onViewClick(v);
                    }
                });
                rootLayout.addClickView(floatView.getActionButton());
            }

            // With a countdown the card starts hidden, and updateFloatVisibility decides later
            // when to show it.
            if (isCountdownEnabled()) {
                floatView.setVisibility(View.GONE);
                startCountdownView();
            }
        }
    }

    @Override
    protected boolean isLandscape() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void refreshFloatView() {
        // Syncs the card's action button with the ad's current action state; does nothing before
        // initActionBar has created the card.
        if (floatView != null && adEntity != null) {
            floatView.updateActionState(adEntity.getActionState());
        }
    }

    @Override
    protected void showEndCard() {
        // With no ad to describe there is no end card, so the screen is closed instead.
        if (adEntity == null) {
            finish();
            return;
        }
        final LandscapeFullScreenVodActivity activity = this;
        // The first listener handles the bar's bottom click, and the second routes other clicks to
        // onViewClick, the same handler as the floating card's action button.
        infoBar = new AppInfoBar(this, adEntity.getAppIconUrl(),
                adEntity.getTitle(),
                adEntity.getDesc(), getAppScore(),
                new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        activity.onBottomClick();
                    }
                }, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                activity.onViewClick(view);
            }
        });
        ViewUtils.addToParent(screenView, infoBar);

    }
}
