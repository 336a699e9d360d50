/*
 * Binds the comment header layout to a CommentControl so that tapping the clickable layout calls
 * the control's commentCourse method. The setters store up to four variables. setControl also sets
 * dirty bit 0x4 and requests a rebind. executeBindings later reads the dirty bits under the lock,
 * clears them, and attaches or removes the click listener. The static inflate and bind methods
 * create or accept the views and check the root tag before constructing the binding, and the
 * constructor invalidates everything so the first pass always runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.Model.CommentListBean;
import com.alroza.trion.Modules.Course.VC.Control.CommentControl;
import com.alroza.trion.UIComponents.FlexibleRatingBar;

public class CommentHeaderBinding extends ViewDataBinding {

    public final TextView commentCountText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final LinearLayout myRateLayout;
    @NonNull
    public final FlexibleRatingBar ratingbar;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mClickableLayout;
    private OnClickListenerImpl mControlOnClickListener;

    @Nullable
    private CommentListBean.MyRateEntity mMyRateBean;
    @Nullable
    private String mCount;
    @Nullable
    private CommentControl mControl;
    @Nullable
    private CommentListBean mBean;
    /**
     * Bit 0x4 means the control changed and 0x10 means everything is invalid. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 0 and 1 (the root and
     * the clickable layout) are not in this map, and the constructor clears their tags after
     * mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.myRateLayout, 2);
        sViewsWithIds.put(R.id.ratingbar, 3);
        sViewsWithIds.put(R.id.commentText, 4);
        sViewsWithIds.put(R.id.commentCountText, 5);
    }


    public CommentHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root, 1 is the clickable layout, and 2 to 5 are the views
        // registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentCountText = (TextView) bindings[5];
        this.commentText = (TextView) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mClickableLayout = (LinearLayout) bindings[1];
        this.mClickableLayout.setTag(null);
        this.myRateLayout = (LinearLayout) bindings[2];
        this.ratingbar = (FlexibleRatingBar) bindings[3];
        setRootTag(root);
        // Forces the first executeBindings to run the listener step even if no variable was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x10 alone already passes the 0x14
            // mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches a BR variable id to the matching typed setter and returns false for ids this
     * layout does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.myRateBean == variableId) {
            setMyRateBean((CommentListBean.MyRateEntity) variable);
        } else if (BR.count == variableId) {
            setCount((String) variable);
        } else if (BR.control == variableId) {
            setControl((CommentControl) variable);
        } else if (BR.bean == variableId) {
            setBean((CommentListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyRateBean(@Nullable CommentListBean.MyRateEntity MyRateBean) {
        this.mMyRateBean = MyRateBean;
    }

    @Nullable
    public CommentListBean.MyRateEntity getMyRateBean() {
        return mMyRateBean;
    }

    public void setCount(@Nullable String Count) {
        this.mCount = Count;
    }

    @Nullable
    public String getCount() {
        return mCount;
    }

    public void setControl(@Nullable CommentControl Control) {
        this.mControl = Control;
        // The lock guards the flags against executeBindings, which reads and clears them.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public CommentControl getControl() {
        return mControl;
    }

    public void setBean(@Nullable CommentListBean Bean) {
        this.mBean = Bean;
    }

    @Nullable
    public CommentListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener controlCommentCourseAndroidViewViewOnClickListener = null;
        CommentControl control = mControl;

        // 0x14 covers the control bit and the invalidate-all bit. For example, after setControl
        // alone the flags are 0x4, and 0x4 & 0x14 = 0x4, so the listener is rebuilt. With a null
        // control the listener stays null and the layout's click listener is cleared.
        if ((dirtyFlags & 0x14L) != 0) {

            if (control != null) {
                // Reuses one listener instance across passes and only swaps the control it
                // forwards to.
                controlCommentCourseAndroidViewViewOnClickListener = (mControlOnClickListener == null) ? (mControlOnClickListener = new OnClickListenerImpl()) : mControlOnClickListener;
                controlCommentCourseAndroidViewViewOnClickListener = ((OnClickListenerImpl) controlCommentCourseAndroidViewViewOnClickListener).setValue(control);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mClickableLayout.setOnClickListener(controlCommentCourseAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds the current control so that one listener object can outlive control changes. onClick
     * relies on setValue having been given a non-null control.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CommentControl value;

        @Override
        public void onClick(android.view.View arg0) {
            value.commentCourse(arg0);
        }

        public OnClickListenerImpl setValue(CommentControl value) {
            this.value = value;
            // Returning null for a null control lets the caller clear the view's listener instead
            // of installing one that has no control to call.
            return value == null ? null : this;
        }
    }


    @NonNull
    public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommentHeaderBinding) DataBindingUtil.<CommentHeaderBinding>inflate(inflater, R.layout.activity02_comment_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached and no parent layout params are
        // applied before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity02_comment_header, null, false), bindingComponent);
    }

    @NonNull
    public static CommentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, because the slot indices used by the
        // constructor only match its structure.
        if (!"layout/activity02_comment_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentHeaderBinding(bindingComponent, view);
    }

}
