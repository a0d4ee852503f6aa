/*
 * Adapts the Baidu SDK's rewarded video to the ADRewardLoader contract. adapterLoadAd builds a
 * RewardVideoAd whose callbacks go to a BaiduRewardVideoListener bound to this loader, sets its
 * options and loads it. adapterShow plays it, and adapterBiddingCentResult reports the auction
 * outcome for it. The ad lives in one field, so show and bidding calls do nothing until a load has
 * created it.
 */
package cn.zalretro.adsuyi.adapter.baidu;

import android.content.Context;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.baidu.bidding.wrapper.BaiduRewardVideoWrapper;
import cn.zalretro.adsuyi.adapter.baidu.util.BaiduBiddingHelper;
import cn.zalretro.adsuyi.adapter.baidu.util.BaiduDownloadPolicy;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.ArrayList;

public class RewardVodAdLoader extends ADRewardLoader {

    /**
     * Null until the first load; each load replaces it with a newly built ad.
     */
    RewardVideoAd rewardVideoAd;

    @Override
    public void adapterLoadAd(Context context, String sdkMark, ADExtraData extraData) {
        loadRewardVideo(context, sdkMark, extraData);
    }

    @Override
    public void adapterShow(Context context) {
        if (rewardVideoAd != null) {
            rewardVideoAd.show();
        }
    }

    @Override
    public boolean hasExpired() {
        // Reports not expired in every case, since this loader does not track the ad's validity.
        return false;
    }

    @Override
    public void adapterRelease() {

    }

    private void loadRewardVideo(Context context, String sdkMark, ADExtraData extraData) {
        rewardVideoAd = new RewardVideoAd(context, sdkMark, new BaiduRewardVideoListener(this));
        rewardVideoAd.setShowDialogOnSkip(true);
        rewardVideoAd.setDownloadAppConfirmPolicy(BaiduDownloadPolicy.getPolicy());
        // User id and custom data are passed to the SDK only when non-empty, so a missing or empty
        // value leaves that option unset.
        if (extraData != null) {
            String rewardUserId = "";
            String rewardCustom = "";
            if (extraData != null) {
                rewardUserId = extraData.getRewardUserId();
                rewardCustom = extraData.getRewardCustom();
            }
            if (rewardVideoAd != null && !TextUtils.isEmpty(rewardUserId)) {
                rewardVideoAd.setUserId(rewardUserId);
            }
            if (rewardVideoAd != null && !TextUtils.isEmpty(rewardCustom)) {
                rewardVideoAd.setExtraInfo(rewardCustom);
            }
        }
        // load() runs after every option is set so the request carries them; the result arrives
        // through the listener given in the constructor.
        rewardVideoAd.load();
    }

    @Override
    public void adapterBiddingResult(int winnERCPM, ArrayList<Double> lossList) {
    }

    @Override
    public void adapterBiddingCentResult(int status, ArrayList<Integer> lossList) {
        if (rewardVideoAd == null) {
            return;
        }
        BaiduRewardVideoWrapper wrapper = new BaiduRewardVideoWrapper(rewardVideoAd);
        // Status 99 uses the helper overload without a status, with the ad wrapped in a
        // BaiduRewardVideoWrapper; any other status is forwarded together with the loss list.
        if (status == 99) {
            BaiduBiddingHelper.sendBiddingResult(wrapper, lossList);
        } else {
            BaiduBiddingHelper.sendBiddingResult(wrapper, status, lossList);
        }
    }
}
