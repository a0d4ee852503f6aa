/*
 * Binds a list of saved route entries to list rows and lets each row be deleted on the server.
 * getView fills a recycled row through a ViewHolder, trims the route name with changeTheKey and
 * shows stations and times, with null fields shown as empty text. Tapping a row's delete icon
 * builds a JSON body with getDeletePara and posts it with deleteCollect. Only a reply whose code
 * is 0 removes that item from the adapter's list, on the UI thread, and refreshes the rows.
 */
package com.oblaria.card.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaria.card.R;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.CollectRep;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class CollectAdapter extends BaseAdapter {
    private List<CollectRep.DataBean> collects;
    private Activity activity;
    private LayoutInflater inflater;

    public CollectAdapter(List<CollectRep.DataBean> collects, Activity activity) {
        this.collects = collects;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows rather than failing.
        return collects == null?0:collects.size();
    }

    @Override
    public CollectRep.DataBean getItem(int i) {
        // Out-of-range positions yield null, and getView then leaves the row's views as they were.
        return i>=0&&i<getCount()?collects.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift after a deletion.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and its views looked up once; the holder stored in the tag lets
        // recycled rows skip findViewById.
        if (view==null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_collect_line, null);
            holder.item_collect_name = (TextView)view.findViewById(R.id.item_collect_name);
            holder.item_collect_delete = (ImageView)view.findViewById(R.id.item_collect_delete);
            holder.item_collect_station = (TextView)view.findViewById(R.id.item_collect_station);
            holder.item_collect_start_time_tv = (TextView)view.findViewById(R.id.item_collect_start_time_tv);
            holder.item_collect_end_time_tv = (TextView)view.findViewById(R.id.item_collect_end_time_tv);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }
        final CollectRep.DataBean item = getItem(i);
        if (item!=null){
            String collectKey = changeTheKey(item.getLINENAME());
            holder.item_collect_name.setText(collectKey);
            // The listener is set again on every bind, so a recycled row deletes the item it now
            // shows rather than the one it showed before.
            holder.item_collect_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCollect(item, getDeletePara(item.getLINEID()));
                }
            });
            String startStation = item.getSTARTSTATION() == null?"":item.getSTARTSTATION();
            String endStation = item.getENDSTATION() == null?"":item.getENDSTATION();
            // Null stations become empty strings before being formatted into the collect_station
            // string resource as start and end.
            holder.item_collect_station.setText(activity.getString(R.string.collect_station, startStation, endStation));
            String startTime = item.getSTARTTIME()==null?"":item.getSTARTTIME();
            holder.item_collect_start_time_tv.setText(startTime);
            String endTime = item.getENDTIME()==null?"":item.getENDTIME();
            holder.item_collect_end_time_tv.setText(endTime);
        }
        return view;
    }

    public void updateDatas(List<CollectRep.DataBean> collects){
        this.collects = collects;
        notifyDataSetChanged();
    }

    /**
     * Sends the delete request asynchronously, and OkHttp runs the callbacks on a background
     * thread. Network failures, non-zero codes and unparsable replies are only logged, so the row
     * stays.
     */
    private void deleteCollect(final CollectRep.DataBean item, String para){
        Log.e("collectAdapter","para="+ para);
        String url = Constants.COLLECT_DELETE_URL;
        RequestBody requestBody = RequestBody.create(Constants.JSON,para);
        Request request = new Request.Builder().url(url).post(requestBody).build();
        GlobalConfiguration.getUnsafeOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("collectAdapter", "操作收藏失败，网络异常，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Log.e("collectAdapter", "操作收藏返回，" + json);
                try {
                    JSONObject root = new JSONObject(json);
                    int code = root.getInt("code");
                    if (code==0){
                        Log.e("collectAdapter", "操作收藏成功");
                        // The list and adapter back the visible rows, so the removal and refresh
                        // are posted to the main thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the first element equal to the captured item from the
                                // same list object the adapter holds, which is also the caller's
                                // list if it was passed in.
                                collects.remove(item);
                                notifyDataSetChanged();
                            }
                        });
                    }else {
                        Log.e("collectAdapter", "操作收藏失败，错误码=" + code);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("collectAdapter", "操作收藏失败，解析异常，" + e.getMessage());
                }
            }
        });
    }

    /**
     * Sends the id as a quoted JSON string, so 12 gives {"lineId":"12"}; a null id becomes the
     * text null in quotes.
     */
    private String getDeletePara(String lineid){
        return  "{\"lineId\":"+JSONObject.quote(String.valueOf(lineid))+"}";
    }

    /**
     * Cuts the display name at the first bracket: "1路(A-B)" keeps "1路" because the +1 retains 路,
     * "K2(A-B)" becomes "K2", a name without "(" is unchanged, and an empty or null name gives
     * empty text.
     */
    private String changeTheKey(String collectKey){
        if (TextUtils.isEmpty(collectKey))
            return "";
        if (collectKey.contains("路(")){
            collectKey = collectKey.substring(0,collectKey.indexOf("路(")+1);
        }else if(collectKey.contains("(")){
            collectKey = collectKey.substring(0,collectKey.indexOf("("));
        }
        return collectKey;
    }

    private class ViewHolder{
        TextView item_collect_name;
        ImageView item_collect_delete;
        TextView item_collect_start_time_tv;
        TextView item_collect_end_time_tv;
        TextView item_collect_station;
    }
}
