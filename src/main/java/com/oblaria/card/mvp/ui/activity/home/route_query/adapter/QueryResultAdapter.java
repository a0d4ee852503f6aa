/*
 * Feeds an expandable list in which each group is a line name from an ExpandableItem and each
 * child is one BusLineItem, showing its end stations, first and last bus times and a collect
 * toggle. The collected state is lineIds, a list of line ids that setCollectList fills and that
 * toggle clicks add to or remove from. Every child bind reads lineIds to set the toggle's selected
 * state. A click flips the icon and lineIds at once, then posts a JSON body to the add or delete
 * URL in the background and only logs the server's answer, so nothing is rolled back when the
 * request fails.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.busline.BusLineItem;
import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.QueryResultActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.ExpandableItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.OrientItem;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 公交线路的Adapter
 */
public class QueryResultAdapter extends BaseExpandableListAdapter {

    /**
     * Each entry is one group. The list object is the caller's own, so addDatas and clearDatas
     * change it in place.
     */
    private List<ExpandableItem> list;

    private LayoutInflater inflater;
    /**
     * Formats bus times as 24-hour hours and minutes, e.g. a first bus at 6:05 in the morning
     * shows as 06:05. Both the child rows and the add request body use it.
     */
    private SimpleDateFormat sdf;
    /**
     * Localized placeholder shown when a station or a time is missing.
     */
    private String unknown;

    //当前已收藏的线路id列表
    private List<String> lineIds;

    /**
     * The activity is used only for the inflater and the placeholder string. lineIds starts empty,
     * so every toggle shows unselected until setCollectList runs.
     */
    public QueryResultAdapter(List<ExpandableItem> list, QueryResultActivity activity) {
        this.list = list;
        inflater = LayoutInflater.from(activity);
        sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        unknown = activity.getString(R.string.unknown);
        lineIds = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getItems().size();
    }

    @Override
    public ExpandableItem getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public BusLineItem getChild(int groupPosition, int childPosition) {
        // Casts each child entry to OrientItem and returns its BusLineItem, so a group item of any
        // other type throws ClassCastException here.
        return ((OrientItem) list.get(groupPosition).getItems().get(childPosition)).getItem();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        View view;
        // Only a new row is inflated and gets its views cached in a holder. A recycled row gets
        // its holder back from the view tag.
        if (convertView == null) {
            holder = new GroupHolder();
            view = inflater.inflate(R.layout.item_query_result_group, null);
            holder.item_query_result_group_name = (TextView) view.findViewById(R.id.item_query_result_group_name);
            holder.item_query_result_group_img = (ImageView) view.findViewById(R.id.item_query_result_group_img);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupHolder) view.getTag();
        }

