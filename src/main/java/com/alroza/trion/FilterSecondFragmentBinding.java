/*
 * Binds title strings onto three TextViews under a LinearLayout root: title1, title2 and title3 go
 * to item11Layout, item22Layout and item33Layout. The setters for those three set a dirty bit
 * under the lock and request a rebind. executeBindings snapshots and clears the bits and writes
 * only the matching views. setTitle4 only keeps its value, so it sets no bit and starts no pass.
 * The static inflate and bind methods create instances after checking the layout tag.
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

public class FilterSecondFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final TextView item11Layout;
  @NonNull
  public final TextView item22Layout;
  @NonNull
  public final TextView item33Layout;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private String mTitle3;
  @Nullable
  private String mTitle2;
  @Nullable
  private String mTitle1;
  @Nullable
  private String mTitle4;
  /**
   * All bits are set at construction, and invalidateAll then replaces them with 0x10. Of the bits
   * after that, only 0x1, 0x2, 0x4 and 0x10 are ever set in this class.
   */
  private long mDirtyFlags = -1L;

  public FilterSecondFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: 0 is the root LinearLayout and 1 to 3 are the TextViews. setTag(null) removes
    // the marker tags once mapping is done.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.item11Layout = (TextView) bindings[1];
    this.item11Layout.setTag(null);
    this.item22Layout = (TextView) bindings[2];
    this.item22Layout.setTag(null);
    this.item33Layout = (TextView) bindings[3];
    this.item33Layout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass writes the three titles, all still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 matches every mask in executeBindings, so this one assignment makes all three views
        // update.
        mDirtyFlags = 0x10L;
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
    // BR.title4 is still accepted and returns true, although that value is only stored.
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
    else if (BR.title4 == variableId) {
      setTitle4((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The value is stored before the bit is set under the lock, so a pass that follows the
   * requestRebind reads the new string.
   */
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

  public void setTitle1(@Nullable String Title1) {
    this.mTitle1 = Title1;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title1);
    super.requestRebind();
  }
  @Nullable
  public String getTitle1() {
    return mTitle1;
  }

  // title4 is not bound to any view in this layout
  public void setTitle4(@Nullable String Title4) {
    // No bit is set and no rebind is requested, so hasPendingBindings gives the same answer after
    // this call as before it.
    this.mTitle4 = Title4;
  }
  @Nullable
  public String getTitle4() {
    return mTitle4;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were passed to the superclass, so this reports no change for any call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and reset in one locked step, so bits set by later setters survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title3 = mTitle3;
    String title2 = mTitle2;
    String title1 = mTitle1;

    // Example: invalidateAll leaves 0x10, and 0x10 gives a nonzero result with 0x14, 0x12 and
    // 0x11, so all three views are written. setTitle3 alone gives 0x1, which only 0x11 matches.
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.item11Layout, title1);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.item22Layout, title2);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.item33Layout, title3);
    }
  }
  @NonNull
  public static FilterSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates fragment_progress_learn_second through DataBindingUtil with the given parent and
    // attach flag.
    return (FilterSecondFragmentBinding)DataBindingUtil.<FilterSecondFragmentBinding>inflate(inflater, com.alroza.trion.R.layout.fragment_progress_learn_second, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FilterSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach; bind then verifies the root tag.
    return bind(inflater.inflate(com.alroza.trion.R.layout.fragment_progress_learn_second, null, false), bindingComponent);
  }
  @NonNull
  public static FilterSecondFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterSecondFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for fragment_progress_learn_second passes; a null or different tag throws
    // RuntimeException.
    if (!"layout/fragment_progress_learn_second_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FilterSecondFragmentBinding(bindingComponent, view);
  }
/* dirty flags
    0x1L: title3
    0x2L: title2
    0x4L: title1
    0x10L: all (invalidateAll)
*/
}
