/*
 * Binds the single pager field of OperationGuideActivity to its layout and releases it again on
 * unbind.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.jude.rollviewpager.RollPagerView;

public class OperationGuideActivity_ViewBinding implements Unbinder {
  private OperationGuideActivity target;

  @UiThread
  public OperationGuideActivity_ViewBinding(OperationGuideActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationGuideActivity_ViewBinding(OperationGuideActivity target, View source) {
    this.target = target;

    // Throws if rpv_operation_guide is missing or is not a RollPagerView.
    target.rpvOpnerationGuide = Utils.findRequiredViewAsType(source, R.id.rpv_operation_guide, "field 'rpvOpnerationGuide'", RollPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationGuideActivity target = this.target;
    // Clearing this.target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpvOpnerationGuide = null;
  }
}
