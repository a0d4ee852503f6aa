/*
 * Exception carrying a string code next to its message. handleException sorts a caught throwable
 * into parse, connection, timeout or unknown failures and gives each its own user-facing Chinese
 * message.
 */
package com.oblaria.card.util.http.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class ApiException extends Exception {
    public static final String UNKNOWN = "1000";
    public static final String HTTP_ERROR = "";
    public static final String NETWORK_ERROR = "";
    public static final String PARSE_ERROR = "";
    private String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Parse errors are tested first, then ConnectException, then UnknownHost or SocketTimeout.
     * Anything else, including a null throwable (instanceof is false for null), yields code "1000"
     * with "未知错误".
     */
    public static ApiException handleException(Throwable e) {
        if (!(e instanceof JsonParseException) && !(e instanceof JSONException) && !(e instanceof ParseException)) {
            if (e instanceof ConnectException) {
                return new ApiException("", "服务器连接失败");
            } else {
                return !(e instanceof UnknownHostException) && !(e instanceof SocketTimeoutException) ? new ApiException("1000", "未知错误") : new ApiException("", "网络超时");

            }
        } else {
            return new ApiException("", "数据解析异常");

        }
    }

}
