/*
 * Binds the widget_org_item layout to one nullable Boolean, isLogin, whose only effect is to show
 * or hide applyOrgText. The constructor maps the inflated tree into a nine-slot array, keeps typed
 * view references, then marks everything dirty so the first pass runs. setIsLogin and
 * invalidateAll set bits in mDirtyFlags under the instance lock and schedule a rebind.
 * executeBindings later takes and clears those bits and applies the visibility. The static inflate
 * and bind methods are the entry points, and all of them end in the constructor only after the
 * root's layout tag has been checked.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OrgItemWidgetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rightView, 2);
        sViewsWithIds.put(R.id.myOrgLayout, 3);
        sViewsWithIds.put(R.id.leftImage, 4);
        sViewsWithIds.put(R.id.viewFlipper, 5);
        sViewsWithIds.put(R.id.rightImage, 6);
        sViewsWithIds.put(R.id.noOrgLayout, 7);
        sViewsWithIds.put(R.id.orgImage, 8);
    }

    // views
    @NonNull
    public final TextView applyOrgText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout myOrgLayout;
    @NonNull
    public final ImageView noOrgLayout;
    @NonNull
    public final ImageView orgImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final View rightView;
    @NonNull
    public final ViewPager viewFlipper;
    // variables
    @Nullable
    private Boolean mIsLogin;
    /**
     * Bit 0x1 means isLogin changed and 0x2 means a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings reports true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public OrgItemWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
        );
        // Nine slots, indices 0 to 8, matching the highest index used in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.applyOrgText = (TextView) bindings[1];
        // Clears the binding tag that was used to locate this view, so the tag does not stay on
        // the live view; the root below is handled the same way.
        this.applyOrgText.setTag(null);
        this.leftImage = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myOrgLayout = (RelativeLayout) bindings[3];
        this.noOrgLayout = (ImageView) bindings[7];
        this.orgImage = (ImageView) bindings[8];
        this.rightImage = (ImageView) bindings[6];
        this.rightView = (View) bindings[2];
        this.viewFlipper = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending isLogin bit is replaced. Because 0x2
                // alone is still inside the 0x3 mask, the next pass recomputes visibility anyway.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns true only for the isLogin id; any other id is reported as not handled. A value
        // that is not a Boolean fails at the cast with ClassCastException.
        if (BR.isLogin == variableId) {
            setIsLogin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before raising the dirty bit, so the pass that requestRebind schedules
     * reads the new value. Null is allowed and later counts as false.
     */
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step. A setter that runs during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLogin = mIsLogin;
        int isLoginViewVISIBLEViewGONE = 0;

        // Example: after setIsLogin(true) the flags are 0x1, 0x1 & 0x3 is nonzero, safeUnbox gives
        // true and the text becomes VISIBLE. After setIsLogin(null) the same path yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null isLogin counts as false
                boolean androidDatabindingDynamicUtilSafeUnboxIsLogin = DynamicUtil.safeUnbox(isLogin);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (androidDatabindingDynamicUtilSafeUnboxIsLogin) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                // read isLogin ? View.VISIBLE : View.GONE
                isLoginViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit is set, so a rebind with no relevant change leaves the
            // view's visibility untouched.
            this.applyOrgText.setVisibility(isLoginViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static OrgItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through to DataBindingUtil, which builds the binding for
        // this layout id.
        return (OrgItemWidgetBinding)DataBindingUtil.<OrgItemWidgetBinding>inflate(inflater, R.layout.widget_org_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.widget_org_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrgItemWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgItemWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/widget_org_item_0. A view from another layout, or one
        // without a tag, throws a RuntimeException naming the tag it found.
        if (!"layout/widget_org_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgItemWidgetBinding(bindingComponent, view);
    }

}
