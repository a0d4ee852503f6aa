package com.oblaria.card.mvp.model.entity;

/**
 * One entry of the home function grid.
 */
public class FuncItem {
    public String funcTitle;
    public int resId;
}
