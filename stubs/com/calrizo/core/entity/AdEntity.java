// Plain stand-in for the ad SDK's ad data (com.calrizo.core.entity), not the real SDK.
package com.calrizo.core.entity;

/**
 * One video ad: its trace id (for feedback), title, description and landing page. The stand-in
 * serves only video ads, with no deep link, browse reward or app icon.
 */
public class AdEntity {
    public static final int TYPE_VOD = 1;
    public static final int ACTION_VIEW = 0;

    private String traceId;
    private String title;
    private String desc;
    private String landingPageUrl;

    public AdEntity(String traceId, String title, String desc, String landingPageUrl) {
        this.traceId = traceId;
        this.title = title;
        this.desc = desc;
        this.landingPageUrl = landingPageUrl;
    }

    public int getAdType() {
        return TYPE_VOD;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public String getDeepLinkUrl() {
        return null;
    }

    public String getTraceId() {
        return traceId;
    }

    public int getBrowseSeconds() {
        return 0;
    }

    /**
     * The text of the ad mark.
     */
    public String getTargetInfo() {
        return "广告";
    }

    public int getActionState() {
        return ACTION_VIEW;
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
