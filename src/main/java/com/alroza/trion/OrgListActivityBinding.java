/*
 * Binds the activity_orglist layout, whose root LinearLayout holds an included public_title_back
 * layout and two tab rows above a ViewPager. It keeps two nullable variables, a TitleBean and a
 * BaseControl, and forwards them into the included binding rather than onto its own views. Setters
 * and invalidateAll record changes as bits in mDirtyFlags under the instance lock and schedule a
 * rebind. executeBindings takes those bits, pushes only the changed values to the child, then runs
 * the child's pending bindings. Invalidation and pending checks also reach the child, so the pair
 * behaves as one unit.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class OrgListActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes one public_title_back layout, whose binding is placed in slot 1. The
        // array length 9 covers slots 0 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"public_title_back"}, new int[] {1}, new int[] {com.alroza.trion.R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab1Layout, 2);
        sViewsWithIds.put(R.id.courseText, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.tab2Layout, 5);
        sViewsWithIds.put(R.id.practiceText, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    // views
    @NonNull
    public final TextView courseText;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView practiceText;
    @NonNull
    public final LinearLayout tab1Layout;
    @NonNull
    public final LinearLayout tab2Layout;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    /**
     * Bit 0x1 is title, 0x2 is control and 0x4 is full invalidation. -1 sets them all, so the
     * first check reports pending work.
     */
    private long mDirtyFlags = -1L;

    public OrgListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
        );
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.courseText = (TextView) bindings[3];
        this.line1 = (View) bindings[4];
        this.line2 = (View) bindings[7];
        this.mboundView0 = (PublicTitleBackBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the binding tag used to find the root once it has been looked up.
        this.mboundView01.setTag(null);
        this.practiceText = (TextView) bindings[6];
        this.tab1Layout = (LinearLayout) bindings[2];
        this.tab2Layout = (LinearLayout) bindings[5];
        this.viewPager = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views are rebuilt along with the values
        // forwarded to it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only inside the included binding still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title and control ids are accepted; other ids return false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores before marking dirty so the scheduled pass reads the new title. Null is stored and
     * forwarded as null.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    /**
     * Same order as setTitle: the value is stored first, so the pass that follows forwards the
     * current control, even when it is null.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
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
            // Taking and clearing the flags together under the lock means a setter that runs
            // mid-pass raises new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;
        BaseControl control = mControl;

        // Mask 0x6 is control or full invalidation. Example: after only setTitle the flags are
        // 0x1, so 0x1 & 0x6 is 0 and setControl is skipped, while 0x1 & 0x5 passes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setControl(control);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 is title or full invalidation; after invalidateAll (0x4) both forwards run.
            this.mboundView0.setTitleBean(title);
        }
        // Runs the child's bindings in this same pass, so values forwarded above reach its views
        // without waiting for its own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static OrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the activity_orglist layout id to DataBindingUtil, which inflates it and returns
        // this binding type.
        return (OrgListActivityBinding)DataBindingUtil.<OrgListActivityBinding>inflate(inflater, R.layout.activity_orglist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_orglist, null, false), bindingComponent);
    }
    @NonNull
    public static OrgListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged layout/activity_orglist_0, or a RuntimeException reports the tag
        // found.
        if (!"layout/activity_orglist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgListActivityBinding(bindingComponent, view);
    }

}
