/*
 * Loads one rewarded video and shows it over an Activity. Loading accepts any Context, but showing
 * needs an Activity. At show time, interaction and media listeners are attached to the stored ad.
 * The ad field is not assigned in this class; while it is null, show, bidding and expiry behave as
 * if nothing loaded.
 */
package cn.zalretro.adsuyi.adapter.msad;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.msad.util.AdapterChecker;
import cn.zalretro.adsuyi.adapter.msad.util.BiddingUtil;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoEventLoader;

import java.util.ArrayList;

public class RewardVodAdLoader extends ADRewardLoader {

    RewardVideoAd ad;
    private RewardVideoEventLoader eventLoader;

    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData extraData) {
        if (AdapterChecker.isUnavailable()) {
            callFailed(AdapterChecker.unavailableCode, AdapterChecker.unavailableMessage);
            return;
        }

        // Requests one ad sized from extraData, which must be non-null here.
        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid(posId)
                .setFetchCount(1)
                .setWidth(extraData.getAdWidth())
                .setHeight(extraData.getAdHeight())
                .setIsHideSkipBtn(false)
                .build();
        // Unlike the banner and interstitial loaders, the loader receives the plain Context, so
        // loading does not require an Activity.
        eventLoader = new RewardVideoEventLoader(context, slot, new RewardVodAdLoadListener(this));

        eventLoader.loadAd();
    }

    @Override
    public void adapterShow(Context context) {
        if (ad != null) {
            // Both listeners are set before the Activity check, so a non-Activity context leaves
            // them attached while showAd is skipped silently.
            ad.setInteractionListener(new RewardVodAdInteractionListener(this));
            ad.setMediaListener(new RewardVodAdMediaListener(this));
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

        // The value 99 selects the win report; any other winnerECPM becomes a loss report that
        // carries it.
        if (winnerECPM == 99){
            BiddingUtil.reportWin(ad,loseECPMList);
        }else {
            BiddingUtil.reportLoss(ad,winnerECPM,loseECPMList);
        }
    }

    @Override
    public void adapterRelease() {

    }


    @Override
    public boolean hasExpired() {
        // True when nothing is stored or when the SDK says the ad is no longer valid.
        return ad != null ? !ad.isAdValid() : true;
    }

}
