package com.oblaria.card.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class ReadCardActivity_ViewBinding implements Unbinder {
  private ReadCardActivity target;

  private View view2131296571;

  private View view2131296573;

  @UiThread
  public ReadCardActivity_ViewBinding(ReadCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadCardActivity_ViewBinding(final ReadCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.CardId = Utils.findRequiredViewAsType(source, R.id.tvCardId, "field 'CardId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'OnClick'");
    view2131296571 = view;
    // Debounced, so a double tap starts only one read.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'OnClick2'");
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick2(p0);
      }
    });
  }

  /**
   * A second call throws. The target is copied locally so its fields can be cleared after
   * this.target is nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReadCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer points at destroyed views.
    target.tvBalance = null;
    target.CardId = null;

    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
  }
}
