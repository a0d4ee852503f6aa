/*
 * Single-method callback contract; implementers react through onClickLeft.
 */
package com.jess.arms.integration;

public interface IToolBarOnclick {
    void onClickLeft();
}
