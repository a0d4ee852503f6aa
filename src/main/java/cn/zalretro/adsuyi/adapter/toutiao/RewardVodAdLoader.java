/*
 * Loads and shows a Toutiao rewarded video ad sized to the display. adapterLoadAd builds the
 * AdSlot itself, adds the reward user id and custom data, and hands results to RewardLoadListener,
 * which can set the package-visible rewardVideoAd. Showing, bidding results, expiry checks and
 * release all act on that ad. While it is null, each of them does nothing or reports expired.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.toutiao.b.BiddingHelper;
import cn.zalretro.adsuyi.adapter.toutiao.b.SdkInitChecker;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.Map;

/**
 * 头条适配：激励视频广告加载器
 */

public class RewardVodAdLoader extends ADRewardLoader {

    TTRewardVideoAd rewardVideoAd;

    /**
     * Sent with the price list when a bidding result of 99 arrives; it starts at 0 and is
     * package-visible.
     */
    int biddingType = 0;

    @Override
    public void adapterLoadAd(final Context context, String adapterId, ADExtraData extraData) {
        if (SdkInitChecker.isFailed()){
            callFailed(SdkInitChecker.errorCode, SdkInitChecker.errorMessage);
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative == null){
            callFailed(-1, "头条SDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }
        // Both values default to empty strings and keep them when extraData is null.
        String rewardUserId = "";
        String rewardCustom = "";
        // extraData is null-checked here, so a missing value still loads, using the empty defaults
        // and orientation 1.
        if (extraData != null){
            rewardUserId = extraData.getRewardUserId();
            rewardCustom = extraData.getRewardCustom();
        }
        // Size comes from this context's display metrics. For example, 1080 by 2400 px at density
        // 3 gives an express size of 360 by 800 dp.
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int w = metric.widthPixels;
        int h = metric.heightPixels;
        float density = metric.density;

        int orientation = 1;
        if (extraData != null && 2 == extraData.getScreenOrientation()){
            orientation = 2;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adapterId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(w/density, h/density)
                .setImageAcceptedSize(w, h)
                .setUserID(rewardUserId) //用户id
                .setMediaExtra(rewardCustom) //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();

        ttAdNative.loadRewardVideoAd(adSlot, new RewardLoadListener(this));
    }

    @Override
    public void adapterRelease() {
        //释放广告
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null){
            rewardVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void adapterShow(Context context) {
        // Showing needs both a loaded ad and an Activity context; otherwise the call does nothing.
        if (rewardVideoAd != null && context instanceof Activity){
            rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
            rewardVideoAd.showRewardVideoAd((Activity) context);
        }
    }

    @Override
    public void adapterBiddingCentResult(int biddingResult, ArrayList<Integer> biddingPriceList) {
        if (rewardVideoAd != null){
            // A result of 99 sends the price list with biddingType; any other value sends the
            // result code with the list.
            if (biddingResult == 99){
                BiddingHelper.sendBiddingResult(rewardVideoAd, biddingPriceList, biddingType);
            } else {
                BiddingHelper.sendBiddingResult(rewardVideoAd, biddingResult, biddingPriceList);
            }
        }
    }

    @Override
    public boolean hasExpired() {
        //检测广告是否准备好
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null){
            // The ad counts as expired when it is not ready, and also when the ad or its mediation
            // manager is missing.
            return !rewardVideoAd.getMediationManager().isReady();
        }
        return true;
    }

    final void handleExtraMap(Map<String, Object> extraMap, String adapterId){
        // A null or empty map returns at once.
        if (extraMap == null || extraMap.isEmpty())
            return;
        rM(extraMap);
    }
}
