/*
 * Butter Knife binding for QueryResultActivity: finds each @BindView view by ID under a source
 * view, assigns it to the activity's field, and clears all five fields on unbind.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblaria.card.R;

public class QueryResultActivity_ViewBinding implements Unbinder {
  private QueryResultActivity target;

  public QueryResultActivity_ViewBinding(QueryResultActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QueryResultActivity_ViewBinding(QueryResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the ID is missing or the view
    // has another type.
    target.activity_result_elv = Utils.findRequiredViewAsType(source, R.id.activity_result_elv, "field 'activity_result_elv'", ExpandableListView.class);
    target.activity_search_et = Utils.findRequiredViewAsType(source, R.id.activity_search_et, "field 'activity_search_et'", EditText.class);
    target.activity_search_tv = Utils.findRequiredViewAsType(source, R.id.activity_search_tv, "field 'activity_search_tv'", TextView.class);
    target.activity_search_clear = Utils.findRequiredViewAsType(source, R.id.activity_search_clear, "field 'activity_search_clear'", ImageView.class);
    target.activity_result_empty_tv = Utils.findRequiredViewAsType(source, R.id.activity_result_empty_tv, "field 'activity_result_empty_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryResultActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_result_elv = null;
    target.activity_search_et = null;
    target.activity_search_tv = null;
    target.activity_search_clear = null;
    target.activity_result_empty_tv = null;
  }
}
