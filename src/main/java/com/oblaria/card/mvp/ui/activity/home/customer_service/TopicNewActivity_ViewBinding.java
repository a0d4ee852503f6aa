/*
 * Fills TopicNewActivity's title field, content field and commit button by looking up their ids in
 * a view tree, and clears them on unbind.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class TopicNewActivity_ViewBinding implements Unbinder {
  private TopicNewActivity target;

  public TopicNewActivity_ViewBinding(TopicNewActivity target) {
    // With no source view given, the lookup searches the activity's decor view, so the whole
    // window is covered.
    this(target, target.getWindow().getDecorView());
  }

  public TopicNewActivity_ViewBinding(TopicNewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.activity_title_et = Utils.findRequiredViewAsType(source, R.id.activity_title_et, "field 'activity_title_et'", EditText.class);
    target.activity_content_et = Utils.findRequiredViewAsType(source, R.id.activity_content_et, "field 'activity_content_et'", EditText.class);
    target.activity_commit_btn = Utils.findRequiredViewAsType(source, R.id.activity_commit_btn, "field 'activity_commit_btn'", Button.class);
  }

  @Override
  public void unbind() {
    TopicNewActivity target = this.target;
    // Unbind may run only once; the second call throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_title_et = null;
    target.activity_content_et = null;
    target.activity_commit_btn = null;
  }
}
