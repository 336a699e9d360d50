/*
 * Attaches the three certificate row views to a CertificateAdapter.ViewHolder by id and clears
 * them on unbind. Utils.findRequiredViewAsType fails when a view is missing or has the wrong type,
 * and the field name in the message identifies which one.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alroza.trion.R;

public class CertificateAdapter$ViewHolder_ViewBinding<T extends CertificateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CertificateAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.certificateImg = Utils.findRequiredViewAsType(source, R.id.certificate_img, "field 'certificateImg'", ImageView.class);
    target.certificateName = Utils.findRequiredViewAsType(source, R.id.certificate_name, "field 'certificateName'", TextView.class);
    target.certificateCheck = Utils.findRequiredViewAsType(source, R.id.certificate_check, "field 'certificateCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.certificateImg = null;
    target.certificateName = null;
    target.certificateCheck = null;

    this.target = null;
  }
}
