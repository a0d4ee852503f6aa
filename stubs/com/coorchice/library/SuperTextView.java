// Stand-in for SuperTextView (com.coorchice.library), not the real library.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView on a rounded rectangle: setSolid sets the fill, setStrokeColor the border
 * (1dp wide, 4dp corners; both start transparent). A background set in XML stays until
 * setSolid or setStrokeColor is first called.
 */
public class SuperTextView extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mStrokeColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground.setShape(GradientDrawable.RECTANGLE);
        mBackground.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        mBackground.setColor(0);
        applyStroke();
        if (getBackground() == null) {
            setBackground(mBackground);
        }
    }

    public void setSolid(int color) {
        mBackground.setColor(color);
        useShape();
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        applyStroke();
        useShape();
    }

    private void useShape() {
        if (getBackground() != mBackground) {
            setBackground(mBackground);
        }
        invalidate();
    }

    private void applyStroke() {
        int width = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        mBackground.setStroke(width, mStrokeColor);
    }
}
