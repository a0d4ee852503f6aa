/*
 * Initializes the mediation ad SDK after a chain of guards, each of which reports failure through
 * callInitFailed and stops: a recorded InitStatus error, an empty app id, and a configured skip
 * count. Only after the guards does it build the SDK config, then init and start the SDK with an
 * InitStartListener.
 */
package cn.zalretro.adsuyi.adapter.gromore;

import android.content.Context;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.ADBaseIniter;
import cn.zalretro.adsuyi.adapter.gromore.util.InitStatus;
import cn.zalretro.adsuyi.adapter.gromore.util.SkipCountStore;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述 ：穿山甲广告初始化实现
 */
public class ADSuyiIniter extends ADBaseIniter {

    private String skipInitKey = "GM_KEY_SKIP_INIT_COUNT";
    //是否开启跳过运行
    private boolean skipInit = false;
    //当前已跳过的运行次数
    private int skippedInitCount;

    public void callSkipInitFailed() {
        callInitFailed(-3, "跳过初始化，需要跳过初始化总次数 : " + GMSYInitManager.getInstance().getSkipInitCount()
                + " 当前已跳过 : "  + skippedInitCount);
    }

    @Override
    public String getAdapterVersion() {
        return "7.6.4.3.07021";
    }

    @Override
    public void init(Context context, String appId, String name, ADSuyiInitConfig initConfig) {
        if(InitStatus.hasError()) {
            callInitFailed(InitStatus.errorCode, InitStatus.errorMessage);
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            callInitFailed(-2, "服务端下发的AppId为空");
            return;
        }
        //跳过初始化
        if (skipInit) {
            // Once a skip has happened on this instance, later calls fail straight away without
            // reading or writing the stored count.
            callSkipInitFailed();
            return;
        }
        // 判断是否有跳过初始化的配置
        if (GMSYInitManager.getInstance().getSkipInitCount() != 0) {
            // 获取当前已跳过运行的次数
            skippedInitCount = SkipCountStore.getCount(context, skipInitKey);
            // Example with a configured count of 2: a stored 0 skips and saves 1, a stored 1 skips
            // and saves 2, and a stored 2 falls through to a real init. The stored value is
            // written only on a skip, so it stays at 2 afterwards.
            if (skippedInitCount < GMSYInitManager.getInstance().getSkipInitCount()) {
                skipInit = true;
                skippedInitCount++;
                SkipCountStore.saveCount(context, skipInitKey, skippedInitCount);
                callSkipInitFailed();
                return;
            }
        }

        TTAdConfig sdkConfig;
        // The custom-controller config is chosen only after setCustomController has been called on
        // the manager.
        if(GMSYInitManager.getInstance().isUse()) {
            sdkConfig = InitStatus.buildCustomControllerConfig(appId, name);
        } else {
            sdkConfig = InitStatus.buildDefaultConfig(appId, name);
        }
        TTAdSdk.init(ADSuyiSdk.getInstance().getContext(), sdkConfig);
        TTAdSdk.start(new InitStartListener(this));
    }

    @Override
    public void setPersonalizedAdEnabled(boolean enabled) {
        // For enabled the pushed data is [{"name":"personal_ads_type","value":"1"}]; if building
        // the JSON throws, the empty result skips the update.
        String config = buildPersonalAdsConfig(enabled ? "1" : "0");
        if (TextUtils.isEmpty(config)) {
            return;
        }
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(config).build());
    }

    private String buildPersonalAdsConfig(String enableStr) {
        try {
            JSONArray adConfigArray = new JSONArray();
            JSONObject adConfigItemObj = new JSONObject();
            adConfigItemObj.put("name", "personal_ads_type");
            adConfigItemObj.put("value", enableStr);
            adConfigArray.put(adConfigItemObj);
            return adConfigArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean isClientBid() {
        return true;
    }

}
