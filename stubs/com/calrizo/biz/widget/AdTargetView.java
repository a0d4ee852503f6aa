// Plain stand-in for the ad SDK's ad mark view (com.calrizo.biz.widget), not the real SDK.
package com.calrizo.biz.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.calrizo.biz.utils.DensityUtils;

/**
 * The small "广告" mark over the video; shows the target info given to it on refresh.
 */
public class AdTargetView extends TextView {
    private String targetInfo;

    public AdTargetView(Context context) {
        super(context);
        setTextSize(11);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x66000000);
        setPadding(DensityUtils.dp2px(6), DensityUtils.dp2px(2), DensityUtils.dp2px(6), DensityUtils.dp2px(2));
    }

    public void setTargetInfo(String targetInfo) {
        this.targetInfo = targetInfo;
    }

    public void refresh() {
        setText(targetInfo == null ? "" : targetInfo);
    }
}
