// Plain stand-in for the ad SDK's utilities (com.calrizo.biz.utils), not the real SDK.
package com.calrizo.biz.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    /**
     * Takes the view out of its parent; a null view or one with no parent is left alone.
     */
    public static void removeViews(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Moves the view into parent, filling it.
     */
    public static void addToParent(ViewGroup parent, View view) {
        if (parent == null || view == null) {
            return;
        }
        removeViews(view);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
