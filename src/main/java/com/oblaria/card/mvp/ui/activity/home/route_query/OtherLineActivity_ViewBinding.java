/*
 * Assigns the RecyclerView field of OtherLineActivity from the layout and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one fails if the
 * view is missing or not a RecyclerView.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class OtherLineActivity_ViewBinding implements Unbinder {
    private OtherLineActivity target;

    public OtherLineActivity_ViewBinding(OtherLineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OtherLineActivity_ViewBinding(OtherLineActivity target, View source) {
        this.target = target;

        target.activity_other_line_rv = Utils.findRequiredViewAsType(source, R.id.activity_other_line_rv, "field 'activity_other_line_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OtherLineActivity target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_other_line_rv = null;
    }
}
