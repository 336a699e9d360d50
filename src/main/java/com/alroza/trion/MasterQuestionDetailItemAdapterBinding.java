package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MasterQuestionDetailItemAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answer_content_text, 1);
        sViewsWithIds.put(R.id.answer_count, 2);
        sViewsWithIds.put(R.id.answerLine, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.image_question, 6);
        sViewsWithIds.put(R.id.itemLayout, 7);
        sViewsWithIds.put(R.id.itemLayoutAnswer, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.logo_question, 10);
        sViewsWithIds.put(R.id.nav_zan, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView answerContentText;
    @NonNull
    public final android.widget.TextView answerCount;
    @NonNull
    public final android.view.View answerLine;
    @NonNull
    public final android.webkit.WebView content;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imageQuestion;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.LinearLayout itemLayoutAnswer;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.ImageView logoQuestion;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView navZan;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean mAnswerBean;
    @Nullable
    private com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean mBean;

    public MasterQuestionDetailItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.answerContentText = (android.widget.TextView) bindings[1];
        this.answerCount = (android.widget.TextView) bindings[2];
        this.answerLine = (android.view.View) bindings[3];
        this.content = (android.webkit.WebView) bindings[4];
        this.image = (android.widget.ImageView) bindings[5];
        this.imageQuestion = (android.widget.ImageView) bindings[6];
        this.itemLayout = (android.widget.LinearLayout) bindings[7];
        this.itemLayoutAnswer = (android.widget.LinearLayout) bindings[8];
        this.logo = (android.widget.ImageView) bindings[9];
        this.logoQuestion = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navZan = (android.widget.TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (4 == variableId) {
            setAnswerBean((com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean) variable);
        }
        else if (6 == variableId) {
            setBean((com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswerBean(@Nullable com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean AnswerBean) {
        this.mAnswerBean = AnswerBean;
    }
    @Nullable
    public com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean getAnswerBean() {
        return mAnswerBean;
    }
    public void setBean(@Nullable com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean Bean) {
        this.mBean = Bean;
    }
    @Nullable
    public com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean getBean() {
        return mBean;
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static MasterQuestionDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MasterQuestionDetailItemAdapterBinding>inflate(inflater, R.layout.adapter_master_question_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_master_question_detail_item, null, false), bindingComponent);
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_master_question_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterQuestionDetailItemAdapterBinding(bindingComponent, view);
    }
}
