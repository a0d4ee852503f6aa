/*
 * Adapts the gdt SDK's UnifiedInterstitialAD as a full-screen video. A load creates the ad with a
 * FullScreenAdListener bound to this loader, applies the mute and autoplay options, and calls
 * loadFullScreenAD. A show displays the ad in an Activity, and the ad's isValid() drives
 * hasExpired.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADFullScreenVodLoader;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class FullScreenVodAdLoader extends ADFullScreenVodLoader {

    UnifiedInterstitialAD interstitialAd;

    @Override
    public void adapterLoadAd(Context context, String sdkMark, ADExtraData extraData) {
        // Both the cast to Activity and extraData.isMute() below require an Activity context and
        // non-null extraData.
        interstitialAd = new UnifiedInterstitialAD((Activity) context, sdkMark, new FullScreenAdListener(this));
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(extraData.isMute())
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                .build();
        interstitialAd.setVideoOption(videoOption);
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public boolean hasExpired() {
        // Having no ad yet counts as expired.
        return interstitialAd != null ? !interstitialAd.isValid() : true;
    }

    @Override
    public void adapterShow(Context context) {
        // A non-Activity context shows nothing and raises no error.
        if (context instanceof Activity) {
            if (interstitialAd != null) {
                interstitialAd.showFullScreenAD((Activity) context);
            }
        }
    }

}
