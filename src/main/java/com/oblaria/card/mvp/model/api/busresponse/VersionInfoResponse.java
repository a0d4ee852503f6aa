package com.oblaria.card.mvp.model.api.busresponse;

/**
 * Latest version; appUrl is a path under the project host.
 */
public class VersionInfoResponse {

    private boolean ableToUpgrade;
    private String versionName;
    private String appUrl;

    public boolean isAbleToUpgrade() {
        return ableToUpgrade;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
