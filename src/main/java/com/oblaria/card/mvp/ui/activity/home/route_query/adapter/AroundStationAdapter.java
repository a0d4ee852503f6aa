/*
 * Feeds an expandable list of nearby stations. Each group row is one station with its name,
 * distance and an arrow, and each child row is one bus line at that station with up to two
 * approaching vehicles. For a child, getChildView picks a vehicle from the line's GPS list by its
 * state and by its site id relative to the station's index. It then estimates stops, minutes and
 * straight-line metres to that vehicle and shifts the vehicle name along a track in proportion to
 * the minutes. Vehicle names come from the shared XmlParser.busMap, and updateDatas swaps the
 * station list and redraws.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.core.LatLonPoint;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.AroundStation;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusGpsRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.XmlParser;
import com.oblaria.card.util.MoneyUtil;
import com.jess.arms.utils.UiUtils;

import java.util.List;

public class AroundStationAdapter extends BaseExpandableListAdapter{

    private List<AroundStation> stations;
    private Activity activity;

    private LayoutInflater inflater;

    /**
     * The track offset grows linearly with minutes and is capped: offset = min*maxDp/maxTime dp.
     * So 10 minutes gives 10*80/20 = 40 dp, and 20 minutes or more gives 80 dp.
     */
    private int maxDp = 80;
    private int maxTime = 20;

    public AroundStationAdapter(List<AroundStation> stations,Activity activity) {
        this.stations = stations;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getGroupCount() {
        return stations.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's children are its GpsInfos, one per bus line, so a station with an empty list
        // expands to nothing.
        return this.getGroup(groupPosition).getGpsInfos().size();
    }

    @Override
    public AroundStation getGroup(int groupPosition) {
        return stations.get(groupPosition);
    }

    @Override
    public AroundStation.GpsInfo getChild(int groupPosition, int childPosition) {
        return this.getGroup(groupPosition).getGpsInfos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so ids do not follow an item when the
        // list is replaced.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows carry their holder in the view tag, so lookups by id happen only when a
        // row is first inflated.
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.item_around_station, null);
            holder.item_around_station_name = (TextView) convertView.findViewById(R.id.item_around_station_name);
            holder.item_around_station_distance = (TextView) convertView.findViewById(R.id.item_around_station_distance);
            holder.item_around_station_arrow = (ImageView) convertView.findViewById(R.id.item_around_station_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        AroundStation station = this.getGroup(groupPosition);
        holder.item_around_station_name.setText(station.getTitle() == null ? "" : station.getTitle());
        holder.item_around_station_distance.setText(activity.getString(R.string.distance, station.getDistance()));
        // The arrow turns to 90 degrees when expanded and back to 0 when collapsed, over 100 ms.
        // Recycled rows animate from whatever angle they had.
        if (isExpanded) {
            holder.item_around_station_arrow.animate().setDuration(100).rotation(90);
        } else {
            holder.item_around_station_arrow.animate().setDuration(100).rotation(0);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_around_station_line, null);
            holder.item_around_station_line_name = (TextView) convertView.findViewById(R.id.item_around_station_line_name);
            holder.item_around_station_line_info = (TextView) convertView.findViewById(R.id.item_around_station_line_info);
            holder.item_around_station_line_bus1 = (ImageView) convertView.findViewById(R.id.item_around_station_line_bus1);
            holder.item_around_station_line_bus2 = (ImageView) convertView.findViewById(R.id.item_around_station_line_bus2);
            holder.item_around_station_line_time1 = (TextView) convertView.findViewById(R.id.item_around_station_line_time1);
            holder.item_around_station_line_time2 = (TextView) convertView.findViewById(R.id.item_around_station_line_time2);
            holder.item_around_station_line_name1 = (TextView) convertView.findViewById(R.id.item_around_station_line_name1);
            holder.item_around_station_line_name2 = (TextView) convertView.findViewById(R.id.item_around_station_line_name2);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        AroundStation.GpsInfo gpsInfo = this.getChild(groupPosition, childPosition);
        BusLineItem item = gpsInfo.getBusLineItem();
        holder.item_around_station_line_name.setText(item.getBusLineName());

        //查找距离当前站点最近的车辆
        List<BusGpsRep.DataBean.CarCoordinatesBean> list = gpsInfo.getList();
        // index stays -1 when the list is null, empty or has no matching vehicle.
        int index = -1;
        int stationIndex = gpsInfo.getStationIndex();
        LatLonPoint stationPoint = gpsInfo.getStationPoint();
        if (list != null && !list.isEmpty()) {
            // The scan runs from the end, so of all matching entries the one with the highest list
            // position wins. A match is state "2" with a site id at or below the station index, or
            // state "0" with a site id at or above it. For example, station index 7 matches a
            // state "2" car at site 3 but not one at site 9. A non-numeric site id makes parseInt
            // throw.
            for (int i = list.size() - 1; i >= 0; i--) {
                BusGpsRep.DataBean.CarCoordinatesBean carCoordinatesBean = list.get(i);
                String direction = carCoordinatesBean.getCarState();
                int bestStationIndex = Integer.parseInt(carCoordinatesBean.getSiteId());
                if ("2".equals(direction) && stationIndex >= bestStationIndex || "0".equals(direction) && stationIndex <= bestStationIndex) {
                    index = i;
                    break;
                }
            }
        }

        // With no vehicle, every vehicle widget is hidden and only the info line remains.
        if(index<0) {
            holder.item_around_station_line_info.setText("暂无车辆");
            holder.item_around_station_line_bus1.setVisibility(View.GONE);
            holder.item_around_station_line_bus2.setVisibility(View.GONE);
            holder.item_around_station_line_time1.setVisibility(View.GONE);
            holder.item_around_station_line_time2.setVisibility(View.GONE);
            holder.item_around_station_line_name1.setVisibility(View.GONE);
            holder.item_around_station_line_name2.setVisibility(View.GONE);
        }else{
            holder.item_around_station_line_bus1.setVisibility(View.VISIBLE);
            holder.item_around_station_line_time1.setVisibility(View.VISIBLE);
            holder.item_around_station_line_name1.setVisibility(View.VISIBLE);

            BusGpsRep.DataBean.CarCoordinatesBean carCoordinatesBean = list.get(index);
            Integer integer = Integer.parseInt(carCoordinatesBean.getSiteId());
            // Counts the stops between the vehicle and the station, then the minutes at 2.5 per
            // stop, truncated. Station 7 and site 3 give 4 stops and 10 minutes.
            int idx = Math.abs(stationIndex-integer);
            int min = (int) (idx*2.5);

            // Straight-line metres from the station point to the vehicle, shown with the stop
            // count and minutes through bus_station_hint.
            int distance = getDistance(stationPoint, carCoordinatesBean);
            String info = activity.getString(R.string.bus_station_hint, idx, distance, min);
            holder.item_around_station_line_info.setText(info);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.item_around_station_line_name1.getLayoutParams();
            params.setMargins(UiUtils.dip2px(activity, min >= maxTime ? maxDp : (min*maxDp/maxTime)), 0, 0, 0);
            holder.item_around_station_line_name1.setLayoutParams(params);
            ((AnimationDrawable) holder.item_around_station_line_bus1.getBackground()).start();

            holder.item_around_station_line_time1.setText(min + "分");
            // Unknown bus ids fall back to the literal 未知.
            String name = XmlParser.busMap.get(carCoordinatesBean.getBusId());
            holder.item_around_station_line_name1.setText(name == null ? "未知" : name);
            // A second vehicle is shown only when a list entry exists before the match. It is
            // taken from list position index-1 without checking its state.
            if(index>0){
                holder.item_around_station_line_bus2.setVisibility(View.VISIBLE);
                holder.item_around_station_line_time2.setVisibility(View.VISIBLE);
                holder.item_around_station_line_name2.setVisibility(View.VISIBLE);

                BusGpsRep.DataBean.CarCoordinatesBean carCoordinatesBean2 = list.get(index - 1);

                // Its gap is counted in stops from the first vehicle, not from the station. So its
                // track offset uses min2 alone, while its displayed time is the running total.
                int idx2 = Math.abs(Integer.parseInt(carCoordinatesBean.getSiteId()) - Integer.parseInt(carCoordinatesBean2.getSiteId()));
                int min2 = (int) (idx2*2.5);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.item_around_station_line_name2.getLayoutParams();
                params2.setMargins(UiUtils.dip2px(activity, min2 >= maxTime ? maxDp : (min2*maxDp/maxTime)), 0, 0, 0);
                holder.item_around_station_line_name2.setLayoutParams(params2);
                ((AnimationDrawable) holder.item_around_station_line_bus2.getBackground()).start();
                // Example: a first car at 10 minutes and a second car 4 stops further give min2 =
                // 10, so time2 shows 20分. A total of 75 minutes instead passes 1.25 to
                // MoneyUtil.moneyToJiao and appends 时.
                min += min2;
                String time;
                if(min>=60) {
                    time = MoneyUtil.moneyToJiao(min*1.0/60) + "时";
                } else {
                    time = min + "分";
                }
                holder.item_around_station_line_time2.setText(time);
                String name2 = XmlParser.busMap.get(carCoordinatesBean2.getBusId());

                holder.item_around_station_line_name2.setText(name2 == null ? "未知" : name2);
            }

        }
        return convertView;
    }

    private class GroupViewHolder {

        TextView item_around_station_name;
        TextView item_around_station_distance;
        ImageView item_around_station_arrow;

    }

    private class ChildViewHolder {

        TextView item_around_station_line_name;
        TextView item_around_station_line_info;
        ImageView item_around_station_line_bus1;
        ImageView item_around_station_line_bus2;
        TextView item_around_station_line_time1;
        TextView item_around_station_line_time2;
        TextView item_around_station_line_name1;
        TextView item_around_station_line_name2;

    }

    /**
     * The new list replaces the old one outright, and notifyDataSetChanged makes the list redraw
     * groups and children from it.
     */
    public void updateDatas(List<AroundStation> stations) {
        this.stations = stations;
        this.notifyDataSetChanged();
    }

    /**
     * Converts the station point and the vehicle's string coordinates into LatLng values and
     * returns AMapUtils.calculateLineDistance truncated to an int. A coordinate string that is not
     * a number makes parseDouble throw.
     */
    private int getDistance(LatLonPoint latLonPoint, BusGpsRep.DataBean.CarCoordinatesBean carCoordinatesBean) {
        return (int) AMapUtils.calculateLineDistance(new LatLng(latLonPoint.getLatitude(),
                        latLonPoint.getLongitude()),
                new LatLng(Double.parseDouble(carCoordinatesBean.getLng()),
                        Double.parseDouble(carCoordinatesBean.getLat())));
    }

}
