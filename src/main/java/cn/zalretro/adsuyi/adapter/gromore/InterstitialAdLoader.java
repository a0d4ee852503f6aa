/*
 * Loads a full-screen video ad through the mediation SDK as an interstitial and shows it on an
 * Activity. adapterLoadAd checks init state and request data, builds a slot with mute, volume and
 * bid-notify settings and starts the load with an InterstitialLoadListener. The ad in fullScreenAd
 * is what adapterShow, adapterRelease and hasExpired act on; all three do nothing, or report
 * expiry, while it is null.
 */
package cn.zalretro.adsuyi.adapter.gromore;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;
import cn.zalretro.adsuyi.adapter.gromore.util.InitStatus;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * 描述 ：穿山甲插屏加载器
 */
public class InterstitialAdLoader extends ADInterstitialLoader {

    TTFullScreenVideoAd fullScreenAd;
    private ADExtraData extraData;
    private Context context;
    private String codeId;

    @Override
    public void adapterLoadAd(Context context, String codeId, ADExtraData extraData) {
        if(InitStatus.hasError()) {
            callFailed(InitStatus.errorCode, InitStatus.errorMessage);
            return;
        }
        // Fields are assigned before validation, so a failed request still overwrites the values
        // kept from an earlier load.
        this.context = context;
        this.codeId = codeId;
        this.extraData = extraData;
        if (this.context == null || this.extraData == null) {
            callFailed(-1, "广告请求配置异常");
            return;
        }

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.context);
        if (adNative == null) {
            callFailed(-1, "GromoreSDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }
        // Orientation is always vertical and the slot is muted when extraData.isMute() is true. Volume is 0 when
        // extraData.isMute() is true, otherwise 0.7.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(this.extraData.isMute())
                        .setVolume(this.extraData.isMute()?0.0f:0.7f)
                        .setBidNotify(true)
                        .build())
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new InterstitialLoadListener(this, codeId));
    }

    @Override
    public void adapterShow(Context context) {
        // Showing needs an Activity; a null or other context returns without any failure callback.
        if (context == null || !(context instanceof Activity))
            return;
        if (fullScreenAd != null) {
            // The interaction listener is set before showing so that callbacks fired during
            // display reach this loader.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new InterstitialInteractionListener(this));
            fullScreenAd.showFullScreenVideoAd((Activity) context);
        }
    }

    @Override
    public void adapterRelease() {
        // Release goes through the mediation manager and is skipped when either the ad or its
        // manager is null.
        if (fullScreenAd != null && fullScreenAd.getMediationManager() != null) {
            fullScreenAd.getMediationManager().destroy();
        }
    }

    @Override
    public boolean hasExpired() {
        if(fullScreenAd==null) return true;
        if (fullScreenAd.getMediationManager() == null) return true;
        return !fullScreenAd.getMediationManager().isReady();
    }

}
