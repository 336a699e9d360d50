/*
 * Binds a single name string to the one TextView in the course title widget. setName stores the
 * value, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings writes
 * the name whenever either bit is set. There are no includes, no id-only views and no observed
 * fields, so the flags are the only state.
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

public class WidgetCourseTitleBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id-only views exist, so mapBindings gets a null table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // variables
  @Nullable
  private String mName;
  // dirty flags
  private long mDirtyFlags = -1L;

  public WidgetCourseTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    // Two slots: the LinearLayout root at 0 and the TextView at 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means everything is dirty, and it is included in the mask 0x3 used in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.name == variableId) {
        setName((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

  /**
   * Bit 0x1 is the name bit, so after this call the flags hold 0x1 and the next pass writes the
   * name.
   */
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }
  @Nullable
  public String getName() {
    return mName;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setName during binding sets a fresh
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read on every pass, and a null name is written as given when the mask matches.
    java.lang.String Name = mName;

    // 0x3 is the name bit plus the invalidate bit. For example, flags of 0x2 after invalidateAll
    // give 0x2 & 0x3 = 0x2, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, Name);
    }
  }
  @NonNull
  public static WidgetCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WidgetCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates widget_course_title into root through DataBindingUtil, which returns this binding
    // type.
    return (WidgetCourseTitleBinding)DataBindingUtil.<WidgetCourseTitleBinding>inflate(inflater, com.alroza.trion.R.layout.widget_course_title, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WidgetCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WidgetCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then hands the root view to bind.
    return bind(inflater.inflate(com.alroza.trion.R.layout.widget_course_title, null, false), bindingComponent);
  }
  @NonNull
  public static WidgetCourseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WidgetCourseTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of widget_course_title has this tag. Any other view throws a RuntimeException
    // that reports the tag it found.
    if (!"layout/widget_course_title_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new WidgetCourseTitleBinding(bindingComponent, view);
  }
}
