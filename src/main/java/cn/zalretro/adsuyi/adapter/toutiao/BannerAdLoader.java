/*
 * Loads and shows one Toutiao banner express ad under the ADSuyi banner loader contract.
 * adapterLoadAd keeps the context and builds an AdSlot sized from the extra data, which can be
 * rescaled to a configured width. Results go to BannerLoadListener, which has package access to
 * expressAd and biddingType. adapterShow puts the ad view into the container, attaches the
 * interaction and dislike listeners and renders. Bidding results, expiry checks and release all
 * act on the same expressAd.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.adapter.toutiao.b.BiddingHelper;
import cn.zalretro.adsuyi.adapter.toutiao.b.SdkInitChecker;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Map;

/**
 * 头条适配：banner广告加载器
 */

public class BannerAdLoader extends ADBannerLoader {

    /**
     * Kept from the load call so adapterShow can attach the dislike callback, which needs an
     * Activity.
     */
    private Context context;
    /**
     * Package-visible and not assigned within this class; while it is null, the show, bidding,
     * expiry and release methods do nothing or report expired.
     */
    TTNativeExpressAd expressAd;

    /**
     * Sent along with the price list when a bidding result of 99 arrives; it starts at 0 and is
     * package-visible.
     */
    int biddingType = 0;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        this.context = context;
        loadBannerAd(context, adapterId, extraData);
    }

    @Override
    public void adapterRelease() {
        //释放
        if (expressAd != null){
            expressAd.destroy();
        }
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if (expressAd == null || container == null)
            return;
        // Clears earlier views so the container holds only this banner.
        container.removeAllViews();
        ADSuyiViewUtil.addAdViewToAdContainer(container, expressAd.getExpressAdView());
        //设置广告互动监听回调
        expressAd.setExpressInteractionListener(new BannerInteractionListener(this));
        expressAd.setExpressInteractionListener(new BannerShowListener(this));

        //设置dislike监听回调
        if (context != null && context instanceof Activity){
            // The dislike callback is attached only when the stored context is an Activity; for
            // any other context it is skipped.
            expressAd.setDislikeCallback(((Activity) context), new BannerDislikeListener(this));
        }

        // Listeners are set before render() so they are already in place when rendering begins.
        expressAd.render();
    }

    @Override
    public void adapterBiddingCentResult(int biddingResult, ArrayList<Integer> biddingPriceList) {
        if (expressAd != null){
            // A result of 99 sends the price list with biddingType; any other value sends the
            // result code itself with the list.
            if (biddingResult == 99){
                BiddingHelper.sendBiddingResult(expressAd, biddingPriceList, biddingType);
            } else {
                BiddingHelper.sendBiddingResult(expressAd, biddingResult, biddingPriceList);
            }
        }
    }

    @Override
    public boolean hasExpired() {
        //检测广告是否准备好
        if (expressAd != null && expressAd.getMediationManager() != null){
            // Expired means not ready, and a missing ad or mediation manager also counts as
            // expired.
            return !expressAd.getMediationManager().isReady();
        }
        return true;
    }

    private void loadBannerAd(Context context, String adapterId, ADExtraData extraData){
        // When the init check reports failure, its stored code and message go to callFailed and
        // nothing is loaded.
        if (SdkInitChecker.isFailed()){
            callFailed(SdkInitChecker.errorCode, SdkInitChecker.errorMessage);
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative == null){
            callFailed(-1, "头条SDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }

        float w = extraData.getAdWidth();
        float h = extraData.getAdHeight();
        //融合处理自定义大小
        Map<String, Object> extraMap = extraData.getExtraMap();
        // Autosize rescales while keeping the aspect ratio: width 600, height 100 and
        // tt_autosize_width 300.0f give height 300*100/600 = 50 and width 300. The value must be a
        // Float above zero, otherwise the original size stays.
        if (extraMap != null && extraMap.containsKey("tt_autosize_width")
                && extraMap.get("tt_autosize_width") instanceof Float){
            float maxWidth = (Float) extraMap.get("tt_autosize_width");
            if (maxWidth > 0){
                h = (maxWidth*h/w);
                w = maxWidth;
            }
        }

        //使用取出的宽高设置
        float density = ADSuyiSdk.getInstance().getInitiallyDensity();
        // The express size is converted from pixels to dp using the initial density, so 360 px at
        // density 3 becomes 120. The image size keeps the pixel values truncated to int.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adapterId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(w/density, h/density)
                .setImageAcceptedSize((int) w, (int) h)
                .build();

        ttAdNative.loadBannerExpressAd(adSlot, new BannerLoadListener(this));
    }

    final void handleExtraMap(Map<String, Object> extraMap, String adapterId){
        // A null or empty map returns at once.
        if (extraMap == null || extraMap.isEmpty())
            return;
        rM(extraMap);
    }
}
