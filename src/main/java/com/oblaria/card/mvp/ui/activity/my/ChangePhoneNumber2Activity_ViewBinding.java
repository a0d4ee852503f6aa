/*
 * Binds ChangePhoneNumber2Activity's new-number field, verification-code field, and get-code
 * label. It also routes clicks on the label to onGetValidateCodeClick through a debouncing
 * listener. unbind clears all three fields and detaches that listener.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class ChangePhoneNumber2Activity_ViewBinding implements Unbinder {
  private ChangePhoneNumber2Activity target;

  /**
   * Keeps the clicked label separately, so unbind can remove its listener even after the
   * activity's own field has been set to null.
   */
  private View view2131755236;

  @UiThread
  public ChangePhoneNumber2Activity_ViewBinding(ChangePhoneNumber2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumber2Activity_ViewBinding(final ChangePhoneNumber2Activity target,
      View source) {
    this.target = target;

    View view;
    target.etNewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_cgnum2_new_phnumber, "field 'etNewPhoneNumber'", EditText.class);
    // One lookup serves both the field and the click method. The description names both, so a
    // missing view reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_cgnum2_get_validate_code, "field 'tvGetValidateCode' and method 'onGetValidateCodeClick'");
    target.tvGetValidateCode = Utils.castView(view, R.id.tv_cgnum2_get_validate_code, "field 'tvGetValidateCode'", TextView.class);
    view2131755236 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // sends one code request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetValidateCodeClick(p0);
      }
    });
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_cgnum2_validate_code, "field 'etValidateCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumber2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPhoneNumber = null;
    target.tvGetValidateCode = null;
    target.etValidateCode = null;

    // Removing the listener keeps later taps from calling into an activity whose bindings are
    // cleared.
    view2131755236.setOnClickListener(null);
    view2131755236 = null;
  }
}
