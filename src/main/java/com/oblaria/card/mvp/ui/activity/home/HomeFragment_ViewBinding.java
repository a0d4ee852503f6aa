package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.NoScrollGridView;
import com.oblaria.card.mvp.ui.widget.NoScrollListView;
import com.jude.rollviewpager.RollPagerView;

/**
 * Binds the home fragment's view fields from source and clears them in unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    target.ivBybusNoData = Utils.findRequiredViewAsType(source, R.id.iv_home_by_bus_no_data, "field 'ivBybusNoData'", ImageView.class);
    target.rpvAD = Utils.findRequiredViewAsType(source, R.id.rpv_ad, "field 'rpvAD'", RollPagerView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_func, "field 'mGridView'", NoScrollGridView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_by_bus_recode, "field 'mListView'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBybusNoData = null;
    target.rpvAD = null;
    target.mGridView = null;
    target.mListView = null;
  }
}
