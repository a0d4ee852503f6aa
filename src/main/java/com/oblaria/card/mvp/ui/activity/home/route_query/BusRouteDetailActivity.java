/*
 * Shows the details of one public-transit plan that arrives in the launching Intent: a summary
 * header, a list of its steps and the route drawn on a map. initData reads the extras and leaves
 * at once when no path came in. Otherwise it fills the header and list before starting the MapView
 * and drawing the overlay. The map field stays null on that early exit, so each lifecycle hook
 * forwards to the MapView only when it is set. Bus lines can also be opened in a second screen,
 * straight away for one line or through a pick-one dialog for several.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.BusRouteDetailAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusRouteOverlay;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.AMapUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class BusRouteDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.detail_map)
    MapView detail_map;
    @BindView(R.id.detail_back)
    ImageView detail_back;
    @BindView(R.id.detail_traffic)
    ImageView detail_traffic;
    @BindView(R.id.detail_info)
    RelativeLayout detail_info;
    @BindView(R.id.detail_title)
    TextView detail_title;
    @BindView(R.id.detail_time)
    TextView detail_time;
    @BindView(R.id.detail_walk)
    TextView detail_walk;
    @BindView(R.id.detail_station)
    TextView detail_station;
    @BindView(R.id.detail_list)
    ListView detail_list;

    private AMap aMap;
    private BusRouteResult result;// 公交路线查询结果
    private BusPath busPath;// 公交路径规划方案
    /**
     * Created on the first multi-line dialog and reused after that; its title is set once, while
     * its button and choice list are replaced on every call.
     */
    private AlertDialog.Builder builder;
    /**
     * Row picked in the line dialog. The choice listener writes it and the confirm button reads
     * it. It is reset to 0 before each showing and after each confirm, so it matches the
     * preselected first row.
     */
    private int index;
    private AlertDialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 初始化控件资源
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_route_detail;
    }

    /**
     * 处理业务数据初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The path, the full result and both place names are all expected as extras; the result
        // supplies the start and target points for the overlay.
        busPath = getIntent().getParcelableExtra("path");
        result = getIntent().getParcelableExtra("result");
        String startName = getIntent().getStringExtra("startName");
        String endName = getIntent().getStringExtra("endName");

        // Without a path nothing can be shown, so the screen closes before the MapView is created
        // and aMap stays null.
        if (busPath == null) {
            Toast.makeText(this, getString(R.string.search_fail), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        initRouteInfo();
        initRouteList(startName, endName);

        // The MapView needs onCreate with the saved state before getMap is called and before the
        // overlay is added.
        detail_map.onCreate(savedInstanceState);
        aMap = detail_map.getMap();
        initRouteOverlay();
        detail_back.setOnClickListener(this);
        detail_traffic.setOnClickListener(this);
        detail_info.setOnClickListener(this);
    }

    /**
     *  路线概述
     */
    private void initRouteInfo() {
        detail_title.setText(AMapUtil.getBusPathTitle(busPath));
        long time = busPath.getDuration();
        // Each of the three summary fields is hidden rather than shown as zero when its value is
        // not positive.
        if (time > 0) {
            detail_time.setText(AMapUtil.getFriendlyTime(time));
        } else {
            detail_time.setVisibility(View.GONE);
        }
        float walk = busPath.getWalkDistance();
        if (walk > 0) {
            // The float distance is truncated, so 350.7 is formatted as 350.
            detail_walk.setText(AMapUtil.getFriendlyLength((int) walk));
        } else {
            detail_walk.setVisibility(View.GONE);
        }
        int stationNum = AMapUtil.getBusPathStations(busPath);
        if (stationNum > 0) {
            detail_station.setText(stationNum + "站");
        } else {
            detail_station.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化路线列表
     */
    private void initRouteList(String startName, String endName) {
        BusRouteDetailAdapter adapter = new BusRouteDetailAdapter(this, busPath.getSteps(), startName, endName);
        detail_list.setAdapter(adapter);
    }

    /**
     * 地图上添加overlay
     */
    private void initRouteOverlay() {
        BusRouteOverlay routeOverlay = new BusRouteOverlay(this, aMap, busPath,
                result.getStartPos(), result.getTargetPos());
        // Removal comes before adding, and zoomToSpan runs last, once the route is on the map.
        routeOverlay.removeFromMap();
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_back:
                onBackPressed();
                break;
            case R.id.detail_info://显示或隐藏路线列表
                // isShown also checks the visibility of ancestor views. The slide-in animation
                // plays only when the list is being opened; hiding is instant.
                if (detail_list.isShown()) {
                    detail_list.setVisibility(View.GONE);
                } else {
                    detail_list.setVisibility(View.VISIBLE);
                    detail_list.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom));
                }
                break;
            case R.id.detail_traffic://路况开关
                // The icon's selected state mirrors the traffic layer, and both flip together from
                // the current selection, so the first tap turns traffic on.
                boolean selected = detail_traffic.isSelected();
                detail_traffic.setSelected(!selected);
                aMap.setTrafficEnabled(!selected);
                break;
        }
    }

    /**
     * Shortens a line name by cutting off the part in parentheses. If the text contains 路( the 路
     * is kept, so 3路(A--B) becomes 3路; otherwise everything from the first ( is dropped, so
     * K1(A--B) becomes K1. Null gives an empty string, and a name with no ( comes back unchanged.
     */
    public String getBusName(String busName) {
        if (busName == null) {
            return "";
        }
        if (busName.contains("路(")) {
            busName = busName.substring(0, busName.indexOf("路(") + 1);
        } else if (busName.contains("(")) {
            busName = busName.substring(0, busName.indexOf("("));
        }
        return busName;
    }

    //弹出选线dialog
    public void showBusLineDialog(List<RouteBusLineItem> allLine) {
        if (allLine != null && allLine.size() > 0) {
            int lineSize = allLine.size();
            // A single line opens its stop list directly, with no dialog.
            if (lineSize == 1) {
                Intent intent = new Intent(this, BusRouteViaActivity.class);
                intent.putExtra("via", allLine.get(0));
                startActivity(intent);
            } else {
                // A final copy, so the confirm listener can reach the list.
                final List<RouteBusLineItem> lines = allLine;

                // Labels follow the list order, so the row chosen in the dialog maps straight back
                // to an entry in lines.
                String[] name = new String[lineSize];
                for (int i = 0; i < lineSize; i++) {
                    String busLineName = lines.get(i).getBusLineName();
                    name[i] = getBusName(busLineName);
                }
                if (builder == null) {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle("线路站点查看");
                }
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        dialog.dismiss();
                        Intent intent = new Intent(BusRouteDetailActivity.this, BusRouteViaActivity.class);
                        // Uses the row last tapped, or 0 if the user confirmed without tapping.
                        intent.putExtra("via", lines.get(index));
                        startActivity(intent);
                        index = 0;
                    }
                });
                index = 0;
                builder.setSingleChoiceItems(name, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        index = w;
                    }
                });
                // The new dialog is kept in the field so that back presses and onDestroy can
                // dismiss it.
                dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     *关闭选线弹窗
     */
    private boolean dismissDialog() {
        // Returns true only when a dialog was open and has now been dismissed, which lets
        // onBackPressed consume that press.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open line dialog; only a press with no dialog showing
        // leaves the screen.
        if (!dismissDialog()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // aMap is null when initData exited early. In that case the MapView was never created, so
        // it gets no lifecycle calls.
        if (aMap != null) {
            detail_map.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMap != null) {
            detail_map.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the map is torn down and before the base class runs.
        dismissDialog();
        if (aMap != null) {
            detail_map.onDestroy();
        }
        super.onDestroy();
    }
}
