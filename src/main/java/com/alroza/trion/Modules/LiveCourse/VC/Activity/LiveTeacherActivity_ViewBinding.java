/*
 * Connects LiveTeacherActivity's title, teacher name and teacher summary text views, and routes
 * back-layout clicks to onViewClicked through a debouncing listener. unbind reverses all of this
 * and may run only once.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * Binds LiveTeacherActivity's views and its back button (ButterKnife 8 view binding; the build runs no annotation processor).
 */
public class LiveTeacherActivity_ViewBinding<T extends LiveTeacherActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public LiveTeacherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherSummary = Utils.findRequiredViewAsType(source, R.id.teacher_summary, "field 'teacherSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_title_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener filters rapid repeat taps on the back layout.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.teacherName = null;
    target.teacherSummary = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the
    // activity is no longer held through the back view.
    backView.setOnClickListener(null);
    backView = null;

    // Clearing target last makes any later unbind call reach the check above and throw.
    this.target = null;
  }
}
