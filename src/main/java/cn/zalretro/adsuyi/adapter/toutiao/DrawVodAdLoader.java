/*
 * Loads Toutiao draw express video ads in the count the caller asks for, sized in dp from the
 * extra data. DrawVodLoadListener receives the results along with the context and extra data. The
 * package-visible vodAds list holds the wrappers, which adapterRelease releases together.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.content.Context;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADDrawVodLoader;
import cn.zalretro.adsuyi.adapter.toutiao.a.DrawVodAdWrapper;
import cn.zalretro.adsuyi.adapter.toutiao.b.SdkInitChecker;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条适配：Draw模板渲染视频广告加载器
 */

public class DrawVodAdLoader extends ADDrawVodLoader {

    /**
     * Wrappers collected from loading, released as a group in adapterRelease.
     */
    List<DrawVodAdWrapper> vodAds = new ArrayList<>();

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        loadDrawVodAd(context, adapterId, extraData);
    }

    @Override
    public void adapterRelease() {
        ADSuyiAdUtil.releaseList(vodAds);
    }


    public void loadDrawVodAd(Context context, String adapterId, final ADExtraData extraData){
        if (SdkInitChecker.isFailed()){
            callFailed(SdkInitChecker.errorCode, SdkInitChecker.errorMessage);
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative == null){
            callFailed(-1, "头条SDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }
        //使用取出的宽高设置
        float density = ADSuyiSdk.getInstance().getInitiallyDensity();
        // Width is divided by the initial density, and a height of zero or less is sent as 0. For
        // example, width 1080 at density 3 with height 0 gives 360 by 0. The image size stays
        // fixed at 640 by 320.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adapterId)
                .setSupportDeepLink(true)
                .setAdCount(extraData.getAdCount())
                .setExpressViewAcceptedSize((float)extraData.getAdWidth()/density, extraData.getAdHeight()<=0?0:(float)extraData.getAdHeight()/density)
                .setImageAcceptedSize(640, 320)
                .build();

        ttAdNative.loadExpressDrawFeedAd(adSlot, new DrawVodLoadListener(this, context, extraData));
    }
}
