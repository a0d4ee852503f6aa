package com.oblaria.card.mvp.model.entity;

/**
 * The ride QR code can't be used; the by-car page shows the low-balance state.
 */
public class PushQRErrorEvent {
}
