/*
 * Connects RateListActivity's annotated fields to views found under a source view and sends clicks
 * on the back layout to onViewClicked. unbind nulls those fields, detaches the click listener and
 * clears the target, so calling unbind a second time throws.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

public class RateListActivity_ViewBinding<T extends RateListActivity> implements Unbinder {
  protected T target;

  private View backLayout;

  @UiThread
  public RateListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the view is missing or has a different
    // type, naming the field given in the description string.
    target.ykListView = Utils.findRequiredViewAsType(source, R.id.ykListView, "field 'ykListView'", ListView.class);
    target.abPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.abPullToRefreshView, "field 'abPullToRefreshView'", AbPullToRefreshView.class);
    target.emptyHead = Utils.findRequiredViewAsType(source, R.id.empty_head, "field 'emptyHead'", RelativeLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    backLayout = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
    // been handled, so a fast double tap finishes the activity only once.
    backLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of unbind, which makes this check catch a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ykListView = null;
    target.abPullToRefreshView = null;
    target.emptyHead = null;
    target.emptyImage = null;
    target.emptyView = null;

    backLayout.setOnClickListener(null);
    backLayout = null;

    this.target = null;
  }
}
