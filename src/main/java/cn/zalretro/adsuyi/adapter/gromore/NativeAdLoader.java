/*
 * Loads template-rendered feed ads through the mediation SDK, while self-rendered requests are
 * refused at once with a -1 failure. The express path checks init state and request data, builds a
 * slot with image size and ad count taken from the extra data, and passes the context and code id
 * to a NativeFeedLoadListener. adList holds the wrapped ads and is released through ADSuyiAdUtil.
 */
package cn.zalretro.adsuyi.adapter.gromore;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.gromore.ad.NativeExpressWrapper;
import cn.zalretro.adsuyi.adapter.gromore.util.InitStatus;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.List;

/**
 * 描述 ：穿山甲原生加载器
 */
public class NativeAdLoader extends ADNativeLoader {

    List<NativeExpressWrapper> adList;

    @Override
    public void adapterLoadNativeAd(Context context, String codeId, ADExtraData extraData) {
        // Rejected before any SDK call, so no listener is created for self-rendered requests.
        callFailed(-1, "不支持自渲染类型");
    }

    @Override
    public void adapterLoadExpressAd(Context context, String codeId, ADExtraData extraData) {
        if(InitStatus.hasError()) {
            callFailed(InitStatus.errorCode, InitStatus.errorMessage);
            return;
        }
        if (context == null || extraData == null) {
            callFailed(-1, "广告请求配置异常");
            return;
        }
        // A null from createAdNative is treated as a failed or misconfigured SDK init.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        if (adNative == null) {
            callFailed(-1, "GromoreSDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }
        int width = 0;
        int height = 0;

        if (extraData != null) {
            width = extraData.getAdWidth();
            height = extraData.getAdHeight();
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .supportRenderControl()
                .setImageAcceptedSize(width, height)
                .setAdCount(extraData.getAdCount())
                .build();

        adNative.loadFeedAd(adSlot, new NativeFeedLoadListener(this, context, codeId));
    }

    @Override
    public void adapterRelease() {
        ADSuyiAdUtil.releaseList(adList);
    }

}
