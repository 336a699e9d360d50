/*
 * Binds one question-detail list item to two data objects. A question bean fills three text views,
 * and an answer bean fills three more, including navZan. The constructor maps the item's view tree
 * into 17 slots and exposes the id-only views as public fields. It then calls invalidateAll, so
 * the first executeBindings pass writes all six texts. Each setter stores its object, sets its own
 * dirty bit and requests a rebind. executeBindings reads getters only from the object whose bit,
 * or the full-invalidate bit 0x4, is set, and writes only that group of views.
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

public class MasterQuestionDetailItemAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 7 to 16. They come after the root at 0 and the six text views
        // with bound values at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answer_content_text, 7);
        sViewsWithIds.put(R.id.answer_count, 8);
        sViewsWithIds.put(R.id.answerLine, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.image_question, 12);
        sViewsWithIds.put(R.id.itemLayout, 13);
        sViewsWithIds.put(R.id.itemLayoutAnswer, 14);
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.logo_question, 16);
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
    /**
     * The private text views in slots 1 to 5 and the public navZan in slot 6 are the only views
     * executeBindings writes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView navZan;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean mAnswerBean;
    @Nullable
    private com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean mBean;

    public MasterQuestionDetailItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 17 slots. Each cast below depends on the layout putting that kind of
        // view in that slot, otherwise construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.answerContentText = (android.widget.TextView) bindings[7];
        this.answerCount = (android.widget.TextView) bindings[8];
        this.answerLine = (android.view.View) bindings[9];
        this.content = (android.webkit.WebView) bindings[10];
        this.image = (android.widget.ImageView) bindings[11];
        this.imageQuestion = (android.widget.ImageView) bindings[12];
        this.itemLayout = (android.widget.LinearLayout) bindings[13];
        this.itemLayoutAnswer = (android.widget.LinearLayout) bindings[14];
        this.logo = (android.widget.ImageView) bindings[15];
        this.logoQuestion = (android.widget.ImageView) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the six bound text views have their tags cleared once they are mapped. A
        // later bind on this root then fails its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.navZan = (android.widget.TextView) bindings[6];
        this.navZan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so a full invalidate rewrites the
                // question group and the answer group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero from a setter or invalidateAll until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // answerBean and bean are matched by BR id. Any other id returns false. A value of the
        // wrong bean type fails at the cast.
        boolean variableSet = true;
        if (BR.answerBean == variableId) {
            setAnswerBean((com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswerBean(@Nullable com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean AnswerBean) {
        // The answer is stored before bit 0x1 is set, so the next pass reads it. Passing null
        // clears the three answer views.
        this.mAnswerBean = AnswerBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answerBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean getAnswerBean() {
        return mAnswerBean;
    }
    public void setBean(@Nullable com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean Bean) {
        // The question is stored before bit 0x2 is set. Passing null clears the three question
        // views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The beans are not observed. Changing a field inside a bean after setting it does not
        // update the views until its setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter that runs during the pass
            // sets its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All the strings start as null, so a missing bean yields null text for its views.
        java.lang.String answerBeanAnswerUserName = null;
        com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.AnswerListBean.ElementsBean answerBean = mAnswerBean;
        java.lang.String answerBeanCreateTime = null;
        java.lang.String answerBeanLikeCount = null;
        java.lang.String beanUserName = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanTitle = null;
        com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean.QuestionBean bean = mBean;

        // Example: after setAnswerBean(a) alone the flags are 0x1. 0x1 & 0x5 is 0x1, so the three
        // getters of a are read. 0x1 & 0x6 is 0, so the question getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null answer bean leaves its three strings null, which empties those views
                // below.
                if (answerBean != null) {
                    // read answerBean.answerUserName
                    answerBeanAnswerUserName = answerBean.getAnswerUserName();
                    // read answerBean.createTime
                    answerBeanCreateTime = answerBean.getCreateTime();
                    // read answerBean.likeCount
                    answerBeanLikeCount = answerBean.getLikeCount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The question's user name, creation time and title are read only when its bit or
                // the full-invalidate bit is set.
                if (bean != null) {
                    // read bean.userName
                    beanUserName = bean.getUserName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // These writes use the same 0x6 mask as the reads above. The null locals left by a
            // skipped read therefore never overwrite the question views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The answer's user name and creation time go to slots 4 and 5. Its like count goes to
            // navZan.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, answerBeanAnswerUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, answerBeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.navZan, answerBeanLikeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerBean
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static MasterQuestionDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout into root, attaching it when asked, and returns
        // this binding.
        return DataBindingUtil.<MasterQuestionDetailItemAdapterBinding>inflate(inflater, R.layout.adapter_master_question_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The item is inflated with no parent, so it is detached when bind checks its tag.
        return bind(inflater.inflate(R.layout.adapter_master_question_detail_item, null, false), bindingComponent);
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterQuestionDetailItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or an item root whose tag was nulled by an earlier bind,
        // throws a RuntimeException here.
        if (!"layout/adapter_master_question_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterQuestionDetailItemAdapterBinding(bindingComponent, view);
    }
}
