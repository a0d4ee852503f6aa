/*
 * Attaches a RegisterActivity to its views. The constructor finds each required view by id in the
 * source, stores the inputs and the code button on the activity, and routes both button clicks to
 * the activity's handlers. unbind clears those fields and listeners.
 */
package com.oblaria.card.mvp.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.InputEditView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131755293;

  private View view2131755296;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searching from the decor view means this constructor works only once the activity's content
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, at bind time, instead of later at first use.
    target.ievPhoneNumber = Utils.findRequiredViewAsType(source, R.id.iev_register_phone_number, "field 'ievPhoneNumber'", InputEditView.class);
    target.ievValidateCode = Utils.findRequiredViewAsType(source, R.id.iev_register_validate_code, "field 'ievValidateCode'", InputEditView.class);
    target.ievPwd = Utils.findRequiredViewAsType(source, R.id.iev_register_pwd, "field 'ievPwd'", InputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_validate_code, "field 'btnGetValidateCode' and method 'onGetValidateCodeClick'");
    target.btnGetValidateCode = Utils.castView(view, R.id.btn_get_validate_code, "field 'btnGetValidateCode'", Button.class);
    view2131755293 = view;
    // Each listener captures the final target, which is why unbind must remove them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetValidateCodeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onBtnRegisterClick'");
    view2131755296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRegisterClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guarding on target makes unbind single-use: the first call nulls it, and a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ievPhoneNumber = null;
    target.ievValidateCode = null;
    target.ievPwd = null;
    target.btnGetValidateCode = null;

    view2131755293.setOnClickListener(null);
    view2131755293 = null;
    view2131755296.setOnClickListener(null);
    view2131755296 = null;
  }
}
