/*
 * Loads gdt native ads in two forms through one loader. adapterLoadExpressAd requests
 * NativeExpressAD views sized from extraData, with events going to NativeExpressAdListener.
 * adapterLoadNativeAd requests NativeUnifiedAD data, with events going to NativeUnifiedAdListener.
 * Both copy mute and adCount from extraData into fields, expressAds and unifiedAds hold the
 * wrappers for each form, and release passes both lists to ADSuyiAdUtil.releaseList.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.gdt.adinfo.GdtExpressAd;
import cn.zalretro.adsuyi.adapter.gdt.adinfo.GdtUnifiedAd;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.List;
import java.util.Map;

public class NativeAdLoader extends ADNativeLoader {

    /**
     * Both lists stay null until something of that form is stored, and release hands them to
     * releaseList either way.
     */
    List<GdtExpressAd> expressAds;

    List<GdtUnifiedAd> unifiedAds;

    boolean mute;

    private NativeExpressAD expressAd;

    /**
     * The number of ads requested from the SDK; it stays at its earlier value, 0 on a new loader,
     * when extraData is null.
     */
    private int adCount;

    @Override
    public void adapterLoadExpressAd(Context context, String sdkMark, ADExtraData extraData) {
        // Defaults of -1 and -2 are the ADSize full-width and auto-height values, and only
        // positive sizes replace them. Example: width 300 with height 0 gives ADSize(300, -2).
        int width = -1;
        int height = -2;
        if (extraData != null) {
            if (extraData.getAdWidth() > 0) {
                width = extraData.getAdWidth();
            }
            if (extraData.getAdHeight() > 0) {
                height = extraData.getAdHeight();
            }
            mute = extraData.isMute();
            adCount = extraData.getAdCount();
        }
        ADSize adSize = new ADSize(width, height);
        expressAd = new NativeExpressAD(context, adSize, sdkMark, new NativeExpressAdListener(this));
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(mute)
                .build();
        expressAd.setVideoOption(videoOption);
        expressAd.loadAD(adCount);
    }

    @Override
    public void adapterLoadNativeAd(Context context, String sdkMark, ADExtraData extraData) {
        if (extraData != null) {
            mute = extraData.isMute();
            adCount = extraData.getAdCount();
        }
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, sdkMark, new NativeUnifiedAdListener(this));
        mAdManager.loadData(adCount);
    }

    @Override
    public void adapterRelease() {
        ADSuyiAdUtil.releaseList(expressAds);
        ADSuyiAdUtil.releaseList(unifiedAds);
    }

    private GdtExpressAd findExpressAd(List<GdtExpressAd> expressAds, NativeExpressADView expressADView) {
        if (expressAds == null || expressAds.size() <= 0) {
            return null;
        }
        for (int i = 0; i < expressAds.size(); i++) {
            GdtExpressAd expressAd = expressAds.get(i);
            // The views are compared by reference, so only the exact view instance the SDK
            // returned matches. Null wrappers and wrappers without ad info are skipped, and an
            // empty list or no match returns null.
            if (expressAd != null
                    && expressAd.getAdInfo() != null
                    && expressAd.getAdInfo() == expressADView) {
                return expressAd;
            }
        }
        return null;
    }

    private void uploadMaterials(List<Map<String, Object>> materialList, String scene) {
        // Only a non-null, non-empty list reaches rML.
        if (materialList != null && !materialList.isEmpty()) {
            rML(materialList);
            ADSuyiLogUtil.d("gdt rm upload list success, scene=" + scene + ", materialList=" + materialList);
        }
    }

}
