package com.oblaria.card.mvp.ui.activity.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.customer_service.CustomerServiceActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.RouteTrafficActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

/**
 * 更多
 */
public class MoreActivity extends BaseActivity {
    /**
     * Must stay equal to the code checked in onRequestPermissionsResult, otherwise a grant never
     * opens the route page.
     */
    private static final int PERMISSIONS_SETTING_REQUEST = 100;


    @OnClick(R.id.more_scan2)
    public void clickScan(View view) {
         // Only shows a notice; this entry opens no page.
         UiUtils.makeText(this,"暂无开放");
    }

    @OnClick(R.id.more_NFC)
    public void clickNFC(View view){
        UiUtils.startActivity(this, PasteCardActivity.class);
    }

    @OnClick(R.id.more_Face)
    public void clickFace(View view) {
        requestPermission2();
    }

    @OnClick(R.id.more_service)
    public void clickService(View view) {
        UiUtils.startActivity(this, CustomerServiceActivity.class);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_more;
    }

    /**
     * Left empty, so this activity gets no injected dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolBarView toolBarView = new ToolBarView(this);      //初始化title
        toolBarView.setTitle("更多").back();
    }

    private void requestPermission2() {
        // Before Android M, permissions are granted at install, so the route page opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only fine location is checked, but both fine and coarse are requested below.
            int localtionPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (localtionPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_SETTING_REQUEST);//自定义的code
            } else {
                UiUtils.startActivity(this, RouteTrafficActivity.class);
            }
        } else {
            UiUtils.startActivity(this, RouteTrafficActivity.class);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_SETTING_REQUEST) {
            // Only the first result, fine location, decides. A denial or an empty result leaves
            // the user on this page with no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UiUtils.startActivity(this,RouteTrafficActivity.class);
            }
        }
        Log.i(TAG, "onRequestPermissionsResult : " + requestCode);
        // Other request codes are not handled here and fall through to super.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
