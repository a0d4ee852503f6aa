package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.oblaria.card.mvp.ui.activity.home.MoreActivity;
import com.oblaria.card.mvp.ui.activity.home.PasteCardActivity;
import com.oblaria.card.mvp.ui.activity.home.customer_service.CustomerServiceActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.AroundBusActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusMapActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusRouteActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusRouteDetailActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusRouteViaActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusStationActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.GoOutActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.MapSearchActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.OtherLineActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.QueryResultActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.RouteQueryActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.RouteTrafficActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.BusLineTool;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.NoticeUtil;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.XmlParser;
import com.oblaria.card.mvp.ui.activity.my.CollectActivity;
import com.oblaria.card.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Timer;

import backend.BackendServer;

/** The route query and maps area on the replacement's bus network. */
public class RouteQueryTest extends AppTestBase {
    private static final String PREFIX = "13011000";
    private static final double LAT = 40.1205, LNG = 124.3921; // 火车站, WGS-84

    /** The statics a fresh app process starts with (the app keeps them for its whole life). */
    @Before
    public void freshProcess() {
        LocationPlace.cityCode = null;
        LocationPlace.latitude = 1000;
        LocationPlace.longitude = 1000;
        XmlParser.lineList.clear();
        XmlParser.busMap.clear();
        BusLineTool.matchLines.clear();
    }

    /** Drops an arrival notice a test left pending (its timer would fire minutes later). */
    @After
    public void cancelNotice() throws Exception {
        Field timer = NoticeUtil.class.getDeclaredField("timer");
        timer.setAccessible(true);
        if (timer.get(null) != null) {
            ((Timer) timer.get(null)).cancel();
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device's GPS fix. */
    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager()).simulateLocation(l);
    }

