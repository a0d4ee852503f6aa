/*
 * Connects MyFragment to its inflated layout. It looks up the nickname text and avatar image and
 * writes them into the fragment's fields. It also attaches click listeners that forward to
 * onAvatarClick or, for the six menu rows, to myItemFunClick. Each clicked view is kept in a field
 * so unbind can remove its listener, and after unbind the fragment's bound fields are null.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View ivAvatarView;
  private View llPersonalInfoView;
  private View llSystemInfoView;
  private View llOperaConstructionView;
  private View llSystemUpdateView;
  private View llSettingView;
  private View llMyAboutView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the given description if the id is missing, so
    // every id here must exist in the fragment's layout.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_my_nickname, "field 'tvNickName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_my_avatar, "field 'ivAvatar' and method 'onAvatarClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_my_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAvatarClick(clickedView);
      }
    });
    // All six rows share one handler, and myItemFunClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_personal_info, "method 'myItemFunClick'");
    llPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myItemFunClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_info, "method 'myItemFunClick'");
    llSystemInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myItemFunClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_opera_construction, "method 'myItemFunClick'");
    llOperaConstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myItemFunClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_update, "method 'myItemFunClick'");
    llSystemUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myItemFunClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'myItemFunClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myItemFunClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_about, "method 'myItemFunClick'");
    llMyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myItemFunClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.ivAvatar = null;

    // Removing the listeners drops their references to the fragment, so views that outlive it do
    // not keep it reachable.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    llPersonalInfoView.setOnClickListener(null);
    llPersonalInfoView = null;
    llSystemInfoView.setOnClickListener(null);
    llSystemInfoView = null;
    llOperaConstructionView.setOnClickListener(null);
    llOperaConstructionView = null;
    llSystemUpdateView.setOnClickListener(null);
    llSystemUpdateView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llMyAboutView.setOnClickListener(null);
    llMyAboutView = null;
  }
}
