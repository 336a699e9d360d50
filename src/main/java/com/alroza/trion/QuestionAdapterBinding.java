/*
 * Binds one question item in the adapter_question layout to a single ElementsBean, showing its
 * avatar image, user name, creation time, title and answer count. setBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the
 * object's lock and rewrites all five views whenever either the bean bit or the full-rebind bit
 * 0x2 is set. No field is observed, so changes made inside the bean appear only after setBean or
 * invalidateAll. Instances come from inflate or bind, which require the layout's root tag.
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

import com.alroza.trion.Shell.HomePage.Model.MasterHomeOBean;

public class QuestionAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; logo and contentText get ids for slots 6 and 7 and are exposed as
        // fields, but no value is bound to them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.contentText, 7);
    }
    @NonNull
    public final com.alroza.trion.Modules.Practice.View.AutoSplitTextView contentText;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private MasterHomeOBean.QuestionListBean.ElementsBean mBean;

    public QuestionAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root item layout, 1 the image, 2 to 5 the bound text views, 6 and
        // 7 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentText = (com.alroza.trion.Modules.Practice.View.AutoSplitTextView) bindings[7];
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.logo = (android.widget.ImageView) bindings[6];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; invalidateAll narrows it to 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the mask 0x3, so the next pass writes all views even when the
                // bean is null, which clears them.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((MasterHomeOBean.QuestionListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MasterHomeOBean.QuestionListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Any call, even with the same bean again, marks bit 0x1 and rewrites all views, since
            // there is no equality check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MasterHomeOBean.QuestionListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setBean during this pass mark a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.alroza.trion.Shell.HomePage.Model.MasterHomeOBean.QuestionListBean.ElementsBean bean = mBean;
        java.lang.String beanTitle = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanUserName = null;
        java.lang.String beanAnswerCount = null;

        // After setBean(null), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so no getter runs and
        // all four text views and the image adapter receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.userName
                    beanUserName = bean.getUserName();
                    // read bean.answerCount
                    beanAnswerCount = bean.getAnswerCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar string, which may be null, to the project's image adapter for this
            // ImageView; the four text views then get user name, creation time, title and answer
            // count in slot order 2 to 5.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrlMogr2FormatCategory(this.image, beanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanAnswerCount);
        }
    }

    @NonNull
    public static QuestionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent available, attachToRoot decides whether the inflated item is added to
        // root.
        return (QuestionAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the view through bind.
        return bind(inflater.inflate(R.layout.adapter_question, null, false), bindingComponent);
    }
    @NonNull
    public static QuestionAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from adapter_question carries this tag; any other view,
        // including one with a null tag, raises a RuntimeException instead of a bad cast later.
        if (!"layout/adapter_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionAdapterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
