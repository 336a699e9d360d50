/*
 * Connects a ChoosePreferenceActivity to its layout. The constructor looks up two views into the
 * activity's fields and attaches debounced click listeners to cancel and choose_ok, both calling
 * onViewClicked. It keeps those two views in fields of its own. unbind may run once; afterwards
 * the activity's fields are null and both listeners are gone.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * Binds the views of ChoosePreferenceActivity and routes clicks on cancel and choose_ok to
 * onViewClicked; unbind undoes all of it.
 */
public class ChoosePreferenceActivity_ViewBinding<T extends ChoosePreferenceActivity> implements Unbinder {
  protected T target;

  private View cancelView;
  private View chooseOkView;

  @UiThread
  public ChoosePreferenceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class. The quoted text names the field in that error.
    target.tvChooseNo = Utils.findRequiredViewAsType(source, R.id.tv_choose_no, "field 'tvChooseNo'", TextView.class);
    target.preferenceList = Utils.findRequiredViewAsType(source, R.id.preference_list, "field 'preferenceList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ok, "method 'onViewClicked'");
    chooseOkView = view;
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
    // A second unbind finds target null and throws here. That check also guards the cancelView and
    // chooseOkView dereferences below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChooseNo = null;
    target.preferenceList = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    chooseOkView.setOnClickListener(null);
    chooseOkView = null;

    this.target = null;
  }
}
