/*
 * Binds the swipe list, the no-data image and the footer text of CardWalletActivity from a root
 * view. Binding fails if an id is missing or has another view type. unbind nulls all three fields
 * and may run only once, since a second call throws IllegalStateException.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.oblaria.card.R;

public class CardWalletActivity_ViewBinding implements Unbinder {
  private CardWalletActivity target;

  @UiThread
  public CardWalletActivity_ViewBinding(CardWalletActivity target) {
    // The window's decor view holds the activity's content, so the ids of the layout in use are
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardWalletActivity_ViewBinding(CardWalletActivity target, View source) {
    this.target = target;

    target.lvCardWallet = Utils.findRequiredViewAsType(source, R.id.lv_card_wallet, "field 'lvCardWallet'", SwipeMenuListView.class);
    target.ivNoCardData = Utils.findRequiredViewAsType(source, R.id.iv_card_wallet_no_data, "field 'ivNoCardData'", ImageView.class);
    target.tvFooterGuide = Utils.findRequiredViewAsType(source, R.id.tv_footer_guide, "field 'tvFooterGuide'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.lvCardWallet = null;
    target.ivNoCardData = null;
    target.tvFooterGuide = null;
  }
}
