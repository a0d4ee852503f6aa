// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not the real library.
package com.baoyz.swipemenulistview;

import android.content.Context;

/** One button of a row menu: background and icon drawable ids, width in px. */
public class SwipeMenuItem {
    private int mBackground;
    private int mIcon;
    private int mWidth;

    /** The context is not kept; the list's context builds the views. */
    public SwipeMenuItem(Context context) {
    }

    public void setBackground(int resId) {
        mBackground = resId;
    }

    public void setIcon(int resId) {
        mIcon = resId;
    }

    /** Width in px; 0 (the default) wraps the icon. */
    public void setWidth(int width) {
        mWidth = width;
    }

    int getBackground() {
        return mBackground;
    }

    int getIcon() {
        return mIcon;
    }

    int getWidth() {
        return mWidth;
    }
}
