/*
 * Offers two request paths on the SDK: adapterLoadExpressAd asks for a styled banner ad and
 * adapterLoadNativeAd for native ads, each handing this loader to its listener. Both reject a null
 * context or extra and a missing client before creating a native requester. The two list fields
 * are not filled in this class; on release both are passed to the shared list release helper.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.iqy.data.ExpressAdWrapper;
import cn.zalretro.adsuyi.adapter.iqy.data.NativeAdWrapper;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyBannerStyle;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QyVideoPlayOption;

import java.util.List;

public class NativeAdLoader extends ADNativeLoader {

    List<ExpressAdWrapper> expressAds;
    List<NativeAdWrapper> nativeAds;

    @Override
    public void adapterLoadExpressAd(Context context, String pid, ADExtraData extra) {
        if (context == null || extra == null) {
            callFailed(-1, "广告请求配置异常");
            return;
        }
        QyClient qyClient = QySdk.getAdClient();
        if (qyClient == null) {
            callFailed(-1, "QyClient 为空初始化异常");
            return;
        }
        IQYNative iqyNative = qyClient.createAdNative(context);
        // Defaults to title-below. An extra-map entry under qyBannerStyle overrides it, and if the
        // value has the wrong type or the map is null, the exception handler keeps the default.
        QyBannerStyle qyBannerStyle = QyBannerStyle.QYBANNER_TITLEBELOW;
        try {
            if(extra.getExtraMap().containsKey("qyBannerStyle")) {
                qyBannerStyle = (QyBannerStyle)extra.getExtraMap().get("qyBannerStyle");
            }
        }catch (Exception exception){
            //do nothing
        }
        // This slot always requests muted playback regardless of extra.isMute() and turns off
        // automatic download on the landing page.
        iqyNative.loadBannerAd(QyAdSlot.newQyBannerAdSlot()
                .codeId(pid)
                .setAutoDownloadInLandingPage(false)
                .setAutoPlayPolicy(QyVideoPlayOption.WIFI)
                .isMute(true)
                .bannerStyle(qyBannerStyle)
                .build(),
                new ExpressLoadListener(this));
    }

    @Override
    public void adapterLoadNativeAd(Context context, String pid, ADExtraData extra) {
        if (context == null || extra == null) {
            callFailed(-1, "广告请求配置异常");
            return;
        }
        QyClient qyClient = QySdk.getAdClient();
        if (qyClient == null) {
            callFailed(-1, "QyClient 为空初始化异常");
            return;
        }
        IQYNative iqyNative = qyClient.createAdNative(context);
        // Same request as the banner loader: volume type 1 when not muted and 2 when muted, with
        // the count taken from the extra data.
        iqyNative.loadNativeAd(QyAdSlot.newQyNativeAdSlot()
                .codeId(pid)
                .adType(2)
                .volumeType(!extra.isMute() ? 1 : 2)
                .videoPlayOption(QyVideoPlayOption.WIFI)
                .adCount(extra.getAdCount())
                .build(),
                new NativeLoadListener(this));
    }

    @Override
    public void adapterRelease() {
        ADSuyiAdUtil.releaseList(expressAds);
        ADSuyiAdUtil.releaseList(nativeAds);
    }
}
