// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not the real library.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * ListView whose rows reveal a menu (built by the SwipeMenuCreator) when swiped left. Tapping a
 * menu item calls OnMenuItemClickListener; a false return closes the menu. A touch outside the
 * open menu closes it. Rebinding a row (e.g. after notifyDataSetChanged) closes its menu.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /** Return true to leave the menu open, false to close it. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);

        void onMenuClose(int position);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private static final int NONE = 0;
    private static final int SWIPE = 1;
    private static final int SCROLL = 2;
    private static final int SWALLOW = 3;

    private final int mTouchSlop;
    private SwipeMenuCreator mCreator;
    private OnMenuItemClickListener mItemClickListener;
    private OnMenuStateChangeListener mStateListener;
    private OnSwipeListener mSwipeListener;

    private SwipeMenuLayout mOpenRow;
    private SwipeMenuLayout mTouchRow;
    private int mTouchPos;
    private int mStartOffset;
    private float mDownX;
    private float mDownY;
    private int mState;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        mCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnMenuStateChangeListener(OnMenuStateChangeListener listener) {
        mStateListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mSwipeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mOpenRow = null;
        mTouchRow = null;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * Opens the menu of a visible, laid-out row at once (no animation). Test hook: the item views
     * are then children of ((ViewGroup) getChildAt(position - getFirstVisiblePosition()))
     * .getChildAt(1).
     */
    public void smoothOpenMenu(int position) {
        SwipeMenuLayout row = rowAt(position);
        if (row != null) {
            openRow(row);
        }
    }

    void onMenuItemClicked(SwipeMenuLayout row, int index) {
        boolean keepOpen = mItemClickListener != null
                && mItemClickListener.onMenuItemClick(row.mPosition, row.mMenu, index);
        if (!keepOpen) {
            closeRow(row);
        }
    }

    private SwipeMenuLayout rowAt(int position) {
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
    }

    private void openRow(SwipeMenuLayout row) {
        if (mOpenRow != null && mOpenRow != row) {
            closeRow(mOpenRow);
        }
        row.setOffset(row.menuWidth());
        mOpenRow = row;
        if (!row.mOpen) {
            row.mOpen = true;
            if (mStateListener != null) {
                mStateListener.onMenuOpen(row.mPosition);
            }
        }
    }

    private void closeRow(SwipeMenuLayout row) {
        row.setOffset(0);
        if (mOpenRow == row) {
            mOpenRow = null;
        }
        if (row.mOpen) {
            row.mOpen = false;
            if (mStateListener != null) {
                mStateListener.onMenuClose(row.mPosition);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mState = NONE;
                mTouchPos = pointToPosition((int) x, (int) y);
                mTouchRow = rowAt(mTouchPos);
                if (mOpenRow != null) {
                    boolean onMenu = mTouchRow == mOpenRow
                            && x >= mOpenRow.getRight() - mOpenRow.getScrollX();
                    if (!onMenu) {
                        // Close the open menu and eat the rest of this gesture.
                        closeRow(mOpenRow);
                        mState = SWALLOW;
                        return true;
                    }
                }
                mStartOffset = mTouchRow == null ? 0 : mTouchRow.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState == SWALLOW) {
                    return true;
                }
                float dx = x - mDownX;
                float dy = y - mDownY;
                if (mState == NONE && mTouchRow != null && mTouchRow.menuWidth() > 0
                        && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mState = SWIPE;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (mSwipeListener != null) {
                        mSwipeListener.onSwipeStart(mTouchPos);
                    }
                } else if (mState == NONE && Math.abs(dy) > mTouchSlop) {
                    mState = SCROLL;
                }
                if (mState == SWIPE) {
                    mTouchRow.setOffset((int) (mStartOffset - dx));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int state = mState;
                mState = NONE;
                if (state == SWALLOW) {
                    return true;
                }
                if (state == SWIPE) {
                    if (mSwipeListener != null) {
                        mSwipeListener.onSwipeEnd(mTouchPos);
                    }
                    if (mTouchRow.getScrollX() * 2 > mTouchRow.menuWidth()) {
                        openRow(mTouchRow);
                    } else {
                        closeRow(mTouchRow);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Wraps each row of the app's adapter in a SwipeMenuLayout; everything else delegates. */
    private final class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mInner;

        MenuAdapter(ListAdapter inner) {
            mInner = inner;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout row;
            if (convertView instanceof SwipeMenuLayout) {
                row = (SwipeMenuLayout) convertView;
                closeRow(row);
                row.setContent(mInner.getView(position, row.mContent, parent));
            } else {
                row = new SwipeMenuLayout(SwipeMenuListView.this);
                row.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                row.setContent(mInner.getView(position, null, parent));
            }
            if (row.mMenu == null && mCreator != null) {
                SwipeMenu menu = new SwipeMenu();
                mCreator.create(menu);
                row.setMenu(menu);
            }
            row.mPosition = position;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mInner;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mInner.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mInner.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mInner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mInner.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mInner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mInner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mInner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mInner.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mInner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mInner.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mInner.isEmpty();
        }
    }
}
