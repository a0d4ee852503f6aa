package com.oblaria.card.util.http.model;

/**
 * FaceService 返回的外层：code、message 与数据 data。
 */
public class ResponseModel<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
