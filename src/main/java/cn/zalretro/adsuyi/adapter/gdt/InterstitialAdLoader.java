/*
 * Adapts the gdt SDK's UnifiedInterstitialAD to ADInterstitialLoader, with two display modes
 * chosen at load time by the showInActivity extra. In one mode InterstitialActivity is started
 * with the ad; in the other the SDK shows the ad over the caller's Activity. In that second mode,
 * addAutoCloseView walks the visible views under the Activity's root and puts an
 * ADSSPAutoCloseView countdown at the bottom of the first FrameLayout it finds, routing its events
 * to InterstitialAutoCloseListener. releaseAutoClose, which backs adapterRelease, tears down the
 * countdown, the ad and the collected views.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;
import cn.zalretro.adsuyi.ad.widget.ADSSPAutoCloseView;
import cn.zalretro.adsuyi.adapter.gdt.activity.InterstitialActivity;
import cn.zalretro.adsuyi.adapter.gdt.util.GdtBidHelper;
import cn.zalretro.adsuyi.adapter.gdt.util.GdtViewFinder;
import cn.zalretro.adsuyi.util.ADSSPExtraUtil;
import cn.zalretro.adsuyi.util.ADSuyiDisplayUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InterstitialAdLoader extends ADInterstitialLoader {

    UnifiedInterstitialAD interstitialAd;

    /**
     * Read once at load; it decides which branch adapterShow takes.
     */
    boolean showInActivity;

    /**
     * Read from the extras only when showInActivity is false; otherwise it keeps its existing
     * value, which is false on a new loader.
     */
    boolean showCloseView;

    /**
     * Non-null only while a countdown is attached; releaseAutoClose clears it.
     */
    ADSSPAutoCloseView autoCloseView;

    /**
     * Filled depth-first by collectVisibleViews, with parents before their children, and cleared
     * on release.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * The Activity last passed to adapterShow in the non-activity mode; collectActivityViews
     * searches under its root.
     */
    private Activity activity;

    /**
     * Countdown length handed to ADSSPAutoCloseView; it stays 0 unless the closeTime extra sets
     * it.
     */
    private int closeTime;

    @Override
    public void adapterLoadAd(Context context, String sdkMark, ADExtraData extraData) {
        showInActivity = ADSSPExtraUtil.getExtraMapValue(extraData, "showInActivity", false);
        if (!showInActivity) {
            showCloseView = ADSSPExtraUtil.getExtraMapValue(extraData, "showCloseView", false);
            closeTime = ADSSPExtraUtil.getExtraMapValue(extraData, "closeTime", 0);
        }
        // extraData.isMute() is called directly, so extraData must be non-null here.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(extraData.isMute())
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .build();
        interstitialAd = new UnifiedInterstitialAD((Activity) context, sdkMark, new InterstitialAdListener(this));
        interstitialAd.setVideoOption(videoOption);
        interstitialAd.loadAD();
    }

    @Override
    public boolean hasExpired() {
        // Having no ad, either before a load or after a release, counts as expired.
        return interstitialAd != null ? !interstitialAd.isValid() : true;
    }

    @Override
    public void adapterRelease() {
        releaseAutoClose();
    }

    @Override
    public void adapterShow(Context context) {
        if (showInActivity) {
            startInterstitialActivity(context);
        } else {
            if (context instanceof Activity) {
                // If context is not an Activity, the Activity from an earlier show (or null) is
                // used for show().
                activity = (Activity) context;
            }
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
        }
    }

    public void releaseAutoClose() {
        if (autoCloseView != null) {
            // The listener is removed before the view is detached, so the countdown keeps no
            // reference to this loader after release.
            autoCloseView.setAutoCloseListener(null);
            if (autoCloseView.getParent() instanceof ViewGroup) {
                ((ViewGroup) autoCloseView.getParent()).removeView(autoCloseView);
            }
            autoCloseView = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Nulling the ad makes hasExpired report true and turns later show and bidding calls
            // into no-ops.
            interstitialAd = null;
        }
        if (null != viewList) {
            viewList.clear();
        }
    }

    private void collectActivityViews() {
        if (null == activity) {
            return;
        }
        View decorView = GdtViewFinder.findRootView(activity);
        if (null != decorView) {
            collectVisibleViews(decorView);
        }
    }

    private void collectVisibleViews(View view) {
        // A view with alpha 0 or not VISIBLE is skipped along with its whole subtree. Example: a
        // visible FrameLayout holding a GONE LinearLayout that holds a Button yields a list with
        // only the FrameLayout.
        if (view.getAlpha() != 0 && view.getVisibility() == View.VISIBLE) {
            viewList.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); ++i) {
                    collectVisibleViews(group.getChildAt(i));
                }
            }
        }
    }

    /**
     * Does nothing without a context or an ad.
     */
    private void startInterstitialActivity(Context context) {
        if (context == null) {
            return;
        }
        if (interstitialAd == null) {
            return;
        }
        InterstitialActivity.start(context, interstitialAd);
    }

    final void addAutoCloseView() {
        try {
            collectActivityViews();
            // With no Activity or no visible views, there is nothing to attach the countdown to.
            if (viewList == null || viewList.size() == 0) {
                return;
            }
            // Attach the countdown view to the first visible FrameLayout of the ad's window
            for (View view : viewList) {
                // The match is on the class name containing android.widget.FrameLayout, so
                // FrameLayout subclasses from other packages are passed over.
                if (!view.getClass().getName().contains("android.widget.FrameLayout") || !(view instanceof ViewGroup)) {
                    continue;
                }
                ViewGroup viewGroup = (ViewGroup) view;
                autoCloseView = new ADSSPAutoCloseView(viewGroup.getContext(), closeTime);
                autoCloseView.setAutoCloseListener(new InterstitialAutoCloseListener(this));
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Placed bottom-centered, 80 dp above the bottom edge; dp2px converts that to
                // pixels for the screen density.
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                layoutParams.bottomMargin = ADSuyiDisplayUtil.dp2px(80);
                viewGroup.addView(autoCloseView, layoutParams);
                // The return after the first match means each call attaches at most one countdown.
                autoCloseView.start();
                return;
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void adapterBiddingResult(int winnERCPM, ArrayList<Double> lossList) {
    }

    @Override
    public void adapterBiddingCentResult(int status, ArrayList<Integer> lossList) {
        if (interstitialAd == null) {
            return;
        }
        // Status 99 takes the overload without a status; any other status is passed through with
        // the loss list.
        if (status == 99) {
            GdtBidHelper.sendBiddingResult(interstitialAd, lossList);
        } else {
            GdtBidHelper.sendBiddingResult(interstitialAd, status, lossList);
        }
    }

    /**
     * Only a non-null, non-empty map reaches rM; the log line records the scene.
     */
    final void uploadMaterial(Map<String, Object> material, String scene) {
        if (material != null && !material.isEmpty()) {
            rM(material);
            ADSuyiLogUtil.d("gdt rm upload success, scene=" + scene + ", material=" + material);
        }
    }

}
