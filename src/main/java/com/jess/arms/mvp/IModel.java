package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
