// Plain stand-in for the ad SDK's click listener (com.calrizo.biz.listener), not the real SDK.
package com.calrizo.biz.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a second click within 500 ms of the last one.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500L;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL) {
            return;
        }
        lastClick = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
