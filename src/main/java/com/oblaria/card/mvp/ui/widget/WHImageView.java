/*
 * Subclasses AppCompatImageView with only the XML-inflation and plain constructors, adding no
 * behaviour of its own.
 */
package com.oblaria.card.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class WHImageView extends AppCompatImageView {

    public WHImageView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public WHImageView(Context context){
        super(context);
    }
}
