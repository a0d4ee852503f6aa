/*
 * Lists the other bus lines that pass a given station and, after a line is chosen, works out its
 * direction and returns it to the caller. initData reads busLineId, stationId and stationName from
 * the intent, sets up the list, and starts an async station search in the city stored in
 * LocationPlace. onBusStationSearched pages through the results until it finds the station with
 * the matching id, filters its lines against XmlParser.lineList and hands them to the adapter. The
 * public searchBusLine runs a line-name search whose pages onBusLineSearched scans. matchDatas
 * checks them against BusLineTool.matchLines, tags the directions "上行" or "下行", and finishes with
 * RESULT_OK. Both searches share one loading dialog.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.OtherLineAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusMatchRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.ExpandableItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.OrientItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.BusLineTool;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.ChString;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.LocationPlace;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.XmlParser;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OtherLineActivity extends BaseActivity
        implements BusStationSearch.OnBusStationSearchListener, BusLineSearch.OnBusLineSearchListener {

    @BindView(R.id.activity_other_line_rv)
    RecyclerView activity_other_line_rv;
    /**
     * The query and search objects are kept so that later pages can reuse them with only a new
     * page number.
     */
    private OtherLineAdapter adapter;
    private BusStationQuery stationQuery;
    private BusStationSearch stationSearch;
    private BusLineQuery busLineQuery;
    private BusLineSearch busLineSearch;

    /**
     * Compared with each station result's id to choose the station among same-named results.
     */
    private String stationId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_line;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        new ToolBarView(this).setTitle(getString(R.string.otherLine)).back();
        String busLineId = getIntent().getStringExtra("busLineId");
        adapter = new OtherLineAdapter(new ArrayList<>(), this,busLineId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        activity_other_line_rv.setLayoutManager(layoutManager);
        activity_other_line_rv.setAdapter(adapter);
        stationId = getIntent().getStringExtra("stationId");
        String stationName = getIntent().getStringExtra("stationName");
        //校验参数是否有效
        checkPara(stationId, stationName);
        //查询途经该站点的其他公交线
        searchLineByStation(stationName);
        // The match table is static and shared, and is requested only while it is empty, so
        // matchDatas has entries to look up.
        if (BusLineTool.matchLines.size() == 0) {
            BusLineTool.getMatchLines();
        }
    }

    /**
     * Shows a toast and finishes the screen when either intent extra is empty.
     */
    private void checkPara(String stationId, String stationName) {
        if (TextUtils.isEmpty(stationId) || TextUtils.isEmpty(stationName)) {
            Toast.makeText(this, getString(R.string.para_error), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private Dialog dialog;

    private void searchLineByStation(String stationName) {
        // The dialog is built once and reused by both searches.
        if (dialog == null) {
            dialog = createLoadingDialog(this, "");
        }
        dialog.show();
        stationQuery = new BusStationQuery(stationName, LocationPlace.cityCode);
        stationSearch = new BusStationSearch(this, stationQuery);
        stationSearch.setOnBusStationSearchListener(this);
        stationSearch.searchBusStationAsyn();
    }

    /**
     * Starts at 1 and advances each time a page has no station with the wanted id.
     */
    private int currentPage = 1;

    @Override
    public void onBusStationSearched(BusStationResult busStationResult, int rCode) {
        // The dialog is hidden rather than dismissed so it can be shown again for the next page.
        dialog.hide();
        // Only code 1000 is processed; for any other code the dialog is hidden and nothing else is
        // shown.
        if (rCode == 1000) {
            if (busStationResult != null) {
                int pageCount = busStationResult.getPageCount();
                if (pageCount > 0) {
                    List<BusStationItem> busStationItems = busStationResult.getBusStations();
                    // An empty page falls through to the next-page fetch below.
                    if (busStationItems == null || busStationItems.size() <= 0) {
                    } else {
                        for (BusStationItem busStationItem : busStationItems) {
                            if (stationId.equals(busStationItem.getBusStationId())) {
                                List<BusLineItem> busLineItems = busStationItem.getBusLineItems();

                                // The iterator lets lines be removed from the station's own list
                                // during the scan.
                                Iterator<BusLineItem> iterator = busLineItems.iterator();
                                while (iterator.hasNext()) {
                                    BusLineItem next = iterator.next();
                                    String busLineName = next.getBusLineName();
                                    if (busLineName != null) {
                                        // The name is cut before its bracketed part: for example,
                                        // "12路(A--B)" becomes "12" and "K5(A-B)" becomes "K5". The
                                        // result then passes through ChString.changeSpecilLine,
                                        // and any line whose name is not in XmlParser.lineList is
                                        // removed.
                                        if (busLineName.contains("路(")) {
                                            busLineName = busLineName.substring(0, busLineName.indexOf("路("));
                                        } else if (busLineName.contains("(")) {
                                            busLineName = busLineName.substring(0, busLineName.indexOf("("));
                                        }
                                        busLineName = ChString.changeSpecilLine(busLineName);
                                    }
                                    if (!XmlParser.lineList.contains(busLineName)) {
                                        iterator.remove();
                                    }
                                }
                                if (busLineItems.size() == 0) {
                                    Toast.makeText(OtherLineActivity.this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
                                } else if (adapter != null) {
                                    adapter.updateDatas(busLineItems);
                                }
                                // Paging stops at the first station with a matching id, even when
                                // none of its lines survives the filter.
                                return;
                            }
                        }
                    }
                    //获取更多 (not for a screen already gone: its dialog has no window)
                    if (currentPage < pageCount && !isDestroyed()) {
                        dialog.show();
                        currentPage++;
                        stationQuery.setPageNumber(currentPage);
                        stationSearch.searchBusStationAsyn();
                    }
                }
            }
        }
    }

    private String busLineId;
    private String busLineName;

    /**
     * The stripped key is stored for the matchLines lookup, but the service query below uses the
     * name exactly as passed in, because the parameter shadows the field.
     */
    public void searchBusLine(String busLineName, String busLineId) {
        if (TextUtils.isEmpty(busLineName)) {
            Toast.makeText(this, getString(R.string.para_error), Toast.LENGTH_SHORT).show();
            return;
        }
        this.busLineName = changeTheKey(busLineName);
        this.busLineId = busLineId;
        if (dialog == null) {
            dialog = OtherLineActivity.this.createLoadingDialog(this, null);
        }
        dialog.show();
        // Paging is reset for each new search.
        currentLinePage = 1;
        busLineQuery = new BusLineQuery(busLineName, BusLineQuery.SearchType.BY_LINE_NAME, LocationPlace.cityCode);// 第一个参数表示公交线路名，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号
        busLineQuery.setPageNumber(currentLinePage);// 设置查询第几页
        busLineQuery.setPageSize(40);// 设置每页返回多少条数据
        busLineSearch = new BusLineSearch(this, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(OtherLineActivity.this);

        busLineSearch.searchBusLineAsyn();
    }

    /**
     * Cuts at the first "路" and then drops a leading "K": "K5路(A-B)" becomes "K5" and then "5".
     * Null or empty input gives "".
     */
    private String changeTheKey(String busLineName) {
        if (TextUtils.isEmpty(busLineName)) return "";
        if (busLineName.contains("路")) {
            busLineName = busLineName.substring(0, busLineName.indexOf("路"));
        }
        if (busLineName.startsWith("K")) {
            busLineName = busLineName.substring(1, busLineName.length());
        }
        return busLineName;
    }

    private int currentLinePage = 1;

    @Override
    public void onBusLineSearched(BusLineResult result, int rCode) {
        dialog.hide();
        if (rCode == 1000) {
            // Each searchBusLine call replaces busLineQuery, so a callback for an older query
            // fails this check and shows the no-result toast.
            if (result != null && result.getQuery() != null
                    && result.getQuery().equals(busLineQuery)) {
                if (result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) {
                    List<BusLineItem> busLines = result.getBusLines();// 返回的结果为公交线路
                    if (result.getPageCount() > 0 && busLines != null) {
                        // datas holds only the current page, grouped by BusLineTool.switchDatas.
                        datas = BusLineTool.switchDatas(busLines);
                        if (matchDatas()) {
                            //已找到匹配的数据并返回
                            return;
                        }
                        // This toast shows on each page without a match, before the next page is
                        // requested.
                        Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
                    }
                    // Also reached when a page returned no lines, so the search keeps paging until
                    // a match is found or the last page is done.
                    if (currentLinePage < result.getPageCount() && !isDestroyed()) {
                        dialog.show();
                        currentLinePage++;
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
     * Set for each line-search page and cleared by matchDatas once that page has been scanned.
     */
    private List<ExpandableItem> datas;

    //匹配公交路线,获取线路的上下行
    private boolean matchDatas() {
        //判断在匹配线路中有没有此线路
        BusMatchRep.DataBean dataBean = BusLineTool.matchLines.get(busLineName);
        // The lookup key is the stripped name from changeTheKey, so "K5路" is looked up as "5".
        if (dataBean == null) return false;
        String dataBeanStartName = dataBean.getBUSSTARTNAME();
        String dataBeanEndName = dataBean.getBUSENDNAME();
        // The key is rebuilt as name plus "路" before it is compared, so "5" becomes "5路" and a
        // dropped "K" prefix is not restored.
        String busLineName = this.busLineName + "路";

        if (datas == null || datas.size() == 0) return false;
        busLineName = ChString.changeSpecilLine(busLineName);
        ExpandableItem expandableItem = null;
        // Only the first group whose line name matches is examined, because every path through the
        // body ends the loop.
        for (ExpandableItem item : datas) {
            if (busLineName.equals(item.getLineName())) {
                expandableItem = item;
                List<OrientItem> expandableItems = item.getItems();
                if (expandableItems.size() > 1) {
                    OrientItem first = expandableItems.get(0);
                    OrientItem second = expandableItems.get(1);
                    //获取上下行
                    addOrientation(first, dataBeanStartName, dataBeanEndName);
                    addOrientation(second, dataBeanStartName, dataBeanEndName);
                    // When neither direction matches the recorded terminals, control falls through
                    // to the reset below and the group counts as unmatched.
                    if (TextUtils.isEmpty(first.getOrientation()) && TextUtils.isEmpty(second.getOrientation())) {
                    } else {
                        //由已确定方向的一条推算另一条的上下行
                        if (TextUtils.isEmpty(first.getOrientation())) {
                            if ("下行".equals(second.getOrientation())) {
                                first.setOrientation("上行");
                            } else {
                                first.setOrientation("下行");
                            }
                        } else {
                            if (TextUtils.isEmpty(second.getOrientation())) {
                                if ("下行".equals(first.getOrientation())) {
                                    second.setOrientation("上行");
                                } else {
                                    second.setOrientation("下行");
                                }
                            }
                        }
                        // Leaving the loop here keeps expandableItem, so the id search below runs.
                        break;
                    }
                } else if (expandableItems.size() > 0) {
                    //只有一个方向时直接匹配上下行
                    OrientItem first = expandableItems.get(0);
                    addOrientation(first, dataBeanStartName, dataBeanEndName);
                    if (!TextUtils.isEmpty(first.getOrientation())) {
                        break;
                    }
                }
                //首个同名线路无法确定上下行时视为未匹配
                expandableItem = null;
                break;
            }
        }
        // Cleared whether or not a match was found.
        datas = null;
        if (expandableItem != null) {
            List<OrientItem> expandableItems = expandableItem.getItems();
            if (expandableItems == null || expandableItems.size() <= 0) return false;
            for (OrientItem orientItem : expandableItems) {
                BusLineItem busLineItem = orientItem.getItem();
                // The result is the direction whose line id equals the busLineId given to
                // searchBusLine; if no direction has that id, false is returned and the screen
                // stays open.
                if (busLineId.equals(busLineItem.getBusLineId())) {
                    Intent intent = new Intent();
                    intent.putExtra("line", orientItem);
                    intent.putExtra("group", expandableItem);
                    // The caller receives the chosen direction as "line" and its whole group as
                    // "group".
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 匹配上下行
     */
    private void addOrientation(OrientItem item, String startName, String endName) {
        // A direction that starts at the recorded start or ends at the recorded end becomes "下行",
        // overwriting any earlier value. Otherwise, if it starts at the recorded end or ends at
        // the recorded start, it becomes "上行". With a recorded run A to B, A→B gives "下行", B→A
        // gives "上行", and C→D stays untouched.
        String originatingStation = item.getItem().getOriginatingStation();
        String terminalStation = item.getItem().getTerminalStation();
        //上下行判断
        if (originatingStation.equals(startName) || terminalStation.equals(endName)) {
            item.setOrientation("下行");
        }
        if (TextUtils.isEmpty(item.getOrientation())) {
            if (originatingStation.equals(endName) || terminalStation.equals(startName)) {
                item.setOrientation("上行");
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The shared dialog is dismissed before super.onDestroy so it does not outlive the
        // screen's window.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

}
