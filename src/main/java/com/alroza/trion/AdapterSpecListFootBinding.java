/*
 * Binds a specialization list footer row to two separate objects. A SubRecordListBean supplies the
 * course name for one text view, and a CourseListBean supplies the cover image URL for an image
 * view. Each setter sets its own dirty bit, and executeBindings tests each output against a mask
 * that pairs that bit with the catch-all bit, so changing one object refreshes only the view that
 * depends on it. lastTime, time and progressBar are found by id and get no bound values here.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdapterSpecListFootBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.last_time, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        // The id views take slots 3 to 5, after the root, the course name text view and the image
        // view, so mapBindings asks for 6 slots.
        sViewsWithIds.put(R.id.time, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView lastTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final com.alroza.trion.UIComponents.CircleProgressView progressBar;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Course.Model.SpecNewBean.LearningRecordBean.SubRecordListBean mBean;
    @Nullable
    private com.alroza.trion.Modules.Course.Model.SpecNewBean.SpecBean.CourseListBean mBeanUrl;

    public AdapterSpecListFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lastTime = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar = (com.alroza.trion.UIComponents.CircleProgressView) bindings[4];
        this.time = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It is part of both the 0x5 and the 0x6 masks, so an
                // invalidation refreshes the text and the image together.
                mDirtyFlags = 0x4L;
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
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Course.Model.SpecNewBean.LearningRecordBean.SubRecordListBean) variable);
        }
        else if (BR.beanUrl == variableId) {
            // Each id reaches its own setter. Ids other than BR.bean and BR.beanUrl return false,
            // and a value of the wrong class fails its cast.
            setBeanUrl((com.alroza.trion.Modules.Course.Model.SpecNewBean.SpecBean.CourseListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Course.Model.SpecNewBean.LearningRecordBean.SubRecordListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 belongs to bean alone, so this change reaches only the course name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Course.Model.SpecNewBean.LearningRecordBean.SubRecordListBean getBean() {
        return mBean;
    }
    public void setBeanUrl(@Nullable com.alroza.trion.Modules.Course.Model.SpecNewBean.SpecBean.CourseListBean BeanUrl) {
        this.mBeanUrl = BeanUrl;
        synchronized(this) {
            // Bit 1 belongs to beanUrl alone, so this change reaches only the cover image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.beanUrl);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Course.Model.SpecNewBean.SpecBean.CourseListBean getBeanUrl() {
        return mBeanUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means bits that setters set from here on
            // trigger a new pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String beanCourseName = null;
        java.lang.String beanUrlCourseCoverImage = null;
        com.alroza.trion.Modules.Course.Model.SpecNewBean.LearningRecordBean.SubRecordListBean bean = mBean;
        com.alroza.trion.Modules.Course.Model.SpecNewBean.SpecBean.CourseListBean beanUrl = mBeanUrl;

        // Mask 0x5 is bit 0 plus the catch-all bit. Flags 0x2 from setBeanUrl alone give 0x2 & 0x5
        // = 0, so the course name is neither read nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                }
        }

        // Mask 0x6 is bit 1 plus the catch-all bit. Flags 0x1 from setBean alone give 0x1 & 0x6 =
        // 0, which leaves the image untouched, while 0x4 from invalidateAll gives 0x4 and reloads
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (beanUrl != null) {
                    // read beanUrl.courseCoverImage
                    beanUrlCourseCoverImage = beanUrl.getCourseCoverImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean leaves beanCourseName null, and the text view is given null, clearing
            // the previous name.
            TextViewBindingAdapter.setText(this.mboundView1, beanCourseName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The URL is null when beanUrl or its cover image is null, and DataBingUtils.imageUrl
            // receives it as is.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView2, beanUrlCourseCoverImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): beanUrl
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static AdapterSpecListFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSpecListFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSpecListFootBinding>inflate(inflater, R.layout.adapter_spec_list_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSpecListFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSpecListFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag-checking path.
        return bind(inflater.inflate(R.layout.adapter_spec_list_foot, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSpecListFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSpecListFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. Any other view throws,
        // with the tag it carried in the message.
        if (!"layout/adapter_spec_list_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSpecListFootBinding(bindingComponent, view);
    }
}
