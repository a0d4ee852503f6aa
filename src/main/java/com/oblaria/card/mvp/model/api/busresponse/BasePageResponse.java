package com.oblaria.card.mvp.model.api.busresponse;

/**
 * Page data of a paged reply; the app reads none of it.
 */
public class BasePageResponse {

    private int pageNo;
    private int pageSize;
    private int total;
}
