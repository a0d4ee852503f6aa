/*
 * Fetches bus data over HTTP and hands the response text to a listener on the UI thread. getInfo
 * builds a URL from Constants.BUS_HOST, the request type and Constants.BUS_PARA, records the type,
 * and calls getDatasFromNet, which enqueues an asynchronous OkHttp call. On success the body has
 * &lt; and &gt; unescaped. Line-info and bus-info results are also run through XmlParser, which
 * fills its static collections before the listener runs, while station results are passed on
 * unparsed. The listener is read when the response arrives, so with none set the request still
 * runs but nothing is delivered.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.tool;

import android.app.Activity;
import android.util.Log;

import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BusInfoTool {

    /**
     * Each value is the path segment placed between BUS_HOST and BUS_PARA; LINE_INFO and BUS_INFO
     * also select which XmlParser method handles the response.
     */
    public static final String LINE_INFO = "selectLineInfo";
    public static final String STATION_INFO = "selectStation";
    public static final String BUS_INFO = "selectCarInfo";

    private OnDataListener listener;
    /**
     * Used only to post listener callbacks onto its UI thread, because OkHttp runs the callbacks
     * on a background thread.
     */
    private Activity activity;
    /**
     * Set by every getInfo call. Each request keeps the value current when it was issued, and its
     * callbacks use that copy.
     */
    private String type;

    public BusInfoTool(Activity activity){
        this.activity = activity;
    }

    public BusInfoTool setOnDataListener(OnDataListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * A new OkHttpClient is built for every request, and enqueue returns at once; results arrive
     * later through the Callback below.
     */
    private void getDatasFromNet(String url) {
        Log.e("busTool", "url = " + url);
        final String reqType = type;
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url).build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("busTool", "查询失败：" + e.getMessage());
                if (listener != null)
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(reqType + ", 数据获取失败，请查看日志！");
                        }
                    });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the body and reuses onFailure, so the listener gets the
                // same type-prefixed failure message as a network error; a 404, for example, is
                // logged as "HTTP 404".
                if (!response.isSuccessful()) {
                    Log.e("busTool", reqType + ", code = " + response.code());
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Unescapes &lt; and &gt; so XmlParser's plain text search can find tags such as
                // "<lines>".
                final String result = response.body().string().replace("&lt;", "<").
                        replace("&gt;", ">");
                Log.e("busTool", reqType + ", result = " + result);
                // Parsing runs here on the OkHttp thread, so XmlParser.lineList or busMap is
                // already updated by the time onSuccess runs on the UI thread.
                if (LINE_INFO.equals(reqType))
                    XmlParser.parserLineInfo(result);
                else if (BUS_INFO.equals(reqType))
                    XmlParser.parserBusInfo(result);
                if (listener != null)
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null)
                                listener.onSuccess(result);
                            else
                                listener.onFailure("服务器返回数据为空！");
                        }
                    });
            }
        });
    }

    public void getInfo(String type, String lineCode){
        this.type = type;
        // Example: getInfo(LINE_INFO, "12") requests BUS_HOST + "selectLineInfo" + BUS_PARA +
        // "&lineCode=12"; with a null lineCode nothing is appended.
        String url = Constants.BUS_HOST + type + Constants.BUS_PARA;
        if (lineCode != null)
            url = url + "&lineCode=" + lineCode;
        getDatasFromNet(url);
    }

    public void getInfo(String type){
        getInfo(type, null);
    }

    /**
     * Both methods are called on the activity's UI thread; onSuccess receives the unescaped
     * response text, and onFailure receives a message.
     */
    public interface OnDataListener{
        void onSuccess(String info);
        void onFailure(String info);
    }
}
