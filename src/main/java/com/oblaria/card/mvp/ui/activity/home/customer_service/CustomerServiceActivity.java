/*
 * Shows the customer-service screen: a list of service-name and value lines fetched from
 * SERVICE_INFO_URL, and a button that opens TopicActivity. initData sets the toolbar, creates the
 * shared list and binds it to the adapter, then starts the request. The OkHttp callback parses the
 * JSON with Gson into ServiceInfoRep on a background thread, formats each complete entry into the
 * list, and posts an adapter refresh to the UI thread.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.ui.activity.home.customer_service.adapter.CustomerServiceInfoAdapter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 描述:客服中心
 */
public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_service_info_rv)
    RecyclerView activity_service_info_rv;
    @BindView(R.id.activity_leave_message_btn)
    Button activity_leave_message_btn;

    /**
     * The same list instance is passed to the adapter and filled by the network callback, so it
     * has to exist before setServiceInfos runs.
     */
    private List<String> datas;
    private CustomerServiceInfoAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        new ToolBarView(this).setTitle(getString(R.string.customer_service))
                .back();
        activity_leave_message_btn.setOnClickListener(this);

        // Created before setServiceInfos because the adapter constructor takes this list.
        datas=new ArrayList<>();
        setServiceInfos();
        getDatasFormNet();
    }

    private void setServiceInfos() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new CustomerServiceInfoAdapter(datas, this);
        activity_service_info_rv.setLayoutManager(linearLayoutManager);
        activity_service_info_rv.setAdapter(adapter);
    }

    /**
     * Posts a form whose only field, "url", holds the endpoint address itself. The request is
     * asynchronous, and a failure is only logged, so the list stays empty.
     */
    private void getDatasFormNet() {
        String url= Constants.SERVICE_INFO_URL;
        RequestBody formBody = new FormBody.Builder().add("url",url).build();
        Request request = new Request.Builder().post(formBody).url(url).build();
        //获取OKHttpClient对象。
        OkHttpClient okHttpClient = GlobalConfiguration.getUnsafeOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("CustomerServiceActivity", "获取客服信息失败，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread; parsing happens there too, and only
                // the adapter update moves to the UI thread.
                final String result = response.body().string();
                Log.e("CustomerServiceActivity", "获取客服信息返回成功，" + result);
                try {
                    // Any parse or runtime error falls through to the catch below, which logs it
                    // and leaves the list unchanged.
                    ServiceInfoRep serviceInfoRep = new Gson().fromJson(result, ServiceInfoRep.class);
                    if (serviceInfoRep != null) {
                        List<ServiceInfoRep.DataBean> dataBeanList = serviceInfoRep.getData();
                        // A null or empty data array skips the refresh entirely, so the screen
                        // keeps showing an empty list.
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            for (ServiceInfoRep.DataBean dataBean : dataBeanList) {
                                String serviceName = dataBean.getSERVICENAME();
                                String serviceValue = dataBean.getSERVICEVALUE();
                                // Entries missing either a name or a value are dropped rather than
                                // shown half-filled.
                                if (serviceName != null && serviceValue != null) {
                                    // Both strings fill the placeholders of the R.string.info
                                    // format, in the order name then value.
                                    datas.add(getString(R.string.info, serviceName, serviceValue));
                                }
                            }

                            // Adapter updates must run on the main thread, so the refresh is
                            // posted there after the loop has finished filling datas.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (adapter != null) {
                                        adapter.updateDatas(datas);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("CustomerServiceActivity", "获取客服解析失败，" + e.getMessage());
                }
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated by BaseActivity before initData runs, which is where the bound views
        // come from.
        return R.layout.activity_customer_service;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 服务信息返回实体类
     */
    static class ServiceInfoRep {

        /**
         * code and message are parsed but not checked; only data drives the screen.
         */
        private int code;
        private Object message;
        private List<DataBean> data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public Object getMessage() {
            return message;
        }

        public void setMessage(Object message) {
            this.message = message;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Gson maps JSON keys to field names by default, so these upper-case names must match
             * the keys in the response exactly.
             */
            private String SERVICENAME;
            private String SERVICEVALUE;

            public String getSERVICEVALUE() {
                return SERVICEVALUE;
            }

            public void setSERVICEVALUE(String SERVICEVALUE) {
                this.SERVICEVALUE = SERVICEVALUE;
            }

            public String getSERVICENAME() {
                return SERVICENAME;
            }

            public void setSERVICENAME(String SERVICENAME) {
                this.SERVICENAME = SERVICENAME;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the leave-message button is registered with this listener, so every other id is
        // ignored.
        if (id == R.id.activity_leave_message_btn) {
            UiUtils.startActivity(this, TopicActivity.class);
        }
    }
}
