/*
 * Fills the six view fields of IDVerifyActivity by looking up each id in a source view, by default
 * the window's decor view. The lookup fails if a view is missing or has another type. unbind
 * clears those fields and the stored target, so the activity must not touch its views afterwards.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class IDVerifyActivity_ViewBinding implements Unbinder {
    private IDVerifyActivity target;

    public IDVerifyActivity_ViewBinding(IDVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IDVerifyActivity_ViewBinding(IDVerifyActivity target, View source) {
        this.target = target;

        target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", EditText.class);
        target.id_phone = Utils.findRequiredViewAsType(source, R.id.id_phone, "field 'id_phone'", EditText.class);
        target.id_id = Utils.findRequiredViewAsType(source, R.id.id_id, "field 'id_id'", EditText.class);
        target.id_click_update = Utils.findRequiredViewAsType(source, R.id.id_click_update, "field 'id_click_update'", TextView.class);
        target.id_photo = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'id_photo'", ImageView.class);
        target.id_commit = Utils.findRequiredViewAsType(source, R.id.id_commit, "field 'id_commit'", TextView.class);
    }

    @Override
    public void unbind() {
        IDVerifyActivity target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_name = null;
        target.id_phone = null;
        target.id_id = null;
        target.id_click_update = null;
        target.id_photo = null;
        target.id_commit = null;
    }
}
