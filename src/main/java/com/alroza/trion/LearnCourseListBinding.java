/*
 * Binds the activity_learn_course_list layout to one LearnCourseListControl: setting the control
 * marks it dirty and requests a rebind, and executeBindings then hands the control's adapter and
 * item-click listener to the ListView. The pull-to-refresh view and the no-data layout are only
 * looked up by id and exposed as public fields for other code to drive.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alroza.trion.Modules.Course.VC.Adadpter.LearnCourseListAdapter;
import com.alroza.trion.Modules.Course.VC.Control.LearnCourseListControl;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

public class LearnCourseListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Ids for slots 2 and 3; slot 0 is the root and slot 1 is the list, which has no id
        // mapping here and is the only view executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abPullToRefreshView, 2);
        sViewsWithIds.put(R.id.noDataLayout, 3);
    }
    
    @Nullable
    private LearnCourseListControl mControl;
    /**
     * Bits: 0x1 control changed, 0x2 full refresh; starts all set until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final AbPullToRefreshView abPullToRefreshView;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final ListView ykListView;
    @NonNull
    private final LinearLayout mboundView0;
    
    public LearnCourseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: nothing here registers for change callbacks, matching the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (AbPullToRefreshView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout = (LinearLayout) bindings[3];
        this.ykListView = (ListView) bindings[1];
        this.ykListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which falls inside the 0x3 mask, so the next pass reapplies
                // adapter and listener even if no control was ever set.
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
        // Only BR.control is accepted; any other id returns false without touching the binding.
        if (BR.control == variableId) {
            setControl((LearnCourseListControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setControl(@Nullable LearnCourseListControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // ORs in the control bit and schedules a pass; setting the same control again still
            // reapplies adapter and listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public LearnCourseListControl getControl() {
        return mControl;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.AdapterView.OnItemClickListener controlOnItemClickListener = null;
        com.alroza.trion.Modules.Course.VC.Adadpter.LearnCourseListAdapter controlAdapter = null;
        com.alroza.trion.Modules.Course.VC.Control.LearnCourseListControl control = mControl;
    
        // The public fields are read at pass time, so later changes to control.adapter or
        // control.onItemClickListener reach the list only after another setControl or
        // invalidateAll.
        if (((dirtyFlags & 0x3L) != 0) && (control != null)) {
            // read control.onItemClickListener
            controlOnItemClickListener = control.onItemClickListener;
            // read control.adapter
            controlAdapter = control.adapter;
        }
        // Runs even when control is null: both locals stay null, so the list loses its adapter and
        // click listener. Example: setControl(null) sets 0x1, 0x1 & 0x3 is 1, and both setters
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ykListView.setAdapter(controlAdapter);
            this.ykListView.setOnItemClickListener(controlOnItemClickListener);
        }
    }
    
    @NonNull
    public static LearnCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((LearnCourseListBinding)DataBindingUtil.<LearnCourseListBinding>inflate(inflater, R.layout.activity_learn_course_list, 
                    root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static LearnCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_learn_course_list, null, false), bindingComponent);
    }
    @NonNull
    public static LearnCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnCourseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout's tag string, including a null tag, throws
        // instead of being wrapped.
        if (!"layout/activity_learn_course_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LearnCourseListBinding(bindingComponent, view);
    }
}
