/*
 * Dialog fragment base whose dialog window gets a transparent background and no title bar once the
 * view exists. show() adds the fragment to an activity, tagged with the runtime subclass's simple
 * name. Subclasses share a protected listener field and an interface for cancel and
 * confirm-with-extra callbacks.
 */
package com.oblaria.card.util.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 显示Dialog
     */
    public void show(BaseActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The tag is the concrete subclass's simple name, so two instances of the same subclass
        // get the same tag.
        ft.add(this, getClass().getSimpleName());
        // Allows the commit even after the activity has saved its state. The add may then be lost
        // if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    protected OnDialogFragmentListener listener;

    public interface OnDialogFragmentListener {
        void onDialogCancel();

        void onDialogConfirm(Object extra);
    }
}
