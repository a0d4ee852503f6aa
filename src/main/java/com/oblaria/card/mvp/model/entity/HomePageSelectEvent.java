package com.oblaria.card.mvp.model.entity;

/**
 * Asks the main screen to show a page: 0 home, 1 by-car, 2 my.
 */
public class HomePageSelectEvent {
    public int selectPage;
}
