/*
 * Binds title strings onto a LinearLayout root that holds five TextViews. title2 to title5 are
 * written into item2Layout to item5Layout, while item1Layout is only looked up by its id and
 * title1 is stored without reaching any view. Each bound setter sets its bit in mDirtyFlags under
 * the lock and asks for a rebind. executeBindings takes and clears the bits and updates only the
 * matching views. The invalidate-all bit here is 0x20, above the four title bits. The static
 * inflate and bind methods build instances after a layout tag check.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FindResAllFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps item1Layout's id to slot 5, so mapBindings finds that view by its id rather than by a
    // binding tag, and the slot count rises to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item1Layout, 5);
  }
  @NonNull
  public final TextView item1Layout;
  @NonNull
  public final TextView item2Layout;
  @NonNull
  public final TextView item3Layout;
  @NonNull
  public final TextView item4Layout;
  @NonNull
  public final TextView item5Layout;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private String mTitle3;
  @Nullable
  private String mTitle2;
  @Nullable
  private String mTitle1;
  @Nullable
  private String mTitle5;
  @Nullable
  private String mTitle4;
  /**
   * Every bit is set until the constructor's invalidateAll writes 0x20. No setter in this class
   * uses bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public FindResAllFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Slots 1 to 4 hold the tagged TextViews and slot 5 holds the id-mapped item1Layout. Only the
    // tagged views and the root get setTag(null), so item1Layout keeps whatever tag it had.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.item1Layout = (TextView) bindings[5];
    this.item2Layout = (TextView) bindings[1];
    this.item2Layout.setTag(null);
    this.item3Layout = (TextView) bindings[2];
    this.item3Layout.setTag(null);
    this.item4Layout = (TextView) bindings[3];
    this.item4Layout.setTag(null);
    this.item5Layout = (TextView) bindings[4];
    this.item5Layout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass writes the four bound titles, all null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so this forces all four bound views to
        // update.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Recognises five ids. A known id with a non-String value throws ClassCastException, null is
    // accepted, and an unknown id yields false.
    boolean variableSet = true;
    if (BR.title3 == variableId) {
      setTitle3((String) variable);
    }
    else if (BR.title2 == variableId) {
      setTitle2((String) variable);
    }
    else if (BR.title1 == variableId) {
      setTitle1((String) variable);
    }
    else if (BR.title5 == variableId) {
      setTitle5((String) variable);
    }
    else if (BR.title4 == variableId) {
      setTitle4((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle3(@Nullable String Title3) {
    this.mTitle3 = Title3;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title3);
    super.requestRebind();
  }
  @Nullable
  public String getTitle3() {
    return mTitle3;
  }

  public void setTitle2(@Nullable String Title2) {
    this.mTitle2 = Title2;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title2);
    super.requestRebind();
  }
  @Nullable
  public String getTitle2() {
    return mTitle2;
  }

  // title1 is not bound; item1Layout is only looked up by id
  public void setTitle1(@Nullable String Title1) {
    // No bit, no notification and no rebind, so changing title1 schedules no pass.
    this.mTitle1 = Title1;
  }
  @Nullable
  public String getTitle1() {
    return mTitle1;
  }

  public void setTitle5(@Nullable String Title5) {
    this.mTitle5 = Title5;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title5);
    super.requestRebind();
  }
  @Nullable
  public String getTitle5() {
    return mTitle5;
  }

  public void setTitle4(@Nullable String Title4) {
    this.mTitle4 = Title4;
    synchronized(this) {
      // title4 uses 0x10 here, the bit the other two bindings use for invalidate-all, so the masks
      // below differ from theirs.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.title4);
    super.requestRebind();
  }
  @Nullable
  public String getTitle4() {
    return mTitle4;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given zero observed fields, so this reports no change for any call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; a setter that runs afterwards sets its bit again and
    // requests another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title3 = mTitle3;
    String title2 = mTitle2;
    String title5 = mTitle5;
    String title4 = mTitle4;

    // Each mask pairs a title bit with 0x20. Example: setTitle5 then setTitle4 gives 0x18. Then
    // 0x18 & 0x30 and 0x18 & 0x28 are nonzero, so item4Layout and item5Layout change, while 0x22
    // and 0x21 give zero, so item2Layout and item3Layout keep their text.
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.item2Layout, title2);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(this.item3Layout, title3);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.item4Layout, title4);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.item5Layout, title5);
    }
  }
  @NonNull
  public static FindResAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FindResAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates fragment_find_res_all through DataBindingUtil with the given parent and attach
    // flag.
    return (FindResAllFragmentBinding)DataBindingUtil.<FindResAllFragmentBinding>inflate(inflater, com.alroza.trion.R.layout.fragment_find_res_all, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FindResAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FindResAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached; bind then checks the root's tag.
    return bind(inflater.inflate(com.alroza.trion.R.layout.fragment_find_res_all, null, false), bindingComponent);
  }
  @NonNull
  public static FindResAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FindResAllFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag or one naming another layout fails the equals test and throws, and the message
    // reports the tag found.
    if (!"layout/fragment_find_res_all_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FindResAllFragmentBinding(bindingComponent, view);
  }
/* dirty flags
    0x1L: title3
    0x2L: title2
    0x8L: title5
    0x10L: title4
    0x20L: all (invalidateAll)
*/
}
