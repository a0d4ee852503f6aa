/*
 * Loads a banner express ad through the mediation SDK and puts it into a caller's container.
 * adapterLoadAd checks init state and request data, keeps the context and starts the load with a
 * BannerLoadListener. adapterShow then mounts the view of expressAd, wires listeners and renders
 * it, while hasExpired and adapterRelease also act on expressAd, which none of these methods
 * assign.
 */
package cn.zalretro.adsuyi.adapter.gromore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.adapter.gromore.util.InitStatus;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 描述 ：穿山甲banner加载器
 */
public class BannerAdLoader extends ADBannerLoader {

    TTNativeExpressAd expressAd;
    /**
     * Kept from the load so that show can pass it to the dislike callback, which needs an
     * Activity.
     */
    private Context context;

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
        this.context = context;
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        if (adNative == null) {
            callFailed(-1, "GromoreSDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(extraData.getAdWidth(), extraData.getAdHeight())
                .build();
        adNative.loadBannerExpressAd(adSlot, new BannerLoadListener(this, codeId));
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if (expressAd == null) return;
        // Existing children are cleared so the container holds only this ad's view.
        container.removeAllViews();
        ADSuyiViewUtil.addAdViewToAdContainer(container, expressAd.getExpressAdView());
        expressAd.setExpressInteractionListener(new BannerInteractionListener(this));
        // Dislike handling is attached only when the load context was an Activity; otherwise the
        // ad is shown without it.
        if (context instanceof Activity) {
            expressAd.setDislikeCallback((Activity) context, new BannerDislikeListener(this));
        }
        expressAd.render();
    }

    @Override
    public void adapterRelease() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public boolean hasExpired() {
        // Expired when there is no ad or no mediation manager, or when the manager reports it is
        // not ready.
        if(expressAd==null) return true;
        if (expressAd.getMediationManager() == null) return true;
        return !expressAd.getMediationManager().isReady();
    }

}
