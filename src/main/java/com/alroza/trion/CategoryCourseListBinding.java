/*
 * Binds the activity02_category_course_list layout. It exposes a pull-to-refresh container, a
 * no-data LinearLayout, a TextView and a ListView found by id, and wraps the included
 * public_title_back layout in mboundView1. A CourseListControl and a TitleBean reach the binding
 * through setControl, setTitleBean or setVariable. Each setter stores its value, sets a dirty bit,
 * notifies observers and requests a rebind. executeBindings passes only the values whose bits are
 * set on to the included binding and then runs that binding immediately. invalidateAll and
 * hasPendingBindings span both bindings.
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

public class CategoryCourseListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included title layout (a child of slot 0), and 2 to 5
        // are the id-mapped views listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        // Each id maps to the index its view takes in the array returned by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abPullToRefreshView, 2);
        sViewsWithIds.put(R.id.noDataLayout, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.ykListView, 5);
    }
    // views
    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView abPullToRefreshView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout noDataLayout;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.ListView ykListView;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Course.VC.Control.CourseListControl mControl;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitleBean;

    public CategoryCourseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the included layout's binding; setContainedBinding links it to this binding
        // as its container.
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.noDataLayout = (android.widget.LinearLayout) bindings[3];
        this.text = (android.widget.TextView) bindings[4];
        this.ykListView = (android.widget.ListView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit that both masks in executeBindings include, so the next
                // pass forwards both the control and the title bean, null or not.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its own views are rebound on the next pass.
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
        // The included binding's pending work counts as this binding's, since executeBindings here
        // runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the control id first and then the title bean id; any other id leaves variableSet
        // false.
        if (BR.control == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // this id.
            setControl((com.alroza.trion.Modules.Course.VC.Control.CourseListControl) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControl(@Nullable com.alroza.trion.Modules.Course.VC.Control.CourseListControl Control) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads this
        // value.
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind request.
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Course.VC.Control.CourseListControl getControl() {
        return mControl;
    }
    public void setTitleBean(@Nullable com.alroza.trion.Framework.Base.TitleBean TitleBean) {
        // Same order as setControl: the value first, then bit 0x2, then notifying and scheduling.
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setter that runs during the pass sets its bit again
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals pin the values used in this pass even if the fields are replaced while it
        // runs.
        com.alroza.trion.Modules.Course.VC.Control.CourseListControl control = mControl;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setControl followed by setTitleBean before any pass leaves flags 0x3. Then
            // 0x3 & 0x6 = 0x2 runs this line, and 0x3 & 0x5 = 0x1 runs the control line below, so
            // both are forwarded in one pass.
            this.mboundView1.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 combines control (0x1) with the "all" bit (0x4); after only setTitleBean,
            // 0x2 & 0x5 = 0 and this line is skipped.
            this.mboundView1.setControl(control);
        }
        // Runs the included binding's pending work now, so its views reflect what was forwarded
        // above by the end of this pass.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static CategoryCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding.
        return DataBindingUtil.<CategoryCourseListBinding>inflate(inflater, R.layout.activity02_category_course_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoryCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity02_category_course_list, null, false), bindingComponent);
    }
    @NonNull
    public static CategoryCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryCourseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/activity02_category_course_list_0"; any other tag, or
        // the null left on an already bound root, throws.
        if (!"layout/activity02_category_course_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryCourseListBinding(bindingComponent, view);
    }
}
