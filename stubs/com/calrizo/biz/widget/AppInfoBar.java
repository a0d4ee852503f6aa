// Plain stand-in for the ad SDK's end card (com.calrizo.biz.widget), not the real SDK.
package com.calrizo.biz.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrizo.biz.listener.OnSingleClickListener;
import com.calrizo.biz.utils.DensityUtils;
import com.oblaria.card.R;

import java.util.Locale;

/**
 * The end card after the video: icon, title, description, score, a button to the ad and a close
 * text. The icon is the app's own; the stand-in loads no image from iconUrl.
 */
public class AppInfoBar extends LinearLayout {

    public AppInfoBar(Context context, String iconUrl, String title, String desc, float score,
                      OnSingleClickListener onBottomClick, OnSingleClickListener onViewClick) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);

        ImageView icon = new ImageView(context);
        icon.setImageResource(R.mipmap.ic_launcher);
        addView(icon, new LayoutParams(DensityUtils.dp2px(64), DensityUtils.dp2px(64)));

        addView(text(context, title, 18));
        addView(text(context, desc, 14));
        addView(text(context, String.format(Locale.CHINA, "评分 %.1f", score), 12));

        Button button = new Button(context);
        button.setText("查看详情");
        button.setOnClickListener(onViewClick);
        LayoutParams params = new LayoutParams(DensityUtils.dp2px(200), LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dp2px(16);
        addView(button, params);

        TextView close = text(context, "关闭", 14);
        close.setPadding(0, DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12));
        close.setOnClickListener(onBottomClick);
        addView(close);
    }

    private static TextView text(Context context, String text, int size) {
        TextView view = new TextView(context);
        view.setText(text == null ? "" : text);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
