/*
 * Connects the activity_video_cache layout, which contains an included public_title_logo layout,
 * to five variables through the data binding library's ViewDataBinding. Setters for the used and
 * lave texts, the TitleBean and the BaseControl each store the value, set a dirty bit and request
 * a rebind. executeBindings writes the two text views and passes the bean and control down to the
 * included title binding, then runs that binding's own pending work. invalidateAll and
 * hasPendingBindings also act on the included binding, so the two stay in step.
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

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;

public class VideoCacheBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view, slot 0, holds one include: its binding goes in slot 3 of a nine-slot
        // array and is built from the public_title_logo layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_logo"},
            new int[] {3},
            new int[] {com.alroza.trion.R.layout.public_title_logo});
        // These five views have ids but no expressions and take slots 4 to 8, after the root, the
        // two text views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alroza.trion.R.id.ykListView, 4);
        sViewsWithIds.put(com.alroza.trion.R.id.noDataLayout, 5);
        sViewsWithIds.put(com.alroza.trion.R.id.goIndexButton, 6);
        sViewsWithIds.put(com.alroza.trion.R.id.buttomLayout, 7);
        sViewsWithIds.put(com.alroza.trion.R.id.inMemoryLayout, 8);
    }
    @NonNull
    public final android.widget.LinearLayout buttomLayout;
    @NonNull
    public final android.widget.TextView goIndexButton;
    @NonNull
    public final android.widget.LinearLayout inMemoryLayout;
    @NonNull
    public final android.widget.TextView laveText;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout noDataLayout;
    @Nullable
    public final com.alroza.trion.databinding.PublicTitleLogoBinding titleLayout;
    @NonNull
    public final android.widget.TextView usedText;
    @NonNull
    public final android.widget.ListView ykListView;
    @Nullable
    private boolean mIsShowSdLayout;
    @Nullable
    private String mUsed;
    @Nullable
    private String mLave;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BaseControl mControl;

    public VideoCacheBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed field, the included titleLayout, which reaches
        // onFieldChange as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttomLayout = (android.widget.LinearLayout) bindings[7];
        this.goIndexButton = (android.widget.TextView) bindings[6];
        this.inMemoryLayout = (android.widget.LinearLayout) bindings[8];
        this.laveText = (android.widget.TextView) bindings[2];
        this.laveText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout = (android.widget.LinearLayout) bindings[5];
        this.titleLayout = (com.alroza.trion.databinding.PublicTitleLogoBinding) bindings[3];
        // Registers the included binding as a child so that changes to it are reported to this
        // binding through onFieldChange.
        setContainedBinding(this.titleLayout);
        this.usedText = (android.widget.TextView) bindings[1];
        this.usedText.setTag(null);
        this.ykListView = (android.widget.ListView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and all four masks in executeBindings include it;
                // the included binding is invalidated too, so it also rewrites all its views.
                mDirtyFlags = 0x40L;
        }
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
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the matching setter and returns false for an id this layout
        // does not declare; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isShowSdLayout == variableId) {
            setIsShowSdLayout((Boolean) variable);
        }
        else if (BR.used == variableId) {
            setUsed((String) variable);
        }
        else if (BR.lave == variableId) {
            setLave((String) variable);
        }
        else if (BR.titleBean == variableId) {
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

    /**
     * Only stores the value, with no dirty bit and no rebind, and executeBindings never reads it.
     */
    public void setIsShowSdLayout(boolean IsShowSdLayout) {
        this.mIsShowSdLayout = IsShowSdLayout;
    }
    public boolean getIsShowSdLayout() {
        return mIsShowSdLayout;
    }
    public void setUsed(@Nullable String Used) {
        this.mUsed = Used;
        synchronized(this) {
            // Each setter ORs in its own bit (used 0x4, lave 0x8, titleBean 0x10, control 0x20) so
            // that bits from other setters stay pending until executeBindings clears them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.used);
        super.requestRebind();
    }
    @Nullable
    public String getUsed() {
        return mUsed;
    }
    public void setLave(@Nullable String Lave) {
        this.mLave = Lave;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lave);
        super.requestRebind();
    }
    @Nullable
    public String getLave() {
        return mLave;
    }
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // Only id 0, the included titleLayout, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.alroza.trion.databinding.PublicTitleLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.alroza.trion.databinding.PublicTitleLogoBinding TitleLayout, int fieldId) {
        // Only a change of all of the included binding's properties (BR._all) sets bit 0x1 and
        // counts as handled; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // updates below sets fresh bits for the next pass rather than having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String used = mUsed;
        java.lang.String lave = mLave;
        TitleBean titleBean = mTitleBean;
        BaseControl control = mControl;
        // Example: setUsed then setLave before a rebind gives flags 0xC; 0xC & 0x48 and 0xC & 0x44
        // are nonzero, so both text views are rewritten, while 0xC & 0x60 and 0xC & 0x50 are zero,
        // so the title binding receives nothing new.
        if ((dirtyFlags & 0x48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.laveText, lave);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passing control and titleBean to the included binding sets its own dirty bits, so
            // its views change only when executeBindingsOn runs below.
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.titleLayout.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.usedText, used);
        }
        // Runs after the values are pushed down, so the included layout shows the new control and
        // bean in this same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 2 (0x4L): used
        flag 3 (0x8L): lave
        flag 4 (0x10L): titleBean
        flag 5 (0x20L): control
        flag 6 (0x40L): null
    flag mapping end*/

    @NonNull
    public static VideoCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoCacheBinding>inflate(inflater, R.layout.activity_video_cache, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoCacheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_video_cache, null, false), bindingComponent);
    }
    @NonNull
    public static VideoCacheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCacheBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The activity_video_cache root must carry the tag "layout/activity_video_cache_0"; a view
        // from another layout, or one with no tag, throws RuntimeException, and the message shows
        // the tag that was found.
        if (!"layout/activity_video_cache_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoCacheBinding(bindingComponent, view);
    }
}
