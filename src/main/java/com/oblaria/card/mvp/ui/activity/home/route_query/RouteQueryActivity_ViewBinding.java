/*
 * Butter Knife binding for RouteQueryActivity: assigns its three @BindView fields from views found
 * by ID and nulls them again on unbind.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class RouteQueryActivity_ViewBinding implements Unbinder {
  private RouteQueryActivity target;

  public RouteQueryActivity_ViewBinding(RouteQueryActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RouteQueryActivity_ViewBinding(RouteQueryActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the ID is missing or the view has a
    // different type.
    target.activity_search = Utils.findRequiredViewAsType(source, R.id.activity_search, "field 'activity_search'", LinearLayout.class);
    target.activity_history_list = Utils.findRequiredViewAsType(source, R.id.activity_history_list, "field 'activity_history_list'", GridView.class);
    target.activity_clear_tv = Utils.findRequiredViewAsType(source, R.id.activity_clear_tv, "field 'activity_clear_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteQueryActivity target = this.target;
    // Throws on a second unbind, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_search = null;
    target.activity_history_list = null;
    target.activity_clear_tv = null;
  }
}
