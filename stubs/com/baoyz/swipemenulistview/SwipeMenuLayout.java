// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not the real library.
package com.baoyz.swipemenulistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Row wrapper: child 0 is the adapter's view, child 1 (if a menu was created) a horizontal
 * LinearLayout of menu item views placed just past the right edge. Opening scrolls the row left
 * by the menu width.
 */
final class SwipeMenuLayout extends ViewGroup {
    private final SwipeMenuListView mList;
    View mContent;
    LinearLayout mMenuView;
    SwipeMenu mMenu;
    int mPosition;
    boolean mOpen;

    SwipeMenuLayout(SwipeMenuListView list) {
        super(list.getContext());
        mList = list;
    }

    void setContent(View content) {
        if (content == mContent) {
            return;
        }
        if (mContent != null) {
            removeView(mContent);
        }
        mContent = content;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            addView(content, 0, lp);
        }
    }

    void setMenu(SwipeMenu menu) {
        mMenu = menu;
        mMenuView = new LinearLayout(getContext());
        mMenuView.setOrientation(LinearLayout.HORIZONTAL);
        List<SwipeMenuItem> items = menu.items();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            ImageView v = new ImageView(getContext());
            v.setScaleType(ImageView.ScaleType.CENTER);
            if (item.getBackground() != 0) {
                v.setBackgroundResource(item.getBackground());
            }
            if (item.getIcon() != 0) {
                v.setImageResource(item.getIcon());
            }
            final int index = i;
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mList.onMenuItemClicked(SwipeMenuLayout.this, index);
                }
            });
            int w = item.getWidth() > 0 ? item.getWidth() : LayoutParams.WRAP_CONTENT;
            mMenuView.addView(v, new LinearLayout.LayoutParams(w, LayoutParams.MATCH_PARENT));
        }
        addView(mMenuView);
    }

    int menuWidth() {
        return mMenuView == null ? 0 : mMenuView.getMeasuredWidth();
    }

    /** Scrolls the row so that x px of the menu show (clamped to the menu width). */
    void setOffset(int x) {
        scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = 0;
        if (mContent != null) {
            LayoutParams lp = mContent.getLayoutParams();
            int cw = getChildMeasureSpec(widthSpec, 0, lp.width);
            int ch = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightSpec, 0, lp.height);
            mContent.measure(cw, ch);
            height = mContent.getMeasuredHeight();
            if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) {
                width = mContent.getMeasuredWidth();
            }
        }
        if (mMenuView != null) {
            mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        if (mContent != null) {
            mContent.layout(0, 0, mContent.getMeasuredWidth(), h);
        }
        if (mMenuView != null) {
            mMenuView.layout(w, 0, w + mMenuView.getMeasuredWidth(), h);
        }
        if (mOpen) {
            setOffset(menuWidth());
        }
    }
}
