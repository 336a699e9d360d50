/*
 * Binds the group fragment layout, whose only bound content is an included title bar, to one
 * TitleBean variable. setTitleBean records bit 1 and requests a rebind. executeBindings clears the
 * flags and hands the bean to the included PublicTitleBinding when bit 1 or the invalidation bit 2
 * is set, then runs that binding's pending work. invalidateAll and hasPendingBindings act on both
 * this binding and the included one.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBinding;

public class GroupBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 holds one include, the public title layout, whose binding goes to slot 1. No
        // view needs an id entry, so the id map is null.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"public_title"}, new int[]{1}, new int[]{R.layout.public_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags;
    @Nullable
    private TitleBean mTitleBean;
    /**
     * Holds the included title bar binding, not a view; the root layout is mboundView01.
     */
    @Nullable
    private final PublicTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public GroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, so changes inside the title bar never reach onFieldChange, which
        // returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PublicTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks full invalidation and is part of the mask 3 in executeBindings. The
            // title bar is invalidated too so it redraws in the same pass.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding's bits or the included title bar have pending work; only
     * the own flags are read under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * ORs bit 1 so a pending invalidation bit is kept, then schedules a rebind that forwards the
     * bean.
     */
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets under the lock, so a setTitleBean call during this pass sets a
        // fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        // Mask 3 is titleBean (1) plus invalidation (2). The bean is forwarded unchanged, null
        // included.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs the title bar's bindings after it received the new bean, so the title updates in
        // this same pass.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GroupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_group, null, false), bindingComponent);
    }

    @NonNull
    public static GroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException
        // showing its actual tag.
        if ("layout/fragment_group_0".equals(view.getTag())) {
            return new GroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
