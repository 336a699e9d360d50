/*
 * Wraps an inflated list-row layout whose root LinearLayout holds five views, and keeps two of its
 * text views in step with one held model object. Callers create an instance through the static
 * inflate or bind methods, which end in the constructor. The constructor looks up the views once
 * and marks everything dirty. setBean or setVariable stores the object, raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * same lock and copies the object's name and time strings into the two views that have no ids. The
 * other three text views are exposed public for callers to fill.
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

public class WidgetPracticeClassItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, and
        // slots 4 and 5 hold the two views without ids, which is why the constructor asks for 6
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaveText, 1);
        sViewsWithIds.put(R.id.limitText, 2);
        sViewsWithIds.put(R.id.reserveText, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView leaveText;
    @NonNull
    public final android.widget.TextView limitText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView reserveText;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity.ClassListEntityX mBean;

    public WidgetPracticeClassItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's hierarchy once and returns the views indexed by slot. The casts below
        // rely on the layout having these view types at these slots; if it does not, a
        // ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.leaveText = (android.widget.TextView) bindings[1];
        this.limitText = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root and on the two bound views. setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.reserveText = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Raises the invalidate-all bit, so the first executeBindings fills both text views even
        // if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x2 is inside the only mask
                // in executeBindings and so forces every view to refresh. It also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the bean id returns false, so the caller can tell the variable does
        // not belong here. An object of the wrong type for the bean id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity.ClassListEntityX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity.ClassListEntityX Bean) {
        // The reference is stored before the bit is raised under the lock. executeBindings takes
        // that same lock before reading mBean, so a pass triggered by this call sees the new
        // object.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for the bean id and then schedules a rebind. The views are
        // not updated within this call.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity.ClassListEntityX getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registers 0 observed fields with super, so nothing outside
        // the setters can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass leaves its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanTime = null;
        com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity.ClassListEntityX bean = mBean;

        // 0x3 combines the bean bit 0x1 and the invalidate-all bit 0x2. For example, after only
        // setBean the flags are 0x1, 0x1 & 0x3 = 0x1, and the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null and the views below are still set, so
            // setting a null bean blanks them.
            if (bean != null) {
                // read bean.name, bean.time
                beanName = bean.getName();
                beanTime = bean.getTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Class name in view 4, its dates in view 5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static WidgetPracticeClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component and forwards. Whether the view is
        // attached follows root and attachToRoot, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetPracticeClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WidgetPracticeClassItemBinding>inflate(inflater, R.layout.widget_pracitce_class_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetPracticeClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetPracticeClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.widget_pracitce_class_item, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetPracticeClassItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetPracticeClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag string. A view from any other layout, or a root
        // whose tag an earlier binding cleared, throws here with the tag in the message.
        if (!"layout/widget_pracitce_class_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetPracticeClassItemBinding(bindingComponent, view);
    }
}
