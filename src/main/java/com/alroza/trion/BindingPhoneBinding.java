/*
 * Binds the phone-entry screen's layout, which holds a root LinearLayout, an EditText and an
 * included title bar with its own PublicTitleBackBinding. The title bean and control stored here
 * reach the screen only through the title bar. Setters record which of them changed as dirty bits.
 * executeBindings reads those bits, forwards just the changed values to the included binding and
 * runs that binding in the same pass. All static factories end in the constructor after bind's tag
 * check.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class BindingPhoneBinding extends ViewDataBinding {
    /**
     * Declares that the view at index 0 contains the public_title_back layout, whose binding
     * mapBindings stores at index 1.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}
                                               , new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // inputEditText is looked up by id into index 2, so the array sized 3 covers indexes 0 to
        // 2.
        sViewsWithIds.put(R.id.inputEditText, 2);
    }

    /**
     * Bits: 0x1 is a new title bean, 0x2 is a new control and 0x4 is a full invalidation. The
     * initial -1 holds all bits until invalidateAll in the constructor sets exactly 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BaseControl mControl;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText inputEditText;
    @Nullable
    private final PublicTitleBackBinding titleBackBinding;

    public BindingPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below assumes the index layout set in the static block, and a mismatch throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inputEditText = (EditText) bindings[2];
        this.titleBackBinding = (PublicTitleBackBinding) bindings[1];
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.titleBackBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass pushes both values, which are null until the setters run, into the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, since 0x4 passes both the 0x6 and 0x5 masks and forces
            // both values through.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so its views are rewritten even if the values
        // handed to it are unchanged.
        titleBackBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as well, because this binding runs it.
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown variable ids return false. A value of the wrong type for titleBean or control fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        // Until the rebind runs, further setter calls only add bits to mDirtyFlags.
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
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
            // Read and reset happen together under the lock, so a change made during this pass
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        BaseControl control = mControl;

        // Example: after only setControl the flags are 0x2, and 0x2 & 0x6 is 2, so the control is
        // pushed. 0x2 & 0x5 is 0, so the title bean is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBackBinding.setControl(control);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            titleBackBinding.setTitleBean(titleBean);
        }
        // Executes the included binding now, so the title bar is current when this pass returns.
        executeBindingsOn(titleBackBinding);
    }
    @NonNull
    public static BindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BindingPhoneBinding>inflate(inflater, R.layout.activity_binding_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_binding_phone, null, false), bindingComponent);
    }
    @NonNull
    public static BindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindingPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or one from another layout throws, so only a view from
        // activity_binding_phone is bound.
        if (!"layout/activity_binding_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindingPhoneBinding(bindingComponent, view);
    }
}
