/*
 * Keeps three permission name strings as compile-time constants in a nested class, so other code
 * can refer to them by name.
 */
package com.oblaria.card;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.oblaria.card.openadsdk.permission.TT_PANGOLIN";

        public static final String card = "getui.permission.GetuiService.com.bus.card";

        public static final String ins = "com.oblaria.card.com.huawei.openaliance.ad.app.ins";
    }
}
