// Stand-in for AMap's search SDK class com.amap.api.services.geocoder.RegeocodeResult (only the type is used).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
