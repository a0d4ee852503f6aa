/*
 * Binds a LoginActivity to its layout by id, fills its two input fields, wires the forgot-password
 * link and the sign-in button to the activity's handlers, and undoes all of this in unbind.
 */
package com.oblaria.card.mvp.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.InputEditView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131755257;

  private View view2131755256;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ievPhoneNumber = Utils.findRequiredViewAsType(source, R.id.iev_login_phone_number, "field 'ievPhoneNumber'", InputEditView.class);
    target.ievPwd = Utils.findRequiredViewAsType(source, R.id.iev_login_pwd, "field 'ievPwd'", InputEditView.class);
    // The link is kept only as a click target, not on the activity. Its handler receives the
    // clicked view cast to TextView by castParam, which throws if the layout supplies another
    // type.
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pwd, "method 'onForgetPwdClick'");
    view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPwdClick(Utils.<TextView>castParam(p0, "doClick", 0, "onForgetPwdClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_sign_in, "method 'onLoginClick'");
    view2131755256 = view;
    // Debouncing ignores a second tap that arrives before the next frame, so a quick double tap
    // triggers only one login call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ievPhoneNumber = null;
    target.ievPwd = null;

    // Clearing each listener releases the activity captured by the anonymous class. target was
    // already nulled above, so a repeat call fails at the check.
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
    view2131755256.setOnClickListener(null);
    view2131755256 = null;
  }
}
