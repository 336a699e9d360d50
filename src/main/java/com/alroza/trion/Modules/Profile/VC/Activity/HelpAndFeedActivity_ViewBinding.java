/*
 * Connects HelpAndFeedActivity to its layout: the constructor finds six views, stores each in the
 * activity's matching field and sends every click to onViewClicked with the clicked view, so one
 * method handles all six rows. Each view is also kept in a private field here, because unbind
 * needs it to remove the listener after the activity's fields are cleared. Construct the binding
 * once per layout and unbind it once; a second unbind throws.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * The view binding ButterKnife.bind(HelpAndFeedActivity) looks up: what ButterKnife's annotation processor
 * generates from its @BindView and @OnClick annotations (the build runs no annotation processor).
 */
public class HelpAndFeedActivity_ViewBinding<T extends HelpAndFeedActivity> implements Unbinder {
  protected T target;

  /**
   * These references to the clickable views are held only so that unbind can detach their
   * listeners.
   */
  private View view_backImage;

  private View view_login_question;

  private View view_org_question;

  private View view_online_service;

  private View view_online_service_feed;

  private View view_class_question;

  /**
   * Looks up each view by id. A missing or wrongly typed view throws, and the message names the
   * field.
   */
  @UiThread
  public HelpAndFeedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // declared type; the quoted string is the description used in that error.
    view = Utils.findRequiredView(source, R.id.backImage, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.backImage, "field 'backImage'", ImageView.class);
    view_backImage = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_question, "field 'loginQuestion' and method 'onViewClicked'");
    target.loginQuestion = Utils.castView(view, R.id.login_question, "field 'loginQuestion'", AutoRelativeLayout.class);
    view_login_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.org_question, "field 'orgQuestion' and method 'onViewClicked'");
    target.orgQuestion = Utils.castView(view, R.id.org_question, "field 'orgQuestion'", AutoRelativeLayout.class);
    view_org_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound before online_service even though it is declared last among the fields;
    // the lookup order only decides which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.class_question, "field 'classQuestion' and method 'onViewClicked'");
    target.classQuestion = Utils.castView(view, R.id.class_question, "field 'classQuestion'", AutoRelativeLayout.class);
    view_class_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service, "field 'onlineService' and method 'onViewClicked'");
    target.onlineService = Utils.castView(view, R.id.online_service, "field 'onlineService'", AutoRelativeLayout.class);
    view_online_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service_feed, "field 'onlineServiceFeed' and method 'onViewClicked'");
    target.onlineServiceFeed = Utils.castView(view, R.id.online_service_feed, "field 'onlineServiceFeed'", AutoRelativeLayout.class);
    view_online_service_feed = view;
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
    // A second unbind throws here instead of failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views, so these fields no longer
    // keep the old view tree alive.
    target.backImage = null;
    target.loginQuestion = null;
    target.orgQuestion = null;
    target.classQuestion = null;
    target.onlineService = null;
    target.onlineServiceFeed = null;

    // Removing each listener breaks the link from the view back to this binding and its target.
    view_backImage.setOnClickListener(null);
    view_backImage = null;
    view_login_question.setOnClickListener(null);
    view_login_question = null;
    view_org_question.setOnClickListener(null);
    view_org_question = null;
    view_online_service.setOnClickListener(null);
    view_online_service = null;
    view_online_service_feed.setOnClickListener(null);
    view_online_service_feed = null;
    view_class_question.setOnClickListener(null);
    view_class_question = null;

    // Nulling target last marks the binding as cleared for the check above.
    this.target = null;
  }
}
