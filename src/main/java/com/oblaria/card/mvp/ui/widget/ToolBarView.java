/*
 * Sets up the same shared toolbar as the root-view helper, but looks ids up in the activity's
 * content view. It adds back() shortcuts that place a back label and icon on the left. Each method
 * shows or sets a view only for non-empty text, a non-zero resource id or a non-null listener, and
 * returns this for chaining. Nothing is cleared, so skipped arguments keep earlier settings. The
 * activity's layout must already contain the toolbar ids, or findViewById returns null and the
 * call throws.
 */
package com.oblaria.card.mvp.ui.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaria.card.R;

public class ToolBarView {
    /**
     * Serves both as the scope for every findViewById call and as the target of the default back
     * action.
     */
    private Activity mActivity;


    public ToolBarView(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Puts the back label and back_icon on the left and wires the whole left area to the
     * activity's own back handling.
     */
    public ToolBarView back() {
        toolbarLeft("返回", R.mipmap.back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        return this;
    }

    /**
     * Runs the activity's own back handling, as the default back button does.
     */
    public void onBackPressed() {
        mActivity.onBackPressed();
    }

    /**
     * Uses the same label and icon as back(), but with the caller's listener, so a screen can
     * replace the default back action. A null listener keeps any listener set earlier.
     */
    public ToolBarView back(android.view.View.OnClickListener clickListener) {
        toolbarLeft("返回", R.mipmap.back_icon, clickListener);
        return this;
    }

    /**
     * The listener goes on the left container, not on the text, so the icon area set by other
     * calls shares this one click target.
     */
    public ToolBarView toolbarLeftTxt(String leftLable, View.OnClickListener lableClick) {
        if (!TextUtils.isEmpty(leftLable)) {
            TextView tvLeftToolBar = mActivity.findViewById(R.id.tv_left_toolbar);
            tvLeftToolBar.setVisibility(View.VISIBLE);
            tvLeftToolBar.setText(leftLable);
        }
        if (lableClick != null) {
            View arlToolbar = mActivity.findViewById(R.id.arl_toolbar_left);
            arlToolbar.setOnClickListener(lableClick);
        }
        return this;
    }

    public ToolBarView toolbarLeftImg(int resId, View.OnClickListener lableClick) {
        if (resId != 0) {
            ImageView ivLeftToolBar = mActivity.findViewById(R.id.iv_left_toolbar);
            ivLeftToolBar.setVisibility(View.VISIBLE);
            ivLeftToolBar.setImageResource(resId);
        }
        if (lableClick != null) {
            View arlToolbar = mActivity.findViewById(R.id.arl_toolbar_left);
            arlToolbar.setOnClickListener(lableClick);
        }
        return this;
    }

    /**
     * Each of text, icon and listener is applied on its own. For example, back() passes all three,
     * while an empty label with a non-zero icon shows only the icon.
     */
    public ToolBarView toolbarLeft(String leftLable, int resId, View.OnClickListener lableClick) {
        if (!TextUtils.isEmpty(leftLable)) {
            TextView tvLeftToolBar = mActivity.findViewById(R.id.tv_left_toolbar);
            tvLeftToolBar.setVisibility(View.VISIBLE);
            tvLeftToolBar.setText(leftLable);
        }
        if (resId != 0) {
            ImageView ivLeftToolBar = mActivity.findViewById(R.id.iv_left_toolbar);
            ivLeftToolBar.setVisibility(View.VISIBLE);
            ivLeftToolBar.setImageResource(resId);
        }
        if (lableClick != null) {
            View arlToolbar = mActivity.findViewById(R.id.arl_toolbar_left);
            arlToolbar.setOnClickListener(lableClick);
        }
        return this;
    }

    /**
     * A null or empty title leaves the title view unchanged, so this cannot clear a title set
     * earlier.
     */
    public ToolBarView setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = mActivity.findViewById(R.id.tv_toolbar_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * The first label fills the title view and the second fills the subtitle view. The listeners
     * go to the left and right containers, so they also replace any listener set by the left or
     * right helpers.
     */
    public ToolBarView toolbarMiddle(String leftLable, String rightLable, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        if (!TextUtils.isEmpty(leftLable)) {
            TextView tvTitle = mActivity.findViewById(R.id.tv_toolbar_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(leftLable);
        }
        if (leftClick != null) {
            View arlToolbar = mActivity.findViewById(R.id.arl_toolbar_left);
            arlToolbar.setOnClickListener(leftClick);
        }
        if (!TextUtils.isEmpty(rightLable)) {
            TextView tvSubtitle = mActivity.findViewById(R.id.tv_toolbar_sub_title);
            tvSubtitle.setVisibility(View.VISIBLE);
            tvSubtitle.setText(rightLable);
        }
        if (rightClick != null) {
            View arlToolbar = mActivity.findViewById(R.id.arl_toolbar_right);
            arlToolbar.setOnClickListener(rightClick);
        }
        return this;
    }

    /**
     * Shares the right container with toolbarRightImg's single-image variant, so the last listener
     * set on the right area wins.
     */
    public ToolBarView toolbarRightTxt(String rightLable, View.OnClickListener lableClick) {

        if (!TextUtils.isEmpty(rightLable)) {
            TextView tvRightToolBar = mActivity.findViewById(R.id.tv_right_toolbar);
            tvRightToolBar.setVisibility(View.VISIBLE);
            tvRightToolBar.setText(rightLable);
        }
        if (lableClick != null) {
            View arlToolbar = mActivity.findViewById(R.id.arl_toolbar_right);
            arlToolbar.setOnClickListener(lableClick);
        }
        return this;
    }

    /**
     * 设置两个TextView
     */
    public ToolBarView toolbarRightSubTxt(String rightLabel, View.OnClickListener labelClick,
                                          String rightSubLabel, View.OnClickListener labelSubClick) {

        // The first label and its listener use the same right text view and right container as
        // toolbarRightTxt.
        if (!TextUtils.isEmpty(rightLabel)) {
            TextView tvRightToolBar = mActivity.findViewById(R.id.tv_right_toolbar);
            tvRightToolBar.setVisibility(View.VISIBLE);
            tvRightToolBar.setText(rightLabel);
        }
        if (labelClick != null) {
            View arlToolbar = mActivity.findViewById(R.id.arl_toolbar_right);
            arlToolbar.setOnClickListener(labelClick);
        }

        if (!TextUtils.isEmpty(rightSubLabel)) {
            TextView tvRightToolBar = mActivity.findViewById(R.id.tv_right_sub_toolbar);
            tvRightToolBar.setVisibility(View.VISIBLE);
            tvRightToolBar.setText(rightSubLabel);
        }
        // The second listener is set on the TextView itself, so only that text is tappable. It is
        // attached even when the label is empty, but the view is made visible only by a non-empty
        // label.
        if (labelSubClick != null) {
            TextView tv = mActivity.findViewById(R.id.tv_right_sub_toolbar);
            tv.setOnClickListener(labelSubClick);
        }
        return this;
    }

    /**
     * Uses the same right container as the text variants, so setting both an image and text on the
     * right leaves one shared click handler.
     */
    public ToolBarView toolbarRightImg(int resId, View.OnClickListener lableClick) {
        if (resId != 0) {
            ImageView ivRightToolBar = mActivity.findViewById(R.id.iv_right_toolbar);
            ivRightToolBar.setVisibility(View.VISIBLE);
            ivRightToolBar.setImageResource(resId);
        }
        if (lableClick != null) {
            View arlToolbarRight = mActivity.findViewById(R.id.arl_toolbar_right);
            arlToolbarRight.setOnClickListener(lableClick);
        }
        return this;
    }

    /**
     * Each icon gets its own container listener, so the two icons respond separately. A zero id or
     * a null listener skips only that icon's part.
     */
    public ToolBarView toolbarRightImg(int resId, View.OnClickListener lableClick, int resId2, View.OnClickListener labelClick2) {
        if (resId != 0) {
            ImageView ivRightToolBar = mActivity.findViewById(R.id.iv_right_toolbar);
            ivRightToolBar.setVisibility(View.VISIBLE);
            ivRightToolBar.setImageResource(resId);
        }
        if (lableClick != null) {
            View arlToolbarRight = mActivity.findViewById(R.id.ll_right_toolbar);
            arlToolbarRight.setOnClickListener(lableClick);
        }

        if (resId2 != 0) {
            ImageView ivRightToolBar = mActivity.findViewById(R.id.iv_right_toolbar_2);
            ivRightToolBar.setVisibility(View.VISIBLE);
            ivRightToolBar.setImageResource(resId2);
        }
        if (labelClick2 != null) {
            View arlToolbarRight = mActivity.findViewById(R.id.ll_right_toolbar_2);
            arlToolbarRight.setOnClickListener(labelClick2);
        }

        return this;
    }
}
