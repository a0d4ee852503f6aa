/*
 * Searches bus lines by name for one city, keeps only the line whose direction can be matched
 * against a server-supplied start and end stop, and shows it in an expandable list whose children
 * open a station screen. The city code and an optional initial key arrive as intent extras. A key
 * triggers a search at once, and the search button re-runs it from page one after appending the
 * key to the saved query history. searchBusLine builds the paged query, onBusLineSearched receives
 * the async reply, and matchDatas filters it into the adapter using BusLineTool.matchLines.
 * Scrolling idle onto the last row requests the next page with the same query object, while the
 * user's collected line IDs are fetched over HTTP and handed to the adapter.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.QueryResultAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusMatchRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.CollectRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.ExpandableItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.OrientItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.BusLineTool;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.ChString;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.XmlParser;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.PreferenceUtil;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Serves as the search listener for its own BusLineSearch and as the click handler for the search
 * and clear views; the view fields below are filled by QueryResultActivity_ViewBinding.
 */
public class QueryResultActivity extends BaseActivity implements BusLineSearch.OnBusLineSearchListener, View.OnClickListener {
    @BindView(R.id.activity_result_elv)
    ExpandableListView activity_result_elv;
    @BindView(R.id.activity_search_et)
    EditText activity_search_et;
    @BindView(R.id.activity_search_tv)
    TextView activity_search_tv;
    @BindView(R.id.activity_search_clear)
    ImageView activity_search_clear;
    @BindView(R.id.activity_result_empty_tv)
    TextView activity_result_empty_tv;

    private QueryResultAdapter adapter;
    private String cityCode;
    private Dialog dialog;
    /**
     * Last searched line name; matchDatas looks it up in BusLineTool.matchLines and builds the
     * displayed line name from it, so it must belong to the query that produced datas.
     */
    private String key;
    /**
     * True from dispatching a search until onBusLineSearched runs; the scroll listener ignores
     * end-of-list events while it is set, so one page is not requested twice.
     */
    private boolean isLoading;
    /**
     * Set once a button search has written to the query history; onDestroy then reports RESULT_OK.
     */
    private boolean isUpdate;
    /**
     * Keeps the no-more-pages toast to once per search; reset when a new search starts from the
     * button.
     */
    private boolean isShown;
    /**
     * Page number sent with the query, starting at 1; reset for each button search and incremented
     * before each next-page request.
     */
    private int currentpage = 1;
    private BusLineQuery busLineQuery;// 公交线路查询的查询类
    private BusLineSearch busLineSearch;// 公交线路查询
    /**
     * Latest accepted reply, kept for its page count; assigned only when a reply has pages and a
     * line list.
     */
    private BusLineResult busLineResult;
    /**
     * Converted lines of the latest page, held only between onBusLineSearched and matchDatas,
     * which empties it and sets it to null.
     */
    private List<ExpandableItem> datas;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_query_result;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Wires list paging, child clicks and the search box, requests the match table if it is empty,
     * then searches for any key passed in and fetches the collection list.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ToolBarView toolBarView = new ToolBarView(this);
        toolBarView.setTitle(getString(R.string.route_query)).back();

