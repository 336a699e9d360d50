/*
 * Binds one row of a master question list, holding a question element bean and an answer bean.
 * Four text views show the question's user name, time, title and answer count, and two show the
 * answer's user name and time. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock and rewrites
 * only the views tied to the bits that were set, so changing one bean leaves the other bean's
 * views as they were. The remaining views are only found by id and exposed as fields for other
 * code to fill. Instances come from the static inflate and bind methods, which end in the
 * constructor.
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

import com.alroza.trion.Modules.Practice.View.AutoSplitTextView;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;

public class MasterItemAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression go into slots 7 to 14. Slots 0 to 6 hold the root
     * and the six bound text views, which makes fifteen slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView answerContentText;
    @NonNull
    public final AutoSplitTextView contentText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageAnswer;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final LinearLayout itemLayoutAnswer;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView logoAnswer;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Bit 1 marks the answer bean, 2 the question bean and 4 a full invalidation. Every bit starts
     * set until invalidateAll narrows this to 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MasterQuestionBean.QuestionListBean.ElementsBean.AnswerBeanBean mAnswerBean;
    @Nullable
    private MasterQuestionBean.QuestionListBean.ElementsBean mBean;

    static {
        sViewsWithIds.put(R.id.itemLayout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.content_text, 10);
        sViewsWithIds.put(R.id.itemLayoutAnswer, 11);
        sViewsWithIds.put(R.id.image_answer, 12);
        sViewsWithIds.put(R.id.logo_answer, 13);
        sViewsWithIds.put(R.id.answer_content_text, 14);
    }

    public MasterItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields are reserved, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.answerContentText = (TextView) bindings[14];
        this.contentText = (AutoSplitTextView) bindings[10];
        this.image = (ImageView) bindings[8];
        this.imageAnswer = (ImageView) bindings[12];
        this.itemLayout = (LinearLayout) bindings[7];
        this.itemLayoutAnswer = (LinearLayout) bindings[11];
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.logo = (ImageView) bindings[9];
        this.logoAnswer = (ImageView) bindings[13];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // This must come after every field is assigned, since it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks used in executeBindings (5 and 6), so a full invalidation
            // rewrites all six text views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Unknown ids return false and leave both beans unchanged. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.answerBean == variableId) {
            setAnswerBean((MasterQuestionBean.QuestionListBean.ElementsBean.AnswerBeanBean) variable);
        } else if (BR.bean == variableId) {
            setBean((MasterQuestionBean.QuestionListBean.ElementsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnswerBean(@Nullable MasterQuestionBean.QuestionListBean.ElementsBean.AnswerBeanBean AnswerBean) {
        this.mAnswerBean = AnswerBean;
        synchronized (this) {
            // Bit 1 selects only the two answer texts, so the question texts stay as they are.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.answerBean);
        super.requestRebind();
    }

    @Nullable
    public MasterQuestionBean.QuestionListBean.ElementsBean.AnswerBeanBean getAnswerBean() {
        return this.mAnswerBean;
    }

    public void setBean(@Nullable MasterQuestionBean.QuestionListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 selects only the four question texts, so the answer texts stay as they are.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MasterQuestionBean.QuestionListBean.ElementsBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MasterQuestionBean.QuestionListBean.ElementsBean.AnswerBeanBean answerBean = this.mAnswerBean;
        String answerBeanAnswerUserName = null;
        String beanTitle = null;
        String beanCreateTime = null;
        String beanUserName = null;
        String beanAnswerCount = null;
        String answerBeanCreateTime = null;
        MasterQuestionBean.QuestionListBean.ElementsBean bean = this.mBean;
        // Mask 5 is the answer bit (1) or a full invalidation (4); mask 6 is the question bit (2)
        // or a full invalidation (4). For example, after setAnswerBean alone the flags are 1: 1 &
        // 5 = 1, so the answer values are read, while 1 & 6 = 0, so the question values are
        // skipped.
        if ((5 & dirtyFlags) != 0 && answerBean != null) {
            answerBeanAnswerUserName = answerBean.getAnswerUserName();
            answerBeanCreateTime = answerBean.getCreateTime();
        }
        if ((6 & dirtyFlags) != 0 && bean != null) {
            beanTitle = bean.getTitle();
            beanCreateTime = bean.getCreateTime();
            beanUserName = bean.getUserName();
            beanAnswerCount = bean.getAnswerCount();
        }
        // This runs even when bean is null, so clearing the question bean writes null to all four
        // question texts.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanUserName);
            TextViewBindingAdapter.setText(this.mboundView2, beanCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView4, beanAnswerCount);
        }
        // Likewise, a null answer bean writes null to both answer texts. The question views are
        // untouched unless bit 2 or bit 4 was also set.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, answerBeanAnswerUserName);
            TextViewBindingAdapter.setText(this.mboundView6, answerBeanCreateTime);
        }
    }

    @NonNull
    public static MasterItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MasterItemAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_master_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MasterItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and without attaching, and the resulting root is
        // bound.
        return bind(inflater.inflate(R.layout.adapter_master_item, null, false), bindingComponent);
    }

    @NonNull
    public static MasterItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view, including one
        // with no tag, raises a RuntimeException.
        if ("layout/adapter_master_item_0".equals(view.getTag())) {
            return new MasterItemAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
