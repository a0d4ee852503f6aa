/*
 * Shows the messages of one topic and lets the user add a reply. initData requires a topicId extra
 * and takes an optional title, binds the shared list to the adapter, and then loads the thread
 * from MESSAGE_LIST. Replies are signed and posted to MESSAGE_CREATE. On success the text is added
 * to the list locally instead of reloading it. Both requests run on OkHttp's threads. Their
 * responses are handed to the UI thread before parsing, and any parse error ends in a toast.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.model.api.ApiContract;
import com.oblaria.card.mvp.ui.activity.home.customer_service.adapter.MessageDetailAdapter;
import com.oblaria.card.mvp.ui.activity.home.customer_service.bean.MessageBean;
import com.oblaria.card.mvp.ui.activity.home.customer_service.bean.MessageListRepBean;
import com.oblaria.card.mvp.ui.activity.home.customer_service.bean.MessageNewReqBean;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.RequestEntityUtil;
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

import org.json.JSONObject;

/**
 * 描述:留言详情
 */
public class MessageDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_content_rv)
    RecyclerView activity_content_rv;
    @BindView(R.id.activity_add_et)
    EditText activity_add_et;
    @BindView(R.id.activity_add_tv)
    TextView activity_add_tv;

    /**
     * Shared by reference with the adapter; queryMessageDetail clears and refills it.
     */
    private List<MessageBean> datas;
    private MessageDetailAdapter adapter;
    /**
     * title is both the toolbar text and the second argument of every MessageBean this screen
     * builds.
     */
    private String topicId,title;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        activity_add_tv.setOnClickListener(this);

        topicId = getIntent().getStringExtra("topicId");
        // Without a topic nothing can be queried or posted, so the screen shows a toast and
        // closes. The return keeps the list setup and the request from running on a finishing
        // activity.
        if(TextUtils.isEmpty(topicId)){
            Toast.makeText(this,getString(R.string.message_empty),Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        title = getIntent().getStringExtra("title");
        // A missing title only skips the toolbar; the messages are still built with a null title.
        if (!TextUtils.isEmpty(title)) {
            new ToolBarView(this).setTitle(title)
                    .back();
        }

        // The list and adapter must exist before the request starts, because its callback writes
        // into both.
        setMessageList();
        queryMessageDetail(topicId);
    }

    private void setMessageList() {
        datas = new ArrayList<>();
        adapter = new MessageDetailAdapter(datas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activity_content_rv.setLayoutManager(linearLayoutManager);
        activity_content_rv.setAdapter(adapter);
    }


    /**
     * 查询消息内容
     */
    private void queryMessageDetail(String topicId) {
        String url = Constants.MESSAGE_LIST;
        // topicId 经 JSON 转义后再拼接
        String jsonContent = "{" +
                "\"topicId\":" + new Gson().toJson(topicId) +
                "}";

        RequestBody requestBody = RequestBody.create(Constants.JSON, jsonContent);
        final Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttpClient okHttpClient = GlobalConfiguration.getUnsafeOkHttpClient();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MessageDetailActivity.this, "留言列表获取失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the worker thread, before the hop to the UI thread; only the
                // finished string crosses over.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MessageListRepBean messageListRepBean = new Gson().fromJson(result, MessageListRepBean.class);
                            // An empty body makes Gson return null, so this line throws, and the
                            // catch shows the generic failure toast.
                            int code = messageListRepBean.getCode();
                            // Code 0 means success; any other code is shown through the message
                            // that ApiContract.API_SERVER_ERROR_CODE maps to it.
                            if (code == 0) {
                                List<MessageListRepBean.DataBean> dataBeans = messageListRepBean.getData();
                                // An empty or missing data array leaves the current list untouched
                                // instead of blanking it.
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    datas.clear();
                                    for (MessageListRepBean.DataBean dataBean : dataBeans) {
                                        MessageBean messageBean = new MessageBean(dataBean.getContentId(), title, dataBean.getContent());
                                        // A message counts as the user's own only when its creator
                                        // equals the logged-in user ID; a null creator is treated
                                        // as another party.
                                        if (dataBean.getCreator() != null && dataBean.getCreator().equals(BusApp.getInstance().getLoginInfo().getUserID())) {
                                            messageBean.setUser(true);
                                        }
                                        datas.add(messageBean);
                                    }
                                    if (adapter != null) {
                                        adapter.updateDatas(datas);
                                    }
                                }
                            } else {
                                Toast.makeText(MessageDetailActivity.this, ApiContract.API_SERVER_ERROR_CODE.get(code), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("MessageDetailActivity", "留言列表解析失败：" + e.getMessage());
                            Toast.makeText(MessageDetailActivity.this, "留言列表获取失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 点击发送留言
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.activity_add_tv) {
            // Trimmed first, so input made only of whitespace is rejected as empty.
            String content = activity_add_et.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(this, "内容不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The send is only queued here, so the caller gets RESULT_OK and the text as soon as
            // the request starts, whatever the server later answers.
            commitMessage(content);
            Intent intent = new Intent();
            intent.putExtra("content", content);
            setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * Builds the request from the logged-in user's session, which supplies the creator, the user
     * ID and the token. The sign is then computed from the filled bean, and the bean is sent as
     * JSON.
     */
    private void commitMessage(final String content) {
        String url = Constants.MESSAGE_CREATE;

        MessageNewReqBean messageNewReqBean = new MessageNewReqBean();
        messageNewReqBean.setTopicId(topicId);
        messageNewReqBean.setContent(content);
        messageNewReqBean.setCreator(BusApp.getInstance().getLoginInfo().getUserID());
        messageNewReqBean.setToken(BusApp.getInstance().getLoginInfo().getToken());
        messageNewReqBean.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        //设置签名
        messageNewReqBean.setSign(RequestEntityUtil.getSign(messageNewReqBean));

        String jsonContent = new Gson().toJson(messageNewReqBean);
        RequestBody requestBody = RequestBody.create(Constants.JSON, jsonContent);
        final Request request = new Request.Builder()
                .post(requestBody)
                .url(url)
                .build();

        OkHttpClient okHttpClient = GlobalConfiguration.getUnsafeOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MessageDetailActivity.this, "留言发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only the "code" key is read from the response. If the key is missing
                            // or the body is not JSON, an exception is thrown, and the catch
                            // reports it as a send failure.
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                // On success the input is cleared and the reply is appended
                                // locally as the user's own message with an empty id, instead of
                                // fetching the list again.
                                activity_add_et.setText("");
                                if (adapter != null) {
                                    MessageBean messageBean = new MessageBean("", title, content).setUser(true);
                                    adapter.addDatas(messageBean);
                                }
                            } else {
                                Toast.makeText(MessageDetailActivity.this, ApiContract.API_SERVER_ERROR_CODE.get(code), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("MessageDetailActivity", "留言发送返回解析失败，" + e.getMessage());
                            Toast.makeText(MessageDetailActivity.this, "留言发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
