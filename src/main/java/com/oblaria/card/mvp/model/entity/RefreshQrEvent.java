package com.oblaria.card.mvp.model.entity;

/**
 * Posted when the balance or deposit changed, so the ride QR code can be refreshed.
 */
public class RefreshQrEvent {
}
