package com.oblaria.card.app;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.model.entity.PushEvent;
import com.oblaria.card.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Local copies for the server-requested backups, kept in preferences as JSON arrays: the ride
 * charge pushes (consume) and the last recharge record list (recharge).
 */
public class UserBackupManager {
    private static final String USER_CONSUME_RECORD_KEY = "user_consume_record_key";
    private static final String USER_RECHARGE_RECORD_KEY = "user_recharge_record_key";

    /**
     * Appends one ride charge push to the stored list.
     */
    public static synchronized void setUserConsumeRecord(PushEvent event, Context context) {
        if (event == null) {
            return;
        }
        List<PushEvent> records = null;
        String json = PreferenceUtil.getPrefString(context, USER_CONSUME_RECORD_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            records = new Gson().fromJson(json, new TypeToken<List<PushEvent>>() {
            }.getType());
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(event);
        PreferenceUtil.setPrefString(context, USER_CONSUME_RECORD_KEY, new Gson().toJson(records));
    }

    public static synchronized String getUserConsumeRecord(Context context) {
        return PreferenceUtil.getPrefString(context, USER_CONSUME_RECORD_KEY, "[]");
    }

    /**
     * Replaces the stored recharge records with the server's list.
     */
    public static synchronized void setRecharegeRecord(List<RechargeRecord> records, Context context) {
        PreferenceUtil.setPrefString(context, USER_RECHARGE_RECORD_KEY,
                new Gson().toJson(records == null ? new ArrayList<RechargeRecord>() : records));
    }

    public static synchronized String getRechargeRecord(Context context) {
        return PreferenceUtil.getPrefString(context, USER_RECHARGE_RECORD_KEY, "[]");
    }
}
