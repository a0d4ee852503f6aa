/*
 * Serves Toutiao interstitials by loading a full-screen video ad with a fixed 500 by 500 express
 * size. Loading reads showCloseView and closeTime from the SSP extra map and hands the result to
 * InterstitialLoadListener. adapterShow can register a lifecycle listener for the ad's activity
 * classes before showing. startAutoClose runs AutoCloseHelper on the stored activity with
 * closeTime, and releaseAutoClose unregisters the listener and finishes that activity.
 * adapterRelease calls releaseAutoClose before destroying the ad.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;
import cn.zalretro.adsuyi.ad.manager.LifecycleManager;
import cn.zalretro.adsuyi.adapter.toutiao.b.AutoCloseHelper;
import cn.zalretro.adsuyi.adapter.toutiao.b.BiddingHelper;
import cn.zalretro.adsuyi.adapter.toutiao.b.SdkInitChecker;
import cn.zalretro.adsuyi.util.ADSSPExtraUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 头条适配：插屏广告加载器
 */

public class InterstitialAdLoader extends ADInterstitialLoader {

    /**
     * Not assigned within this class; while it is null, show, bidding, expiry and release skip
     * their work or report expired.
     */
    TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Read from the extra map on each load and false when absent; it decides whether adapterShow
     * registers the lifecycle listener.
     */
    boolean showCloseView;
    /**
     * Close delay from the extra map, 0 when absent, passed unchanged to AutoCloseHelper.
     */
    private int closeTime;

    /**
     * Package-visible activity used by the auto-close timer; releaseAutoClose finishes it and sets
     * it back to null.
     */
    Activity activity;

    int biddingType = 0;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        loadInterstitialAd(context, adapterId, extraData);
    }

    @Override
    public void adapterRelease() {
        // Auto-close cleanup runs first, so the lifecycle registration and any tracked activity
        // are gone before the ad is destroyed.
        releaseAutoClose();
        //释放广告
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null){
            fullScreenVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void adapterShow(Context context) {
        // Registration happens before the ad is shown, so the listener is in place when one of the
        // named activities opens.
        if (showCloseView){//显示自定义关闭按钮时，注册生命周期监听
            List<String> classNames = new ArrayList<>();
            classNames.add("TTFullScreenVideoActivity");
            classNames.add("TTFullScreenVideoLandscapeActivity");
            classNames.add("Stub_Standard_Portrait_Activity");
            classNames.add("Stub_Standard_Landscape_Activity");
            LifecycleManager.getInstance().register(classNames, new InterstitialLifecycleListener(this));
        }

        if (fullScreenVideoAd != null && context instanceof Activity){
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new InterstitialInteractionListener(this));
            fullScreenVideoAd.showFullScreenVideoAd((Activity) context);
        }
    }

    @Override
    public void adapterBiddingCentResult(int biddingResult, ArrayList<Integer> biddingPriceList) {
        if (fullScreenVideoAd != null){
            // A result of 99 sends the price list with biddingType; any other value sends the
            // result code with the list.
            if (biddingResult == 99){
                BiddingHelper.sendBiddingResult(fullScreenVideoAd, biddingPriceList, biddingType);
            } else {
                BiddingHelper.sendBiddingResult(fullScreenVideoAd, biddingResult, biddingPriceList);
            }
        }
    }

    @Override
    public boolean hasExpired() {
        //检测广告是否准备好
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null){
            return !fullScreenVideoAd.getMediationManager().isReady();
        }
        return true;
    }

    final void startAutoClose(){
        // Uses whatever activity is stored at the moment of the call, which is null if none has
        // been set.
        AutoCloseHelper.start(activity, closeTime, new AutoCloseListener(this));
    }

    public void releaseAutoClose(){
        LifecycleManager.getInstance().unRegister();
        // finish() and the reset run only while an activity is held, so a second call only
        // unregisters.
        if (activity != null){
            activity.finish();
            activity = null;
        }
    }

    private void loadInterstitialAd(Context context, String adapterId, ADExtraData extraData){
        if (SdkInitChecker.isFailed()){
            callFailed(SdkInitChecker.errorCode, SdkInitChecker.errorMessage);
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative == null){
            callFailed(-1, "头条SDK createNative失败，可能初始化失败或初始化数据有误");
            return;
        }
        //取出SSP额外参数配置
        showCloseView = ADSSPExtraUtil.getExtraMapValue(extraData, "showCloseView", false);
        closeTime = ADSSPExtraUtil.getExtraMapValue(extraData, "closeTime", 0);

        int orientation = 1;
        if (2 == extraData.getScreenOrientation()){
            orientation = 2;
        }

        //插屏通过全屏视频广告加载，使用固定宽高
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adapterId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(orientation) //期望视频的播放方向
                .build();

        ttAdNative.loadFullScreenVideoAd(adSlot, new InterstitialLoadListener(this));
    }

    final void handleExtraMap(Map<String, Object> extraMap, String adapterId){
        if (extraMap == null || extraMap.isEmpty())
            return;
        rM(extraMap);
    }
}
