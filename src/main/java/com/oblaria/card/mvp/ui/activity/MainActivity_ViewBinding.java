/*
 * Connects MainActivity's bound fields and click handler to its views. The constructor looks up
 * six views by id and casts them into the activity's fields. It then gives each of the three menu
 * containers a debouncing click listener that forwards to onMenuSelect. unbind() reverses all of
 * this and may run only once, because it clears target and throws if called again.
 */
package com.oblaria.card.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131755260;

  private View view2131755263;

  private View view2131755264;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error when the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.ivMenuHome = Utils.findRequiredViewAsType(source, R.id.iv_menu_home, "field 'ivMenuHome'", ImageView.class);
    target.tvMenuHome = Utils.findRequiredViewAsType(source, R.id.tv_menu_home, "field 'tvMenuHome'", TextView.class);
    target.ivMenuMy = Utils.findRequiredViewAsType(source, R.id.iv_menu_my, "field 'ivMenuMy'", ImageView.class);
    target.tvMenuMy = Utils.findRequiredViewAsType(source, R.id.tv_menu_my, "field 'tvMenuMy'", TextView.class);
    target.rlActMain = Utils.findRequiredViewAsType(source, R.id.rl_act_main, "field 'rlActMain'", RelativeLayout.class);
    target.vpHomeContent = Utils.findRequiredViewAsType(source, R.id.vp_home_content, "field 'vpHomeContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_home, "method 'onMenuSelect'");
    // The clickable views are kept so that unbind can remove their listeners later.
    view2131755260 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still pending.
    // This stops rapid taps on several menu areas from all reaching onMenuSelect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_by_car, "method 'onMenuSelect'");
    view2131755263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_my, "method 'onMenuSelect'");
    view2131755264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSelect(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuHome = null;
    target.tvMenuHome = null;
    target.ivMenuMy = null;
    target.tvMenuMy = null;
    target.rlActMain = null;
    target.vpHomeContent = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
    view2131755260.setOnClickListener(null);
    view2131755260 = null;
    view2131755263.setOnClickListener(null);
    view2131755263 = null;
    view2131755264.setOnClickListener(null);
    view2131755264 = null;
  }
}
