/*
 * Keeps one lazily created instance per process. getInstance is synchronized so concurrent first
 * calls still share one object.
 */
package com.oblaria.card.app.pushmsg;

import android.content.Context;

import java.util.List;

public class NotificationService {
    private static NotificationService instance = null;

    public static synchronized NotificationService getInstance(Context ctx) {
        // Only the first caller's Context reaches the constructor; later Contexts are ignored once
        // the instance exists.
        if (instance == null) {
            instance = new NotificationService(ctx);
        }
        return instance;
    }

    public NotificationService(Context ctx) {

    }

    public void save(XGNotification notification) {
    }

    public void delete(Integer id) {

    }

    public void deleteAll() {

    }

    public void update(XGNotification notification) {

    }

    public XGNotification find(Integer id) {
        return null;
    }

    public List<XGNotification> getScrollData(int currentPage, int lineSize, String msg_id) {
        return null;
    }

    public int getCount() {
        return 0;
    }
}
