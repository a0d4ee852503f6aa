/*
 * Pulls values out of bus service XML by plain string search rather than a real XML parser. Each
 * method splits the text on "<lines>" and, in every chunk, takes the text between the first
 * opening tag and the first closing tag it looks for. parserLineInfo rebuilds the static lineList,
 * and parserBusInfo adds to the static busMap; both return those same shared objects, so callers
 * see later changes. parserStationInfo instead builds and returns a fresh map keyed by the two
 * direction names. A chunk lacking a wanted tag is skipped, so the text before the first "<lines>"
 * normally contributes nothing.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.tool;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XmlParser {

    public static final String UPNAME = "上行";
    public static final String DOWNNAME = "下行";
    /**
     * Both collections are static. lineList is cleared on each parse. busMap only grows, and a
     * later plate replaces the earlier one for the same bus code.
     */
    public static List<String> lineList = new ArrayList<>();
    public static HashMap<String, String> busMap = new HashMap<>();

    /**
     * Clears lineList first, so a null or tagless input leaves it empty; the list returned is the
     * shared static one.
     */
    public static List<String> parserLineInfo(String xml){
        lineList.clear();
        if (xml != null && xml.contains("<lines>")) {
            String[] datas = xml.split("<lines>");
            if (datas.length > 0) {
                for (String data : datas) {
                    String key = "<lineCode>";
                    // indexOf returns -1 for a missing tag, so start becomes key.length() - 1 (9
                    // here) rather than negative; it is the end > start test that rejects chunks
                    // without the tag.
                    int start = data.indexOf(key) + key.length();
                    int end = data.indexOf("</lineCode>");
                    if (start >= 0 && end > start) {
                        String lineInfo = data.substring(start, end);
                        Log.e("line", "线路：" + lineInfo);
                        lineList.add(lineInfo);
                    }
                }
            }
        }
        return lineList;
    }

    /**
     * 返回结果为 HashMap<String, List<String>> [String:下行/上行, List<String>:经过的站点]
     */
    public static HashMap<String, List<String>> parserStationInfo(String xml){
        // Always returns a new map with both direction keys present, holding empty lists when the
        // input is null or has no "<lines>".
        HashMap<String, List<String>> stations = new HashMap<>();
        List<String> downs = new ArrayList<>();
        List<String> ups = new ArrayList<>();
        if (xml != null && xml.contains("<lines>")) {
            String[] datas = xml.split("<lines>");
            if (datas.length > 0) {
                for (String data : datas) {
                    String key = "<statName>";
                    int start = data.indexOf(key) + key.length();
                    int end = data.indexOf("</statName>");
                    if (start >= 0 && end > start) {
                        String statName = data.substring(start, end);
                        String key1 = "<upDownName>";
                        // The direction is searched within the same chunk, so a station without an
                        // upDownName tag is dropped.
                        start = data.indexOf(key1) + key1.length();
                        end = data.indexOf("</upDownName>");
                        if (start >= 0 && end > start) {
                            String upDownName = data.substring(start, end);
                            // Down stations keep document order, while up stations are inserted at
                            // index 0 and so come out reversed: up chunks A, B, C give [C, B, A].
                            // Any other direction value is ignored.
                            if (DOWNNAME.equals(upDownName))
                                downs.add(statName);
                            else if (UPNAME.equals(upDownName))
                                ups.add(0, statName);
                        }
                    }
                }
            }
        }
        stations.put(DOWNNAME, downs);
        stations.put(UPNAME, ups);
        return stations;
    }


    /**
     * busMap is never cleared here, so codes from earlier responses stay unless the same busCode
     * appears again with a new plate.
     */
    public static HashMap<String, String> parserBusInfo(String xml){
        if (xml != null && xml.contains("<lines>")) {
            String[] datas = xml.split("<lines>");
            if (datas.length > 0) {
                for (String data : datas) {
                    String key = "<busCode>";
                    int start = data.indexOf(key) + key.length();
                    int end = data.indexOf("</busCode>");
                    // An empty string marks a missing value, so a pair is stored only when both
                    // busCode and plateCode were found in the same chunk.
                    String busCode = "";
                    if (start >= 0 && end > start) {
                        busCode = data.substring(start, end);
                    }
                    key = "<plateCode>";
                    start = data.indexOf(key) + key.length();
                    end = data.indexOf("</plateCode>");
                    String plateCode = "";
                    if (start >= 0 && end > start) {
                        plateCode = data.substring(start, end);
                    }

                    if (!"".equals(busCode) && !"".equals(plateCode)) {
                        busMap.put(busCode, plateCode);
                        Log.e("bus", "code = " + busCode + ", plate = " + plateCode);
                    }
                }
            }
        }
        return busMap;
    }
}
