package com.oblaria.card.mvp.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

/**
 * Butter Knife binding for PersonalInfoActivity. The avatar is both a field and the click that
 * opens the avatar chooser.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View ivPersonalAvatarView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_personal_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_personal_avatar, "field 'ivAvatar' and method 'onChooseAvatarClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_personal_avatar, "field 'ivAvatar'", ImageView.class);
    ivPersonalAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAvatarClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A binding can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.ivAvatar = null;

    // The listener is removed so the view no longer references the activity.
    ivPersonalAvatarView.setOnClickListener(null);
    ivPersonalAvatarView = null;
  }
}
