/*
 * Connects seventeen view fields of BusMapActivity to views in its layout with ButterKnife: one
 * MapView, five LinearLayouts, nine TextViews and two ImageViews. Binding happens once in the
 * constructor, and unbind nulls the same fields so the activity no longer holds the views.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.oblaria.card.R;

public class BusMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterward marks the binding as cleared.
   */
  private BusMapActivity target;

  public BusMapActivity_ViewBinding(BusMapActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusMapActivity_ViewBinding(BusMapActivity target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and class; a missing id or a view of another class
    // makes findRequiredViewAsType throw, with the field name in its message. The maps2d MapView
    // is only assigned here, and no lifecycle call is made on it.
    target.activity_station_map = Utils.findRequiredViewAsType(source, R.id.activity_station_map, "field 'activity_station_map'", MapView.class);
    target.activity_fold_ll = Utils.findRequiredViewAsType(source, R.id.activity_fold_ll, "field 'activity_fold_ll'", LinearLayout.class);
    target.activity_line_name_tv = Utils.findRequiredViewAsType(source, R.id.activity_line_name_tv, "field 'activity_line_name_tv'", TextView.class);
    target.activity_fare_tv = Utils.findRequiredViewAsType(source, R.id.activity_fare_tv, "field 'activity_fare_tv'", TextView.class);
    target.activity_start_tv = Utils.findRequiredViewAsType(source, R.id.activity_start_tv, "field 'activity_start_tv'", TextView.class);
    target.activity_end_tv = Utils.findRequiredViewAsType(source, R.id.activity_end_tv, "field 'activity_end_tv'", TextView.class);
    target.activity_arrive_time_tv = Utils.findRequiredViewAsType(source, R.id.activity_arrive_time_tv, "field 'activity_arrive_time_tv'", TextView.class);
    target.activity_bus_number_tv = Utils.findRequiredViewAsType(source, R.id.activity_bus_number_tv, "field 'activity_bus_number_tv'", TextView.class);
    target.activity_distance_tv = Utils.findRequiredViewAsType(source, R.id.activity_distance_tv, "field 'activity_distance_tv'", TextView.class);
    target.activity_flush_ll = Utils.findRequiredViewAsType(source, R.id.activity_flush_ll, "field 'activity_flush_ll'", LinearLayout.class);
    target.activity_flush_tv = Utils.findRequiredViewAsType(source, R.id.activity_flush_tv, "field 'activity_flush_tv'", TextView.class);
    target.activity_reverse_ll = Utils.findRequiredViewAsType(source, R.id.activity_reverse_ll, "field 'activity_reverse_ll'", LinearLayout.class);
    target.activity_change_ll = Utils.findRequiredViewAsType(source, R.id.activity_change_ll, "field 'activity_change_ll'", LinearLayout.class);
    target.activity_detail_ll = Utils.findRequiredViewAsType(source, R.id.activity_detail_ll, "field 'activity_detail_ll'", LinearLayout.class);
    target.activity_detail_tv = Utils.findRequiredViewAsType(source, R.id.activity_detail_tv, "field 'activity_detail_tv'", TextView.class);
    // Each lookup is independent of the others, so the order of these assignments does not matter.
    target.activity_station_traffice_iv = Utils.findRequiredViewAsType(source, R.id.activity_station_traffice_iv, "field 'activity_station_traffice_iv'", ImageView.class);
    target.activity_station_locate_iv = Utils.findRequiredViewAsType(source, R.id.activity_station_locate_iv, "field 'activity_station_locate_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusMapActivity target = this.target;
    // Guards against a second unbind: the first call clears target, so a later call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; any later use of these
    // fields in the activity sees null.
    target.activity_station_map = null;
    target.activity_fold_ll = null;
    target.activity_line_name_tv = null;
    target.activity_fare_tv = null;
    target.activity_start_tv = null;
    target.activity_end_tv = null;
    target.activity_arrive_time_tv = null;
    target.activity_bus_number_tv = null;
    target.activity_distance_tv = null;
    target.activity_flush_ll = null;
    target.activity_flush_tv = null;
    target.activity_reverse_ll = null;
    target.activity_change_ll = null;
    target.activity_detail_ll = null;
    target.activity_detail_tv = null;
    target.activity_station_traffice_iv = null;
    target.activity_station_locate_iv = null;
  }
}
