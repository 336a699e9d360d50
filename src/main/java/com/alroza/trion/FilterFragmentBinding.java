/*
 * Binds four nullable title strings onto four TextViews inside a LinearLayout root. Each setter
 * stores its string, sets its own bit in mDirtyFlags under the object lock, and then asks for a
 * rebind. executeBindings later takes and clears those bits and writes only the TextViews whose
 * bit, or the invalidate-all bit 0x10, is set. The static inflate and bind methods build
 * instances, and bind checks the root's layout tag before the constructor maps the views.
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

public class FilterFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With both tables null, mapBindings fills its slots only from views that carry binding tags.
    sIncludes = null;
    sViewsWithIds = null;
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
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, which
   * every text mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  public FilterFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: slot 0 is the root LinearLayout and slots 1 to 4 are the TextViews. Clearing
    // each tag afterwards drops the markers mapBindings used to find them.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.item1Layout = (TextView) bindings[1];
    this.item1Layout.setTag(null);
    this.item2Layout = (TextView) bindings[2];
    this.item2Layout.setTag(null);
    this.item3Layout = (TextView) bindings[3];
    this.item3Layout.setTag(null);
    this.item4Layout = (TextView) bindings[4];
    this.item4Layout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so all four TextViews receive their current titles, which are null
    // at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings, so the
        // single-title bits add nothing here.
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
    // Returns false for an id this binding does not know. A known id with a non-String value
    // throws ClassCastException at the cast, while null passes through.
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

  public void setTitle3(@Nullable String Title3) {
    this.mTitle3 = Title3;
    // The field is written before the lock is taken, so a pass that is already running may miss
    // the new value, but the bit set here makes the next pass write it.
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

  public void setTitle4(@Nullable String Title4) {
    this.mTitle4 = Title4;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    // The constructor registered zero observed fields, so this reports no change for any call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step; a setter that runs afterwards sets its bit again and
    // requests another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title3 = mTitle3;
    String title2 = mTitle2;
    String title1 = mTitle1;
    String title4 = mTitle4;

    // Each mask is the title's bit plus 0x10. Example: after setTitle1 alone, dirtyFlags is 0x4.
    // Then 0x4 & 0x14 is nonzero, so item1Layout is written, while 0x4 & 0x12 is zero, so
    // item2Layout is skipped.
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.item1Layout, title1);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.item2Layout, title2);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.item3Layout, title3);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.item4Layout, title4);
    }
  }
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag to DataBindingUtil, which inflates
    // fragment_progress_learn and returns the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FilterFragmentBinding)DataBindingUtil.<FilterFragmentBinding>inflate(inflater, com.alroza.trion.R.layout.fragment_progress_learn, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, then handed to bind, which checks the root tag.
    return bind(inflater.inflate(com.alroza.trion.R.layout.fragment_progress_learn, null, false), bindingComponent);
  }
  @NonNull
  public static FilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag that is null or names another layout makes equals return false, and the exception
    // message shows the tag that was found.
    if (!"layout/fragment_progress_learn_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FilterFragmentBinding(bindingComponent, view);
  }
/* dirty flags
    0x1L: title3
    0x2L: title2
    0x4L: title1
    0x8L: title4
    0x10L: all (invalidateAll)
*/
}
