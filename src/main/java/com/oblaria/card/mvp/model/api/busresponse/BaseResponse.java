package com.oblaria.card.mvp.model.api.busresponse;

/**
 * Envelope of every backend reply: code 0 is success (ApiContract.SUCCESS), data the payload.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
