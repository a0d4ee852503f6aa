package com.oblaria.card.app;

import com.jess.arms.di.module.ClientModule;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client and the backend address. The setting "bus.server" (a system property, e.g.
 * http://127.0.0.1:8080/) points every fixed backend address of the code at that server; without
 * it the code's own addresses stay.
 */
public class GlobalConfiguration {
    public static final String SERVER_SETTING = "bus.server";
    private static final Pattern FIXED_HOST = Pattern.compile("^https?://203\\.0\\.113\\.\\d+(:\\d+)?/");

    public static String url(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (url == null || server == null || server.isEmpty()) {
            return url;
        }
        return FIXED_HOST.matcher(url).replaceFirst(server.endsWith("/") ? server : server + "/");
    }

    private static OkHttpClient sUnsafeClient;

    /**
     * One client for every call, so its connection pool and threads are shared. Trusts every
     * certificate and host name, and sends fixed backend addresses to the setting.
     */
    public static synchronized OkHttpClient getUnsafeOkHttpClient() {
        if (sUnsafeClient != null) {
            return sUnsafeClient;
        }
        sUnsafeClient = new OkHttpClient.Builder()
                .sslSocketFactory(ClientModule.getSSLSocketFactory(), ClientModule.TRUST_ALL)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return true;
                    }
                })
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl mapped = HttpUrl.parse(url(request.url().toString()));
                        return chain.proceed(request.newBuilder().url(mapped).build());
                    }
                })
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        return sUnsafeClient;
    }
}
