/*
 * Loads one splash ad through the ad SDK in one of two forms, chosen by the extra data's ad type:
 * a native express ad when it is "flow", otherwise a SplashAD fetched without being shown. adType
 * keeps that choice, and show, bid reporting and the expiry check branch on it the same way,
 * touching flowAd only on the "flow" path and splashAd otherwise. A load must come first; while
 * the matching ad field is null, show and bid reporting return early and the ad counts as expired.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.adapter.gdt.ad.FlowSplashAd;
import cn.zalretro.adsuyi.adapter.gdt.util.GdtBidHelper;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述 ：广点通开屏加载器
 */
public class SplashAdLoader extends ADSplashLoader {

    /**
     * Set on every load and null when extraData is null, which selects the SplashAD path.
     */
    private String adType;
    FlowSplashAd flowAd;
    SplashAD splashAd;

    List<Long> pendingTimes;
    long loadTime;

    @Override
    public void adapterLoadAd(Context context, String codeId, ADExtraData extraData) {
        adType = extraData != null ? extraData.getAdType() : null;
        // "flow" 类型使用模板信息流广告作为开屏
        if (("flow").equals(adType)){
            loadExpressAd(context,codeId, extraData);
        } else {
            loadSplashAd(context, codeId, extraData);
        }
    }


    private void loadSplashAd(Context context, String codeId, ADExtraData extraData) {
        // The default applies only when extraData is null; with extraData present its timeout is
        // used as given, even when it is zero.
        int timeout = 5000;
        String rewardUserId = "";
        String rewardCustom = "";
        if (extraData != null) {
            timeout = extraData.getTimeOut();
            rewardUserId = extraData.getRewardUserId();
            rewardCustom = extraData.getRewardCustom();
        }
        splashAd = new SplashAD(context, codeId, new SplashAdListener(this), timeout);
        // Verification options are attached when either the user id or the custom data is
        // non-empty; both values go into the builder, so one of them may be empty.
        if (!TextUtils.isEmpty(rewardUserId) || !TextUtils.isEmpty(rewardCustom)) {
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            builder.setUserId(rewardUserId);
            builder.setCustomData(rewardCustom);
            splashAd.setServerSideVerificationOptions(builder.build());
        }
        splashAd.setRewardListener(new RewardAdListener(this));
        // fetchAdOnly loads without displaying; display happens later in adapterShow through
        // showAd on this same object.
        splashAd.fetchAdOnly();
    }

    private void loadExpressAd(Context context, String codeId, ADExtraData extraData) {
        // Full width with automatic height, and loadAD(1) requests a single ad.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), codeId, new ExpressAdListener(this));
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if(("flow").equals(adType)){
            if (flowAd == null) return;
            flowAd.show(container);
        }else {
            if (splashAd == null) return;
            splashAd.showAd(container);
        }
    }

    @Override
    public void adapterRelease() {

    }

    @Override
    public void adapterBiddingResult(int shouldWinner, ArrayList<Double> winECPM) {
    }

    @Override
    public void adapterBiddingCentResult(int shouldWinner, ArrayList<Integer> winECPM) {
        // A shouldWinner of 99 reports a win with the winning prices; any other value goes to
        // notifyLoss together with the prices. On the "flow" path the report targets the express
        // ad view, otherwise the SplashAD itself.
        if (("flow").equals(adType)){
            if(flowAd == null)
                return;
            if(shouldWinner == 99){
                GdtBidHelper.notifyWin(flowAd.getExpressAdView(),winECPM);
            }
            else{
                GdtBidHelper.notifyLoss(flowAd.getExpressAdView(),shouldWinner,winECPM);
            }
        }
        else {
            if(splashAd == null)
                return;
            if(shouldWinner == 99){
                GdtBidHelper.notifyWin(splashAd,winECPM);
            }
            else{
                GdtBidHelper.notifyLoss(splashAd,shouldWinner,winECPM);
            }
        }
    }

    @Override
    public boolean hasExpired() {
        if (("flow").equals(adType)){
            if(flowAd==null)
                return true;
            else
                return !flowAd.isValid();
        }
        else {
            if(splashAd==null)
                return true;
            else
                return !splashAd.isValid();
        }
    }

    final void uploadMaterials(Map<String, Object> params, String scene){
        // Null or empty material maps are ignored, so nothing is passed on or logged for them.
        if (params==null|| params.isEmpty()) return;
        rM(params);
        ADSuyiLogUtil.d("gdt rm upload success, scene=" + scene + ", material=" + params);

    }
}
