/*
 * Provides typed access to the five TextViews of the item_item_exam layout: status, name, start
 * time, end time and introduction. A single mapBindings pass in the constructor fills the fields
 * by slot number, and the static inflate and bind methods are the ways to construct it. The layout
 * declares no variables, so text is set by callers, and the dirty flag only marks one pending
 * rebind. Each instance stays tied to the root view it was built on.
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

public class ItemItemExamBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes into the mapBindings result; slot 0 is the
     * root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exam_status, 1);
        sViewsWithIds.put(R.id.exam_name, 2);
        sViewsWithIds.put(R.id.exam_start_time, 3);
        sViewsWithIds.put(R.id.exam_end_time, 4);
        // Five ids plus the root match the count of 6 in the constructor's mapBindings call.
        sViewsWithIds.put(R.id.exam_introduce, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView examEndTime;
    @NonNull
    public final android.widget.TextView examIntroduce;
    @NonNull
    public final android.widget.TextView examName;
    @NonNull
    public final android.widget.TextView examStartTime;
    @NonNull
    public final android.widget.TextView examStatus;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ItemItemExamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, because the count passed here is 0.
        super(bindingComponent, root, 0);
        // The casts that follow depend on each id keeping the slot given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order: end time is slot 4 and status is slot
        // 1.
        this.examEndTime = (android.widget.TextView) bindings[4];
        this.examIntroduce = (android.widget.TextView) bindings[5];
        this.examName = (android.widget.TextView) bindings[2];
        this.examStartTime = (android.widget.TextView) bindings[3];
        this.examStatus = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Without this, the root would keep the tag bind checks for, and it could be wrapped a
        // second time.
        this.mboundView0.setTag(null);
        // Keeps a reference to this binding on the root view.
        setRootTag(root);
        // The field initializer set all bits before this line; now only bit 0 is set and a rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the value is dropped and true is returned for any id.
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
        synchronized(this) {
            // Copying and zeroing in one synchronized block means no flag set by invalidateAll is
            // lost between the two steps; there are no expressions to apply.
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
    public static ItemItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and returns this binding type, attaching it to root
        // when attachToRoot is true.
        return DataBindingUtil.<ItemItemExamBinding>inflate(inflater, R.layout.item_item_exam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemItemExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent view, so no container layout parameters are applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.item_item_exam, null, false), bindingComponent);
    }
    @NonNull
    public static ItemItemExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemItemExamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or belongs to another layout ends in a RuntimeException that
        // prints the tag it found; a root already bound here fails the same way because its tag
        // was cleared.
        if (!"layout/item_item_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemItemExamBinding(bindingComponent, view);
    }
}
