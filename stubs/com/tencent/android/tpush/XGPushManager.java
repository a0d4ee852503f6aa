// Stand-in for the XG/TPNS push SDK (com.tencent.android.tpush), not the real library.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

/** Registers nothing and reports no clicks. */
public final class XGPushManager {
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

    /** Always null: no notification click opened the activity. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }
}
