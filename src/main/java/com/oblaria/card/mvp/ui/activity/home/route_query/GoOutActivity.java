/*
 * Hub screen for bus travel: it locates the user to learn a city code and passes that code to the
 * destination search, route query and nearby-bus screens. initData shows a loading dialog, starts
 * AMap location, starts a 15-second watchdog thread, sends one request to the GPS socket address,
 * and loads the shared matched-line list if it is still empty. The location callback and the
 * watchdog both finish in endLocation, which stops the client and hides the dialog. isLocated and
 * isEnd keep the watchdog from reporting a failure after location has finished. A successful fix
 * also writes the city code and coordinates into LocationPlace's static fields.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.BusLineTool;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 出行页面(公交部分)
 *
 */
public class GoOutActivity extends BaseActivity implements View.OnClickListener{
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    @BindView(R.id.go_out_where)
    LinearLayout go_out_where;
    @BindView(R.id.go_out_route)
    LinearLayout go_out_route;
    @BindView(R.id.go_out_around)
    LinearLayout go_out_around;
    /**
     * Stays null until a fix with a non-empty city code arrives; the search and route screens
     * receive it even when null, but the nearby screen is refused.
     */
    private String cityCode;
    /** 定位显示、刷新动画 */
    private Dialog dialog;
    private AMapLocationClient client;
    /** 定位是否成功标识（该标识被置为true后，定位结束超时线程不弹出定位失败提示） */
    private boolean isLocated;
    /** 定位是否结束标识（定位成功或者定位超时，该标识被置为true，关闭定位服务） */
    private boolean isEnd;

    @Override
    protected void onDestroy() {
        // 关闭定位
        endLocation();
        // 关闭定位显示刷新动画
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.acitivity_go_out;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        go_out_where.setOnClickListener(this);
        go_out_route.setOnClickListener(this);
        go_out_around.setOnClickListener(this);
        initLocation();
        startListenThread();
        startSocket();
        // The matched line list is static and shared, so it is only loaded while it is empty.
        if (BusLineTool.matchLines.size() == 0) BusLineTool.getMatchLines();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.go_out_where: // 您要去哪里
                intent = new Intent(this, MapSearchActivity.class);
                intent.putExtra("cityCode", cityCode);
                startActivity(intent);
                break;
            case R.id.go_out_route: // 路线查询
                intent = new Intent(this, RouteQueryActivity.class);
                intent.putExtra("cityCode", cityCode);
                startActivity(intent);
                break;
            case R.id.go_out_around: // 附近
                // Nearby buses need a city, so without a city code a toast is shown and no screen
                // opens.
                if (TextUtils.isEmpty(cityCode)) {
                    Toast.makeText(this, getString(R.string.no_citycode), Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, AroundBusActivity.class);
                intent.putExtra("cityCode", cityCode);
                startActivity(intent);
                break;
        }
    }

    private void initLocation() {//初始化client
        if (dialog == null) {
            dialog = createLoadingDialog(this, "");
        }
        dialog.show();
        client = new AMapLocationClient(this);
        //设置定位回调监听
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 means a successful fix; a null location or any other code shows the
                // failure toast. In every case endLocation runs, so only one fix is taken.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    //可在其中解析aMapLocation获取相应内容。
                    Log.e("RouteQuery","定位信息：" + aMapLocation.toString());
                    String code = aMapLocation.getCityCode();
                    if (!TextUtils.isEmpty(code)) {
                        // When Constants.IS_DEBUG is set, a fixed city code and fixed coordinates
                        // replace the real ones, both for this screen and in LocationPlace.
                        if (Constants.IS_DEBUG) code = "0415";
                        isLocated = true; // 定位成功，置为true
                        cityCode = code;
                        LocationPlace.cityCode = cityCode;// 获取当前城市代码
                        LocationPlace.latitude = aMapLocation.getLatitude();
                        LocationPlace.longitude = aMapLocation.getLongitude();
                        if (Constants.IS_DEBUG) {// 如果是测试模式则使用固定位置
                            LocationPlace.cityCode = "0415";
                            LocationPlace.latitude = 40.122524;
                            LocationPlace.longitude = 124.387078;
                        }
                    }
                }else {
                    Toast.makeText(GoOutActivity.this, getString(R.string.locate_failed), Toast.LENGTH_SHORT).show();
                }
                endLocation();
            }
        });
        client.startLocation();
    }

    /**
     * 关闭定位、关闭定位刷新动画
     */
    private void endLocation() {
        // Can run more than once (location callback, watchdog, onDestroy); setting isEnd first
        // tells the watchdog that location has already finished.
        isEnd = true; // 定位结束（包括成功和失败超时），置为true停止定位
        // 停止定位并销毁定位客户端
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        // hide keeps the dialog object; onDestroy dismisses it.
        if (dialog != null) dialog.hide();
    }

    private void startListenThread() {
        new Thread() {
            public void run() {
                try {
                    // Waits 15 seconds on a background thread; if neither flag is set by then, it
                    // ends location and shows the failure toast on the UI thread.
                    Thread.sleep(15000);
                    if (!(isLocated || isEnd)) {
                        GoOutActivity.this.runOnUiThread(new Runnable() { public void run() {
                            endLocation(); // 定位超时，关闭定位
                            // 弹出定位失败提示
                            Toast.makeText(GoOutActivity.this, getString(R.string.locate_failed), Toast.LENGTH_SHORT).show();
                        }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void startSocket() {
        // Sends one request to the GPS socket URL without waiting for it; the reply or the failure
        // is only logged.
        String url = Constants.GPS_SOCKET_URL;
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = HTTP_CLIENT;
         client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("GoOut",  "开启socket失败，" + e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("GoOut",  "开启socket返回成功，" + string);
            }
        });
    }
}
