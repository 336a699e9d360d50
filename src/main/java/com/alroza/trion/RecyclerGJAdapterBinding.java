/*
 * Binds one row of the adapter_recycler_gj layout to a GJOBean.CourseListBean.ElementsBean. Serial
 * status and course name fill two TextViews, and isInternalCourse shows or hides the innerCourse
 * image. setBean records the bean with dirty bit 0x1 under the object lock and requests a rebind;
 * executeBindings consumes the bits and rewrites all three views from the one bean. bind and
 * inflate check the root tag before building an instance, and the constructor forces a full first
 * pass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.trion.Shell.HomePage.Model.GJOBean;
import com.zhy.autolayout.AutoLinearLayout;

public class RecyclerGJAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image is located by its id into slot 4; it has no expression and is never updated here.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private GJOBean.CourseListBean.ElementsBean mBean;
    // bit set of variables that need rebinding
    private long mDirtyFlags = -1L;

    public RecyclerGJAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[4];
        this.innerCourse = (ImageView) bindings[2];
        // Clears the lookup tag on each bound view once it has been captured in its field.
        this.innerCourse.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings always
                // matches.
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
        // Only BR.bean is handled; other ids return false, and a wrong type throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((GJOBean.CourseListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable GJOBean.CourseListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The lock pairs with the one in executeBindings so a new bit is never cleared before
            // it is seen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public GJOBean.CourseListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so edits to the bean after setBean need another setBean
        // call to show up.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field zeroed atomically, so bits set during this pass
            // lead to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanInnerCourseViewVISIBLEViewGONE = 0;
        boolean beanInnerCourse = false;
        java.lang.String beanSerialStatus = null;
        java.lang.String beanCourseName = null;
        com.alroza.trion.Shell.HomePage.Model.GJOBean.CourseListBean.ElementsBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all values keep their defaults: false, so innerCourse is GONE,
                // and null for both texts.
                if (bean != null) {
                    beanInnerCourse = bean.isInternalCourse();
                    beanSerialStatus = bean.getSerialStatus();
                    beanCourseName = bean.getCourseName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanInnerCourse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, an element whose isInternalCourse is true shows innerCourse; otherwise
            // it is GONE.
            if (beanInnerCourse) {
                    beanInnerCourseViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                    beanInnerCourseViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.innerCourse.setVisibility(beanInnerCourseViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanSerialStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCourseName);
        }
    }
    @NonNull
    public static RecyclerGJAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerGJAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for adapter_recycler_gj and may attach it to
        // root.
        return (RecyclerGJAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_recycler_gj, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerGJAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerGJAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the root after the tag check.
        return bind(inflater.inflate(R.layout.adapter_recycler_gj, null, false), bindingComponent);
    }
    @NonNull
    public static RecyclerGJAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerGJAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the adapter_recycler_gj tag is rejected with RuntimeException naming the
        // tag it carried.
        if (!"layout/adapter_recycler_gj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerGJAdapterBinding(bindingComponent, view);
    }
}
