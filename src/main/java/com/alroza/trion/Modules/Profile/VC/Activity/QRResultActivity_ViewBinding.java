/*
 * Connects QRResultActivity to its layout: four text views go into the activity's fields, and
 * clicks on goLogin and on backLayout both call onViewClicked with the clicked view. Only the two
 * clickable views are kept here, so that unbind can remove their listeners after clearing the
 * fields.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * The view binding ButterKnife.bind(QRResultActivity) looks up: what ButterKnife's annotation processor
 * generates from its @BindView and @OnClick annotations (the build runs no annotation processor).
 */
public class QRResultActivity_ViewBinding<T extends QRResultActivity> implements Unbinder {
  protected T target;

  private View view_backLayout;

  private View view_goLogin;

  /**
   * Looks up each view by id. A missing or wrongly typed view throws, and the message names the
   * field.
   */
  @UiThread
  public QRResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the view is not a TextView; the quoted text
    // names the field in that error.
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.resultDes = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'resultDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goLogin, "field 'goLogin' and method 'onViewClicked'");
    target.goLogin = Utils.castView(view, R.id.goLogin, "field 'goLogin'", TextView.class);
    view_goLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultDes2 = Utils.findRequiredViewAsType(source, R.id.result_des2, "field 'resultDes2'", TextView.class);
    // backLayout gets a click handler but no field in the activity, so it is found as a plain View
    // and never cast.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    view_backLayout = view;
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
    // This throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseTitle = null;
    target.resultDes = null;
    target.goLogin = null;
    target.resultDes2 = null;

    // The listeners are removed so the views no longer reach this binding or the activity.
    view_backLayout.setOnClickListener(null);
    view_backLayout = null;
    view_goLogin.setOnClickListener(null);
    view_goLogin = null;

    this.target = null;
  }
}
