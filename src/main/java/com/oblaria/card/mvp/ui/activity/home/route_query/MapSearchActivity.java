/*
 * Shows a 2D AMap map with a marker at the device position, plus buttons to re-locate, toggle live
 * traffic and open the bus route search. initData binds the clicks, passes the saved state to the
 * MapView, takes its AMap and calls showLocation(true). showLocation draws from the static
 * LocationPlace fields when a city code is stored there; otherwise it starts a one-shot location
 * request, and the callback fills LocationPlace and calls showLocation again. The map follows the
 * activity through onPause, onResume and onDestroy, and onDestroy also stops and releases the
 * location client.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

public class MapSearchActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.map_search_map)
    MapView map_search_map;
    @BindView(R.id.map_search_search)
    TextView map_search_search;
    @BindView(R.id.map_search_traffic)
    ImageView map_search_traffic;
    @BindView(R.id.map_search_location)
    ImageView map_search_location;
    /**
     * Taken from the MapView in initData; every map call below assumes that has already run.
     */
    private AMap aMap;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_map_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        map_search_search.setOnClickListener(this);
        map_search_traffic.setOnClickListener(this);
        map_search_location.setOnClickListener(this);
        // The MapView must get onCreate with the saved state before getMap is used, in the same
        // way it gets the other lifecycle calls forwarded below.
        map_search_map.onCreate(savedInstanceState);
        aMap = map_search_map.getMap();
        showLocation(true);
    }


    /**
     * init picks the zoom: true zooms to 14, and false keeps the current zoom, so the map
     * recenters without a zoom change.
     */
    private void showLocation(boolean init) {
        // An empty city code means no fix has been stored yet; LocationPlace is static, so a fix
        // saved here is also read by OtherLineActivity.
        if (TextUtils.isEmpty(LocationPlace.cityCode)) {
            //重新定位
            locate(init);
        } else {
            // Clearing first leaves only one position marker on the map, though it also removes
            // any other overlays.
            aMap.clear();
            LatLng latLng = new LatLng(LocationPlace.latitude, LocationPlace.longitude);
            MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_position));
            aMap.addMarker(markerOption);
            // Tilt and bearing are both reset to 0; for example, with init false and the map at
            // zoom 17, the camera keeps zoom 17.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, init ? 14 : aMap.getCameraPosition().zoom, 0, 0));
            aMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * Created on the first locate call and reused; each later locate call only restarts it.
     */
    private AMapLocationClient client;

    private void locate(boolean init) {
        if (client == null) {
            //定位并移动到定位点
            client = new AMapLocationClient(this);
            // The listener captures the init value of the call that created the client, so later
            // locate(false) calls still report back with that first value.
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            String cityCode = aMapLocation.getCityCode();
                            // A successful fix with an empty city code is dropped without a toast,
                            // and the map stays as it was.
                            if (!TextUtils.isEmpty(cityCode)) {
                                //保存定位城市,经纬度
                                LocationPlace.cityCode = cityCode;
                                LocationPlace.latitude = aMapLocation.getLatitude();
                                LocationPlace.longitude = aMapLocation.getLongitude();
                                // cityCode is now set, so showLocation takes the drawing branch
                                // and does not start another request.
                                showLocation(init);
                            }
                        } else {
                            Toast.makeText(MapSearchActivity.this, getString(R.string.locate_failed), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MapSearchActivity.this, getString(R.string.locate_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            //直接定位到最新坐标
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            client.setLocationOption(option);
        }
        // Runs on every call, so each press of the location button asks for a new one-shot fix.
        client.startLocation();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_search_location://重新定位
                // Calls locate directly rather than showLocation, so a fresh fix is requested even
                // when LocationPlace already holds one.
                locate(false);
                break;
            case R.id.map_search_search://公交搜索
                UiUtils.startActivity(MapSearchActivity.this, BusRouteActivity.class);
                break;
            case R.id.map_search_traffic://交通路况
                // The icon's selected state is the toggle, and the traffic layer follows it:
                // unselected becomes selected with traffic on, and a second tap turns both off.
                boolean select = map_search_traffic.isSelected();
                map_search_traffic.setSelected(!select);
                aMap.setTrafficEnabled(!select);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        map_search_map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_search_map.onResume();
    }

    @Override
    protected void onDestroy() {
        // The map and client are released before super.onDestroy; the client exists only if locate
        // was called.
        map_search_map.onDestroy();
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        super.onDestroy();
    }
}
