// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

import com.amap.api.services.core.StubParcelable;

/** A taxi leg; routes here are bus and walking only, so no step has one. */
public class TaxiItem extends StubParcelable {
    private float distance;
    private String mSname;
    private String mTname;

    public float getDistance() {
        return distance;
    }

    public String getmSname() {
        return mSname;
    }

    public String getmTname() {
        return mTname;
    }
}
