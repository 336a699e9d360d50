/*
 * Binds a title bar layout with a back area, a title and a right-side label to a TitleBean and a
 * BaseControl. The bean's titleName and rightName fill the title and the label, isShowTitle shows
 * or hides the title block, and isComplete shows or hides the label. The control receives clicks
 * on the back area and on the label. Setters record changes as bits in mDirtyFlags and request a
 * rebind, and executeBindings applies only the parts those bits name. The static inflate and bind
 * methods build an instance, and the constructor marks everything dirty so the first pass fills
 * every view.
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

public class PublicTitleOrgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 5);
        sViewsWithIds.put(R.id.icon_add, 6);
        sViewsWithIds.put(R.id.lineView, 7);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView finish;
    /**
     * Listener holders are created on first need and then re-pointed at each new control, so later
     * rebinds reuse them.
     */
    private OnClickListenerImpl mFinishClickListener;
    private OnClickListenerImpl1 mComponentClickListener;
    @NonNull
    public final ImageView iconAdd;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLayout;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BaseControl mControl;

    /**
     * Bits: 0x1 titleBean changed, 0x2 control changed, 0x4 everything; the constructor's
     * invalidateAll replaces the initial value.
     */
    private long mDirtyFlags = -1L;

    public PublicTitleOrgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 4 come from view tags and 5 to 7 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by id carry no lookup tag, so unlike the tagged views they get no
        // setTag(null).
        this.backImage = (ImageView) bindings[5];
        this.backLayout = (LinearLayout) bindings[2];
        this.backLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.finish = (TextView) bindings[4];
        this.finish.setTag(null);
        this.iconAdd = (ImageView) bindings[6];
        this.lineView = (View) bindings[7];
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all bound views before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps both masks checked in executeBindings, 0x5 and 0x6, so the next pass
            // redoes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a recorded change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // A null bean hides both the title block and the label on the next pass.
        this.mTitleBean = titleBean;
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
    public void setControl(@Nullable BaseControl Control) {
        // Passing null makes the next pass remove the listeners from the back area and the label.
        this.mControl = Control;
        synchronized (this) {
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
        // The snapshot and clear happen together under the lock, so a setter running during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBeanRightName = null;
        java.lang.String titleBeanTitleName = null;
        TitleBean titleBean = mTitleBean;
        int finishVisibility = 0;
        boolean titleBeanIsComplete = false;
        boolean titleBeanIsShowTitle = false;
        BaseControl control = mControl;
        int titleLayoutVisibility = 0;
        android.view.View.OnClickListener controlFininshAndroidViewVie = null;
        android.view.View.OnClickListener controlOnCompentListenAndroidV = null;

        // Runs when titleBean changed or everything was invalidated (0x5 = 0x1 | 0x4). With a null
        // bean the strings stay null and both flags false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (titleBean != null) {
                // read titleBean.rightName
                titleBeanRightName = titleBean.getRightName();
                // read titleBean.isComplete
                titleBeanIsComplete = titleBean.isComplete();
                // read titleBean.titleName
                titleBeanTitleName = titleBean.getTitleName();
                // read titleBean.isShowTitle
                titleBeanIsShowTitle = titleBean.isShowTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleBeanIsComplete) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleBeanIsShowTitle) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read titleBean.isComplete ? View.VISIBLE : View.GONE
            finishVisibility = ((titleBeanIsComplete) ? (View.VISIBLE) : (View.GONE));
            // read titleBean.isShowTitle ? View.VISIBLE : View.GONE
            titleLayoutVisibility = ((titleBeanIsShowTitle) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs when control changed or everything was invalidated (0x6 = 0x2 | 0x4); a null
        // control leaves both listener locals null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (control != null) {
                    // read control::fininsh
                    controlFininshAndroidViewVie = (((mFinishClickListener == null) ? (mFinishClickListener = new OnClickListenerImpl()) : mFinishClickListener).setValue(control));
                    // read control::onCompentListen
                    controlOnCompentListenAndroidV = (((mComponentClickListener == null) ? (mComponentClickListener = new OnClickListenerImpl1()) : mComponentClickListener).setValue(control));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Back clicks are taken on the back layout, not on the back image, and the label
            // forwards to onCompentListen; null listeners clear both.
            this.backLayout.setOnClickListener(controlFininshAndroidViewVie);
            this.finish.setOnClickListener(controlOnCompentListenAndroidV);
        }
        // Example: a bean with isComplete false and rightName set still makes the label GONE,
        // while isShowTitle true keeps the title block VISIBLE with titleName shown.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.finish, titleBeanRightName);
            this.finish.setVisibility(finishVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleBeanTitleName);
            this.titleLayout.setVisibility(titleLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl setValue(BaseControl value) {
            // Returns null for a null control so no listener is installed; otherwise returns this
            // same reused instance.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards back-area clicks to fininsh on the control last given to setValue.
            this.value.fininsh(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl1 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards label clicks to onCompentListen on the control last given to setValue.
            this.value.onCompentListen(arg0); 
        }
    }
    @NonNull
    public static PublicTitleOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, attaching to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PublicTitleOrgBinding)DataBindingUtil.<PublicTitleOrgBinding>inflate(inflater, R.layout.public_title_org, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTitleOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.public_title_org, null, false), bindingComponent);
    }
    @NonNull
    public static PublicTitleOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleOrgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted; any other tag,
        // including null, throws RuntimeException naming that tag.
        if (!"layout/public_title_org_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTitleOrgBinding(bindingComponent, view);
    }
}
