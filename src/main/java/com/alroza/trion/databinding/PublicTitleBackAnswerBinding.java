/*
 * Binds a title-bar layout to two variables: a TitleBean that supplies texts and show/hide flags,
 * and a BaseControl whose methods handle taps. Each setter stores its variable, sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views those bits cover. TitleBean changes drive texts and
 * visibility, while BaseControl changes drive five click listeners, which are reusable forwarding
 * objects created on first need and pointed at the current control. Instances come from the static
 * inflate and bind methods, which check the root view's tag before constructing.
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

public class PublicTitleBackAnswerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views found only by id (slots 8 to 10). The
     * views in slots 0 to 7 are found through their layout tags, which the constructor then clears
     * with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backLayout, 8);
        sViewsWithIds.put(R.id.backImage, 9);
        sViewsWithIds.put(R.id.lineView, 10);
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
    @NonNull
    public final ImageView iconComment;
    @NonNull
    public final ImageView iconDownload;
    @NonNull
    public final ImageView iconFollow;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLayout;
    // variables
    @Nullable
    private BaseControl mControl;
    @Nullable
    private TitleBean mTitleBean;
    // listeners
    private OnClickListenerImpl3 mCommentListener;
    private OnClickListenerImpl1 mCompentListener;
    private OnClickListenerImpl mDownLoadListener;
    private OnClickListenerImpl4 mFavListener;
    private OnClickListenerImpl2 mShareListener;

    public PublicTitleBackAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the size of the bindings array, slots 0 through 10. Each cast below assumes the
        // view in that slot has the stated widget type, so any change to the layout must keep
        // these indexes in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[9];
        this.backLayout = (LinearLayout) bindings[8];
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.finish = (TextView) bindings[3];
        this.finish.setTag(null);
        this.iconComment = (ImageView) bindings[7];
        this.iconComment.setTag(null);
        this.iconDownload = (ImageView) bindings[5];
        this.iconDownload.setTag(null);
        this.iconFollow = (ImageView) bindings[6];
        this.iconFollow.setTag(null);
        this.iconShare = (ImageView) bindings[4];
        this.iconShare.setTag(null);
        this.lineView = (View) bindings[10];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even if no setter is
        // ever called.
        invalidateAll();
    }

    /**
     * Bit 0x1 means titleBean changed, 0x2 means control changed and 0x4 means rebind everything.
     * The constructor replaces the -1 start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 alone is enough for a full pass: 4 & 0x5 and 4 & 0x6 are both non-zero, so
                // executeBindings runs both the title branch and the listener branch.
                mDirtyFlags = 4L;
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

    /**
     * Returns true only for the BR.titleBean and BR.control ids. A value of the wrong type for a
     * matched id throws ClassCastException from the cast.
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

    /**
     * Null is accepted. The next pass then reads every flag as false, so the title layout and the
     * four right-hand controls become GONE, and both texts are given null.
     */
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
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
     * Null is accepted. The next pass then creates no listeners and gives all five tappable views
     * a null listener, so taps no longer reach any control.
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
    /**
     * No observable fields are tracked. A change made inside the held TitleBean is therefore not
     * shown until setTitleBean or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // its bit again and schedules another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean titleBeanShare = false;
        int titleBeanIsShowDownLoadViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener controlOnDownLoadListenClassControlOnDownLoadListen = null;
        android.view.View.OnClickListener controlOnCompentListenClassControlOnCompentListen = null;
        android.view.View.OnClickListener controlOnShareListenClassControlOnShareListen = null;
        boolean titleBeanIsShowTitle = false;
        boolean titleBeanShowFollow = false;
        int titleBeanIsShareViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener controlOnCommentClassControlOnComment = null;
        int titleBeanIsCompleteViewVISIBLEViewGONE = 0;
        boolean titleBeanShowDownLoad = false;
        java.lang.String titleBeanRightName = null;
        boolean titleBeanIsComplete = false;
        java.lang.String titleBeanTitleName = null;
        int titleBeanIsShowTitleViewVISIBLEViewGONE = 0;
        int titleBeanIsShowFollowViewVISIBLEViewGONE = 0;
        TitleBean titleBean = mTitleBean;
        android.view.View.OnClickListener controlOnFavClassControlOnFav = null;
        BaseControl control = mControl;

        // 0x5 covers the titleBean bit and the full-rebind bit. For example, after only
        // setControl, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so texts and visibility are left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null titleBean the locals keep their defaults (false flags, null
                // strings), which become GONE and null below.
                if (titleBean != null) {
                    // read titleBean.share
                    titleBeanShare = titleBean.isShare();
                    // read titleBean.showFollow
                    titleBeanShowFollow = titleBean.isShowFollow();
                    // read titleBean.showDownLoad
                    titleBeanShowDownLoad = titleBean.isShowDownLoad();
                    // read titleBean.rightName
                    titleBeanRightName = titleBean.getRightName();
                    // read titleBean.complete
                    titleBeanIsComplete = titleBean.isComplete();
                    // read titleBean.titleName
                    titleBeanTitleName = titleBean.getTitleName();
                    // read titleBean.showTitle
                    titleBeanIsShowTitle = titleBean.isShowTitle();
                }
            // Each flag chooses one bit of a pair in the local copy; share true adds 0x400 and
            // false adds 0x200. The visibility values further down are computed from the flags
            // themselves.
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleBeanShare) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleBeanShowFollow) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleBeanShowDownLoad) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleBeanIsComplete) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleBeanIsShowTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read titleBean.share ? View.VISIBLE : View.GONE
                titleBeanIsShareViewVISIBLEViewGONE = ((titleBeanShare) ? (View.VISIBLE) : (View.GONE));
                // read titleBean.showFollow ? View.VISIBLE : View.GONE
                titleBeanIsShowFollowViewVISIBLEViewGONE = ((titleBeanShowFollow) ? (View.VISIBLE) : (View.GONE));
                // read titleBean.showDownLoad ? View.VISIBLE : View.GONE
                titleBeanIsShowDownLoadViewVISIBLEViewGONE = ((titleBeanShowDownLoad) ? (View.VISIBLE) : (View.GONE));
                // read titleBean.complete ? View.VISIBLE : View.GONE
                titleBeanIsCompleteViewVISIBLEViewGONE = ((titleBeanIsComplete) ? (View.VISIBLE) : (View.GONE));
                // read titleBean.showTitle ? View.VISIBLE : View.GONE
                titleBeanIsShowTitleViewVISIBLEViewGONE = ((titleBeanIsShowTitle) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 covers the control bit and the full-rebind bit. Each listener object is created once
        // and then only repointed by setValue, so repeated setControl calls allocate nothing new.
        if (((dirtyFlags & 0x6L) != 0) && (control != null)) {
            // read control::onDownLoadListen
            if (mDownLoadListener == null) {
                mDownLoadListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself here, because control was checked non-null
            // above.
            controlOnDownLoadListenClassControlOnDownLoadListen = mDownLoadListener.setValue(control);

            // read control::onCompentListen
            if (mCompentListener == null) {
                mCompentListener = new OnClickListenerImpl1();
            }
            controlOnCompentListenClassControlOnCompentListen = mCompentListener.setValue(control);

            // read control::onShareListen
            if (mShareListener == null) {
                mShareListener = new OnClickListenerImpl2();
            }
            controlOnShareListenClassControlOnShareListen = mShareListener.setValue(control);

            // read control::onComment
            if (mCommentListener == null) {
                mCommentListener = new OnClickListenerImpl3();
            }
            controlOnCommentClassControlOnComment = mCommentListener.setValue(control);

            // read control::onFav
            if (mFavListener == null) {
                mFavListener = new OnClickListenerImpl4();
            }
            controlOnFavClassControlOnFav = mFavListener.setValue(control);
        }
        // This runs even when control is null, so the views drop their old listeners instead of
        // still calling a previous control.
        if ((dirtyFlags & 0x6L) != 0) {

            // The finish text forwards to onCompentListen, and the follow icon forwards to onFav.
            // The other three views call the method matching their names.
            this.finish.setOnClickListener(controlOnCompentListenClassControlOnCompentListen);
            this.iconComment.setOnClickListener(controlOnCommentClassControlOnComment);
            this.iconDownload.setOnClickListener(controlOnDownLoadListenClassControlOnDownLoadListen);
            this.iconFollow.setOnClickListener(controlOnFavClassControlOnFav);
            this.iconShare.setOnClickListener(controlOnShareListenClassControlOnShareListen);
        }
        // This branch runs only when titleBean changed or on a full rebind. The right-hand text
        // goes into finish, and each flag decides whether its view is VISIBLE or GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.finish, titleBeanRightName);
            this.finish.setVisibility(titleBeanIsCompleteViewVISIBLEViewGONE);
            this.iconDownload.setVisibility(titleBeanIsShowDownLoadViewVISIBLEViewGONE);
            this.iconFollow.setVisibility(titleBeanIsShowFollowViewVISIBLEViewGONE);
            this.iconShare.setVisibility(titleBeanIsShareViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, titleBeanTitleName);
            this.titleLayout.setVisibility(titleBeanIsShowTitleViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static PublicTitleBackAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves attaching to the caller's attachToRoot
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it, which this method
        // casts to this class.
        return (PublicTitleBackAnswerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.public_title_back_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTitleBackAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the root tag check
        // below applies.
        return bind(inflater.inflate(R.layout.public_title_back_answer, null, false), bindingComponent);
    }
    @NonNull
    public static PublicTitleBackAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/public_title_back_answer_0". Any other view, or
        // one with no tag, throws instead of being bound to the wrong views.
        if (!"layout/public_title_back_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTitleBackAnswerBinding(bindingComponent, view);
    }

    // forwards clicks to control::onFav
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private BaseControl value;

        /**
         * Returns null for a null control, so a view would get no listener rather than one whose
         * onClick throws NullPointerException.
         */
        public OnClickListenerImpl4 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener has been installed by executeBindings,
            // because it is only installed after a non-null setValue.
            this.value.onFav(view);
        }
    }

    // forwards clicks to control::onComment
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl3 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the control's onComment.
            this.value.onComment(view);
        }
    }

    // forwards clicks to control::onShareListen
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl2 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the control's onShareListen.
            this.value.onShareListen(view);
        }
    }

    // forwards clicks to control::onCompentListen
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl1 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the control's onCompentListen.
            this.value.onCompentListen(view);
        }
    }

    // forwards clicks to control::onDownLoadListen
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the control's onDownLoadListen.
            this.value.onDownLoadListen(view);
        }
    }
}
