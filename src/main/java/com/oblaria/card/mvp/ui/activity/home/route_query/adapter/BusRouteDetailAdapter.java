/*
 * Turns an AMap bus route's BusSteps into a flat list of rows, one per walk, bus, railway or taxi
 * leg, plus a final row for the destination. getDetailSteps builds that list once in the
 * constructor and gives each row the name of the point where it starts. getView draws each row by
 * its type flag, then overrides the first and last rows with the start and end names passed in.
 * Tapping a bus row asks BusRouteDetailActivity to show its alternative lines.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusRouteDetailActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.RouteStep;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.AMapUtil;

import java.util.ArrayList;
import java.util.List;

public class BusRouteDetailAdapter extends BaseAdapter{

    /**
     * Built once by getDetailSteps. It may be null when the route had no steps, in which case
     * getCount is 0.
     */
    private List<RouteStep> steps;
    private BusRouteDetailActivity activity;
    private LayoutInflater inflater;

    /**
     * Labels for the first and last rows. When they are null, the fixed texts 起点 and 到达终点 are
     * shown instead.
     */
    private String startName;
    private String endName;

    public BusRouteDetailAdapter(BusRouteDetailActivity activity, List<BusStep> steps, String startName, String endName) {
        this.steps = getDetailSteps(steps);
        this.activity = activity;
        this.startName = startName;
        this.endName = endName;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return steps == null ? 0 : steps.size();
    }

    @Override
    public RouteStep getItem(int position) {
        // Positions outside 0..getCount()-1 return null, and getView then leaves the row's views
        // unchanged.
        return  position< 0 || position>= this.getCount() ? null : steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_bus_route_detail, null);
            holder.item_detail_type = (ImageView) convertView.findViewById(R.id.item_detail_type);
            holder.item_detail_station = (ImageView) convertView.findViewById(R.id.item_detail_station);
            holder.item_detail_dian = (ImageView) convertView.findViewById(R.id.item_detail_dian);
            holder.item_detail_station_name = (TextView) convertView.findViewById(R.id.item_detail_station_name);
            holder.item_detail_content = (TextView) convertView.findViewById(R.id.item_detail_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may still hold a bus row's click listener, so it is cleared here and set
        // again only for bus rows.
        convertView.setOnClickListener(null);
        convertView.setClickable(false);
        final RouteStep step = this.getItem(position);
        if (step != null) {
            // The last row is checked before the type flags. This way the terminal marker appended
            // by getDetailSteps, which has no flag, is drawn as the destination.
            if (position == getCount() - 1) {
                holder.item_detail_type.setVisibility(View.GONE);
                holder.item_detail_station.setImageResource(R.mipmap.item_detail_start);
                holder.item_detail_station_name.setText(endName == null ? "到达终点" : endName);
                holder.item_detail_content.setVisibility(View.GONE);
                holder.item_detail_dian.setVisibility(View.GONE);
            } else if (step.isWalk()) {
                holder.item_detail_type.setVisibility(View.VISIBLE);
                holder.item_detail_type.setImageResource(R.mipmap.item_detail_walk);
                holder.item_detail_station.setImageResource(R.mipmap.item_detail_station);
                holder.item_detail_station_name.setText(step.getStartName());
                holder.item_detail_content.setVisibility(View.VISIBLE);
                holder.item_detail_content.setText(activity.getString(R.string.walk,
                        AMapUtil.getFriendlyLength((int) step.getWalk().getDistance())));
                holder.item_detail_dian.setVisibility(View.VISIBLE);
            } else if (step.isBus()) {
                // Only the first of the step's lines is described in the row, with its name passed
                // through activity.getBusName. The whole list goes to showBusLineDialog on tap.
                RouteBusLineItem busLines = step.getLines().get(0);
                holder.item_detail_type.setVisibility(View.VISIBLE);
                holder.item_detail_type.setImageResource(R.mipmap.item_detail_bus);
                holder.item_detail_station.setImageResource(R.mipmap.item_detail_station);
                holder.item_detail_station_name.setText(step.getStartName());
                holder.item_detail_content.setVisibility(View.VISIBLE);
                holder.item_detail_content.setText(activity.getString(R.string.bus, activity.getBusName(busLines.getBusLineName()), busLines.getPassStationNum()));
                holder.item_detail_dian.setVisibility(View.VISIBLE);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.showBusLineDialog(step.getLines());
                    }
                });
            } else if (step.isRailway()) {
                RouteRailwayItem railway = step.getRailway();
                holder.item_detail_type.setVisibility(View.GONE);
                holder.item_detail_station.setImageResource(R.mipmap.item_detail_station);
                holder.item_detail_station_name.setText(step.getStartName());
                holder.item_detail_content.setVisibility(View.VISIBLE);
                // The railway row reuses the bus string with the railway name and the count of via
                // stops, or 0 when there are none.
                holder.item_detail_content.setText(activity.getString(R.string.bus, railway.getName(), railway.getViastops() == null ? 0 : railway.getViastops().size()));
                holder.item_detail_dian.setVisibility(View.VISIBLE);
            } else if (step.isTaxi()) {
                holder.item_detail_type.setVisibility(View.GONE);
                holder.item_detail_station.setImageResource(R.mipmap.item_detail_station);
                holder.item_detail_station_name.setText(step.getStartName());
                holder.item_detail_content.setVisibility(View.VISIBLE);
                holder.item_detail_content.setText(activity.getString(R.string.taxi, AMapUtil.getFriendlyLength((int) step.getTaxi().getDistance())));
                holder.item_detail_dian.setVisibility(View.VISIBLE);
            } else {
                holder.item_detail_type.setVisibility(View.GONE);
                holder.item_detail_station.setImageResource(R.mipmap.item_detail_station);
                holder.item_detail_station_name.setText("");
                holder.item_detail_content.setVisibility(View.VISIBLE);
                holder.item_detail_content.setText("");
                holder.item_detail_dian.setVisibility(View.VISIBLE);
            }
            // Applied after the type branch, so the first row keeps its leg icon and content but
            // shows the start icon and name. With a single row, position 0 is also the last row,
            // so this override replaces the end name with the start name.
            if (position == 0) {
                holder.item_detail_station.setImageResource(R.mipmap.item_detail_start);
                holder.item_detail_station_name.setText(startName == null ? "起点" : startName);
                holder.item_detail_dian.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    private class ViewHolder {

        ImageView item_detail_type;
        ImageView item_detail_station;
        ImageView item_detail_dian;
        TextView item_detail_station_name;
        TextView item_detail_content;

    }

    /**
     * 获取线路
     */
    private List<RouteStep> getDetailSteps(List<BusStep> busSteps) {
        // Each BusStep can add up to four rows, in the fixed order walk, bus, railway, taxi. A
        // non-empty input always ends with a flagless row named 到达终点. Null or empty input returns
        // null, so no rows at all are shown, not even the destination.
        if (busSteps != null && busSteps.size() > 0) {
            List<RouteStep> datas = new ArrayList<>();
            for (BusStep busStep : busSteps) {
                // Walks with zero or negative distance add no row.
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    RouteStep detailStep = new RouteStep(busStep);
                    detailStep.setWalk(true);
                    // A walk starts where the previous row ended: at a bus row's first line's
                    // arrival station, a railway's arrival stop or a taxi's end name. After
                    // another walk the name is empty. A walk that is the first row gets no name
                    // here, since getView replaces it with the start name.
                    if (datas.size() > 0) {
                        RouteStep lastStep = datas.get(datas.size() - 1);
                        String name = "";
                        if (lastStep.isBus()) {
                            name = lastStep.getLines().get(0).getArrivalBusStation().getBusStationName();
                        } else if (lastStep.isRailway()) {
                            name = lastStep.getRailway().getArrivalstop().getName();
                        } else if (lastStep.isTaxi()) {
                            name = lastStep.getTaxi().getmTname();
                        }
                        detailStep.setStartName(name);
                    }
                    datas.add(detailStep);
                }
                if (busStep.getBusLines() != null && busStep.getBusLines().size() > 0) {
                    RouteStep detailStep = new RouteStep(busStep);
                    detailStep.setBus(true);
                    // Ride rows start at their departure point: the first bus line's departure
                    // station, the railway's departure stop or the taxi's start name.
                    detailStep.setStartName(busStep.getBusLines().get(0).getDepartureBusStation().getBusStationName());
                    datas.add(detailStep);
                }
                if (busStep.getRailway() != null) {
                    RouteStep detailStep = new RouteStep(busStep);
                    detailStep.setRailway(true);
                    detailStep.setStartName(busStep.getRailway().getDeparturestop().getName());
                    datas.add(detailStep);
                }
                if (busStep.getTaxi() != null) {
                    RouteStep detailStep = new RouteStep(busStep);
                    detailStep.setTaxi(true);
                    detailStep.setStartName(busStep.getTaxi().getmSname());
                    datas.add(detailStep);
                }
            }
            // The terminal marker has no type flag and a null BusStep. getView recognises it only
            // by its being the last row.
            RouteStep detailStep1 = new RouteStep(null);
            detailStep1.setStartName("到达终点");
            datas.add(detailStep1);
            return datas;
        }
        return null;
    }

}
