/*
 * Runs a browse-to-earn countdown over a banner: the countdown view first shows a prompt, the
 * first touch starts timing, and when time runs out the reward is marked complete and the listener
 * is told. Progress is stored in RewardManager under rewardKey, while counting, slid and completed
 * decide what the view shows and whether the one-second loop keeps running. The host calls attach,
 * then forwards visibility changes, onResume, onStop and release; the loop runs on a main-looper
 * handler so it can update the TextView.
 */
package com.calrizo.biz.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrizo.biz.utils.DensityUtils;
import com.calrizo.core.res.DrawableRes;
import com.calrizo.core.res.ColorRes;
import com.calrizo.core.entity.AdEntity;
import com.calrizo.core.manager.RewardManager;

import java.util.Locale;

class RewardBrowseDetailController {

    interface RewardBrowseListener {
        void onRewardBrowseCompleted();
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdEntity adInfo;
    private final String rewardKey;
    private final RewardBrowseListener listener;
    /**
     * Browse time left when the controller was built; 0 means no countdown at all.
     */
    private final int totalSeconds;

    private TextView countdownView;
    /**
     * True while time may run: this needs a positive total, no completion, and the last visibility
     * report being false.
     */
    private boolean counting;
    /**
     * Set by the first touch on the banner; until then the view shows the prompt and no time runs.
     */
    private boolean slid;
    private boolean completed;

    /**
     * Reschedules itself each second only while counting, slid and time remains; when time reaches
     * 0, updateCountdown has already called complete().
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            int currentSeconds = updateCountdown();
            if (counting && slid && currentSeconds > 0) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    RewardBrowseDetailController(Context context, AdEntity adInfo, String rewardKey, boolean completed, RewardBrowseListener listener) {
        this.context = context;
        this.adInfo = adInfo;
        this.rewardKey = rewardKey;
        this.listener = listener;
        this.completed = completed;
        // The duration is read from stored seconds before prepare is called with the current
        // completed flag.
        this.totalSeconds = computeDuration();
        RewardManager.getInstance().prepare(rewardKey, completed);
        // An already completed reward, or a zero duration, never counts.
        this.counting = totalSeconds > 0 && !completed;
    }

    void attach(FrameLayout bannerContainer, View bannerView, int exposurePosition) {
        if (bannerContainer != null) {
            countdownView = new TextView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int gravity;
            // Corner for the countdown: 1 is top-start, 0 top-end, 3 bottom-start, and any other
            // value, e.g. 2, bottom-end.
            if (exposurePosition == 1) {
                gravity = Gravity.START | Gravity.TOP;
            } else if (exposurePosition == 0) {
                gravity = Gravity.END | Gravity.TOP;
            } else if (exposurePosition == 3) {
                gravity = Gravity.START | Gravity.BOTTOM;
            } else {
                gravity = Gravity.END | Gravity.BOTTOM;
            }
            layoutParams.gravity = gravity;
            layoutParams.bottomMargin = DensityUtils.dp2px(20);
            layoutParams.rightMargin = DensityUtils.dp2px(16);
            countdownView.setPadding(DensityUtils.dp2px(19), DensityUtils.dp2px(8), DensityUtils.dp2px(20), DensityUtils.dp2px(8));
            countdownView.setLayoutParams(layoutParams);
            countdownView.setGravity(Gravity.CENTER);
            countdownView.setVisibility(View.GONE);
            countdownView.setTextSize(14);
            countdownView.setTextColor(ContextCompat.getColor(context, ColorRes.countdownText));
            countdownView.setBackground(ContextCompat.getDrawable(context, DrawableRes.countdownBackground));
            bannerContainer.addView(countdownView);
            updateCountdown();
        }

        if (bannerView != null) {
            bannerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the first down or move while counting starts the timer; returning false
                    // lets the banner still handle the touch.
                    if (counting && event != null) {
                        int action = event.getAction();
                        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                            if (!slid) {
                                slid = true;
                                RewardManager.getInstance().start(rewardKey);
                                startCountdown();
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    void onVisibilityChanged(boolean visible) {
        // Counting follows the inverse of visible, e.g. onVisibilityChanged(false) with 10 seconds
        // left starts counting and prepares the key as not completed.
        if (totalSeconds <= 0 || completed) {
            counting = false;
        } else {
            counting = !visible;
            if (counting) {
                RewardManager.getInstance().prepare(rewardKey, false);
            }
        }
        updateCountdown();
    }

    void onResume() {
        // After a slide, resuming restarts the stored timer and the loop; before one, it only
        // refreshes the prompt.
        if (counting && slid) {
            RewardManager.getInstance().start(rewardKey);
            startCountdown();
        } else if (counting) {
            updateCountdown();
        }
    }

    void onStop(boolean finishing) {
        if (counting) {
            RewardManager.getInstance().pause(rewardKey);
            stopCountdown();
        }
        // A finishing host clears the stored progress for this key.
        if (finishing) {
            RewardManager.getInstance().clear(rewardKey);
        }
    }

    void release() {
        if (counting) {
            RewardManager.getInstance().pause(rewardKey);
        }
        // Callbacks are removed whether or not counting, and the view is dropped so later updates
        // return 0 early.
        stopCountdown();
        countdownView = null;
    }

    private int computeDuration() {
        // Only ad type 8 with a landing page or deep link gets a countdown; e.g. browseSeconds 15
        // with 10 stored gives 10, with 20 stored gives 15, and with 0 stored gives 0.
        if (adInfo == null || adInfo.getAdType() != 8 || (TextUtils.isEmpty(adInfo.getLandingPageUrl()) && TextUtils.isEmpty(adInfo.getDeepLinkUrl()))) {
            return 0;
        }
        int duration = Math.max(adInfo.getBrowseSeconds(), 0);
        if (duration <= 0) {
            return 0;
        }
        int remaining = RewardManager.getInstance().getStoredSeconds(rewardKey, duration);
        return remaining <= 0 ? 0 : Math.min(remaining, duration);
    }

    private void startCountdown() {
        // Removing the task first keeps a single loop even when started twice.
        stopCountdown();
        handler.post(countdownTask);
    }

    private void stopCountdown() {
        handler.removeCallbacks(countdownTask);
    }

    private int updateCountdown() {
        if (countdownView == null) {
            return 0;
        }
        if (!counting) {
            countdownView.setVisibility(View.GONE);
            return 0;
        }
        // Before the slide the full total is shown; after it, the remaining time comes from
        // RewardManager.
        int remaining = slid ? RewardManager.getInstance().getRemainingSeconds(rewardKey, totalSeconds) : totalSeconds;
        if (slid && remaining <= 0) {
            complete();
            return 0;
        }
        countdownView.setVisibility(View.VISIBLE);
        countdownView.setText(slid ? String.valueOf(Math.max(remaining, 0))
                : String.format(Locale.CHINA, "请滑动页面浏览，%d秒后获得奖励", Math.max(remaining, 0)));
        return Math.max(remaining, 0);
    }

    private void complete() {
        // The guard makes repeated hits at zero harmless, so the key is marked and the listener
        // called once.
        if (completed) {
            return;
        }
        completed = true;
        counting = false;
        RewardManager.getInstance().markCompleted(rewardKey);
        stopCountdown();
        if (countdownView != null) {
            countdownView.setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onRewardBrowseCompleted();
        }
    }
}
