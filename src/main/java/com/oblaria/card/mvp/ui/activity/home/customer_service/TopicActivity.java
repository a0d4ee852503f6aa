/*
 * Lists the logged-in user's message topics in a pull-to-refresh list and opens a topic's detail
 * screen or the new-topic screen from it. A single POST fetches the whole list. Its callback moves
 * to the UI thread, replaces the backing list and stops the refresh spinner. Two flags keep pulls
 * and reloads from starting overlapping requests. The position of the tapped row is kept so that
 * the content returned by the detail screen can be written back into that row. The list adapter
 * must exist before the first fetch, because the fetch's callback writes into it.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;

import com.oblaria.card.mvp.model.api.ApiContract;
import com.oblaria.card.mvp.ui.activity.home.customer_service.adapter.TopicAdapter;
import com.oblaria.card.mvp.ui.activity.home.customer_service.bean.TopicListRepBean;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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

public class TopicActivity extends BaseActivity {

    @BindView(R.id.activity_content_lv)
    PullToRefreshListView activity_content_lv;
    @BindView(R.id.activity_empty_tv)
    TextView activity_empty_tv;

    /**
     * Backing list for the adapter; each successful fetch replaces it with the list from the
     * response, so never keep a reference to an older copy.
     */
    private List<TopicListRepBean.DataBean> msgs;
    private TopicAdapter adapter;
    private boolean isRefreshing;
    private boolean isLoading;
    /**
     * Index into msgs of the row whose detail screen was opened last; it stays -1 until a valid
     * row is tapped.
     */
    private int choosedPosition = -1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        new ToolBarView(this)
                .setTitle(getString(R.string.leave_message))
                .toolbarRightTxt("新建", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 0 marks the new-topic screen; onActivityResult reloads the
                        // list when that screen returns RESULT_OK.
                        startActivityForResult(new Intent(TopicActivity.this, TopicNewActivity.class), 0);
                    }
                }).back();
        // The list and adapter are built before the first fetch because the fetch's response
        // handler writes into the adapter.
        setMessageList();
        getDatas();
    }

    private void setMessageList() {
        msgs = new ArrayList<>();
        adapter = new TopicAdapter(msgs, this);
        activity_content_lv.setAdapter(adapter);
        activity_content_lv.setEmptyView(activity_empty_tv);
        activity_content_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position counts one leading row ahead of the data, so position 1 maps
                // to msgs index 0; position 0, or any position past the data, gives an index out
                // of range and the tap is ignored.
                choosedPosition = position - 1;
                if(choosedPosition < 0 || choosedPosition >= msgs.size()) return;
                TopicListRepBean.DataBean msg = msgs.get(choosedPosition);
                Intent intent = new Intent(TopicActivity.this, MessageDetailActivity.class);
                intent.putExtra("topicId", msg.getTopicId());
                intent.putExtra("title", msg.getTitle());
                // Request code 1 marks the detail screen; its result updates only the row at
                // choosedPosition.
                startActivityForResult(intent,1);
            }
        });
        activity_content_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull that arrives while a refresh is still pending does not start a second
                // fetch; the flag is cleared when the response or failure callback completes the
                // refresh.
                if (!isRefreshing) {
                    isRefreshing = true;
                    getDatas();
                }
            }
        });
    }

    private void getDatas() {
        // Only one fetch may be in flight; a call made meanwhile shows a toast and returns without
        // queuing anything.
        if (isLoading) {
            Toast.makeText(this, "正在加载中...", Toast.LENGTH_SHORT).show();
            return;
        }
        isLoading = true;
        String requestUrl = Constants.TOPIC_LIST;
        // The body is built by string concatenation, so a user ID of 42 produces {"creator":"42"}.
        String json = "{\"creator\":\"" + BusApp.getInstance().getLoginInfo().getUserID() + "\"}";
        OkHttpClient client = new OkHttpClient();
        //创建一个Request
        RequestBody requestBody = RequestBody.create(Constants.JSON, json);
        final Request request = new Request.Builder()
                .url(requestUrl)
                .post(requestBody)
                .build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The flag is cleared on the network callback thread before switching to the UI
                // thread, so a new fetch may start as soon as this one fails.
                isLoading = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is stopped only when this fetch came from a pull; a fetch
                        // started by initData or onActivityResult leaves it alone.
                        if (isRefreshing && activity_content_lv != null) {
                            isRefreshing = false;
                            activity_content_lv.onRefreshComplete();
                        }
                        Toast.makeText(TopicActivity.this, "留言列表获取失败，请稍候重试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                isLoading = false;
                // The body is read here, off the UI thread, because reading it performs network
                // I/O; only the resulting string goes to the UI thread.
                final String result = response.body().string();
                Log.e("TopicActivity","留言列表返回：" + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The refresh is completed before parsing, so the spinner stops even
                            // when the JSON turns out to be malformed.
                            if (isRefreshing && activity_content_lv != null) {
                                isRefreshing = false;
                                activity_content_lv.onRefreshComplete();
                            }
                            Gson gson = new Gson();
                            TopicListRepBean bean = gson.fromJson(result, TopicListRepBean.class);
                            int code = bean.getCode();
                            // A code of 0 means success; any other code is looked up in the server
                            // error-code map and shown as a toast.
                            if(code == 0) {
                                msgs = bean.getData();
                                adapter.updateDatas(msgs);
                            } else {
                                Toast.makeText(TopicActivity.this, ApiContract.API_SERVER_ERROR_CODE.get(code), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, and the list keeps its previous
                            // contents.
                            Log.e("TopicActivity","留言列表解析失败："+e.getMessage());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            // After a new topic has been created, the whole list is fetched again.
            if(requestCode == 0){
                getDatas();
            }else if(requestCode == 1){
                // The detail screen returns the latest content in the "content" extra, and it is
                // copied into the tapped row without a new fetch.
                if(data != null && choosedPosition != -1){
                    String lastContent = data.getStringExtra("content");
                    msgs.get(choosedPosition).setLastContent(lastContent);
                    if(adapter != null) adapter.updateDatas(msgs);
                }
            }
        }

    }


    /**
     * Nothing is injected into this activity, so the override is empty.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
