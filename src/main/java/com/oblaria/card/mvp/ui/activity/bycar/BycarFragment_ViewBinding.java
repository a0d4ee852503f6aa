/*
 * Binds the views of BycarFragment's layout to its fields and later releases them. The constructor
 * looks up thirteen views in source by id and assigns each one to a field of target, and unbind
 * sets those same fields back to null. The constructor has to run before the fragment touches any
 * of these fields, and unbind works only once for each binding.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.zhy.autolayout.AutoLinearLayout;

public class BycarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; once it is null, the binding is used
   * up.
   */
  private BycarFragment target;

  @UiThread
  public BycarFragment_ViewBinding(BycarFragment target, View source) {
    this.target = target;

    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_by_bus_timer, "field 'tvTimer'", TextView.class);
    target.btnAmount = Utils.findRequiredViewAsType(source, R.id.btn_by_car_account_amount, "field 'btnAmount'", Button.class);
    target.tvBtnRechargeDeposit = Utils.findRequiredViewAsType(source, R.id.tv_btn_recharge_deposit, "field 'tvBtnRechargeDeposit'", TextView.class);
    target.tvAmountWarn = Utils.findRequiredViewAsType(source, R.id.tv_amount_warn, "field 'tvAmountWarn'", TextView.class);
    target.llScanQRCode = Utils.findRequiredViewAsType(source, R.id.ll_scan_qr_code, "field 'llScanQRCode'", AutoLinearLayout.class);
    target.llTipAmount = Utils.findRequiredViewAsType(source, R.id.ll_tip_amount, "field 'llTipAmount'", AutoLinearLayout.class);
    target.llShakePhone = Utils.findRequiredViewAsType(source, R.id.ll_shake_phone, "field 'llShakePhone'", AutoLinearLayout.class);
    target.llBtnBalanceLow = Utils.findRequiredViewAsType(source, R.id.all_btn_balance_low, "field 'llBtnBalanceLow'", AutoLinearLayout.class);
    target.tvTipAmountFailContent1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_amount_fail_content_1, "field 'tvTipAmountFailContent1'", TextView.class);
    target.tvTipAmountFailContent2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_amount_fail_content_2, "field 'tvTipAmountFailContent2'", TextView.class);
    target.tvTipAmountFailContent3 = Utils.findRequiredViewAsType(source, R.id.tv_tip_amount_fail_content_3, "field 'tvTipAmountFailContent3'", TextView.class);
    target.btnAmountFail = Utils.findRequiredViewAsType(source, R.id.btn_by_car_account_amount_fail, "field 'btnAmountFail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing the views, so a second unbind
    // call finds null and throws instead of clearing twice.
    BycarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to the views of its layout
    // after unbinding.
    target.ivQRCode = null;
    target.tvTimer = null;
    target.btnAmount = null;
    target.tvBtnRechargeDeposit = null;
    target.tvAmountWarn = null;
    target.llScanQRCode = null;
    target.llTipAmount = null;
    target.llShakePhone = null;
    target.llBtnBalanceLow = null;
    target.tvTipAmountFailContent1 = null;
    target.tvTipAmountFailContent2 = null;
    target.tvTipAmountFailContent3 = null;
    target.btnAmountFail = null;
  }
}
