/*
 * Binds the two views of CustomerServiceActivity from its layout and clears them again. The
 * constructor looks each view up by id inside the given root and assigns it to the activity's
 * field. unbind nulls those fields and allows only one call.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the activity's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.activity_service_info_rv = Utils.findRequiredViewAsType(source, R.id.activity_service_info_rv, "field 'activity_service_info_rv'", RecyclerView.class);
    target.activity_leave_message_btn = Utils.findRequiredViewAsType(source, R.id.activity_leave_message_btn, "field 'activity_leave_message_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_service_info_rv = null;
    target.activity_leave_message_btn = null;
  }
}
