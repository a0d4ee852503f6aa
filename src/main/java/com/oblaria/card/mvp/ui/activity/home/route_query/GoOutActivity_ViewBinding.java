/*
 * Looks up GoOutActivity's three click areas by id in a root view, by default the window's decor
 * view, and assigns them to its fields. unbind clears the fields and the target, and throws
 * IllegalStateException if called a second time.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class GoOutActivity_ViewBinding implements Unbinder {
  private GoOutActivity target;

  @UiThread
  public GoOutActivity_ViewBinding(GoOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoOutActivity_ViewBinding(GoOutActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the root or its view is not a LinearLayout.
    target.go_out_where = Utils.findRequiredViewAsType(source, R.id.go_out_where, "field 'go_out_where'", LinearLayout.class);
    target.go_out_route = Utils.findRequiredViewAsType(source, R.id.go_out_route, "field 'go_out_route'", LinearLayout.class);
    target.go_out_around = Utils.findRequiredViewAsType(source, R.id.go_out_around, "field 'go_out_around'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_out_where = null;
    target.go_out_route = null;
    target.go_out_around = null;
  }
}
