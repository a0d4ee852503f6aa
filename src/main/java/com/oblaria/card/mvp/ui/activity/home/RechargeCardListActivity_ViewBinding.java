/*
 * Binds RechargeCardListActivity's card list and no-data image fields from a root view, which
 * defaults to the window's decor view. unbind sets both fields back to null. No listeners are
 * attached here, because the activity wires its own list callbacks. unbind works only once; a
 * second call throws IllegalStateException.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.oblaria.card.R;

public class RechargeCardListActivity_ViewBinding implements Unbinder {
  private RechargeCardListActivity target;

  @UiThread
  public RechargeCardListActivity_ViewBinding(RechargeCardListActivity target) {
    // Searches the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCardListActivity_ViewBinding(RechargeCardListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.lvCardWallet = Utils.findRequiredViewAsType(source, R.id.lv_card_wallet, "field 'lvCardWallet'", SwipeMenuListView.class);
    target.ivNoCardData = Utils.findRequiredViewAsType(source, R.id.iv_card_wallet_no_data, "field 'ivNoCardData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCardWallet = null;
    target.ivNoCardData = null;
  }
}
