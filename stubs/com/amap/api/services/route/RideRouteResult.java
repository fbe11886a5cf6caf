// Stand-in for AMap's search SDK class com.amap.api.services.route.RideRouteResult (only the type is used).
package com.amap.api.services.route;

public class RideRouteResult {
}
