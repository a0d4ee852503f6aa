// Stand-in for RollViewPager (com.jude.rollviewpager), not the real library.
package com.jude.rollviewpager;

/** Page indicator driven by RollPagerView. */
public interface HintView {

    /** length: page count; gravity: an android.view.Gravity value for the indicator's content. */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
