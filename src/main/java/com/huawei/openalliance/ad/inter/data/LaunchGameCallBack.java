/*
 * Receives the result of a mini-game launch from the fast-app engine and reports it as analysis
 * event "2100105". A failure reports status "0" with the engine's error code, its message and the
 * stored deeplink, then calls V(context) on the reward ad if there is one. A success reports
 * status "1" with the error and deeplink fields left null. The context, deeplink and reward ad are
 * fixed in the constructor and read again for each callback.
 */
package com.huawei.openalliance.ad.inter.data;

import android.content.Context;

import com.huawei.fastengine.fastview.FastSDKEngine;
import com.huawei.hms.ads.de;
import com.huawei.hms.ads.fi;
import com.huawei.openalliance.ad.beans.inner.AnalysisEventReport;
import com.huawei.openalliance.ad.utils.ad;

import org.json.JSONObject;

public class LaunchGameCallBack implements FastSDKEngine.LaunchCallback {
    private static final String TAG = "LaunchGameCallBack";

    private Context context;
    private String deeplink;
    private q rewardAd;

    public LaunchGameCallBack(Context context, String deeplink, q rewardAd) {
        this.context = context;
        this.deeplink = deeplink;
        this.rewardAd = rewardAd;
    }

    /**
     * Fills the event from the given arguments and stores ad.V of it under "analysis_info". When
     * rewardAd and its q() are both non-null, it adds content id, content data, apiVer,
     * templateId, slotid and unique_id. It then hands the JSON string to de.Code. Any exception is
     * caught and only its class name is logged, so reporting never throws into the engine's
     * callback.
     */
    private void reportDirectlyPlayAdResult(Context context, String status, String errorCode,
                                            String errorMessage, String deeplink) {
        try {
            AnalysisEventReport analysisEventReport = new AnalysisEventReport();
            analysisEventReport.V("2100105");
            analysisEventReport.I(status);
            analysisEventReport.Z(errorCode);
            analysisEventReport.B(errorMessage);
            analysisEventReport.C(deeplink);
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("analysis_info", ad.V(analysisEventReport));
            if (rewardAd != null) {
                AdContentData adContentData = rewardAd.q();
                if (adContentData != null) {
                    jsonObject.put("content_id", adContentData.a());
                    jsonObject.put("ad_content_data", ad.V(adContentData));
                    jsonObject.put("apiVer", adContentData.aG());
                    jsonObject.put("templateId", adContentData.aF());
                    jsonObject.put("slotid", adContentData.L());
                    jsonObject.put("unique_id", adContentData.aa());
                }
            }
            de.Code(context, jsonObject.toString());
        } catch (Exception e) {
            fi.Z(TAG, "reportDirectlyPlayAdResult error: " + e.getClass().getSimpleName());
        }
    }

    @Override
    public void onFail(int code, String message) {
        fi.V(TAG, "launchMiniGameByDeeplinkParams onFail, errorCode: %s, errorMsg: %s", code, message);
        // The failure is reported before rewardAd.V(context) runs. That call is skipped when no
        // reward ad was supplied.
        reportDirectlyPlayAdResult(context, "0", String.valueOf(code), message, deeplink);
        if (rewardAd != null) {
            rewardAd.V(context);
        }
    }

    @Override
    public void onSuccess() {
        fi.V(TAG, "launchMiniGameByDeeplinkParams onSuccess");
        // Passing null for the code, message and deeplink leaves those event fields unset on
        // success.
        reportDirectlyPlayAdResult(context, "1", null, null, null);
    }
}
