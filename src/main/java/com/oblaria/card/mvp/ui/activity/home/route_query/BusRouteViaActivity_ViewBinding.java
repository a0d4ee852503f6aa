/*
 * Binds the via screen's four text views and its stop list to the activity's fields by id, and
 * nulls them on unbind. The one-argument constructor searches the activity's decor view. Each
 * lookup is required, so a missing view or a view of the wrong type fails during binding.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class BusRouteViaActivity_ViewBinding implements Unbinder {
  private BusRouteViaActivity target;

  public BusRouteViaActivity_ViewBinding(BusRouteViaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusRouteViaActivity_ViewBinding(BusRouteViaActivity target, View source) {
    this.target = target;

    target.activity_via_start_tv = Utils.findRequiredViewAsType(source, R.id.activity_via_start_tv, "field 'activity_via_start_tv'", TextView.class);
    target.activity_via_end_tv = Utils.findRequiredViewAsType(source, R.id.activity_via_end_tv, "field 'activity_via_end_tv'", TextView.class);
    target.activity_via_start_time = Utils.findRequiredViewAsType(source, R.id.activity_via_start_time, "field 'activity_via_start_time'", TextView.class);
    target.activity_via_end_time = Utils.findRequiredViewAsType(source, R.id.activity_via_end_time, "field 'activity_via_end_time'", TextView.class);
    target.activity_via_rv = Utils.findRequiredViewAsType(source, R.id.activity_via_rv, "field 'activity_via_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException. After
    // a successful call, the five view fields are null.
    BusRouteViaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_via_start_tv = null;
    target.activity_via_end_tv = null;
    target.activity_via_start_time = null;
    target.activity_via_end_time = null;
    target.activity_via_rv = null;
  }
}
