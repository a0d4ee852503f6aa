/*
 * Fills the two view fields of TopicActivity by looking up their ids in a view tree, and clears
 * them again on unbind.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  public TopicActivity_ViewBinding(TopicActivity target) {
    // With no source view given, the activity's decor view is searched, so the lookup covers the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TopicActivity_ViewBinding(TopicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.activity_content_lv = Utils.findRequiredViewAsType(source, R.id.activity_content_lv, "field 'activity_content_lv'", PullToRefreshListView.class);
    target.activity_empty_tv = Utils.findRequiredViewAsType(source, R.id.activity_empty_tv, "field 'activity_empty_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    // A second unbind throws, because the target is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_content_lv = null;
    target.activity_empty_tv = null;
  }
}
