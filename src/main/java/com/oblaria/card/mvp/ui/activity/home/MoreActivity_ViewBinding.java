package com.oblaria.card.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  private View view2131297818;

  private View view2131297817;

  private View view2131297816;

  private View view2131297819;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.more_scan2 is missing from the layout. The same holds for each view bound
    // below.
    view = Utils.findRequiredView(source, R.id.more_scan2, "method 'clickScan'");
    view2131297818 = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_NFC, "method 'clickNFC'");
    view2131297817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNFC(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_Face, "method 'clickFace'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_service, "method 'clickService'");
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickService(p0);
      }
    });
  }

  /**
   * A second call throws. Clearing the listeners stops the views from holding the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
  }
}
