/*
 * Fills one course row in a coupon's course list. The row shows a cover image, serial status,
 * name, organisation name and price, plus an inner-course badge that is shown or hidden. A static
 * inflate or bind call builds the instance, and its constructor locates ten views and schedules a
 * full refresh. setBean stores the course entry, marks it dirty and requests a rebind. Later,
 * executeBindings clears the dirty bits under the lock, reads the entry's fields, and writes the
 * texts, the image URL and the badge visibility. An isShow variable is accepted and stored, but no
 * view depends on it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.PersonalTicket.Model.MoreTicketBean;

public class TicketMoreCourseAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView explore;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView serialStatusText;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView orgNameText;

    @NonNull
    public final ImageView org;
    @NonNull
    public final TextView priceText;

    /**
     * Written only by setIsShow, which sets no dirty bit and requests no rebind; executeBindings
     * never reads it.
     */
    @Nullable
    private Boolean mIsShow;

    @Nullable
    private MoreTicketBean.UserCouponBean.CourseListBean mBean;
    /**
     * Bit 0x2 marks a changed bean and 0x4 a full refresh. The constructor's invalidateAll
     * overwrites the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageLayout, org and explore are found by ID into slots 7 to 9. They have no bound
        // expression, so their tags are not cleared.
        sViewsWithIds.put(R.id.imageLayout, 7);
        sViewsWithIds.put(R.id.org, 8);
        sViewsWithIds.put(R.id.explore, 9);
    }

    public TicketMoreCourseAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Ten slots: the root at 0, the six bound views at 1 to 6, and the three ID-only views at
        // 7 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.explore = (ImageView) bindings[9];
        this.imageLayout = (FrameLayout) bindings[7];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.innerCourse = (ImageView) bindings[3];
        this.innerCourse.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.serialStatusText = (TextView) bindings[2];
        this.serialStatusText.setTag(null);

        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.orgNameText = (TextView) bindings[6];
        this.orgNameText.setTag(null);
        this.org = (ImageView) bindings[8];
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for isShow and bean and false for any other id, so a caller can learn
        // whether this layout accepted the variable.
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        } else if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.PersonalTicket.Model.MoreTicketBean.UserCouponBean.CourseListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShow(@Nullable Boolean isShow) {
        // Only stores the value; since no flag or rebind follows, changing it alone leaves every
        // view as it was.
        this.mIsShow = isShow;
    }

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    /**
     * Every call sets bit 0x2, even for the same entry, then schedules a pass; the views change on
     * that later pass, not here.
     */
    public void setBean(@Nullable MoreTicketBean.UserCouponBean.CourseListBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MoreTicketBean.UserCouponBean.CourseListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock lets a setBean that arrives during this pass
            // set a new bit and get a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        int beanBeanInternalCourseBeanInternalCourseVISIBLEGONE = 0;
        boolean beanIsInternalCourse = false;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanOrgName = null;
        java.lang.String beanSerialStatus = null;
        java.lang.String beanName = null;
        com.alroza.trion.Modules.PersonalTicket.Model.MoreTicketBean.UserCouponBean.CourseListBean bean = mBean;

        // Mask 0x6 covers both the bean bit and the full-refresh bit; either one rereads all six
        // values.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every string stays null and beanIsInternalCourse stays false.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.internalCourse
                    beanIsInternalCourse = bean.isInternalCourse();
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                    // read bean.serialStatus
                    beanSerialStatus = bean.getSerialStatus();
                    // read bean.name
                    beanName = bean.getName();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (beanIsInternalCourse) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                    // read bean.internalCourse ? View.VISIBLE : View.GONE
                    beanBeanInternalCourseBeanInternalCourseVISIBLEGONE = ((beanIsInternalCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an internal course gives View.VISIBLE for the badge, while a non-internal
        // course or a null bean gives View.GONE, which also takes the badge out of the layout.
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover URL, null when there is no bean, is handed to the project's image helper,
            // which does the actual loading into imageView.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.imageView, beanCoverImageUrl);
            this.innerCourse.setVisibility(beanBeanInternalCourseBeanInternalCourseVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatusText, beanSerialStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameText, beanOrgName);
            // Null strings from a missing bean are passed through as well, so each text view is
            // emptied rather than keeping the previous row's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPrice);
        }
    }
    @NonNull
    public static TicketMoreCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketMoreCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TicketMoreCourseAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_ticket_more_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketMoreCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketMoreCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.adapter_ticket_more_course, null, false), bindingComponent);
    }
    @NonNull
    public static TicketMoreCourseAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketMoreCourseAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as variant 0 of this layout is accepted; any other tag, including
        // null, throws.
        if (!"layout/adapter_ticket_more_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketMoreCourseAdapterBinding(bindingComponent, view);
    }
}
