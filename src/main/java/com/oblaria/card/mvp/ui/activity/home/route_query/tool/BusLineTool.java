/*
 * Two independent static helpers for bus routes. switchDatas turns map-service BusLineItem results
 * into ExpandableItem groups, one per line name with its direction suffix removed, so the
 * directions of one line appear together. getMatchLines posts a request and, in the background,
 * adds every returned DataBean to the shared matchLines map keyed by its CODE. Because that fill
 * is asynchronous, code reading matchLines right after the call may still see it empty or only
 * partly filled. Failures are only logged, and the map keeps whatever it already held.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.tool;

import android.util.Log;

import com.amap.api.services.busline.BusLineItem;
import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.BusMatchRep;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.ExpandableItem;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.OrientItem;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BusLineTool {
    /**
     * Written from the OkHttp callback thread; a repeated CODE replaces the earlier bean, and
     * entries are never removed here.
     */
    public static HashMap<String, BusMatchRep.DataBean> matchLines = new HashMap<>();

    /**
     * Groups keep the order in which each name first appears, and items within a group keep input
     * order. Null or empty input gives an empty list, and items whose name is null are skipped.
     */
    public static List<ExpandableItem> switchDatas(List<BusLineItem> lineItems){
        List<ExpandableItem> datas = new ArrayList<>();
        if (lineItems != null && lineItems.size() > 0) {
            List<String> names = new ArrayList<>();
            HashMap<String, List<OrientItem>> items = new HashMap<>();
            for (BusLineItem item : lineItems) {
                String name = item.getBusLineName();
                if (name == null)
                    continue;
                // Example: "12路(A--B)" becomes "12路", since the cut is one past the index of "路("
                // and keeps 路, while "K1(East)" becomes "K1"; both directions then share one key.
                if (name.contains("路("))
                    name = name.substring(0, name.indexOf("路(") + 1);
                else if (name.contains("("))
                    name = name.substring(0, name.indexOf("("));
                // The names list records first-seen order, which the HashMap alone would not keep.
                if (!names.contains(name))
                    names.add(name);
                List<OrientItem> data = items.get(name);
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Every OrientItem is created with an empty string as its first argument.
                data.add(new OrientItem("", item));
                items.put(name, data);
            }
            if (names.size() > 0) {
                for (String key : names) {
                    List<OrientItem> data = items.get(key);
                    datas.add(new ExpandableItem(key, data));
                }
            }
        }
        return datas;
    }

    //查询所有匹配线路
    public static void getMatchLines() {
        // The request body is a JSON object whose lineName is an empty string; the method takes no
        // input.
        String url = Constants.MATCH_LINE;
        RequestBody body = RequestBody.create(Constants.JSON, "{\"lineName\":\"\"}");
        Request request = new Request.Builder().url(url).post(body).build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("BusLineTool", "获取匹配线路失败，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("BusLineTool", "获取匹配线路结果=" + result);
                try {
                    // Any parse error is caught and logged, leaving matchLines unchanged; a null
                    // result or an empty data list adds nothing.
                    BusMatchRep rep = new Gson().fromJson(result, BusMatchRep.class);
                    if (rep != null) {
                        List<BusMatchRep.DataBean> data = rep.getData();
                        if (data != null && data.size() > 0) {
                            for (BusMatchRep.DataBean bean : data) {
                                matchLines.put(bean.getCODE(), bean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("BusLineTool", "获取匹配线路失败，解析异常，" + e.getMessage());
                }
            }
        });
    }
}
