/*
 * Binds the list and placeholder views of a BillByBusRecordFragment's layout to its fields by
 * resource id, and clears them again in unbind. Construction must come first, and unbind may run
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

public class BillByBusRecordFragment_ViewBinding implements Unbinder {
  private BillByBusRecordFragment target;

  @UiThread
  public BillByBusRecordFragment_ViewBinding(BillByBusRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted field name is used in that error.
    target.lsBillByBusRecord = Utils.findRequiredViewAsType(source, R.id.ls_bill_by_bus_record, "field 'lsBillByBusRecord'", ListView.class);
    target.tvRechargeNoData = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge_no_data, "field 'tvRechargeNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillByBusRecordFragment target = this.target;
    // Clearing this.target first makes a repeated unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lsBillByBusRecord = null;
    target.tvRechargeNoData = null;
  }
}
