/*
 * Wraps a schedule row layout: a LinearLayout root holding six TextViews for name, time, teacher,
 * content, score and sign time, exposed as public fields that callers fill directly. Creation goes
 * through inflate or bind, which check the root's layout tag before the constructor maps each id
 * to its array slot. No variables are bound, so executeBindings writes nothing, and the dirty flag
 * only tracks whether a rebind was requested.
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

public class ItemScheduleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the order of these puts, and the constructor casts by these same
        // numbers. Adding a view means adding a slot here and raising the array size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.schedule_name, 1);
        sViewsWithIds.put(R.id.schedule_time, 2);
        sViewsWithIds.put(R.id.schedule_teacher, 3);
        sViewsWithIds.put(R.id.schedule_content, 4);
        sViewsWithIds.put(R.id.schedule_score, 5);
        sViewsWithIds.put(R.id.schedule_sign_time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView scheduleContent;
    @NonNull
    public final android.widget.TextView scheduleName;
    @NonNull
    public final android.widget.TextView scheduleScore;
    @NonNull
    public final android.widget.TextView scheduleSignTime;
    @NonNull
    public final android.widget.TextView scheduleTeacher;
    @NonNull
    public final android.widget.TextView scheduleTime;
    // variables

    public ItemScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 covers the root in slot 0 plus the six id-mapped text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Fields are assigned in name order, not slot order; scheduleContent, for instance, comes
        // from slot 4 and scheduleName from slot 1.
        this.scheduleContent = (android.widget.TextView) bindings[4];
        this.scheduleName = (android.widget.TextView) bindings[1];
        this.scheduleScore = (android.widget.TextView) bindings[5];
        this.scheduleSignTime = (android.widget.TextView) bindings[6];
        this.scheduleTeacher = (android.widget.TextView) bindings[3];
        this.scheduleTime = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The last step of construction sets the flags to 0x1 and asks for a rebind, so a new
        // binding always starts with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: the initial all-ones value and any earlier bits collapse to
                // the single 0x1 full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; this lock pairs with the one in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Copying and then zeroing inside the lock means a concurrent invalidateAll sets a new
            // bit for the next pass instead of being lost.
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
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemScheduleBinding>inflate(inflater, R.layout.item_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container's layout params are applied; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.item_schedule, null, false), bindingComponent);
    }
    @NonNull
    public static ItemScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose plain tag is not exactly the item_schedule layout tag, including
        // a null tag, before any slot is cast to TextView.
        if (!"layout/item_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScheduleBinding(bindingComponent, view);
    }
}
