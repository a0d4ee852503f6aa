// Stand-in for the XG/TPNS push SDK (com.tencent.android.tpush), not the real library.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Registers nothing. A notification click reaches the activity it opens as these extras on the
 * activity's intent; onActivityStarted reads them back.
 */
public final class XGPushManager {
    public static final String EXTRA_MSG_ID = "com.tencent.android.tpush.MSG_ID";
    public static final String EXTRA_TITLE = "com.tencent.android.tpush.TITLE";
    public static final String EXTRA_CONTENT = "com.tencent.android.tpush.CONTENT";

    private static volatile Context sRegistered;

    private XGPushManager() {
    }

    /** No-op; remembers the context (see getRegisteredContext). */
    public static void registerPush(Context context) {
        sRegistered = context;
    }

    /** The context of the last registerPush call, or null. */
    public static Context getRegisteredContext() {
        return sRegistered;
    }

    /** The notification click that opened the activity, or null if it was opened otherwise. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_MSG_ID)) {
            return null;
        }
        return new XGPushClickedResult(intent.getLongExtra(EXTRA_MSG_ID, 0),
                intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT));
    }
}
