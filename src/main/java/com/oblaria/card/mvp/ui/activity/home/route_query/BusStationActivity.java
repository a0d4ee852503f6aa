/*
 * Shows the station list of one bus line direction, lets the user flip to the opposite direction
 * or open a map view, and overlays live vehicle positions polled over HTTP. initData reads the
 * line, its group of directions and a preselected station id from the Intent. It fills the header
 * and RecyclerView through setDatas, then requests GPS once. A Timer started in onResume and
 * stopped in onPause repeats that request every period milliseconds. Each response is filtered to
 * the current direction and renumbered by getRightGps, then handed to the shared adapter on the UI
 * thread. Direction switches and map results replace orientItem and refresh the same adapter.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.BusStationAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusGpsRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.ExpandableItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.OrientItem;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 单条路线站点列表页面（包括行驶方向、车辆运行情况、地图模式）
 *
 */
public class BusStationActivity extends BaseActivity implements View.OnClickListener{
    /**
     * One client is shared by every GPS request from all instances of this screen, so repeated
     * polling reuses its connection pool instead of building a client per call.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    @BindView(R.id.activity_station_rv)
    RecyclerView activity_station_rv;
    @BindView(R.id.activity_station_switch)
    ImageView activity_station_switch;// 切换方向
    @BindView(R.id.activity_station_start_tv)
    TextView activity_station_start_tv;// 单程始发站
    @BindView(R.id.activity_station_end_tv)
    TextView activity_station_end_tv;// 单程终点站
    @BindView(R.id.activity_station_start_time)
    TextView activity_station_start_time;// 首班车时间
    @BindView(R.id.activity_station_end_time)
    TextView activity_station_end_time;// 末班车时间
    @BindView(R.id.activity_station_ad)
    RelativeLayout activity_station_ad;
    @BindView(R.id.activity_station_clear)
    ImageView activity_station_clear;// 去掉广告界面

    /**
     * Built in initData with the Intent's bus name; showBuslineInfo later overwrites its title
     * with the group's line name.
     */
    private ToolBarView titleView;
    /** 切换方向实体类 */
    private OrientItem orientItem;
    /** 子线路集合 */
    private ExpandableItem group;
    /** 传过来的已经选择的站点id */
    private String choosedStationId;
    /** 车辆最新的gps信息 */
    private List<BusGpsRep.DataBean.CarCoordinatesBean> datas;
    /** 每10秒获取一次车辆运行情况 */
    private long period = 10000;
    /**
     * Non-null only while polling is active; startGpsTimer and stopGpsTimer use it as the on/off
     * flag, so calling either twice in a row does nothing the second time.
     */
    private Timer gpsTimer;
    private TimerTask gpsTask;
    /**
     * Created on the first setDatas call and reused afterwards; it stays null when the Intent
     * carried no line item, because setDatas then returns early.
     */
    private BusStationAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_station;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String busName = getIntent().getStringExtra("busName");
        titleView = new ToolBarView(this).setTitle(busName == null ? "" : busName)
                    .toolbarRightTxt(getString(R.string.map), this).back();
        choosedStationId = getIntent().getStringExtra("stationId");
        // group must be read before setDatas runs, because showBuslineInfo and getBusGpsLocation
        // both read its line name.
        group = (ExpandableItem) getIntent().getParcelableExtra("item");
        orientItem = (OrientItem) getIntent().getParcelableExtra("busLineItem");
        setDatas(orientItem);
        activity_station_switch.setOnClickListener(this);
        activity_station_clear.setOnClickListener(this);
        // Fetches positions immediately; the repeating timer started in onResume fires for the
        // first time only after one full period.
        getBusGpsLocation();
    }

    /**
     * Loads one direction into the screen: header text first, then the station list. The line's
     * bus line id is passed to the adapter as goBack together with the stations.
     */
    private void setDatas(OrientItem node) {
        if (node == null) return;
        BusLineItem item = node.getItem();
        String goBack = item.getBusLineId();
        showBuslineInfo(item);
        List<BusStationItem> busStations = item.getBusStations();
        // The first call wires the RecyclerView to a new adapter; later calls, from a direction
        // switch or a map result, keep that adapter and only pass it the new stations through
        // updateDatas.
        if (adapter == null) {
            adapter = new BusStationAdapter(busStations, this, goBack, choosedStationId);
            // 创建线性布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            activity_station_rv.setLayoutManager(layoutManager);
            // 创建Adapter，并指定数据集
            activity_station_rv.setAdapter(adapter);
        }else {
            adapter.updateDatas(busStations, goBack);
        }
    }

    private void showBuslineInfo(BusLineItem busLineItem) {
        if (busLineItem == null) return;
        // First and last departures are shown as 24-hour hours and minutes, for example 18:30; any
        // missing field falls back to the unknown string.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String unknown = getString(R.string.unknown);
        titleView.setTitle(group.getLineName() == null ? unknown : group.getLineName());
        activity_station_start_tv.setText(busLineItem.getOriginatingStation() == null ? unknown :
                busLineItem.getOriginatingStation());
        activity_station_end_tv.setText(busLineItem.getTerminalStation() == null ? unknown :
                busLineItem.getTerminalStation());
        activity_station_start_time.setText(busLineItem.getFirstBusTime() == null ? unknown :
                format.format(busLineItem.getFirstBusTime()));
        activity_station_end_time.setText(busLineItem.getLastBusTime() == null ? unknown :
                format.format(busLineItem.getLastBusTime()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arl_toolbar_right: // 进入地图模式
                // The map screen receives the current direction, its group and the station
                // currently selected in the adapter.
                Intent intent = new Intent(this, BusMapActivity.class);
                intent.putExtra("line", orientItem);
                intent.putExtra("group", group);
                intent.putExtra("station", adapter.getSelectedItem());
                startActivity(intent);
                break;
            case R.id.activity_station_switch: // 切换方向
                // Takes the first direction in the group whose orientation differs from the
                // current one; in a group with only one direction nothing matches and the screen
                // stays unchanged.
                if (group == null || group.getItems() == null) return;
                for (OrientItem node : group.getItems()) {
                    if (node != null && !node.getOrientation().equals(orientItem.getOrientation())) {
                        orientItem = node;
                        setDatas(orientItem);
                        // 停止定时器，重新计时
                        stopGpsTimer();
                        startGpsTimer();
                        // Fetches once by hand so the new direction shows vehicles at once instead
                        // of waiting for the restarted timer's first tick.
                        getBusGpsLocation();
                        break;
                    }
                }
                break;
            case R.id.activity_station_clear: // 清除广告界面
                activity_station_ad.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with RESULT_OK, request code 0 and data is applied; the returned line and
        // group replace the current ones, and positions are fetched again for them.
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            orientItem = (OrientItem) data.getParcelableExtra("line");
            group = (ExpandableItem) data.getParcelableExtra("group");
            setDatas(orientItem);
            getBusGpsLocation();
        }
    }

    /**
     * Builds the GPS URL from the line number and fetches it asynchronously; the callbacks run on
     * an OkHttp worker thread, not the main thread.
     */
    private void getBusGpsLocation() {
        String lineName = group.getLineName();
        if (lineName == null) return;
        // Example: "K12路" is cut at 路 to "K12", and the leading K is dropped below, so "12" is the
        // number passed to the URL builder.
        if (lineName.contains("路")) {
            lineName = lineName.split("路")[0];
        }
        String k = "K";
        String gpsBusNum = lineName.startsWith(k) ? lineName.substring(1) : lineName;
        String gpsUrl =  Constants.getBusGpsUrl(gpsBusNum);
        Log.e("BusStationActivity", "url=" + gpsUrl);
        OkHttpClient client = HTTP_CLIENT;
        Request request = new Request.Builder()
                .url(gpsUrl)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged; while the timer runs, the next tick tries
                // again.
                Log.e("BusStationActivity", "获取公交GPS信息失败，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.e("BusStationActivity", body);
                try {
                    Gson gson = new Gson();
                    BusGpsRep rep = gson.fromJson(body, BusGpsRep.class);
                    if (rep != null) {
                        // Only the first data entry's vehicles are used; an empty data list throws
                        // here and lands in the catch below, leaving the adapter unchanged.
                        datas = rep.getData().get(0).getCarCoordinates();
                        // 此处需要判断站点是正序还是倒序并且剔除掉不同方向的gps信息
                        final List<BusGpsRep.DataBean.CarCoordinatesBean> rightGpsList = getRightGps(datas);

                        // The adapter may only be changed on the main thread, so the filtered list
                        // is posted there.
                        BusStationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null) {
                                    adapter.setGpsInfo(rightGpsList);
                                }
                            }
                        });
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                    Log.e("BusStationActivity", "实时公交信息解析失败，" + e.getMessage());
                }
            }
        });
    }

    /**
     * Keeps only vehicles running in the shown direction and maps their stop numbers onto the list
     * order. 下行 keeps carState "2" as reported; 上行 keeps carState "0" and renumbers it from the
     * other end; any other orientation gives an empty list.
     */
    private List<BusGpsRep.DataBean.CarCoordinatesBean> getRightGps(List<BusGpsRep.DataBean.CarCoordinatesBean> datas) {
        boolean isReverse = false;
        String carState = null;
        String orientation = orientItem.getOrientation();
        if ("下行".equals(orientation)) {
            carState = "2";
        } else if ("上行".equals(orientation)) {
            carState = "0";
            isReverse = true;
        }
        int count = adapter.getItemCount();

        List<BusGpsRep.DataBean.CarCoordinatesBean> rightGpsList = new ArrayList<>();
        if (carState != null && datas != null && datas.size() > 0) {
            for (BusGpsRep.DataBean.CarCoordinatesBean data : datas) {
                if (carState.equals(data.getCarState())) {
                    if (isReverse) {
                        // Example: with 20 items, a vehicle reported at site 3 becomes 20 - 3 + 1
                        // = 18; a reported site above count + 1 would go negative and is clamped
                        // to 0.
                        int site = count - Integer.parseInt(data.getSiteId()) + 1;
                        if (site < 0) site = 0;
                        data.setSiteId(String.valueOf(site));
                    }
                    rightGpsList.add(data);
                }
            }
        }
        // 排序
        Collections.sort(rightGpsList, new Comparator<BusGpsRep.DataBean.CarCoordinatesBean>() {
            @Override
            public int compare(BusGpsRep.DataBean.CarCoordinatesBean o1, BusGpsRep.DataBean.CarCoordinatesBean o2) {
                // Sorts ascending by numeric stop number; a non-numeric siteId throws
                // NumberFormatException, which the catch in the response callback absorbs.
                int siteId1 = Integer.parseInt(o1.getSiteId());
                int siteId2 = Integer.parseInt(o2.getSiteId());
                return siteId1 - siteId2;
            }
        });
        return rightGpsList;
    }

    private void startGpsTimer() {
        if (gpsTimer != null) return; // 已经开启，直接返回
        gpsTimer = new Timer();
        gpsTask = new TimerTask() {
            public void run() {
                getBusGpsLocation();
            }
        };
        // First run after one period (10 s), then every period, on the Timer's own thread; each
        // run only starts the asynchronous request.
        gpsTimer.schedule(gpsTask, period, period);
    }

    private void stopGpsTimer() {
        if (gpsTimer == null) return;
        // A cancelled Timer cannot be scheduled again, so both fields are cleared and
        // startGpsTimer builds a fresh Timer and task.
        gpsTimer.cancel();
        gpsTask.cancel();
        gpsTimer = null;
        gpsTask = null;
    }

    @Override
    protected void onDestroy() {
        stopGpsTimer();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Polling stops whenever the screen leaves the foreground and restarts in onResume, so no
        // requests are made while it is hidden.
        stopGpsTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startGpsTimer();
    }
}
