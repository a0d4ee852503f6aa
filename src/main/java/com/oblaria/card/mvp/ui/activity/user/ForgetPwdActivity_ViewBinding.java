/*
 * Connects a ForgetPwdActivity to its layout. The constructor looks up each view by id, writes the
 * views into the activity's fields and installs click listeners that call the activity's handlers,
 * and unbind reverses all of it. The two listener views are kept in fields so that unbind can
 * detach them.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131755249;

  private View view2131755252;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.ievPhoneNumber = Utils.findRequiredViewAsType(source, R.id.iev_forget_pwd_phone_number, "field 'ievPhoneNumber'", InputEditView.class);
    target.ievValidateCode = Utils.findRequiredViewAsType(source, R.id.iev_forget_pwd_validate_code, "field 'ievValidateCode'", InputEditView.class);
    target.ievNewPwd = Utils.findRequiredViewAsType(source, R.id.iev_forget_pwd_new_pwd, "field 'ievNewPwd'", InputEditView.class);
    // One lookup serves both the button field and its click handler, and castView then checks that
    // the view really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_get_validate_code, "field 'btnGetValidateCode' and method 'onGetValidateCodeClick'");
    target.btnGetValidateCode = Utils.castView(view, R.id.btn_forget_pwd_get_validate_code, "field 'btnGetValidateCode'", Button.class);
    view2131755249 = view;
    // DebouncingOnClickListener drops a click that follows another before the next frame, so a
    // double tap reaches the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetValidateCodeClick(p0);
      }
    });
    // The submit button is only a click target, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_commit, "method 'onBtnRegisterClick'");
    view2131755252 = view;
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
    ForgetPwdActivity target = this.target;
    // A second call fails here, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ievPhoneNumber = null;
    target.ievValidateCode = null;
    target.ievNewPwd = null;
    target.btnGetValidateCode = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
  }
}
