/*
 * Holds typed references to the views of the home_boutique_org layout, built either by inflating
 * that layout or by wrapping a root view whose layout tag matches it. The constructor has the data
 * binding runtime gather the views into a six-slot array, casts the slots into public fields, then
 * calls invalidateAll so a first rebind is queued. A title can be set through setVariable or
 * setTitle, yet executeBindings writes nothing to any view and only consumes the dirty bits.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HomeBoutiqueOrgBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land at these slots of the mapped array; for example R.id.title goes
        // to slot 3, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.moreLayout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.moreText, 4);
        sViewsWithIds.put(R.id.boutiqueOrgRecyclerView, 5);
    }
    // views
    @NonNull
    public final RecyclerView boutiqueOrgRecyclerView;
    @NonNull
    public final LinearLayout homeBg;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView title;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private String mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBoutiqueOrgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 5 come from sViewsWithIds, so the size 6 must exceed
        // the highest index used.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.boutiqueOrgRecyclerView = (RecyclerView) bindings[5];
        this.homeBg = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping is done; setRootTag below then attaches this binding
        // to the root.
        this.homeBg.setTag(null);
        this.moreLayout = (LinearLayout) bindings[2];
        this.moreText = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.view = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the flags become exactly 0x2, the full-rebind bit,
                // replacing the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.title is accepted; any other id returns false, and a non-String value fails
            // the cast.
            if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Only stores the value for getTitle; no dirty bit is set and no rebind is requested.
        this.mTitle = Title;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a bit set by another thread
            // afterwards survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeBoutiqueOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBoutiqueOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeBoutiqueOrgBinding)DataBindingUtil.<HomeBoutiqueOrgBinding>inflate(inflater, R.layout.home_boutique_org, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeBoutiqueOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBoutiqueOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_boutique_org, null, false), bindingComponent);
    }
    @NonNull
    public static HomeBoutiqueOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBoutiqueOrgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag on the root must name this layout; a root from any other layout throws,
        // with its actual tag in the message.
        if (!"layout/home_boutique_org_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBoutiqueOrgBinding(bindingComponent, view);
    }
}
