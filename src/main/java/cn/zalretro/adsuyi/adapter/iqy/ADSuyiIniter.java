/*
 * Starts the ad SDK for this adapter, reports its fixed adapter version and reports that it uses
 * client-side bidding. The init callback receives this initer.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.ADBaseIniter;
import cn.zalretro.adsuyi.adapter.iqy.data.AdCustomConfig;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QySdkConfig;

/**
 * 初始化器
 */
public class ADSuyiIniter extends ADBaseIniter {

    @Override
    public void init(Context context, String appId, String appKey, ADSuyiInitConfig config) {
        // Initializes with the context held by ADSuyiSdk, not the context argument. It passes
        // appKey as the SDK app name and turns debug on only when a config is given and that
        // config says debug.
        QySdk.init(
                ADSuyiSdk.getInstance().getContext(),
                QySdkConfig.newAdConfig()
                        .appId(appId)
                        .appName(appKey)
                        .debug(config != null && config.isDebug())
                        .qyCustomMade(new AdCustomConfig())
                        .build(),
                new InitCallback(this)
        );
    }

    @Override
    public String getAdapterVersion() {
        return "2.5.001.112.07011";
    }

    @Override
    public boolean isClientBid() {
        return true;
    }
}
