/*
 * Shows one step of a course by copying a StepListBean's number and name into two text views.
 * setBean stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes the bits under lock and, if either bit is set, reads both strings
 * and writes them. No view is looked up by id: all three come from binding tags and stay private.
 * The static inflate and bind methods create the binding from the adapter_practice_course_content
 * layout after checking the root's tag.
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

import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;

public class AdapterPracticeCourseContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set to null because every view held here is bound and found by its tag, not by id.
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
    private MyCourseDetailBean.StepListBean mBean;

    public AdapterPracticeCourseContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 3 slots: the root LinearLayout at 0, the number text at 1 and the name text at
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Bit 0x2 is the full-invalidation bit; mask 0x3 in executeBindings covers both it
                // and the bean bit 0x1.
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
        // Only BR.bean is accepted; any other id returns false and its value is ignored. A value
        // that is not a StepListBean throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((MyCourseDetailBean.StepListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MyCourseDetailBean.StepListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so a new bean rewrites both text views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MyCourseDetailBean.StepListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so bean changes show only after setBean is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a concurrent setBean from being
            // lost; it sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean.StepListBean bean = mBean;
        java.lang.String beanNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves both strings null, so setBean(null) followed by a rebind sets
            // both the number and the name views to null text.
            if (bean != null) {

                    // read bean.name
                    beanName = bean.getName();
                    // read bean.number
                    beanNumber = bean.getNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 shows the number and mboundView2 the name, matching slots 1 and 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static AdapterPracticeCourseContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPracticeCourseContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterPracticeCourseContentBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_practice_course_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterPracticeCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPracticeCourseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_practice_course_content, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterPracticeCourseContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPracticeCourseContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here instead of failing later at the TextView casts in
        // the constructor.
        if (!"layout/adapter_practice_course_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPracticeCourseContentBinding(bindingComponent, view);
        }
}
