// Stand-in replacement of the app's backend (not the real server): request parsing and replies.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Reply messages of the codes used here (ApiContract). */
    static final Map<Integer, String> MSG = new HashMap<>();

    static {
        MSG.put(0, "请求成功");
        MSG.put(1, "服务器错误！");
        MSG.put(2, "参数错误!");
        MSG.put(100, "扣款金额不能为空！");
        MSG.put(101, "该手机已被注册！");
        MSG.put(102, "用户名或密码错误！");
        MSG.put(103, "验证码已过期！");
        MSG.put(104, "验证码错误！");
        MSG.put(105, "密码错误！");
        MSG.put(106, "Token已失效！");
        MSG.put(107, "错误的Token！");
        MSG.put(109, "余额不足!");
        MSG.put(110, "用户不存在!");
        MSG.put(203, "提现申请正在审核中，不能再次申请！");
        MSG.put(204, "当前充值押金额度不符合要求！");
        MSG.put(300, "公交卡不是在用状态！");
        MSG.put(310, "该IC卡已被绑定！");
        MSG.put(312, "超过IC卡绑定最大数！");
        MSG.put(313, "该IC卡不存在！");
    }

    interface Route {
        void handle(Req r) throws Exception;
    }

    /** A business error: HTTP 200 with this code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static final class Req {
        final HttpExchange ex;
        final String method, rawPath, path;
        Map<String, String> query;
        byte[] body = new byte[0];
        String result = "-";
        private boolean answered;
        private JsonObject json;
        private List<BackendServer.Upload> parts;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.rawPath = ex.getRequestURI().getRawPath();
            this.path = decode(rawPath.replaceAll("/{2,}", "/"));
        }

        void read() throws IOException {
            query = params(ex.getRequestURI().getRawQuery());
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            body = out.toByteArray();
        }

        String contentType() {
            String t = ex.getRequestHeaders().getFirst("Content-Type");
            return t == null ? "" : t;
        }

        /** The JSON object body; an empty body is an empty object. */
        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
            }
            return json;
        }

        private JsonElement get(String... keys) {
            for (String k : keys) {
                for (Map.Entry<String, JsonElement> e : json().entrySet()) {
                    if (e.getKey().equalsIgnoreCase(k) && !e.getValue().isJsonNull()) {
                        return e.getValue();
                    }
                }
            }
            return null;
        }

        /** A body field as text, keys matched ignoring case; null if absent. */
        String str(String... keys) {
            JsonElement e = get(keys);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        double num(String key, double def) {
            JsonElement e = get(key);
            return e == null || e.getAsString().isEmpty() ? def : e.getAsDouble();
        }

        int integer(String key, int def) {
            JsonElement e = get(key);
            return e == null || e.getAsString().isEmpty() ? def : e.getAsInt();
        }

        /** Parts of a multipart/form-data body. */
        List<BackendServer.Upload> parts() {
            if (parts == null) {
                parts = multipart(contentType(), body);
            }
            return parts;
        }

        String part(String name) {
            for (BackendServer.Upload u : parts()) {
                if (u.name.equals(name) && u.filename == null) {
                    return new String(u.data, StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        /** Group A envelope {code,msg,data}. */
        void envelope(int code, Object data) {
            coded(code, "msg", MSG.containsKey(code) ? MSG.get(code) : "", data);
        }

        void ok(Object data) {
            envelope(0, data);
        }

        /** Group C reply {code,message,data}. */
        void reply(int code, Object data) {
            coded(code, "message", null, data);
        }

        private void coded(int code, String msgKey, String msg, Object data) {
            result = String.valueOf(code);
            json(BackendServer.map("code", code, msgKey, msg, "data", data));
        }

        void json(Object o) {
            send(200, "application/json; charset=utf-8", utf8(GSON.toJson(o)));
        }

        void send(int status, String type, byte[] data) {
            send(status, type, data, null);
        }

        void send(int status, String type, byte[] data, Map<String, String> headers) {
            if (answered) {
                return;
            }
            answered = true;
            result = "-".equals(result) ? String.valueOf(status) : "code " + result;
            try {
                ex.getResponseHeaders().set("Content-Type", type);
                if (headers != null) {
                    for (Map.Entry<String, String> h : headers.entrySet()) {
                        ex.getResponseHeaders().set(h.getKey(), h.getValue());
                    }
                }
                boolean head = "HEAD".equals(method);
                ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
                if (!head && data.length > 0) {
                    OutputStream os = ex.getResponseBody();
                    os.write(data);
                    os.close();
                }
            } catch (IOException e) {
                result += " (client gone)";
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** a=1&b=2 (query or urlencoded form); values decoded as UTF-8. */
    static Map<String, String> params(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                m.put(k, v);
            }
        }
        return m;
    }

    /** Value of name=... or name="..." in a header such as Content-Disposition. */
    static String headerParam(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.regionMatches(true, 0, name + "=", 0, name.length() + 1)) {
                String v = p.substring(name.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<BackendServer.Upload> multipart(String contentType, byte[] body) {
        String boundary = headerParam(contentType, "boundary");
        if (boundary == null || !contentType.toLowerCase().startsWith("multipart/")) {
            throw new Fail(2);
        }
        String s = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delim = "--" + boundary;
        List<BackendServer.Upload> out = new ArrayList<>();
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) {
                break;
            }
            start = s.indexOf("\r\n", start);
            int next = start < 0 ? -1 : s.indexOf("\r\n" + delim, start + 2);
            if (next < 0) {
                break;
            }
            start += 2;
            int headEnd = s.indexOf("\r\n\r\n", start - 2);
            if (headEnd >= 0 && headEnd < next) {
                String name = null, filename = null, type = null;
                String head = headEnd < start ? ""
                        : new String(s.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                for (String line : head.split("\r\n")) {
                    int c = line.indexOf(':');
                    if (c < 0) {
                        continue;
                    }
                    String h = line.substring(0, c).trim(), v = line.substring(c + 1).trim();
                    if (h.equalsIgnoreCase("Content-Disposition")) {
                        name = headerParam(v, "name");
                        filename = headerParam(v, "filename");
                    } else if (h.equalsIgnoreCase("Content-Type")) {
                        type = v;
                    }
                }
                byte[] data = s.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                if (name != null) {
                    out.add(new BackendServer.Upload(name, filename, type, data));
                }
            }
            pos = next + 2;
        }
        return out;
    }
}
