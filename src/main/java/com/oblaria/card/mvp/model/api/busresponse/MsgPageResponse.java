/*
 * Holds a list of SystemMsgResponse items as its results, with nothing else stored, and the list
 * starts as null.
 */
package com.oblaria.card.mvp.model.api.busresponse;

import java.util.List;

public class MsgPageResponse {
    private List<SystemMsgResponse> results;

    public List<SystemMsgResponse> getResults() {
        return results;
    }

    public void setResults(List<SystemMsgResponse> results) {
        this.results = results;
    }
}
