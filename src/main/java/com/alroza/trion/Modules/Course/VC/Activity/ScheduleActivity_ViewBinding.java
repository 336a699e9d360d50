/*
 * Connects a ScheduleActivity to its layout. The back layout is stored in the target's backLayout
 * field and given a debounced listener that calls the no-argument onViewClicked. The recycler and
 * title are looked up as required views. unbind clears the three fields and the listener, then
 * nulls target so a repeat call throws.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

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

/**
 * Binds the views of ScheduleActivity and routes clicks on the back arrow to onViewClicked; unbind
 * undoes all of it.
 */
public class ScheduleActivity_ViewBinding<T extends ScheduleActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public ScheduleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so castView checks the type of the
    // same view that gets the listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.scheduleRecycler = Utils.findRequiredViewAsType(source, R.id.schedule_recycler, "field 'scheduleRecycler'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.scheduleRecycler = null;
    target.title = null;

    // Detaching the listener drops the view's reference to the anonymous listener, and through it
    // the reference to the target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
