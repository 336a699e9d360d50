/*
 * Wires UrlActivity's views for ButterKnife: the constructor puts the web view in target.webUrl
 * and routes taps on the den view to target.onViewClicked(), and unbind() undoes both, once per
 * binding.
 */
package com.alroza.trion.Common.Push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * The view binding ButterKnife.bind(UrlActivity) looks up: what ButterKnife's annotation processor
 * generates from its @BindView and @OnClick annotations (the build runs no annotation processor).
 */
public class UrlActivity_ViewBinding<T extends UrlActivity> implements Unbinder {
  protected T target;

  private View view_den;

  @UiThread
  public UrlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webUrl = Utils.findRequiredViewAsType(source, R.id.web_url, "field 'webUrl'", WebView.class);
    // findRequiredView throws when the layout lacks this view, so a missing view fails at bind
    // time, not on the first tap.
    view = Utils.findRequiredView(source, R.id.den, "method 'onViewClicked'");
    // Kept so unbind() can detach the listener from this same view.
    view_den = view;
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
    // Reached by a second unbind(), since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webUrl = null;

    // Removing the listener drops the anonymous class that holds target, so the view no longer
    // keeps the activity reachable.
    view_den.setOnClickListener(null);
    view_den = null;

    this.target = null;
  }
}
