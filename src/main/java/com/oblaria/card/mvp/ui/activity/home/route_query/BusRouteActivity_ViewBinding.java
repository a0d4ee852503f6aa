/*
 * Binds BusRouteActivity's six view fields, the back and switch images, the start and end edit
 * boxes and the suggestion and result lists, to its layout with ButterKnife, and unbind clears
 * them. Each field is assigned directly, so a field's name and type here match the activity's
 * @BindView field.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class BusRouteActivity_ViewBinding implements Unbinder {
  private BusRouteActivity target;

  public BusRouteActivity_ViewBinding(BusRouteActivity target) {
    // Looks views up under the window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public BusRouteActivity_ViewBinding(BusRouteActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, makes the lookup throw
    // with the field name in its message.
    target.bus_route_back = Utils.findRequiredViewAsType(source, R.id.bus_route_back, "field 'bus_route_back'", ImageView.class);
    target.bus_route_switch = Utils.findRequiredViewAsType(source, R.id.bus_route_switch, "field 'bus_route_switch'", ImageView.class);
    target.bus_route_start_et = Utils.findRequiredViewAsType(source, R.id.bus_route_start_et, "field 'bus_route_start_et'", EditText.class);
    target.bus_route_end_et = Utils.findRequiredViewAsType(source, R.id.bus_route_end_et, "field 'bus_route_end_et'", EditText.class);
    target.bus_route_list = Utils.findRequiredViewAsType(source, R.id.bus_route_list, "field 'bus_route_list'", ListView.class);
    target.bus_route_result = Utils.findRequiredViewAsType(source, R.id.bus_route_result, "field 'bus_route_result'", ListView.class);
  }

  @Override
  public void unbind() {
    BusRouteActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so route or POI callbacks that arrive later
    // find them null.
    target.bus_route_back = null;
    target.bus_route_switch = null;
    target.bus_route_start_et = null;
    target.bus_route_end_et = null;
    target.bus_route_list = null;
    target.bus_route_result = null;
  }
}
