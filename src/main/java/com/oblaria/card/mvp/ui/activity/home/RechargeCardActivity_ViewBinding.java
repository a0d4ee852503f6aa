/*
 * Binds RechargeCardActivity's balance text field and wires seven clickable views from a root view
 * to the activity's handlers. The constructor does all the work: it looks up each view by id,
 * stores the text view into the activity, and attaches debounced click listeners. The commit
 * button calls onRechargeClick, and the six amount views all call onAccountRechargeAmount. The
 * clicked views are kept in fields so that unbind can detach their listeners later. unbind works
 * only once; calling it again throws.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class RechargeCardActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind sets it to null, and a null value means the bindings
   * were already released.
   */
  private RechargeCardActivity target;

  /**
   * Kept only so unbind can remove the commit button's listener.
   */
  private View viewRechargeCommit;

  /**
   * viewAmount1 to viewAmount6 all forward to the same handler with the clicked view, so the
   * activity can tell which amount was chosen.
   */
  private View viewAmount1;

  private View viewAmount2;

  private View viewAmount3;

  private View viewAmount4;

  private View viewAmount5;

  private View viewAmount6;

  @UiThread
  public RechargeCardActivity_ViewBinding(RechargeCardActivity target) {
    // Searches the whole window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCardActivity_ViewBinding(final RechargeCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.tvCrashBalance = Utils.findRequiredViewAsType(source, R.id.tv_crash_balance, "field 'tvCrashBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_account_recharge_commit, "method 'onRechargeClick'");
    viewRechargeCommit = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // onRechargeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardActivity target = this.target;
    // The target reference is cleared before the views are released, so a second unbind fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCrashBalance = null;

    // Each listener is removed before its view is dropped, because the anonymous listeners hold
    // the activity and would keep it reachable from the views.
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
  }
}
