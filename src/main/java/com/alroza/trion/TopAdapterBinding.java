/*
 * Connects the adapter_top layout to two variables, a number string and a TopBean.TopListBean,
 * through the data binding library's ViewDataBinding. The static inflate and bind methods build an
 * instance over the layout's views. setNum and setBean store a value, set a dirty bit and request
 * a rebind. executeBindings later takes and clears the bits under a lock and writes only the views
 * whose bits were set.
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

import com.alroza.trion.Shell.HomePage.Model.TopBean;

public class TopAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no expressions; they go in slots 4 and 5 of the bindings
        // array, after the four expression-bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course1Layout, 4);
        sViewsWithIds.put(R.id.laveText, 5);
    }
    @NonNull
    public final android.widget.LinearLayout course1Layout;
    @NonNull
    public final android.widget.TextView cupText;
    @NonNull
    public final android.widget.TextView laveText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private String mNum;
    @Nullable
    private TopBean.TopListBean mBean;

    public TopAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a six-slot array with the tagged views in slots 0 to 3 and the id-only
        // views from sViewsWithIds in slots 4 and 5, so the casts below depend on that slot
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.course1Layout = (android.widget.LinearLayout) bindings[4];
        this.cupText = (android.widget.TextView) bindings[3];
        // Each expression-bound view has its tag set to null once it is held in its field.
        this.cupText.setTag(null);
        this.laveText = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Forces the first executeBindings to write every bound view, even if no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks in executeBindings (0x5 and 0x6)
                // include it, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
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
        if (BR.num == variableId) {
            setNum((String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((TopBean.TopListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        synchronized(this) {
            // The bit is ORed in so that bits set by other setters stay pending; several setter
            // calls before the rebind runs are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }
    @Nullable
    public String getNum() {
        return mNum;
    }
    public void setBean(@Nullable TopBean.TopListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public TopBean.TopListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no local field id can arrive
        // here and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs while views
        // are being written sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String num = mNum;
        com.alroza.trion.Shell.HomePage.Model.TopBean.TopListBean bean = mBean;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanName = null;

        // Example: after only setBean, flags are 0x2; 0x2 & 0x6 is nonzero, so the bean is read
        // and the image and name are rewritten, while 0x2 & 0x5 is zero, so cupText keeps its
        // text.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean both strings stay null, so the image and name views receive
                // null rather than the previous bean's values.
                if (bean != null) {
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cupText, num);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.mboundView1, beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): num
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static TopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TopAdapterBinding>inflate(inflater, R.layout.adapter_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_top, null, false), bindingComponent);
    }
    @NonNull
    public static TopAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The adapter_top root must carry the tag "layout/adapter_top_0"; a view from another
        // layout, or one with no tag, throws RuntimeException, and the message shows the tag that
        // was found.
        if (!"layout/adapter_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopAdapterBinding(bindingComponent, view);
    }
}
