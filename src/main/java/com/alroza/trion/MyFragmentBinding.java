/*
 * Binds the fragment_my layout to one TitleBean and passes it on to the binding of the included
 * title-logo layout. The constructor maps the inflated view tree into four slots, keeps the two
 * FrameLayouts and the root LinearLayout, and registers the included binding as a child.
 * setTitleBean sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * flags under the instance lock, pushes the bean into the child when needed, then runs the child's
 * own bindings. The static factories either inflate the layout or wrap a view whose tag must name
 * this layout.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleLogoBinding;

public class MyFragmentBinding extends ViewDataBinding {

    /**
     * Slot 0 (the root) includes public_title_logo, and that layout's binding lands in slot 1.
     * Four slots in total, matching the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"public_title_logo"},
                new int[] {1},
                new int[] {R.layout.public_title_logo});
        // Views found by id go to slots 2 and 3, which the constructor reads back as loginLayout
        // and noLoginLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 2);
        sViewsWithIds.put(R.id.noLoginLayout, 3);
    }
    @NonNull
    public final FrameLayout loginLayout;
    @NonNull
    public final FrameLayout noLoginLayout;

    @Nullable
    private final PublicTitleLogoBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    @Nullable
    private TitleBean mTitleBean;
    /**
     * Bit 0x1 means the title bean changed and bit 0x2 means a full refresh. Starting at -1 sets
     * every bit, but the constructor's invalidateAll call replaces that with 0x2.
     */
    private long mDirtyFlags = -1;

    public MyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by the slot numbers set up in the static block: 0 is the
        // root, 1 is the included binding, and 2 and 3 are the id'd layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loginLayout = (FrameLayout) bindings[2];
        this.mboundView0 = (PublicTitleLogoBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view, which leaves the view's
        // tag free for other uses.
        this.mboundView01.setTag(null);
        this.noLoginLayout = (FrameLayout) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment also absorbs a pending 0x1 bit, and the 0x3 mask in
                // executeBindings still covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views refresh on the next pass.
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
        // Work still pending in the included layout also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.titleBean. A value that is not a TitleBean fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // OR keeps any bits already pending. Views are only updated later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running meanwhile sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        // Example: after setTitleBean only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // bean is forwarded. The bean may be null. With flags 0 the step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                    mboundView0.setTitleBean(titleBean);
        }
        // Runs the child's pending bindings now, so its views show the new bean in this same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my and attaches it to root only when attachToRoot is
        // true.
        return (MyFragmentBinding)DataBindingUtil.<MyFragmentBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then checks the
        // tag and binds.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the tag "layout/fragment_my_0" is rejected, including a null tag, because
        // equals then returns false.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFragmentBinding(bindingComponent, view);
    }

}
