/*
 * Binds and unbinds the grid view field of ChooseAvatarActivity for ButterKnife.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class ChooseAvatarActivity_ViewBinding implements Unbinder {
  private ChooseAvatarActivity target;

  @UiThread
  public ChooseAvatarActivity_ViewBinding(ChooseAvatarActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAvatarActivity_ViewBinding(ChooseAvatarActivity target, View source) {
    this.target = target;

    // Throws if gv_avatar is absent from source or is not a GridView.
    target.gvAvatar = Utils.findRequiredViewAsType(source, R.id.gv_avatar, "field 'gvAvatar'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAvatarActivity target = this.target;
    // A second unbind fails here, since target is cleared before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvAvatar = null;
  }
}
