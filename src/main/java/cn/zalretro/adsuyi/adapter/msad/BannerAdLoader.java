/*
 * Loads a single banner through the SDK's event loader and later shows it in a caller-supplied
 * container. Loading needs an Activity context. The ad field is only read here: show, bidding and
 * expiry all depend on it being assigned after a successful load, and the load listener is given
 * this loader.
 */
package cn.zalretro.adsuyi.adapter.msad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.adapter.msad.util.AdapterChecker;
import cn.zalretro.adsuyi.adapter.msad.util.BiddingUtil;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.banner.BannerAdEventLoader;
import com.meishu.sdk.core.ad.banner.IBannerAd;

import java.util.ArrayList;

public class BannerAdLoader extends ADBannerLoader {

    /**
     * Package-private and never assigned in this class; while it is null, show and bidding do
     * nothing and the ad counts as expired.
     */
    IBannerAd ad;
    private BannerAdEventLoader eventLoader;

    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData extraData) {

        if (AdapterChecker.isUnavailable()){
            callFailed(AdapterChecker.unavailableCode,AdapterChecker.unavailableMessage);
            return;
        }

        // The banner event loader takes an Activity, so any other context fails with code -1
        // before a slot is built.
        if (!(context instanceof Activity)) {
            callFailed(-1, "当前传入的context非activity");
            return;
        }
        // Requests exactly one ad sized from extraData; unlike the splash loader, extraData is not
        // null-checked here.
        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid(posId)
                .setFetchCount(1)
                .setWidth(extraData.getAdWidth())
                .setHeight(extraData.getAdHeight())
                .setIsHideSkipBtn(false)
                .build();

        // The loader is kept in a field, so a reference to it outlives this method.
        eventLoader = new BannerAdEventLoader((Activity) context, slot, new BannerAdLoadListener(this));

        eventLoader.loadAd();
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if (ad!=null){
            // The interaction listener is attached at show time, just before showAd.
            ad.setInteractionListener(new BannerAdInteractionListener(this));
            ad.showAd(container);
        }
    }

    @Override
    public void adapterBiddingCentResult(int winnerECPM, ArrayList<Integer> loseECPMList) {
        if (ad == null) {
            return;
        }

        // A winnerECPM of exactly 99 reports a win along with the losing prices; any other value
        // reports a loss, passing the winning price.
        if (winnerECPM == 99){
            BiddingUtil.reportWin(ad,loseECPMList);
        }else {
            BiddingUtil.reportLoss(ad,winnerECPM,loseECPMList);
        }
    }

    @Override
    public boolean hasExpired() {
        // The ad counts as expired when none has been stored, or when the SDK reports it as no
        // longer valid.
        return ad!=null? !ad.isAdValid() :true;
    }

}
