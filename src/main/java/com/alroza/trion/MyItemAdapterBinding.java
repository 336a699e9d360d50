/*
 * Binds the adapter_my_item layout to one OrgItemBean and shows the bean's organization name in a
 * single TextView. It has no included layouts. The constructor fills eight slots from the view
 * tree: the root and that text view are found by their layout tags, and six more views are found
 * by id. These are exposed as public fields for outside code to use. setBean sets a dirty bit and
 * requests a rebind. executeBindings then takes the flags under the lock, reads orgName from the
 * bean, and writes it to the text view. The static inflate and bind methods build an instance and
 * check the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Organization.Model.OrgItemBean;

public class MyItemAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings that no layouts are included.
        sIncludes = null;
        // Ids map to slots 2 through 7. Slots 0 and 1 are taken by the root and the name TextView,
        // which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineView, 2);
        sViewsWithIds.put(R.id.bgLayout, 3);
        sViewsWithIds.put(R.id.inviteText, 4);
        sViewsWithIds.put(R.id.applyLayout, 5);
        sViewsWithIds.put(R.id.disagreeText, 6);
        sViewsWithIds.put(R.id.agreeText, 7);
    }
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final LinearLayout applyLayout;
    @NonNull
    public final LinearLayout bgLayout;
    @NonNull
    public final TextView disagreeText;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final View lineView;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    @Nullable
    private OrgItemBean mBean;
    /**
     * Bit 0x1 marks a changed bean and bit 0x2 a full refresh. The initial -1 is replaced with 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public MyItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: one for each of the six id'd views plus the root and the bound TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.agreeText = (TextView) bindings[7];
        this.applyLayout = (LinearLayout) bindings[5];
        this.bgLayout = (LinearLayout) bindings[3];
        this.disagreeText = (TextView) bindings[6];
        this.inviteText = (TextView) bindings[4];
        this.lineView = (View) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tags mapBindings relied on, so the view tags are free after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text, which is empty while no bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, and the 0x3 mask in executeBindings still covers any
                // earlier 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding, so only the local flags decide.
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
        // Returns false for ids other than BR.bean. A value of another type throws
        // ClassCastException on the cast.
        if (BR.bean == variableId) {
            setBean((OrgItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable OrgItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR preserves other pending bits. The TextView only changes when executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public OrgItemBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes to it after setBean are not picked up. A view only
        // updates when setBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a concurrent setBean lands in the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as null, so a null bean writes null text to the view.
        java.lang.String beanOrgName = null;
        OrgItemBean bean = mBean;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so orgName is read.
        // With flags 0 the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                }
        }
        // The same mask is tested again before writing, so the text is updated exactly when the
        // name was re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanOrgName);
        }
    }
    @NonNull
    public static MyItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates adapter_my_item through DataBindingUtil and attaches it only if attachToRoot is
        // true.
        return (MyItemAdapterBinding)DataBindingUtil.<MyItemAdapterBinding>inflate(inflater, R.layout.adapter_my_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so parent layout params are not applied, then bound.
        return bind(inflater.inflate(R.layout.adapter_my_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_my_item_0". Any other tag, or none, throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/adapter_my_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyItemAdapterBinding(bindingComponent, view);
    }

}
