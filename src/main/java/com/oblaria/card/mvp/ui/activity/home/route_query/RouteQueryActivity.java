/*
 * Start screen for route search: shows saved query history in a grid, opens QueryResultActivity
 * either blank from the search bar or with a tapped history entry as key, and clears history after
 * confirmation. History lives in one comma-separated preference under QUERY_HISTORY, appended by
 * QueryResultActivity and re-read whenever that screen returns to request code 0. On start it also
 * loads the line list and vehicle info into XmlParser's tables through BusInfoTool when they are
 * empty, showing a loading dialog only for the vehicle info.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.adapter.RouteQueryAdapter;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.BusInfoTool;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.XmlParser;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.PreferenceUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由查询首页，先展示历史记录，可点击搜索查询
 */
public class RouteQueryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Preference key shared with QueryResultActivity, which appends each searched key to this
     * value.
     */
    public static final String QUERY_HISTORY = "query_history";
    @BindView(R.id.activity_search)
    LinearLayout activity_search;
    @BindView(R.id.activity_history_list)
    GridView activity_history_list;
    @BindView(R.id.activity_clear_tv)
    TextView activity_clear_tv;

    private String cityCode;
    private RouteQueryAdapter adapter;
    private Dialog dialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_route_query;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolBarView toolBarView = new ToolBarView(this);
        toolBarView.setTitle(getString(R.string.route_query)).back();

        activity_search.setOnClickListener(this);
        activity_clear_tv.setOnClickListener(this);
        // May be absent; every path that opens the result screen checks it first and toasts
        // instead.
        cityCode = getIntent().getStringExtra("cityCode");
        showHistoryList();
        getLineAndBusInfo();
    }

    private void showHistoryList() {
        adapter = new RouteQueryAdapter(new ArrayList<String>(), this);
        activity_history_list.setAdapter(adapter);
        activity_history_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TextUtils.isEmpty(cityCode)) {
                    Toast.makeText(RouteQueryActivity.this, "城市定位未完成，无法搜索公交线路！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The tapped entry is sent as key, so QueryResultActivity searches at once.
                String key = adapter.getItem(position);
                Intent intent = new Intent(RouteQueryActivity.this, QueryResultActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("key", key);
                // Request code 0 makes onActivityResult reload history on return.
                RouteQueryActivity.this.startActivityForResult(intent, 0);
            }
        });
        updateHistoryDatas();
    }

    private void updateHistoryDatas() {
        String history = PreferenceUtil.getPrefString(this, QUERY_HISTORY, "");
        List<String> list = getHistoryList(history);
        if (adapter != null) {
            adapter.updateDatas(list);
        }
        // The clear link is hidden when there is no history.
        if (list != null && list.size() > 0) {
            activity_clear_tv.setVisibility(View.VISIBLE);
        } else {
            activity_clear_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on commas and keeps the first occurrence of each entry in order, e.g. "5,12,5" gives
     * 5 and 12; an empty string gives an empty list.
     */
    private List<String> getHistoryList(String historyString) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(historyString)) {
            String[] historys = historyString.split(",");
            for (String history : historys) {
                if (!list.contains(history)) {
                    list.add(history);
                }
            }
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return from request 0 re-reads history.
        if (requestCode == 0) {
            updateHistoryDatas();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_search:
                if (TextUtils.isEmpty(cityCode)) {
                    Toast.makeText(this, getString(R.string.no_citycode), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, QueryResultActivity.class);
                intent.putExtra("cityCode", cityCode);
                startActivityForResult(intent, 0);
                break;
            case R.id.activity_clear_tv:
                showClearDialog();
                break;
        }
    }

    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否清空搜索记录？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empties the stored string, then reloads so the grid and clear link update
                // immediately.
                PreferenceUtil.setPrefString(RouteQueryActivity.this, QUERY_HISTORY, "");
                updateHistoryDatas();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void getLineAndBusInfo() {
        // Each table is fetched only while empty; QueryResultActivity checks keys against the line
        // list.
        if (XmlParser.lineList.size() == 0) {
            BusInfoTool tool = new BusInfoTool(this);
            tool.getInfo("selectLineInfo");
        }
        // Only the vehicle-info request shows the dialog, and both of its callbacks dismiss it.
        if (XmlParser.busMap.size() == 0) {
            dialog = createLoadingDialog(this, null);
            dialog.show();
            BusInfoTool tool = new BusInfoTool(this);
            tool.setOnDataListener(new BusInfoTool.OnDataListener() {
                @Override
                public void onSuccess(String info) {
                    dismissDialog();
                }

                @Override
                public void onFailure(String msg) {
                    dismissDialog();
                }
            }).getInfo("selectCarInfo");
        }
    }

    /**
     * Skips a dialog never created or already closed, since both the data callbacks and onDestroy
     * call this.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
