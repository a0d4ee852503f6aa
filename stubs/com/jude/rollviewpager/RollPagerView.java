// Stand-in for RollViewPager (com.jude.rollviewpager), not the real library.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A ViewPager with an optional page indicator (HintView) over its bottom edge. With a play
 * delay above 0 it moves to the next page (wrapping to the first) every delay ms while attached
 * to a window, has more than one page and is not being touched.
 */
public class RollPagerView extends RelativeLayout {

    /** Lets the caller drive the hint view instead of the pager. */
    public interface HintViewDelegate {
        void setCurrentPosition(int position, HintView hintView);

        void initView(int length, int gravity, HintView hintView);
    }

    private final ViewPager mViewPager;
    // Name kept: GuideActivity reads this field by reflection and casts it to View.
    private HintView mHintView;
    private HintViewDelegate mDelegate;
    private PagerAdapter mAdapter;
    private int mPlayDelay;
    private boolean mTouching;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            initHint();
            restartPlay();
        }
    };

    private final Runnable mAdvance = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            restartPlay();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCurrent(position);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    /** The inner pager (for tests and callers that need it). */
    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        initHint();
        restartPlay();
    }

    /** null removes the indicator. A HintView that is a View is shown over the bottom edge. */
    public void setHintView(HintView hintView) {
        if (mHintView instanceof View) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        if (hintView instanceof View) {
            View v = (View) hintView;
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.bottomMargin = Math.round(8 * getResources().getDisplayMetrics().density);
            addView(v, lp);
        }
        initHint();
    }

    public void setHintViewDelegate(HintViewDelegate delegate) {
        mDelegate = delegate;
    }

    public void displayHintView() {
        if (mHintView instanceof View) {
            ((View) mHintView).setVisibility(VISIBLE);
        }
    }

    public void hiddenHintView() {
        if (mHintView instanceof View) {
            ((View) mHintView).setVisibility(GONE);
        }
    }

    /** Auto-advance interval in ms; 0 or less stops auto-play. */
    public void setPlayDelay(int delay) {
        mPlayDelay = delay;
        restartPlay();
    }

    private int pageCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void initHint() {
        int count = pageCount();
        if (mDelegate != null) {
            mDelegate.initView(count, Gravity.CENTER, mHintView);
        } else if (mHintView != null) {
            mHintView.initView(count, Gravity.CENTER);
        }
        if (count > 0) {
            showCurrent(mViewPager.getCurrentItem());
        }
    }

    private void showCurrent(int position) {
        if (mDelegate != null) {
            mDelegate.setCurrentPosition(position, mHintView);
        } else if (mHintView != null) {
            mHintView.setCurrent(position);
        }
    }

    private void restartPlay() {
        mHandler.removeCallbacks(mAdvance);
        if (mPlayDelay > 0 && !mTouching && isAttachedToWindow() && pageCount() > 1) {
            mHandler.postDelayed(mAdvance, mPlayDelay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
            restartPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
            restartPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAdvance);
        super.onDetachedFromWindow();
    }
}
