package com.oblaria.card.mvp.model.entity;

import com.oblaria.card.mvp.model.api.busrequest.BillRequest;

/**
 * Carries exactly the fields of BillRequest under its own type.
 */
public class QueryBillEvent extends BillRequest {

}
