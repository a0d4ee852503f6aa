/*
 * Loads native ads in two forms, self-rendered and express, through the SDK's mixed recycler event
 * loader. Each path builds its own slot and listener. Both paths accept any Context, since no
 * Activity check is made. The two result lists are package-private, are not filled in this class,
 * and are released together in adapterRelease.
 */
package cn.zalretro.adsuyi.adapter.msad;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.msad.data.NativeAdInfo;
import cn.zalretro.adsuyi.adapter.msad.data.NativeExpressAdInfo;
import cn.zalretro.adsuyi.adapter.msad.util.AdapterChecker;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdEventLoader;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader extends ADNativeLoader {

    /**
     * These hold the loaded native and express items; adapterRelease releases both lists.
     */
    List<NativeAdInfo> adList = new ArrayList<>();
    List<NativeExpressAdInfo> expressAdList = new ArrayList<>();
    private RecyclerMixAdEventLoader eventLoader;

    @Override
    public void adapterLoadNativeAd(Context context, String posId, ADExtraData extraData) {

        if (AdapterChecker.isUnavailable()) {
            callFailed(AdapterChecker.unavailableCode, AdapterChecker.unavailableMessage);
            return;
        }

        // Self-rendered slot: one ad, with both width and height taken from extraData.
        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid(posId)
                .setFetchCount(1)
                .setWidth(extraData.getAdWidth())
                .setHeight(extraData.getAdHeight())
                .setIsHideSkipBtn(false)
                .build();

        eventLoader = new RecyclerMixAdEventLoader(context, slot, new NativeAdLoadListener(this));

        eventLoader.loadAd();
    }

    @Override
    public void adapterLoadExpressAd(Context context, String posId, ADExtraData extraData) {
        if (AdapterChecker.isUnavailable()) {
            callFailed(AdapterChecker.unavailableCode, AdapterChecker.unavailableMessage);
            return;
        }

        // Express slot: auto-render is off, height is passed as 0 with only the width from
        // extraData, and all pre-render paddings are zero.
        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid(posId)
                .setFetchCount(1)
                .setAutoRender(false)
                .setWidth(extraData.getAdWidth())
                .setHeight(0)
                .setIsHideSkipBtn(false)
                .userPreRenderPaddings(0,0,0,0)
                .build();

        // Both load methods write the same eventLoader field, so a later load replaces the earlier
        // reference.
        eventLoader = new RecyclerMixAdEventLoader(context, slot, new NativeExpressAdLoadListener(this));

        eventLoader.loadAd();
    }

    @Override
    public void adapterRelease() {
        // Each list is released independently, so an empty list on one side does not affect the
        // other.
        ADSuyiAdUtil.releaseList(adList);
        ADSuyiAdUtil.releaseList(expressAdList);
    }
}
