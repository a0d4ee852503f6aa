// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not the real library.
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/** The items of one row's menu, left to right; item index = order of addMenuItem. */
public class SwipeMenu {
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    SwipeMenu() {
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    List<SwipeMenuItem> items() {
        return mItems;
    }
}
