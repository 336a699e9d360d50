/*
 * Connects LiveStatusActivity's annotated view fields and click handler to a view tree, and undoes
 * that connection. The constructor looks up each id in source, failing if one is missing or of the
 * wrong type, and stores it in the target's fields. It also attaches debounced click listeners to
 * enter_layout and backLayout, and both call onViewClicked. unbind nulls the fields, detaches both
 * listeners and works only once.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

public class LiveStatusActivity_ViewBinding<T extends LiveStatusActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View enterLayoutView;
  private View backLayoutView;

  @UiThread
  public LiveStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.liveTitle = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'liveTitle'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'liveTime'", TextView.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.end_layout, "field 'endLayout'", RelativeLayout.class);
    // enter_layout serves both a field and the click handler, so one lookup is made and then cast,
    // instead of a typed lookup.
    view = Utils.findRequiredView(source, R.id.enter_layout, "field 'enterLayout' and method 'onViewClicked'");
    target.enterLayout = Utils.castView(view, R.id.enter_layout, "field 'enterLayout'", RelativeLayout.class);
    enterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.enter = Utils.findRequiredViewAsType(source, R.id.enter, "field 'enter'", RelativeLayout.class);
    target.countMinute = Utils.findRequiredViewAsType(source, R.id.count_minute, "field 'countMinute'", TextView.class);
    target.countSecond = Utils.findRequiredViewAsType(source, R.id.count_second, "field 'countSecond'", TextView.class);
    target.countTimeLin = Utils.findRequiredViewAsType(source, R.id.count_time_lin, "field 'countTimeLin'", RelativeLayout.class);
    target.dayView = Utils.findRequiredViewAsType(source, R.id.day_view, "field 'dayView'", TextView.class);
    target.countHour = Utils.findRequiredViewAsType(source, R.id.count_hour, "field 'countHour'", TextView.class);
    target.countDays = Utils.findRequiredViewAsType(source, R.id.count_days, "field 'countDays'", TextView.class);
    // backLayout has no field in the activity; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.liveTitle = null;
    target.liveTime = null;
    target.endLayout = null;
    target.enterLayout = null;
    target.enter = null;
    target.countMinute = null;
    target.countSecond = null;
    target.countTimeLin = null;
    target.dayView = null;
    target.countHour = null;
    target.countDays = null;

    enterLayoutView.setOnClickListener(null);
    enterLayoutView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
