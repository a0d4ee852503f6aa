/*
 * Loads a splash ad through the mediation SDK and shows it in a container. adapterLoadAd checks
 * init state and request data, then starts loadSplashAd with a SplashLoadListener and a timeout.
 * adapterShow displays splashAd and does nothing while it is null.
 */
package cn.zalretro.adsuyi.adapter.gromore;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.adapter.gromore.util.InitStatus;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 描述 ：穿山甲开屏加载器
 */
public class SplashAdLoader extends ADSplashLoader {

    CSJSplashAd splashAd;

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
        int timeout = 5000;
        // The timeout falls back to 5000 unless extraData gives a positive value: 0 or -1 yields
        // 5000, and 3000 yields 3000.
        if (extraData.getTimeOut() > 0) {
            timeout = extraData.getTimeOut();
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(extraData.getAdWidth(), extraData.getAdHeight())
                .build();
        adNative.loadSplashAd(adSlot, new SplashLoadListener(this, codeId), timeout);
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if (splashAd != null) {
            // The listener is attached before showSplashView so that display callbacks reach this
            // loader.
            splashAd.setSplashAdListener(new SplashInteractionListener(this));
            splashAd.showSplashView(container);
        }
    }

    @Override
    public void adapterRelease() {

    }

    @Override
    public boolean hasExpired() {
        // Expired when there is no ad or no mediation manager, or when the manager reports it is
        // not ready.
        if(splashAd==null) return true;
        if (splashAd.getMediationManager() == null) return true;
        return !splashAd.getMediationManager().isReady();
    }

}
