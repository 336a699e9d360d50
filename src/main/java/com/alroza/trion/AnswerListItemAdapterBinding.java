/*
 * Binds one list row of the adapter_answer_list_item layout to a single ElementsBean, copying its
 * question user name, question time, title and create time into four text views. The constructor
 * maps ten slots, keeps typed references and marks everything dirty. setBean stores the bean, sets
 * a dirty bit and asks for a rebind. executeBindings then takes and clears the flags under the
 * instance lock, reads the four strings and writes them out. There are no included layouts and no
 * observed fields, so setBean and invalidateAll are the paths shown here that mark the row dirty.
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

import com.alroza.trion.Modules.Teacher.Model.MasterAnswerBean;

public class AnswerListItemAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so mapBindings gets null for includes.
        sIncludes = null;
        // Slots 5 to 9 hold views found only by id; slots 1 to 4 are the four text views that
        // receive bean values, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.itemLayoutAnswer, 8);
        sViewsWithIds.put(R.id.answer_content_text, 9);
    }

    @NonNull
    public final TextView answerContentText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final LinearLayout itemLayoutAnswer;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final TextView questionUserNameText;
    @NonNull
    private final TextView questionTimeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView createTimeText;
    @Nullable
    private MasterAnswerBean.AnswerListBean.ElementsBean mBean;

    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation; the starting value -1 is replaced by
     * 0x2 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public AnswerListItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the row reacts to setBean and invalidateAll, not to changes made
        // inside the bean after it was set.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.answerContentText = (TextView) bindings[9];
        this.image = (ImageView) bindings[6];
        this.itemLayout = (LinearLayout) bindings[5];
        this.itemLayoutAnswer = (LinearLayout) bindings[8];
        this.linearLayout = (LinearLayout) bindings[0];
        // Each bound view loses the marker tag that let mapBindings find it, once its reference
        // has been stored.
        this.linearLayout.setTag(null);
        this.logo = (ImageView) bindings[7];
        this.questionUserNameText = (TextView) bindings[1];
        this.questionUserNameText.setTag(null);
        this.questionTimeText = (TextView) bindings[2];
        this.questionTimeText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, because 0x2 alone passes the 0x3 mask in executeBindings and so
            // rewrites all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id returns false, and a value of another type
        // makes the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((MasterAnswerBean.AnswerListBean.ElementsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MasterAnswerBean.AnswerListBean.ElementsBean bean) {
        // The field is written before the lock is taken; only the flag update is locked, and
        // executeBindings reads the field on its next pass.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MasterAnswerBean.AnswerListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change notification is
        // declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a setBean call made during this pass
            // leaves bit 0x1 set for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionUserNameBean = null;
        java.lang.String questionTimeBean = null;
        java.lang.String titleBean = null;
        java.lang.String createTimeBean = null;
        MasterAnswerBean.AnswerListBean.ElementsBean bean = mBean;

        // Both 0x1 and 0x2 lead here. With a null bean all four strings stay null, so setting a
        // null bean blanks the four text views instead of keeping the previous row's values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.questionUserName
                    questionUserNameBean = bean.getQuestionUserName();
                    // read bean.questionTime
                    questionTimeBean = bean.getQuestionTime();
                    // read bean.title
                    titleBean = bean.getTitle();
                    // read bean.createTime
                    createTimeBean = bean.getCreateTime();
                }
        }
        // Uses the same mask as the read step, so the four strings are written exactly when they
        // were read, and always all four together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.questionUserNameText, questionUserNameBean);
            TextViewBindingAdapter.setText(this.questionTimeText, questionTimeBean);
            TextViewBindingAdapter.setText(this.titleText, titleBean);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeBean);
        }
    }
    @NonNull
    public static AnswerListItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnswerListItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AnswerListItemAdapterBinding)DataBindingUtil.<AnswerListItemAdapterBinding>inflate(inflater, R.layout.adapter_answer_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnswerListItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnswerListItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, and bind then checks its layout
        // tag.
        return bind(inflater.inflate(R.layout.adapter_answer_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static AnswerListItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnswerListItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout, so a view from another layout is rejected with a
        // RuntimeException before any slot is cast.
        if (!"layout/adapter_answer_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AnswerListItemAdapterBinding(bindingComponent, view);
    }
}
