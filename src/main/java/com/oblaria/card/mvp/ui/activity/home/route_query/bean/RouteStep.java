/*
 * Wraps one BusStep of a route and copies out its walk, bus line, railway and taxi parts at
 * construction, while four mode flags and a start name are filled in separately through setters.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;

import java.util.List;

public class RouteStep {
    private BusStep step;
    /**
     * These flags start false and are not derived from the step's parts, so callers must set them
     * to match; nothing stops more than one being true.
     */
    private boolean isWalk;
    private boolean isBus;
    private boolean isRailway;
    private boolean isTaxi;
    private String startName;

    /**
     * These parts have getters but no setters, so they stay fixed after construction.
     */
    private RouteBusWalkItem walk;
    private List<RouteBusLineItem> lines;
    private RouteRailwayItem railway;
    private TaxiItem taxi;

    /**
     * A null step leaves all four parts null; otherwise they hold whatever the step returns, which
     * may itself be null.
     */
    public RouteStep(BusStep step) {
        this.step = step;
        if (this.step != null){
            walk = step.getWalk();
            lines = step.getBusLines();
            railway = step.getRailway();
            taxi = step.getTaxi();
        }
    }

    public BusStep getStep() {
        return step;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getLines() {
        return lines;
    }

    public RouteRailwayItem getRailway() {
        return railway;
    }

    public TaxiItem getTaxi() {
        return taxi;
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public boolean isBus() {
        return isBus;
    }

    public void setBus(boolean bus) {
        isBus = bus;
    }

    public boolean isRailway() {
        return isRailway;
    }

    public void setRailway(boolean railway) {
        isRailway = railway;
    }

    public boolean isTaxi() {
        return isTaxi;
    }

    public void setTaxi(boolean taxi) {
        isTaxi = taxi;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }
}
