/*
 * Supplies the map's marker info window: one layout view is inflated on the first request and
 * reused afterwards, and each request rewrites its single text view with the marker's title.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.oblaria.card.R;

public class CustomAmapInfoAdapter implements AMap.InfoWindowAdapter {

    private Context context;
    /**
     * Created lazily in getInfoWindow and shared by every marker, so its text always reflects the
     * marker asked for last.
     */
    private View infoWindow;

    public CustomAmapInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.amap_info,null);
        }
        setWindowContent(marker,infoWindow);
        return infoWindow;
    }

    /**
     * The whole window is supplied by {@link #getInfoWindow(Marker)}, so no contents view is given here.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void setWindowContent(Marker marker, View infoWindow) {
        String msg = null;
        TextView name_tv = infoWindow.findViewById(R.id.activity_amap_info_tv);
        // A null title is replaced by a fixed text instead of leaving the label empty.
        msg = marker.getTitle() == null ? "未知" : marker.getTitle();
        name_tv.setText(msg);
    }
}
