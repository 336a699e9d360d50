/*
 * Binds the email-entry screen's layout, which holds a root LinearLayout, an EditText and an
 * included title bar with its own PublicTitleBackBinding. The title bean and control set here are
 * never drawn by this binding's own views. Each setter marks a dirty bit and requests a rebind.
 * executeBindings then forwards only the changed values into the included title binding and runs
 * that binding's pending work in the same pass. Every static inflate and bind path ends in the
 * constructor after bind's root tag check.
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

public class BindingEmailBinding extends ViewDataBinding {
    /**
     * The included public_title_back layout sits inside the view at index 0, and its binding is
     * stored at index 1 of the array mapBindings returns.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}
                                               , new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // The input field is found by its id and stored at index 2, so the size 3 used here and in
        // the constructor covers indexes 0 to 2.
        sViewsWithIds.put(R.id.inputEditText, 2);
    }

    /**
     * Bit 0x1 marks a new title bean, 0x2 a new control and 0x4 a full invalidation. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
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

    public BindingEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on the index layout built in the static block, and a view of
        // another type at an index would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inputEditText = (EditText) bindings[2];
        this.titleBackBinding = (PublicTitleBackBinding) bindings[1];
        // Marks this binding as the container of the included title binding.
        setContainedBinding(this.titleBackBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so the title bar receives both values, which are still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x4 alone satisfies both masks in
            // executeBindings and so pushes both values on the next pass.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are rebound even when the
        // values passed to it have not changed.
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
        // Pending work in the included binding also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id this layout does not declare. A value of the wrong type
     * for a declared id throws ClassCastException at the cast.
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
        // Bits from repeated setter calls accumulate until executeBindings reads and clears them.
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
            // Flags are copied and cleared under the lock, so a setter called while this pass runs
            // sets bits for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        BaseControl control = mControl;

        // 0x6 means the control changed or everything was invalidated. For example, after only
        // setTitleBean the flags are 0x1, and 0x1 & 0x6 is 0, so the control is not pushed again.
        // 0x1 & 0x5 is 1, so the title is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBackBinding.setControl(control);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            titleBackBinding.setTitleBean(titleBean);
        }
        // Runs the included binding's pending work now, so the title bar updates in this pass
        // instead of waiting for its own rebind.
        executeBindingsOn(titleBackBinding);
    }
    @NonNull
    public static BindingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BindingEmailBinding>inflate(inflater, R.layout.activity_binding_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindingEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_binding_email, null, false), bindingComponent);
    }
    @NonNull
    public static BindingEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindingEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws, so only views inflated from
        // activity_binding_email reach the constructor.
        if (!"layout/activity_binding_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindingEmailBinding(bindingComponent, view);
    }
}
