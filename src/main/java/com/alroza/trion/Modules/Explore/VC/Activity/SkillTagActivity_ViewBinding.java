/*
 * Connects the activity's view fields and its back button to views in an inflated layout, and
 * later disconnects them. The constructor looks up each required view by id, casts it and assigns
 * it to the target's field, then attaches a click listener to the back view that calls
 * onViewClicked. unbind may run once after construction: it clears the fields and the listener and
 * drops the target.
 */
package com.alroza.trion.Modules.Explore.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

/**
 * Binds SkillTagActivity's views and its back button (ButterKnife 8 view binding; the build runs no annotation processor).
 */
public class SkillTagActivity_ViewBinding<T extends SkillTagActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public SkillTagActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all these ids with these types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", AbPullToRefreshView.class);
    target.categoryItemLayout = Utils.findRequiredViewAsType(source, R.id.categoryItemLayout, "field 'categoryItemLayout'", LinearLayout.class);
    target.category1Layout = Utils.findRequiredViewAsType(source, R.id.category1Layout, "field 'category1Layout'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.category2Layout = Utils.findRequiredViewAsType(source, R.id.category2Layout, "field 'category2Layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a further click that arrives right after one it handled, so
    // a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.categoryItemLayout = null;
    target.category1Layout = null;
    target.emptyView = null;
    target.category2Layout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
