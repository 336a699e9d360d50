/*
 * Binds one outline entry of a course detail to a row layout whose only data-bound view is a title
 * TextView. Callers get an instance from the inflate or bind factories and hand it an entry with
 * setBean or setVariable, which ORs a bit into mDirtyFlags and queues a rebind. executeBindings
 * later takes and clears those bits under the instance lock. It then writes the entry's title, or
 * null when no entry is set, into the text view. Bit 0x1 marks a new entry and bit 0x2 a full
 * invalidation, and either one triggers the write.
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

import com.alroza.trion.Modules.Course.Model.CourseDetailBean;

public class AdapterCourseDirectoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTitleText;
    @Nullable
    private CourseDetailBean.OutlineEntity mBean;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x2, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;
    public AdapterCourseDirectoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the two tagged views of the layout, with the root at index 0 and the title at
        // index 1; clearing their tags afterwards removes the markers that the lookup used.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind finds both view fields assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, yet the 0x3 mask in executeBindings rebinds the
                // title whichever of the two bits is set.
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
        // Only the bean id is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((CourseDetailBean.OutlineEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable CourseDetailBean.OutlineEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 alone is enough to refresh the title, and notifyPropertyChanged tells
            // observers of this binding that bean changed before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public CourseDetailBean.OutlineEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setBean that arrives during the
            // writes below sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.alroza.trion.Modules.Course.Model.CourseDetailBean.OutlineEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry the title stays null, so the text view is set to null.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, beanTitle);
        }
    }
    @NonNull
    public static AdapterCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCourseDirectoryBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_course_directory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_course_directory, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCourseDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCourseDirectoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, such as a row inflated from
        // another layout, with a RuntimeException that shows the tag actually found.
        if (!"layout/adapter_course_directory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCourseDirectoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
