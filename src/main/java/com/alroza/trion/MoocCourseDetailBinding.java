/*
 * Binds the course-detail screen layout to course, organization, title and control objects, and
 * keeps references to its views. The constructor maps the inflated view tree into a 56-slot array,
 * assigns each view field from its slot and links the included title bar binding. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and pushes only the affected values into the views and into the title bar
 * binding. Static inflate and bind factories create instances, and bind throws when the root
 * view's tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.VC.Control.MoocCourseDetailControl;
import com.alroza.trion.UIComponents.FlexibleRatingBar;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.databinding.PublicTitleBackTraBinding;

/**
 * Every view field is final and is assigned once in the constructor from the array built by
 * mapBindings; slot numbers there must match the tables in the static block.
 */
public class MoocCourseDetailBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityClose;
    @NonNull
    public final LinearLayout activityClose38;
    @NonNull
    public final LinearLayout activityGift;
    @NonNull
    public final LinearLayout activityGift38;
    @NonNull
    public final TextView activityText;
    @NonNull
    public final TextView activityText38;
    @NonNull
    public final LinearLayout addContentLayout;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final LinearLayout buyLayout;
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final LinearLayout commentHeadLayout;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout course;
    @NonNull
    public final RelativeLayout courseDetail;
    @NonNull
    public final ImageView courseImg;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final ObservableScrollView detailScrollView;
    @NonNull
    public final TextView discount;
    @NonNull
    public final LinearLayout downLoadLayout;
    @NonNull
    public final TextView downLoadText;
    @NonNull
    public final LinearLayout examLayout;
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final FrameLayout headerImageLayout;
    @NonNull
    public final TextView joinCourse;
    @NonNull
    public final LinearLayout learnLayout;
    @Nullable
    public final PublicTitleBackTraBinding titleLayout;
    @NonNull
    public final ImageView moocDetailImageView;
    @NonNull
    public final LinearLayout noBuyLayout;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final LinearLayout orgTitleLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView progressButton;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final LinearLayout qaLayout;
    @NonNull
    public final LinearLayout qaTitleLayout;
    @NonNull
    public final LinearLayout radatedLayout;
    @NonNull
    public final TextView rateCountText;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final FlexibleRatingBar ratingbar;
    @NonNull
    public final TextView serialStatus;
    @NonNull
    public final TextView showDateText;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout teacherLayout;
    @NonNull
    public final LinearLayout teacherTitleLayout;
    @NonNull
    public final TextView txtToast;
    @Nullable
    private CourseDetailBean.CategoryEntity mCategoryBean;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private CourseDetailBean.OrgEntity mOrgBean;
    @Nullable
    private MoocCourseDetailControl mControl;
    /**
     * Pending-work bits: 0x1 title include changed, 0x4 titleBean, 0x8 orgBean, 0x10 control, 0x20
     * bean, 0x40 full invalidation; read and cleared under the instance lock.
     */
    private long mDirtyFlags;
    @Nullable
    private CourseDetailBean.CourseEntity mBean;
    /**
     * Private bound views: mboundView0 is the root, mboundView1 hosts the title include, and
     * mboundView3, 4, 5, 9 and 10 receive values in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView strPrice;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView rateText;

    static {
        // Sized to the 56 slots of the whole layout; the include registered below sits inside the
        // view in slot 1 and its binding is stored in slot 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(1, new String[]{"public_title_back_tra"}, new int[]{11}, new int[]{R.layout.public_title_back_tra});
        // Id-only views take slots 12 to 55, after the root (0), the bound views (1 to 10) and the
        // include (11).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailScrollView, 12);
        sViewsWithIds.put(R.id.headerImageLayout, 13);
        sViewsWithIds.put(R.id.learnLayout, 14);
        sViewsWithIds.put(R.id.progressText, 15);
        sViewsWithIds.put(R.id.progressButton, 16);
        sViewsWithIds.put(R.id.commentHeadLayout, 17);
        sViewsWithIds.put(R.id.summaryLayout, 18);
        sViewsWithIds.put(R.id.categoryName, 19);
        sViewsWithIds.put(R.id.discount, 20);
        sViewsWithIds.put(R.id.flexBoxLayout, 21);
        sViewsWithIds.put(R.id.rateLayout, 22);
        sViewsWithIds.put(R.id.ratingbar, 23);
        sViewsWithIds.put(R.id.rateCountText, 24);
        sViewsWithIds.put(R.id.serialStatus, 25);
        sViewsWithIds.put(R.id.addContentLayout, 26);
        sViewsWithIds.put(R.id.qaLayout, 27);
        sViewsWithIds.put(R.id.qaTitleLayout, 28);
        sViewsWithIds.put(R.id.orgLayout, 29);
        sViewsWithIds.put(R.id.orgTitleLayout, 30);
        sViewsWithIds.put(R.id.courseDetail, 31);
        sViewsWithIds.put(R.id.teacherTitleLayout, 32);
        sViewsWithIds.put(R.id.teacherLayout, 33);
        sViewsWithIds.put(R.id.examLayout, 34);
        sViewsWithIds.put(R.id.radatedLayout, 35);
        sViewsWithIds.put(R.id.activity_gift, 36);
        sViewsWithIds.put(R.id.activity_text, 37);
        sViewsWithIds.put(R.id.activity_close, 38);
        sViewsWithIds.put(R.id.activity_gift38, 39);
        sViewsWithIds.put(R.id.activity_text38, 40);
        sViewsWithIds.put(R.id.activity_close38, 41);
        sViewsWithIds.put(R.id.buttomLayout, 42);
        sViewsWithIds.put(R.id.noBuyLayout, 43);
        sViewsWithIds.put(R.id.strPrice, 44);
        sViewsWithIds.put(R.id.priceText, 45);
        sViewsWithIds.put(R.id.showDateText, 46);
        sViewsWithIds.put(R.id.joinCourse, 47);
        sViewsWithIds.put(R.id.buyLayout, 48);
        sViewsWithIds.put(R.id.downLoadLayout, 49);
        sViewsWithIds.put(R.id.downLoadText, 50);
        sViewsWithIds.put(R.id.commentText, 51);
        sViewsWithIds.put(R.id.specLayout, 52);
        sViewsWithIds.put(R.id.course, 53);
        sViewsWithIds.put(R.id.container, 54);
        sViewsWithIds.put(R.id.txt_toast, 55);
    }

    public MoocCourseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed-field slot, which onFieldChange handles as
        // localFieldId 0 for the title include.
        super(bindingComponent, root, 1);
        // Marks every bit dirty while the fields are being assigned; invalidateAll at the end
        // replaces this with 0x40.
        this.mDirtyFlags = -1L;
        // Resulting array layout: slot 0 root, 1 to 10 views with binding expressions, 11 the
        // title include binding, 12 to 55 views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        this.activityClose = ((LinearLayout) bindings[38]);
        this.activityClose38 = ((LinearLayout) bindings[41]);
        this.activityGift = ((LinearLayout) bindings[36]);
        this.activityGift38 = ((LinearLayout) bindings[39]);
        this.activityText = ((TextView) bindings[37]);
        this.activityText38 = ((TextView) bindings[40]);
        this.addContentLayout = ((LinearLayout) bindings[26]);
        this.buttomLayout = ((LinearLayout) bindings[42]);
        this.buyLayout = ((LinearLayout) bindings[48]);
        this.categoryName = ((TextView) bindings[19]);
        this.commentHeadLayout = ((LinearLayout) bindings[17]);
        this.commentText = ((TextView) bindings[51]);
        this.container = ((RelativeLayout) bindings[54]);
        this.course = ((FrameLayout) bindings[53]);
        this.courseDetail = ((RelativeLayout) bindings[31]);
        this.courseImg = ((ImageView) bindings[7]);
        // Views in slots 0 to 10 have their tags cleared once mapped; id-only views keep their
        // tags.
        this.courseImg.setTag(null);
        this.courseName = ((TextView) bindings[8]);
        this.courseName.setTag(null);
        this.detailScrollView = ((ObservableScrollView) bindings[12]);
        this.discount = ((TextView) bindings[20]);
        this.downLoadLayout = ((LinearLayout) bindings[49]);
        this.downLoadText = ((TextView) bindings[50]);
        this.examLayout = ((LinearLayout) bindings[34]);
        this.flexBoxLayout = ((FlexboxLayout) bindings[21]);
        this.headerImageLayout = ((FrameLayout) bindings[13]);
        this.joinCourse = ((TextView) bindings[47]);
        this.learnLayout = ((LinearLayout) bindings[14]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView3 = ((ImageView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView9 = ((TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.moocDetailImageView = ((ImageView) bindings[2]);
        this.moocDetailImageView.setTag(null);
        this.noBuyLayout = ((LinearLayout) bindings[43]);
        this.orgLayout = ((LinearLayout) bindings[29]);
        this.orgTitleLayout = ((LinearLayout) bindings[30]);
        this.priceText = ((TextView) bindings[45]);
        this.progressButton = ((TextView) bindings[16]);
        this.progressText = ((TextView) bindings[15]);
        this.qaLayout = ((LinearLayout) bindings[27]);
        this.qaTitleLayout = ((LinearLayout) bindings[28]);
        this.radatedLayout = ((LinearLayout) bindings[35]);
        this.rateCountText = ((TextView) bindings[24]);
        this.rateLayout = ((LinearLayout) bindings[22]);
        this.rateText = ((TextView) bindings[6]);
        this.rateText.setTag(null);
        this.ratingbar = ((FlexibleRatingBar) bindings[23]);
        this.serialStatus = ((TextView) bindings[25]);
        this.showDateText = ((TextView) bindings[46]);
        this.specLayout = ((LinearLayout) bindings[52]);
        this.strPrice = ((TextView) bindings[44]);
        this.summaryLayout = ((LinearLayout) bindings[18]);
        this.teacherLayout = ((LinearLayout) bindings[33]);
        this.teacherTitleLayout = ((LinearLayout) bindings[32]);
        this.titleLayout = ((PublicTitleBackTraBinding) bindings[11]);
        // Records the title bar binding as contained in this one; its own bindings run through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.titleLayout);
        this.txtToast = ((TextView) bindings[55]);
        // Tags the root with this binding so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Requests the first full pass, so every block in executeBindings runs once after
        // construction.
        this.invalidateAll();
    }

    /**
     * Sets only 0x40, which every mask in executeBindings includes, so the next pass refreshes
     * org, course, control and title values; the title bar binding is invalidated too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * True when this binding has any bit set; otherwise the answer comes from the included title
     * bar binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings();
    }

    /**
     * Routes a generated BR id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.categoryBean == variableId) {
            this.setCategoryBean((CourseDetailBean.CategoryEntity) variable);
        } else if (BR.titleBean == variableId) {
            this.setTitleBean((TitleBean) variable);
        } else if (BR.orgBean == variableId) {
            this.setOrgBean((CourseDetailBean.OrgEntity) variable);
        } else if (BR.control == variableId) {
            this.setControl((MoocCourseDetailControl) variable);
        } else if (BR.bean == variableId) {
            this.setBean((CourseDetailBean.CourseEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only: no dirty bit, no property notification and no rebind follow.
     */
    public void setCategoryBean(@Nullable final CourseDetailBean.CategoryEntity CategoryBean) {
        this.mCategoryBean = CategoryBean;
    }

    @Nullable
    public CourseDetailBean.CategoryEntity getCategoryBean() {
        return this.mCategoryBean;
    }

    /**
     * Sets bit 0x4; on the next pass only the 0x44 check matches, so the value reaches
     * titleLayout.setTitleBean and no other view.
     */
    public void setTitleBean(@Nullable final TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        // executeBindings swaps the flags to zero under this same lock, so a bit set after that
        // swap is kept for the following pass instead of being lost.
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    /**
     * Sets bit 0x8, which selects the 0x48 block: course image, course name and mboundView9 are
     * filled from the organization's cover URL, name and summary.
     */
    public void setOrgBean(@Nullable final CourseDetailBean.OrgEntity OrgBean) {
        this.mOrgBean = OrgBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.orgBean);
        super.requestRebind();
    }

    @Nullable
    public CourseDetailBean.OrgEntity getOrgBean() {
        return this.mOrgBean;
    }

    /**
     * Sets bit 0x10, which selects the 0x50 block; the control is passed on to the title bar
     * binding and is not applied to this layout's own views.
     */
    public void setControl(@Nullable final MoocCourseDetailControl Control) {
        this.mControl = Control;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public MoocCourseDetailControl getControl() {
        return this.mControl;
    }

    /**
     * Sets bit 0x20, which selects every 0x60 block: price text, visibility of mboundView3, name,
     * learn count, cover image and score.
     */
    public void setBean(@Nullable final CourseDetailBean.CourseEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public CourseDetailBean.CourseEntity getBean() {
        return this.mBean;
    }

    /**
     * Slot 0 is the included title binding; any other slot returns false, which means no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean status = false;
        switch (localFieldId) {
            case 0: {
                status = this.onChangeTitleLayout((PublicTitleBackTraBinding) object, fieldId);
                break;
            }
        }
        return status;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to one specific
     * field returns false.
     */
    private boolean onChangeTitleLayout(final PublicTitleBackTraBinding TitleLayout, final int fieldId) {
        if (fieldId == com.alroza.trion.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and zeroed under the lock, then views are updated from that copy outside it.
     * Example: setOrgBean then setBean gives 0x28; 0x28 & 0x48 = 0x8 runs the org block, 0x28 &
     * 0x60 = 0x20 runs the course block, and 0x28 & 0x50 and 0x28 & 0x44 are both 0, so the title
     * bar setters are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TitleBean titleBean = this.mTitleBean;
        String orgBeanSummary = null;
        final CourseDetailBean.OrgEntity orgBean = this.mOrgBean;
        String orgBeanName = null;
        String orgBeanCoverImageUrl = null;
        final MoocCourseDetailControl control = this.mControl;
        String beanCoverImageUrl = null;
        String beanStrPrice = null;
        boolean beanIsPrivate = false;
        String beanScore = null;
        String beanName = null;
        String beanLearnCount = null;
        final CourseDetailBean.CourseEntity bean = this.mBean;
        int beanBeanMboundView3AndroidVisibility = 0;
        // Bit 0x8 or 0x40 selects this block; with a null orgBean the three strings stay null and
        // null is passed to the views below.
        if ((dirtyFlags & 0x48L) != 0x0L && orgBean != null) {
            orgBeanSummary = orgBean.getSummary();
            orgBeanName = orgBean.getName();
            orgBeanCoverImageUrl = orgBean.getCoverImageUrl();
        }
        // Bit 0x20 or 0x40 selects this block; a null bean leaves the five strings null and they
        // are still written to the views.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            if (bean != null) {
                beanCoverImageUrl = bean.getCoverImageUrl();
                beanIsPrivate = bean.isPrivate();
                beanStrPrice = bean.getStrPrice();
                beanScore = bean.getScore();
                beanName = bean.getName();
                beanLearnCount = bean.getLearnCount();
            }
            if ((dirtyFlags & 0x60L) != 0x0L) {
                if (beanIsPrivate) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A null bean leaves beanIsPrivate false, so mboundView3 is hidden whenever no bean is
            // set.
            beanBeanMboundView3AndroidVisibility = (beanIsPrivate ? View.VISIBLE : View.GONE);
        }
        // Uses the same mask as the read above, so views are only written when their source values
        // were just read.
        if ((dirtyFlags & 0x48L) != 0x0L) {
            DataBingUtils.imageUrl(this.courseImg, orgBeanCoverImageUrl);
            TextViewBindingAdapter.setText(this.courseName, orgBeanName);
            TextViewBindingAdapter.setText(this.mboundView9, orgBeanSummary);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView10, beanStrPrice);
            this.mboundView3.setVisibility(beanBeanMboundView3AndroidVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, beanName);
            TextViewBindingAdapter.setText(this.mboundView5, beanLearnCount);
            // The course cover uses a different image helper from the organization cover; both
            // receive the URL as-is, possibly null.
            DataBingUtils.imageUrlMogr2grFormatBid(this.moocDetailImageView, beanCoverImageUrl);
            TextViewBindingAdapter.setText(this.rateText, beanScore);
        }
        // Control is forwarded on its own bit or on full invalidation.
        if ((dirtyFlags & 0x50L) != 0x0L) {
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x44L) != 0x0L) {
            this.titleLayout.setTitleBean(titleBean);
        }
        // Runs on every pass, so pending work inside the title bar binding executes even when no
        // title bit was set here.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static MoocCourseDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoocCourseDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mooc_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoocCourseDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoocCourseDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mooc_detail, null, false), bindingComponent);
    }

    @NonNull
    public static MoocCourseDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout in a new binding.
     */
    @NonNull
    public static MoocCourseDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The view's tag must equal the layout tag exactly; a null or different tag throws, with
        // the actual tag in the message.
        if (!"layout/activity_mooc_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoocCourseDetailBinding(bindingComponent, view);
    }
}
