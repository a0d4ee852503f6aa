package com.oblaria.card.mvp.model.api.busresponse;

/**
 * Reply of queryCardInfo, which nothing calls; declares no fields.
 */
public class CardInfoResponse {
}
