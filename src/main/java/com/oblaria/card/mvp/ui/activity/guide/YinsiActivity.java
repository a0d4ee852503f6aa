package com.oblaria.card.mvp.ui.activity.guide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.oblaria.card.R;

/**
 * Shows only the activity_yinsi layout and holds no state or logic.
 */
public class YinsiActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
    }


}
