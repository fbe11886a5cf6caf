// Stand-in for AMap's search SDK class com.amap.api.services.route.BusRouteResult (only the type is used).
package com.amap.api.services.route;

public class BusRouteResult {
}
