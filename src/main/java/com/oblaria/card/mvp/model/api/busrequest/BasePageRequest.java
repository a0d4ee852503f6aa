package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Paged query: pageNo starts at 1.
 */
public class BasePageRequest extends BaseRequest {

    private int pageNo;
    private int pageSize;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
