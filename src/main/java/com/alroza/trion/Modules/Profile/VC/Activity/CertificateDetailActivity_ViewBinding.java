/*
 * Attaches the views of CertificateDetailActivity to its fields and wires its click handlers, then
 * undoes all of it on unbind. The constructor looks up seven views by id and stores them in the
 * target's fields. It registers one click handler on each of the two layouts, and both forward to
 * the target's single onViewClicked method. The two clickable views are also kept in this object,
 * so that unbind can detach their listeners after the target's fields are cleared. The target
 * stays set between construction and unbind.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

public class CertificateDetailActivity_ViewBinding<T extends CertificateDetailActivity> implements Unbinder {
  /**
   * Null after unbind, and unbind checks this to reject a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener it set on this view.
   */
  private View backLayoutView;

  private View stationLayoutView;

  @UiThread
  public CertificateDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with the quoted field name if the layout lacks that id or
    // the view has a different type.
    target.certificateName = Utils.findRequiredViewAsType(source, R.id.certificate_name, "field 'certificateName'", TextView.class);
    target.certificateProject = Utils.findRequiredViewAsType(source, R.id.certificate_project, "field 'certificateProject'", TextView.class);
    target.certificateDate = Utils.findRequiredViewAsType(source, R.id.certificate_date, "field 'certificateDate'", TextView.class);
    target.certificateNo = Utils.findRequiredViewAsType(source, R.id.certificate_no, "field 'certificateNo'", TextView.class);
    target.certificateOrg = Utils.findRequiredViewAsType(source, R.id.certificate_org, "field 'certificateOrg'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.identificationDetailStation = Utils.findRequiredViewAsType(source, R.id.identification_detail_station, "field 'identificationDetailStation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backLayoutView = view;
    // The debouncing listener drops clicks that come too fast after another, so onViewClicked
    // cannot run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same method with the clicked view, so the target must tell them
        // apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_layout, "method 'onViewClicked'");
    stationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing on the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.certificateName = null;
    target.certificateProject = null;
    target.certificateDate = null;
    target.certificateNo = null;
    target.certificateOrg = null;
    target.companyName = null;
    target.identificationDetailStation = null;

    // Removing the listeners stops the views from keeping a reference to the target through the
    // anonymous click handlers.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    stationLayoutView.setOnClickListener(null);
    stationLayoutView = null;

    this.target = null;
  }
}
