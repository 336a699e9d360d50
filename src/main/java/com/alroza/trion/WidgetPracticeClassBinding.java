/*
 * Binds the widget_practice_class layout to a ClassesBean.BaseListEntity. Three TextViews show the
 * entity's name, location and service phone, and four layout parts found by id are exposed as
 * public fields for callers. setBean stores the entity, sets bit 0x1, notifies listeners and
 * requests a rebind. When either the bean bit or the invalidation bit 0x2 is set, executeBindings
 * reads all four properties at once, writes the texts and then attaches the DataBingUtils map and
 * phone handlers. The constructor's invalidateAll makes the first pass run with a null bean, which
 * blanks the texts and removes the location view's click listener.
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

public class WidgetPracticeClassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-located views get fixed slots 1 to 4; the tagged text views take the following slots
        // 5 to 7.
        sViewsWithIds.put(R.id.addItemLayout, 1);
        sViewsWithIds.put(R.id.assertImage, 2);
        sViewsWithIds.put(R.id.itemLayout, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout addItemLayout;
    @NonNull
    public final android.widget.ImageView assertImage;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity mBean;

    public WidgetPracticeClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: root 0, the four id-mapped views 1 to 4 and the three bound TextViews 5 to
        // 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; the tags of the root and slots 5 to 7 are cleared
        // below.
        this.addItemLayout = (android.widget.LinearLayout) bindings[1];
        this.assertImage = (android.widget.ImageView) bindings[2];
        this.itemLayout = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets 0x2 in place of the all-ones initial value, so the first executeBindings writes all
        // three text views and their handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag, which mask 0x3 includes.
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
        // The only accepted id is the bean id; the value is cast to BaseListEntity, and other ids
        // return false.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity Bean) {
        // Written outside the lock; only the flag update is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity's own fields are not observed, so changing them in place has no effect on the
        // views until setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset together, so a setter running during this pass marks the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanLocation = null;
        java.lang.String beanServicePhone = null;
        com.alroza.trion.Framework.Base.LatlngNameBean beanLatlngNameBean = null;
        // Read once so all four properties and the null check below come from the same entity.
        com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity bean = mBean;

        // Mask 0x3: setBean gives 0x1 and invalidateAll gives 0x2, and either passes; with both
        // clear, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four locals stay null.
            if (bean != null) {
                // read bean.name, bean.location, bean.servicePhone, bean.latlngNameBean
                beanName = bean.getName();
                beanLocation = bean.getLocation();
                beanServicePhone = bean.getServicePhone();
                beanLatlngNameBean = bean.getLatlngNameBean();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Base name in view 5; the address in view 6 opens the base on the map, the phone in
            // view 7 calls the base.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanName);
            // The location string goes to slot 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanLocation);
            // The service phone string goes to slot 7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanServicePhone);
        }
        // Runs on the same mask as the text updates, so text and handlers always change together.
        if ((dirtyFlags & 0x3L) != 0) {
            // This tests the bean, not the LatlngNameBean, so an entity whose LatlngNameBean is
            // null still passes through goToOpenMapView.
            if (bean != null) {
                com.alroza.trion.Framework.Base.DataBingUtils.goToOpenMapView(this.mboundView6, beanLatlngNameBean);
            } else {
                // Without a bean, the click listener is removed from the location view so that an
                // earlier entity's handler does not stay attached.
                this.mboundView6.setOnClickListener(null);
            }
            // Called whether or not the bean is null, so callPhone can receive a null phone.
            com.alroza.trion.Framework.Base.DataBingUtils.callPhone(this.mboundView7, beanServicePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static WidgetPracticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetPracticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates widget_practice_class, attaching to the parent only when
        // attachToRoot is true.
        return DataBindingUtil.<WidgetPracticeClassBinding>inflate(inflater, R.layout.widget_practice_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetPracticeClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetPracticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the tag through bind.
        return bind(inflater.inflate(R.layout.widget_practice_class, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetPracticeClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetPracticeClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/widget_practice_class_0; otherwise it throws with the
        // found tag.
        if (!"layout/widget_practice_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetPracticeClassBinding(bindingComponent, view);
    }
}
