/*
 * Shows the logged-in user's saved bus lines and, on a tap, opens the station page of the matching
 * AMap bus line. getCollections posts the user id to the collection endpoint and fills the adapter
 * on the UI thread; onItemClick passes the saved name and id to searchBusLine, whose async AMap
 * search returns in onBusLineSearched, then matchDatas picks a direction and starts
 * BusStationActivity. The search reads the static LocationPlace.cityCode, filled by initLocation
 * when it is empty, and BusLineTool.matchLines, loaded here when it is empty. The busLineQuery,
 * busLineName and busLineId fields carry the pending search from the request to its callback.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;

import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusStationActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusMatchRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.CollectRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.ExpandableItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.OrientItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.BusLineTool;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.ChString;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.oblaria.card.mvp.ui.adapter.CollectAdapter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The activity is its own list click listener and its own AMap bus line search listener.
 */
public class CollectActivity extends BaseActivity implements AdapterView.OnItemClickListener, BusLineSearch.OnBusLineSearchListener {

    private CollectAdapter adapter;
    /**
     * Kept so that onBusLineSearched can compare a result against the latest query; a result for
     * any other query is reported as no result.
     */
    private BusLineQuery busLineQuery;
    /**
     * Normalized name from changeTheKey; it is the search keyword and the key into
     * BusLineTool.matchLines.
     */
    private String busLineName;
    /**
     * Saved line id; matchDatas opens only the direction whose AMap line id equals it.
     */
    private String busLineId;
    /**
     * Loading dialog created on the first search and reused; endLocation and the search callback
     * hide it, and onDestroy dismisses it.
     */
    private Dialog dialog;
    private List<ExpandableItem> datas;//查询路线编号获取的路线
    private AMapLocationClient client;
    /**
     * isLocated is set when a fix with a city code arrives and isEnd is set by endLocation; the
     * 15-second timer thread reads both to decide whether to report failure.
     */
    private boolean isLocated, isEnd;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        new ToolBarView(this).setTitle(getString(R.string.my_collect)).back();
        ListView collectList = findViewById(R.id.collect_list);
        TextView collectEmpty = findViewById(R.id.collect_list_empty);
        // The adapter starts empty and is filled only when the collection request succeeds.
        adapter = new CollectAdapter(new ArrayList<CollectRep.DataBean>(), this);
        collectList.setAdapter(adapter);
        // The empty view shows until data arrives, so it stays visible if the request fails.
        collectList.setEmptyView(collectEmpty);
        collectList.setOnItemClickListener(this);
        getCollections();
        // A location fix is needed only when no city code is cached, because the line search is
        // scoped to that city.
        if (TextUtils.isEmpty(LocationPlace.cityCode)) {
            initLocation();
        }
        // The start and end station names that matchDatas compares against are loaded once and
        // kept in a static map.
        if (BusLineTool.matchLines.size() == 0) {
            BusLineTool.getMatchLines();
        }
    }

    private void getCollections() {
        String url = Constants.COLLECT_QUERY_URL;
        Log.e("CollectActivity", "collect list url=" + url);
        // Builds the JSON body by concatenation, e.g. user id 42 gives {"userId":"42"}; the id is
        // inserted as-is.
        String busId = "{\"userId\":\"" + BusApp.getInstance().getLoginInfo().getUserID() + "\"}";
        RequestBody body = RequestBody.create(Constants.JSON, busId);
        Request request = new Request.Builder().url(url).post(body).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so adapter changes must be posted to
        // the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged; the list keeps its empty view.
                Log.e("CollectActivity", "获取收藏列表失败，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("CollectActivity", "获取收藏列表返回成功，" + result);
                try {
                    final CollectRep collectRep = new Gson().fromJson(result, CollectRep.class);
                    // Only a parsed response with code 0 updates the list; other codes are ignored
                    // silently.
                    if (collectRep != null && collectRep.getCode() == 0) {
                        if (adapter != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.updateDatas(collectRep.getData());
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // JSON parse errors are only printed; the list is left unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A null item is ignored, so a tap with no data does nothing.
        CollectRep.DataBean dataBean = adapter.getItem(position);
        if (dataBean != null) {
            searchBusLine(dataBean.getLINENAME(), dataBean.getLINEID());
        }
    }

    private void initLocation() {
        client = new AMapLocationClient(this);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 means AMap returned a fix; any other code or a null location
                // shows the failure toast.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    Log.e("CollectActivity", "定位信息：" + aMapLocation.toString());
                    String cityCode = aMapLocation.getCityCode();
                    if (!TextUtils.isEmpty(cityCode)) {
                        // Writes the shared static location, so later searches here and on other
                        // screens use this city.
                        LocationPlace.cityCode = cityCode;
                        LocationPlace.latitude = aMapLocation.getLatitude();
                        LocationPlace.longitude = aMapLocation.getLongitude();
                        isLocated = true;
                    }
                } else {
                    Toast.makeText(CollectActivity.this, getString(R.string.locate_failed), Toast.LENGTH_SHORT).show();
                }
                // Location stops after the first callback, success or failure, so at most one fix
                // is used.
                endLocation();
            }
        });
        client.startLocation();
        // Timer thread: after 15000 ms, if no fix was stored and location has not ended, it
        // reports failure and stops the client.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(15000);
                    if (!isLocated && !isEnd) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // isEnd is checked again on the UI thread because a location
                                // callback may have ended location after the background check.
                                if (isEnd)
                                    return;
                                Toast.makeText(CollectActivity.this, getString(R.string.locate_failed), Toast.LENGTH_SHORT).show();
                                endLocation();
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void endLocation() {
        // Set first so the timer and onDestroy skip a second shutdown; the client is released but
        // not nulled, so isEnd is what guards later calls.
        isEnd = true;
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        if (dialog != null) {
            // Also hides a loading dialog that a search started while location was still running.
            dialog.hide();
        }
    }

    /**
     * 路线搜索查询路线名称
     */
    public void searchBusLine(String busName, String busId) {
        // Both name and id are required, since matchDatas searches by name and then selects by id.
        if (!TextUtils.isEmpty(busName) && !TextUtils.isEmpty(busId)) {
            busLineName = changeTheKey(busName);
            busLineId = busId;
            if (dialog == null)
                dialog = createLoadingDialog(this, null);
            dialog.show();
            // The query uses whatever LocationPlace.cityCode holds at call time.
            busLineQuery = new BusLineQuery(busLineName, BusLineQuery.SearchType.BY_LINE_NAME, LocationPlace.cityCode);
            busLineQuery.setPageNumber(1);
            // Only the first page of up to 40 lines is requested, so matches beyond it are not
            // seen.
            busLineQuery.setPageSize(40);
            BusLineSearch busLineSearch = new BusLineSearch(this, busLineQuery);
            busLineSearch.setOnBusLineSearchListener(this);
            busLineSearch.searchBusLineAsyn();
        } else
            Toast.makeText(this, getString(R.string.para_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Strips a parenthetical suffix and, if present, the 路 before it, then applies
     * ChString.changeSpecilLine; e.g. "12路(东站)" becomes "12" and "K1(夜)" becomes "K1", before that
     * call.
     */
    private String changeTheKey(String orgKey) {
        if (TextUtils.isEmpty(orgKey))
            return "";
        String key;
        if (orgKey.contains("路("))
            key = orgKey.substring(0, orgKey.indexOf("路("));
        else if (orgKey.contains("("))
            key = orgKey.substring(0, orgKey.indexOf("("));
        else
            key = orgKey;
        key = ChString.changeSpecilLine(key);
        return key;
    }

    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int errorCode) {
        // The dialog is non-null here because searchBusLine creates it before starting the search.
        dialog.hide();
        // 1000 is the AMap search success code; any other code shows the search failure toast.
        if (errorCode == 1000) {
            if (busLineResult != null && busLineResult.getQuery() != null && busLineResult.getQuery().equals(busLineQuery)) {
                if (busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) {
                    List<BusLineItem> busLines = busLineResult.getBusLines();
                    // With no pages or a null list nothing is shown and no toast appears.
                    if (busLineResult.getPageCount() > 0 && busLines != null) {
                        // BusLineTool groups the AMap lines into items with direction children,
                        // the structure matchDatas walks.
                        datas = BusLineTool.switchDatas(busLines);
                        if (!matchDatas())
                            Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
                    }
                }
            } else
                Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.search_fail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the saved start and end names for busLineName, finds the first group whose name
     * equals busLineName plus 路 after ChString.changeSpecilLine (e.g. "12" gives "12路"), gives its
     * directions 上行 or 下行, then opens the child whose id equals busLineId. It returns true only
     * when it starts BusStationActivity.
     */
    private boolean matchDatas() {
        BusMatchRep.DataBean lineInfo = BusLineTool.matchLines.get(busLineName);
        if (lineInfo == null)
            return false;
        String busStart = lineInfo.getBUSSTARTNAME();
        String busEnd = lineInfo.getBUSENDNAME();
        String busName = busLineName + "路";
        ExpandableItem targetItem = null;
        if (datas != null && datas.size() != 0) {
            int state = 0;
            busName = ChString.changeSpecilLine(busName);
            for (ExpandableItem groupItem : datas) {
                if (busName.equals(groupItem.getLineName())) {
                    targetItem = groupItem;
                    List<OrientItem> childDatas = groupItem.getItems();
                    // With two or more children only the first two get directions; when one is
                    // known the other gets the opposite.
                    if (childDatas.size() > 1) {
                        OrientItem one = childDatas.get(0);
                        OrientItem two = childDatas.get(1);
                        addOrientation(one, busStart, busEnd);
                        addOrientation(two, busStart, busEnd);
                        if (!TextUtils.isEmpty(one.getOrientation()) || !TextUtils.isEmpty(two.getOrientation())) {
                            //第一个未确定则第一个根据第二个确定
                            if (TextUtils.isEmpty(one.getOrientation())) {
                                // e.g. if the second child is 下行, the first becomes 上行; otherwise,
                                // including 上行, it becomes 下行.
                                if ("下行".equals(two.getOrientation()))
                                    one.setOrientation("上行");
                                else
                                    one.setOrientation("下行");
                            } else {//第一个已确定则第二个根据第一个确定
                                if (TextUtils.isEmpty(two.getOrientation())) {
                                    if ("下行".equals(one.getOrientation()))
                                        two.setOrientation("上行");
                                    else
                                        two.setOrientation("下行");
                                }
                            }
                            // state 1 records that at least one direction was found for this
                            // group.
                            state = 1;
                        }
                    } else if (childDatas.size() > 0) {
                        OrientItem one = childDatas.get(0);
                        addOrientation(one, busStart, busEnd);
                        if (!TextUtils.isEmpty(one.getOrientation()))
                            state = 1;
                    }
                    // only the first matching line is considered; without a direction it is discarded
                    if (state != 1)
                        targetItem = null;
                    break;
                }
            }
        } else
            return false;
        // The converted results are dropped after each match attempt, whatever its outcome.
        datas = null;
        if (targetItem != null) {
            List<OrientItem> orients = targetItem.getItems();
            if (orients != null && orients.size() > 0) {
                for (OrientItem orient : orients) {
                    BusLineItem busLineItem = orient.getItem();
                    // busLineId is non-empty here because searchBusLine checks it before
                    // searching.
                    if (busLineId.equals(busLineItem.getBusLineId())) {
                        Intent i = new Intent(this, BusStationActivity.class);
                        // The extras are the group's line name, the chosen direction child and the
                        // whole group.
                        i.putExtra("busName", targetItem.getLineName());
                        i.putExtra("busLineItem", orient);
                        i.putExtra("item", targetItem);
                        startActivity(i);
                        return true;
                    }
                }
            } else
                return false;
        } else
            return false;
        return false;
    }

    /**
     * 确定方向
     */
    private void addOrientation(OrientItem child, String lineStart, String lineEnd) {
        String oStart = child.getItem().getOriginatingStation();
        String oEnd = child.getItem().getTerminalStation();
        if (oStart.equals(lineStart) || oEnd.equals(lineEnd))
            child.setOrientation("下行");
        if (TextUtils.isEmpty(child.getOrientation())) {
            if (oStart.equals(lineEnd) || oEnd.equals(lineStart))
                child.setOrientation("上行");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location still running when the screen closes.
        if (client != null && !isEnd)
            endLocation();
        if (dialog != null)
            dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
