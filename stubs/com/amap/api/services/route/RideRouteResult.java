// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

/** A ride route; the stand-in plans bus routes only, so none is ever made. */
public class RideRouteResult {
}
