/*
 * Loads one splash ad with a bounded timeout and shows it in a container. The load path checks
 * availability and a non-null extraData, then builds the slot and the event loader. Show, bidding
 * and expiry read the ad field, which is not assigned in this class. While that field is null,
 * show and bidding do nothing and the ad counts as expired.
 */
package cn.zalretro.adsuyi.adapter.msad;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.adapter.msad.util.AdapterChecker;
import cn.zalretro.adsuyi.adapter.msad.util.BiddingUtil;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdEventLoader;

import java.util.ArrayList;
import java.util.List;

public class SplashAdLoader extends ADSplashLoader {

    ISplashAd ad;
    List<Long> bidPrices;
    long startTime;
    private SplashAdEventLoader eventLoader;

    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData extraData) {

        if (AdapterChecker.isUnavailable()) {
            callFailed(AdapterChecker.unavailableCode, AdapterChecker.unavailableMessage);
            return;
        }

        // Only this loader null-checks extraData, because its size and timeout are both read from
        // it below.
        if (extraData == null) {
            callFailed(AdapterChecker.missingDataCode, AdapterChecker.missingDataMessage);
            return;
        }

        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid(posId)
                .setFetchCount(1)
                .setWidth(extraData.getAdWidth())
                .setHeight(extraData.getAdHeight())
                .setIsHideSkipBtn(false)
                .build();
        // A positive timeout from extraData is used as-is; zero or negative falls back to 5000.
        // For example, 0 gives 5000 and 3000 stays 3000.
        int timeOut = extraData.getTimeOut() > 0 ? extraData.getTimeOut() : 5 * 1000;
        eventLoader = new SplashAdEventLoader(context, slot, new SplashAdLoadListener(this), timeOut);

        eventLoader.loadAd();
    }

    @Override
    public void adapterShow(ViewGroup container) {
        // Both a container and a stored ad are required; if either is missing, nothing is shown
        // and no failure is reported.
        if (container != null && ad != null) {
            ad.setInteractionListener(new SplashAdInteractionListener(this));
            ad.showAd(container);
        }
    }

    @Override
    public boolean hasExpired() {
        return ad != null ? !ad.isAdValid() : true;
    }

    @Override
    public void adapterBiddingCentResult(int winnerECPM, ArrayList<Integer> loseECPMList) {
        if (ad == null){
            return;
        }

        // Exactly 99 reports a win with the losing prices; any other value reports a loss at
        // winnerECPM.
        if (winnerECPM == 99){
            BiddingUtil.reportWin(ad,loseECPMList);
        }else {
            BiddingUtil.reportLoss(ad,winnerECPM,loseECPMList);
        }
    }
}
