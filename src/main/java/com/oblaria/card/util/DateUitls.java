package com.oblaria.card.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: server times are "yyyy-MM-dd HH:mm:ss", lists show "yyyy-MM-dd HH:mm", the QR code
 * carries "yyyyMMddHHmmss".
 */
public class DateUitls {
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String SHOW_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String QR_FORMAT = "yyyyMMddHHmmss";

    public static String getCurrentTimeStr() {
        return format(System.currentTimeMillis(), SERVER_FORMAT);
    }

    /**
     * Time of a GPS fix (ms) as put in the ride QR code.
     */
    public static String getTimeGps(long time) {
        return format(time, QR_FORMAT);
    }

    public static String convertTimeToStr(long time) {
        return format(time, SHOW_FORMAT);
    }

    /**
     * A server time for display; text in another format is shown as it is, null as "".
     */
    public static String convertServerDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(date.trim());
            return new SimpleDateFormat(SHOW_FORMAT, Locale.US).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }
}
