/*
 * Binds OperationFailActivity's two views from a root view, the window's decor view by default,
 * and wires the repeat button's clicks to onBtnRepeatClick through a debouncing listener. The
 * button view is kept in its own field so unbind can remove that listener after the activity's
 * fields are nulled. unbind works once; a second call throws because target is already null.
 */
package com.oblaria.card.mvp.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class OperationFailActivity_ViewBinding implements Unbinder {
  private OperationFailActivity target;

  private View btnRepeatView;

  @UiThread
  public OperationFailActivity_ViewBinding(OperationFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationFailActivity_ViewBinding(final OperationFailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or has the wrong type, so the failure layout must
    // contain both views.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_operation_fail_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_operation_fail_repeat_qr, "field 'btnRepeat' and method 'onBtnRepeatClick'");
    target.btnRepeat = Utils.castView(view, R.id.btn_operation_fail_repeat_qr, "field 'btnRepeat'", Button.class);
    btnRepeatView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // does not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRepeatClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnRepeat = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    btnRepeatView.setOnClickListener(null);
    btnRepeatView = null;
  }
}
