/*
 * Shows a web page in a WebView, taking the URL and an optional toolbar title from Intent string
 * extras under KEY_URL and KEY_TITLE. onCreate sets up the progress bar, the toolbar, a
 * WebViewClient and a WebChromeClient. It then turns on JavaScript and wide-viewport layout and
 * loads the URL. When no title was passed, the page's own title is put on the toolbar each time a
 * page finishes loading. The progress bar stays hidden until a progress report below 100 arrives
 * and hides again at 100.
 */
package com.oblaria.card.mvp.ui.activity.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.common.DaggerWebComponent;
import com.oblaria.card.di.module.common.WebModule;
import com.oblaria.card.mvp.contract.common.WebContract;
import com.oblaria.card.mvp.presenter.common.WebPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 描述：webActivity
 */
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.wv_content)
    WebView wvContent;

    @BindView(R.id.pb_web_progress)
    ProgressBar pbWebViewProgress;


    /**
     * @Des_CN 需要传进来的 URL
     */
    public static final String KEY_URL = "key_url";

    /**
     * @Des_CN 需要传进来的 标题
     */
    public static final String KEY_TITLE = "key_title";


    /**
     * Caller's title; onPageFinished reads it again, and an empty value there means the web page's
     * own title is shown.
     */
    private String title = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it uses the bound progress bar.
        initProgressBar();
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when an extra is absent, and TextUtils.isEmpty treats a
            // null title like an empty one.
            title = intent.getStringExtra(KEY_TITLE);

            url = intent.getStringExtra(KEY_URL);

        }

        // Both branches build the toolbar with back(); only the title text differs.
        if (TextUtils.isEmpty(title)) {
            new ToolBarView(this).back().setTitle("");
        } else {
            new ToolBarView(this).back().setTitle(title);
        }

        WebViewClient mWebviewclient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding, and the error is only
                // logged.
                handler.cancel();
                Log.i(TAG, "error:" + error.toString());
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                Log.i(TAG, "request:" + request.toString());
                // Client certificate requests are always refused, so a page that requires one
                // cannot complete that handshake.
                request.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view, String url) {
                // Every navigation loads in this same WebView instead of leaving the screen;
                // returning true tells the WebView the call has handled it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 没有传入标题时使用网页标题
                if (TextUtils.isEmpty(title)) {
                    // Builds a fresh toolbar with the page's title after each finished page, so
                    // following a link also updates the title.
                    new ToolBarView(WebActivity.this).back().setTitle(view.getTitle());
                }
            }
        };
        wvContent.setWebViewClient(mWebviewclient);

        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Skips progress updates when the bar field is not bound.
                if (pbWebViewProgress != null) {
                    Log.i(TAG, "newProgress: " + newProgress);
                    // At 100 the bar is hidden; any lower value shows it again if needed. For
                    // example, a new link reporting 10 makes the bar visible with progress 10.
                    if (newProgress == 100) {
                        pbWebViewProgress.setVisibility(View.GONE);
                    } else {
                        if (pbWebViewProgress.getVisibility() == View.GONE)
                            pbWebViewProgress.setVisibility(View.VISIBLE);
                        pbWebViewProgress.setProgress(newProgress);
                    }

                }
            }


        });

        WebSettings settings = wvContent.getSettings();
        // Enables JavaScript for loaded pages; wide viewport with overview mode fits a page's
        // declared width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        Log.i(TAG, "uu:" + url);
        wvContent.loadUrl(url);


    }

    private void initProgressBar() {
        // Applies the app's progress drawable and hides the bar until onProgressChanged reports a
        // value below 100.
        Drawable progressDrawable = this.getResources().getDrawable(R.drawable.progress_bar_states);
        pbWebViewProgress.setProgressDrawable(progressDrawable);
        pbWebViewProgress.setVisibility(View.GONE);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
