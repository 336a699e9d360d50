/*
 * Binds IdentificationDetailActivity's view fields from a source view, and sends clicks on three
 * of those views to the activity's onViewClicked. The constructor looks up each id with Butter
 * Knife's required-view helpers, which throw if a view is missing or has the wrong type. The
 * clickable views are also kept in fields of their own so that unbind can detach their listeners.
 * unbind clears every view field on the target and then drops the target, so a second call throws.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;
import com.alroza.trion.Utils.ChildViewPager;
import com.alroza.trion.Utils.ScrollBottomView;

/**
 * The activity's view fields are assigned directly from this class, so they cannot be private.
 */
public class IdentificationDetailActivity_ViewBinding<T extends IdentificationDetailActivity> implements Unbinder {
  protected T target;

  /**
   * joinView, backNavView and backView are kept only so that unbind can remove their click
   * listeners.
   */
  private View joinView;

  private View backNavView;

  private View backView;

  @UiThread
  public IdentificationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three views that also get a click listener.
    View view;
    target.identificationDetailPrice = Utils.findRequiredViewAsType(source, R.id.identification_detail_price, "field 'identificationDetailPrice'", TextView.class);
    target.identificationDetailPic = Utils.findRequiredViewAsType(source, R.id.identification_detail_pic, "field 'identificationDetailPic'", ImageView.class);
    target.identificationDetailName = Utils.findRequiredViewAsType(source, R.id.identification_detail_name, "field 'identificationDetailName'", TextView.class);
    target.identificationDetailOrg = Utils.findRequiredViewAsType(source, R.id.identification_detail_org, "field 'identificationDetailOrg'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ChildViewPager.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollBottomView.class);
    target.identificationDetailContain = Utils.findRequiredViewAsType(source, R.id.identification_detail_contain, "field 'identificationDetailContain'", TextView.class);
    target.identificationDetailStation = Utils.findRequiredViewAsType(source, R.id.identification_detail_station, "field 'identificationDetailStation'", RecyclerView.class);
    // The description names both the field and the method, so the error message thrown for a
    // missing view mentions both uses.
    view = Utils.findRequiredView(source, R.id.identification_detail_join, "field 'identificationDetailJoin' and method 'onViewClicked'");
    target.identificationDetailJoin = Utils.castView(view, R.id.identification_detail_join, "field 'identificationDetailJoin'", TextView.class);
    joinView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, and the activity tells them apart
        // by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.identificationDetailPerson = Utils.findRequiredViewAsType(source, R.id.identification_detail_person, "field 'identificationDetailPerson'", TextView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.back_nav, "field 'backNav' and method 'onViewClicked'");
    target.backNav = Utils.castView(view, R.id.back_nav, "field 'backNav'", ImageView.class);
    backNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiveCert = Utils.findRequiredViewAsType(source, R.id.receive_cert, "field 'receiveCert'", TextView.class);
    target.showView = Utils.findRequiredView(source, R.id.show_view, "field 'showView'");
    // backLayout is bound only for its click, so it gets no field on the target.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backView = view;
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
    // Throwing here makes a second unbind fail at once instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.identificationDetailPrice = null;
    target.identificationDetailPic = null;
    target.identificationDetailName = null;
    target.identificationDetailOrg = null;
    target.tab = null;
    target.vp = null;
    target.scroll = null;
    target.identificationDetailContain = null;
    target.identificationDetailStation = null;
    target.identificationDetailJoin = null;
    target.identificationDetailPerson = null;
    target.backImage = null;
    target.title = null;
    target.titleLayout = null;
    target.lineView = null;
    target.backNav = null;
    target.receiveCert = null;
    target.showView = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous listener classes.
    joinView.setOnClickListener(null);
    joinView = null;
    backNavView.setOnClickListener(null);
    backNavView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Cleared last, because a null target is what the check at the top of unbind treats as already
    // unbound.
    this.target = null;
  }
}
