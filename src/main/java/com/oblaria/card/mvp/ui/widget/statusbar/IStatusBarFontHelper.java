/*
 * Contract to set an activity's status bar light mode, returning a boolean.
 */
package com.oblaria.card.mvp.ui.widget.statusbar;

import android.app.Activity;

/**
 * 状态栏字体颜色帮助接口
 *
 */
public interface IStatusBarFontHelper {
    public boolean setStatusBarLightMode(Activity activity, boolean LightMode);
}
