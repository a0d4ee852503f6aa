/*
 * Binds the detail screen's views to its fields by id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * accepts any root view. Each lookup is required, so a missing view or a view of the wrong type
 * fails at bind time, with the quoted field name in the message.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.oblaria.card.R;

public class BusRouteDetailActivity_ViewBinding implements Unbinder {
  private BusRouteDetailActivity target;

  public BusRouteDetailActivity_ViewBinding(BusRouteDetailActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusRouteDetailActivity_ViewBinding(BusRouteDetailActivity target, View source) {
    this.target = target;

    target.detail_map = Utils.findRequiredViewAsType(source, R.id.detail_map, "field 'detail_map'", MapView.class);
    target.detail_back = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'detail_back'", ImageView.class);
    target.detail_traffic = Utils.findRequiredViewAsType(source, R.id.detail_traffic, "field 'detail_traffic'", ImageView.class);
    target.detail_info = Utils.findRequiredViewAsType(source, R.id.detail_info, "field 'detail_info'", RelativeLayout.class);
    target.detail_title = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_title'", TextView.class);
    target.detail_time = Utils.findRequiredViewAsType(source, R.id.detail_time, "field 'detail_time'", TextView.class);
    target.detail_walk = Utils.findRequiredViewAsType(source, R.id.detail_walk, "field 'detail_walk'", TextView.class);
    target.detail_station = Utils.findRequiredViewAsType(source, R.id.detail_station, "field 'detail_station'", TextView.class);
    target.detail_list = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'detail_list'", ListView.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of running twice. Afterwards all
    // nine bound fields on the activity are null and must not be used.
    BusRouteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_map = null;
    target.detail_back = null;
    target.detail_traffic = null;
    target.detail_info = null;
    target.detail_title = null;
    target.detail_time = null;
    target.detail_walk = null;
    target.detail_station = null;
    target.detail_list = null;
  }
}
