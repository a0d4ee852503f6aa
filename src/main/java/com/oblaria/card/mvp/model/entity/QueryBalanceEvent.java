package com.oblaria.card.mvp.model.entity;

/**
 * Asks the home page to query the balance again.
 */
public class QueryBalanceEvent {
}
