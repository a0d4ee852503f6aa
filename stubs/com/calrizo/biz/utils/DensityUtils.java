// Plain stand-in for the ad SDK's utilities (com.calrizo.biz.utils), not the real SDK.
package com.calrizo.biz.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