        ExpandableItem line = getGroup(groupPosition);
        // A null group or a null line name shows as an empty title.
        holder.item_query_result_group_name.setText(line == null || line.getLineName() == null ? "" : line.getLineName());
        // The arrow turns to 90 degrees while the group is open and back to 0 when it is closed.
        // It animates over 100 ms each time the row is bound.
        if (isExpanded) {
            holder.item_query_result_group_img.animate().setDuration(100).rotation(90);
        } else {
            holder.item_query_result_group_img.animate().setDuration(100).rotation(0);
        }
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        final View view;
        if (convertView == null) {
            holder = new ChildHolder();
            view = inflater.inflate(R.layout.item_query_result_child, null);
            holder.item_bus_start_tv = (TextView) view.findViewById(R.id.item_bus_start_tv);
            holder.item_bus_end_tv = (TextView) view.findViewById(R.id.item_bus_end_tv);
            holder.item_bus_start_time_tv = (TextView) view.findViewById(R.id.item_bus_start_time_tv);
            holder.item_bus_end_time_tv = (TextView) view.findViewById(R.id.item_bus_end_time_tv);
            holder.item_bus_collect = (ImageView) view.findViewById(R.id.item_bus_collect);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildHolder) view.getTag();
        }

        final BusLineItem item = getChild(groupPosition, childPosition);
        // Final copy of the holder for the click listener, which reads and sets the toggle on this
        // row's view.
        final ChildHolder clickHolder=holder;
        holder.item_bus_start_tv.setText(item.getOriginatingStation() == null ? unknown : item.getOriginatingStation());
        holder.item_bus_end_tv.setText(item.getTerminalStation() == null ? unknown : item.getTerminalStation());
        // A null time shows the placeholder; any other time is formatted as HH:mm.
        holder.item_bus_start_time_tv.setText(item.getFirstBusTime() == null ? unknown : sdf.format(item.getFirstBusTime()));
        holder.item_bus_end_time_tv.setText(item.getLastBusTime() == null ? unknown : sdf.format(item.getLastBusTime()));
        // Recomputed on every bind from lineIds, so a recycled row never keeps the toggle state of
        // the line it showed before.
        holder.item_bus_collect.setSelected(lineIds.contains(item.getBusLineId()));

        // Each bind replaces the listener with one that holds this row's item, so a recycled view
        // acts on the line it currently shows.
        holder.item_bus_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击收藏或取消收藏按钮
                String busLineId = item.getBusLineId();
                // The icon's selected state, not lineIds, decides between delete and add. The icon
                // and lineIds change right after the request is queued, without waiting for the
                // reply.
                if (clickHolder.item_bus_collect.isSelected()) {
                    //取消收藏
                    addOrDeleteCollect(Constants.COLLECT_DELETE_URL, getDeletePara(busLineId));
                    clickHolder.item_bus_collect.setSelected(false);
                    // List.remove(Object) drops only the first equal id.
                    lineIds.remove(busLineId);
                } else {
                    //加入收藏
                    addOrDeleteCollect(Constants.COLLECT_ADD_URL, getAddPara(busLineId, item));
                    clickHolder.item_bus_collect.setSelected(true);
                    lineIds.add(busLineId);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void addDatas(List<ExpandableItem> datas) {
        // Null or empty input is ignored and causes no refresh.
        if (datas != null && datas.size() > 0) {
            list.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the caller's list in place and redraws with no groups.
     */
    public void clearDatas() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the ids already held without clearing them, so repeated calls add up. A null
     * argument throws from addAll.
     */
    public void setCollectList(List<String> lineIds) {
        this.lineIds.addAll(lineIds);
        notifyDataSetChanged();
    }

    /**
     * Posts para as a JSON body to url on OkHttp's background thread. Both callbacks only log, so
     * the change the click already made stays whatever the outcome. A reply counts as success only
     * when its JSON code field is 0. A missing field or a body that is not JSON lands in the
     * catch.
     */
    private void addOrDeleteCollect(String url, String para) {
        Log.e("QueryResult", "collect_url=" + url + ",para=" + para);
        RequestBody body = RequestBody.create(Constants.JSON, para);
        Request request = new Request.Builder().url(url).post(body).build();
        GlobalConfiguration.getUnsafeOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("QueryResult", "操作收藏失败，网络异常，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as a string, which can be done only once per response.
                String result = response.body().string();
                Log.e("QueryResult", "操作收藏返回，" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Log.e("QueryResult", "操作收藏成功");
                    } else {
                        Log.e("QueryResult", "操作收藏失败，错误码=" + code);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("QueryResult", "操作收藏失败，解析异常，" + e.getMessage());
                }
            }
        });
    }

    /**
     * Builds the add body by joining strings: the logged-in user's id, the line id and name, both
     * end stations, and the HH:mm first and last times. A null station or name is written as the
     * text null. A null time is written as 0, giving "startTime":"0".
     */
    private String getAddPara(String lineId, BusLineItem item) {
        return "{" +
                "\"userId\":\"" + BusApp.getInstance().getLoginInfo().getUserID() + "\"," +
                "\"lineId\":\"" + lineId + "\"," +
                "\"lineName\":\"" + item.getBusLineName() + "\"," +
                "\"startStation\":\"" + item.getOriginatingStation() + "\"," +
                "\"endStation\":\"" + item.getTerminalStation() + "\"," +
                "\"startTime\":\"" + (item.getFirstBusTime() == null ? 0 : sdf.format(item.getFirstBusTime())) + "\"," +
                "\"endTime\":\"" + (item.getLastBusTime() == null ? 0 : sdf.format(item.getLastBusTime())) + "\"" +
                "}";
    }

    /**
     * The delete body carries only the line id.
     */
    private String getDeletePara(String lineId) {
        //{"lineId":"24qrw3r2wr32"}
        return "{" +
                "\"lineId\":\"" + lineId + "\"" +
                "}";
    }

    private class GroupHolder {
        TextView item_query_result_group_name;
        ImageView item_query_result_group_img;
    }

    /**
     * Caches the child row's four text views and the collect toggle, so a rebind skips
     * findViewById.
     */
    private class ChildHolder {
        TextView item_bus_start_tv;
        TextView item_bus_end_tv;
        TextView item_bus_start_time_tv;
        TextView item_bus_end_time_tv;
        ImageView item_bus_collect;
    }
}
