/*
 * Wires PayLiveCourseActivity's annotated view fields and click handler to the views in a given
 * layout, and undoes that wiring in unbind. The constructor fills each view field and attaches
 * listeners to the back and pay views that forward clicks to onViewClicked. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

public class PayLiveCourseActivity_ViewBinding<T extends PayLiveCourseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener attached to this view.
   */
  private View backLayoutView;

  private View payOrderView;

  @UiThread
  public PayLiveCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.courseImg = Utils.findRequiredViewAsType(source, R.id.course_img, "field 'courseImg'", ImageView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    target.validDays = Utils.findRequiredViewAsType(source, R.id.valid_days, "field 'validDays'", TextView.class);
    target.strPrice = Utils.findRequiredViewAsType(source, R.id.strPrice, "field 'strPrice'", TextView.class);
    target.allPriceText = Utils.findRequiredViewAsType(source, R.id.allPriceText, "field 'allPriceText'", TextView.class);
    target.pay1Image = Utils.findRequiredViewAsType(source, R.id.pay1Image, "field 'pay1Image'", ImageView.class);
    target.pay1Layout = Utils.findRequiredViewAsType(source, R.id.pay1Layout, "field 'pay1Layout'", LinearLayout.class);
    target.pay2Image = Utils.findRequiredViewAsType(source, R.id.pay2Image, "field 'pay2Image'", ImageView.class);
    target.pay2Layout = Utils.findRequiredViewAsType(source, R.id.pay2Layout, "field 'pay2Layout'", LinearLayout.class);
    target.payPriceText = Utils.findRequiredViewAsType(source, R.id.payPriceText, "field 'payPriceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backLayoutView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // an earlier one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payOrder, "method 'onViewClicked'");
    payOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.courseImg = null;
    target.courseName = null;
    target.validDays = null;
    target.strPrice = null;
    target.allPriceText = null;
    target.pay1Image = null;
    target.pay1Layout = null;
    target.pay2Image = null;
    target.pay2Layout = null;
    target.payPriceText = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it reachable.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    payOrderView.setOnClickListener(null);
    payOrderView = null;

    this.target = null;
  }
}
