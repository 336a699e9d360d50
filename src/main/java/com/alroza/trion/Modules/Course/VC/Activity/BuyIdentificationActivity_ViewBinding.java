/*
 * Wires a BuyIdentificationActivity instance to its inflated layout. The constructor looks up nine
 * required views into the target's fields and attaches one shared debouncing click listener to
 * four clickable layouts. unbind reverses both steps. The four views with listeners are also kept
 * here, so unbind can detach their listeners after clearing the target's fields. unbind may run
 * only once after construction, because it nulls target and a second call throws.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * Binds the views of BuyIdentificationActivity and routes clicks on the back arrow, the two payment
 * options and the pay button to onViewClicked; unbind undoes all of it.
 */
public class BuyIdentificationActivity_ViewBinding<T extends BuyIdentificationActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View backView;

  private View payOrderView;

  private View pay2View;

  private View pay1View;

  @UiThread
  public BuyIdentificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.buyIdentificationPic = Utils.findRequiredViewAsType(source, R.id.buy_identification_pic, "field 'buyIdentificationPic'", ImageView.class);
    target.buyIdentificationOrg = Utils.findRequiredViewAsType(source, R.id.buy_identification_org, "field 'buyIdentificationOrg'", TextView.class);
    target.buyIdentificationName = Utils.findRequiredViewAsType(source, R.id.buy_identification_name, "field 'buyIdentificationName'", TextView.class);
    target.strPrice = Utils.findRequiredViewAsType(source, R.id.strPrice, "field 'strPrice'", TextView.class);
    target.payPriceText = Utils.findRequiredViewAsType(source, R.id.payPriceText, "field 'payPriceText'", TextView.class);
    target.allPriceText = Utils.findRequiredViewAsType(source, R.id.allPriceText, "field 'allPriceText'", TextView.class);
    target.pay1Image = Utils.findRequiredViewAsType(source, R.id.pay1Image, "field 'pay1Image'", ImageView.class);
    target.pay2Image = Utils.findRequiredViewAsType(source, R.id.pay2Image, "field 'pay2Image'", ImageView.class);
    // One listener instance serves all four views, so onViewClicked must tell them apart by the
    // clicked view's id. The debouncing base class drops a second click that arrives in quick
    // succession.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.payOrder, "method 'onViewClicked'");
    payOrderView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.pay2Layout, "method 'onViewClicked'");
    pay2View = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.pay1Layout, "method 'onViewClicked'");
    pay1View = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise dereference the view fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.buyIdentificationPic = null;
    target.buyIdentificationOrg = null;
    target.buyIdentificationName = null;
    target.strPrice = null;
    target.payPriceText = null;
    target.allPriceText = null;
    target.pay1Image = null;
    target.pay2Image = null;

    // Each listener is detached before its view reference is dropped, so the view no longer holds
    // the anonymous listener, which keeps a reference to the target.
    backView.setOnClickListener(null);
    backView = null;
    payOrderView.setOnClickListener(null);
    payOrderView = null;
    pay2View.setOnClickListener(null);
    pay2View = null;
    pay1View.setOnClickListener(null);
    pay1View = null;

    this.target = null;
  }
}
