/*
 * Shows a full-screen AMap 2D map centred on the device location, with buttons to go back,
 * re-centre on the user and toggle the live traffic layer. initData creates the MapView, keeps its
 * AMap in aMap, wires the three buttons to onClick and calls showLocation. The pause, resume and
 * destroy callbacks are passed on to the MapView. The isInit flag is shared between successive
 * location fixes so that only the first one sets the zoom.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.oblaria.card.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class RouteTrafficActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.route_detail_map)
    MapView               route_detail_map;
    @BindView(R.id.route_detail_back)
    ImageView             route_detail_back;
    @BindView(R.id.route_detail_location)
    ImageView             route_detail_location;
    @BindView(R.id.route_detail_traffic)
    ImageView             route_detail_traffic;

    /**
     * Fetched once in initData after the MapView is created. Both showLocation and the traffic
     * button use it, so neither may run before initData.
     */
    private AMap aMap;
    /**
     * True until the first non-null location fix. That fix zooms to level 14, and later fixes keep
     * whatever zoom the user has set.
     */
    private boolean isInit = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_route_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //显示地图
        route_detail_map.onCreate(savedInstanceState);
        aMap = route_detail_map.getMap();
        route_detail_back.setOnClickListener(this);
        route_detail_location.setOnClickListener(this);
        route_detail_traffic.setOnClickListener(this);
        showLocation();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.route_detail_back:
                onBackPressed();
                break;
            case R.id.route_detail_location:
                showLocation();
                break;
            case R.id.route_detail_traffic:
                // The icon's selected state is the only record of whether traffic is on, and
                // unselected means off. So a tap selects the icon, enables traffic and shows
                // traffic_on, and the next tap reverses all three.
                boolean isSelected = route_detail_traffic.isSelected();
                route_detail_traffic.setSelected(!isSelected);
                aMap.setTrafficEnabled(!isSelected);
                Toast.makeText(this, isSelected ? getString(R.string.traffic_off) : getString(R.string.traffic_on), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void showLocation(){
        //设置显示我的位置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //显示我的位置
        myLocationStyle.myLocationType(1);
        //设置我的位置图标
        BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromResource(R.mipmap.iss_line_location);
        myLocationStyle.myLocationIcon(myLocationIcon);
        //应用定位样式
        aMap.setMyLocationStyle(myLocationStyle);
        // Every fix re-centres the camera and resets tilt and bearing to 0, so the view follows
        // the user. Calling showLocation again only swaps in a new style and listener.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location != null){
                    LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
                    //显示我在哪里
                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(center,
                            //第一次为14大小，其他不变
                            isInit ? 14 : aMap.getCameraPosition().zoom,0,0));
                    aMap.animateCamera(update);
                    // Cleared only after a usable fix, so a null location leaves the initial zoom
                    // still pending.
                    isInit = false;
                }
            }
        });
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        route_detail_map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        route_detail_map.onResume();
    }

    @Override
    protected void onDestroy() {
        route_detail_map.onDestroy();
        super.onDestroy();
    }
}
