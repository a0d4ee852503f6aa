package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Callers set either versionName or versionCode; an unset versionCode is 0.
 */
public class VersionInfoRequest extends BaseRequest {

    private int versionCode;
    private String versionName;

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
