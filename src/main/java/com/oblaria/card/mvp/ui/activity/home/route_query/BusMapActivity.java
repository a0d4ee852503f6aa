/*
 * Shows one bus line on a 2D map around a chosen station and keeps live bus positions on it.
 * initData reads the station, the line with its direction and the group of directions from the
 * intent, draws the line through a BusLineOverlay and highlights the station. Bus positions come
 * from an HTTP GPS endpoint at start, on the refresh button and every 10 seconds while resumed.
 * Each reply is converted, sorted by site id, kept in datas, drawn as markers for the current
 * direction and used to show the nearest approaching bus. The fields line, orientation,
 * selectedStationIndex and datas are shared by marker drawing and the nearest-bus panel, so
 * reversing, picking another line or clicking a station updates them and redraws both.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.oblaria.card.R;

import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusGpsRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusLineOverlay;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.CustomAmapInfoAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.ExpandableItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.OrientItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.XmlParser;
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
 * 公交地图
 */
public class BusMapActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_station_map)
    MapView activity_station_map;
    @BindView(R.id.activity_line_name_tv)
    TextView activity_line_name_tv;
    @BindView(R.id.activity_fare_tv)
    TextView activity_fare_tv;
    @BindView(R.id.activity_start_tv)
    TextView activity_start_tv;
    @BindView(R.id.activity_end_tv)
    TextView activity_end_tv;
    @BindView(R.id.activity_detail_tv)
    TextView activity_detail_tv;
    @BindView(R.id.activity_detail_ll)
    LinearLayout activity_detail_ll;
    @BindView(R.id.activity_fold_ll)
    LinearLayout activity_fold_ll;
    @BindView(R.id.activity_flush_tv)
    TextView activity_flush_tv;
    @BindView(R.id.activity_flush_ll)
    LinearLayout activity_flush_ll;
    @BindView(R.id.activity_reverse_ll)
    LinearLayout activity_reverse_ll;
    @BindView(R.id.activity_change_ll)
    LinearLayout activity_change_ll;
    @BindView(R.id.activity_distance_tv)
    TextView activity_distance_tv;
    @BindView(R.id.activity_bus_number_tv)
    TextView activity_bus_number_tv;
    @BindView(R.id.activity_arrive_time_tv)
    TextView activity_arrive_time_tv;
    @BindView(R.id.activity_station_traffice_iv)
    ImageView activity_station_traffice_iv;
    @BindView(R.id.activity_station_locate_iv)
    ImageView activity_station_locate_iv;

    /**
     * Station the screen is centred on; replaced on a station marker click, and used for the title
     * and for the extras sent to the other-line screen.
     */
    private BusStationItem station;
    /**
     * Currently drawn line; replaced by the reverse button and by the other-line result, and read
     * by the marker click and the nearest-bus code for its station list.
     */
    private BusLineItem line;
    /**
     * Zero-based position of the selected station in line's station list, -1 while none is known;
     * showTheNearest adds one before comparing it with the stop position derived from each bus's
     * site id.
     */
    private int selectedStationIndex = -1;
    private AMap aMap;
    /**
     * Latest bus list from the GPS endpoint, both directions mixed, sorted by site id; it is only
     * assigned on the UI thread.
     */
    private List<BusGpsRep.DataBean.CarCoordinatesBean> datas;
    /**
     * Marker options for buses matching the current direction, rebuilt by dealWithTheDatas; it
     * must exist before the first GPS response arrives, so initData creates it before calling
     * getBusGpsLocation.
     */
    private List<MarkerOptions> options;
    /**
     * Bus markers currently on the map, kept so the next draw can remove them before adding new
     * ones.
     */
    private List<Marker> busMarkers;
    /**
     * Holds every direction of the line as its items, plus the line name used to build the GPS
     * URL.
     */
    private ExpandableItem group;
    /**
     * Frame animation on the refresh label; started by the refresh button and stopped when a GPS
     * request finishes or fails.
     */
    private AnimationDrawable drawable;
    /**
     * Poll interval in milliseconds: 10 * 1000 = 10 seconds between automatic GPS refreshes.
     */
    private long period = 10 * 1000;
    private TimerTask gpsTask;
    /**
     * Whether the overlay was last drawn in its zoomed-in form (zoom above 15); lets the camera
     * listener redraw only when that threshold is crossed.
     */
    private boolean isShown;
    /**
     * Location client created on the first press of the locate button and reused afterwards.
     */
    private AMapLocationClient client;
    /**
     * Marker for the user's own position; the map clear in showLineInMap removes it, so it is
     * re-added each time the line is redrawn.
     */
    private Marker locatedMarker;
    private BusLineOverlay busLineOverlay;
    /**
     * Null whenever polling is stopped; startGpsTimer relies on that to avoid starting a second
     * timer.
     */
    private Timer gpsTimer;
    private ToolBarView title;
    /**
     * Direction label of the current line; "下行" maps to bus state "2" and "上行" to "0", and any
     * other value suppresses both the bus markers and the nearest-bus panel.
     */
    private String orientation;
    /**
     * One shared client serves the first fetch, manual refreshes and timer polls.
     */
    private final OkHttpClient httpClient = new OkHttpClient();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_map;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Order matters here: line must be read before setBusLineInfo, the map view needs onCreate
     * before getMap, listeners are set before the overlay is drawn, and the overlay must exist
     * before zoomToSpan and setSelectedMarker.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        station = getIntent().getParcelableExtra("station");
        title = new ToolBarView(this)
                .setTitle(station.getBusStationName() == null ? "" : station.getBusStationName())
                .toolbarRightTxt(getString(R.string.otherLine), this)
                .back();
        OrientItem orientItem = getIntent().getParcelableExtra("line");
        line = orientItem.getItem();
        orientation = orientItem.getOrientation();
        Log.e("BusMapActivity", "orient=" + this.orientation);
        setBusLineInfo();
        group = getIntent().getParcelableExtra("group");
        activity_station_map.onCreate(savedInstanceState);
        aMap = activity_station_map.getMap();
        setMapListener();
        // Draws the line in its zoomed-out form, matching isShown's starting value of false.
        showLineInMap(line, false);
        busLineOverlay.zoomToSpan();
        // Stays -1 when the station is not found in the line's station list by equals.
        selectedStationIndex = computeStationIndex();
        busLineOverlay.setSelectedMarker(busLineOverlay.getBusStationMarker(selectedStationIndex));
        activity_detail_ll.setOnClickListener(this);
        activity_flush_ll.setOnClickListener(this);
        activity_reverse_ll.setOnClickListener(this);
        activity_change_ll.setOnClickListener(this);
        activity_station_traffice_iv.setOnClickListener(this);
        activity_station_locate_iv.setOnClickListener(this);
        options = new ArrayList<>();
        // The first fetch happens here; the timer started in onResume waits a full period before
        // its own first poll.
        getBusGpsLocation();
    }

    /**
     * Builds the GPS URL from the group's line name, cut before the first "路" and stripped of a
     * leading "K": for example "K12路" becomes "K12" and then "12". A null name ends the method
     * without any request.
     */
    private void getBusGpsLocation() {
        String lineName = group.getLineName();
        if (lineName == null) return;
        if (lineName.contains("路")) {
            lineName = lineName.split("路")[0];
        }
        if (lineName.startsWith("K")) lineName = lineName.substring(1);
        String url = Constants.getBusGpsUrl(lineName);
        Log.e("BusMapActivity", "url=" + url);
        OkHttpClient okHttpClient = httpClient;
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        // The callbacks run on an OkHttp worker thread, and getBusGpsLocation is also called from
        // the timer thread. Every view or map change is therefore posted with runOnUiThread, and
        // datas itself is assigned there once the new list is converted and sorted.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //获取公交GPS信息失败
                Log.e("BusMapActivity", "获取公交GPS信息失败，" + e.getMessage());
                // The animation is stopped on failure too, so the refresh button works again
                // afterwards.
                stopFlushAnim();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stopped before parsing, so a malformed body still ends the animation.
                stopFlushAnim();
                String json = response.body().string();
                Log.e("BusMapActivity", json);
                try {
                    Gson gson = new Gson();
                    BusGpsRep busGpsRep = gson.fromJson(json, BusGpsRep.class);
                    if (busGpsRep != null) {
                        // Only the first data entry's car list is used.
                        final List<BusGpsRep.DataBean.CarCoordinatesBean> newDatas = busGpsRep.getData().get(0).getCarCoordinates();
                        if (newDatas != null && !newDatas.isEmpty()) {
                            //先将车辆GPS定位坐标转换
                            CoordinateConverter converter = new CoordinateConverter();
                            // Converts each position from raw GPS into the map's coordinate
                            // system. The strings are written back so that LatLng(getLng, getLat),
                            // as dealWithTheDatas builds it, equals the converted point.
                            converter.from(CoordinateConverter.CoordType.GPS);
                            for (BusGpsRep.DataBean.CarCoordinatesBean bean : newDatas) {
                                double lng = Double.parseDouble(bean.getLng());
                                double lat = Double.parseDouble(bean.getLat());
                                LatLng dest = converter.coord(new LatLng(lng, lat)).convert();
                                bean.setLat(Double.toString(dest.longitude));
                                bean.setLng(Double.toString(dest.latitude));
                                Log.e("坐标转换", "原有坐标=" + lng + "," + lat +
                                        "，转化为=" + dest.latitude + "," + dest.longitude);
                            }
                        }
                        //按站点序号排序
                        Collections.sort(newDatas, new Comparator<BusGpsRep.DataBean.CarCoordinatesBean>() {
                            @Override
                            public int compare(BusGpsRep.DataBean.CarCoordinatesBean o1, BusGpsRep.DataBean.CarCoordinatesBean o2) {
                                // Orders buses by numeric site id, ascending. A non-numeric id
                                // throws and is caught below, leaving datas and the map as they
                                // were.
                                return Integer.parseInt(o1.getSiteId()) - Integer.parseInt(o2.getSiteId());
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                datas = newDatas;
                                //同步显示地图
                                dealWithTheDatas();
                                //显示最近一辆公交车
                                showTheNearest();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any parse, conversion or sorting error ends up here; the previous datas and
                    // markers stay in place.
                    e.printStackTrace();
                    //解析实时公交信息失败
                    Log.e("BusMapActivity", "实时公交信息解析失败，" + e.getMessage());
                }
            }
        });
    }

    /**
     * Posted to the UI thread because both HTTP callbacks call it from a worker thread; a null
     * drawable means refresh was never pressed, so nothing is stopped.
     */
    private void stopFlushAnim() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (drawable != null && drawable.isRunning()) {
                    drawable.stop();
                }
            }
        });
    }

    /**
     * Turns datas into marker options for buses whose car state matches the current direction,
     * then hands them to showBusMarker. For example, on a "上行" line only buses with state "0" get
     * a marker. Returns early when the direction is neither label or datas is empty.
     */
    private void dealWithTheDatas() {
        String carState = null;
        //判断当前的公交线路是上行还是下行
        if ("下行".equals(orientation)) {
            carState = "2";
        } else if ("上行".equals(orientation)) {
            carState = "0";
        }
        if (carState == null) {
            return;
        }
        if (datas != null && datas.size() > 0) {
            options.clear();
            BusGpsRep.DataBean.CarCoordinatesBean bean;
            for (int i = 0; i <= datas.size() - 1; i++) {
                bean = datas.get(i);
                if (carState.equals(bean.getCarState())) {
                    MarkerOptions option = new MarkerOptions();
                    option.position(new LatLng(Double.parseDouble(bean.getLng()), Double.parseDouble(bean.getLat())));
                    // The marker title is the value XmlParser.busMap holds for the bus id; the
                    // info window adapter shows it.
                    String busNumber = XmlParser.busMap.get(bean.getBusId());
                    option.title(busNumber);
                    // A centre anchor puts the middle of the bus icon on the position.
                    option.anchor(0.5f, 0.5f);
                    option.icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_bus));
                    options.add(option);
                }
            }
            showBusMarker();
        }
    }

    /**
     * Replaces the previous bus markers with one marker per option. When options is empty it
     * returns before removing anything.
     */
    private void showBusMarker() {
        if (options == null || options.size() == 0) {
            return;
        }
        // Created lazily on the first draw.
        if (busMarkers == null) {
            busMarkers = new ArrayList<>();
        }
        if (busMarkers.size() > 0) {
            for (Marker marker : busMarkers) {
                marker.remove();
            }
            busMarkers.clear();
        }
        Marker marker;
        for (MarkerOptions option : options) {
            marker = aMap.addMarker(option);
            busMarkers.add(marker);
        }
    }

    /**
     * Finds the matching-direction bus with the fewest stops left before the selected station and
     * shows that count, the bus number and an estimated time. A bus counts only if its stop
     * position is at or before the selected station's one-based position, so buses already past
     * the station are ignored. 100 starts as the "none found" value, and only a smaller difference
     * replaces it.
     */
    private void showTheNearest() {
        String carState = null;
        int state = 0;
        //判断当前的公交线路是上行还是下行
        if ("下行".equals(orientation)) {
            carState = "2";
            // state decides how a site id maps to a stop position: 0 uses it as is, 1 counts it
            // from the far end of the line.
            state = 0;
        } else if ("上行".equals(orientation)) {
            carState = "0";
            state = 1;
        }
        if (carState == null) {
            return;
        }
        if (datas != null && datas.size() > 0) {
            List<BusStationItem> busStations = line.getBusStations();
            int size = busStations.size();
            int distance = 100;
            String number = "";
            int skiddingSize;
            int diff;
            for (BusGpsRep.DataBean.CarCoordinatesBean data : datas) {
                int siteId = Integer.parseInt(data.getSiteId());
                //判断车辆上行还是下行
                skiddingSize = state == 0 ? siteId : (size - siteId) + 1;
                if (carState.equals(data.getCarState()) && (selectedStationIndex + 1) >= skiddingSize) {
                    diff = (selectedStationIndex + 1) - skiddingSize;
                    // The strict comparison keeps the first bus met, in site id order, among equal
                    // differences.
                    if (distance > diff) {
                        distance = diff;
                        number = XmlParser.busMap.get(data.getBusId());
                    }
                }
            }
            // A zero difference means the bus is at the selected station.
            if (distance == 0) {
                //最近车辆已到站
                activity_distance_tv.setText("");
                activity_bus_number_tv.setText("已到站");
                activity_arrive_time_tv.setText("0分钟");
            } else if (distance == 100) {
                activity_distance_tv.setText("");
                activity_bus_number_tv.setText("暂无");
                activity_arrive_time_tv.setText("0分钟");
            } else {
                String nearest_distance = getString(R.string.nearest_gas, distance);
                activity_distance_tv.setText(nearest_distance);
                //最近车辆车牌号
                activity_bus_number_tv.setText(number);
                //最近车辆预计到站时间
                //平均每个站点之间的时间为2.5分钟
                int timeInterval = (int) (distance * 2.5);
                // The cast above truncates: 3 stops give (int) 7.5 = 7 minutes.
                activity_arrive_time_tv.setText(timeInterval + "分钟");
            }
        }
    }

    /**
     * Returns the position of station in the current line's station list, matched with equals, or
     * -1 when either is null, the list is empty or no entry matches.
     */
    private int computeStationIndex() {
        if (station != null && line != null) {
            List<BusStationItem> busStations = line.getBusStations();
            if (busStations != null && busStations.size() > 0) {
                for (int i = 0; i < busStations.size(); i++) {
                    BusStationItem busStation = busStations.get(i);
                    if (station.equals(busStation)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private void setMapListener() {
        aMap.setInfoWindowAdapter(new CustomAmapInfoAdapter(this));
        // When setSelectedMarker returns an index of 0 or more, that station becomes selected, the
        // title changes and buses and the nearest panel are redrawn; otherwise the marker is not
        // treated as a station and only its info window opens. Returning true marks the click as
        // handled.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() { // marker 对象被点击时回调的接口
            @Override
            public boolean onMarkerClick(Marker marker) {
                selectedStationIndex = busLineOverlay.setSelectedMarker(marker);
                if (selectedStationIndex >= 0) {
                    List<BusStationItem> busStations = line.getBusStations();
                    // Guards against an index beyond the current line's station list.
                    if (busStations != null && selectedStationIndex < busStations.size()) {
                        station = busStations.get(selectedStationIndex);
                        title.setTitle(station.getBusStationName() == null ? "" : station.getBusStationName());
                        //同步显示地图
                        dealWithTheDatas();
                        //显示最近一辆公交车
                        showTheNearest();
                    }
                } else {
                    if (!marker.isInfoWindowShown()) {
                        marker.showInfoWindow();
                    }
                }
                return true;
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The listener may fire before initData has built the overlay.
                if (busLineOverlay == null) {
                    return;
                }
                // Above zoom 15 the overlay is drawn in its detailed form; the map is rebuilt only
                // when the zoom crosses that level, not on every pan.
                boolean show = cameraPosition.zoom > 15;
                if (show != isShown) {
                    //refresh
                    showLineInMap(line, show);
                    if (selectedStationIndex != -1) {
                        busLineOverlay.setSelectedMarker(busLineOverlay.getBusStationMarker(selectedStationIndex));
                    }
                    isShown = show;
                    //同步显示地图
                    dealWithTheDatas();
                }
            }
        });
    }

    /**
     * Fills the line panel; a missing name or time, or a price of 0 or less, shows the "unknown"
     * string. Times are shown as hours and minutes, for example 06:30.
     */
    private void setBusLineInfo() {
        String unknown = getString(R.string.unknown);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        activity_line_name_tv.setText(line.getBusLineName() == null ? unknown : line.getBusLineName());
        float totalPrice = line.getTotalPrice();
        activity_fare_tv.setText(totalPrice > 0 ? getString(R.string.fare, totalPrice) : unknown);
        activity_start_tv.setText(line.getFirstBusTime() == null ? unknown : simpleDateFormat.format(line.getFirstBusTime()));
        activity_end_tv.setText(line.getLastBusTime() == null ? unknown : simpleDateFormat.format(line.getLastBusTime()));
    }

    /**
     * aMap.clear removes every marker and overlay, bus markers included, so callers redraw buses
     * afterwards; isZone is passed on to the overlay's addToMap.
     */
    private void showLineInMap(BusLineItem line, boolean isZone) {
        aMap.clear();
        //同时刷新定位的位置
        showLocatedMarker();
        // A fresh overlay is built for each draw and stored in the field the click and camera
        // listeners use.
        busLineOverlay = new BusLineOverlay(aMap, line, this);
        showInMap(isZone);
    }

    //显示自身定位的位置
    private void showLocatedMarker() {
        // The position comes from the shared LocationPlace fields, which startLocation fills after
        // a successful fix.
        if (locatedMarker != null) {
            locatedMarker.remove();
        }
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(LocationPlace.latitude, LocationPlace.longitude));
        options.anchor(0.5F, 0.5F);
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.iss_line_location));
        locatedMarker = aMap.addMarker(options);
    }

    private void showInMap(boolean isZone) {
        // 在开始添加之前，移除之前的线路
        busLineOverlay.removeFromMap();
        // 添加到地图中
        busLineOverlay.addToMap(isZone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The toolbar's right text and the change button share one path to OtherLineActivity;
            // its result comes back through onActivityResult with request code 0.
            case R.id.arl_toolbar_right:
            case R.id.activity_change_ll:
                //其他线路
                Intent intent = new Intent(this, OtherLineActivity.class);
                intent.putExtra("stationId", station.getBusStationId());
                intent.putExtra("stationName", station.getBusStationName());
                intent.putExtra("busLineId", line.getBusLineId());
                startActivityForResult(intent, 0);
                break;
            case R.id.activity_reverse_ll:
                //反向线路
                int position = -1;
                // The labeled block lets the loop leave both the loop and the if as soon as
                // another direction is found.
                toHere:
                if (group != null && line != null && group.getItems() != null) {
                    List<OrientItem> items = group.getItems();
                    int size = items.size();
                    if (size > 1) {
                        for (int i = 0; i < size; i++) {
                            OrientItem info = items.get(i);
                            // Takes the first group item whose line differs from the current one;
                            // with two directions that is the opposite one.
                            if (!line.equals(info.getItem())) {
                                line = info.getItem();
                                orientation = info.getOrientation();
                                Log.e("BusMapActivity", "orient=" + this.orientation);
                                position = i;
                                break toHere;
                            }
                        }
                    } else if (size == 1) {
                        // A group with a single direction leaves the line and map unchanged.
                        Toast.makeText(this, "该公交线路为单向路线！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // position stays -1 when group, line or the items are null, the list is empty, or
                // every item equals the current line; that path shows the failure toast.
                if (position != -1) {
                    //换线成功
                    setBusLineInfo();
                    showLineInMap(line, false);
                    busLineOverlay.zoomToSpan();
                    //同步显示地图
                    dealWithTheDatas();
                    List<BusStationItem> busStations = line.getBusStations();
                    if (busStations != null && !busStations.isEmpty()) {
                        selectedStationIndex = -1;
                        // The station is matched by name, not equals, against the new line's
                        // stations; if no name matches, the first station is used and a toast says
                        // so.
                        String name = station.getBusStationName();
                        for (int i = 0; i < busStations.size(); i++) {
                            BusStationItem item = busStations.get(i);
                            if (name.equals(item.getBusStationName())) {
                                selectedStationIndex = i;
                                break;
                            }
                        }
                        if (selectedStationIndex == -1) {
                            selectedStationIndex = 0;
                            Toast.makeText(this, "该公交线路没有反向同名站点！", Toast.LENGTH_SHORT).show();
                        }
                        //显示最近一辆公交车
                        showTheNearest();
                    }
                } else {
                    Toast.makeText(this, "换线失败，重新查询线路！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.activity_flush_ll:
                //刷新
                if (drawable == null) {
                    // Takes the left compound drawable of the refresh label as an
                    // AnimationDrawable, fetched once and cached.
                    drawable = (AnimationDrawable) activity_flush_tv.getCompoundDrawables()[0];
                }
                // A running animation means a request is still in flight, so repeated taps are
                // ignored.
                if (drawable.isRunning()) return;
                drawable.start();
                // Restarting the timer pushes the next automatic poll a full period after this
                // manual one.
                stopGpsTimer();
                startGpsTimer();
                getBusGpsLocation();
                break;
            case R.id.activity_detail_ll:
                //展开详情
                String tvText = activity_detail_tv.getText().toString();
                Drawable drawable;
                // The current state is read back from the label text: if it shows the fold text,
                // the panel is open and gets hidden.
                if (getString(R.string.fold_detail).equals(tvText)) {
                    activity_fold_ll.setVisibility(View.GONE);
                    activity_detail_tv.setText(getString(R.string.unfold_detail));
                    drawable = getResources().getDrawable(R.mipmap.iss_line_unfold);
                    activity_detail_tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    activity_fold_ll.setVisibility(View.VISIBLE);
                    activity_detail_tv.setText(getString(R.string.fold_detail));
                    drawable = getResources().getDrawable(R.mipmap.iss_line_fold);
                    activity_detail_tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                break;
            case R.id.activity_station_traffice_iv:
                //路况
                boolean selected = activity_station_traffice_iv.isSelected();
                // The icon's selected state mirrors whether the traffic layer is on.
                activity_station_traffice_iv.setSelected(!selected);
                aMap.setTrafficEnabled(!selected);
                break;
            case R.id.activity_station_locate_iv:
                //定位
                startLocation();
                break;
        }
    }

    /**
     * Handles the other-line result: line, direction and group are all replaced, the map is
     * redrawn, the station is located again by equals, and a fresh GPS fetch runs for the new
     * group.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            OrientItem item = data.getParcelableExtra("line");
            line = item.getItem();
            orientation = item.getOrientation();
            Log.e("BusMapActivity", "orient=" + this.orientation);
            group = data.getParcelableExtra("group");
            setBusLineInfo();
            showLineInMap(line, false);
            busLineOverlay.zoomToSpan();
            selectedStationIndex = computeStationIndex();
            busLineOverlay.setSelectedMarker(busLineOverlay.getBusStationMarker(selectedStationIndex));
            getBusGpsLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (activity_station_map != null) activity_station_map.onResume();
        // Polling runs only while the screen is resumed; onPause stops it.
        startGpsTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (activity_station_map != null) activity_station_map.onPause();
        stopGpsTimer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (bundle)，实现地图生命周期管理
        if (activity_station_map != null) activity_station_map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and destroyed before the map view.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (activity_station_map != null) activity_station_map.onDestroy();
        // stopGpsTimer returns early when onPause has already stopped polling.
        stopGpsTimer();
        super.onDestroy();
    }

    /**
     * Disables the locate button until a result arrives. The client is built once with the
     * latest-single-fix option; later presses reuse it and just start it again.
     */
    private void startLocation() {
        activity_station_locate_iv.setEnabled(false);
        if (client == null) {
            client = new AMapLocationClient(this);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setOnceLocationLatest(true);
            //给定位客户端对象设置定位参数
            client.setLocationOption(mLocationOption);
            //设置定位回调监听
            AMapLocationListener mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                        Log.e("BusMapActivity", "定位信息：" + amapLocation.toString());
                        String areaCode = amapLocation.getCityCode();
                        // A fix without a city code is skipped; the client keeps running and the
                        // button stays disabled until a later callback.
                        if (!TextUtils.isEmpty(areaCode)) {
                            client.stopLocation();
                            // Stored in the shared LocationPlace fields, which showLocatedMarker
                            // reads.
                            LocationPlace.cityCode = areaCode;
                            LocationPlace.latitude = amapLocation.getLatitude();
                            LocationPlace.longitude = amapLocation.getLongitude();
                            showLocatedMarker();
                            Toast.makeText(BusMapActivity.this, getString(R.string.locate_success), Toast.LENGTH_SHORT).show();
                            activity_station_locate_iv.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(BusMapActivity.this, getString(R.string.locate_failed), Toast.LENGTH_SHORT).show();
                        activity_station_locate_iv.setEnabled(true);
                    }
                }
            };
            client.setLocationListener(mLocationListener);
        }
        client.startLocation();
    }

    /**
     * Does nothing if a timer already exists. The first poll runs one period (10 s) after
     * scheduling, then every 10 s on the timer's own thread.
     */
    private void startGpsTimer() {
        if (gpsTimer != null) {
            return;
        }
        gpsTimer = new Timer();
        gpsTask = new TimerTask() {
            @Override
            public void run() {
                getBusGpsLocation();
            }
        };
        gpsTimer.schedule(gpsTask, period, period);
    }

    private void stopGpsTimer() {
        if (gpsTimer == null) {
            return;
        }
        // A cancelled Timer cannot be scheduled again, so both references are dropped and
        // startGpsTimer builds new ones.
        gpsTimer.cancel();
        gpsTask.cancel();
        gpsTimer = null;
        gpsTask = null;
    }

}
