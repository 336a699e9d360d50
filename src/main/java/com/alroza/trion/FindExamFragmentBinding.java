/*
 * Wraps the fragment_find_exam view tree: it exposes nine views found by id, keeps the root
 * LinearLayout, and embeds a PublicTitleBackBinding for an included public_title_back layout. Two
 * variables, a TitleBean and a BaseControl, are stored here and forwarded to that included
 * binding. Each setter ORs its own dirty bit and requests a rebind; executeBindings then consumes
 * the bits, pushes only the changed values into the child and runs the child's pending bindings.
 * invalidateAll and hasPendingBindings also reach into the child, so the pair behaves as one unit.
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

public class FindExamFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the slot count passed to mapBindings; the include entry says the layout
        // in slot 0 contains public_title_back, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        // Each id gets a fixed slot, 2 through 10, and the constructor casts each slot to its
        // widget type, so this table and those casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImage2, 2);
        sViewsWithIds.put(R.id.arrowImage3, 3);
        sViewsWithIds.put(R.id.daysLayout2, 4);
        sViewsWithIds.put(R.id.daysLayout3, 5);
        sViewsWithIds.put(R.id.daysText2, 6);
        sViewsWithIds.put(R.id.daysText3, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.refreshView, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImage2;
    @NonNull
    public final android.widget.ImageView arrowImage3;
    @NonNull
    public final android.widget.LinearLayout daysLayout2;
    @NonNull
    public final android.widget.LinearLayout daysLayout3;
    @NonNull
    public final android.widget.TextView daysText2;
    @NonNull
    public final android.widget.TextView daysText3;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView refreshView;
    // variables
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mBean;
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;

    public FindExamFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.arrowImage2 = (android.widget.ImageView) bindings[2];
        this.arrowImage3 = (android.widget.ImageView) bindings[3];
        this.daysLayout2 = (android.widget.LinearLayout) bindings[4];
        this.daysLayout3 = (android.widget.LinearLayout) bindings[5];
        this.daysText2 = (android.widget.TextView) bindings[6];
        this.daysText3 = (android.widget.TextView) bindings[7];
        this.emptyView = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        // Marks the included binding as contained by this one.
        setContainedBinding(this.mboundView1);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.refreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[10];
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; it matches both executeBindings masks, so the next
                // pass pushes bean and control even if neither setter ran, and the child is
                // invalidated alongside.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included binding counts as pending here, since executeBindings
        // drives the child.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids; a value of the wrong type fails the cast with a ClassCastException
        // instead of returning false.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((com.alroza.trion.Framework.Base.BaseControl) variable);
        }
        else {
            // Unknown ids are reported with false, leaving all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Framework.Base.TitleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed under the lock so a pending control change survives: flags 0x2 become 0x3 and
            // both values are pushed next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings rather than running it, so several setter calls in a row are
        // applied in one batch.
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getBean() {
        return mBean;
    }
    public void setControl(@Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.BaseControl getControl() {
        return mControl;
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
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean bean = mBean;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is bean plus the whole-layout bit: after only setBean, flags 0x1 give 0x1 &
            // 0x5 = 1, so the title is pushed, while 0x1 & 0x6 = 0 skips control.
            this.mboundView1.setTitleBean(bean);
        }
        // Mask 0x6 is control plus the whole-layout bit, so invalidateAll's 0x4 pushes control
        // even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setControl(control);
        }
        // Runs the child's pending bindings now so the values just pushed reach its views in this
        // same pass.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): control
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static FindExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FindExamFragmentBinding>inflate(inflater, R.layout.fragment_find_exam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no parent layout params; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_find_exam, null, false), bindingComponent);
    }
    @NonNull
    public static FindExamFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindExamFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the fragment_find_exam marker, null included.
        if (!"layout/fragment_find_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindExamFragmentBinding(bindingComponent, view);
    }
}
