package com.oblaria.card.mvp.model.entity;

/**
 * One selectable avatar: its image and the name stored on the server.
 */
public class Avatar {
    public int imgId;
    public String imgName;
}
