package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

public class UiUtils {

    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts from the activity on top, or from the application in a new task when none is open.
     */
    public static void startActivity(Intent intent) {
        Activity current = ActivityMsg.getAppManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        }
    }

    public static void startActivity(Activity activity, Class<?> homeActivityClass) {
        activity.startActivity(new Intent(activity.getApplicationContext(), homeActivityClass));
    }

    public static int getColor(Context context, int rid) {
        return ContextCompat.getColor(context, rid);
    }

    public static String getString(Context context, int stringID) {
        return context.getResources().getString(stringID);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