        adapter = new QueryResultAdapter(new ArrayList<ExpandableItem>(), this);
        activity_result_elv.setAdapter(adapter);
        // The empty view replaces the list while the adapter has no groups, e.g. before any search
        // or when matchDatas keeps nothing.
        activity_result_elv.setEmptyView(activity_result_empty_tv);
        activity_result_elv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Reacts only when scrolling stops with the final row visible; with 40 rows, the
                // last visible position must be 39.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isLoading) {
                        return;
                    }
                    // More pages remain: the same query object is reused with its page number
                    // advanced, so onBusLineSearched still accepts the reply as matching
                    // busLineQuery.
                    if (currentpage < busLineResult.getPageCount()) {
                        dialog.show();
                        isLoading = true;
                        currentpage++;
                        busLineQuery.setPageNumber(currentpage);
                        busLineSearch.searchBusLineAsyn();
                    } else if (currentpage == 1 || isShown) {
                        //do nothing
                    } else {
                        // Past the last page of a multi-page result; the toast shows once until
                        // the next button search resets isShown.
                        isShown = true;
                        Toast.makeText(QueryResultActivity.this, getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                //do nothing
            }

        });
        activity_result_elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (adapter != null) {
                    // The group's line name, the tapped direction entry and the whole group are
                    // passed to BusStationActivity.
                    ExpandableItem item = adapter.getGroup(groupPosition);
                    OrientItem orientItem = item.getItems().get(childPosition);
                    Intent intent = new Intent(QueryResultActivity.this, BusStationActivity.class);
                    intent.putExtra("busName", item.getLineName());
                    intent.putExtra("busLineItem", orientItem);
                    intent.putExtra("item", item);
                    QueryResultActivity.this.startActivity(intent);
                }
                // Returning false leaves the click unconsumed, so the list's own child-click
                // handling still runs.
                return false;
            }
        });
        activity_search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    activity_search_clear.setVisibility(View.GONE);
                } else {
                    activity_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        activity_search_tv.setOnClickListener(this);
        activity_search_clear.setOnClickListener(this);

        // The start/end stop table read by matchDatas is requested only when empty; matchDatas
        // returns false for a key missing from it.
        if (BusLineTool.matchLines.size() == 0) {
            BusLineTool.getMatchLines();
        }
        cityCode = getIntent().getStringExtra("cityCode");
        key = getIntent().getStringExtra("key");
        // An incoming key, e.g. a tapped history entry, is shown in the box and searched right
        // away from page 1.
        if (!TextUtils.isEmpty(key)) {
            activity_search_et.setText(key);
            searchBusLine(cityCode, key);
        }
        // Runs whether or not a search started, so the adapter receives collected line IDs
        // independently of search results.
        getCollections();
    }

    /**
     * 根据用户输入中的线路名称进行查询
     *
     * @param cityCode
     * @param key
     */
    private void searchBusLine(final String cityCode, final String key) {
        // Each check stops with its own toast; the key must also appear in XmlParser.lineList, so
        // an unknown line name never reaches the search service.
        if (TextUtils.isEmpty(cityCode)) {
            Toast.makeText(this, getString(R.string.no_citycode), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(this, getString(R.string.para_error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!XmlParser.lineList.contains(key)) {
            Toast.makeText(this, getString(R.string.search_no_result), Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading dialog is created once and reused for later pages and searches.
        if (dialog == null) {
            dialog = createLoadingDialog(this, null);
        }
        dialog.show();
        isLoading = true;
        // Fresh query and search objects replace earlier ones; since onBusLineSearched compares
        // each reply's query with busLineQuery, a reply to an older query gets the no-result
        // toast.
        busLineQuery = new BusLineQuery(key, BusLineQuery.SearchType.BY_LINE_NAME, cityCode);
        busLineQuery.setPageNumber(currentpage);
        // 40 lines per page; the page count the service returns for this size drives paging in the
        // scroll listener.
        busLineQuery.setPageSize(40);
        busLineSearch = new BusLineSearch(this, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(this);
        busLineSearch.searchBusLineAsyn();
    }

    /**
     * 公交线路查询回调函数。
     *
     * @param busLineResult 公交线路查询结果对象
     * @param resultCode    公交线路查询返回的错误码。 搜索成功返回1000.
     */
    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int resultCode) {
        // Loading state is cleared before the code is checked, so a failed or stale reply still
        // allows the next page request.
        dialog.hide();
        isLoading = false;
        if (resultCode == 1000) {
            // Only a reply to the current busLineQuery is accepted.
            if (busLineResult != null && busLineResult.getQuery() != null
                    && busLineResult.getQuery().equals(busLineQuery)) {
                if (busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) {
                    List<BusLineItem> busLines = busLineResult.getBusLines();
                    // An empty page keeps the previous busLineResult, so the scroll listener keeps
                    // the page count of the last non-empty reply.
                    if (busLineResult.getPageCount() > 0 && busLines != null) {
                        this.busLineResult = busLineResult;
                        if (adapter != null) {
                            // Each accepted page replaces datas and goes through matchDatas, which
                            // hands at most one matched group to adapter.addDatas.
                            datas = BusLineTool.switchDatas(busLines);
                            matchDatas();
                        }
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
     * 在服务器获取的datas中筛选出当前路由返回的路由线路
     */
    private boolean matchDatas() {

        // With no server entry for the key this returns false without touching the adapter, and
        // datas stays set until the next reply overwrites it.
        BusMatchRep.DataBean data = BusLineTool.matchLines.get(key);
        if (data == null) {
            return false;
        }
        String busstartname = data.getBUSSTARTNAME();
        String busendname = data.getBUSENDNAME();

        // The display name is the key plus 路, e.g. key 12 gives 12路, normalised by
        // ChString.changeSpecilLine before comparing with each group's line name.
        String lineName = key + "路";
        if (datas != null && datas.size() != 0) {
            String lineName3 = ChString.changeSpecilLine(lineName);
            //筛选出路由值：只看第一条同名线路，能确定方向时才保留
            ExpandableItem item = null;
            for (ExpandableItem item1 : datas) {
                if (!lineName3.equals(item1.getLineName())) {
                    continue;
                }
                List<OrientItem> items = item1.getItems();
                // With two directions both are tagged by addOrientation; if at least one got a
                // tag, the other gets the opposite, e.g. first 下行 and second untagged makes the
                // second 上行.
                if (items.size() > 1) {
                    OrientItem first = items.get(0);
                    OrientItem second = items.get(1);
                    addOrientation(first, busstartname, busendname);
                    addOrientation(second, busstartname, busendname);
                    if (!TextUtils.isEmpty(first.getOrientation()) || !TextUtils.isEmpty(second.getOrientation())) {
                        item = item1;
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
                            } else {
                                //两个都不为空，不需要重新赋值
                            }
                        }
                    }
                } else if (items.size() > 0) {
                    // A single direction is kept only if it can be tagged; no opposite is
                    // inferred.
                    OrientItem first = items.get(0);
                    addOrientation(first, busstartname, busendname);
                    if (!TextUtils.isEmpty(first.getOrientation())) {
                        item = item1;
                    }
                }
                // The loop stops at the first group whose name matches, even when no direction
                // could be tagged and item stays null.
                break;
            }

            // datas is reused as the list handed to the adapter: empty when nothing matched,
            // otherwise just the matched group.
            datas.clear();
            if (item != null) {
                datas.add(item);
            }
            adapter.addDatas(datas);
            // Returns true whenever datas was non-empty, even if no group was added.
            datas = null;
            return true;
        }
        return false;
    }

    /**
     * Tags a direction from the line's terminal stops: 下行 when its start equals the server start
     * or its end the server end, otherwise 上行 when they match reversed, and with no match any
     * existing tag is left unchanged; e.g. server start A and end B, line B to A gets 上行.
     */
    private void addOrientation(OrientItem item, String busstartname, String busendname) {
        String start = item.getItem().getOriginatingStation();
        String end = item.getItem().getTerminalStation();
        if (start.equals(busstartname) || end.equals(busendname)) {
            item.setOrientation("下行");
        }
        if (TextUtils.isEmpty(item.getOrientation())) {
            if (start.equals(busendname) || end.equals(busstartname)) {
                item.setOrientation("上行");
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // RESULT_OK is set only after a button search has saved a key to history.
        if (isUpdate) {
            setResult(RESULT_OK);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_search_tv:
                if (TextUtils.isEmpty(cityCode)) {
                    Toast.makeText(this, getString(R.string.no_citycode), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trimmed text becomes the new key, used both for the query and by matchDatas.
                key = activity_search_et.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    Toast.makeText(this, "搜索内容不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // History is one comma-separated preference string; every search appends, repeats
                // included, and RouteQueryActivity drops repeats when reading it, e.g. 5 then 12
                // gives "5,12".
                String prefString = PreferenceUtil.getPrefString(this, RouteQueryActivity.QUERY_HISTORY, "");
                if (TextUtils.isEmpty(prefString)) {
                    PreferenceUtil.setPrefString(this, RouteQueryActivity.QUERY_HISTORY, key);
                } else {
                    PreferenceUtil.setPrefString(this, RouteQueryActivity.QUERY_HISTORY, prefString + "," + key);
                }
                isUpdate = true;
                // Paging, the toast flag and the shown groups are reset so the new search starts
                // from page 1.
                isShown = false;
                currentpage = 1;
                if (adapter != null) {
                    adapter.clearDatas();
                }
                searchBusLine(cityCode, key);
                break;
            case R.id.activity_search_clear:
                // Emptying the text also hides the clear icon through the text watcher.
                activity_search_et.setText("");
                break;
        }
    }

    private void getCollections() {
        final String url = Constants.COLLECT_QUERY_URL;
        Log.e("QueryResult", "collect list url=" + url);
        // The body is a JSON object holding only the logged-in user's ID, built by string
        // concatenation.
        final String conditions = "{\"userId\":\"" + BusApp.getInstance().getLoginInfo().getUserID() + "\"}";
        final RequestBody requestBody = RequestBody.create(Constants.JSON, conditions);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        // The call is enqueued, so both callbacks run on an OkHttp background thread rather than
        // the UI thread.
        GlobalConfiguration.getUnsafeOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("QueryResult", "获取收藏列表失败，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as a string; parse errors or an unexpected shape are
                // caught and only printed.
                String json = response.body().string();
                Log.e("QueryResult", "获取收藏列表返回成功，" + json);
                try {
                    CollectRep rep = new Gson().fromJson(json, CollectRep.class);
                    // Only a reply with code 0 is used; each entry's LINEID is collected into the
                    // list given to the adapter.
                    if (rep != null && rep.getCode() == 0) {
                        List<String> list = new ArrayList<>();
                        for (CollectRep.DataBean data : rep.getData()) {
                            list.add(data.getLINEID());
                        }
                        if (adapter != null) {
                            adapter.setCollectList(list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
