/*
 * Requests a reward video and shows it over an Activity. adapterShow needs rewardVideoAd to be set
 * and attaches a listener holding this loader just before showing. Release destroys the ad and
 * clears the field, so a later show does nothing.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyRewardVideoAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;

public class RewardVodAdLoader extends ADRewardLoader {

    IQyRewardVideoAd rewardVideoAd;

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
        IQYNative iqyNative = qyClient.createAdNative(context);
        // Only a screen orientation of 2 passes 2 to the slot; any other value, for example 0 or
        // 1, becomes 1.
        int orientation = 2 != extra.getScreenOrientation() ? 1 : 2;
        iqyNative.loadRewardVideoAd(QyAdSlot.newQyAwardAdSlot()
                        .codeId(pid)
                        .rewardVideoAdOrientation(orientation)
                        .isMute(extra.isMute())
                        .build(),
                new RewardLoadListener(this));
    }

    @Override
    public void adapterRelease() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    @Override
    public void adapterShow(Context context) {
        // showRewardVideoAd takes an Activity, so any other context skips the show entirely.
        if(rewardVideoAd != null && context instanceof Activity){
            rewardVideoAd.setRewardVideoAdInteractionListener(new RewardInteractionListener(this));
            rewardVideoAd.showRewardVideoAd((Activity) context);
        }
    }
}
