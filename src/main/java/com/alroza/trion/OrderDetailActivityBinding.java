/*
 * Binds activity_order_detail, a LinearLayout root that includes public_title_back and holds a
 * RadioGroup found by id and three TextViews for course name, order code and order price. Setters
 * for bean, control and title set bits 0x4, 0x1 and 0x2, and invalidateAll sets 0x8, which is part
 * of every update mask. executeBindings walks bean.order and bean.course with null checks, so a
 * missing link leaves the matching text null. It then passes title and control into the included
 * binding and runs its pending work.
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

public class OrderDetailActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        // Only the RadioGroup is looked up by id, in slot 2; the three TextViews are found by
        // their layout tags and fill slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean mBean;
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitle;

    public OrderDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the included title binding, 2 the RadioGroup, and 3, 4 and 5
        // hold course name, order code and order price.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        // Each bound TextView's layout tag has already been used to place it, so the tag is
        // cleared.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in 0xc, 0xa and 0x9, so a full invalidation refreshes the
                // texts, the title and the control.
                mDirtyFlags = 0x8L;
        }
        // The included title binding is invalidated too, so it redraws on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding is reported as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts bean, control and title; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((com.alroza.trion.Framework.Base.BaseControl) variable);
        }
        else if (BR.title == variableId) {
            setTitle((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 marks bean as changed; it gates all three TextViews together.
            mDirtyFlags |= 0x4L;
        }
        // requestRebind, not an immediate call, means several setters made in a row are applied in
        // one executeBindings pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean getBean() {
        return mBean;
    }
    public void setControl(@Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x1 marks control as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.BaseControl getControl() {
        return mControl;
    }
    public void setTitle(@Nullable com.alroza.trion.Framework.Base.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks title as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock, so setters that run during this pass add
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean bean = mBean;
        // Each derived value starts as null, so any null link in bean.order or bean.course leaves
        // the text values after it null.
        com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean.OrderEntity beanOrder = null;
        com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean.CourseEntity beanCourse = null;
        java.lang.String beanCourseName = null;
        java.lang.String beanOrderCode = null;
        java.lang.String beanOrderPrice = null;

        // 0xc is bean plus full invalidation; the bean chain is read only when one of those is
        // dirty.
        if ((dirtyFlags & 0xcL) != 0) {

                // Example: a bean whose order is null but whose course is set gives beanOrderCode
                // and beanOrderPrice null, while beanCourseName is still read.
                if (bean != null) {
                    // read bean.order
                    beanOrder = bean.getOrder();
                    // read bean.course
                    beanCourse = bean.getCourse();
                }
                if (beanOrder != null) {
                    // read bean.order.code
                    beanOrderCode = beanOrder.getCode();
                    // read bean.order.price
                    beanOrderPrice = beanOrder.getPrice();
                }
                if (beanCourse != null) {
                    // read bean.course.name
                    beanCourseName = beanCourse.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is title plus full invalidation.
            this.mboundView1.setTitleBean(title);
        }
        // TextView treats a null text as empty, so a missing course or order clears these views
        // rather than leaving old text.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanOrderCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanOrderPrice);
        }
        // 0x9 is control plus full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setControl(control);
        }
        // The included binding runs its own pending work now, after its title and control have
        // been set above.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): title
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderDetailActivityBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root view.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static OrderDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from activity_order_detail, and the message shows
        // the tag that was found.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailActivityBinding(bindingComponent, view);
    }
}
