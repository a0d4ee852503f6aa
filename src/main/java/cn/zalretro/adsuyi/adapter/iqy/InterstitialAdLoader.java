/*
 * Requests a full-screen ad and, once fullScreenAd holds one, shows it over an Activity with a
 * listener that points back to this loader. Release destroys the ad and clears the field.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyFullScreenAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;

public class InterstitialAdLoader extends ADInterstitialLoader {

    IQyFullScreenAd fullScreenAd;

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
        // Mute comes straight from the extra data; no size or count is sent for this slot.
        iqyNative.loadFullScreenAd(QyAdSlot.newQyAdSlot().codeId(pid).isMute(extra.isMute()).build(), new InterstitialLoadListener(this));
    }

    @Override
    public void adapterRelease() {
        if(fullScreenAd != null){
            fullScreenAd.destroy();
            fullScreenAd = null;
        }
    }

    @Override
    public void adapterShow(Context context) {
        // With a non-Activity context, such as an application context, show does nothing, and the
        // same happens when no ad is held.
        if (fullScreenAd != null && context instanceof Activity) {
            fullScreenAd.setAdInteractionListener(new InterstitialInteractionListener(this));
            fullScreenAd.showAd((Activity) context);
        }
    }
}
