/*
 * Fills one course row from a single nullable bean, writing the course name and org name into two
 * text views. The image and learnCount views are looked up and exposed, but nothing here writes to
 * them. setBean sets bit 0x1 and invalidateAll sets 0x2, and both bits fall inside the 0x3 mask
 * that executeBindings checks. So any pending change rewrites both texts together. inflate and
 * bind create instances, and bind requires the view's tag to match this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Teacher.Model.MasterContentListBean;

public class MasterContentAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the views without binding tags are listed here; image goes to slot 3 and learnCount
        // to slot 4. Slots 0 to 2 are found through their tags.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.learnCount, 4);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView learnCount;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView orgText;
    // variables
    @Nullable
    private MasterContentListBean.CourseListBean.ElementsBean mBean;
    private long mDirtyFlags = -1L;

    public MasterContentAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.learnCount = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.orgText = (TextView) bindings[2];
        this.orgText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bean bit; this is harmless because both bits
                // select the same single refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, so it is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the bean id is accepted; false tells the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((MasterContentListBean.CourseListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MasterContentListBean.CourseListBean.ElementsBean Bean) {
        // The field is stored before the dirty bit is set, so the later pass reads the new object.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MasterContentListBean.CourseListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so bits set during the pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOrgName = null;
        java.lang.String beanCourseName = null;
        com.alroza.trion.Modules.Teacher.Model.MasterContentListBean.CourseListBean.ElementsBean bean = mBean;

        // 0x3 covers both bits. Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 1, so
        // both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and both text views are cleared.
                if (bean != null) {
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText gets the course name and orgText gets the org name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgText, beanOrgName);
        }
    }
    @NonNull
    public static MasterContentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterContentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil maps this layout to this binding class.
        return (MasterContentAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.master_content_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasterContentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterContentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.master_content_item, null, false), bindingComponent);
    }
    @NonNull
    public static MasterContentAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterContentAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is set when this layout is inflated. A null or different tag throws
        // instead of binding the wrong views.
        if (!"layout/master_content_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterContentAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
