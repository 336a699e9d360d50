/*
 * Binds a title bar layout to two variables: a TitleBean that supplies the title text, the
 * right-hand text and five show/hide switches, and a BaseControl that receives clicks from the
 * back area, the right-hand text and four icons. Setting either variable ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views they cover. Bit 1 marks the bean, bit 2 the control and bit 4 a full
 * refresh, so the masks 5 and 6 select bean work and control work.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

/**
 * Exposes each view of the layout as a public final field, resolved once in the constructor, so
 * callers can reach views directly besides the bound behaviour.
 */
public class PublicTitleBackBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array;
     * bound views are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView finish;
    @NonNull
    public final ImageView iconAccessory;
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
    @Nullable
    private BaseControl mControl;
    /**
     * Listener objects are kept across binding passes and only re-pointed at the current control,
     * so a rebind does not allocate new listeners each time.
     */
    private OnClickListenerImpl mControlFininshAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mControlOnCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControlOnCompentListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControlOnDownLoadListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mControlOnFavAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mControlOnShareListenAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work: 1 means the bean changed, 2 means the control changed, 4 means
     * everything must be refreshed; zero means the views are current.
     */
    private long mDirtyFlags;
    @Nullable
    private TitleBean mTitleBean;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Click adapter that forwards to BaseControl.fininsh, used for the back area.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private BaseControl value;

        /**
         * Returns null when given null, so the caller ends up installing no listener at all rather
         * than one that would dereference a null control on click.
         */
        public OnClickListenerImpl setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * value is never null here in practice, because this object is handed out only when
         * setValue returned this.
         */
        public void onClick(View arg0) {
            this.value.fininsh(arg0);
        }
    }

    /**
     * Same forwarding pattern, calling onDownLoadListen; attached to iconDownload.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl1 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onDownLoadListen(arg0);
        }
    }

    /**
     * Same forwarding pattern, calling onCompentListen; attached to the finish text.
     */
    public static class OnClickListenerImpl2 implements OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl2 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onCompentListen(arg0);
        }
    }

    /**
     * Same forwarding pattern, calling onShareListen; attached to iconShare.
     */
    public static class OnClickListenerImpl3 implements OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl3 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onShareListen(arg0);
        }
    }

    /**
     * Same forwarding pattern, calling onComment; attached to iconComment.
     */
    public static class OnClickListenerImpl4 implements OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl4 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onComment(arg0);
        }
    }

    /**
     * Same forwarding pattern, calling onFav; attached to iconFollow.
     */
    public static class OnClickListenerImpl5 implements OnClickListener {
        private BaseControl value;

        public OnClickListenerImpl5 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onFav(arg0);
        }
    }

    static {
        sIncludes = null;
        // Slots 9 to 11 follow the nine tagged views in slots 0 to 8, which is why mapBindings is
        // asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 9);
        sViewsWithIds.put(R.id.icon_accessory, 10);
        sViewsWithIds.put(R.id.lineView, 11);
    }

    /**
     * Called only through bind, after the root tag has been checked; the trailing 0 tells the base
     * class there are no observable fields to watch.
     */
    public PublicTitleBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set at first, then invalidateAll immediately narrows this to 4, the
        // full-refresh bit.
        this.mDirtyFlags = -1;
        // Walks the inflated hierarchy once and fills an array of 12 views, indexed by tag number
        // for bound views and by sViewsWithIds for the rest.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[9];
        this.backLayout = (LinearLayout) bindings[2];
        // Clears the binding tag so the view's tag slot is left free for application use once the
        // view has been located.
        this.backLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.finish = (TextView) bindings[4];
        this.finish.setTag(null);
        this.iconAccessory = (ImageView) bindings[10];
        this.iconComment = (ImageView) bindings[8];
        this.iconComment.setTag(null);
        this.iconDownload = (ImageView) bindings[6];
        this.iconDownload.setTag(null);
        this.iconFollow = (ImageView) bindings[7];
        this.iconFollow.setTag(null);
        this.iconShare = (ImageView) bindings[5];
        this.iconShare.setTag(null);
        this.lineView = (View) bindings[11];
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first binding pass so every view is set from the current, still null,
        // variables.
        invalidateAll();
    }

    /**
     * Writes 4 rather than ORing it, since the full-refresh bit already implies both variable bits
     * through the masks 5 and 6.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reports whether any set or invalidate call has not yet been applied by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable by its BR id; returns true for titleBean and control and false for any
     * other id, leaving state untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
            return true;
        } else if (BR.control != variableId) {
            return false;
        } else {
            setControl((BaseControl) variable);
            return true;
        }
    }

    /**
     * The field is assigned before the lock, but the dirty bit is set under it, so a concurrent
     * executeBindings either sees the bit or has already cleared it and will run again.
     */
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Lets observers of this binding know the bean variable was replaced before the rebind is
        // queued.
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    /**
     * Mirrors setTitleBean using bit 2, so a new control only reattaches click listeners and
     * leaves text and visibility alone.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    /**
     * Always false because no observable fields are registered; only replacing a whole variable
     * triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending work to the views: bean-driven text and visibility when bit 1 or 4 is set,
     * click listeners when bit 2 or 4 is set.
     */
    protected void executeBindings() {
        OnClickListener controlFininshAndroidViewViewOnClickListener;
        int TitleBeanIsShowDownLoadViewVISIBLEViewGONE;
        OnClickListener controlOnDownLoadListenAndroidViewViewOnClickListener;
        OnClickListener controlOnCompentListenAndroidViewViewOnClickListener;
        OnClickListener controlOnShareListenAndroidViewViewOnClickListener;
        OnClickListener controlOnCommentAndroidViewViewOnClickListener;
        OnClickListener controlOnFavAndroidViewViewOnClickListener;
        int TitleBeanIsCompleteViewVISIBLEViewGONE;
        String TitleBeanRightName;
        String TitleBeanTitleName;
        int TitleBeanIsShowTitleViewVISIBLEViewGONE;
        boolean TitleBeanIsShare = false;
        boolean TitleBeanIsShowFollow = false;
        int TitleBeanIsShareViewVISIBLEViewGONE = 0;
        int TitleBeanIsShowFollowViewVISIBLEViewGONE = 0;
        boolean TitleBeanIsShowDownLoad = false;
        boolean TitleBeanIsComplete = false;
        boolean TitleBeanIsShowTitle = false;
        long dirtyFlags;
        // Taking and zeroing the flags together means a set call arriving during this pass adds
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the variables into locals once so the whole pass uses one consistent pair even if
        // a setter runs meanwhile.
        TitleBean titleBean = this.mTitleBean;
        controlFininshAndroidViewViewOnClickListener = null;
        TitleBeanIsShowDownLoadViewVISIBLEViewGONE = 0;
        controlOnDownLoadListenAndroidViewViewOnClickListener = null;
        controlOnCompentListenAndroidViewViewOnClickListener = null;
        controlOnShareListenAndroidViewViewOnClickListener = null;
        controlOnCommentAndroidViewViewOnClickListener = null;
        controlOnFavAndroidViewViewOnClickListener = null;
        TitleBeanIsCompleteViewVISIBLEViewGONE = 0;
        TitleBeanRightName = null;
        TitleBeanTitleName = null;
        TitleBeanIsShowTitleViewVISIBLEViewGONE = 0;
        BaseControl control = this.mControl;
        if ((5 & dirtyFlags) != 0) {
            // With a null bean every switch keeps its false default and both texts stay null, so
            // the pass hides all four switchable views and clears the title and right-hand text.
            if (titleBean != null) {
                TitleBeanIsShare = titleBean.isShare();
                TitleBeanIsShowFollow = titleBean.isShowFollow();
                TitleBeanIsShowDownLoad = titleBean.isShowDownLoad();
                TitleBeanRightName = titleBean.getRightName();
                TitleBeanIsComplete = titleBean.isComplete();
                TitleBeanTitleName = titleBean.getTitleName();
                TitleBeanIsShowTitle = titleBean.isShowTitle();
            }
            if ((5 & dirtyFlags) != 0) {
                if (TitleBeanIsShare) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (TitleBeanIsShowFollow) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (TitleBeanIsShowDownLoad) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (TitleBeanIsComplete) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (TitleBeanIsShowTitle) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // For example, isShare() true shows iconShare; false removes it from layout.
            if (TitleBeanIsShare) {
                TitleBeanIsShareViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                TitleBeanIsShareViewVISIBLEViewGONE = View.GONE;
            }
            if (TitleBeanIsShowFollow) {
                TitleBeanIsShowFollowViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                TitleBeanIsShowFollowViewVISIBLEViewGONE = View.GONE;
            }
            if (TitleBeanIsShowDownLoad) {
                TitleBeanIsShowDownLoadViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                TitleBeanIsShowDownLoadViewVISIBLEViewGONE = View.GONE;
            }
            if (TitleBeanIsComplete) {
                TitleBeanIsCompleteViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                TitleBeanIsCompleteViewVISIBLEViewGONE = View.GONE;
            }
            if (TitleBeanIsShowTitle) {
                TitleBeanIsShowTitleViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                TitleBeanIsShowTitleViewVISIBLEViewGONE = View.GONE;
            }
        }
        // With a null control the listeners below stay null, and the assignment block then removes
        // any click handling left from a previous control.
        if ((6 & dirtyFlags) != 0 && control != null) {
            // Creates each adapter on first use and reuses it afterwards, re-pointing it at the
            // current control through setValue.
            OnClickListenerImpl onClickListenerImpl = this.mControlFininshAndroidViewViewOnClickListener;
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mControlFininshAndroidViewViewOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mControlFininshAndroidViewViewOnClickListener;
            }
            controlFininshAndroidViewViewOnClickListener = onClickListenerImpl.setValue(control);
            OnClickListenerImpl1 onClickListenerImpl1 = this.mControlOnDownLoadListenAndroidViewViewOnClickListener;
            if (onClickListenerImpl1 == null) {
                onClickListenerImpl1 = new OnClickListenerImpl1();
                this.mControlOnDownLoadListenAndroidViewViewOnClickListener = onClickListenerImpl1;
            } else {
                onClickListenerImpl1 = this.mControlOnDownLoadListenAndroidViewViewOnClickListener;
            }
            controlOnDownLoadListenAndroidViewViewOnClickListener = onClickListenerImpl1.setValue(control);
            OnClickListenerImpl2 onClickListenerImpl2 = this.mControlOnCompentListenAndroidViewViewOnClickListener;
            if (onClickListenerImpl2 == null) {
                onClickListenerImpl2 = new OnClickListenerImpl2();
                this.mControlOnCompentListenAndroidViewViewOnClickListener = onClickListenerImpl2;
            } else {
                onClickListenerImpl2 = this.mControlOnCompentListenAndroidViewViewOnClickListener;
            }
            controlOnCompentListenAndroidViewViewOnClickListener = onClickListenerImpl2.setValue(control);
            OnClickListenerImpl3 onClickListenerImpl3 = this.mControlOnShareListenAndroidViewViewOnClickListener;
            if (onClickListenerImpl3 == null) {
                onClickListenerImpl3 = new OnClickListenerImpl3();
                this.mControlOnShareListenAndroidViewViewOnClickListener = onClickListenerImpl3;
            } else {
                onClickListenerImpl3 = this.mControlOnShareListenAndroidViewViewOnClickListener;
            }
            controlOnShareListenAndroidViewViewOnClickListener = onClickListenerImpl3.setValue(control);
            OnClickListenerImpl4 onClickListenerImpl4 = this.mControlOnCommentAndroidViewViewOnClickListener;
            if (onClickListenerImpl4 == null) {
                onClickListenerImpl4 = new OnClickListenerImpl4();
                this.mControlOnCommentAndroidViewViewOnClickListener = onClickListenerImpl4;
            } else {
                onClickListenerImpl4 = this.mControlOnCommentAndroidViewViewOnClickListener;
            }
            controlOnCommentAndroidViewViewOnClickListener = onClickListenerImpl4.setValue(control);
            OnClickListenerImpl5 onClickListenerImpl5 = this.mControlOnFavAndroidViewViewOnClickListener;
            if (onClickListenerImpl5 == null) {
                onClickListenerImpl5 = new OnClickListenerImpl5();
                this.mControlOnFavAndroidViewViewOnClickListener = onClickListenerImpl5;
            } else {
                onClickListenerImpl5 = this.mControlOnFavAndroidViewViewOnClickListener;
            }
            controlOnFavAndroidViewViewOnClickListener = onClickListenerImpl5.setValue(control);
        }
        // Runs even when control is null, so switching the control to null actively detaches the
        // six listeners.
        if ((6 & dirtyFlags) != 0) {
            // The back area finishes through fininsh, while finish, the right-hand text, is wired
            // to onCompentListen rather than to fininsh.
            this.backLayout.setOnClickListener(controlFininshAndroidViewViewOnClickListener);
            this.finish.setOnClickListener(controlOnCompentListenAndroidViewViewOnClickListener);
            this.iconComment.setOnClickListener(controlOnCommentAndroidViewViewOnClickListener);
            this.iconDownload.setOnClickListener(controlOnDownLoadListenAndroidViewViewOnClickListener);
            this.iconFollow.setOnClickListener(controlOnFavAndroidViewViewOnClickListener);
            this.iconShare.setOnClickListener(controlOnShareListenAndroidViewViewOnClickListener);
        }
        // For example, a bean with showTitle true and complete false makes titleLayout visible and
        // hides the finish text, whatever rightName holds.
        if ((dirtyFlags & 5) != 0) {
            // Sets the text through the binding adapter rather than calling setText directly.
            TextViewBindingAdapter.setText(this.finish, TitleBeanRightName);
            this.finish.setVisibility(TitleBeanIsCompleteViewVISIBLEViewGONE);
            this.iconDownload.setVisibility(TitleBeanIsShowDownLoadViewVISIBLEViewGONE);
            this.iconFollow.setVisibility(TitleBeanIsShowFollowViewVISIBLEViewGONE);
            this.iconShare.setVisibility(TitleBeanIsShareViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, TitleBeanTitleName);
            this.titleLayout.setVisibility(TitleBeanIsShowTitleViewVISIBLEViewGONE);
        }
    }

    /**
     * Inflates with the default binding component; attachToRoot behaves as in LayoutInflater.
     */
    @NonNull
    public static PublicTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the layout to this binding class, hence the cast.
        return (PublicTitleBackBinding) DataBindingUtil.inflate(inflater, R.layout.public_title_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PublicTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from a container are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, which runs the same root tag check as a direct bind
        // call.
        return bind(inflater.inflate(R.layout.public_title_back, null, false), bindingComponent);
    }

    @NonNull
    public static PublicTitleBackBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicTitleBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; for example, a view inflated from a
        // different layout fails here.
        if ("layout/public_title_back_0".equals(view.getTag())) {
            return new PublicTitleBackBinding(bindingComponent, view);
        }
        // Fails fast with the actual tag in the message instead of returning a binding whose view
        // slots would not match.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
