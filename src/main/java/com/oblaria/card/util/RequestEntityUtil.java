package com.oblaria.card.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing: MD5 (upper-case hex) of the request's non-empty fields, sign left out, sorted
 * by name and joined as name=value&amp;... A paged request's sign leaves out pageNo and pageSize.
 */
public class RequestEntityUtil {

    public static String getSign(Object request) {
        return sign(request, false);
    }

    public static String getPageSign(Object request) {
        return sign(request, true);
    }

    private static String sign(Object request, boolean page) {
        JsonObject fields = new Gson().toJsonTree(request).getAsJsonObject();
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String name = field.getKey();
            if ("sign".equals(name) || field.getValue().isJsonNull()
                    || (page && ("pageNo".equals(name) || "pageSize".equals(name)))) {
                continue;
            }
            String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString();
            if (!value.isEmpty()) {
                sorted.put(name, value);
            }
        }
        StringBuilder src = new StringBuilder();
        for (Map.Entry<String, String> field : sorted.entrySet()) {
            if (src.length() > 0) {
                src.append('&');
            }
            src.append(field.getKey()).append('=').append(field.getValue());
        }
        try {
            return HexUtil.bytesToHexString(MessageDigest.getInstance("MD5").digest(src.toString().getBytes("UTF-8")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
