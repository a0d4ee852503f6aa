/*
 * Assigns the four view fields of MapSearchActivity from the layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each id in source and fails if a view is missing or has the wrong type.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.oblaria.card.R;

public class MapSearchActivity_ViewBinding implements Unbinder {
    private MapSearchActivity target;

    public MapSearchActivity_ViewBinding(MapSearchActivity target) {
        // The decor view holds the whole content layout, so every bound id is searched from the
        // root.
        this(target, target.getWindow().getDecorView());
    }

    public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
        this.target = target;

        target.map_search_map = Utils.findRequiredViewAsType(source, R.id.map_search_map, "field 'map_search_map'", MapView.class);
        target.map_search_search = Utils.findRequiredViewAsType(source, R.id.map_search_search, "field 'map_search_search'", TextView.class);
        target.map_search_traffic = Utils.findRequiredViewAsType(source, R.id.map_search_traffic, "field 'map_search_traffic'", ImageView.class);
        target.map_search_location = Utils.findRequiredViewAsType(source, R.id.map_search_location, "field 'map_search_location'", ImageView.class);
    }

    @Override
    public void unbind() {
        MapSearchActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.map_search_map = null;
        target.map_search_search = null;
        target.map_search_traffic = null;
        target.map_search_location = null;
    }
}
