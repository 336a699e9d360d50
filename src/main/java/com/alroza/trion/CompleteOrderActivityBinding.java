/*
 * Binds the complete-order screen: a code string is shown in a text view, and a title and control
 * are forwarded to the included back-title binding. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, pushes only the
 * changed values, and then runs the included binding's pending work. invalidateAll and
 * hasPendingBindings also cover the included binding, so the two stay in step. The inflate and
 * bind methods check the root tag before constructing the binding.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class CompleteOrderActivityBinding extends ViewDataBinding {

    public final LinearLayout buttomLayout;
    public final LinearLayout codeLayout;
    @NonNull
    public final TextView seeOrderLayout;
    @NonNull
    public final TextView seePayInfoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout waringLayout;
    @NonNull
    private final PublicTitleBackBinding mTitleBackBinding;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mCodeText;

    @Nullable
    private String mCode;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    /**
     * Bits: 0x1 is code, 0x2 is title, 0x4 is control and 0x8 is everything. Starting at -1 keeps
     * all bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total. The root at slot 0 contains the public_title_back layout, whose
        // binding lands at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        //// Include
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{2}, new int[]{R.layout.public_title_back});
        //// ids
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are views reached by id. Slots 0, 1 and 2 come from tagged views and the
        // include.
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.codeLayout, 4);
        sViewsWithIds.put(R.id.buttomLayout, 5);
        sViewsWithIds.put(R.id.waringLayout, 6);
        sViewsWithIds.put(R.id.seePayInfoLayout, 7);
        sViewsWithIds.put(R.id.seeOrderLayout, 8);
    }


    public CompleteOrderActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttomLayout = (LinearLayout) bindings[5];
        this.codeLayout = (LinearLayout) bindings[4];
        this.mTitleBackBinding = (PublicTitleBackBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mTitleBackBinding);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCodeText = (TextView) bindings[1];
        // The tags on the root and the code text served to locate them during mapping and are
        // cleared afterwards.
        this.mCodeText.setTag(null);
        this.seeOrderLayout = (TextView) bindings[8];
        this.seePayInfoLayout = (TextView) bindings[7];
        this.titleText = (TextView) bindings[3];
        this.waringLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so its own values are rebound on the next pass and
        // not only the ones pushed from here.
        mTitleBackBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, because
        // executeBindings runs it.
        if (mTitleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a BR id to the typed setter and returns false for ids this layout does not
        // declare. A wrongly typed value throws ClassCastException.
        boolean variableSet = true;
        if (BR.code == variableId) {
            setCode((String) variable);
        } else if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized (this) {
            // Each setter ORs in its own bit, so several changes made before the next pass are all
            // applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }

    @Nullable
    public String getCode() {
        return mCode;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs mid-pass set fresh bits and request
            // another pass.
            mDirtyFlags = 0;
        }
        String code = mCode;
        TitleBean title = mTitle;
        BaseControl control = mControl;
        // 0xc is the control bit or the invalidate-all bit. For example, after setControl alone
        // the flags are 0x4: 0x4 & 0xc = 0x4, so the control is forwarded, while 0x4 & 0xa and 0x4
        // & 0x9 are 0, so the title and code text are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mTitleBackBinding.setControl(control);
        }
        // 0xa is the title bit or the invalidate-all bit; a null title is forwarded as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mTitleBackBinding.setTitleBean(title);
        }
        // 0x9 is the code bit or the invalidate-all bit; a null code is passed through to the
        // adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mCodeText, code);
        }
        // Runs after the values are pushed, so the included binding applies them in this same
        // pass.
        executeBindingsOn(mTitleBackBinding);
    }

    @NonNull
    public static CompleteOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompleteOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CompleteOrderActivityBinding) DataBindingUtil.<CompleteOrderActivityBinding>inflate(inflater, R.layout.activity_complete_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CompleteOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompleteOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new view is unattached when bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_complete_order, null, false), bindingComponent);
    }

    @NonNull
    public static CompleteOrderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompleteOrderActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, because the constructor's slot indices only
        // match its structure.
        if (!"layout/activity_complete_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompleteOrderActivityBinding(bindingComponent, view);
    }

}
