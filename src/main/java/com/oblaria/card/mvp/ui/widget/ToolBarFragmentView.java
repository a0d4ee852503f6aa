/*
 * Fills in a shared toolbar layout found under a given root view. Each method looks up toolbar
 * children by id under that root and shows or sets a view only when its argument is non-empty
 * text, a non-zero resource id or a non-null listener. Every method returns this, so calls can be
 * chained. Nothing is ever hidden or cleared, so a skipped argument leaves whatever an earlier
 * call set, and a new listener replaces the one on that view.
 */
package com.oblaria.card.mvp.ui.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaria.card.R;

public class ToolBarFragmentView {
    /**
     * Root of the inflated layout. Every lookup searches only under it, so it must contain the
     * toolbar ids, or findViewById returns null and the call throws.
     */
    private View v;

    public ToolBarFragmentView(View v) {
        this.v = v;
    }

    /**
     * Returns this without touching any view, so in a chain it has no effect.
     */
    public ToolBarFragmentView back() {
        return this;
    }

    /**
     * The listener goes on the left container rather than on the text, so the whole left area
     * responds to taps.
     */
    public ToolBarFragmentView toolbarLeftTxt(String leftLable, View.OnClickListener lableClick) {
        if (!TextUtils.isEmpty(leftLable)) {
            TextView tvLeftToolBar = v.findViewById(R.id.tv_left_toolbar);
            tvLeftToolBar.setVisibility(View.VISIBLE);
            tvLeftToolBar.setText(leftLable);
        }
        if (lableClick != null) {
            View arlToolbar = v.findViewById(R.id.arl_toolbar_left);
            arlToolbar.setOnClickListener(lableClick);
        }
        return this;
    }

    /**
     * Uses the same left container as the text variant, so an image and a text set by separate
     * calls share one click target and the later listener wins.
     */
    public ToolBarFragmentView toolbarLeftImg(int resId, View.OnClickListener lableClick) {
        if (resId != 0) {
            ImageView ivLeftToolBar = v.findViewById(R.id.iv_left_toolbar);
            ivLeftToolBar.setVisibility(View.VISIBLE);
            ivLeftToolBar.setImageResource(resId);
        }
        if (lableClick != null) {
            View arlToolbar = v.findViewById(R.id.arl_toolbar_left);
            arlToolbar.setOnClickListener(lableClick);
        }
        return this;
    }

    /**
     * Sets text, icon and listener of the left area in one call, each part independently. For
     * example, an empty label with a non-zero icon shows only the icon.
     */
    public ToolBarFragmentView toolbarLeft(String leftLable, int resId, View.OnClickListener lableClick) {
        if (!TextUtils.isEmpty(leftLable)) {
            TextView tvLeftToolBar = v.findViewById(R.id.tv_left_toolbar);
            tvLeftToolBar.setVisibility(View.VISIBLE);
            tvLeftToolBar.setText(leftLable);
        }
        if (resId != 0) {
            ImageView ivLeftToolBar = v.findViewById(R.id.iv_left_toolbar);
            ivLeftToolBar.setVisibility(View.VISIBLE);
            ivLeftToolBar.setImageResource(resId);
        }
        if (lableClick != null) {
            View arlToolbar = v.findViewById(R.id.arl_toolbar_left);
            arlToolbar.setOnClickListener(lableClick);
        }
        return this;
    }

    /**
     * A null or empty title leaves the title view as it was, so this cannot clear a title set
     * earlier.
     */
    public ToolBarFragmentView setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = v.findViewById(R.id.tv_toolbar_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * The first label fills the title view and the second fills the subtitle view. The two
     * listeners go to the left and right containers, not to the labels themselves.
     */
    public ToolBarFragmentView toolbarMiddle(String leftLable, String rightLable, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        if (!TextUtils.isEmpty(leftLable)) {
            TextView tvTitle = v.findViewById(R.id.tv_toolbar_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(leftLable);
        }
        if (leftClick != null) {
            View arlToolbar = v.findViewById(R.id.arl_toolbar_left);
            arlToolbar.setOnClickListener(leftClick);
        }
        if (!TextUtils.isEmpty(rightLable)) {
            TextView tvSubtitle = v.findViewById(R.id.tv_toolbar_sub_title);
            tvSubtitle.setVisibility(View.VISIBLE);
            tvSubtitle.setText(rightLable);
        }
        if (rightClick != null) {
            View arlToolbar = v.findViewById(R.id.arl_toolbar_right);
            arlToolbar.setOnClickListener(rightClick);
        }
        return this;
    }

    /**
     * Shares the right container with the single-image variant below, so setting both leaves one
     * click handler, whichever call came last.
     */
    public ToolBarFragmentView toolbarRightTxt(String rightLable, View.OnClickListener lableClick) {

        if (!TextUtils.isEmpty(rightLable)) {
            TextView tvRightToolBar = v.findViewById(R.id.tv_right_toolbar);
            tvRightToolBar.setVisibility(View.VISIBLE);
            tvRightToolBar.setText(rightLable);
        }
        if (lableClick != null) {
            View arlToolbar = v.findViewById(R.id.arl_toolbar_right);
            arlToolbar.setOnClickListener(lableClick);
        }
        return this;
    }

    public ToolBarFragmentView toolbarRightImg(int resId, View.OnClickListener lableClick) {
        if (resId != 0) {
            ImageView ivRightToolBar = v.findViewById(R.id.iv_right_toolbar);
            ivRightToolBar.setVisibility(View.VISIBLE);
            ivRightToolBar.setImageResource(resId);
        }
        if (lableClick != null) {
            View arlToolbarRight = v.findViewById(R.id.arl_toolbar_right);
            arlToolbarRight.setOnClickListener(lableClick);
        }
        return this;
    }

    /**
     * Unlike the single-image variant, the listeners go to two separate right containers, so each
     * icon has its own click target. A zero id or a null listener skips only that part.
     */
    public ToolBarFragmentView toolbarRightImg(int resId, View.OnClickListener lableClick, int resId2, View.OnClickListener labelClick2) {
        if (resId != 0) {
            ImageView ivRightToolBar = v.findViewById(R.id.iv_right_toolbar);
            ivRightToolBar.setVisibility(View.VISIBLE);
            ivRightToolBar.setImageResource(resId);
        }
        if (lableClick != null) {
            View arlToolbarRight = v.findViewById(R.id.ll_right_toolbar);
            arlToolbarRight.setOnClickListener(lableClick);
        }

        if (resId2 != 0) {
            ImageView ivRightToolBar = v.findViewById(R.id.iv_right_toolbar_2);
            ivRightToolBar.setVisibility(View.VISIBLE);
            ivRightToolBar.setImageResource(resId2);
        }
        if (labelClick2 != null) {
            View arlToolbarRight = v.findViewById(R.id.ll_right_toolbar_2);
            arlToolbarRight.setOnClickListener(labelClick2);
        }

        return this;
    }
}
