/*
 * Loads Toutiao feed ads in two forms: self-rendered ads through loadFeedAd and express ads
 * through loadNativeExpressAd, each using the ad count from the extra data. Both paths run the
 * same init and createAdNative checks and then report to NativeLoadListener or
 * NativeExpressLoadListener. Wrappers are kept in two separate package-visible lists, which
 * adapterRelease releases one after the other.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.content.Context;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.toutiao.a.NativeAdWrapper;
import cn.zalretro.adsuyi.adapter.toutiao.a.NativeExpressAdWrapper;
import cn.zalretro.adsuyi.adapter.toutiao.b.SdkInitChecker;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 头条适配：自渲染和原生模板广告加载器
 */

public class NativeAdLoader extends ADNativeLoader {

    /**
     * Express ad wrappers from the express path, released in adapterRelease.
     */
    List<NativeExpressAdWrapper> expressAds = new ArrayList<>();
    /**
     * Self-rendered ad wrappers from the feed path, released in adapterRelease.
     */
    List<NativeAdWrapper> nativeAds = new ArrayList<>();

    @Override
    public void adapterLoadNativeAd(Context context, String adapterId, ADExtraData extraData) {
        loadNativeAd(context, adapterId, extraData);
    }

    @Override
    public void adapterLoadExpressAd(Context context, String adapterId, ADExtraData extraData) {
        loadNativeExpressAd(context, adapterId, extraData);
    }

    @Override
    public void adapterRelease() {
        ADSuyiAdUtil.releaseList(expressAds);
        ADSuyiAdUtil.releaseList(nativeAds);
    }

    private void loadNativeAd(Context context, String adapterId, ADExtraData extraData){
        if (SdkInitChecker.isFailed()){
            callFailed(SdkInitChecker.errorCode, SdkInitChecker.errorMessage);
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative == null){
            callFailed(-1, "头条SDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }

        // Self-rendered ads set no express size, and the image size is fixed at 640 by 320.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adapterId)
                .setSupportDeepLink(true)
                .setAdCount(extraData.getAdCount())
                .setImageAcceptedSize(640, 320)
                .build();

        ttAdNative.loadFeedAd(adSlot, new NativeLoadListener(this));
    }

    private void loadNativeExpressAd(Context context, String adapterId, ADExtraData extraData){
        if (SdkInitChecker.isFailed()){
            callFailed(SdkInitChecker.errorCode, SdkInitChecker.errorMessage);
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative == null){
            callFailed(-1, "头条SDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }

        // The density comes from the SDK's initial value, not from this context's display metrics.
        float density = ADSuyiSdk.getInstance().getInitiallyDensity();
        int w = extraData.getAdWidth();
        int h = extraData.getAdHeight();
        //使用取出的宽高设置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adapterId)
                .setSupportDeepLink(true)
                .setAdCount(extraData.getAdCount())
                .setExpressViewAcceptedSize((float)w/density, h<=0?0:(float)h/density)
                .setImageAcceptedSize(640, 320)
                .build();

        // The listener receives the raw pixel width and height, not the dp values.
        ttAdNative.loadNativeExpressAd(adSlot, new NativeExpressLoadListener(this, context, w, h));
    }

    final void handleExtraList(List<Map<String, Object>> extraList, String adapterId){
        // A null or empty list returns at once.
        if (extraList == null || extraList.isEmpty())
            return;
        rML(extraList);
    }
}
