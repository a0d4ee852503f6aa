/*
 * Binds OperationSuccessActivity's ten views by id from a root view, the window's decor view by
 * default, and clears them again in unbind. No click listeners are attached here, because the
 * activity sets up its toolbar action itself. Every lookup is a required one, so the success
 * layout must contain each id with the matching view type or construction throws.
 */
package com.oblaria.card.mvp.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OperationSuccessActivity_ViewBinding implements Unbinder {
  private OperationSuccessActivity target;

  @UiThread
  public OperationSuccessActivity_ViewBinding(OperationSuccessActivity target) {
    // Looks up views under the window's root view, so the layout must already be set as content
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationSuccessActivity_ViewBinding(OperationSuccessActivity target, View source) {
    this.target = target;

    // Each lookup is independent; the first missing or mistyped id stops binding with an exception
    // naming that field.
    target.tvOperationInfo = Utils.findRequiredViewAsType(source, R.id.tv_operation_info, "field 'tvOperationInfo'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.arll_operation_content_1, "field 'llContent1'", AutoRelativeLayout.class);
    target.llContent2 = Utils.findRequiredViewAsType(source, R.id.arll_operation_content_2, "field 'llContent2'", AutoRelativeLayout.class);
    target.llContent3 = Utils.findRequiredViewAsType(source, R.id.arll_operation_content_3, "field 'llContent3'", AutoRelativeLayout.class);
    target.tvOperationTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_operation_title_1, "field 'tvOperationTitle1'", TextView.class);
    target.tvOperationValue1 = Utils.findRequiredViewAsType(source, R.id.tv_operation_value_1, "field 'tvOperationValue1'", TextView.class);
    target.tvOperationTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_operation_title_2, "field 'tvOperationTitle2'", TextView.class);
    target.tvOperationValue2 = Utils.findRequiredViewAsType(source, R.id.tv_operation_value_2, "field 'tvOperationValue2'", TextView.class);
    target.tvOperationTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_operation_title_3, "field 'tvOperationTitle3'", TextView.class);
    target.tvOperationValue3 = Utils.findRequiredViewAsType(source, R.id.tv_operation_value_3, "field 'tvOperationValue3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationSuccessActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object is still
    // referenced.
    target.tvOperationInfo = null;
    target.llContent1 = null;
    target.llContent2 = null;
    target.llContent3 = null;
    target.tvOperationTitle1 = null;
    target.tvOperationValue1 = null;
    target.tvOperationTitle2 = null;
    target.tvOperationValue2 = null;
    target.tvOperationTitle3 = null;
    target.tvOperationValue3 = null;
  }
}
