/*
 * Shows a screen whose only work is setting the activity_check_user layout as its content view.
 */
package com.oblaria.card.mvp.ui.activity.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.oblaria.card.R;

public class Check_user extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_user);
    }
}
