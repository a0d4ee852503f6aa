/*
 * Lets the user plan a bus trip between two places with AMap search services. The start point
 * defaults to the stored location, and typing in either box runs an asynchronous POI keyword
 * search whose hits fill bus_route_list. Tapping a hit sets the text and point of the focused box.
 * Once both points exist, a bus route query runs asynchronously behind a loading dialog, and its
 * paths are shown in bus_route_result in place of the suggestions. The switch button swaps both
 * points and both texts, and isSwitch keeps those text changes from starting searches.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.RouteLineAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.RoutePositionAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class BusRouteActivity extends BaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener,
        AdapterView.OnItemClickListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.bus_route_back)
    ImageView bus_route_back;
    @BindView(R.id.bus_route_switch)
    ImageView bus_route_switch;
    @BindView(R.id.bus_route_start_et)
    EditText bus_route_start_et;
    @BindView(R.id.bus_route_end_et)
    EditText bus_route_end_et;
    @BindView(R.id.bus_route_list)
    ListView bus_route_list;
    @BindView(R.id.bus_route_result)
    ListView bus_route_result;
    /**
     * Suggestion adapter; onItemClick reads hits back from it by position.
     */
    private RoutePositionAdapter adapter;
    /**
     * Created on the first route query and reused by later ones.
     */
    private Dialog dialog;
    /**
     * True only while onClick swaps the two boxes' text, so the watcher ignores those edits.
     */
    private boolean isSwitch;
    /**
     * startPoint begins as the stored location, endPoint stays null until a suggestion is picked,
     * and a route query runs only when both are set.
     */
    private LatLonPoint startPoint, endPoint;

    /**
     * A single watcher serves both boxes, so a search starts from whichever box changed.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String s1 = s.toString();
            // Empty text, such as a cleared box, starts no search.
            if(!isSwitch && !TextUtils.isEmpty(s1)){
                searchPOI(s1);
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        bus_route_back.setOnClickListener(this);
        bus_route_switch.setOnClickListener(this);
        // The stored coordinates become the start point only when neither equals 1000.
        if (LocationPlace.latitude != 1000 && LocationPlace.longitude != 1000){
            startPoint = new LatLonPoint(LocationPlace.latitude, LocationPlace.longitude);
        }else{
            Toast.makeText(this, getString(R.string.locate_failed), Toast.LENGTH_SHORT).show();
            finish();
        }
        bus_route_start_et.addTextChangedListener(watcher);
        bus_route_end_et.addTextChangedListener(watcher);
        // The end box takes focus first, so the first picked suggestion sets the destination.
        bus_route_end_et.requestFocus();
        adapter = new RoutePositionAdapter(new ArrayList<>(), this);
        bus_route_list.setAdapter(adapter);
        bus_route_list.setOnItemClickListener(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_route;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bus_route_back:
                onBackPressed();
                break;
            case R.id.bus_route_switch:
                // Set before the setText calls below, which fire the watcher synchronously;
                // without it the swap would start two POI searches.
                isSwitch = true;
                LatLonPoint swap = startPoint;
                startPoint = endPoint;
                endPoint = swap;
                String start = bus_route_start_et.getText().toString();
                String end = bus_route_end_et.getText().toString();
                bus_route_start_et.setText(end);
                // Puts the cursor at the end of the new text.
                bus_route_start_et.setSelection(end.length());
                bus_route_end_et.setText(start);
                bus_route_end_et.setSelection(start.length());
                // Focus follows the text: if the end box was focused, its text now sits in the
                // start box, so focus moves there, and the reverse.
                if(bus_route_end_et.isFocused()){
                    bus_route_start_et.requestFocus();
                }else{
                    bus_route_end_et.requestFocus();
                }
                // While either point is still null, the swap changes only the boxes.
                if(endPoint!= null && startPoint!= null){
                    startBusRouteQuery();
                }
                isSwitch = false;
                break;
        }
    }

    private void searchPOI(String city) {
        if(!bus_route_list.isShown()){
            bus_route_list.setVisibility(View.VISIBLE);
            bus_route_result.setVisibility(View.GONE);
        }
        // Searches the typed keyword, passed in as city, within LocationPlace.cityCode, asking for
        // the first page of up to 30 hits.
        PoiSearch.Query query = new PoiSearch.Query(city, "", LocationPlace.cityCode);
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // Only code 1000 with a non-empty hit list updates the adapter; any other outcome, no hits
        // included, shows the empty toast and keeps the previous suggestions.
        if(result != null && i == 1000){
            ArrayList<PoiItem> pois = result.getPois();
            if(pois != null && pois.size() >0){
                adapter.updateDatas(pois);
                return;
            }
        }
        Toast.makeText(this, getString(R.string.empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Focus decides which box gets the pick: the end box if it is focused, otherwise the start
        // box.
        PoiItem item = adapter.getItem(position);
        if(item != null && !TextUtils.isEmpty(item.getTitle())){
            if(bus_route_end_et.isFocused()){
                // setText also fires the watcher, which starts a POI search for the picked title
                // and shows the suggestion list again; the route query below then hides it.
                bus_route_end_et.setText(item.getTitle());
                endPoint = item.getLatLonPoint();
            }else{
                bus_route_start_et.setText(item.getTitle());
                startPoint = item.getLatLonPoint();
            }
        }else{
            // A null item or one with an empty title stops here, leaving both points unchanged.
            Toast.makeText(this, getString(R.string.error_point), Toast.LENGTH_SHORT).show();
            return;
        }

        if(startPoint!= null && endPoint!= null){
            startBusRouteQuery();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is closed while its window still exists.
        if(dialog != null){
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void startBusRouteQuery() {
        // Switches the screen from suggestions to route results.
        if(bus_route_list.isShown()){
            bus_route_list.setVisibility(View.GONE);
            bus_route_result.setVisibility(View.VISIBLE);
        }
        if(dialog == null){
            dialog = createLoadingDialog(this, null);
        }
        dialog.show();
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(this.startPoint, this.endPoint);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, LocationPlace.cityCode, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
        // Hides the loading dialog first, on every outcome.
        dialog.hide();
        // Only code 1000 with a non-null path list builds a new RouteLineAdapter; otherwise the
        // previous results stay and the empty toast shows.
        if(i == 1000 && busRouteResult != null && busRouteResult.getPaths() != null){
            RouteLineAdapter lineAdapter = new RouteLineAdapter(busRouteResult, this);
            // The labels are read from the boxes when the result arrives, not when the query
            // started.
            lineAdapter.setName(bus_route_start_et.getText().toString(), bus_route_end_et.getText().toString());
            bus_route_result.setAdapter(lineAdapter);
        }else{
            Toast.makeText(this, getString(R.string.empty), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only bus routes are requested, so the drive, walk and ride callbacks do nothing.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
