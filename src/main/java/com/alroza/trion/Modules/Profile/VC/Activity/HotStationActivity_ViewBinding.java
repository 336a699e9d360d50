/*
 * Wires HotStationActivity's annotated fields and click handler to the views under a given root.
 * The constructor looks up each view by id, checks that it exists and has the expected type, and
 * attaches debouncing click listeners on back_nav and backLayout that call target.onViewClicked.
 * unbind clears every field and both listeners and drops the target, so a second call throws.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;
import com.alroza.trion.UIComponents.ObservableScrollView;

public class HotStationActivity_ViewBinding<T extends HotStationActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null in unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can remove their listeners; backLayout has no field on the
   * target.
   */
  private View backNavView;

  private View backLayoutView;

  @UiThread
  public HotStationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.stationStation = Utils.findRequiredViewAsType(source, R.id.station_station, "field 'stationStation'", TextView.class);
    target.stationDuty = Utils.findRequiredViewAsType(source, R.id.station_duty, "field 'stationDuty'", TextView.class);
    target.stationAbility = Utils.findRequiredViewAsType(source, R.id.station_ability, "field 'stationAbility'", TextView.class);
    target.stationCompany = Utils.findRequiredViewAsType(source, R.id.station_company, "field 'stationCompany'", TextView.class);
    target.stationSalary = Utils.findRequiredViewAsType(source, R.id.station_salary, "field 'stationSalary'", TextView.class);
    target.hotStationRecycler = Utils.findRequiredViewAsType(source, R.id.hot_station_recycler, "field 'hotStationRecycler'", RecyclerView.class);
    target.salaryLayout = Utils.findRequiredViewAsType(source, R.id.salary_layout, "field 'salaryLayout'", LinearLayout.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", RelativeLayout.class);
    target.observable = Utils.findRequiredViewAsType(source, R.id.observable, "field 'observable'", ObservableScrollView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    // back_nav is both a field and a click source, so it is found once as a plain View, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.back_nav, "field 'backNav' and method 'onViewClicked'");
    target.backNav = Utils.castView(view, R.id.back_nav, "field 'backNav'", ImageView.class);
    backNavView = view;
    // The debouncing listener ignores a click that arrives right after another, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.wei = Utils.findRequiredViewAsType(source, R.id.wei, "field 'wei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backLayoutView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stationStation = null;
    target.stationDuty = null;
    target.stationAbility = null;
    target.stationCompany = null;
    target.stationSalary = null;
    target.hotStationRecycler = null;
    target.salaryLayout = null;
    target.picLayout = null;
    target.observable = null;
    target.backImage = null;
    target.title = null;
    target.titleLayout = null;
    target.lineView = null;
    target.backNav = null;
    target.line = null;
    target.wei = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // activity.
    backNavView.setOnClickListener(null);
    backNavView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
