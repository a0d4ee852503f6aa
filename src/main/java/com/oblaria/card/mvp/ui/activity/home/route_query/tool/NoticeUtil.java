/*
 * Schedules one local notification a given number of minutes ahead. Each call cancels any pending
 * timer first, so only the latest countdown can fire. When it fires, it builds the notification
 * from the application instance and posts it with the fixed id 0, so a new alert replaces one
 * still showing. On devices below API 16 the task still runs but posts nothing.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.tool;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;

import java.util.Timer;
import java.util.TimerTask;

public class NoticeUtil {

    /**
     * Shared by all calls; it holds only the countdown from the most recent notice call.
     */
    private static Timer timer;

    public static void notice(int minutes) {
        if (timer != null) {
            // Cancelling drops the earlier task before it fires, so calling notice(5) and then
            // notice(2) gives one alert after 2 minutes.
            timer.cancel();
            timer = null;
        }
        // The delay is minutes * 60 * 1000 ms, so 3 gives 180000 ms. Zero fires almost at once,
        // and a negative value makes Timer.schedule throw IllegalArgumentException.
        timer = new Timer();
        //指定分钟数后通知
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Notification.Builder.build() needs API 16 (JELLY_BEAN), so the whole build and
                // post is skipped on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    BusApp app = BusApp.getInstance();
                    Notification notification = new Notification.Builder(app). //获取构建对象
                            setSmallIcon(R.mipmap.ic_launcher_self). //设置图标
                            setContentTitle("公交出行"). //设置标题
                            setContentText("公交即将到站"). //设置内容
                            setAutoCancel(true).  //设置点击之后notification消失
                            setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).
                            build();
                    NotificationManager manager = (NotificationManager) app.
                            getSystemService(Context.NOTIFICATION_SERVICE);
                    // The fixed id 0 means each posted notification replaces the previous one.
                    if (manager != null)
                        manager.notify(0, notification);
                }
            }
        }, minutes * 60 * 1000);
    }
}
