/*
 * Binds the activity's views and button for the ButterKnife library. The constructor finds the
 * WebView and the progress bar and stores them in the activity's fields. It also routes clicks on
 * button3 to OnUserdelete through a debouncing listener. unbind reverses this.
 */
package com.oblaria.card.mvp.ui.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class UserCancelActivity_ViewBinding implements Unbinder {
  private UserCancelActivity target;

  private View button3;

  @UiThread
  public UserCancelActivity_ViewBinding(UserCancelActivity target) {
    // The window's decor view is used as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCancelActivity_ViewBinding(final UserCancelActivity target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.pbWebViewProgress = Utils.findRequiredViewAsType(source, R.id.pb_web_progress, "field 'pbWebViewProgress'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button3, "method 'OnUserdelete'");
    button3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnUserdelete();
      }
    });
  }

  @Override
  public void unbind() {
    UserCancelActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.pbWebViewProgress = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    button3.setOnClickListener(null);
    button3 = null;
  }
}
