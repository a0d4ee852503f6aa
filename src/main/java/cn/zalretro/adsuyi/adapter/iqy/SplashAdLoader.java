/*
 * Requests a splash ad with a bounded wait and, on show, places its view full-size into a
 * container. The load listener receives this loader. adapterShow uses splashAd only when it is
 * set, and release just drops the reference.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQySplash;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;

public class SplashAdLoader extends ADSplashLoader {

    IQySplash splashAd;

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
        // A timeout of zero or below falls back to 5000 ms, while a positive value such as 3000 is
        // passed unchanged.
        int timeoutMS = extra.getTimeOut() > 0 ? extra.getTimeOut() : 5000;
        // Pre-requesting is switched off for this slot.
        iqyNative.loadSplashAd(QyAdSlot.newQySplashAdSlot()
                .supportPreRequest(false)
                .codeId(pid)
                .timeout(timeoutMS)
                .build(),
                new SplashLoadListener(this));
    }

    @Override
    public void adapterRelease() {
        splashAd = null;
    }

    @Override
    public void adapterShow(ViewGroup viewGroup) {
        if(viewGroup == null || splashAd == null){
            return;
        }
        // Existing children are removed and the interaction listener is attached before the splash
        // view is added to fill the container.
        viewGroup.removeAllViews();
        splashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        viewGroup.addView(splashAd.getSplashView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
