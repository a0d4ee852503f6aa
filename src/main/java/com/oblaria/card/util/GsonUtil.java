package com.oblaria.card.util;

import com.google.gson.Gson;

/**
 * JSON to bean and back.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String objToString(Object obj) {
        return gson.toJson(obj);
    }
}
