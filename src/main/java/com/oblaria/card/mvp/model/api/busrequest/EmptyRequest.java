/*
 * Request with no fields of its own; it carries only what BaseRequest holds.
 */
package com.oblaria.card.mvp.model.api.busrequest;

public class EmptyRequest extends BaseRequest {
}
