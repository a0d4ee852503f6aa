/*
 * Attaches SettingActivity's click handlers. The modify-password and change-phone rows both go to
 * onSettingFuncClick, and the logout button goes to onLoginOutClick. The one-argument constructor
 * searches the window's decor view, so the ids may sit anywhere in the activity's content. unbind
 * detaches all three listeners and may run only once.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llSettingFuncModifyPwdView;
  private View llSettingFuncChangePhoneNumberView;
  private View btnSettingLoginOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the method name in its message if the id is absent, so the layout
    // must contain all three views.
    view = Utils.findRequiredView(source, R.id.ll_setting_func_modify_pwd, "method 'onSettingFuncClick'");
    llSettingFuncModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingFuncClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_func_change_phone_number, "method 'onSettingFuncClick'");
    llSettingFuncChangePhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingFuncClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_login_out, "method 'onLoginOutClick'");
    btnSettingLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginOutClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llSettingFuncModifyPwdView.setOnClickListener(null);
    llSettingFuncModifyPwdView = null;
    llSettingFuncChangePhoneNumberView.setOnClickListener(null);
    llSettingFuncChangePhoneNumberView = null;
    btnSettingLoginOutView.setOnClickListener(null);
    btnSettingLoginOutView = null;
  }
}
