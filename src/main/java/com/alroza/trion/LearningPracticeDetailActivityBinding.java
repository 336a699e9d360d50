/*
 * Binds a practice-detail activity layout. An included title bar gets the control and title
 * variables, four TextViews show fields of an order entity, and four more show fields of a class
 * entity and its nested base. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings calls the needed getters once, writes only the groups whose own bit or
 * the full-rebind bit 0x10 is set, and finally runs the included binding. A null entity, or a null
 * nested base, leaves the related views with null text. Factories inflate a view or validate one
 * by its layout tag before construction.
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

public class LearningPracticeDetailActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes public_title_back_tra, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back_tra"},
            new int[] {1},
            new int[] {R.layout.public_title_back_tra});
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout is the only view mapped by id; the text views in slots 3 to 10 are located
        // through their tags, which the constructor clears.
        sViewsWithIds.put(R.id.contentLayout, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included title bar binding, which is fed title and control in executeBindings.
     */
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackTraBinding mboundView1;
    /**
     * Slots 3 to 6 show order data in this order: course name, status text, code and price.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slots 7 to 10 show class data in this order: class name, time, base name and base location.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.ClassEntity mClassBean;
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    @Nullable
    private com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.OrderEntity mOrderBean;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitle;

    public LearningPracticeDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root, the included binding, contentLayout and eight text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackTraBinding) bindings[1];
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // As with the root, clearing each located view's tag removes the marker used to find it.
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x10, so the first pass fills every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all four masks used in executeBindings (0x11, 0x12, 0x14, 0x18),
                // so one invalidation repaints everything.
                mDirtyFlags = 0x10L;
        }
        // The included title bar is invalidated as well, so its views are redrawn in the same
        // cycle.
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
        // A pending change inside the title bar also counts, because only this binding's
        // executeBindings runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids are recognized; any other id returns false without touching state.
        if (BR.classBean == variableId) {
            setClassBean((com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.ClassEntity) variable);
        }
        else if (BR.control == variableId) {
            setControl((com.alroza.trion.Framework.Base.BaseControl) variable);
        }
        else if (BR.orderBean == variableId) {
            setOrderBean((com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.OrderEntity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassBean(@Nullable com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.ClassEntity ClassBean) {
        this.mClassBean = ClassBean;
        synchronized(this) {
            // classBean uses bit 0x4, and only the class text views in slots 7 to 10 depend on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.classBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.ClassEntity getClassBean() {
        return mClassBean;
    }
    public void setControl(@Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // control uses bit 0x1, which is read only for the title bar's setControl.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.BaseControl getControl() {
        return mControl;
    }
    public void setOrderBean(@Nullable com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.OrderEntity OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // orderBean uses bit 0x8, which drives the order text views in slots 3 to 6.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.OrderEntity getOrderBean() {
        return mOrderBean;
    }
    public void setTitle(@Nullable com.alroza.trion.Framework.Base.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // title uses bit 0x2, which is read only for the title bar's setTitleBean.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter running during this pass sets its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.ClassEntity classBean = mClassBean;
        com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.OrderEntity orderBean = mOrderBean;
        // These locals start as null, so any field that is not read leaves its view showing null
        // text.
        com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean.BaseEntity classBeanBase = null;
        java.lang.String classBeanName = null;
        java.lang.String classBeanTime = null;
        java.lang.String classBeanBaseName = null;
        java.lang.String classBeanBaseLocation = null;
        java.lang.String orderBeanCourseName = null;
        java.lang.String orderBeanStrStatus = null;
        java.lang.String orderBeanCode = null;
        java.lang.String orderBeanPrice = null;

        // The getters run only when class data or a full rebind is pending, so an unrelated change
        // such as a new title calls none of them.
        if ((dirtyFlags & 0x14L) != 0) {

                if (classBean != null) {
                    // read classBean.name
                    classBeanName = classBean.getName();
                    // read classBean.time
                    classBeanTime = classBean.getTime();
                    // read classBean.base
                    classBeanBase = classBean.getBase();
                }
                // Checked separately because base comes from classBean. When classBean is null,
                // classBeanBase stays null and both base strings stay null.
                if (classBeanBase != null) {
                    // read classBean.base.name
                    classBeanBaseName = classBeanBase.getName();
                    // read classBean.base.location
                    classBeanBaseLocation = classBeanBase.getLocation();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The same guard applies to the order: a null orderBean leaves all four order
                // strings null.
                if (orderBean != null) {
                    // read orderBean.courseName
                    orderBeanCourseName = orderBean.getCourseName();
                    // read orderBean.strStatus
                    orderBeanStrStatus = orderBean.getStrStatus();
                    // read orderBean.code
                    orderBeanCode = orderBean.getCode();
                    // read orderBean.price
                    orderBeanPrice = orderBean.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: setTitle(t) alone gives flags 0x2. Of the four masks only 0x2 & 0x12 is
            // nonzero, so the title bar receives t and no text view is rewritten.
            this.mboundView1.setTitleBean(title);
        }
        // Example: setOrderBean(o) alone gives 0x8, which misses 0x14, so these four views keep
        // their text while the order block below updates.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, classBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, classBeanTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, classBeanBaseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, classBeanBaseLocation);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderBeanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderBeanStrStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderBeanCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderBeanPrice);
        }
        // Control is the last value pushed, still before the included binding runs.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setControl(control);
        }
        // Runs the included binding now, so its views reflect the title and control handed over
        // above.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): title
        flag 2 (0x4L): classBean
        flag 3 (0x8L): orderBean
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static LearningPracticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearningPracticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LearningPracticeDetailActivityBinding>inflate(inflater, R.layout.activity_learning_practice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LearningPracticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearningPracticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_learning_practice_detail, null, false), bindingComponent);
    }
    @NonNull
    public static LearningPracticeDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearningPracticeDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A RuntimeException is thrown when the tag is absent or belongs to another layout, before
        // any slot is cast.
        if (!"layout/activity_learning_practice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LearningPracticeDetailActivityBinding(bindingComponent, view);
    }
}
