/*
 * Initializes the ad SDK for this adapter and reports the outcome through the base initer's
 * success and failure callbacks. A single builder collects settings from the init config, from the
 * global ADSuyiSdk singleton and from the MSJGInitManager singleton. It then hands the built
 * config to AdSdk.init. Because the boot-id flag is read from MSJGInitManager during init, a
 * custom controller has to be registered there beforehand to have any effect.
 */
package cn.zalretro.adsuyi.adapter.msad;

import android.content.Context;
import android.hardware.Sensor;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.ADBaseIniter;
import cn.zalretro.adsuyi.adapter.msad.util.AdapterChecker;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;

public class ADSuyiIniter extends ADBaseIniter {

    @Override
    public boolean isParallelLoad() {
        return true;
    }

    @Override
    public void init(Context context, String appId, String appSecret, ADSuyiInitConfig config) {

        // The availability check runs first, so an unavailable adapter reports the checker's code
        // and message without building any SDK config.
        if (AdapterChecker.isUnavailable()) {
            callInitFailed(AdapterChecker.unavailableCode, AdapterChecker.unavailableMessage);
            return;
        }

        MSAdConfig.Builder builder = new MSAdConfig.Builder()
                .appId(appId)
                .enableDebug(config == null || config.isDebug())
                .enableBootId(MSJGInitManager.getInstance().enableBootId())
                .enableSdkPersonalRecommend(ADSuyiSdk.getInstance().getPersonalizedAdEnabled())
                .enableInstallBroadcast(false)
                .downloadConfirm(getDownloadTipsType())
                .customController(new InitCustomController(this,config));

        // Sensors are disabled only when a config exists and forbids them; a null config leaves
        // all three enabled.
        if (config != null && !config.isCanUseSensor()) {
            builder.disableSensorType(Sensor.TYPE_ACCELEROMETER);
            builder.disableSensorType(Sensor.TYPE_GRAVITY);
            builder.disableSensorType(Sensor.TYPE_GYROSCOPE);
        }

        // The WeChat app id is forwarded only when it is non-empty, so null and "" are both
        // skipped.
        if (config != null && !TextUtils.isEmpty(config.getWxAppId())){
            builder.setWxAppid(config.getWxAppId());
        }

        AdSdk.init(context, builder.build());
        // Success is reported as soon as AdSdk.init returns, without waiting for any SDK callback.
        // An exception thrown by init would skip this call.
        callInitSuccess();
    }

    @Override
    public String getAdapterVersion() {
        return "3.0.4.2.04082";
    }

    @Override
    public void setPersonalizedAdEnabled(boolean enabled) {
    }

    @Override
    public boolean isClientBid() {
        return true;
    }

    /**
     * Maps the global download-tip setting: any nonzero value gives 1 and zero gives 2. For
     * example, a tip of 3 yields 1.
     */
    public int getDownloadTipsType(){
        if (ADSuyiSdk.getInstance().getDownloadTip()!=0){
            return 1;
        }else {
            return 2;
        }
    }
}
