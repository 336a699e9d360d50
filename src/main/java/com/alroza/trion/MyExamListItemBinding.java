/*
 * Shows one exam list row by copying four strings from an ElementsBean into four TextViews of
 * my_exam_list_item: name, status, start time and score. setBean marks bit 0x1 and requests a
 * rebind. executeBindings then reads all four getters together and rewrites all four texts. The
 * bean's own fields are not observed, so a change made inside the bean shows only after setBean or
 * invalidateAll is called again.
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

import com.alroza.trion.Modules.Exam.Model.MyExamListBean;

public class MyExamListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 and 6 are views with ids but no bound expression, exposed as the public fields
        // startExamTimeNameEmpty and fen.
        sViewsWithIds.put(R.id.startExamTimeNameEmpty, 5);
        sViewsWithIds.put(R.id.fen, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView fen;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView startExamTimeName;
    @NonNull
    public final android.widget.TextView startExamTimeNameEmpty;
    @NonNull
    public final android.widget.TextView statusName;
    // variables
    @Nullable
    private MyExamListBean.MyExamListEntity.ElementsBean mBean;
    // dirty flag
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; together with the bean bit it forms the mask
                // 0x3 that executeBindings tests.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable belongs to this layout; any other BR id returns false, and a
        // value of the wrong type fails at the cast.
        if (BR.bean == variableId) {
            setBean((MyExamListBean.MyExamListEntity.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MyExamListBean.MyExamListEntity.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // One bit covers the whole bean, so any call, even with the same object, rewrites all
            // four texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MyExamListBean.MyExamListEntity.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Modules.Exam.Model.MyExamListBean.MyExamListEntity.ElementsBean bean = mBean;
        java.lang.String beanExamScore = null;
        java.lang.String beanStatusName = null;
        java.lang.String beanStartExamTimeName = null;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, all four locals stay null and every row text is set to null,
                // which a TextView shows as empty.
                if (bean != null) {
                        // read bean.examScore
                    beanExamScore = bean.getExamScore();
                        // read bean.statusName
                    beanStatusName = bean.getStatusName();
                        // read bean.startExamTimeName
                    beanStartExamTimeName = bean.getStartExamTimeName();
                        // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both blocks use mask 0x3, so a new bean and a full refresh take the same path and
            // update all four views together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, beanExamScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startExamTimeName, beanStartExamTimeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusName, beanStatusName);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    public MyExamListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are filled: the root at 0, then nameText 1, statusName 2, startExamTimeName
        // 3 and scoreText 4, plus the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fen = (android.widget.TextView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        this.startExamTimeName = (android.widget.TextView) bindings[3];
        this.startExamTimeName.setTag(null);
        this.startExamTimeNameEmpty = (android.widget.TextView) bindings[5];
        this.statusName = (android.widget.TextView) bindings[2];
        this.statusName.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, so the first pass fills the row, or empties it while
        // no bean is set.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static MyExamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyExamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyExamListItemBinding)DataBindingUtil.<MyExamListItemBinding>inflate(inflater, com.alroza.trion.R.layout.my_exam_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyExamListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyExamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root's tag before building the
        // binding.
        return bind(inflater.inflate(com.alroza.trion.R.layout.my_exam_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyExamListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyExamListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/my_exam_list_item_0"; a view from another layout
        // throws a RuntimeException that names the tag it had.
        if (!"layout/my_exam_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyExamListItemBinding(bindingComponent, view);
    }

}
