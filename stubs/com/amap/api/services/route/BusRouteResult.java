// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubParcelable;

import java.util.List;

/** The bus routes between two points, quickest first. */
public class BusRouteResult extends StubParcelable {
    private final List<BusPath> paths;
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;

    public BusRouteResult(List<BusPath> paths, LatLonPoint startPos, LatLonPoint targetPos) {
        this.paths = paths;
        this.startPos = startPos;
        this.targetPos = targetPos;
    }

    public List<BusPath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }
}
