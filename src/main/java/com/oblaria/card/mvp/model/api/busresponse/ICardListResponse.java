/*
 * Adds a list of ICard results to whatever BasePageResponse carries, and the list stays null until
 * it is set.
 */
package com.oblaria.card.mvp.model.api.busresponse;

import java.util.List;

public class ICardListResponse extends BasePageResponse {

    private List<ICard> results;

    public List<ICard> getResults() {
        return results;
    }

    public void setResults(List<ICard> results) {
        this.results = results;
    }
}
