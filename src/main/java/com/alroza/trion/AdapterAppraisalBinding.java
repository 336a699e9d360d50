/*
 * Binds one comment list item to a CommentCourseListBean.CommentListEntity. The entity's content
 * and nickname go into text views, its comment time is written through
 * DataBingUtils.timeStamp2Date, and its avatar goes through DataBingUtils.imageLoaderCircle.
 * setBean stores the entity, marks it dirty and requests a rebind. executeBindings then reads all
 * four fields together and writes them to the views. The static factories either inflate
 * adapter_appraisal_item or bind an existing view that carries its tag.
 */
package com.alroza.trion;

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
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Modules.Course.Model.CommentCourseListBean;

public class AdapterAppraisalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView context;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView commentTime;
    @NonNull
    public final ImageView userHeadImage;
    @NonNull
    public final TextView userName;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation; -1L starts fully dirty until the
     * constructor's invalidateAll sets 2L.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CommentCourseListBean.CommentListEntity mBean;

    static {
        includes = null;
        // There are no includes and no id-only views, so all five views are located by their
        // binding tags.
        viewsWithIds = null;
    }

    public AdapterAppraisalBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the avatar, 2 the name, 3 the time and 4 the content; each cast
        // below depends on this order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, AdapterAppraisalBinding.includes, AdapterAppraisalBinding.viewsWithIds);
        this.context = (TextView) bindings[4];
        this.context.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentTime = (TextView) bindings[3];
        this.commentTime.setTag(null);
        this.userHeadImage = (ImageView) bindings[1];
        this.userHeadImage.setTag(null);
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * True from any setBean or invalidateAll call until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts only BR.bean and returns false for any other id; a value that isn't a
     * CommentListEntity throws ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            this.setBean((CommentCourseListBean.CommentListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The entity is stored before its bit is set, so a pass that sees the bit also reads the new
     * value.
     */
    public void setBean(@Nullable final CommentCourseListBean.CommentListEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public CommentCourseListBean.CommentListEntity getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because no observable fields are registered; changes made inside the bean
        // appear only after setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags inside the lock means a setBean arriving during this pass sets a
            // new bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        String beanNickName = null;
        String beanCommentTime = null;
        String beanContent = null;
        String beanAvatar = null;
        final CommentCourseListBean.CommentListEntity bean = this.mBean;
        // 0x3 matches a new bean or a full invalidation. Getters are called only for a non-null
        // bean; with a null bean, all four locals stay null.
        if ((0x3L & dirtyFlags) != 0x0L && bean != null) {
            beanNickName = bean.getNickName();
            beanCommentTime = bean.getCommentTime();
            beanContent = bean.getContent();
            beanAvatar = bean.getAvatar();
        }
        // This check doesn't need a bean, so clearing it still reaches every view. For example,
        // setBean(null) gives flags 0x1, and each of the four views is passed null.
        if ((0x3L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.context, beanContent);
            DataBingUtils.timeStamp2Date(this.commentTime, beanCommentTime);
            DataBingUtils.imageLoaderCircle(this.userHeadImage, beanAvatar);
            TextViewBindingAdapter.setText(this.userName, beanNickName);
        }
    }

    @NonNull
    public static AdapterAppraisalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAppraisalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (AdapterAppraisalBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_appraisal_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterAppraisalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAppraisalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.adapter_appraisal_item, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterAppraisalBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAppraisalBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root view tagged for adapter_appraisal_item is accepted; otherwise a
        // RuntimeException naming the tag is thrown.
        if (!"layout/adapter_appraisal_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAppraisalBinding(bindingComponent, view);
    }
}
