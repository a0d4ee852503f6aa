/*
 * Loads and shows a Toutiao full-screen video ad sized to the whole display. loadFullScreenVodAd
 * reads the screen metrics and orientation into an AdSlot and passes FullScreenVodLoadListener,
 * which can set the package-visible fullScreenVideoAd. adapterShow needs both an Activity and a
 * loaded ad. Expiry and release both go through the ad's mediation manager.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADFullScreenVodLoader;
import cn.zalretro.adsuyi.adapter.toutiao.b.SdkInitChecker;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 头条适配：「全屏」模板视频广告加载器
 */

public class FullScreenVodAdLoader extends ADFullScreenVodLoader {

    /**
     * Not assigned within this class; show, expiry and release all depend on it being set.
     */
    TTFullScreenVideoAd fullScreenVideoAd;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        loadFullScreenVodAd(context, adapterId, extraData);
    }

    @Override
    public void adapterRelease() {
        //释放广告
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null){
            fullScreenVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void adapterShow(Context context) {
        // Showing needs both a loaded ad and an Activity context; otherwise the call does nothing.
        if (fullScreenVideoAd != null && context instanceof Activity){
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVodInteractionListener(this));
            fullScreenVideoAd.showFullScreenVideoAd((Activity) context);
        }
    }

    @Override
    public boolean hasExpired() {
        //检测广告是否准备好
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null){
            // The ad counts as expired when it is not ready, and also when the ad or its mediation
            // manager is missing.
            return !fullScreenVideoAd.getMediationManager().isReady();
        }
        return true;
    }

    public void loadFullScreenVodAd(Context context, String adapterId, ADExtraData extraData){
        if (SdkInitChecker.isFailed()){
            callFailed(SdkInitChecker.errorCode, SdkInitChecker.errorMessage);
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative == null){
            callFailed(-1, "头条SDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }

        // Uses this context's display metrics rather than the SDK's initial density. For example,
        // 1080 by 2340 px at density 3 gives an express size of 360 by 780 dp.
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int w = metric.widthPixels;
        int h = metric.heightPixels;
        float density = metric.density;

        // Orientation defaults to 1, and only an extra-data value of exactly 2 switches it to 2.
        int orientation = 1;
        if (2 == extraData.getScreenOrientation()){
            orientation = 2;
        }

        //使用取出的宽高设置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adapterId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(w/density, h/density)
                .setImageAcceptedSize(w, h)
                .setOrientation(orientation) //期望视频的播放方向
                .build();

        ttAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVodLoadListener(this));
    }
}
