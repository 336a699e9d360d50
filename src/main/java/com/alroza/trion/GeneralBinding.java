/*
 * Binds the general settings layout to a GeneralControl and a TitleBean. The control supplies two
 * click listeners, one for the clear-cache row and one for the toggle button, and is also passed
 * to the included title bar along with the TitleBean. Setters record which variable changed in a
 * bit mask and schedule a rebind. executeBindings uses that mask to decide which listeners and
 * child values to refresh, then runs the child's pass. invalidateAll and hasPendingBindings also
 * reach into the included binding.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.GeneralControl;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class GeneralBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root includes public_title_back, and its binding goes into slot 3. Slots 1 and 2 are
        // the clear-cache row and the toggle button, and slots 4 and 5 the id-mapped views below.
        sIncludes.setIncludes(0,
                new String[]{"public_title_back"},
                new int[]{3},
                new int[]{R.layout.public_title_back});
        // Only cacheText and setNetLayout are found by id. The two views that get listeners are
        // placed in slots 1 and 2 without being listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cacheText, 4);
        sViewsWithIds.put(R.id.setNetLayout, 5);
    }

    @NonNull
    public final TextView cacheText;
    @NonNull
    public final RelativeLayout clearCacheLayout;
    @NonNull
    public final RelativeLayout setNetLayout;
    @NonNull
    public final Button toggleButton;
    @Nullable
    private GeneralControl mControl;
    @Nullable
    private TitleBean mTitleBean;
    /**
     * Bit 0x1 marks titleBean, bit 0x2 marks control, and bit 0x4 marks a full invalidation. -1L
     * marks everything until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public GeneralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cacheText = (TextView) bindings[4];
        this.clearCacheLayout = (RelativeLayout) bindings[1];
        // The clear-cache row and the toggle button have their tags cleared, like the root, after
        // mapBindings has placed them.
        this.clearCacheLayout.setTag(null);
        this.mboundView0 = (PublicTitleBackBinding) bindings[3];
        // Makes the title-bar binding a child, so it is rebound as part of this binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.setNetLayout = (RelativeLayout) bindings[5];
        this.toggleButton = (Button) bindings[2];
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings, so a full invalidation
            // refreshes the listeners and both child values.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending while the included title bar has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A value of the wrong class fails on
        // the cast.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((GeneralControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void setControl(@Nullable GeneralControl Control) {
        this.mControl = Control;
        // Setting the bit under the lock after storing the field means a pass that sees the bit
        // also sees the new control.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public GeneralControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        // Both listeners start as null, so a null control or a control with null fields removes
        // the click handlers on the next pass instead of leaving the old ones.
        android.view.View.OnClickListener controlToggleButtonOnClickListen = null;
        android.view.View.OnClickListener controlOnClickListener = null;
        GeneralControl control = mControl;

        // 0x6 matches a control change or a full invalidation. With only setTitleBean called, the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the listeners are not read or reset.
        if ((dirtyFlags & 0x6L) != 0) {


            // The listener fields are read once per pass. A listener the control replaces later
            // takes effect only after setControl or invalidateAll marks the flags again.
            if (control != null) {
                // read control.toggleButtonOnClickListen
                controlToggleButtonOnClickListen = control.toggleButtonOnClickListen;
                // read control.onClickListener
                controlOnClickListener = control.onClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The clear-cache row takes the control's onClickListener, and the same control object
            // is also sent to the title bar.
            this.clearCacheLayout.setOnClickListener(controlOnClickListener);
            this.mboundView0.setControl(control);
            this.toggleButton.setOnClickListener(controlToggleButtonOnClickListen);
        }
        // 0x5 matches a title change or a full invalidation. With only setControl called, the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the title is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setTitleBean(titleBean);
        }
        // Applies the child's pending bindings in this same pass, after its new values have been
        // set.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_general through DataBindingUtil into the given parent, attaching it
        // only when attachToRoot is true.
        return DataBindingUtil.<GeneralBinding>inflate(inflater, R.layout.activity_general, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_general, null, false), bindingComponent);
    }

    @NonNull
    public static GeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_general carries this tag. Any other view ends in a
        // RuntimeException that shows the tag it actually had.
        if (!"layout/activity_general_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GeneralBinding(bindingComponent, view);
    }
}
