/*
 * Binds the two input fields and the submit button of AddBusCardActivity from a view tree, and
 * undoes that binding. The constructor writes the EditText references straight into the activity's
 * package-visible fields and forwards debounced submit clicks to onAddCardClick. unbind may run
 * only once; it nulls those fields and removes the listener.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class AddBusCardActivity_ViewBinding implements Unbinder {
  private AddBusCardActivity target;

  private View viewAddBusCommit;

  @UiThread
  public AddBusCardActivity_ViewBinding(AddBusCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBusCardActivity_ViewBinding(final AddBusCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view found is not an EditText.
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_add_card_id, "field 'etCardId'", EditText.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_add_card_name, "field 'etCardName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bus_commit, "method 'onAddCardClick'");
    viewAddBusCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets unbind clear the activity's fields after the binding's own reference has
    // been nulled.
    AddBusCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardId = null;
    target.etCardName = null;

    viewAddBusCommit.setOnClickListener(null);
    viewAddBusCommit = null;
  }
}
