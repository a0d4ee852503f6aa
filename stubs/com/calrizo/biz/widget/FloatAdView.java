// Plain stand-in for the ad SDK's floating ad card (com.calrizo.biz.widget), not the real SDK.
package com.calrizo.biz.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrizo.biz.utils.DensityUtils;
import com.calrizo.core.entity.AdEntity;

/**
 * A small card over the video with the ad's title and its action button.
 */
public class FloatAdView extends LinearLayout {
    private final TextView titleView;
    private final Button actionButton;

    public FloatAdView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp2px(8);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(14);
        addView(titleView);
        actionButton = new Button(context);
        actionButton.setText("查看详情");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = padding;
        addView(actionButton, params);
    }

    public void setAdEntity(AdEntity adEntity) {
        titleView.setText(adEntity.getTitle());
    }

    /**
     * The stand-in's ads have one action, viewing the landing page.
     */
    public void updateActionState(int actionState) {
        actionButton.setText("查看详情");
    }

    public View getActionButton() {
        return actionButton;
    }
}
