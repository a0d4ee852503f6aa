/*
 * Holds the current longitude, latitude and city code as shared static values; both coordinates
 * start at 1000, outside any valid range.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.tool;

public class LocationPlace {
    public static double longitude = 1000; //经度
    public static double latitude = 1000;  //纬度
    public static String cityCode;  //城市Code
}
