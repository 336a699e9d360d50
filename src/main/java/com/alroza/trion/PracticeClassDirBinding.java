/*
 * Binds one schedule row from the widget02_practice_class_dir layout: a LinearLayout root with two
 * TextViews that show the name and the time of a single schedule list entry. setBean stores the
 * entry, sets bit 0x1 and schedules a rebind. executeBindings then reads both fields and writes
 * them into the TextViews. A null entry clears both texts rather than failing.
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

public class PracticeClassDirBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views with ids: the three slots are the root and the two bound
        // TextViews.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Practice.Model.PracticeClassBean.CourseClassEntity.ScheduleListEntity mBean;

    public PracticeClassDirBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared on each view once mapBindings has placed it in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It shares mask 0x3 with the bean bit, so the
                // first pass always writes both texts.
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
        // Only the bean id is accepted; every other id returns false.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Practice.Model.PracticeClassBean.CourseClassEntity.ScheduleListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Practice.Model.PracticeClassBean.CourseClassEntity.ScheduleListEntity Bean) {
        // The entry is stored before bit 0x1 is set under the lock; the TextViews change only when
        // the scheduled rebind runs.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Practice.Model.PracticeClassBean.CourseClassEntity.ScheduleListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setBean that arrives during the pass
        // sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts default to null, which is what the TextViews receive when no entry is set.
        java.lang.String beanName = null;
        java.lang.String beanTime = null;
        com.alroza.trion.Modules.Practice.Model.PracticeClassBean.CourseClassEntity.ScheduleListEntity bean = mBean;

        // Mask 0x3 covers the bean (0x1) and full invalidation (0x2). Example: setBean with an
        // entry whose time is null leaves the flags at 0x1, so the name is shown in slot 1 and
        // slot 2 is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                // Fields are read only from a non-null entry; otherwise both locals stay null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.time
                    beanTime = bean.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            // The time goes to the second TextView, slot 2, and the name goes to slot 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static PracticeClassDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeClassDirBinding>inflate(inflater, R.layout.widget02_practice_class_dir, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeClassDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget02_practice_class_dir, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeClassDirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassDirBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from widget02_practice_class_dir passes; any other view throws
        // before construction.
        if (!"layout/widget02_practice_class_dir_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeClassDirBinding(bindingComponent, view);
    }
}
