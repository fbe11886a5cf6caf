// Part of the stand-in for AMap's search servers (no such class in AMap): the places the POI search,
// geocoding and route stand-ins answer from. Hefei (the app's default city) holds the addresses of its
// Hefei orders, filling stations and charging posts round the default position of the location
// stand-in; Shanghai holds one order's addresses and two filling stations.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PlaceTable {
    private static final String[] ROWS = {
            // name | address | province | city | city code | district | district code | lat | lng
            "水安小区|金寨南路西200米|安徽省|合肥市|0551|肥西县|340123|31.7452|117.2153",
            "景丽碧雅|莲花社区松谷路57号|安徽省|合肥市|0551|蜀山区|340104|31.7721|117.2018",
            "东华园|石门路与清潭路交汇处|安徽省|合肥市|0551|蜀山区|340104|31.8371|117.1968",
            "和谐家园|东至路|安徽省|合肥市|0551|蜀山区|340104|31.8556|117.2347",
            "环球世家|金寨南路肥光中学向南200米|安徽省|合肥市|0551|肥西县|340123|31.7163|117.2062",
            "临山壹号|文曲路与皖水路交叉口南160米|安徽省|合肥市|0551|蜀山区|340104|31.8705|117.1743",
            "阳光御湖苑|石莲北路90号|安徽省|合肥市|0551|蜀山区|340104|31.7912|117.1895",
            "北雁湖金茂湾|文曲路与习友路交汇处|安徽省|合肥市|0551|蜀山区|340104|31.8012|117.1463",
            "中国石化加油站(潜山路站)|潜山路与休宁路交口|安徽省|合肥市|0551|蜀山区|340104|31.8262|117.2198",
            "中国石油加油站(金寨路站)|金寨路与南二环路交口|安徽省|合肥市|0551|包河区|340111|31.8283|117.2563",
            "中国石化加油站(长江西路站)|长江西路与西二环路交口|安徽省|合肥市|0551|蜀山区|340104|31.8572|117.2415",
            "壳牌加油站(繁华大道站)|繁华大道与翡翠路交口|安徽省|合肥市|0551|蜀山区|340104|31.7795|117.2152",
            "中国石化加油站(徽州大道站)|徽州大道与太湖路交口|安徽省|合肥市|0551|包河区|340111|31.8012|117.2845",
            "中国石油加油站(淮河路站)|淮河路与阜阳路交口|安徽省|合肥市|0551|庐阳区|340103|31.8688|117.2913",
            "中国石化加油站(桃花工业园站)|桃花镇创新大道|安徽省|合肥市|0551|肥西县|340123|31.7402|117.1411",
            "国家电网充电桩(天鹅湖站)|天鹅湖路|安徽省|合肥市|0551|蜀山区|340104|31.8178|117.2305",
            "特来电充电桩(滨湖新区站)|紫云路|安徽省|合肥市|0551|包河区|340111|31.7601|117.2756",
            "华康小区|武康路106弄1-8号|上海市|上海市|021|徐汇区|310104|31.2049|121.4378",
            "上青佳园|常德路1258弄|上海市|上海市|021|普陀区|310107|31.2405|121.4406",
            "中国石化加油站(虹桥路站)|虹桥路与宛平南路交口|上海市|上海市|021|徐汇区|310104|31.1976|121.4462",
            "中国石油加油站(中山西路站)|中山西路与延安西路交口|上海市|上海市|021|长宁区|310105|31.2131|121.4189",
    };

    public static final List<PoiItemV2> PLACES = new ArrayList<>();

    static {
        for (String row : ROWS) {
            String[] f = row.split("\\|");
            PLACES.add(new PoiItemV2(f[0], f[1], f[2], f[3], f[4], f[5], f[6],
                    new LatLonPoint(Double.parseDouble(f[7]), Double.parseDouble(f[8]))));
        }
    }

    /** True when city is empty or names the place's city (by name, city code or district code). */
    public static boolean inCity(PoiItemV2 place, String city) {
        return city == null || city.isEmpty() || place.getCityName().startsWith(city)
                || city.equals(place.getCityCode()) || city.equals(place.getAdCode());
    }

    public static float metres(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }
}
