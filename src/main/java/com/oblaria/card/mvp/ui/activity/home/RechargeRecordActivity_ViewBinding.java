/*
 * Binds RechargeRecordActivity's content FrameLayout from a root view, which defaults to the
 * window's decor view, and clears it in unbind. The target reference doubles as the bound flag, so
 * a second unbind throws IllegalStateException.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
  private RechargeRecordActivity target;

  @UiThread
  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FrameLayout.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_by_bus_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
  }
}
