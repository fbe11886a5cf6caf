// Stand-in for AMap's search SDK class com.amap.api.services.geocoder.GeocodeQuery: an address, and the city
// (name, city code or district code; null or empty for anywhere) to look in.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
