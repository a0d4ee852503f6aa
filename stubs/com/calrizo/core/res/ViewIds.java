// Plain stand-in for the ad SDK's resource ids (com.calrizo.core.res), not the real SDK.
package com.calrizo.core.res;

import com.oblaria.card.R;

public class ViewIds {
    public static int adTargetView = R.id.ad_target_view;
}
