/*
 * Connects BusStationActivity's view fields to their layout views and releases them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument one
 * searches any given root, looks up each id and casts the view to the field's type. unbind nulls
 * the same fields and the stored target; a second call throws IllegalStateException, so it may run
 * only once per binding.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class BusStationActivity_ViewBinding implements Unbinder {
  private BusStationActivity target;

  @UiThread
  public BusStationActivity_ViewBinding(BusStationActivity target) {
    // Uses the whole window as the search root, so every bound id must be present in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusStationActivity_ViewBinding(BusStationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is absent or its view
    // has another type, so layout edits must keep these ids and classes matching the fields.
    target.activity_station_rv = Utils.findRequiredViewAsType(source, R.id.activity_station_rv, "field 'activity_station_rv'", RecyclerView.class);
    target.activity_station_switch = Utils.findRequiredViewAsType(source, R.id.activity_station_switch, "field 'activity_station_switch'", ImageView.class);
    target.activity_station_start_tv = Utils.findRequiredViewAsType(source, R.id.activity_station_start_tv, "field 'activity_station_start_tv'", TextView.class);
    target.activity_station_end_tv = Utils.findRequiredViewAsType(source, R.id.activity_station_end_tv, "field 'activity_station_end_tv'", TextView.class);
    target.activity_station_start_time = Utils.findRequiredViewAsType(source, R.id.activity_station_start_time, "field 'activity_station_start_time'", TextView.class);
    target.activity_station_end_time = Utils.findRequiredViewAsType(source, R.id.activity_station_end_time, "field 'activity_station_end_time'", TextView.class);
    target.activity_station_ad = Utils.findRequiredViewAsType(source, R.id.activity_station_ad, "field 'activity_station_ad'", RelativeLayout.class);
    target.activity_station_clear = Utils.findRequiredViewAsType(source, R.id.activity_station_clear, "field 'activity_station_clear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusStationActivity target = this.target;
    // Clearing target before the fields is what lets a repeated unbind be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_station_rv = null;
    target.activity_station_switch = null;
    target.activity_station_start_tv = null;
    target.activity_station_end_tv = null;
    target.activity_station_start_time = null;
    target.activity_station_end_time = null;
    target.activity_station_ad = null;
    target.activity_station_clear = null;
  }
}
