// Plain stand-in for the ad SDK's resource ids (com.calrizo.core.res), not the real SDK.
package com.calrizo.core.res;

import com.oblaria.card.R;

public class DrawableRes {
    public static int countdownBackground = R.drawable.ad_countdown_bg;
    public static int linkTextBackground = R.drawable.ad_link_text_bg;
}
