/*
 * Binds the explore home layout, which includes a public_title_back layout, and forwards two
 * variables, a BaseControl and a TitleBean, into that included binding. setControl and setTitle
 * store the value, set their dirty bit and request a rebind. executeBindings then pushes only the
 * values whose bit, or the full-rebind bit, is set and runs the included binding in the same pass.
 * invalidateAll and hasPendingBindings cover both this binding and the included one, so the pair
 * stays in step.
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

public class ExploreHomeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the slot count given to mapBindings; the include entry says the root in
        // slot 0 holds one public_title_back layout whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        // ID entries take slots 2 through 12, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abPullToRefreshView, 2);
        sViewsWithIds.put(R.id.categoryTitle, 3);
        sViewsWithIds.put(R.id.courseBarLayout, 4);
        sViewsWithIds.put(R.id.courseText, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.listView, 8);
        sViewsWithIds.put(R.id.practiceBarLayout, 9);
        sViewsWithIds.put(R.id.practiceText, 10);
        sViewsWithIds.put(R.id.searchBar, 11);
        sViewsWithIds.put(R.id.searchBarLayout, 12);
    }
    // views
    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView abPullToRefreshView;
    @NonNull
    public final android.widget.TextView categoryTitle;
    @NonNull
    public final android.widget.LinearLayout courseBarLayout;
    @NonNull
    public final android.widget.TextView courseText;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout practiceBarLayout;
    @NonNull
    public final android.widget.TextView practiceText;
    @NonNull
    public final android.widget.LinearLayout searchBar;
    @NonNull
    public final android.widget.LinearLayout searchBarLayout;
    // variables
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitle;

    public ExploreHomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 1 holds a binding object rather than a view, which is why it is cast to
        // PublicTitleBackBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[2];
        this.categoryTitle = (android.widget.TextView) bindings[3];
        this.courseBarLayout = (android.widget.LinearLayout) bindings[4];
        this.courseText = (android.widget.TextView) bindings[5];
        this.line1 = (android.view.View) bindings[6];
        this.line2 = (android.view.View) bindings[7];
        this.listView = (android.widget.ListView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.practiceBarLayout = (android.widget.LinearLayout) bindings[9];
        this.practiceText = (android.widget.TextView) bindings[10];
        this.searchBar = (android.widget.LinearLayout) bindings[11];
        this.searchBarLayout = (android.widget.LinearLayout) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it matches both the 0x6 and 0x5 masks in
                // executeBindings, so title and control are both pushed. The included binding is
                // invalidated too so its own views refresh.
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
        // Pending work in the included binding counts as pending here, since this binding's
        // executeBindings is what runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is compared with the BR constants of the two variables; any other id changes
        // nothing and returns false.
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
            // Bit 0x1 marks control as changed, under the same lock executeBindings takes to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        // Observers of this binding hear about the change before the rebind is scheduled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied once, after the flags are taken, so one pass works from one pair
        // of values.
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setTitleBean(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setControl(control);
        }
        // Runs the included binding's pending work now, in this pass, rather than waiting for a
        // separate rebind.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ExploreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExploreHomeFragmentBinding>inflate(inflater, R.layout.fragment_home_explore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExploreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home_explore, null, false), bindingComponent);
    }
    @NonNull
    public static ExploreHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreHomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected before any binding is built.
        if (!"layout/fragment_home_explore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExploreHomeFragmentBinding(bindingComponent, view);
    }
}
