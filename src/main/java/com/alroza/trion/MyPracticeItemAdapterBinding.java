/*
 * Fills one row of adapter_my_practice_item from a KlassListBean: the cover image, the name, the
 * teacher names and the simulation name. setBean stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the four getters and writes them into the image view and
 * three text views. There are no included layouts and no observed fields, so only setBean and
 * invalidateAll cause a new pass.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Modules.Practice.Model.MyPracticeBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyPracticeItemAdapterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding expressions are found by id; slots 1 to 4 are found
        // through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.org_layout, 6);
    }

    // views
    @NonNull
    public final RoundedImageView infoImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final TextView simulationName;
    // variables
    @Nullable
    private MyPracticeBean.KlassListBean mBean;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id stores nothing and returns false.
        if (BR.bean == variableId) {
            setBean((MyPracticeBean.KlassListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MyPracticeBean.KlassListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules a binding pass instead of writing the views now.
        super.requestRebind();
    }
    @Nullable
    public MyPracticeBean.KlassListBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a setBean call during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanSimulationName = null;
        java.lang.String beanTeacherNames = null;
        java.lang.String beanName = null;
        com.alroza.trion.Modules.Practice.Model.MyPracticeBean.KlassListBean bean = mBean;

        // The mask 0x3 is bit 0x1 (bean) or bit 0x2 (invalidateAll). The first pass after
        // construction therefore reads the bean even if setBean was never called.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four locals stay null, so each view is overwritten with
                // null rather than keeping the previous bean's values.
                if (bean != null) {
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.simulationName
                    beanSimulationName = bean.getSimulationName();
                    // read bean.teacherNames
                    beanTeacherNames = bean.getTeacherNames();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // Same mask as above, so values read in this pass are always written in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL, which may be null, is handed to DataBingUtils.imageUrl132 together
            // with the rounded image view.
            DataBingUtils.imageUrl132(this.infoImage, beanCoverImageUrl);
            TextViewBindingAdapter.setText(this.mboundView3, beanName);
            TextViewBindingAdapter.setText(this.mboundView4, beanTeacherNames);
            TextViewBindingAdapter.setText(this.simulationName, beanSimulationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MyPracticeItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Seven slots, 0 through 6: the root, four tagged views and the two id-mapped layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.infoImage = (RoundedImageView) bindings[1];
        // Each view with a binding expression loses its marker tag after mapping; itemLayout and
        // orgLayout keep theirs.
        this.infoImage.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orgLayout = (LinearLayout) bindings[6];
        this.simulationName = (TextView) bindings[2];
        this.simulationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, replacing any pending bits; 0x2 matches the
                // 0x3 mask, so the next pass rewrites every view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every callback is ignored and reported as no change.
        return false;
    }

    @NonNull
    public static MyPracticeItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPracticeItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyPracticeItemAdapterBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_my_practice_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyPracticeItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPracticeItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_my_practice_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyPracticeItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPracticeItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without a tag, fails this check and throws before
        // construction.
        if (!"layout/adapter_my_practice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPracticeItemAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
