/*
 * Wires nine clickable views in the AccountRechargeActivity view tree to click handlers on that
 * activity, and releases them again in unbind. The constructor looks up each view by id, keeps it
 * in a field and attaches a debouncing listener that forwards the clicked view to the target. Six
 * amount views share one handler and the two pay-type rows share another, so those handlers must
 * tell the views apart by the view passed in. unbind may run only once after construction: it
 * clears the target, detaches every listener and drops every view reference.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the forwarded clicks; unbind sets it to null and uses that null to
   * detect a second call.
   */
  private AccountRechargeActivity target;

  /**
   * Each view field is kept only so that unbind can remove its listener later.
   */
  private View viewRechargeCommit;

  private View viewAmount1;

  private View viewAmount2;

  private View viewAmount3;

  private View viewAmount4;

  private View viewAmount5;

  private View viewAmount6;

  private View viewWechatPay;

  private View viewZhifubaoPay;

  @UiThread
  public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or findRequiredView will not find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree; the quoted text names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.btn_account_recharge_commit, "method 'onRechargeClick'");
    viewRechargeCommit = view;
    // The debouncing listener suppresses a second click that arrives in the same main-thread frame
    // as the first, so a double tap on submit dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick(p0);
      }
    });
    // All six amount views call the same method with the clicked view, so onAccountRechargeAmount
    // must derive the chosen amount from that view.
    view = Utils.findRequiredView(source, R.id.stv_account_recharge_amount_1, "method 'onAccountRechargeAmount'");
    viewAmount1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountRechargeAmount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_account_recharge_amount_2, "method 'onAccountRechargeAmount'");
    viewAmount2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountRechargeAmount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_account_recharge_amount_3, "method 'onAccountRechargeAmount'");
    viewAmount3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountRechargeAmount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_account_recharge_amount_4, "method 'onAccountRechargeAmount'");
    viewAmount4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountRechargeAmount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_account_recharge_amount_5, "method 'onAccountRechargeAmount'");
    viewAmount5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountRechargeAmount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_account_recharge_amount_6, "method 'onAccountRechargeAmount'");
    viewAmount6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountRechargeAmount(p0);
      }
    });
    // Both pay-type rows route to onPayType, and the view passed in is the only thing that tells
    // them apart.
    view = Utils.findRequiredView(source, R.id.ll_recharge_wechat_pay, "method 'onPayType'");
    viewWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_zhifubao_pay, "method 'onPayType'");
    viewZhifubaoPay = view;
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
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener stops the views from holding the activity through the anonymous
    // listeners that capture the target.
    viewRechargeCommit.setOnClickListener(null);
    viewRechargeCommit = null;
    viewAmount1.setOnClickListener(null);
    viewAmount1 = null;
    viewAmount2.setOnClickListener(null);
    viewAmount2 = null;
    viewAmount3.setOnClickListener(null);
    viewAmount3 = null;
    viewAmount4.setOnClickListener(null);
    viewAmount4 = null;
    viewAmount5.setOnClickListener(null);
    viewAmount5 = null;
    viewAmount6.setOnClickListener(null);
    viewAmount6 = null;
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
    viewZhifubaoPay.setOnClickListener(null);
    viewZhifubaoPay = null;
  }
}
