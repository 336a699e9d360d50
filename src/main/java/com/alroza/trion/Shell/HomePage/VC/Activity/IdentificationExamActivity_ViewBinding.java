/*
 * Wires IdentificationExamActivity's title and recycler fields to views found in source, and sends
 * debounced clicks on the back button to target.onViewClicked. The constructor binds everything in
 * one pass. unbind nulls the fields, takes the listener off the kept back view and clears target,
 * so a second unbind throws.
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

/**
 * Binds the views of IdentificationExamActivity and routes clicks on back_button to
 * onViewClicked; unbind undoes all of it.
 */
public class IdentificationExamActivity_ViewBinding<T extends IdentificationExamActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public IdentificationExamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails at once, with the quoted field name in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.identificationExamRecycler = Utils.findRequiredViewAsType(source, R.id.identification_exam_recycler, "field 'identificationExamRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores rapid repeat clicks, so the handler runs once per burst.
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
    // Checked first, so a repeated unbind fails here rather than on the already cleared backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.identificationExamRecycler = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
