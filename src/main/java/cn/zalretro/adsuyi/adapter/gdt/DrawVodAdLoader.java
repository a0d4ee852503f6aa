/*
 * Requests a batch of draw-video native ads from the gdt SDK. adapterLoadAd asks NativeUnifiedAD
 * for getAdCount() ads and hands the results to a DrawVodAdListener that holds this loader and the
 * extra data. adapterRelease releases whatever is in adList.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADDrawVodLoader;
import cn.zalretro.adsuyi.adapter.gdt.adinfo.GdtDrawVodAd;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.ArrayList;
import java.util.List;

public class DrawVodAdLoader extends ADDrawVodLoader {

    /**
     * Initialized empty, so release has a list to walk even when nothing loaded.
     */
    List<GdtDrawVodAd> adList = new ArrayList<>();

    @Override
    public void adapterLoadAd(Context context, String sdkMark, ADExtraData extraData) {
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, sdkMark, new DrawVodAdListener(this, extraData));
        // extraData is read without a null check, so it must be non-null here.
        mAdManager.loadData(extraData.getAdCount());
    }

    @Override
    public void adapterRelease() {
        ADSuyiAdUtil.releaseList(adList);
    }
}
