package com.alroza.trion.Modules.Organization.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * The view binding ButterKnife.bind(MoreOrgActivity) looks up: what ButterKnife's annotation
 * processor generates from its @BindView and @OnClick annotations (the build runs no annotation
 * processor). The @OnClick names the title bar's back button by its numeric id; here it is
 * R.id.backLayout.
 */
public class MoreOrgActivity_ViewBinding<T extends MoreOrgActivity> implements Unbinder {
  protected T target;

  private View view_backLayout;

  @UiThread
  public MoreOrgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    view_backLayout = view;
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

    view_backLayout.setOnClickListener(null);
    view_backLayout = null;

    this.target = null;
  }
}
