/*
 * Shows five nullable strings, title1 to title5, in the five TextViews of the
 * fragment_find_res_level layout. Each setter stores its value, sets its own dirty bit, notifies
 * property observers and requests a rebind. executeBindings then writes text only to the views
 * whose bit, or the invalidate-all bit 32, is set. The bits are title3 1, title2 2, title1 4,
 * title5 8, title4 16. The binding observes no fields and holds no nested bindings.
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

public class FindResLevelFragmentBinding extends ViewDataBinding {
    /**
     * Both tables are null because the layout has no includes and no id-only views; all six slots
     * come from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @Nullable
    private String mTitle1;
    @Nullable
    private String mTitle2;
    @Nullable
    private String mTitle3;
    @Nullable
    private String mTitle4;
    @Nullable
    private String mTitle5;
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

    /**
     * The 0 passed to super means no observed local fields, which matches onFieldChange always
     * returning false. The six slots are the root at 0 and item1Layout to item5Layout at 1 to 5.
     */
    public FindResLevelFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.item1Layout = (TextView) bindings[1];
        this.item1Layout.setTag(null);
        this.item2Layout = (TextView) bindings[2];
        this.item2Layout.setTag(null);
        this.item3Layout = (TextView) bindings[3];
        this.item3Layout.setTag(null);
        this.item4Layout = (TextView) bindings[4];
        this.item4Layout.setTag(null);
        this.item5Layout = (TextView) bindings[5];
        this.item5Layout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the flags with 32 makes every mask in executeBindings match, so all five texts are
     * rewritten on the next pass, even if they are null.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches on the BR id. A value that is not a String throws ClassCastException, while null
     * is accepted. An unknown id returns false so the caller learns that the variable does not
     * exist here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title3 == variableId) {
            setTitle3((String) variable);
        } else if (BR.title2 == variableId) {
            setTitle2((String) variable);
        } else if (BR.title1 == variableId) {
            setTitle1((String) variable);
        } else if (BR.title5 == variableId) {
            setTitle5((String) variable);
        } else if (BR.title4 == variableId) {
            setTitle4((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored before the dirty bit is set under the lock, so the pass that sees bit 1
     * reads this value or a newer one. Bit 1 maps only to item3Layout.
     */
    public void setTitle3(@Nullable String title3) {
        this.mTitle3 = title3;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title3);
        super.requestRebind();
    }

    /**
     * Returns the last value set, not the text currently shown, which can lag behind until the
     * pending pass runs.
     */
    @Nullable
    public String getTitle3() {
        return this.mTitle3;
    }

    /**
     * Bit 2 drives item2Layout through mask 34.
     */
    public void setTitle2(@Nullable String title2) {
        this.mTitle2 = title2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title2);
        super.requestRebind();
    }

    @Nullable
    public String getTitle2() {
        return this.mTitle2;
    }

    /**
     * Bit 4 drives item1Layout through mask 36.
     */
    public void setTitle1(@Nullable String title1) {
        this.mTitle1 = title1;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.title1);
        super.requestRebind();
    }

    @Nullable
    public String getTitle1() {
        return this.mTitle1;
    }

    /**
     * Bit 8 drives item5Layout through mask 40.
     */
    public void setTitle5(@Nullable String title5) {
        this.mTitle5 = title5;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.title5);
        super.requestRebind();
    }

    @Nullable
    public String getTitle5() {
        return this.mTitle5;
    }

    /**
     * Bit 16 drives item4Layout through mask 48.
     */
    public void setTitle4(@Nullable String title4) {
        this.mTitle4 = title4;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.title4);
        super.requestRebind();
    }

    @Nullable
    public String getTitle4() {
        return this.mTitle4;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The fields are read after the flags are cleared, so a setter that runs in between is either
     * picked up now or sets its bit again for another pass. For example, with flags 4 after
     * setTitle1, 36 & 4 is 4 and only item1Layout is updated, while 34, 33, 48 and 40 each give 0.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title3 = this.mTitle3;
        String title2 = this.mTitle2;
        String title1 = this.mTitle1;
        String title5 = this.mTitle5;
        String title4 = this.mTitle4;
        if ((36 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.item1Layout, title1);
        }
        if ((34 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.item2Layout, title2);
        }
        if ((33 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.item3Layout, title3);
        }
        if ((48 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.item4Layout, title4);
        }
        if ((40 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.item5Layout, title5);
        }
    }

    @NonNull
    public static FindResLevelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindResLevelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindResLevelFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_find_res_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindResLevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindResLevelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent container and then applies the same root-tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_find_res_level, null, false), bindingComponent);
    }

    @NonNull
    public static FindResLevelFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindResLevelFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_find_res_level_0" is accepted. Any other tag,
        // including null, raises a RuntimeException that shows the tag it found.
        if ("layout/fragment_find_res_level_0".equals(view.getTag())) {
            return new FindResLevelFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
