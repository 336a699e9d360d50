/*
 * Binds one ExploreBean to the explore_course_item views: its price, name, organisation name and
 * serial status go into four text views, and innerCourse is shown or hidden according to
 * isInternalCourse. setBean stores the bean, sets bit 1 and requests a rebind. executeBindings
 * reads the bean once and writes every bound view whenever bit 1 or the full-invalidation bit 2 is
 * set. The static inflate and bind methods create the binding, and bind rejects views without this
 * layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Explore.Model.ExploreBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExploreCourseItemBinding extends ViewDataBinding {

    /**
     * Found by id only (slot 7) and never written by executeBindings.
     */
    @NonNull
    public final RoundedImageView iconImageView;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final ImageView innerCourse;
    @Nullable
    private ExploreBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation; the initial -1 sets every bit, so a
     * new instance is dirty.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The private text views are written only from the bean in executeBindings, so their text
     * changes only through setBean or invalidateAll.
     */
    @NonNull
    private final TextView serialStatusText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView orgNameText;
    /**
     * Bound from the bean like the private text views, so text set on it directly is overwritten
     * on the next rebind.
     */
    @NonNull
    public final TextView priceText;

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only imageLayout and iconImageView are found by id; slots 1 to 5 come from the binding tags
     * of the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageLayout, 6);
        sViewsWithIds.put(R.id.iconImageView, 7);
    }

    public ExploreCourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: the bean is not watched for its own property changes, so edits to it
        // show only after setBean or invalidateAll.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iconImageView = (RoundedImageView) bindings[7];
        this.imageLayout = (LinearLayout) bindings[6];
        this.innerCourse = (ImageView) bindings[2];
        // Each bound view has its tag cleared once mapBindings has placed it in the array.
        this.innerCourse.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serialStatusText = (TextView) bindings[1];
        this.serialStatusText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.orgNameText = (TextView) bindings[5];
        this.orgNameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests both bits together with mask 3.
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ExploreBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ExploreBean bean) {
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public ExploreBean getBean() {
        return this.mBean;
    }

    /**
     * Nothing is observed, so no field change ever calls for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String beanPrice;
        int innerCourseVisibility;
        boolean beanIsInternalCourse;
        String beanOrgName;
        String beanSerialStatus;
        String beanName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These are the values used when the bean is null: every text is null and
        // beanIsInternalCourse stays false, so innerCourse ends up GONE.
        beanPrice = null;
        innerCourseVisibility = 0;
        beanIsInternalCourse = false;
        beanOrgName = null;
        beanSerialStatus = null;
        beanName = null;
        ExploreBean bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanPrice = bean.getPrice();
                beanIsInternalCourse = bean.isInternalCourse();
                beanOrgName = bean.getOrgName();
                beanSerialStatus = bean.getSerialStatus();
                beanName = bean.getName();
            }
            // Record which branch of the visibility expression was taken
            if ((dirtyFlags & 3) != 0) {
                if (beanIsInternalCourse) {
                    // These bits live only in the local copy and are discarded when the method
                    // returns.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Only internal courses show innerCourse.
            innerCourseVisibility = beanIsInternalCourse ? View.VISIBLE : View.GONE;
        }
        // For a bean with isInternalCourse true, dirtyFlags becomes 1 | 8 = 9, the mask 3 still
        // matches, and innerCourse is set to VISIBLE along with the four texts.
        if ((dirtyFlags & 3) != 0) {
            this.innerCourse.setVisibility(innerCourseVisibility);
            TextViewBindingAdapter.setText(this.serialStatusText, beanSerialStatus);
            TextViewBindingAdapter.setText(this.nameText, beanName);
            TextViewBindingAdapter.setText(this.orgNameText, beanOrgName);
            TextViewBindingAdapter.setText(this.priceText, beanPrice);
        }
    }

    @NonNull
    public static ExploreCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view tree and returns this binding, attaching it to
        // root only when attachToRoot is true.
        return (ExploreCourseItemBinding) DataBindingUtil.inflate(inflater, R.layout.explore_course_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExploreCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.explore_course_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExploreCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreCourseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, or is null, raises a RuntimeException.
        if ("layout/explore_course_item_0".equals(view.getTag())) {
            return new ExploreCourseItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
