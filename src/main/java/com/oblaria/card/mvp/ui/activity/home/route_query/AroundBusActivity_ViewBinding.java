/*
 * Binds AroundBusActivity's station list and empty-state text fields to views in its layout with
 * ButterKnife, and unbind clears both fields. Each view must exist under the given id with the
 * stated type, or binding throws.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class AroundBusActivity_ViewBinding implements Unbinder {
  private AroundBusActivity target;

  public AroundBusActivity_ViewBinding(AroundBusActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AroundBusActivity_ViewBinding(AroundBusActivity target, View source) {
    this.target = target;

    target.around_station_list = Utils.findRequiredViewAsType(source, R.id.around_station_list, "field 'around_station_list'", ExpandableListView.class);
    target.around_station_empty = Utils.findRequiredViewAsType(source, R.id.around_station_empty, "field 'around_station_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    AroundBusActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.around_station_list = null;
    target.around_station_empty = null;
  }
}
