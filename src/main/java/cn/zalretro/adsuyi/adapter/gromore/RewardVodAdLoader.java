/*
 * Loads a rewarded video through the mediation SDK and shows it on an Activity. adapterLoadAd
 * checks init state and request data, collects reward name, amount, user id and custom data from
 * the extra data, and builds the slot from them. The ad in rewardAd, which these methods never
 * assign, drives adapterShow, adapterRelease and hasExpired, each of which does nothing or reports
 * expiry while it is null.
 */
package cn.zalretro.adsuyi.adapter.gromore;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.gromore.util.InitStatus;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * 描述 ：穿山甲激励视频加载器
 */
public class RewardVodAdLoader extends ADRewardLoader {

    TTRewardVideoAd rewardAd;

    boolean rewarded;

    @Override
    public void adapterLoadAd(Context context, String codeId, ADExtraData extraData) {
        if(InitStatus.hasError()) {
            callFailed(InitStatus.errorCode, InitStatus.errorMessage);
            return;
        }
        if (context == null || extraData == null) {
            callFailed(-1, "广告请求配置异常");
            return;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        if (adNative == null) {
            callFailed(-1, "GromoreSDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }
        String rewardName = "";
        // These defaults apply when the reward callback map lacks the keys: an empty name and an
        // amount of 1.
        int rewardAmount = 1;
        String userId = "";
        String rewardCustom = "";
        if (extraData != null) {
            userId = extraData.getRewardUserId();
            rewardCustom = extraData.getRewardCustom();
            if (extraData.getRewardCallbackExtraData() != null) {
                if (extraData.getRewardCallbackExtraData().containsKey("rewardName")) {
                    rewardName = (String) extraData.getRewardCallbackExtraData().get("rewardName");
                }
                if (extraData.getRewardCallbackExtraData().containsKey("rewardAmount")) {
                    // The amount must be a String holding an integer: "5" gives 5, while "abc" or
                    // a non-String value throws inside the try and leaves the default of 1.
                    try {
                        rewardAmount = Integer.parseInt((String) extraData.getRewardCallbackExtraData().get("rewardAmount"));
                    } catch (Exception e) {
                        //donothing
                    }
                }
            }
        }
        int orientation = TTAdConstant.VERTICAL;
        ADSuyiLogUtil.d("rewardCustom : " + rewardCustom);
        // Only a screen orientation of 2 selects horizontal; any other value keeps vertical.
        if (extraData != null && 2 == extraData.getScreenOrientation()) {
            orientation = TTAdConstant.HORIZONTAL;
        }
        // The custom string is sent twice: as the slot's media extra and as an extra object under
        // each network key of the mediation slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setRewardName(rewardName)
                .setRewardAmount(rewardAmount) // 奖励的数量
                .setMediaExtra(rewardCustom)
                .setUserID(userId) // 用户id
                .setOrientation(orientation) // 期望视频的播放方向
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("gromoreExtra", rewardCustom)
                                .setExtraObject("gdt", rewardCustom)
                                .setExtraObject("baidu", rewardCustom)
                                .setExtraObject("ks", rewardCustom)
                                .setExtraObject("pangle", rewardCustom)
                                .setExtraObject("klevin", rewardCustom)
                                .setExtraObject("admob", rewardCustom)
                                .setExtraObject("sigmob", rewardCustom)
                                .setExtraObject("unity", rewardCustom)
                                .build()
                )
                .build();
        adNative.loadRewardVideoAd(adSlot, new RewardLoadListener(this, codeId));
    }

    @Override
    public void adapterShow(Context context) {
        // Showing needs an Activity; a null or other context returns without reporting anything.
        if (context == null || !(context instanceof Activity))
            return;
        if (rewardAd != null) {
            // The listener is set before showing so that callbacks fired during playback reach
            // this loader.
            rewardAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
            rewardAd.showRewardVideoAd((Activity) context);
        }
    }

    @Override
    public void adapterRelease() {
        if (rewardAd != null && rewardAd.getMediationManager() != null) {
            rewardAd.getMediationManager().destroy();
        }
    }

    @Override
    public boolean hasExpired() {
        if(rewardAd==null) return true;
        if (rewardAd.getMediationManager() == null) return true;
        // Expired when there is no ad or no mediation manager, or when the manager is not ready.
        return !rewardAd.getMediationManager().isReady();
    }

}
