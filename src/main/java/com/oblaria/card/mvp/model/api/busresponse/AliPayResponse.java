/*
 * Declares an empty response type with no fields or methods.
 */
package com.oblaria.card.mvp.model.api.busresponse;

public class AliPayResponse {
}
