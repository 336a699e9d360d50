/*
 * Binds the alert_pay layout, exposes its close button, three text views and submit button as
 * fields, and holds price, title and money strings. The three setters only store their value: they
 * raise no dirty bit and schedule no rebind. executeBindings clears the mask and writes to no
 * view, so none of the held strings reaches the layout through this binding. The static factories
 * create instances, and bind checks the root's tag.
 */
package com.alroza.trion;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PayDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the five non-root views are found by id alone and take
        // slots 1 to 5 after the root at slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.payTitle, 2);
        sViewsWithIds.put(R.id.payPrice, 3);
        sViewsWithIds.put(R.id.payMoney, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView payMoney;
    @NonNull
    public final android.widget.TextView payPrice;
    @NonNull
    public final android.widget.TextView payTitle;
    @NonNull
    public final android.widget.Button submitButton;
    @Nullable
    private String mPrice;
    @Nullable
    private String mTitle;
    @Nullable
    private String mMoney;

    /**
     * Starts with every bit set, is narrowed to 0x8 by invalidateAll and is reset to zero by
     * executeBindings; the setters never raise 0x1, 0x2 or 0x4.
     */
    private long mDirtyFlags = -1L;
    public PayDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero observable local fields, so onFieldChange never receives anything.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root has a binding tag to clear, because the other views were located through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.payMoney = (android.widget.TextView) bindings[4];
        this.payPrice = (android.widget.TextView) bindings[3];
        this.payTitle = (android.widget.TextView) bindings[2];
        this.submitButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero mask makes hasPendingBindings return true until the next executeBindings
            // pass clears it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the price, title and money ids to their setters; a non-String value throws
        // ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@Nullable String Price) {
        // Stores the value only; getPrice reading it back is its sole effect.
        this.mPrice = Price;
    }
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
    }
    @Nullable
    public String getMoney() {
        return mMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to zero under the lock is the whole pass, so a requested rebind
            // completes without changing any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // alert_pay is inflated into root, attached only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PayDialogBinding>inflate(inflater, R.layout.alert_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the result through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.alert_pay, null, false), bindingComponent);
    }
    @NonNull
    public static PayDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/alert_pay_0; any other tag, or none, throws a
        // RuntimeException that names the tag found.
        if (!"layout/alert_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): title
        flag 2 (0x4L): money
        flag 3 (0x8L): null
    flag mapping end*/
}
