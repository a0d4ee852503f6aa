/*
 * Shows the stops of one bus line handed over from the route detail screen. initData reads the
 * line from the via extra and fills the header from it at once. It then starts an asynchronous
 * search by the line's id in the current city while a loading dialog is shown. When the search
 * answers, onBusLineSearched hides the dialog, may replace the start and end names with the line's
 * terminal stations, and fills the list with the line's stops next to the stops this route passes.
 * An empty line id ends the screen with a toast instead of searching.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.BusRouteViaAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 *
 * 路线经过
 *
 */

public class BusRouteViaActivity extends BaseActivity implements BusLineSearch.OnBusLineSearchListener {

    @BindView(R.id.activity_via_start_tv)
    TextView activity_via_start_tv;
    @BindView(R.id.activity_via_end_tv)
    TextView activity_via_end_tv;
    @BindView(R.id.activity_via_start_time)
    TextView activity_via_start_time;
    @BindView(R.id.activity_via_end_time)
    TextView activity_via_end_time;
    @BindView(R.id.activity_via_rv)
    RecyclerView activity_via_rv;

    private RouteBusLineItem lineItem;
    /**
     * The route's passing stops with the departure stop added in front and the arrival stop at the
     * end. This list goes to the list adapter together with the searched line's stops.
     */
    private List<BusStationItem> passStations;//之前公交页面获取的途经站点
    /**
     * Used both as the search key and as the value that each returned line is matched against.
     */
    private String lineId;

    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 初始化控件资源
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_route_via;
    }

    /**
     * 处理业务数据初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolBarView toolBarView = new ToolBarView(this);
        toolBarView.setTitle("线路详情").back();
        lineItem = getIntent().getParcelableExtra("via");
        lineId = lineItem.getBusLineId();

        showBusLineInfo();
        // The header is filled before the search so that it has content while the query runs.
        searchBusLineById();
    }

    /**
     *   公交详情
     */
    private void showBusLineInfo() {
        if (lineItem == null) {
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String lineName = lineItem.getBusLineName();
        if (!TextUtils.isEmpty(lineName) && lineName.contains("--")) {
            // For a name such as 12路(Alpha--Beta), sp[0] is 12路(Alpha and the text after its last
            // ( gives Alpha. sp[1] is Beta) with its last character dropped, giving Beta.
            String[] sp = lineName.split("--");
            String start = sp[0].substring(sp[0].lastIndexOf("(") + 1);
            String end = sp[1].substring(0, sp[1].length() > 0 ? sp[1].length() - 1 : 0);
            activity_via_start_tv.setText(start);
            activity_via_end_tv.setText(end);
        }
        // Times are shown as HH:mm in the device locale; a missing time leaves the field empty.
        activity_via_start_time.setText(lineItem.getFirstBusTime() == null ? "" : sdf.format(lineItem.getFirstBusTime()));
        activity_via_end_time.setText(lineItem.getLastBusTime() == null ? "" : sdf.format(lineItem.getLastBusTime()));
        // The departure stop is inserted at position 0 and the arrival stop appended, so the list
        // runs from the departure stop to the arrival stop.
        passStations = lineItem.getPassStations();
        passStations.add(0, lineItem.getDepartureBusStation());
        passStations.add(lineItem.getArrivalBusStation());
    }

    //建立BusLineQuery对象，按busLineId及所在城市查询，并设置公交查询监听器
    private void searchBusLineById() {
        if (TextUtils.isEmpty(lineId)) {
            Toast.makeText(this, "查询失败，请稍候重试！", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // The loading dialog is built once and reused on later searches.
            if (dialog == null) {
                dialog = createLoadingDialog(this, null);
            }
            dialog.show();
            BusLineQuery query = new BusLineQuery(lineId, BusLineQuery.SearchType.BY_LINE_ID, LocationPlace.cityCode);
            BusLineSearch lineSearch = new BusLineSearch(BusRouteViaActivity.this, query);
            lineSearch.setOnBusLineSearchListener(BusRouteViaActivity.this);
            // Returns at once; the outcome arrives in onBusLineSearched.
            lineSearch.searchBusLineAsyn();
        }
    }

    //异步查询公交结果回调
    @Override
    public void onBusLineSearched(BusLineResult result, int code) {
            dialog.hide();
            // Results are used only when code is 1000 and a result is present. Otherwise the
            // dialog is still hidden, and the screen keeps the header from showBusLineInfo.
            if (code == 1000 && result != null) {
                List<BusLineItem> allLine = result.getBusLines();
                if (allLine != null && allLine.size() > 0) {
                    for (BusLineItem item : allLine) {
                        // Only lines with the same id are used. If more than one matches, each
                        // rebuilds the adapter, and the last one is what stays on screen.
                        if (lineId.equals(item.getBusLineId())) {
                            String start = item.getOriginatingStation();
                            // An empty terminal name keeps the text parsed from the line name.
                            if (!TextUtils.isEmpty(start)) {
                                activity_via_start_tv.setText(start);
                            }
                            String end = item.getTerminalStation();
                            if (!TextUtils.isEmpty(end)) {
                                activity_via_end_tv.setText(end);
                            }
                            BusRouteViaAdapter adapter = new BusRouteViaAdapter(item.getBusStations(), this, passStations);
                            LinearLayoutManager manager = new LinearLayoutManager(this);
                            activity_via_rv.setLayoutManager(manager);
                            activity_via_rv.setAdapter(adapter);
                        }
                    }
                }
            }
    }

    //销毁
    @Override
    protected void onDestroy() {
        // A loading dialog that is still showing is dismissed before the activity goes away.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