    /** No location provider on: the device can't get a fix. */
    private void noFix() {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** The go-out hub as the host starts it, located at 火车站 with the match table loaded. */
    private GoOutActivity goOut() {
        fix(LAT, LNG);
        GoOutActivity goOut = Robolectric.buildActivity(GoOutActivity.class).setup().get();
        waitFor(() -> "0415".equals(LocationPlace.cityCode) && BusLineTool.matchLines.size() == 3);
        return goOut;
    }

    /** Logs in, goes out, opens the line query and its search page. */
    private QueryResultActivity queryPage(String mobile) {
        server.addAccount(mobile, "abc123");
        login(mobile, "abc123");
        click(goOut(), R.id.go_out_route);
        RouteQueryActivity query = expect(RouteQueryActivity.class);
        waitFor(() -> XmlParser.lineList.contains("12") && XmlParser.busMap.size() > 0);
        click(query, R.id.activity_search);
        return expect(QueryResultActivity.class);
    }

    private static ExpandableListView search(QueryResultActivity page, String key) {
        type(page, R.id.activity_search_et, key);
        click(page, R.id.activity_search_tv);
        return page.findViewById(R.id.activity_result_elv);
    }

    /** Searches line 12 and returns its list, with the group found and expanded. */
    private static ExpandableListView searchLine12(QueryResultActivity page) {
        ExpandableListView list = search(page, "12");
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        list.expandGroup(0);
        idle();
        return list;
    }

    private static View child(ExpandableListView list, int child) {
        return list.getExpandableListAdapter().getChildView(0, child, child == 1, null, list);
    }

    /** Opens the stations of line 12's first direction from the search. */
    private BusStationActivity stations(String mobile) {
        ExpandableListView list = searchLine12(queryPage(mobile));
        list.performItemClick(child(list, 0), 1, 0);
        idle();
        return expect(BusStationActivity.class);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = castAdapter(list);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> castAdapter(RecyclerView list) {
        return (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
    }

    private static String rowText(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    // ---- go out

    @Test
    public void goOutLocatesAndOpensMapAndLineQuery() {
        GoOutActivity goOut = goOut();
        assertEquals(LAT, LocationPlace.latitude, 0.01);
        assertEquals(LNG, LocationPlace.longitude, 0.01);
        assertEquals("客运站", BusLineTool.matchLines.get("12").getBUSSTARTNAME());

        click(goOut, R.id.go_out_where);
        assertEquals("0415", started(MapSearchActivity.class).getStringExtra("cityCode"));
        click(goOut, R.id.go_out_route);
        assertEquals("0415", started(RouteQueryActivity.class).getStringExtra("cityCode"));
    }

    /** Without a fix: GoOut and the map say locate_failed, the line query refuses, route planning closes. */
    @Test
    public void withoutAFixScreensSayLocateFailed() {
        noFix();
        GoOutActivity goOut = Robolectric.buildActivity(GoOutActivity.class).setup().get();
        waitForToast(app.getString(R.string.locate_failed));
        assertNull(LocationPlace.cityCode);
        click(goOut, R.id.go_out_route);
        RouteQueryActivity query = expect(RouteQueryActivity.class);
        click(query, R.id.activity_search);
        assertEquals(app.getString(R.string.no_citycode), lastToast());

        ShadowToast.reset();
        Robolectric.buildActivity(MapSearchActivity.class).setup();
        waitForToast(app.getString(R.string.locate_failed));

        ShadowToast.reset();
        BusRouteActivity route = Robolectric.buildActivity(BusRouteActivity.class).setup().get();
        assertEquals(app.getString(R.string.locate_failed), lastToast());
        assertTrue(route.isFinishing());
    }

    // ---- map with my location

    @Test
    public void mapSearchRelocatesTogglesTrafficAndOpensRoutePlanning() {
        click(goOut(), R.id.go_out_where);
        MapSearchActivity map = expect(MapSearchActivity.class);

        fix(40.1290, 124.3920); // moved to 市政府
        click(map, R.id.map_search_location);
        waitFor(() -> Math.abs(LocationPlace.latitude - 40.1290) < 0.01);

        View traffic = map.findViewById(R.id.map_search_traffic);
        click(map, R.id.map_search_traffic);
        assertTrue(traffic.isSelected());
        click(map, R.id.map_search_traffic);
        assertFalse(traffic.isSelected());

        click(map, R.id.map_search_search);
        started(BusRouteActivity.class);
    }

    // ---- route planning

    @Test
    public void busRouteListsARouteAndOpensItsStepsAndStations() {
        click(goOut(), R.id.go_out_where);
        click(expect(MapSearchActivity.class), R.id.map_search_search);
        BusRouteActivity route = expect(BusRouteActivity.class);

        type(route, R.id.bus_route_end_et, "开发");
        ListView suggestions = route.findViewById(R.id.bus_route_list);
        waitFor(() -> suggestions.getAdapter().getCount() > 0);
        assertEquals("开发区", ((PoiItem) suggestions.getAdapter().getItem(0)).getTitle());
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        ListView routes = route.findViewById(R.id.bus_route_result);
        waitFor(() -> routes.getAdapter() != null && routes.getAdapter().getCount() > 0);
        assertEquals("12路", rowText(routes, 0, R.id.item_route_line_title));
        assertEquals("5站", rowText(routes, 0, R.id.item_route_line_station));

        routes.getAdapter().getView(0, null, routes).performClick();
        BusRouteDetailActivity detail = expect(BusRouteDetailActivity.class);
        ListView steps = detail.findViewById(R.id.detail_list);
        click(detail, R.id.detail_info);
        assertEquals(View.VISIBLE, steps.getVisibility()); // the steps show
        View busStep = null;
        for (int i = 0; i < steps.getAdapter().getCount() && busStep == null; i++) {
            View step = steps.getAdapter().getView(i, null, steps);
            if (((TextView) step.findViewById(R.id.item_detail_content)).getText().toString().startsWith("乘坐12路")) {
                busStep = step;
            }
        }
        busStep.performClick();
        idle();
        BusRouteViaActivity via = expect(BusRouteViaActivity.class);
        RecyclerView viaList = via.findViewById(R.id.activity_via_rv);
        waitFor(() -> viaList.getAdapter() != null && viaList.getAdapter().getItemCount() == 6);
        RecyclerView.ViewHolder last = row(viaList, 5);
        assertEquals("开发区", rowText(last, R.id.item_via_name));
        assertEquals("下车点", rowText(last, R.id.item_via_position));
        assertTrue(last.itemView.findViewById(R.id.item_via_index).isSelected());
    }

    @Test
    public void busRouteSaysEmptyForAPlaceNotFound() {
        goOut();
        BusRouteActivity route = Robolectric.buildActivity(BusRouteActivity.class).setup().get();
        type(route, R.id.bus_route_end_et, "不存在的地方");
        waitForToast(app.getString(R.string.empty));
    }

    // ---- line query, history and favourites

    @Test
    public void lineQueryFindsLine12InTwoDirectionsAndKeepsHistory() {
        QueryResultActivity page = queryPage(PREFIX + "001");
        ExpandableListView list = searchLine12(page);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("12", PreferenceUtil.getPrefString(app, RouteQueryActivity.QUERY_HISTORY, ""));

        RouteQueryActivity query = Robolectric.buildActivity(RouteQueryActivity.class,
                new Intent(app, RouteQueryActivity.class).putExtra("cityCode", "0415")).setup().get();
        GridView history = query.findViewById(R.id.activity_history_list);
        assertEquals("12", history.getAdapter().getItem(0));
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        assertEquals("12", started(QueryResultActivity.class).getStringExtra("key"));

        click(query, R.id.activity_clear_tv);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清空搜索记录？", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("", PreferenceUtil.getPrefString(app, RouteQueryActivity.QUERY_HISTORY, ""));
        assertEquals(View.GONE, query.findViewById(R.id.activity_clear_tv).getVisibility());
    }

    @Test
    public void lineQueryRefusesAnEmptyKeyAndFindsNoUnknownLine() {
        QueryResultActivity page = queryPage(PREFIX + "002");
        search(page, " ");
        assertEquals("搜索内容不能为空！", lastToast());
        ExpandableListView list = search(page, "99");
        assertEquals(app.getString(R.string.search_no_result), lastToast());
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void starringALineAddsAndRemovesTheFavouriteOnTheServer() {
        String mobile = PREFIX + "003";
        ExpandableListView list = searchLine12(queryPage(mobile));
        child(list, 0).findViewById(R.id.item_bus_collect).performClick();
        waitFor(() -> server.account(mobile).favourites.size() == 1);
        assertTrue(server.account(mobile).favourites.get(0).lineName.startsWith("12路"));

        // a new search page loads the favourites: the star shows, and unstarring deletes it
        QueryResultActivity again = Robolectric.buildActivity(QueryResultActivity.class,
                new Intent(app, QueryResultActivity.class).putExtra("cityCode", "0415")).setup().get();
        ExpandableListView list2 = searchLine12(again);
        waitFor(() -> child(list2, 0).findViewById(R.id.item_bus_collect).isSelected());
        child(list2, 0).findViewById(R.id.item_bus_collect).performClick();
        waitFor(() -> server.account(mobile).favourites.isEmpty());
    }

    // ---- stations of a line

    @Test
    public void busStationShowsStationsLiveBusesAndSwitchesDirection() {
        BusStationActivity station = stations(PREFIX + "004");
        RecyclerView list = station.findViewById(R.id.activity_station_rv);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("06:00", text(station, R.id.activity_station_start_time));
        String start = text(station, R.id.activity_station_start_tv);
        assertEquals(start, rowText(row(list, 0), R.id.item_station_name));

        // live buses from getCacheLine: the last station sees a bus coming, with its plate
        waitFor(() -> rowText(row(list, 5), R.id.item_station_bus1).startsWith("辽F112"));

        // the first station never has a bus before it; a station behind a bus gets a notice
        row(list, 0).itemView.findViewById(R.id.item_station_notice).performClick();
        assertEquals("无需开启提示！", lastToast());
        for (int i = 1; i < 6; i++) {
            RecyclerView.ViewHolder r = row(list, i);
            String distance = rowText(r, R.id.item_station_distance1);
            if (distance.contains("站 ·")) {
                r.itemView.findViewById(R.id.item_station_notice).performClick();
                break;
            }
        }
        assertEquals("已开启提示！", lastToast());

        click(station, R.id.activity_station_switch);
        assertEquals(start, text(station, R.id.activity_station_end_tv));
        assertEquals(start, rowText(row(list, 5), R.id.item_station_name));
    }

    // ---- bus map, other lines

    @Test
    public void busMapShowsFareAndNearestBusAndOpensOtherLines() {
        BusStationActivity station = stations(PREFIX + "005");
        click(station, R.id.arl_toolbar_right);
        BusMapActivity map = expect(BusMapActivity.class);
        assertEquals("票价1.0元", text(map, R.id.activity_fare_tv));
        waitFor(() -> text(map, R.id.activity_bus_number_tv).length() > 0);
        String line = text(map, R.id.activity_line_name_tv);

        click(map, R.id.activity_reverse_ll); // 上行 to 客运站: its one bus is on the way or there
        assertNotEquals(line, text(map, R.id.activity_line_name_tv));
        assertTrue(text(map, R.id.activity_bus_number_tv).matches("辽F11202|已到站"));
        click(map, R.id.activity_flush_ll);
        click(map, R.id.activity_station_locate_iv);
        waitForToast(app.getString(R.string.locate_success));
        click(map, R.id.activity_detail_ll);
        assertEquals(app.getString(R.string.unfold_detail), text(map, R.id.activity_detail_tv));
        assertEquals(View.GONE, map.findViewById(R.id.activity_fold_ll).getVisibility());

        click(map, R.id.activity_change_ll);
        OtherLineActivity other = expect(OtherLineActivity.class);
        RecyclerView lines = other.findViewById(R.id.activity_other_line_rv);
        waitFor(() -> lines.getAdapter().getItemCount() == 2); // line 12 both ways through 客运站
    }

    @Test
    public void otherLinePicksAnotherLineThroughAStationForTheStationList() {
        BusStationActivity station = stations(PREFIX + "007");
        RecyclerView list = station.findViewById(R.id.activity_station_rv);
        RecyclerView.ViewHolder shiZhengFu = row(list, 1);
        assertEquals("市政府", rowText(shiZhengFu, R.id.item_station_name));
        shiZhengFu.itemView.findViewById(R.id.item_station_change).performClick();
        Intent request = started(OtherLineActivity.class);
        OtherLineActivity other = launch(request);
        RecyclerView lines = other.findViewById(R.id.activity_other_line_rv);
        waitFor(() -> lines.getAdapter().getItemCount() == 4); // lines 1 and 12, both ways
        for (int i = 0; i < 4; i++) {
            RecyclerView.ViewHolder line = row(lines, i);
            if (rowText(line, R.id.item_line_name_tv).startsWith("1路")) {
                line.itemView.performClick();
                break;
            }
        }
        waitFor(other::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        shadowOf(station).receiveResult(request, Activity.RESULT_OK, shadowOf(other).getResultIntent());
        idle();
        assertEquals("1路", ((TextView) station.findViewById(R.id.tv_toolbar_title)).getText().toString());

        OtherLineActivity bad = Robolectric.buildActivity(OtherLineActivity.class,
                new Intent(app, OtherLineActivity.class)).setup().get();
        assertEquals(app.getString(R.string.para_error), lastToast());
        assertTrue(bad.isFinishing());
    }

    // ---- nearby stations

    @Test
    public void aroundBusListsNearbyStationsAndOpensALine() {
        click(goOut(), R.id.go_out_around);
        AroundBusActivity around = expect(AroundBusActivity.class);
        ExpandableListView list = around.findViewById(R.id.around_station_list);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 5);
        list.expandGroup(0);
        idle();
        waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) > 0);
        View child = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        list.performItemClick(child, 1, 0);
        Intent opened = started(BusStationActivity.class);
        assertTrue(opened.hasExtra("stationId"));
    }

    // ---- traffic map, more

    @Test
    public void moreOpensCardReadingServiceAndTheTrafficMapAfterThePermission() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        click(more, R.id.more_scan2);
        assertEquals("暂无开放", lastToast());
        click(more, R.id.more_NFC);
        started(PasteCardActivity.class);
        click(more, R.id.more_service);
        started(CustomerServiceActivity.class);

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(more, R.id.more_Face);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(more).getLastRequestedPermission().requestedPermissions[0]);
        more.onRequestPermissionsResult(100, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        started(RouteTrafficActivity.class);
    }

    @Test
    public void routeTrafficTogglesTraffic() {
        fix(LAT, LNG);
        RouteTrafficActivity traffic = Robolectric.buildActivity(RouteTrafficActivity.class).setup().get();
        click(traffic, R.id.route_detail_traffic);
        assertEquals(app.getString(R.string.traffic_on), lastToast());
        click(traffic, R.id.route_detail_traffic);
        assertEquals(app.getString(R.string.traffic_off), lastToast());
    }

    // ---- favourites

    private static BackendServer.Favourite favourite(String lineId) {
        BackendServer.Favourite f = new BackendServer.Favourite();
        f.collectId = "F" + lineId;
        f.lineId = lineId;
        f.lineName = "12路(客运站--开发区)";
        f.startStation = "客运站";
        f.endStation = "开发区";
        f.startTime = "06:00";
        f.endTime = "21:00";
        return f;
    }

    /** A favourite opens its line's stations; one whose line is gone finds nothing; delete removes it. */
    @Test
    public void collectListsFavouritesOpensOneAndDeletesIt() {
        String mobile = PREFIX + "006";
        server.addAccount(mobile, "abc123");
        server.account(mobile).favourites.add(favourite("L12_1"));
        server.account(mobile).favourites.add(favourite("L12_9")); // a line no longer served
        login(mobile, "abc123");
        fix(LAT, LNG);

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        ListView list = collect.findViewById(R.id.collect_list);
        waitFor(() -> list.getAdapter().getCount() == 2 && "0415".equals(LocationPlace.cityCode)
                && BusLineTool.matchLines.size() == 3);
        assertTrue(rowText(list, 0, R.id.item_collect_name).startsWith("12"));

        View row = list.getAdapter().getView(0, null, list);
        list.performItemClick(row, 0, 0);
        BusStationActivity station = expect(BusStationActivity.class);
        assertEquals("客运站", text(station, R.id.activity_station_start_tv));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        waitForToast(app.getString(R.string.search_no_result));

        row.findViewById(R.id.item_collect_delete).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("L12_9", server.account(mobile).favourites.get(0).lineId);
    }
}
