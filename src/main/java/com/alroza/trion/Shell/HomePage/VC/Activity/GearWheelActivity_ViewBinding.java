/*
 * Connects a GearWheelActivity to its layout. The constructor fills seven fields of the activity
 * and attaches a debounced click listener to eight views. All eight route to the single
 * onViewClicked, which must tell them apart by the view it receives. The four wheel slots and
 * more_text are both fields and click targets; home_search, home and home_code are click-only, and
 * home_recycler and home_gear are fields only. Each clickable view is kept here so unbind can
 * remove its listener, and unbind may run only once.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * Binds the views of GearWheelActivity and routes clicks on the search bar, home, scan, the four
 * wheel slots and "more" to onViewClicked; unbind undoes all of it.
 */
public class GearWheelActivity_ViewBinding<T extends GearWheelActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind uses it as its already-cleared check.
   */
  protected T target;

  /**
   * One field per clicked view, held only so unbind can detach its listener. These are not the
   * activity's fields.
   */
  private View homeSearchView;
  private View homeView;
  private View homeIdentificationView;
  private View homeTeacherView;
  private View homeCourseView;
  private View homeJobView;
  private View homeCodeView;
  private View moreTextView;

  @UiThread
  public GearWheelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the layout lacks the id or the
    // view is not of the given class. A layout change therefore fails here, at bind time, rather
    // than later at first use.
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'homeRecycler'", RecyclerView.class);
    target.homeGear = Utils.findRequiredViewAsType(source, R.id.home_gear, "field 'homeGear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onViewClicked'");
    homeSearchView = view;
    // Debounced: further clicks in quick succession are ignored, so a double tap on the search bar
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // For a view that is both field and click target, the view is found once as a plain View, then
    // castView checks it against ImageView. The description names both uses, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.home_identification, "field 'homeIdentification' and method 'onViewClicked'");
    target.homeIdentification = Utils.castView(view, R.id.home_identification, "field 'homeIdentification'", ImageView.class);
    homeIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_teacher, "field 'homeTeacher' and method 'onViewClicked'");
    target.homeTeacher = Utils.castView(view, R.id.home_teacher, "field 'homeTeacher'", ImageView.class);
    homeTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_course, "field 'homeCourse' and method 'onViewClicked'");
    target.homeCourse = Utils.castView(view, R.id.home_course, "field 'homeCourse'", ImageView.class);
    homeCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_job, "field 'homeJob' and method 'onViewClicked'");
    target.homeJob = Utils.castView(view, R.id.home_job, "field 'homeJob'", ImageView.class);
    homeJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_code, "method 'onViewClicked'");
    homeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_text, "field 'moreText' and method 'onViewClicked'");
    target.moreText = Utils.castView(view, R.id.more_text, "field 'moreText'", TextView.class);
    moreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this one, or the listeners and fields cleared below
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target was set to null at the end of the first; every view
    // dereference below relies on that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor needs a matching null here, or the activity keeps
    // references to the old layout's views. The order differs from the binding order; only the
    // full set matters.
    target.homeRecycler = null;
    target.homeTeacher = null;
    target.homeCourse = null;
    target.homeJob = null;
    target.homeIdentification = null;
    target.homeGear = null;
    target.moreText = null;

    // Each listener is removed before the view reference is dropped, since afterwards the view
    // could no longer be reached to detach it.
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    homeIdentificationView.setOnClickListener(null);
    homeIdentificationView = null;
    homeTeacherView.setOnClickListener(null);
    homeTeacherView = null;
    homeCourseView.setOnClickListener(null);
    homeCourseView = null;
    homeJobView.setOnClickListener(null);
    homeJobView = null;
    homeCodeView.setOnClickListener(null);
    homeCodeView = null;
    moreTextView.setOnClickListener(null);
    moreTextView = null;

    // Cleared last; this is what makes the check at the top reject a second unbind.
    this.target = null;
  }
}
