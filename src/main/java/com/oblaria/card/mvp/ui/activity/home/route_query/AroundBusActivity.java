/*
 * Shows bus stations near the user's saved location, the lines that serve each station, and live
 * vehicle positions for the station the user opens. initData starts an AMap POI search around
 * LocationPlace. onPoiSearched stores each station in poiStations and runs one station-name search
 * per POI. Each onBusStationSearched keeps only lines found in XmlParser.lineList, gives them a
 * direction from BusLineTool.matchLines, and refills the adapter in order of distance. Expanding a
 * group fetches station orders and GPS data and starts a periodic Timer. Clicking a child runs a
 * paged line search that ends in matchDatas, which opens BusStationActivity. expandPosition, ids,
 * datas and the one shared dialog tie these asynchronous callbacks together.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.oblaria.card.R;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.AroundStationAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.AroundStation;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusGpsRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusMatchRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.ExpandableItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.OrientItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.StationIndexRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.BusInfoTool;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.BusLineTool;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.ChString;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.XmlParser;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as the listener for three asynchronous AMap searches (POI, bus station, bus line), so each
 * search reports back through one of the overridden callbacks below.
 */
public class AroundBusActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, BusStationSearch.OnBusStationSearchListener, BusLineSearch.OnBusLineSearchListener {

    @BindView(R.id.around_station_list)
    ExpandableListView around_station_list;
    @BindView(R.id.around_station_empty)
    TextView around_station_empty;
    /**
     * One loading dialog is shared by every search and request; it is created lazily in several
     * places and hidden by whichever callback finishes.
     */
    private Dialog dialog;  //加载框

    private String cityCode;   //公交所在城市编码
    /**
     * Passed as the POI type filter in searchAroundPOI, with an empty keyword, so results are
     * selected by category alone.
     */
    public static String busPoi = "150700";  //公交POI编码
    private int pageSize = 50;  //POI搜素分页查询 每页显示50条
    /**
     * Search radius in metres around LocationPlace.latitude/longitude.
     */
    public static int radius = 1000;  //公交POI半径(m)
    /**
     * Keyed by POI id; onBusStationSearched looks entries up by bus station id, so a station only
     * gets lines when the two ids are the same string.
     */
    private HashMap<String, AroundStation> poiStations; //周边站点集合
    private AroundStationAdapter adapter;

    /**
     * Filled by onBusLineSearched from one result page, read by matchDatas and then set to null
     * there.
     */
    private List<ExpandableItem> datas; //搜索线路结果集
    /**
     * Index of the open group, or -1 when none; both network callbacks read it when their
     * responses arrive to find the group to update.
     */
    private int expandPosition = -1;  //展开的组ID

    /**
     * Reset to 1 for every new line search and advanced by onBusLineSearched while no match is
     * found.
     */
    private int currentLinePage = 1; //搜索路线第几页
    private String busLineName; //搜索线路名称
    private String busLineId; //搜索线路ID
    private String choosedStationId; //搜索线路所选站点ID
    private BusLineSearch busLineSearch;//路线搜素对象
    private BusLineQuery busLineQuery;//搜索线路
    private Timer gpsTimer;
    private TimerTask gpsTask;
    private long period = 10 * 1000; //获取实时公交GPS信息间隔
    /**
     * Guards against overlapping GPS requests; set before a request is sent and cleared in both
     * the failure and response callbacks.
     */
    private boolean isLoading;
    /**
     * Comma-joined line codes of the open group; the timer task reads this field on every tick, so
     * opening another group changes what is polled.
     */
    private String ids;

