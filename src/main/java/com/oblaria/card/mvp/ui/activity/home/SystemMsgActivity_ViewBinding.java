/*
 * Binds SystemMsgActivity's lvSystemMsg field to the PullToRefreshListView with id lv_system_msg,
 * and sets that field back to null on unbind.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SystemMsgActivity_ViewBinding implements Unbinder {
  private SystemMsgActivity target;

  @UiThread
  public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
    this.target = target;

    target.lvSystemMsg = Utils.findRequiredViewAsType(source, R.id.lv_system_msg, "field 'lvSystemMsg'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgActivity target = this.target;
    // Unbinding works only once, because target is cleared first and a second call then throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSystemMsg = null;
  }
}
