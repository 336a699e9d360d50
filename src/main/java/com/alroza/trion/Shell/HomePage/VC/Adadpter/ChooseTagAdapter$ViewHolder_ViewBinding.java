/*
 * Binds the three views of one ChooseTagAdapter row to its ViewHolder fields by resource id and
 * clears them again on unbind. Construction fills the fields, and unbind nulls them and drops the
 * target, so the holder stops referencing the row's views.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alroza.trion.R;
import com.nex3z.flowlayout.FlowLayout;

public class ChooseTagAdapter$ViewHolder_ViewBinding<T extends ChooseTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view makes this lookup throw, with the quoted field name in the message.
    target.chooseView = Utils.findRequiredView(source, R.id.choose_view, "field 'chooseView'");
    target.tagName = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tagName'", TextView.class);
    target.chooseTag = Utils.findRequiredViewAsType(source, R.id.choose_tag, "field 'chooseTag'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chooseView = null;
    target.tagName = null;
    target.chooseTag = null;

    this.target = null;
  }
}
