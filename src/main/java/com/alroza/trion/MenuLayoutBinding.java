/*
 * Ties the views of the menu_layout layout to typed fields and offers the ways to obtain that tie.
 * A static table maps six view ids to slots 1 to 6. The constructor has mapBindings fill a
 * seven-slot array from the view tree, then casts each slot to its field. No variables are
 * declared, so the dirty flag only records a pending full rebind, and executeBindings just clears
 * it. Callers get an instance through inflate or bind, and bind refuses a view whose tag is not
 * this layout's tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MenuLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the outer view of the layout, so the ids take slots 1 to 6 and
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category1Layout, 1);
        sViewsWithIds.put(R.id.category2Layout, 2);
        sViewsWithIds.put(R.id.categoryItemLayout, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.skillTag, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout category1Layout;
    @NonNull
    public final android.widget.LinearLayout category2Layout;
    @NonNull
    public final android.widget.LinearLayout categoryItemLayout;
    /**
     * The view in slot 0. It is private because the root is reached through the base class's
     * getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView2;
    @NonNull
    public final android.widget.TextView skillTag;
    // variables

    public MenuLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds
        // into that id's slot. The casts below rely on the layout's views having these types; a
        // different type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.category1Layout = (android.widget.LinearLayout) bindings[1];
        this.category2Layout = (android.widget.LinearLayout) bindings[2];
        this.categoryItemLayout = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its tag has already been read by mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        this.scrollView = (android.widget.HorizontalScrollView) bindings[4];
        this.scrollView2 = (android.widget.HorizontalScrollView) bindings[5];
        this.skillTag = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so a flag set during the pass is kept for the
        // next one. The value read goes unused because there is nothing to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates menu_layout under root, attaching it only when attachToRoot is true, and
        // returns the binding created for it.
        return DataBindingUtil.<MenuLayoutBinding>inflate(inflater, R.layout.menu_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.menu_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MenuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the outer view of menu_layout carries this tag. Any other view, including one with
        // a null tag, makes this throw a RuntimeException.
        if (!"layout/menu_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuLayoutBinding(bindingComponent, view);
    }
}
