package com.oblaria.card.mvp.model.entity;

/**
 * Posted when a payment finishes, so the screen that started it closes.
 */
public class PageCloseEvent {
}
