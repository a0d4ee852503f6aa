package com.oblaria.card.app;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.model.api.busresponse.PriSecretResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.oblaria.card.util.PreferenceUtil;

/**
 * The login, the account balance and the QR signing key, kept in preferences as JSON.
 */
public class UserDataManager {
    public static final String USER_LOGIN_INFO_KEY = "user_login_info_key";
    private static final String USER_BASE_INFO_KEY = "user_base_info_key";
    private static final String USER_PRI_SECRET_KEY = "user_pri_secret_key";
    private static final String PRI_SECRET_KEY = "pri_secret_key";

    public static void setUserData(LoginResponse loginResponse, Context context) {
        PreferenceUtil.setPrefString(context, USER_LOGIN_INFO_KEY, new Gson().toJson(loginResponse));
    }

    public static void setUserBaseInfo(QueryBalanceResponse userBaseInfo, Context context) {
        PreferenceUtil.setPrefString(context, USER_BASE_INFO_KEY, new Gson().toJson(userBaseInfo));
    }

    public static QueryBalanceResponse getUserBaseInfo(Context context) {
        return fromPref(context, USER_BASE_INFO_KEY, QueryBalanceResponse.class);
    }

    public static void setUserPriSecrit(PriSecretResponse priSecret, Context context) {
        PreferenceUtil.setPrefString(context, USER_PRI_SECRET_KEY, new Gson().toJson(priSecret));
    }

    public static PriSecretResponse getUserPriSecrit(Context context) {
        return fromPref(context, USER_PRI_SECRET_KEY, PriSecretResponse.class);
    }

    public static void setPriSecrit(String priSecret, Context context) {
        PreferenceUtil.setPrefString(context, PRI_SECRET_KEY, priSecret);
    }

    public static String getPriSecrit(Context context) {
        return PreferenceUtil.getPrefString(context, PRI_SECRET_KEY, "");
    }

    private static <T> T fromPref(Context context, String key, Class<T> type) {
        String json = PreferenceUtil.getPrefString(context, key, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, type);
    }
}
