/*
 * Adapts the gdt SDK's RewardVideoAD to ADRewardLoader. A load builds the ad with sound set from
 * the mute flag and a RewardVodAdListener bound to this loader, attaches server-side verification
 * data when any is given, and starts loading. A show plays the ad, and its isValid() drives
 * hasExpired. Bidding results go through GdtBidHelper, and material uploads go through rM.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.gdt.util.GdtBidHelper;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

import java.util.ArrayList;
import java.util.Map;

public class RewardVodAdLoader extends ADRewardLoader {

    RewardVideoAD rewardVideoAd;

    @Override
    public void adapterLoadAd(Context context, String sdkMark, ADExtraData extraData) {
        String rewardUserId = "";
        String rewardCustom = "";
        // Without extraData the ad stays muted. The constructor receives the negation of mute, so
        // isMute() false passes true.
        boolean mute = true;
        if (extraData != null) {
            rewardUserId = extraData.getRewardUserId();
            rewardCustom = extraData.getRewardCustom();
            mute = extraData.isMute();
        }
        rewardVideoAd = new RewardVideoAD(context, sdkMark, new RewardVodAdListener(this), !mute);
        // Verification options are set when either value is non-empty, and the other value is
        // passed exactly as extraData returned it.
        if (!TextUtils.isEmpty(rewardUserId) || !TextUtils.isEmpty(rewardCustom)) {
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setUserId(rewardUserId)
                    .setCustomData(rewardCustom)
                    .build();
            rewardVideoAd.setServerSideVerificationOptions(options);
        }
        rewardVideoAd.loadAD();
    }

    @Override
    public void adapterShow(Context context) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD();
        }
    }

    @Override
    public boolean hasExpired() {
        // Having no ad yet counts as expired.
        return rewardVideoAd != null ? !rewardVideoAd.isValid() : true;
    }

    @Override
    public void adapterRelease() {

    }

    @Override
    public void adapterBiddingResult(int winnERCPM, ArrayList<Double> lossList) {
        // 无实现
    }

    @Override
    public void adapterBiddingCentResult(int status, ArrayList<Integer> lossList) {
        if (rewardVideoAd == null) {
            return;
        }
        // Status 99 takes the overload without a status; any other status is passed through with
        // the loss list.
        if (status == 99) {
            GdtBidHelper.sendBiddingResult(rewardVideoAd, lossList);
        } else {
            GdtBidHelper.sendBiddingResult(rewardVideoAd, status, lossList);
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
