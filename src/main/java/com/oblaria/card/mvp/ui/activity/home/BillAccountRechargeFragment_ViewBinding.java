/*
 * Binds the list and placeholder views of a BillAccountRechargeFragment's layout to its fields by
 * resource id, and clears them again in unbind. Construction must come first, and unbind may run
 * only once per binding.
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

public class BillAccountRechargeFragment_ViewBinding implements Unbinder {
  private BillAccountRechargeFragment target;

  @UiThread
  public BillAccountRechargeFragment_ViewBinding(BillAccountRechargeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted field name appears in that error.
    target.lvBillAccountRecharge = Utils.findRequiredViewAsType(source, R.id.ls_bill_account_recharge, "field 'lvBillAccountRecharge'", ListView.class);
    target.tvRechargeNoData = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge_no_data, "field 'tvRechargeNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAccountRechargeFragment target = this.target;
    // Nulling this.target before clearing fields makes a second unbind call throw here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBillAccountRecharge = null;
    target.tvRechargeNoData = null;
  }
}
