package com.oblaria.card.mvp.model.api.busresponse;

/**
 * Reply of a withdrawal application; the app reads nothing from it.
 */
public class CrashbackResponse {
}
