/*
 * Connects CrashBackDepositActivity to its views. The three fields are looked up by id, and the
 * commit button and the 'all amount' text get listeners that call onCrashbackCommit and
 * onAllBackCrash. A missing id makes the lookup throw with the field or method name in its
 * message, and unbind undoes all of it.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class CrashBackDepositActivity_ViewBinding implements Unbinder {
  private CrashBackDepositActivity target;

  /**
   * Kept only so that unbind can remove the commit button's listener.
   */
  private View viewcommit;

  /**
   * Kept for the same reason, for the 'all amount' text.
   */
  private View viewallBack;

  @UiThread
  public CrashBackDepositActivity_ViewBinding(CrashBackDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashBackDepositActivity_ViewBinding(final CrashBackDepositActivity target,
      View source) {
    this.target = target;

    // One local serves both clickable views; each is saved to its field before the local is
    // reused.
    View view;
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_crashback_amount, "field 'etAmount'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_crashback_balance, "field 'tvBalance'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_crashback_deposit, "field 'tvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_crashback_commit, "method 'onCrashbackCommit'");
    viewcommit = view;
    // DebouncingOnClickListener ignores repeat clicks until a posted reset runs, so a quick double
    // tap calls onCrashbackCommit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on as the method's View parameter.
        target.onCrashbackCommit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crashback_all_backamount, "method 'onAllBackCrash'");
    viewallBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onAllBackCrash takes no argument, so the clicked view is not passed on.
        target.onAllBackCrash();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CrashBackDepositActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.tvBalance = null;
    target.tvDeposit = null;

    // The listeners are removed so the views stop holding the activity through the anonymous
    // listener classes.
    viewcommit.setOnClickListener(null);
    viewcommit = null;
    viewallBack.setOnClickListener(null);
    viewallBack = null;
  }
}
