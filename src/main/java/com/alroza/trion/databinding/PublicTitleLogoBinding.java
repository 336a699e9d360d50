/*
 * Binds a title bar layout to two variables: a TitleBean and a BaseControl. The TitleBean supplies
 * the title text, the right-side label and whether the title block and search icon are shown. The
 * BaseControl's methods handle clicks on the back image, the search image and the right label.
 * Setters record which variable changed as a bit in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and pushes only the affected values onto the
 * views. The static inflate and bind methods build an instance, and the constructor maps the views
 * and marks everything dirty so the first pass fills every view.
 */
package com.alroza.trion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

public class PublicTitleLogoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending changes: 0x1 means titleBean changed, 0x2 means control changed and 0x4
     * means everything must be redone; it is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TitleBean mTitleBean;
    @NonNull
    public final ImageView backImage;
    /**
     * Listener holders are created on first need and then re-pointed at each new control, so later
     * rebinds reuse them instead of allocating.
     */
    private OnClickListenerImpl1 mFinishClickListener;
    private OnClickListenerImpl mSearchClickListener;
    private OnClickListenerImpl2 mComponentClickListener;
    @NonNull
    public final TextView finish;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout titleLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView searchImage;
    @Nullable
    private BaseControl mControl;

    /**
     * Passing 0 to the superclass means no observable fields are tracked, which is why
     * onFieldChange has nothing to handle.
     */
    public PublicTitleLogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 to 5 of the returned array with the six bound views; with no includes and
        // no id table, each view is found through the tag the layout gives it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[2];
        // The lookup tag has served its purpose once the view is held in a field, so it is
        // cleared; the same is done for each view below.
        this.backImage.setTag(null);
        this.finish = (TextView) bindings[5];
        this.finish.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.searchImage = (ImageView) bindings[4];
        this.searchImage.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills text, visibility and listeners
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero), so the next pass redoes every view.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change from a setter or invalidateAll has not reached the
            // views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // The field is written before the dirty bit so the rebind that follows reads the new bean.
        // A null bean leaves the title block and search icon hidden on the next pass.
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    /**
     * Passing null makes the next pass remove the click listeners from all three clickable views.
     */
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
        // The pending bits are copied and cleared under the lock in one step. A setter that runs
        // after this point sets its bit again and asks for another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        java.lang.String rightNameTitleBeanNa = null;
        java.lang.String titleNameTitleBeanNa = null;
        int titleLayoutVisibilityTitleB = 0;
        int searchImageVisibilityTitleB = 0;
        boolean isShowSearchTitleBeanN = false;
        boolean isShowTitleTitleBeanNull = false;
        BaseControl Control = mControl;
        android.view.View.OnClickListener mFinishClickListenerInt1 = null;
        android.view.View.OnClickListener mSearchClickListenerInt2 = null;
        android.view.View.OnClickListener mComponentClickListenerInt3 = null;

        // Runs when titleBean changed or everything was invalidated (0x5 = 0x1 | 0x4). With a null
        // bean the defaults stay: both strings null and both flags false, so both views become
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (titleBean != null) {
                // read titleBean.rightName
                rightNameTitleBeanNa = titleBean.getRightName();
                // read titleBean.titleName
                titleNameTitleBeanNa = titleBean.getTitleName();
                // read titleBean.isShowSearch
                isShowSearchTitleBeanN = titleBean.getIsShowSearch();
                // read titleBean.isShowTitle
                isShowTitleTitleBeanNull = titleBean.isShowTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isShowSearchTitleBeanN) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isShowTitleTitleBeanNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isShowSearchTitleBeanN ? View.VISIBLE : View.GONE
                searchImageVisibilityTitleB = ((isShowSearchTitleBeanN) ? (View.VISIBLE) : (View.GONE));
                // read isShowTitleTitleBeanNull ? View.VISIBLE : View.GONE
                titleLayoutVisibilityTitleB = ((isShowTitleTitleBeanNull) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs when control changed or everything was invalidated (0x6 = 0x2 | 0x4); with a null
        // control the three listener locals stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Control != null) {
                    // read (Control::fininsh).with(Control)
                    mFinishClickListenerInt1 = (((mFinishClickListener == null) ? (mFinishClickListener = new OnClickListenerImpl1()) : mFinishClickListener).setValue(Control));
                    // read (Control::onSearchListen).with(Control)
                    mSearchClickListenerInt2 = (((mSearchClickListener == null) ? (mSearchClickListener = new OnClickListenerImpl()) : mSearchClickListener).setValue(Control));
                    // read (Control::onCompentListen).with(Control)
                    mComponentClickListenerInt3 = (((mComponentClickListener == null) ? (mComponentClickListener = new OnClickListenerImpl2()) : mComponentClickListener).setValue(Control));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets its listener or null, so a null control clears clicks on the back
            // image, right label and search image together.
            this.backImage.setOnClickListener(mFinishClickListenerInt1);
            this.finish.setOnClickListener(mComponentClickListenerInt3);
            this.searchImage.setOnClickListener(mSearchClickListenerInt2);
        }
        // Example: a bean with isShowSearch false and isShowTitle true makes the search image GONE
        // and the title block VISIBLE, and the title and right label show its titleName and
        // rightName.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.finish, rightNameTitleBeanNa);
            this.titleLayout.setVisibility(titleLayoutVisibilityTitleB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleNameTitleBeanNa);
            this.searchImage.setVisibility(searchImageVisibilityTitleB);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseControl value;
        /**
         * Returns null for a null control so the caller installs no listener; otherwise returns
         * this same reused instance.
         */
        public OnClickListenerImpl1 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a back-image click to fininsh on the control last given to setValue.
            this.value.fininsh(arg0); 
        }
    }
    /**
     * Forwards search-image clicks to onSearchListen of the control last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchListen(arg0); 
        }
    }
    /**
     * Forwards right-label clicks to onCompentListen of the control last given to setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl2 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCompentListen(arg0); 
        }
    }
    @NonNull
    public static PublicTitleLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, attaching to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PublicTitleLogoBinding)DataBindingUtil.<PublicTitleLogoBinding>inflate(inflater, R.layout.public_title_logo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTitleLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the new view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.public_title_logo, null, false), bindingComponent);
    }
    @NonNull
    public static PublicTitleLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleLogoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's marker string; any other tag, including
        // null, throws RuntimeException with that tag in the message.
        if (!"layout/public_title_logo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTitleLogoBinding(bindingComponent, view);
    }
}
