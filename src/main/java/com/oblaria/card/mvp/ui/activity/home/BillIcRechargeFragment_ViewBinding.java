/*
 * Binds the record list and no-data image of a BillIcRechargeFragment's layout to its fields by
 * resource id, and clears them in unbind. Construction must come first, and unbind may run only
 * once.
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

public class BillIcRechargeFragment_ViewBinding implements Unbinder {
  private BillIcRechargeFragment target;

  @UiThread
  public BillIcRechargeFragment_ViewBinding(BillIcRechargeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted field name is named in that error.
    target.lsBillIcRecharge = Utils.findRequiredViewAsType(source, R.id.ls_bill_ic_recharge, "field 'lsBillIcRecharge'", ListView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillIcRechargeFragment target = this.target;
    // Clearing this.target first makes a repeated unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lsBillIcRecharge = null;
    target.ivNoData = null;
  }
}
