/*
 * Adapts the Baidu SDK's splash ad to ADSplashLoader. loadSplash builds request parameters with a
 * timeout and display flags, then creates a SplashAd that reports to a BaiduSplashListener bound
 * to this loader, and loads it. adapterShow draws the ad into the given container and, 1.5 seconds
 * later, runs a SplashShowTimeoutTask for this loader. adapterRelease destroys the ad, and
 * adapterBiddingCentResult reports the auction outcome through a BaiduSplashWrapper.
 */
package cn.zalretro.adsuyi.adapter.baidu;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.adapter.baidu.bidding.wrapper.BaiduSplashWrapper;
import cn.zalretro.adsuyi.adapter.baidu.util.BaiduBiddingHelper;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.ArrayList;

public class SplashAdLoader extends ADSplashLoader {

    SplashAd splashAd;

    boolean hasShown;
    boolean hasLoaded;

    @Override
    public void adapterLoadAd(Context context, String sdkMark, ADExtraData extraData) {
        loadSplash(context, sdkMark, extraData);
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if (splashAd != null) {
            splashAd.show(container);
        }
        // new Handler() binds to the calling thread's Looper, so adapterShow must run on a thread
        // that has one. The timeout task is posted even when splashAd is null.
        Handler handler = new Handler();
        handler.postDelayed(new SplashShowTimeoutTask(this), 1500);
    }

    @Override
    public boolean hasExpired() {
        return false;
    }

    @Override
    public void adapterRelease() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private void loadSplash(Context context, String sdkMark, ADExtraData extraData) {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The timeout is sent as a string: a getTimeOut() of 3000 gives "3000", while null
        // extraData or a value of 0 or below gives "5000".
        String timeout = String.valueOf(extraData != null && extraData.getTimeOut() > 0 ? extraData.getTimeOut() : 5000);
        builder.addExtra("timeout", timeout);
        builder.addExtra("displayDownloadInfo", "true");
        // Boolean.TRUE + "" yields the string "true", the same form as the literal on the line
        // above.
        builder.addExtra("use_dialog_frame", Boolean.TRUE +"");
        builder.addExtra("loadAfterCacheEnd", Boolean.TRUE + "");
        splashAd = new SplashAd(context, sdkMark, builder.build(), new BaiduSplashListener(this));
        splashAd.load();
    }

    @Override
    public void adapterBiddingResult(int winnERCPM, ArrayList<Double> lossList) {
    }

    @Override
    public void adapterBiddingCentResult(int status, ArrayList<Integer> lossList) {
        if (splashAd == null) {
            return;
        }
        BaiduSplashWrapper wrapper = new BaiduSplashWrapper(splashAd);
        // Status 99 takes the helper overload without a status; any other status is passed through
        // with the loss list.
        if (status == 99) {
            BaiduBiddingHelper.sendBiddingResult(wrapper, lossList);
        } else {
            BaiduBiddingHelper.sendBiddingResult(wrapper, status, lossList);
        }
    }
}
