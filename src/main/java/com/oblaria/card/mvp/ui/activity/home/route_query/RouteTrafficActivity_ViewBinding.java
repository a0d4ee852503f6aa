/*
 * Binds the four views of RouteTrafficActivity by id and clears them again. Construction looks up
 * each view in the given root, failing if one is missing or of the wrong type, and stores it in
 * the activity's field. unbind nulls the fields and may run only once.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.oblaria.card.R;

public class RouteTrafficActivity_ViewBinding implements Unbinder{

    private RouteTrafficActivity target;

    public RouteTrafficActivity_ViewBinding(RouteTrafficActivity target) {
        // With no root given, the activity window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RouteTrafficActivity_ViewBinding(RouteTrafficActivity target, View source) {
        this.target = target;

        target.route_detail_map = Utils.findRequiredViewAsType(source, R.id.route_detail_map, "field 'route_detail_map'", MapView.class);
        target.route_detail_back = Utils.findRequiredViewAsType(source, R.id.route_detail_back, "field 'route_detail_back'", ImageView.class);
        target.route_detail_location = Utils.findRequiredViewAsType(source, R.id.route_detail_location, "field 'route_detail_location'", ImageView.class);
        target.route_detail_traffic = Utils.findRequiredViewAsType(source, R.id.route_detail_traffic, "field 'route_detail_traffic'", ImageView.class);
    }

    @Override
    public void unbind() {
        RouteTrafficActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.route_detail_map = null;
        target.route_detail_back = null;
        target.route_detail_location = null;
        target.route_detail_traffic = null;
    }
}
