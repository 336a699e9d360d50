/*
 * Binds the feedback screen: an included title bar, a feedback EditText, a contact EditText, and a
 * submit TextView. A count text, a number text and a GridView are exposed by id. A LoginEditBean
 * is wired to the two EditTexts through DataBingUtils. A FeedBackControl gets the submit click and
 * is handed to the title bar, and a TitleBean goes to the title bar. Setters mark dirty bits and
 * request a rebind; executeBindings clears them, applies what changed, then runs the title bar's
 * pending pass.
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

public class FeedBackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: root 0, the included title bar 1, four id-only views 2 to 5, and the
        // bound contact field and submit view at 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentInputEditText, 2);
        sViewsWithIds.put(R.id.countText, 3);
        sViewsWithIds.put(R.id.gridView, 4);
        sViewsWithIds.put(R.id.numText, 5);
    }
    // views
    @NonNull
    public final android.widget.EditText commentInputEditText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.GridView gridView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView1;
    @NonNull
    public final android.widget.TextView numText;
    /** The contact EditText (slot 6), copied into feedbackBean.password. */
    @NonNull
    private final android.widget.EditText mboundView6;
    /** The submit view (slot 7): its click calls control.doSubmit. */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Profile.VC.Control.FeedBackControl mControl;
    @Nullable
    private com.alroza.trion.Common.Login.Model.LoginEditBean mFeedbackBean;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitleBean;

    public FeedBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 1 holds a binding object and the rest hold views, so each cast below must match its
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commentInputEditText = (android.widget.EditText) bindings[2];
        this.countText = (android.widget.TextView) bindings[3];
        this.gridView = (android.widget.GridView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.numText = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything stale and schedules the first pass, which also invalidates the included
        // title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x4; it passes all three masks in executeBindings
                // (0xc, 0x6, 0x5), so every part is rebound.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar binding counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for undeclared ids; a value of the wrong type fails its cast.
        if (BR.control == variableId) {
            setControl((com.alroza.trion.Modules.Profile.VC.Control.FeedBackControl) variable);
        }
        else if (BR.feedbackBean == variableId) {
            setFeedbackBean((com.alroza.trion.Common.Login.Model.LoginEditBean) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControl(@Nullable com.alroza.trion.Modules.Profile.VC.Control.FeedBackControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Profile.VC.Control.FeedBackControl getControl() {
        return mControl;
    }
    public void setFeedbackBean(@Nullable com.alroza.trion.Common.Login.Model.LoginEditBean FeedbackBean) {
        this.mFeedbackBean = FeedbackBean;
        synchronized(this) {
            // feedbackBean uses bit 0x8, above the invalidate bit 0x4, so its mask is 0xc.
            // Example: flags of 0x8 give 0x8 & 0xc = 8 and 0x8 & 0x5 = 0, so only the EditTexts
            // are rewired.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.feedbackBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Common.Login.Model.LoginEditBean getFeedbackBean() {
        return mFeedbackBean;
    }
    public void setTitleBean(@Nullable com.alroza.trion.Framework.Base.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask, so a new title touches the title bar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Modules.Profile.VC.Control.FeedBackControl control = mControl;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.trion.Common.Login.Model.LoginEditBean feedbackBean = mFeedbackBean;
        // batch finished
        if ((dirtyFlags & 0xcL) != 0 && feedbackBean != null) {
            // 意见 → feedbackBean.emailOrMobilephone, 联系方式 → feedbackBean.password
            com.alroza.trion.Framework.Base.DataBingUtils.editTextListenAccount(this.commentInputEditText, feedbackBean);
            // This runs only for a non-null bean; with a null bean neither EditText is touched in
            // this pass.
            com.alroza.trion.Framework.Base.DataBingUtils.editTextListenPassword(this.mboundView6, feedbackBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setTitleBean(titleBean);
        }
        // Mask 0x5 is control or invalidate; a null control clears the submit click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setControl(control);
            // read control::doSubmit
            this.mboundView7.setOnClickListener(control == null ? null
                    : (mControlDoSubmitListener == null ? (mControlDoSubmitListener = new OnClickListenerImpl()) : mControlDoSubmitListener).setValue(control));
        }
        // Runs the title bar's pass after its variables are set here, so it shows the new title
        // and control.
        executeBindingsOn(this.mboundView1);
    }
    /**
     * One listener object is created on first use and reused; each pass only points it at the
     * current control.
     */
    private OnClickListenerImpl mControlDoSubmitListener;

    /**
     * Forwards a click to the control it holds, and keeps no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.alroza.trion.Modules.Profile.VC.Control.FeedBackControl value;

        /**
         * Returns null for a null control, so no listener gets installed; otherwise it returns
         * this, letting the caller store and attach it in one expression.
         */
        public OnClickListenerImpl setValue(com.alroza.trion.Modules.Profile.VC.Control.FeedBackControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // In executeBindings, this listener is attached only after setValue has been given a
            // non-null control.
            this.value.doSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
        flag 3 (0x8L): feedbackBean
    flag mapping end*/

    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedBackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static FeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root by throwing, before any binding is
        // built.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedBackBinding(bindingComponent, view);
    }
}
