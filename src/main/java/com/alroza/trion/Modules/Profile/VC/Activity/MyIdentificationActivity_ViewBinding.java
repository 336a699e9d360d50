/*
 * Puts the title and identificationRecycler views into MyIdentificationActivity's fields and
 * routes back-button clicks to onViewClicked. unbind reverses all of it, and it may run only once.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * The view binding ButterKnife.bind(MyIdentificationActivity) looks up: what ButterKnife's annotation processor
 * generates from its @BindView and @OnClick annotations (the build runs no annotation processor).
 */
public class MyIdentificationActivity_ViewBinding<T extends MyIdentificationActivity> implements Unbinder {
  protected T target;

  private View view_back;

  @UiThread
  public MyIdentificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing, or the view has another type, this throws at bind time instead of
    // leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.identificationRecycler = Utils.findRequiredViewAsType(source, R.id.identification_recycler, "field 'identificationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    view_back = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap runs onViewClicked once.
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
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.identificationRecycler = null;

    view_back.setOnClickListener(null);
    view_back = null;

    this.target = null;
  }
}
