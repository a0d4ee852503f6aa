/*
 * Shows a form for a new message topic, checks that title and content are not blank, and posts a
 * signed creation request. A loading dialog is shown while the request runs, and both outcomes
 * hide it on the UI thread. On a zero result code the screen finishes with RESULT_OK, which makes
 * TopicActivity reload its list under request code 0. Any other code, and any unparseable reply,
 * leaves the form open with a toast.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;

import com.oblaria.card.mvp.model.api.ApiContract;
import com.oblaria.card.mvp.ui.activity.home.customer_service.bean.TopicNewReqBean;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicNewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_title_et)
    EditText activity_title_et;
    @BindView(R.id.activity_content_et)
    EditText activity_content_et;
    @BindView(R.id.activity_commit_btn)
    Button activity_commit_btn;
    /**
     * The loading dialog is created once in initData and reused for every submit; it is hidden
     * after each reply and dismissed only in onDestroy.
     */
    private Dialog dialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        new ToolBarView(this).setTitle(getString(R.string.message_new)).back();
        activity_commit_btn.setOnClickListener(this);
        dialog = createLoadingDialog(this, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_commit_btn:
                // Title is checked before content, so when both are blank only the title prompt
                // appears.
                String title = activity_title_et.getText().toString().trim();
                if (!checkAvailable(title, "标题不能为空！")) return;
                String content = activity_content_et.getText().toString().trim();
                if (!checkAvailable(content, "内容不能为空！")) return;
                commitMessage(title, content);
                break;
        }
    }

    /**
     * Expects both strings to be non-empty after trimming, since onClick filters out blank input
     * before calling.
     */
    private void commitMessage(String title, String content) {
        dialog.show();
        String requestUrl = Constants.TOPIC_CREATE;
        TopicNewReqBean req = new TopicNewReqBean();
        req.setTitle(title);
        req.setLastContent(content);
        // Creator and userID both carry the logged-in user's ID; the token comes from the same
        // login info.
        req.setCreator(BusApp.getInstance().getLoginInfo().getUserID());
        req.setToken(BusApp.getInstance().getLoginInfo().getToken());
        req.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // The sign is computed only after every other field is filled in, and it is stored last.
        String sign = RequestEntityUtil.getSign(req);
        req.setSign(sign);
        Gson gson = new Gson();
        String reqData = gson.toJson(req);
        OkHttpClient client = new OkHttpClient();
        //创建一个Request
        RequestBody requestBody = RequestBody.create(Constants.JSON, reqData);
        final Request request = new Request.Builder()
                .post(requestBody)
                .url(requestUrl)
                .build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.hide();
                        // A network failure hides the dialog and shows the generic commit-failure
                        // message; the form keeps its text, so the user can submit again.
                        Toast.makeText(TopicNewActivity.this, getString(R.string.commit_fail), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread; only the string is passed to the UI
                // thread.
                final String result = response.body().string();
                Log.e("TopicNewActivity","新建留言返回：" + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dialog.hide();
                            JSONObject jsonObject = new JSONObject(result);
                            // getInt throws JSONException when the "code" key is missing or not
                            // numeric, and that ends in the same failure toast as malformed JSON.
                            int code = jsonObject.getInt("code");
                            if(code == 0) {
                                // RESULT_OK with no data Intent tells TopicActivity, through
                                // request code 0, to fetch the list again.
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(TopicNewActivity.this, ApiContract.API_SERVER_ERROR_CODE.get(code), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("TopicNewActivity","新建留言解析失败："+e.getMessage());
                            Toast.makeText(TopicNewActivity.this, getString(R.string.commit_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    private boolean checkAvailable(String input, String prompt) {
        // TextUtils.isEmpty is true for null or an empty string, so input of only spaces, trimmed
        // to "", shows the prompt and returns false.
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(this, prompt, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it does not outlive the window it
        // belongs to.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }
}
