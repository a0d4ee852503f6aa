/*
 * Lists the stops of one bus line, marks the stop nearest to the user's stored location, and keeps
 * one row expanded whose panel shows up to two approaching vehicles. The constructor and
 * updateDatas compute the nearest index through getMinDistanceIndex, which also stores minDistance
 * as a side effect of getMinIndex. Selection starts at the stop matching the given station id, or
 * else at the nearest stop. setGpsInfo stores vehicle positions and rebinds every row. Each bind
 * then finds the vehicle entry that applies to that stop and fills the panel. Row clicks move the
 * expansion through changeTheSelected, which tracks the expanded holder directly instead of
 * rebinding.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusStationActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.OtherLineActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusGpsRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.NoticeUtil;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.XmlParser;

import java.util.ArrayList;
import java.util.List;

public class BusStationAdapter extends RecyclerView.Adapter<BusStationAdapter.ViewHolder> {

    /**
     * Stays -1 when the list is empty, so no row is drawn in red.
     */
    private int minIndex = -1;//最近的车站索引
    /**
     * Becomes -1 after updateDatas, so no row is expanded until one is clicked.
     */
    private int selectedIndex = -1;//选择的车站索引
    /**
     * Written only inside getMinIndex; shown truncated to whole metres on the nearest row.
     */
    private float minDistance;//当前车站与所在位置的最小距离（单位：米）
    private List<BusStationItem> busStations;
    private LayoutInflater inflater;

    /**
     * Holder currently showing the expanded panel, so a click can collapse it without a rebind.
     */
    private ViewHolder selectedHolder;
    private BusStationActivity activity;
    private String nothing;
    private String busLineId;
    /**
     * Vehicle positions from the GPS response; null or empty means no bus info is shown.
     */
    private List<BusGpsRep.DataBean.CarCoordinatesBean> datas;

    /**
     * busStations must be non-null, because getMinDistanceIndex iterates it.
     */
    public BusStationAdapter(List<BusStationItem> busStations, BusStationActivity context, String busLineId, String stationId) {
        this.busStations = busStations;
        inflater = LayoutInflater.from(context);
        this.activity = context;
        this.busLineId = busLineId;

        minIndex = getMinDistanceIndex(busStations);
        // An empty id, or one not found among the stops, falls back to the nearest stop.
        if (TextUtils.isEmpty(stationId)) {
            selectedIndex = minIndex;
        } else {
            selectedIndex = getSelectedIndex(stationId);
            if (selectedIndex < 0) {
                selectedIndex = minIndex;
            }
        }
        // Placeholder text used for every bus and distance field that has no data.
        nothing = activity.getString(R.string.nothing);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bus_station_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BusStationItem station = getItem(position);
        if (station == null) {
            return;
        }

        if (position == 0) {
            holder.item_station_index_up.setVisibility(View.GONE);
            holder.item_station_index_down.setVisibility(View.VISIBLE);
            holder.item_station_index.setText("");
            holder.item_station_index.setBackgroundResource(R.mipmap.station_first);
        } else if (position == getItemCount() - 1) {
            holder.item_station_index_up.setVisibility(View.VISIBLE);
            holder.item_station_index_down.setVisibility(View.GONE);
            holder.item_station_index.setText("");
            holder.item_station_index.setBackgroundResource(R.mipmap.station_last);
        } else {
            holder.item_station_index_up.setVisibility(View.VISIBLE);
            holder.item_station_index_down.setVisibility(View.VISIBLE);
            holder.item_station_index.setText(position + 1 + "");
            holder.item_station_index.setBackgroundResource(R.drawable.selector_bus_station);
        }

        String string = station.getBusStationName() == null ? "" : station.getBusStationName();
        holder.item_station_name.setText(string);
        // The nearest row gets red text and a label with the distance cast to int, so 123.8 m
        // shows as 123.
        holder.item_station_name.setTextColor(Color.parseColor(position == minIndex ? "#ff0000" : "#444444"));
        holder.item_station_min.setText(position == minIndex ? activity.getString(R.string.nearest, (int) minDistance) : "");

        // The panel and marker change only when their state differs from the wanted one. A
        // recycled holder that was expanded for another position is collapsed here. The selected
        // row's holder is recorded so a later click can collapse it.
        if (selectedIndex != position) {
            if (holder.item_station_index.isSelected()) {
                holder.item_station_info.setVisibility(View.GONE);
                holder.item_station_index.setSelected(false);
            }
        } else {
            if (!holder.item_station_index.isSelected()) {
                holder.item_station_info.setVisibility(View.VISIBLE);
                holder.item_station_index.setSelected(true);
            }
            selectedHolder = holder;
        }

        // Listeners are set again on every bind and capture the bind-time position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeTheSelected updates the views directly before the index is moved, so no
                // notify call is needed.
                if (selectedIndex != position) {
                    changeTheSelected(holder);
                    selectedIndex = position;
                }
            }
        });

        holder.item_station_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the other-lines screen for this stop, passing the stop id, its name and
                // the current line id.
                Intent intent = new Intent(activity, OtherLineActivity.class);
                intent.putExtra("stationId", station.getBusStationId());
                intent.putExtra("stationName", station.getBusStationName());
                intent.putExtra("busLineId", busLineId);
                activity.startActivityForResult(intent, 0);
            }
        });

        holder.item_station_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the gap stored by the last bind. It is -1 when no bus was found and 0 when
                // a bus is at the stop; both just show a toast. Otherwise the gap times 2.5 is
                // truncated, so a gap of 3 gives 7, the same unit as needTime below.
                int i = holder.minStationGap;
                if (i <= 0) {
                    Toast.makeText(activity, "无需开启提示！", Toast.LENGTH_SHORT).show();
                } else {
                    NoticeUtil.notice((int) (i * 2.5));
                    Toast.makeText(activity, "已开启提示！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LatLonPoint latLonPoint = station.getLatLonPoint();//第position个站点的经纬坐标

        // Reset before the search because the holder may still carry the gap from a previous
        // position.
        holder.minStationGap = -1;//没有车的时候，恢复初始值
        // Stops are numbered from 1 to match the site ids in the GPS data.
        final int currentSiteId = position + 1;
        int busIndex = -1;//当前车的索引
        if (datas != null && datas.size() > 0) {
            // Scans from the end and takes the first entry whose site id is at most this stop's
            // number. With entries sorted by ascending site id, that is the closest bus not yet
            // past the stop. Each site id must parse as an integer.
            for (int j = datas.size() - 1; j >= 0; j--) {
                int nextSiteId = Integer.parseInt(datas.get(j).getSiteId());
                if (currentSiteId >= nextSiteId) {
                    busIndex = j;//当前车的索引
                    break;
                }
            }
        }
        // No qualifying bus: all four fields show the placeholder and the notice button has
        // nothing to count.
        if (busIndex < 0) {
            holder.minStationGap = -1;
            holder.item_station_bus1.setText(nothing);
            holder.item_station_distance1.setText(nothing);
            holder.item_station_bus2.setText(nothing);
            holder.item_station_distance2.setText(nothing);
        } else if (busIndex == 0) {
            BusGpsRep.DataBean.CarCoordinatesBean coordinatesBean = datas.get(busIndex);
            int siteId = Integer.parseInt(coordinatesBean.getSiteId());
            // For example, at stop 5 with the bus at site 3, the gap is 2 and needTime is (int)(2
            // * 2.5) = 5.
            holder.minStationGap = Math.abs(currentSiteId - siteId);//与当前车站点的站点差值
            int needTime = (int) (holder.minStationGap * 2.5);//预估时间（1站2.5分钟）
            int distance = getDistance(latLonPoint, coordinatesBean);//与当前车站点的距离
            String hint = activity.getString(R.string.bus_station_hint, holder.minStationGap, distance, needTime);
            // Maps the vehicle id to a display name; an unknown id shows the placeholder.
            String s = XmlParser.busMap.get(coordinatesBean.getBusId());

            holder.item_station_bus1.setText(s == null ? nothing : s);
            // A gap of 0 replaces the hint with the arrived text.
            holder.item_station_distance1.setText(holder.minStationGap == 0 ? "已到站" : hint);
            holder.item_station_bus2.setText(nothing);
            holder.item_station_distance2.setText(nothing);
        } else {
            BusGpsRep.DataBean.CarCoordinatesBean coordinatesBean = datas.get(busIndex);
            int siteId = Integer.parseInt(coordinatesBean.getSiteId());
            holder.minStationGap = Math.abs(currentSiteId - siteId);//与当前车站点的站点差值
            int needTime = (int) (holder.minStationGap * 2.5);//预估时间（1站2.5分钟）
            int distance = getDistance(latLonPoint, coordinatesBean);//与当前车站点的距离
            String hint1 = activity.getString(R.string.bus_station_hint, holder.minStationGap, distance, needTime);
            String s = XmlParser.busMap.get(coordinatesBean.getBusId());

            holder.item_station_bus1.setText(s == null ? nothing : s);
            holder.item_station_distance1.setText(holder.minStationGap == 0 ? "已到站" : hint1);

            BusGpsRep.DataBean.CarCoordinatesBean coordinatesBean1 = datas.get(busIndex - 1);
            int siteId1 = Integer.parseInt(coordinatesBean1.getSiteId());
            // This second gap is kept local; only the first bus's gap is stored for the notice
            // button.
            int minStationGap1 = Math.abs(currentSiteId - siteId1);//与当前车站点的站点差值
            int distance1 = getDistance(latLonPoint, coordinatesBean1);//与当前车站点的距离
            int time1 = (int) (minStationGap1 * 2.5);//预估时间（1站2.5分钟）
            String hint2 = activity.getString(R.string.bus_station_hint, minStationGap1, distance1, time1);
            String s1 = XmlParser.busMap.get(coordinatesBean1.getBusId());

            holder.item_station_bus2.setText(s1 == null ? nothing : s1);
            holder.item_station_distance2.setText(minStationGap1 == 0 ? "已到站" : hint2);
        }
    }

    /**
     * Straight-line distance in metres, truncated to int. The vehicle coordinates arrive as
     * strings and must parse as doubles.
     */
    private int getDistance(LatLonPoint latLonPoint, BusGpsRep.DataBean.CarCoordinatesBean coordinatesBean) {
        int distance = (int) AMapUtils.calculateLineDistance(
                new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()),
                new LatLng(Double.parseDouble(coordinatesBean.getLng()), Double.parseDouble(coordinatesBean.getLat())));
        return distance;
    }

    /**
     * Collapses the previously expanded holder and expands the given one; either may be null.
     */
    private void changeTheSelected(ViewHolder holder) {
        if (selectedHolder != null) {
            selectedHolder.item_station_info.setVisibility(View.GONE);
            selectedHolder.item_station_index.setSelected(false);
        }
        if (holder != null) {
            holder.item_station_info.setVisibility(View.VISIBLE);
            holder.item_station_index.setSelected(true);
        }

        selectedHolder = holder;
    }

    /**
     * When nothing is selected, the first stop is returned. It returns null if the list is empty.
     */
    public BusStationItem getSelectedItem() {
        int index = selectedIndex < 0 ? 0 : selectedIndex;
        return getItem(index);
    }

    /**
     * Resets selection and recomputes the nearest stop for the new list; busStations must be
     * non-null. Stored GPS data is kept, and no station id is reapplied.
     */
    public void updateDatas(List<BusStationItem> busStations, String busLineId) {
        selectedIndex = -1;
        selectedHolder = null;
        this.busStations = busStations;
        this.busLineId = busLineId;

        minIndex = getMinDistanceIndex(busStations);
        notifyDataSetChanged();
    }

    public BusStationItem getItem(int index) {
        if (index >= 0 && index < getItemCount()) {
            return busStations.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return busStations == null ? 0 : busStations.size();
    }

    /**
     * 获取距离最近的站点索引
     */
    private int getMinDistanceIndex(List<BusStationItem> busStations) {
        // Reads the location from static fields on LocationPlace, which must be set before this
        // runs.
        LatLng selectedPosition = new LatLng(LocationPlace.latitude, LocationPlace.longitude);

        List<Float> distances = new ArrayList<>();
        for (BusStationItem busStationItem : busStations) {
            LatLonPoint latLonPoint = busStationItem.getLatLonPoint();
            float distance = AMapUtils.calculateLineDistance(selectedPosition, new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
            distances.add(distance);
        }
        return getMinIndex(distances);
    }

    /**
     * Returns -1 for a null or empty list and then leaves minDistance unchanged. The strict
     * comparison keeps the earliest of equal values, so [50, 30, 30] gives index 1 and minDistance
     * 30.
     */
    private int getMinIndex(List<Float> numbers) {
        int index = -1;
        if (numbers != null && numbers.size() > 0) {
            minDistance = numbers.get(0);
            index = 0;
            int size = numbers.size();
            if (size > 1) {
                for (int i = 1; i < numbers.size(); i++) {
                    float number = numbers.get(i);
                    if (minDistance > number) {
                        minDistance = number;
                        index = i;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Returns the first stop whose id equals stationId, or -1 if none matches or the list is
     * empty.
     */
    private int getSelectedIndex(String stationId) {
        int selectIndex = -1;
        if (!TextUtils.isEmpty(stationId) && getItemCount() != 0) {
            for (int i = 0; i < busStations.size(); i++) {
                if (stationId.equals(busStations.get(i).getBusStationId())) {
                    selectIndex = i;
                    break;
                }
            }
        }
        return selectIndex;
    }

    /**
     * Replaces the vehicle list and rebinds every row, so each row's bus fields and gap are
     * recomputed.
     */
    public void setGpsInfo(List<BusGpsRep.DataBean.CarCoordinatesBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        View item_station_index_up;
        TextView item_station_index;
        View item_station_index_down;
        TextView item_station_min;
        TextView item_station_name;
        LinearLayout item_station_info;

        TextView item_station_bus1;
        TextView item_station_distance1;
        TextView item_station_bus2;
        TextView item_station_distance2;

        LinearLayout item_station_change;
        LinearLayout item_station_notice;

        /**
         * Read by the notice button's click handler; set on each bind.
         */
        int minStationGap = -1;//与当前车站的站点差值

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            item_station_index_up = view.findViewById(R.id.item_station_index_up);
            item_station_index = view.findViewById(R.id.item_station_index);
            item_station_index_down = view.findViewById(R.id.item_station_index_down);
            item_station_min = view.findViewById(R.id.item_station_min);
            item_station_name = view.findViewById(R.id.item_station_name);
            item_station_info = view.findViewById(R.id.item_station_info);

            item_station_bus1 = view.findViewById(R.id.item_station_bus1);
            item_station_distance1 = view.findViewById(R.id.item_station_distance1);
            item_station_bus2 = view.findViewById(R.id.item_station_bus2);
            item_station_distance2 = view.findViewById(R.id.item_station_distance2);

            item_station_change = view.findViewById(R.id.item_station_change);
            item_station_notice = view.findViewById(R.id.item_station_notice);
        }
    }
}
