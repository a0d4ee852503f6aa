// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

import com.amap.api.services.core.StubParcelable;

import java.util.ArrayList;
import java.util.List;

/** One way from start to target: its steps, time and distances. */
public class BusPath extends StubParcelable {
    private final List<BusStep> steps = new ArrayList<>();

    public List<BusStep> getSteps() {
        return steps;
    }

    /** Seconds: walking and riding. */
    public long getDuration() {
        long seconds = 0;
        for (BusStep step : steps) {
            seconds += step.getWalk() == null ? 0 : step.getWalk().getDuration();
            seconds += step.getBusLines().isEmpty() ? 0 : step.getBusLines().get(0).getDuration();
        }
        return seconds;
    }

    /** Metres on foot. */
    public float getWalkDistance() {
        float metres = 0;
        for (BusStep step : steps) {
            metres += step.getWalk() == null ? 0 : step.getWalk().getDistance();
        }
        return metres;
    }
}
