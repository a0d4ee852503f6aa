/*
 * Requests ads through the SDK's native request and shows one as a banner built from its cover
 * image and title. adapterLoadAd checks its inputs, records the requested size and starts the
 * request with a listener that holds this loader. adapterShow later reads nativeAd and the stored
 * size, so it only does anything once an ad is present after a load.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.adapter.iqy.widget.BannerAdView;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyNativeAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QyVideoPlayOption;

public class BannerAdLoader extends ADBannerLoader {

    /**
     * Package-visible and not assigned in this class; adapterShow and adapterRelease act only
     * while it is non-null.
     */
    IQyNativeAd nativeAd;
    private int adWidth;
    private int adHeight;

    @Override
    public void adapterLoadAd(Context context, String pid, ADExtraData extra) {
        if (context == null || extra == null) {
            callFailed(-1, "广告请求配置异常");
            return;
        }
        QyClient qyClient = QySdk.getAdClient();
        if (qyClient == null) {
            callFailed(-1, "QyClient 为空初始化异常");
            return;
        }
        // Kept for adapterShow, which sizes both the banner view and its layout params with these
        // values.
        adWidth = extra.getAdWidth();
        adHeight = extra.getAdHeight();
        IQYNative iqyNative = qyClient.createAdNative(context);
        // An unmuted request sends volume type 1 and a muted one sends 2.
        iqyNative.loadNativeAd(QyAdSlot.newQyNativeAdSlot()
                .codeId(pid)
                .adType(2)
                .volumeType(!extra.isMute() ? 1 : 2)
                .videoPlayOption(QyVideoPlayOption.WIFI)
                .adCount(extra.getAdCount())
                .build(),
                new BannerLoadListener(this));

    }

    @Override
    public void adapterRelease() {
        if(nativeAd != null){
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void adapterShow(ViewGroup viewGroup) {
        if (viewGroup == null || nativeAd == null) {
            return;
        }
        // Clearing the container first keeps repeated shows from stacking banners.
        viewGroup.removeAllViews();
        BannerAdView adView = new BannerAdView(viewGroup.getContext(), adWidth, adHeight);
        adView.setContent(nativeAd.getCoverImage().getHttpUrl(), nativeAd.getTitle());
        adView.setCloseListener(new BannerCloseListener(this));
        ADSuyiViewUtil.addAdViewToAdContainer(viewGroup, adView, new ViewGroup.LayoutParams(adWidth, adHeight));
        // The SDK's own ad view goes into the video slot only for template types 1 and 3, and only
        // if the banner view provides that slot.
        if ((nativeAd.getTemplateType() == 1 || nativeAd.getTemplateType() == 3) && adView.getVideoContainer() != null) {
            ADSuyiViewUtil.addAdViewToAdContainer(adView.getVideoContainer(), nativeAd.getAdView());
        }
        nativeAd.registerViewForInteraction(adView.getViewGroup(), adView.getClickViewList(), adView.getClickViewList(), new Button(adView.getContext()), new BannerInteractionListener(this));
    }
}
