/*
 * Wraps a list of ICardConsume results behind a plain getter and setter, and the list stays null
 * until it is set.
 */
package com.oblaria.card.mvp.model.api.busresponse;

import java.util.List;

public class ICardConsumeResponse {
    private List<ICardConsume> results;

    public List<ICardConsume> getResults() {
        return results;
    }

    public void setResults(List<ICardConsume> results) {
        this.results = results;
    }
}
