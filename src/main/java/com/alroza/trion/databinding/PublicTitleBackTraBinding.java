/*
 * Binds the views of the public_title_back_tra layout to two inputs. A TitleBean supplies the
 * texts and the visibilities, and a BaseControl receives the button clicks. Setters and
 * invalidateAll record pending work as bits in mDirtyFlags and ask the base class to rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the bean, 0x2 the control and 0x4 a full refresh, so the bean part runs
 * on mask 0x5 and the listener part on mask 0x6. Static inflate and bind overloads build an
 * instance from the layout or from an existing tagged view.
 */
package com.alroza.trion.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

public class PublicTitleBackTraBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // backImage is found through its id and stored in slot 9, after the tagged views in slots
        // 0 to 8. Unlike the others, it gets no setTag(null) and no update in executeBindings.
        sViewsWithIds.put(R.id.backImage, 9);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView finish;
    @NonNull
    public final ImageView iconCourseInfo;
    @NonNull
    public final ImageView iconDownload;
    @NonNull
    public final ImageView iconFollow;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleItemLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    /**
     * A null control is allowed and makes executeBindings set null click listeners on all six
     * clickable views.
     */
    @Nullable
    private BaseControl mControl;
    // listeners
    private OnClickListenerImpl mControlFininshAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControlOnDownLoadListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControlOnCompentListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mControlOnShareListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mControlOnCourseInfoListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mControlOnFavAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PublicTitleBackTraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 10 must cover the highest slot index used below, which is 9 for backImage.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[9];
        this.backLayout = (LinearLayout) bindings[2];
        this.backLayout.setTag(null);
        this.finish = (TextView) bindings[4];
        this.finish.setTag(null);
        this.iconCourseInfo = (ImageView) bindings[5];
        this.iconCourseInfo.setTag(null);
        this.iconDownload = (ImageView) bindings[6];
        this.iconDownload.setTag(null);
        this.iconFollow = (ImageView) bindings[7];
        this.iconFollow.setTag(null);
        this.iconShare = (ImageView) bindings[8];
        this.iconShare.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.titleItemLayout = (LinearLayout) bindings[0];
        this.titleItemLayout.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings pass can touch all
        // of them and covers both the bean and the control.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x5 and 0x6 masks, so the next pass refreshes every bound
                // view even when both variables are still null.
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
        boolean variableSet = true;
            // Returns false for any other id so callers can tell the variable does not belong to
            // this layout; a value of the wrong type fails the cast with ClassCastException.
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

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Only the bean bit is set, so the next pass rereads the bean and leaves the click
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        // Only requests a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Example: after setControl alone the flags are 0x2. That value ANDed with 0x5 is 0,
            // so the bean block is skipped; ANDed with 0x6 it is 2, so the listeners are rewired.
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
        // The base constructor was given 0 observable fields, so edits made inside a TitleBean
        // after it is set reach the views only when setTitleBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter called during this
            // pass sets bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isShareViewVISIBLEViewGONE = 0;
        int isShowCourseInfoViewVISIBLEViewGONE = 0;
        boolean isShare = false;
        android.view.View.OnClickListener controlOnShareListenAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controlFininshAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controlOnFavAndroidViewViewOnClickListener = null;
        int isCompleteViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener controlOnCompentListenAndroidViewViewOnClickListener = null;
        boolean isShowCourseInfo = false;
        android.view.View.OnClickListener controlOnCourseInfoListenAndroidViewViewOnClickListener = null;
        java.lang.String titleName = null;
        boolean isShowDownLoad = false;
        // Both variables are read into locals once, so the whole pass works on one bean and one
        // control even if a setter runs meanwhile.
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        java.lang.String rightName = null;
        int isShowFollowViewVISIBLEViewGONE = 0;
        boolean isShowFollow = false;
        int isShowDownLoadViewVISIBLEViewGONE = 0;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        boolean isComplete = false;
        android.view.View.OnClickListener controlOnDownLoadListenAndroidViewViewOnClickListener = null;
        int isShowTitleViewVISIBLEViewGONE = 0;
        boolean isShowTitle = false;

        // Example: after setTitleBean alone the flags are 0x1. ANDed with 0x5 that is nonzero, so
        // this block runs; ANDed with 0x6 it is zero, so the listener blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every flag stays false and both strings stay null, so every
                // flag-driven view below becomes GONE.
                if (titleBean != null) {
                    // read titleBean.isShare
                    isShare = titleBean.isShare();
                    // read titleBean.isShowCourseInfo
                    isShowCourseInfo = titleBean.isShowCourseInfo();
                    // read titleBean.isShowFollow
                    isShowFollow = titleBean.isShowFollow();
                    // read titleBean.isShowDownLoad
                    isShowDownLoad = titleBean.isShowDownLoad();
                    // read titleBean.rightName
                    rightName = titleBean.getRightName();
                    // read titleBean.isComplete
                    isComplete = titleBean.isComplete();
                    // read titleBean.titleName
                    titleName = titleBean.getTitleName();
                    // read titleBean.isShowTitle
                    isShowTitle = titleBean.isShowTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isShare) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowCourseInfo) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowFollow) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowDownLoad) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isComplete) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowTitle) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isShare ? View.VISIBLE : View.GONE
                isShareViewVISIBLEViewGONE = ((isShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowCourseInfo ? View.VISIBLE : View.GONE
                isShowCourseInfoViewVISIBLEViewGONE = ((isShowCourseInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowFollow ? View.VISIBLE : View.GONE
                isShowFollowViewVISIBLEViewGONE = ((isShowFollow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowDownLoad ? View.VISIBLE : View.GONE
                isShowDownLoadViewVISIBLEViewGONE = ((isShowDownLoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isComplete ? View.VISIBLE : View.GONE
                isCompleteViewVISIBLEViewGONE = ((isComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowTitle ? View.VISIBLE : View.GONE
                isShowTitleViewVISIBLEViewGONE = ((isShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for the control bit or a full refresh; each stub's setValue returns null for a null
        // control, so no stub is ever attached with nothing to call.
        if ((dirtyFlags & 0x6L) != 0) {


                // When control is null every listener local keeps its null start value.
                if (control != null) {
                    // read control::fininsh
                    controlFininshAndroidViewViewOnClickListener = (((mControlFininshAndroidViewViewOnClickListener == null) ? (mControlFininshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlFininshAndroidViewViewOnClickListener).setValue(control));
                    // read control::onDownLoadListen
                    controlOnDownLoadListenAndroidViewViewOnClickListener = (((mControlOnDownLoadListenAndroidViewViewOnClickListener == null) ? (mControlOnDownLoadListenAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlOnDownLoadListenAndroidViewViewOnClickListener).setValue(control));
                    // read control::onCompentListen
                    controlOnCompentListenAndroidViewViewOnClickListener = (((mControlOnCompentListenAndroidViewViewOnClickListener == null) ? (mControlOnCompentListenAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControlOnCompentListenAndroidViewViewOnClickListener).setValue(control));
                    // read control::onShareListen
                    controlOnShareListenAndroidViewViewOnClickListener = (((mControlOnShareListenAndroidViewViewOnClickListener == null) ? (mControlOnShareListenAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mControlOnShareListenAndroidViewViewOnClickListener).setValue(control));
                    // read control::onCourseInfoListen
                    controlOnCourseInfoListenAndroidViewViewOnClickListener = (((mControlOnCourseInfoListenAndroidViewViewOnClickListener == null) ? (mControlOnCourseInfoListenAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mControlOnCourseInfoListenAndroidViewViewOnClickListener).setValue(control));
                    // read control::onFav
                    controlOnFavAndroidViewViewOnClickListener = (((mControlOnFavAndroidViewViewOnClickListener == null) ? (mControlOnFavAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mControlOnFavAndroidViewViewOnClickListener).setValue(control));
                }
        }
        // Pairs each view with a control method: backLayout with fininsh, finish with
        // onCompentListen, iconCourseInfo with onCourseInfoListen, iconDownload with
        // onDownLoadListen, iconFollow with onFav and iconShare with onShareListen.
        if ((dirtyFlags & 0x6L) != 0) {

            this.backLayout.setOnClickListener(controlFininshAndroidViewViewOnClickListener);
            this.finish.setOnClickListener(controlOnCompentListenAndroidViewViewOnClickListener);
            this.iconCourseInfo.setOnClickListener(controlOnCourseInfoListenAndroidViewViewOnClickListener);
            this.iconDownload.setOnClickListener(controlOnDownLoadListenAndroidViewViewOnClickListener);
            this.iconFollow.setOnClickListener(controlOnFavAndroidViewViewOnClickListener);
            this.iconShare.setOnClickListener(controlOnShareListenAndroidViewViewOnClickListener);
        }
        // The finish view shows rightName and is VISIBLE only when isComplete is true. The title
        // view shows titleName, titleLayout follows isShowTitle, and each icon follows its own
        // flag.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.finish, rightName);
            this.finish.setVisibility(isCompleteViewVISIBLEViewGONE);
            this.iconCourseInfo.setVisibility(isShowCourseInfoViewVISIBLEViewGONE);
            this.iconDownload.setVisibility(isShowDownLoadViewVISIBLEViewGONE);
            this.iconFollow.setVisibility(isShowFollowViewVISIBLEViewGONE);
            this.iconShare.setVisibility(isShareViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, titleName);
            this.titleLayout.setVisibility(isShowTitleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The control that clicks are forwarded to; it is replaced on every listener pass.
         */
        private BaseControl value;
        /**
         * Returns this stub for a non-null control and null otherwise, so the caller's listener is
         * null whenever there is no control.
         */
        public OnClickListenerImpl setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the control's fininsh method.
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
            // Same pattern as OnClickListenerImpl, forwarding the clicked view to
            // onDownLoadListen.
            this.value.onDownLoadListen(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl2 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCompentListen; this stub is attached to the finish
            // text view.
            this.value.onCompentListen(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl3 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onShareListen.
            this.value.onShareListen(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl4 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCourseInfoListen.
            this.value.onCourseInfoListen(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl5 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onFav; this stub is attached to iconFollow.
            this.value.onFav(arg0);
        }
    }
    @NonNull
    public static PublicTitleBackTraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackTraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into root, attaching it when attachToRoot is
        // true, and create this binding.
        return (PublicTitleBackTraBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trion.R.layout.public_title_back_tra, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTitleBackTraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackTraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the
        // root's tag.
        return bind(inflater.inflate(com.alroza.trion.R.layout.public_title_back_tra, null, false), bindingComponent);
    }
    @NonNull
    public static PublicTitleBackTraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackTraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout's tagged root throws here, including a view whose
        // tag is null; the message shows the tag that was found.
        if (!"layout/public_title_back_tra_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTitleBackTraBinding(bindingComponent, view);
    }
}
