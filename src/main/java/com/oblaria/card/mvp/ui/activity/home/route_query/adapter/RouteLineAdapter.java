/*
 * Lists the candidate bus paths of one route search result, one row per path. Each row has a
 * title, travel time, walking distance and stop count, and a row hides each of the last three when
 * it is zero. Tapping a row opens BusRouteDetailActivity with the chosen path, the whole result
 * and the start and end names. Those names stay null until setName is called.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusRouteDetailActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.AMapUtil;

import java.util.List;

/**
 * 路线规划的线路显示Adapter
 */
public class RouteLineAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<BusPath> paths;

    public RouteLineAdapter(BusRouteResult result, Context context) {
        // Keeps the whole result so the detail screen gets it alongside the chosen path. getPaths
        // may be null, which getCount treats as an empty list.
        this.result=result;
        this.context=context;
        paths = result.getPaths();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public BusPath getItem(int i) {
        // A position out of range gives null rather than throwing.
        return i >= 0 && i < getCount() ? paths.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final BusPath busPath;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_route_line, null);
            holder.item_route_line_title = (TextView) view.findViewById(R.id.item_route_line_title);
            holder.item_route_line_time = (TextView) view.findViewById(R.id.item_route_line_time);
            holder.item_route_line_walk = (TextView) view.findViewById(R.id.item_route_line_walk);
            holder.item_route_line_station = (TextView) view.findViewById(R.id.item_route_line_station);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // busPath is final, so the click listener below sends the path of this row.
        busPath=getItem(i);
        holder.item_route_line_title.setText(AMapUtil.getBusPathTitle(busPath));

        // The time line is hidden when the duration is 0 or less; otherwise getFriendlyTime
        // formats it.
        long duration = busPath.getDuration();
        if (duration > 0) {
            holder.item_route_line_time.setVisibility(View.VISIBLE);
            holder.item_route_line_time.setText(AMapUtil.getFriendlyTime(duration));
        } else {
            holder.item_route_line_time.setVisibility(View.GONE);
        }

        float distance = busPath.getWalkDistance();
        if (distance > 0) {
            holder.item_route_line_walk.setVisibility(View.VISIBLE);
            // The distance is truncated before formatting, e.g. 350.8 becomes 350.
            holder.item_route_line_walk.setText(AMapUtil.getFriendlyLength((int) distance));
        } else {
            holder.item_route_line_walk.setVisibility(View.GONE);
        }

        int stationCount = AMapUtil.getBusPathStations(busPath);
        if (stationCount > 0) {
            holder.item_route_line_station.setVisibility(View.VISIBLE);
            // Shows the count with the 站 suffix, e.g. 12 stops shows as 12站.
            holder.item_route_line_station.setText(stationCount+"站");
        } else {
            holder.item_route_line_station.setVisibility(View.GONE);
        }

        // Replaced on every bind so a recycled row opens the path it currently shows. startName
        // and endName are read when the row is tapped, not when it is bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击进入公交路线详情界面
                Intent intent = new Intent(context, BusRouteDetailActivity.class);
                intent.putExtra("path", busPath);
                intent.putExtra("result", result);
                intent.putExtra("startName", startName);
                intent.putExtra("endName", endName);
                context.startActivity(intent);
            }
        });
        return view;
    }

    private class ViewHolder {
        private TextView item_route_line_title;
        private TextView item_route_line_time;
        private TextView item_route_line_walk;
        private TextView item_route_line_station;
    }

    private Context context;
    private BusRouteResult result;
    private String startName;
    private String endName;

    /**
     * Stores the names that the row click listener sends. Call it before rows can be tapped, or
     * the detail screen gets null names.
     */
    public void setName(String startName,String endName){
        this.startName=startName;
        this.endName=endName;
    }
}
