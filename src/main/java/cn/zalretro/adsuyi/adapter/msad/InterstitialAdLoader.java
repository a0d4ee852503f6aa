/*
 * Loads one interstitial through the SDK's event loader and shows it over an Activity. The ad
 * field is read by show, bidding and expiry but is not assigned in this class. Until it is set
 * after loading, show does nothing, bidding results are ignored and the ad counts as expired. Both
 * loading and showing require an Activity context.
 */
package cn.zalretro.adsuyi.adapter.msad;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;
import cn.zalretro.adsuyi.adapter.msad.util.AdapterChecker;
import cn.zalretro.adsuyi.adapter.msad.util.BiddingUtil;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdEventLoader;

import java.util.ArrayList;

public class InterstitialAdLoader extends ADInterstitialLoader {

    InterstitialAd ad;
    private InterstitialAdEventLoader eventLoader;


    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData extraData) {

        if (AdapterChecker.isUnavailable()) {
            callFailed(AdapterChecker.unavailableCode, AdapterChecker.unavailableMessage);
            return;
        }

        // A non-Activity context fails the load with -1, because the interstitial event loader is
        // constructed with an Activity.
        if (!(context instanceof Activity)) {
            callFailed(-1, "当前传入的context非activity");
            return;
        }
        // Asks for one ad sized by extraData; a null extraData would throw here.
        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid(posId)
                .setFetchCount(1)
                .setWidth(extraData.getAdWidth())
                .setHeight(extraData.getAdHeight())
                .setIsHideSkipBtn(false)
                .build();
        eventLoader = new InterstitialAdEventLoader((Activity) context, slot, new InterstitialAdLoadListener(this));

        eventLoader.loadAd();
    }

    @Override
    public void adapterShow(Context context) {
        if (ad != null) {
            // The listener is attached even when the context turns out not to be an Activity; in
            // that case showAd is simply skipped, with no failure reported.
            ad.setInteractionListener(new InterstitialAdInteractionListener(this));
            if (context instanceof Activity) {
                ad.showAd((Activity) context);
            }
        }
    }

    @Override
    public void adapterBiddingCentResult(int winnerECPM, ArrayList<Integer> loseECPMList) {

        if (ad == null) {
            return;
        }

        // Exactly 99 is treated as a win and reported with the losing prices; every other value is
        // reported as a loss against winnerECPM.
        if (winnerECPM == 99) {
            BiddingUtil.reportWin(ad, loseECPMList);
        } else {
            BiddingUtil.reportLoss(ad, winnerECPM, loseECPMList);
        }
    }

    @Override
    public void adapterRelease() {

    }


    @Override
    public boolean hasExpired() {
        // Reports expired when no ad has been stored or when the SDK marks it invalid.
        return ad != null ? !ad.isAdValid() : true;
    }

}
