/*
 * Binds the ViewPager field of CloudCardActivity. The one-argument constructor searches the
 * window's decor view, the two-argument one searches any root view it is given, and unbind clears
 * the field again. If the view is missing or of another type, findRequiredViewAsType throws, with
 * the quoted field name in its message.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class CloudCardActivity_ViewBinding implements Unbinder {
  private CloudCardActivity target;

  @UiThread
  public CloudCardActivity_ViewBinding(CloudCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudCardActivity_ViewBinding(CloudCardActivity target, View source) {
    this.target = target;

    target.vpBillDetail = Utils.findRequiredViewAsType(source, R.id.vp_bill_detail, "field 'vpBillDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudCardActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBillDetail = null;
  }
}
