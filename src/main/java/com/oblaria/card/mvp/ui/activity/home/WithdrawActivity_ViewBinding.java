package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

/**
 * Butter Knife binding for WithdrawActivity. The three buttons are both fields and click targets;
 * clicks are debounced.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View btnWithdrawNowView;
  private View btnWithdrawCrashBackView;
  private View btnRechargeRecordView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw_now, "field 'btnWithDrawNow' and method 'onWithdrawNowClick'");
    target.btnWithDrawNow = Utils.castView(view, R.id.btn_withdraw_now, "field 'btnWithDrawNow'", Button.class);
    btnWithdrawNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawNowClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_crash_back, "field 'btnCrashBack' and method 'onCrashbackClick'");
    target.btnCrashBack = Utils.castView(view, R.id.btn_withdraw_crash_back, "field 'btnCrashBack'", Button.class);
    btnWithdrawCrashBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrashbackClick(p0);
      }
    });
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit, "field 'tvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge_record, "field 'btnSearchRechargeRecord' and method 'onRechargeRecordClick'");
    target.btnSearchRechargeRecord = Utils.castView(view, R.id.btn_recharge_record, "field 'btnSearchRechargeRecord'", Button.class);
    btnRechargeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeRecordClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A binding can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.btnWithDrawNow = null;
    target.btnCrashBack = null;
    target.tvDeposit = null;
    target.btnSearchRechargeRecord = null;

    // Listeners are removed so the views no longer reference the activity.
    btnWithdrawNowView.setOnClickListener(null);
    btnWithdrawNowView = null;
    btnWithdrawCrashBackView.setOnClickListener(null);
    btnWithdrawCrashBackView = null;
    btnRechargeRecordView.setOnClickListener(null);
    btnRechargeRecordView = null;
  }
}
