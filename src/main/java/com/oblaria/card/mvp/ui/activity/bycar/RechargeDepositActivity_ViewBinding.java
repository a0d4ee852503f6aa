/*
 * Connects RechargeDepositActivity to its layout. It binds the deposit text view, sends clicks on
 * the commit button to onRechargeDepositClick and sends clicks on both payment rows to onPayType.
 * The clicked views are kept in fields so that unbind can remove their listeners.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class RechargeDepositActivity_ViewBinding implements Unbinder {
  private RechargeDepositActivity target;

  /**
   * Keeps the commit button so unbind can detach its listener.
   */
  private View view2131755219;

  private View view2131755213;

  private View view2131755216;

  @UiThread
  public RechargeDepositActivity_ViewBinding(RechargeDepositActivity target) {
    // Searches from the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeDepositActivity_ViewBinding(final RechargeDepositActivity target, View source) {
    this.target = target;

    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_crash_deposit, "field 'tvDeposit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_account_recharge_commit, "method 'onRechargeDepositClick'");
    view2131755219 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick; target is
    // final so the anonymous listener can use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeDepositClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_wechat_pay, "method 'onPayType'");
    view2131755213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayType(p0);
      }
    });
    // Both payment rows call the same onPayType, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_recharge_zhifubao_pay, "method 'onPayType'");
    view2131755216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeposit = null;

    // Removing the listeners drops the anonymous classes that hold references to the activity.
    view2131755219.setOnClickListener(null);
    view2131755219 = null;
    view2131755213.setOnClickListener(null);
    view2131755213 = null;
    view2131755216.setOnClickListener(null);
    view2131755216 = null;
  }
}
