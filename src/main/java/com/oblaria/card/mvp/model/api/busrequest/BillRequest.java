package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Declares no fields; only QueryBillEvent extends it.
 */
public class BillRequest {
}
