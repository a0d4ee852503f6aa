package com.oblaria.card.mvp.ui.activity.home.route_query.tool;

/**
 * Words of the route texts, and the line-name mapping between the map's search and the bus data.
 */
public class ChString {
    public static final String Kilometer = "公里";
    public static final String Meter = "米";

    /**
     * The bus data's name for a line of the map's search. The two name every line of this network
     * alike ("12" and "12路" stay as they are), so a name passes unchanged.
     */
    public static String changeSpecilLine(String line) {
        return line;
    }
}
