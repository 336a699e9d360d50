/*
 * Fills one row of the answer-detail list from two nullable model objects, bean and answerBean,
 * and writes their texts into five text views. The constructor finds every view once through
 * mapBindings and then calls invalidateAll. Each setter stores its object, sets its own dirty bit
 * (bean 0x2, answerBean 0x1) and requests a rebind. executeBindings takes and clears the bits
 * under the object lock, then rewrites only the text views whose source changed. The static
 * inflate and bind methods create instances, and bind rejects a view whose tag is not this
 * layout's tag.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Teacher.Model.MasterAnswerDetailBean;

public class MasterAnswerDetailItemAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views 0 to 5 are found through their binding tags, so only views known by id need
        // entries here. Each value is the slot the constructor reads back from the bindings array;
        // for example R.id.content maps to slot 9, which is cast to WebView.
        sViewsWithIds.put(R.id.itemLayout, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.answer_count, 10);
        sViewsWithIds.put(R.id.answer_count1, 11);
        sViewsWithIds.put(R.id.itemLayoutAnswer, 12);
        sViewsWithIds.put(R.id.image_answer, 13);
        sViewsWithIds.put(R.id.logo_answer, 14);
        sViewsWithIds.put(R.id.answer_line, 15);
    }
    // views
    @NonNull
    public final TextView answerCount;
    @NonNull
    public final View answerCount1;
    @NonNull
    public final View answerLine;
    @NonNull
    public final WebView content;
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
    // variables
    @Nullable
    private MasterAnswerDetailBean.ReplyListBean.ElementsBean mAnswerBean;
    @Nullable
    private MasterAnswerDetailBean.MasterAnswerBean mBean;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MasterAnswerDetailItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array needs 16 slots because the highest index in use is 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.answerCount = (TextView) bindings[10];
        this.answerCount1 = (View) bindings[11];
        this.answerLine = (View) bindings[15];
        this.content = (WebView) bindings[9];
        this.image = (ImageView) bindings[7];
        this.imageAnswer = (ImageView) bindings[13];
        this.itemLayout = (LinearLayout) bindings[6];
        this.itemLayoutAnswer = (LinearLayout) bindings[12];
        this.linearLayout = (LinearLayout) bindings[0];
        // After lookup, the binding tag is cleared from each tagged view, so the view's tag is
        // left empty.
        this.linearLayout.setTag(null);
        this.logo = (ImageView) bindings[8];
        this.logoAnswer = (ImageView) bindings[14];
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
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first pass to write all five texts; if neither object has been set yet, they
        // are written as null and show empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 is covered by both masks used in
                // executeBindings (0x5 and 0x6), so one bit refreshes every bound text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x4 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. For a declared id, an
        // object of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.answerBean == variableId) {
            setAnswerBean((MasterAnswerDetailBean.ReplyListBean.ElementsBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((MasterAnswerDetailBean.MasterAnswerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswerBean(@Nullable MasterAnswerDetailBean.ReplyListBean.ElementsBean AnswerBean) {
        // The field is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new object.
        this.mAnswerBean = AnswerBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding object itself; the views are updated separately by the
        // rebind.
        notifyPropertyChanged(BR.answerBean);
        super.requestRebind();
    }
    @Nullable
    public MasterAnswerDetailBean.ReplyListBean.ElementsBean getAnswerBean() {
        return mAnswerBean;
    }
    public void setBean(@Nullable MasterAnswerDetailBean.MasterAnswerBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MasterAnswerDetailBean.MasterAnswerBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed fields, so no field change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerBeanReplyUserName = null;
        com.alroza.trion.Modules.Teacher.Model.MasterAnswerDetailBean.ReplyListBean.ElementsBean answerBean = mAnswerBean;
        java.lang.String answerBeanReply = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanAnswerUserName = null;
        java.lang.String answerBeanCreateTime = null;
        com.alroza.trion.Modules.Teacher.Model.MasterAnswerDetailBean.MasterAnswerBean bean = mBean;

        // 0x5 is answerBean's bit 0x1 plus the invalidate bit 0x4. After only setAnswerBean, the
        // flags are 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only views 3 to 5 are
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null answerBean leaves all three strings null, which clears those text views.
                if (answerBean != null) {
                    // read answerBean.replyUserName
                    answerBeanReplyUserName = answerBean.getReplyUserName();
                    // read answerBean.reply
                    answerBeanReply = answerBean.getReply();
                    // read answerBean.createTime
                    answerBeanCreateTime = answerBean.getCreateTime();
                }
        }
        // 0x6 is bean's bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.answerUserName
                    beanAnswerUserName = bean.getAnswerUserName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View 1 shows answerUserName and view 2 shows createTime, both from bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanAnswerUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreateTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views 3, 4 and 5 take the reply user name, create time and reply text from
            // answerBean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, answerBeanReplyUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, answerBeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, answerBeanReply);
        }
    }
    @NonNull
    public static MasterAnswerDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterAnswerDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast holds only because
        // that layout maps to this class.
        return (MasterAnswerDetailItemAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_master_answer_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasterAnswerDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterAnswerDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied to
        // the root. The result is passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_master_answer_detail_item, null, false), bindingComponent);
    }
    @NonNull
    public static MasterAnswerDetailItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterAnswerDetailItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check without a
        // NullPointerException. Any other tag throws RuntimeException.
        if (!"layout/adapter_master_answer_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterAnswerDetailItemAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): answerBean
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
