/*
 * Binds MessageDetailActivity's message list, input field and send label from the activity's view
 * tree, then nulls them on unbind. The constructor does a checked, typed lookup for each view id
 * and assigns it straight into the activity's package-visible fields. unbind lets go of the
 * activity reference first, so a second call is detected and rejected.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        // Defaults the search root to the window's decor view, which covers the whole inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        // Throws at bind time if a view is missing or has the wrong type, so a layout change shows
        // up at once rather than as a later null.
        target.activity_content_rv = Utils.findRequiredViewAsType(source, R.id.activity_content_rv, "field 'activity_content_rv'", RecyclerView.class);
        target.activity_add_et = Utils.findRequiredViewAsType(source, R.id.activity_add_et, "field 'activity_add_et'", EditText.class);
        target.activity_add_tv = Utils.findRequiredViewAsType(source, R.id.activity_add_tv, "field 'activity_add_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        // Only one unbind per binding is allowed; repeating it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_content_rv = null;
        target.activity_add_et = null;
        target.activity_add_tv = null;

    }
}
