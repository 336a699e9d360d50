/*
 * Assigns the two annotated view fields of a DialogUpdate from a source view, and clears them
 * again on unbind.
 */
package com.alroza.trion.Common.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alroza.trion.R;

public class DialogUpdate_ViewBinding<T extends DialogUpdate> implements Unbinder {
  protected T target;

  @UiThread
  public DialogUpdate_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source, and the quoted text names
    // the field in that failure.
    target.finish = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_cancel, "field 'finish'", ImageView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_commit, "field 'updateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled by the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.finish = null;
    target.updateTv = null;

    this.target = null;
  }
}
