/*
 * Looks up the activity's content container by id under a root view and clears it again on unbind;
 * each instance binds once and unbinds once.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class BybusRecordActivity_ViewBinding implements Unbinder {
  private BybusRecordActivity target;

  @UiThread
  public BybusRecordActivity_ViewBinding(BybusRecordActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BybusRecordActivity_ViewBinding(BybusRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found is not a FrameLayout.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_by_bus_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BybusRecordActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
  }
}
