/*
 * Binds a two-tab title bar: clicking the back area calls BaseControl.fininsh, and a TextView
 * shows the TitleBean's title name. The constructor maps a five-slot array, with the tabs found by
 * id and the root, back area and title text found by binding tags, then marks everything dirty.
 * Each setter records a bit and asks for a rebind. executeBindings snapshots the bits and, for
 * each variable that changed, recomputes the click listener or the text and applies it. One nested
 * listener object is created lazily and then reused, with its target control updated on each pass.
 */
package com.alroza.trion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.BR;
import com.alroza.trion.R;

public class PublicTitleTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two tabs are found by id. Slots 0, 1 and 2 are filled from binding tags.
        sViewsWithIds.put(R.id.tab1, 3);
        sViewsWithIds.put(R.id.tab2, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout backLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tab1;
    @NonNull
    public final android.widget.TextView tab2;
    // variables
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitleBean;
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    /**
     * Cached listener, created on the first pass that sees a non-null control and reused by every
     * later pass.
     */
    private OnClickListenerImpl mControlFininshAndroidViewViewOnClickListener;

    public PublicTitleTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backLayout = (android.widget.LinearLayout) bindings[1];
        // mapBindings has already read the binding tags, so they are cleared from the bound views.
        this.backLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tab1 = (android.widget.TextView) bindings[3];
        this.tab2 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Starts with only the full-invalidate bit set, so the first pass sets both the click
        // listener and the title text even while both variables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is part of both masks in executeBindings, so it refreshes both the
                // listener and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than titleBean or control returns false. A value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((com.alroza.trion.Framework.Base.BaseControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.alroza.trion.Framework.Base.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 1 marks titleBean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0 marks control.
            mDirtyFlags |= 0x1L;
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
        // Copied and cleared under the lock, so bits set by a concurrent setter carry over into
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        // Stays null when control is null, which leaves backLayout with no click listener.
        android.view.View.OnClickListener controlFininshAndroidViewViewOnClickListener = null;
        // Stays null when titleBean is null, so the title text is set to null.
        java.lang.String titleBeanTitleName = null;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        // Mask 0x5 means control changed or everything was invalidated. With flags 0x2 (only
        // titleBean changed), 0x2 & 0x5 = 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (control != null) {
                    // read control::fininsh
                    controlFininshAndroidViewViewOnClickListener = (((mControlFininshAndroidViewViewOnClickListener == null) ? (mControlFininshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlFininshAndroidViewViewOnClickListener).setValue(control));
                }
        }
        // Mask 0x6 means titleBean changed or everything was invalidated. With flags 0x1, 0x1 &
        // 0x6 = 0, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if (titleBean != null) {
                    // read titleBean.titleName
                    titleBeanTitleName = titleBean.getTitleName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Sets the listener computed above, which may be null.
            this.backLayout.setOnClickListener(controlFininshAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Writes the title through the data binding TextView adapter instead of calling
            // setText directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleBeanTitleName);
        }
    }
    /**
     * Click listener whose target control can be replaced. The same object serves every pass; only
     * its stored value changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alroza.trion.Framework.Base.BaseControl value;
        public OnClickListenerImpl setValue(com.alroza.trion.Framework.Base.BaseControl value) {
            this.value = value;
            // Returning null for a null control lets the caller use a single expression that
            // yields either a listener or no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null control before giving this
            // object to a view, so value is set whenever the view holds this listener.
            this.value.fininsh(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static PublicTitleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates public_title_tab and returns this binding for it.
        return DataBindingUtil.<PublicTitleTabBinding>inflate(inflater, R.layout.public_title_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result.
        return bind(inflater.inflate(R.layout.public_title_tab, null, false), bindingComponent);
    }
    @NonNull
    public static PublicTitleTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact root tag throws before a binding is created.
        if (!"layout/public_title_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTitleTabBinding(bindingComponent, view);
    }
}
