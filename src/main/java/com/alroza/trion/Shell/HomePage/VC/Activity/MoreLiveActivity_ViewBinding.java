/*
 * Looks up MoreLiveActivity's recycler, title and refresh layout in source and assigns them to the
 * target's fields. It then forwards debounced clicks on the title bar's back view to
 * target.onViewClicked, which finishes the screen. unbind nulls those fields, takes the listener
 * off the back view and clears target, so a second call throws.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

/**
 * Binds the views of MoreLiveActivity and routes clicks on layout_title_back to onViewClicked;
 * unbind undoes all of it.
 */
public class MoreLiveActivity_ViewBinding<T extends MoreLiveActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View backView;

  @UiThread
  public MoreLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field's type is the custom AbPullToRefreshView, so the layout's refresh view must be
    // that class or binding fails.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AbPullToRefreshView.class);
    view = Utils.findRequiredView(source, R.id.layout_title_back, "method 'onViewClicked'");
    backView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycle = null;
    target.title = null;
    target.refresh = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
