/*
 * Binds the views of the activity_my_message_list layout to fields and passes two variables, a
 * BaseControl and a TitleBean, on to the included public_title_back binding. Callers get an
 * instance from inflate or bind, which check the root's tag and then run the constructor. The
 * constructor maps the view tree into an array, stores the views and marks everything dirty. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under a lock, pushes only the changed values into titleLayout
 * and then runs that binding's own pass.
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

public class MyMessageListActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes public_title_back, and its binding goes into slot 1; the
        // size matches the 5 slots given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        // Maps each id'd view to its slot, here 2 to 4, in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyViewLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.refreshView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout emptyViewLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView refreshView;
    @Nullable
    public final com.alroza.trion.databinding.PublicTitleBackBinding titleLayout;
    // variables
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitle;

    public MyMessageListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills the array by the slots in sIncludes and
        // sViewsWithIds, so each cast below must match the view type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyViewLayout = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, the one that bind compares with the layout string, once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[4];
        this.titleLayout = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        // Links the included title binding to this one as a contained child.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so the title binding receives
        // the current control and title, both still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them: 0x4 alone matches both
                // masks in executeBindings, so both values are pushed again.
                mDirtyFlags = 0x4L;
        }
        // Invalidation also reaches the included binding, and hasPendingBindings reports that
        // binding's pending work too.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than control or title; a known id given a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.control == variableId) {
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

    public void setControl(@Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // concurrent pass cannot drop it.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitle() {
        return mTitle;
    }

    /**
     * The constructor passes zero observed fields to super, so there is never a field change to
     * handle and no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a bit set after this waits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means title or invalidate-all, and 0x5 means control or invalidate-all.
            // After setTitle alone the flags are 0x2: 0x2 & 0x6 pushes the title, while 0x2 & 0x5
            // is 0, so the control is not pushed again.
            this.titleLayout.setTitleBean(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleLayout.setControl(control);
        }
        // Runs the included binding's pending work now, inside this pass.
        executeBindingsOn(this.titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static MyMessageListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessageListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the binding for it.
        return DataBindingUtil.<MyMessageListActivityBinding>inflate(inflater, R.layout.activity_my_message_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyMessageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessageListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; the result still goes through bind, so the
        // tag check applies.
        return bind(inflater.inflate(R.layout.activity_my_message_list, null, false), bindingComponent);
    }
    @NonNull
    public static MyMessageListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessageListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's string is accepted; any other tag, null included,
        // throws.
        if (!"layout/activity_my_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMessageListActivityBinding(bindingComponent, view);
    }
}
