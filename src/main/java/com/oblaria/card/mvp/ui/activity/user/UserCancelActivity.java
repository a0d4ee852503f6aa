/*
 * Shows a fixed web page inside a WebView, with a toolbar and a button that asks a server to
 * delete the logged-in user's account. onCreate builds the toolbar, configures the WebView client,
 * chrome client and settings, and then loads the page. The WebView client sends links with
 * payment-app schemes to outside apps through ACTION_VIEW, adds a Referer header for one payment
 * host, and reloads other http(s) links inside the view. When the caller passes no title, it
 * rebuilds the toolbar with the page title after each load. The button sends a GET with the user
 * ID. On a zero result code it clears the stored login, finishes every activity and opens
 * LoginActivity.
 */
package com.oblaria.card.mvp.ui.activity.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.contract.common.WebContract;
import com.oblaria.card.mvp.presenter.common.UserCancelPresenter;
import com.oblaria.card.mvp.ui.activity.home.route_query.bean.RetMsg;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.PreferenceUtil;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityMsg;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UserCancelActivity   extends BaseActivity<UserCancelPresenter>implements WebContract.View {
    /**
     * Title taken from the launching intent. When it is null or empty, onPageFinished sets the
     * toolbar title from the loaded page instead.
     */
    private String title = "";
    /**
     * Time in milliseconds of the last back-key press that onKeyDown handled as navigation.
     * Starting at 0 makes the first press always count as a first press.
     */
    private long exittime = 0;

    /**
     * Intent extra names that callers use to launch this screen. onCreate reads both.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL = "key_url";

    /**
     * Filled by UserCancelActivity_ViewBinding and set back to null on unbind, which is why
     * onProgressChanged checks it for null.
     */
    @BindView(R.id.pb_web_progress)
    ProgressBar pbWebViewProgress;
    @BindView(R.id.wv_content)
    WebView wvContent;
    WebViewClient mWebviewclient;
    /**
     * onPageFinished may replace this field. The click listeners read it when clicked, so they
     * always act on the newest toolbar.
     */
    ToolBarView toolBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initProgressBar uses the bound progress bar, so the views must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        initProgressBar();
        //获取数据
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(KEY_TITLE);
            intent.getStringExtra(KEY_URL);
        }
        // Both branches build the same toolbar and differ only in the title. The empty title set
        // here is filled in by onPageFinished.
        if (TextUtils.isEmpty(title)) {
            toolBarView = new ToolBarView(this).back(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back steps through the WebView's history first and leaves the screen only
                    // when there is no page to go back to. "关闭" (close) leaves at once.
                    if (wvContent.canGoBack()) {
                        wvContent.goBack();
                    } else {
                        toolBarView.onBackPressed();
                    }
                }
            }).toolbarRightTxt("关闭", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toolBarView.onBackPressed();
                }
            }).setTitle("");
        } else {
            toolBarView = new ToolBarView(this).back(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (wvContent.canGoBack()) {
                        wvContent.goBack();
                    } else {
                        toolBarView.onBackPressed();
                    }
                }
            }).toolbarRightTxt("关闭", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toolBarView.onBackPressed();
                }
            }).setTitle(title);
        }

        // Remote WebView debugging is turned on only when the app is built debuggable, and only on
        // API 19 or higher, where the method exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (0 != (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        mWebviewclient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load, and the error is only written to the
                // log.
                handler.cancel();
                Log.i(TAG, "error:" + error.toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                super.onReceivedClientCertRequest(view, request);
                Log.i(TAG, "request:" + request.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay") || url.startsWith("upwrp://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else if (url.startsWith("https://wx.tenpay.com")) {
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("Referer", "https://pay-gateway.example");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    } else if (url.startsWith("https://") || url.startsWith("http://")) {
                        view.loadUrl(url);
                    }
                } catch (Exception e) {
                    Toast.makeText(UserCancelActivity.this, "未安装对应的支付应用", Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // With no caller title, a new toolbar is built after each page load and titled
                // with that page's document title. Its back and close listeners behave the same as
                // the ones built in onCreate.
                if (TextUtils.isEmpty(title)) {
                    toolBarView = new ToolBarView(UserCancelActivity.this).back(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (wvContent.canGoBack()) {
                                wvContent.goBack();
                            } else {
                                toolBarView.onBackPressed();
                            }
                        }
                    }).toolbarRightTxt("关闭", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toolBarView.onBackPressed();
                        }
                    }).setTitle(view.getTitle());
                }
            }
        };

        wvContent.setWebViewClient(mWebviewclient);


        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // On API 21 and higher, third-party cookies must be enabled for each WebView. Without
            // this, cookies set by other hosts inside the page would be refused.
            CookieManager.getInstance().setAcceptThirdPartyCookies(wvContent, true);
        }



        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Allow, deny and cancel all answer the callback with retain=false, so the origin
                // is asked again on its next request.
                new AlertDialog.Builder(UserCancelActivity.this)
                        .setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(d -> callback.invoke(origin, false, false))
                        .show();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The callback can still arrive after the views have been unbound. In that case
                // the field is null and the update is skipped.
                if(pbWebViewProgress==null){
                    return ;
                }
                Log.i(TAG, "newProgress: " + newProgress);
                // At 100 the bar is hidden. Any lower value makes it visible again if it was
                // hidden, so the bar comes back for each new page load.
                if (newProgress == 100) {
                    pbWebViewProgress.setVisibility(View.GONE);
                } else {
                    if (pbWebViewProgress.getVisibility() == View.GONE)
                        pbWebViewProgress.setVisibility(View.VISIBLE);
                    pbWebViewProgress.setProgress(newProgress);

                }
            }
        });
        // These settings are applied before loadUrl at the end of onCreate, so the first page
        // already loads with them.
        WebSettings settings = wvContent.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        //缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        //缓存大小
        settings.setAppCacheMaxSize(1024 * 1024 * 5);
        String appCachePath = getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSaveFormData(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        //设置混合模式所有内容均合并
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //定位

        String databaseDirectory = getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();

        //启用地理定位
        settings.setGeolocationEnabled(true);
        //设置定位的数据库路径
        settings.setGeolocationDatabasePath(databaseDirectory);

        // setMediaPlaybackRequiresUserGesture exists only from API 17. Setting it to false lets
        // page media start without a tap.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        // Zoom needs both calls: setSupportZoom allows it, and setBuiltInZoomControls enables
        // pinch and the built-in zoom controls.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        Log.i(TAG,"uu:"+"http://transit-portal.example/zhuXiaoShuoMing.html");
        // The page address is fixed here and does not depend on the intent extras.
        wvContent.loadUrl("http://transit-portal.example/zhuXiaoShuoMing.html");
    }
    /**
     * Applies the custom progress drawable and hides the bar. It stays hidden until
     * onProgressChanged reports a value below 100.
     */
    private void initProgressBar() {
        Drawable drawable = getResources()
                .getDrawable(R.drawable.progress_bar_states);
        pbWebViewProgress.setProgressDrawable(drawable);
        pbWebViewProgress.setVisibility(View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_cancel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Left empty, so nothing is injected into this screen from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before UiUtils is called.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN)    {
            if ((System.currentTimeMillis() - exittime) > 1500) {
                if (wvContent.canGoBack()) {
                    wvContent.goBack();
                } else {
                    toolBarView.onBackPressed();
                }
                exittime = System.currentTimeMillis();
            } else {
                toolBarView.onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick(R.id.button3)
    public void OnUserdelete()
    {
        // The user ID comes from the current login info and is appended to the query string of a
        // GET request.
        String messageurl = "http://203.0.113.10:9004/RedPacket/Server/AppUserDelete.aspx?user_id=" + BusApp.getInstance().getLoginInfo().getUserID();
        OkHttpClient mOkHttpClient = GlobalConfiguration.getUnsafeOkHttpClient();
        final Request request = new Request.Builder().url(messageurl).build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue runs the request on an OkHttp background thread, so every toast and navigation
        // below goes through runOnUiThread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Any I/O failure, such as no network, shows a toast asking the user to check the
                // network. Nothing else changes.
                runOnUiThread(() -> Toast.makeText(UserCancelActivity.this, "注销失败，请检查网络", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // The body can be read only once. The string is kept, logged, and then parsed.
                String jsonstr = response.body().string();
                Log.e("BusMapActivity", jsonstr);

                try {
                    Gson gson = new Gson();
                    RetMsg result = gson.fromJson(jsonstr, RetMsg.class);
                    // Only code 0 counts as success. Any other code shows the failure toast. An
                    // empty body makes Gson return null, which throws here and is handled by the
                    // catch.
                    if(result.getCode()==0)
                    {
                        runOnUiThread(() -> {

                            // The stored login string is cleared first, so the saved login is gone
                            // before all activities are finished and the login screen opens.
                            PreferenceUtil.setPrefString(UserCancelActivity.this, "user_login_info_key", "");
                            //关闭主页面的activity
                            ActivityMsg.getAppManager().finishAllActivity();
                            //跳转到登录页
                            UiUtils.startActivity(UserCancelActivity.this, LoginActivity.class);
                            Toast.makeText(UserCancelActivity.this,"注销成功",Toast.LENGTH_SHORT).show();
                        });
                    }
                    else
                    {
                        runOnUiThread(() -> {

                            Toast.makeText(UserCancelActivity.this,"注销失败",Toast.LENGTH_SHORT).show();
                        });
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any parse or access error ends here with the same failure toast as a nonzero
                    // code, so the user sees one message for both.
                    Log.e("BusMapActivity", "实时公交信息解析失败，" + ex.getMessage());
                    runOnUiThread(() -> Toast.makeText(UserCancelActivity.this, "注销失败", Toast.LENGTH_SHORT).show());

                }
            }

        });
    }

}
