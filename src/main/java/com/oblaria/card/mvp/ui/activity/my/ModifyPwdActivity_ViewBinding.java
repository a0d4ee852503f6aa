/*
 * Binds the three password EditText fields of ModifyPwdActivity for ButterKnife and clears them on
 * unbind.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Uses the window's decor view as the search root for the one-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target, View source) {
    this.target = target;

    // Each of the three lookups throws if its id is missing from source or the view is not an
    // EditText, so the layout must contain all three.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_new_pwd, "field 'etNewPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // Calling unbind twice throws here, because target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etConfirmPwd = null;
    target.etNewPwd = null;
  }
}
