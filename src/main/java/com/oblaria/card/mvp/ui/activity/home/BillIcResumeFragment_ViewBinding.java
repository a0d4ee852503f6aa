/*
 * Binds the list and the no-data image of BillIcResumeFragment from the given root view. Binding
 * fails if either id is missing or has another view type. unbind nulls both fields and may run
 * only once.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class BillIcResumeFragment_ViewBinding implements Unbinder {
  private BillIcResumeFragment target;

  @UiThread
  public BillIcResumeFragment_ViewBinding(BillIcResumeFragment target, View source) {
    this.target = target;

    target.lsBillIcResume = Utils.findRequiredViewAsType(source, R.id.ls_bill_ic_resume, "field 'lsBillIcResume'", ListView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillIcResumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above with
    // IllegalStateException.
    this.target = null;

    target.lsBillIcResume = null;
    target.ivNoData = null;
  }
}