    @Override
    public void initData(Bundle savedInstanceState) {
        new ToolBarView(this).setTitle(getString(R.string.around_line)).back();
        poiStations = new HashMap<>();
        adapter = new AroundStationAdapter(new ArrayList<AroundStation>(), this);
        around_station_list.setAdapter(adapter);
        around_station_list.setEmptyView(around_station_empty);
        getBusLines();
        // The city code from the "cityCode" extra is stored before searchAroundPOI, because the
        // POI, station and line queries all depend on it.
        cityCode = getIntent().getStringExtra("cityCode");
        searchAroundPOI(cityCode);

        around_station_list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps at most one group open; the bounds check is there because updateDatas can
                // replace the groups with a shorter list after expandPosition was saved.
                if (expandPosition != -1 && expandPosition < adapter.getGroupCount() && expandPosition != groupPosition) {
                    around_station_list.collapseGroup(expandPosition);
                }
                expandPosition = groupPosition;
                AroundStation station = adapter.getGroup(groupPosition);

                // A set removes repeated line codes, for example when one line appears in both
                // directions: codes 3, 3, 12 become {3, 12}, though the set does not fix their
                // order.
                HashSet<String> idsSet = new HashSet<>();
                List<AroundStation.GpsInfo> gpsInfos = station.getGpsInfos();
                if (gpsInfos != null && gpsInfos.size() > 0) {
                    for (AroundStation.GpsInfo gpsInfo : gpsInfos) {
                        idsSet.add(gpsInfo.getLineCode());
                    }
                }
                StringBuffer sb = new StringBuffer();
                for (String id : idsSet) {
                    sb.append(id);
                    sb.append(",");
                }
                ids = sb.toString();
                if (ids.length() > 0) {
                    // Drops the trailing comma, so "3,12," becomes "3,12".
                    ids = ids.substring(0, ids.length() - 1); //所有有效公交线路ID
                    //先获取某站点下各条公交所在当前站点的站序
                    queryStationIndex(station.getTitle(), ids);
                    // Stops any running timer, fetches once right away, then restarts the timer
                    // with a full period of delay so the manual fetch and the first tick do not
                    // fall together. If a request is still in flight, isLoading makes this manual
                    // fetch return early.
                    stopGpsTimer();
                    getBusLineLiveInfos(ids); //第一次手动获取GPS信息
                    startGpsTimer(false); //循环获取GPS信息
                } else {
                    // Reached when the station has no GpsInfo entries, for example when none of
                    // its lines were found in matchLines.
                    Toast.makeText(AroundBusActivity.this, getString(R.string.search_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });

        around_station_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                AroundStation group = adapter.getGroup(groupPosition);
                // Saved so that matchDatas can pass it as the "stationId" extra.
                choosedStationId = group.getPoiId();
                AroundStation.GpsInfo child = adapter.getChild(groupPosition, childPosition);
                BusLineItem busLineItem = child.getBusLineItem();
                searchBusLine(child.getLineCode(), busLineItem.getBusLineId());
                // Returns false, so the click is not marked as consumed.
                return false;
            }
        });

        // matchLines is used both to set directions in onBusStationSearched and to match lines in
        // matchDatas, so it is loaded here when empty.
        if (BusLineTool.matchLines.size() == 0) {
            BusLineTool.getMatchLines();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout that holds around_station_list and around_station_empty.
        return R.layout.activity_around_station;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 获取公交路线数据
     */
    private void getBusLines() {
        // These caches are static, so each is requested only while empty: "selectLineInfo" fills
        // XmlParser.lineList and "selectCarInfo" fills XmlParser.busMap.
        if (XmlParser.lineList.size() == 0) {
            new BusInfoTool(this).getInfo("selectLineInfo");
        }
        if (XmlParser.busMap.size() == 0) {
            new BusInfoTool(this).getInfo("selectCarInfo");
        }
    }

    /**
     * 获取公交实时信息
     * @param ids
     */
    private void getBusLineLiveInfos(String ids) {
        Log.e("AroundBusActivity", "条目实时公交名称=" + ids);
        // ids is null until a group has been expanded, so ticks that start in onResume return here
        // without doing anything.
        if (TextUtils.isEmpty(ids)) {
            return;
        }

        // A tick that finds a request still outstanding is dropped, not queued.
        if (isLoading) {
            return;
        }
        isLoading = true;

        if (dialog == null) {
            dialog = createLoadingDialog(AroundBusActivity.this, null);
        }
        AroundBusActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissing before show restarts the dialog if it is already visible.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.show();
            }
        });

        String url = Constants.getBusGpsUrl(ids);
        Request request = new Request.Builder().url(url).build();
        GlobalConfiguration.getUnsafeOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Cleared first so the next tick can send a request even though this one failed.
                isLoading = false;
                Log.e("AroundBusActivity", "获取公交GPS信息失败，" + e.getMessage());
                AroundBusActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // hide keeps the Dialog object so later calls can show it again; it is
                        // dismissed only in onDestroy.
                        dialog.hide();
                        Toast.makeText(AroundBusActivity.this, "服务器连接失败，请稍候重试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                isLoading = false;
                // The body is read on OkHttp's callback thread, not the UI thread.
                String result = response.body().string();
                Log.e("AroundBusActivity", "获取公交GPS信息成功=" + result);
                try {
                    Gson gson = new Gson();
                    BusGpsRep busGpsRep = gson.fromJson(result, BusGpsRep.class);
                    // Only code 0 updates the list; any other code or a parse error still reaches
                    // the dialog hide at the end.
                    if (busGpsRep != null && busGpsRep.getCode() == 0) {
                        List<BusGpsRep.DataBean> datas = busGpsRep.getData();
                        // Uses the group that is open when the response arrives, not the one that
                        // was open when the request was sent.
                        AroundStation group = adapter.getGroup(expandPosition);
                        List<AroundStation.GpsInfo> gpsInfos = group.getGpsInfos();
                        Iterator<BusGpsRep.DataBean> iterator = datas.iterator();
                        while (iterator.hasNext()) {
                            BusGpsRep.DataBean bean = iterator.next();
                            // Entries without coordinates are removed from the response list and
                            // skipped.
                            if (bean == null || bean.getCarCoordinates() == null) {
                                iterator.remove();
                                continue;
                            }
                            List<BusGpsRep.DataBean.CarCoordinatesBean> upDatas = new ArrayList<>();
                            List<BusGpsRep.DataBean.CarCoordinatesBean> downDatas = new ArrayList<>();
                            List<BusGpsRep.DataBean.CarCoordinatesBean> datas1 = bean.getCarCoordinates();
                            if (datas1 != null && datas1.size() > 0) {
                                for (BusGpsRep.DataBean.CarCoordinatesBean car : datas1) {
                                    String carState = car.getCarState();
                                    // Vehicles are split by carState: "2" goes to upDatas, "0"
                                    // goes to downDatas, and any other value is dropped.
                                    if ("2".equals(carState)) {
                                        upDatas.add(car);
                                    } else if ("0".equals(carState)) {
                                        downDatas.add(car);
                                    }
                                }
                            }
                            if (upDatas.size() > 1) {
                                Collections.sort(upDatas, new Comparator<BusGpsRep.DataBean.CarCoordinatesBean>() {
                                    @Override
                                    public int compare(BusGpsRep.DataBean.CarCoordinatesBean o1, BusGpsRep.DataBean.CarCoordinatesBean o2) {
                                        // Ascending by numeric siteId: sites 5, 2, 9 become 2, 5,
                                        // 9. A siteId that is not a number throws, which the catch
                                        // below logs, and the adapter is not refreshed for this
                                        // response.
                                        return Integer.parseInt(o1.getSiteId()) - Integer.parseInt(o2.getSiteId());
                                    }
                                });
                            }

                            if (downDatas.size() > 1) {
                                Collections.sort(downDatas, new Comparator<BusGpsRep.DataBean.CarCoordinatesBean>() {
                                    @Override
                                    public int compare(BusGpsRep.DataBean.CarCoordinatesBean o1, BusGpsRep.DataBean.CarCoordinatesBean o2) {
                                        // Descending by numeric siteId: sites 5, 2, 9 become 9, 5,
                                        // 2.
                                        return Integer.parseInt(o2.getSiteId()) - Integer.parseInt(o1.getSiteId());
                                    }
                                });
                            }

                            for (AroundStation.GpsInfo gpsInfo : gpsInfos) {
                                if (gpsInfo.getLineCode().equals(bean.getLineCode())) {
                                    // Every GpsInfo with the same line code is overwritten: one
                                    // whose orientation is "下行" gets upDatas, and any other
                                    // orientation, including null, gets downDatas.
                                    if ("下行".equals(gpsInfo.getOrientation())) {
                                        gpsInfo.setList(upDatas);
                                    } else {
                                        gpsInfo.setList(downDatas);
                                    }
                                }
                            }
                        }

                        // The GpsInfo objects were changed on the network thread, so the refresh
                        // is posted to the UI thread.
                        AroundBusActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("AroundBusActivity", "获取公交GPS信息失败，解析异常，" + e.getMessage());
                }
                // Runs whether or not parsing succeeded, so the dialog is always hidden after a
                // response.
                AroundBusActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.hide();
                    }
                });
            }
        });
    }

    /**
     * 查询某公交线路在某站点的站序
     */
    private void queryStationIndex(String station, String ids) {
        if (station != null) {
            // Removes the literal suffix "(公交站)" from the POI title before the name is sent.
            station = station.replace("(公交站)", "");
        }
        String url = Constants.STATION_INDEX;
        JsonObject params = new JsonObject();
        // String.valueOf turns a null station or ids into the text "null", not an omitted field.
        params.addProperty("gstatName", String.valueOf(station));
        params.addProperty("lineCode", String.valueOf(ids));
        String json = params.toString();
        Log.e("AroundBusActivity", "url = " + url + ", json = " + json);
        RequestBody body = RequestBody.create(Constants.JSON, json);
        Request request = new Request.Builder().url(url).post(body).build();
        GlobalConfiguration.getUnsafeOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure it only logs; each GpsInfo keeps whatever station index it already
                // had.
                Log.e("AroundBusActivity", "获取站点站序失败，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("AroundBusActivity", "获取站点站序成功，" + result);
                try {
                    StationIndexRep stationIndexRep = new Gson().fromJson(result, StationIndexRep.class);
                    if (stationIndexRep != null && stationIndexRep.getCode() == 0) {
                        List<StationIndexRep.DataBean> datas = stationIndexRep.getData();
                        // An empty data list returns without refreshing the adapter.
                        if (datas == null || datas.isEmpty()) {
                            return;
                        }
                        AroundStation group = adapter.getGroup(expandPosition);
                        List<AroundStation.GpsInfo> gpsInfos = group.getGpsInfos();
                        for (AroundStation.GpsInfo gpsInfo : gpsInfos) {
                            String lineCode = gpsInfo.getLineCode();
                            String orientation = gpsInfo.getOrientation();
                            if (lineCode == null || orientation == null) {
                                continue;
                            }
                            for (StationIndexRep.DataBean dataBean : datas) {
                                // Both the line code and the direction name must match; the first
                                // matching entry wins, and later duplicates are ignored.
                                if (lineCode.equals(dataBean.getLINECODE()) && orientation.equals(dataBean.getUPDOWNNAME())) {
                                    // "下行" takes G_STATIONORDER and any other direction takes
                                    // STATIONORDER; the cast truncates the value to int.
                                    int stationIndex = (int) ("下行".equals(orientation) ? dataBean.getG_STATIONORDER() : dataBean.getSTATIONORDER());
                                    gpsInfo.setStationIndex(stationIndex);
                                    break;
                                }
                            }
                        }

                        AroundBusActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("AroundBusActivity", "站点站序解析失败，" + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取周边公交POI
     */
    private void searchAroundPOI(String cityCode) {
        // 构造 PoiSearch 对象，并设置监听
        PoiSearch.Query query = new PoiSearch.Query("", busPoi, cityCode);
        query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);

        //设置搜索半径，并发送查询
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(LocationPlace.latitude, LocationPlace.longitude), radius));
        poiSearch.searchPOIAsyn();

        if (dialog == null) {
            dialog = createLoadingDialog(this, null);
        }
        // The dialog is shown after the asynchronous search has started; onPoiSearched hides it
        // only on empty or failed results, and otherwise the first onBusStationSearched hides it.
        dialog.show();
    }

    /**
     * 查询周边POI回调方法
     * @param result POI查询结果
     * @param errorCode Code错误码
     */
    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        if (errorCode == 1000) {// 返回成功
            if (result != null) { //返回不为null

                // 取得搜索到的poiitems
                ArrayList<PoiItem> pois = result.getPois();

                if (pois != null && pois.size() > 0) {
                    // Each POI with a non-empty title and id is stored and starts its own station
                    // search, so N POIs lead to N separate onBusStationSearched calls. A repeated
                    // poiId overwrites the earlier entry.
                    for (PoiItem poi : pois) {
                        String title = poi.getTitle();
                        String poiId = poi.getPoiId();
                        int distance = poi.getDistance();
                        Log.e("poi", "title=" + title + ",poiId=" + poiId + ",distance=" + distance);
                        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(poiId)) {
                            AroundStation station = new AroundStation(title, poiId, distance);
                            poiStations.put(poiId, station);
                            searchLineByStation(title);
                        }
                    }
                } else {
                    dialog.hide();
                    Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
                }

            } else {
                dialog.hide();
                Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
            }
        } else {
            dialog.hide();
            Toast.makeText(this, getString(R.string.search_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 根据公交站点名称查询公交线路
     * @param stationName
     */
    private void searchLineByStation(String stationName) {
        // Searches by station name within cityCode, using the same page size as the POI search;
        // results go to onBusStationSearched.
        BusStationQuery query = new BusStationQuery(stationName, cityCode);
        query.setPageSize(pageSize);
        BusStationSearch busStationSearch = new BusStationSearch(this, query);
        busStationSearch.setOnBusStationSearchListener(this);
        busStationSearch.searchBusStationAsyn();
    }

    /**
     * 根据公交站点名称查询公交线路回调接口
     * @param result
     * @param errorCode
     */
    @Override
    public void onBusStationSearched(BusStationResult result, int errorCode) {
        // Called once per station search started by onPoiSearched. Each call updates the stations
        // it can match, then re-sorts all of poiStations into the adapter, so the list fills in
        // step by step. Stations whose callback has not yet come back appear without lines.
        dialog.hide();
        if (errorCode == 1000) {//返回成功
            if (result != null) {
                List<BusStationItem> stations = result.getBusStations();
                if (stations != null && stations.size() > 0) {
                    for (BusStationItem station : stations) {
                        String busStationId = station.getBusStationId();
                        // Station-search results whose id is not a stored POI id are ignored.
                        AroundStation aroundStation = poiStations.get(busStationId);

                        if (aroundStation != null) {
                            List<AroundStation.GpsInfo> gpsInfos = new ArrayList<>();
                            List<BusLineItem> busLineItems = station.getBusLineItems();

                            Iterator<BusLineItem> iterator = busLineItems.iterator();
                            while (iterator.hasNext()) {
                                BusLineItem item = iterator.next();
                                // The display name is reduced to a line code by changeTheKey, for
                                // example "3路(A--B)" becomes "3".
                                String lineCode = changeTheKey(item.getBusLineName()); // 线路代码
                                // Lines missing from XmlParser.lineList are removed from the
                                // station item's own line list through the iterator.
                                if (XmlParser.lineList.contains(lineCode)) {
                                    AroundStation.GpsInfo gpsInfo = new AroundStation.GpsInfo();
                                    gpsInfo.setLineCode(lineCode);
                                    gpsInfo.setBusLineItem(item);
                                    gpsInfo.setStationPoint(station.getLatLonPoint());

                                    BusMatchRep.DataBean matchLine = BusLineTool.matchLines.get(lineCode);
                                    // A line found in lineList but not in matchLines stays in
                                    // busLineItems but gets no GpsInfo, so it is not shown.
                                    if (matchLine != null) {
                                        String busStartName = matchLine.getBUSSTARTNAME();
                                        String busEndName = matchLine.getBUSENDNAME();
                                        // Direction rule: if the origin equals BUSSTARTNAME or the
                                        // terminal equals BUSENDNAME, the line is marked "下行";
                                        // otherwise it is marked "上行".
                                        if ((busStartName != null && busStartName.equals(item.getOriginatingStation()))
                                                || (busEndName != null && busEndName.equals(item.getTerminalStation()))) {
                                            gpsInfo.setOrientation("下行");  // 方向（上行、下行）
                                        } else {
                                            gpsInfo.setOrientation("上行");
                                        }
                                        gpsInfos.add(gpsInfo);
                                    }
                                } else {
                                    iterator.remove();
                                }
                            }

                            // 如果该站点下的所有公交都被删除，则该站点信息也删除
                            if (busLineItems.size() == 0) {
                                poiStations.remove(station.getBusStationId());
                            } else {
                                Collections.sort(gpsInfos, new Comparator<AroundStation.GpsInfo>() {
                                    @Override
                                    public int compare(AroundStation.GpsInfo o1, AroundStation.GpsInfo o2) {
                                        // String comparison, so code "10" sorts before "9".
                                        return o1.getLineCode().compareTo(o2.getLineCode());
                                    }
                                });
                                aroundStation.setGpsInfos(gpsInfos);
                            }
                        }
                    }

                    List<AroundStation> datas = new ArrayList<>();
                    datas.addAll(poiStations.values());
                    // Nearest station first, using the POI distance in metres.
                    Collections.sort(datas, new OrderByDistance());  //根据距离排序

                    if (adapter != null) {
                        adapter.updateDatas(datas);
                    }

                }
            } else {
                Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.search_fail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击线路查询线路上所有站点
     */
    public void searchBusLine(String orgLineName, String busLineId) {
        if (TextUtils.isEmpty(orgLineName) || TextUtils.isEmpty(busLineId)){
            Toast.makeText(this, getString(R.string.para_error), Toast.LENGTH_SHORT).show();
            return;
        }
        this.busLineName = changeTheKey(orgLineName);
        this.busLineId = busLineId;

        if (dialog == null) {
            dialog = createLoadingDialog(this, null);
        }
        dialog.show();

        currentLinePage = 1;
        // Kept in a field so onBusLineSearched can ignore results whose query is not this one.
        busLineQuery = new BusLineQuery(busLineName, BusLineQuery.SearchType.BY_LINE_NAME, cityCode);
        busLineQuery.setPageNumber(currentLinePage);// 设置查询页码
        busLineQuery.setPageSize(40);
        busLineSearch = new BusLineSearch(this, busLineQuery);// 设置条件，并进行异步查询
        busLineSearch.setOnBusLineSearchListener(this);
        busLineSearch.searchBusLineAsyn();
    }

    /**
     * 列名(公交名)转换为匹配的key
     * @param key
     * @return
     */
    private String changeTheKey(String key) {
        // A null or empty name gives "", which callers treat as no match.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // Cuts at the first "路(" if present, otherwise at the first "(", so "3路(A--B)" gives "3"
        // and "K1(A--B)" gives "K1". ChString.changeSpecilLine then adjusts the result.
        if (key.contains("路(")) {
            key = key.substring(0, key.indexOf("路("));
        } else if (key.contains("(")) {
            key = key.substring(0, key.indexOf("("));
        }
        return ChString.changeSpecilLine(key);
    }

    /**
     * 路线搜索回调
     * @param result
     * @param errorCode
     */
    @Override
    public void onBusLineSearched(BusLineResult result, int errorCode) {
        dialog.hide();
        if (errorCode == 1000) {// 返回成功
            // Results from an older query are dropped because of this equality check against
            // busLineQuery.
            if (result != null && result.getQuery() != null && result.getQuery().equals(busLineQuery)) {
                if (result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) { //返回正确结果
                    List<BusLineItem> lineItems = result.getBusLines();
                    if (result.getPageCount() > 0 && lineItems != null) {
                        //遍历返回结果，匹配线路
                        datas = BusLineTool.switchDatas(lineItems);
                        // True means BusStationActivity was started, so paging stops here; false
                        // shows a no-result toast for this page and moves on to the next page.
                        boolean ret = matchDatas();
                        if (ret) {
                            return;
                        }
                        Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
                    }

                    // Fetches the next page with the same query object until a match is found or
                    // the last page has been read.
                    if (currentLinePage < result.getPageCount()) {
                        dialog.show();
                        currentLinePage++;//如果不止一页，往后翻
                        busLineQuery.setPageNumber(currentLinePage);
                        busLineSearch.searchBusLineAsyn();
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.search_fail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 匹配搜索出的线路数据跳转到对应方向，转乘站点
     */
    private boolean matchDatas() {
        // Finds the ExpandableItem named busLineName plus "路", gives its directions from the
        // matchLines start and end stations, then opens BusStationActivity for the OrientItem
        // whose line id equals busLineId. Returns true only when that activity is started.
        ExpandableItem item = null; //匹配的实体对象

        BusMatchRep.DataBean bean = BusLineTool.matchLines.get(busLineName); //从公交匹配线路中找到对应的实体
        if (bean == null) {
            return false;
        }
        String busStartName = bean.getBUSSTARTNAME();
        String busEndName = bean.getBUSENDNAME();

        // For example busLineName "3" becomes "3路" before changeSpecilLine is applied, to match
        // the names from switchDatas.
        String lineName = busLineName + "路";
        if (datas == null || datas.size() == 0) {
            return false;
        }
        lineName = ChString.changeSpecilLine(lineName);
        for (ExpandableItem expandableItem : datas) {
            Log.e("aroundbus_", "lineName = " + lineName + ", itemName = " + expandableItem.getLineName());
            if (lineName.equals(expandableItem.getLineName())) {
                item = expandableItem;
                List<OrientItem> items = expandableItem.getItems();
                // With two or more directions, the first pair is checked; if only one of them got
                // a direction, the other gets the opposite one. If neither matched, item becomes
                // null unless the second pair below succeeds.
                if (items.size() > 1) {
                    OrientItem item1 = items.get(0);
                    OrientItem item2 = items.get(1);

                    addOrientation(item1, busStartName, busEndName);
                    addOrientation(item2, busStartName, busEndName);

                    if (!TextUtils.isEmpty(item1.getOrientation()) || !TextUtils.isEmpty(item2.getOrientation())) {
                        if (TextUtils.isEmpty(item1.getOrientation())) {
                            if ("下行".equals(item2.getOrientation())) {
                                item1.setOrientation("上行");
                            } else {
                                item1.setOrientation("下行");
                            }
                        } else if (TextUtils.isEmpty(item2.getOrientation())) {
                            if ("下行".equals(item1.getOrientation())) {
                                item2.setOrientation("上行");
                            } else {
                                item2.setOrientation("下行");
                            }
                        }
                    } else {
                        item = null;
                    }

                    // 存在第二组往返线路时同样匹配方向
                    if (items.size() > 3) {
                        OrientItem item3 = items.get(2);
                        OrientItem item4 = items.get(3);

                        addOrientation(item3, busStartName, busEndName);
                        addOrientation(item4, busStartName, busEndName);

                        if (!TextUtils.isEmpty(item3.getOrientation()) || !TextUtils.isEmpty(item4.getOrientation())) {
                            if (TextUtils.isEmpty(item3.getOrientation())) {
                                if ("下行".equals(item4.getOrientation())) {
                                    item3.setOrientation("上行");
                                } else {
                                    item3.setOrientation("下行");
                                }
                            } else if (TextUtils.isEmpty(item4.getOrientation())) {
                                if ("下行".equals(item3.getOrientation())) {
                                    item4.setOrientation("上行");
                                } else {
                                    item4.setOrientation("下行");
                                }
                            }
                            item = expandableItem;
                        }
                    }
                } else if (items.size() > 0) {
                    OrientItem item1 = items.get(0);
                    addOrientation(item1, busStartName, busEndName);
                    if (TextUtils.isEmpty(item1.getOrientation())) {
                        item = null;
                    }
                } else {
                    item = null;
                }
                break;
            }
        }

        // Cleared after each attempt, so the next result page supplies fresh data.
        datas = null;

        if (item != null) {
            List<OrientItem> items = item.getItems();
            if (items != null && items.size() > 0) {
                for (OrientItem orientItem : items) {
                    BusLineItem busLineItem = orientItem.getItem();
                    // Only the direction whose BusLineItem id equals the clicked busLineId is
                    // opened; if none matches, the method returns false.
                    if (busLineId.equals(busLineItem.getBusLineId())) {
                        Intent intent = new Intent(AroundBusActivity.this, BusStationActivity.class);
                        intent.putExtra("busName", item.getLineName());
                        intent.putExtra("busLineItem", orientItem);
                        intent.putExtra("item", item);
                        intent.putExtra("stationId", choosedStationId);
                        startActivity(intent);
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * 匹配出行方向
     */
    private void addOrientation(OrientItem orientItem, String busStartName, String busEndName) {
        // The origin and terminal must not be null, because equals is called on them.
        String originatingStation = orientItem.getItem().getOriginatingStation();
        String terminalStation = orientItem.getItem().getTerminalStation();
        // "下行" is set whenever its test passes, even over an existing value; "上行" is set only when
        // no direction has been set yet. If neither test passes, the orientation is left as it
        // was.
        if (originatingStation.equals(busStartName) || terminalStation.equals(busEndName)) {
            orientItem.setOrientation("下行");
        }
        if (TextUtils.isEmpty(orientItem.getOrientation())) {
            if (originatingStation.equals(busEndName) || terminalStation.equals(busStartName)) {
                orientItem.setOrientation("上行");
            }
        }
    }

    /**
     * 按照距离排序类
     */
    class OrderByDistance implements Comparator<AroundStation> {
        @Override
        public int compare(AroundStation o1, AroundStation o2) {
            return o1.getDistance() - o2.getDistance();
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        stopGpsTimer();
        super.onDestroy();
    }

    /**
     * 开启循环获取gps定时器
     * @param immediately 是否立即执行
     */
    private void startGpsTimer(boolean immediately) {
        if (gpsTimer != null) {
            return;
        }
        gpsTimer = new Timer();
        gpsTask = new TimerTask() {
            @Override
            public void run() {
                getBusLineLiveInfos(ids);
            }
        };
        gpsTimer.schedule(gpsTask, immediately ? 0 : period, period);
    }

    /**
     * 取消循环获取gps定时器
     */
    private void stopGpsTimer() {
        // Cancels both the timer and the task and sets them to null so that startGpsTimer can
        // create new ones.
        if (gpsTimer == null) {
            return;
        }
        gpsTimer.cancel();
        gpsTask.cancel();
        gpsTimer = null;
        gpsTask = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the activity is not in the foreground.
        stopGpsTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts polling with an immediate run; before any group is opened, ids is null, so the
        // ticks return early.
        startGpsTimer(true);
    }
}
