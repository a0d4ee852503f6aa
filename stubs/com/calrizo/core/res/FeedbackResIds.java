// Plain stand-in for the ad SDK's resource ids (com.calrizo.core.res), not the real SDK.
package com.calrizo.core.res;

import com.oblaria.card.R;

/**
 * The feedback screen's layout and its close and copy views.
 */
public class FeedbackResIds {
    public static int activityLayout = R.layout.ad_activity_target_feedback;
    public static int closeView = R.id.ad_feedback_close;
    public static int copyView = R.id.ad_feedback_copy;
}
