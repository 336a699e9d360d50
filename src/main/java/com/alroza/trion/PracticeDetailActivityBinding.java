/*
 * Binds the practice detail screen to four variables: a title bean, a control, an organization
 * entity and a course entity. The title bean and control are passed on to an included title bar
 * binding, the organization name fills one text view, and the course name, price, duration,
 * summary and cover image fill the rest. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose masks match. The static inflate and bind methods create the instance, and the constructor
 * maps the view tree into slots and invalidates everything so the first pass fills every view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Organization.Model.PracticeDetailBean;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.databinding.PublicTitleBackTraBinding;

public class PracticeDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count, which mapBindings also receives; slot 0, the root, holds one
        // include, the public_title_back_tra layout, which is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[]{"public_title_back_tra"},
            new int[]{7},
            new int[]{com.alroza.trion.R.layout.public_title_back_tra});
        // Views that carry an id but no binding expression are looked up by id into slots 8 to 21,
        // while slots 1 to 6 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alroza.trion.R.id.detailScrollView, 8);
        sViewsWithIds.put(com.alroza.trion.R.id.itemName, 9);
        sViewsWithIds.put(com.alroza.trion.R.id.flexBoxLayout, 10);
        sViewsWithIds.put(com.alroza.trion.R.id.orgLayout, 11);
        sViewsWithIds.put(com.alroza.trion.R.id.summaryLayout, 12);
        sViewsWithIds.put(com.alroza.trion.R.id.summaryArrowImage, 13);
        sViewsWithIds.put(com.alroza.trion.R.id.addImageList, 14);
        sViewsWithIds.put(com.alroza.trion.R.id.itemTitleLayout, 15);
        sViewsWithIds.put(com.alroza.trion.R.id.offerAllLayout, 16);
        sViewsWithIds.put(com.alroza.trion.R.id.offerLayout, 17);
        sViewsWithIds.put(com.alroza.trion.R.id.offerArrowImage, 18);
        sViewsWithIds.put(com.alroza.trion.R.id.addContentLayout, 19);
        sViewsWithIds.put(com.alroza.trion.R.id.radatedLayout, 20);
        sViewsWithIds.put(com.alroza.trion.R.id.buttomLayout, 21);
    }
    // views
    @NonNull
    public final LinearLayout addContentLayout;
    @NonNull
    public final LinearLayout addImageList;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final ObservableScrollView detailScrollView;
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final LinearLayout itemTitleLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final ImageView moocDetailImageView;
    @NonNull
    public final LinearLayout offerAllLayout;
    @NonNull
    public final ImageView offerArrowImage;
    @NonNull
    public final LinearLayout offerLayout;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final LinearLayout radatedLayout;
    @NonNull
    public final ImageView summaryArrowImage;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView summaryTextView;
    @Nullable
    public final PublicTitleBackTraBinding titleLayout;
    // variables
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private PracticeDetailBean.OrgEntity mOrgBean;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private PracticeDetailBean.CourseEntity mBean;

    public PracticeDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed local field, id 0, which onFieldChange routes to
        // titleLayout.
        super(bindingComponent, root, 1);
        // mapBindings walks root once and returns an array of 22 objects indexed by the slot
        // numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.addContentLayout = (LinearLayout) bindings[19];
        this.addImageList = (LinearLayout) bindings[14];
        this.buttomLayout = (LinearLayout) bindings[21];
        this.detailScrollView = (ObservableScrollView) bindings[8];
        this.flexBoxLayout = (FlexboxLayout) bindings[10];
        this.itemName = (TextView) bindings[9];
        this.itemTitleLayout = (LinearLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view found by binding tag (slots 0 to 6) has that tag cleared once it is mapped;
        // the id-only views are assigned without touching their tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.moocDetailImageView = (ImageView) bindings[1];
        this.moocDetailImageView.setTag(null);
        this.offerAllLayout = (LinearLayout) bindings[16];
        this.offerArrowImage = (ImageView) bindings[18];
        this.offerLayout = (LinearLayout) bindings[17];
        this.orgLayout = (LinearLayout) bindings[11];
        this.radatedLayout = (LinearLayout) bindings[20];
        this.summaryArrowImage = (ImageView) bindings[13];
        this.summaryLayout = (LinearLayout) bindings[12];
        this.summaryTextView = (TextView) bindings[4];
        this.summaryTextView.setTag(null);
        this.titleLayout = (PublicTitleBackTraBinding) bindings[7];
        // Registers the included title bar binding as a child of this one, so executeBindingsOn
        // below can drive it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences titleLayout
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit: every mask tested in executeBindings (0x24, 0x30,
                // 0x28, 0x22) contains it, so one pass after invalidation refreshes all views.
                // Plain assignment drops other bits, which 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, so a caller checking this
        // binding also sees the child's state.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not declare leaves every field untouched
        // and returns false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.orgBean == variableId) {
            setOrgBean((PracticeDetailBean.OrgEntity) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else if (BR.bean == variableId) {
            setBean((PracticeDetailBean.CourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title; executeBindings pushes it to the title bar only when mask
            // 0x22 matches.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // pass that reads the bit just set.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    public void setOrgBean(@Nullable PracticeDetailBean.OrgEntity OrgBean) {
        this.mOrgBean = OrgBean;
        synchronized(this) {
            // Bit 0x4: a change here alone rebinds only the organization name view, through mask
            // 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orgBean);
        super.requestRebind();
    }
    @Nullable
    public PracticeDetailBean.OrgEntity getOrgBean() {
        return mOrgBean;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x8 feeds only titleLayout.setControl, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }
    public void setBean(@Nullable PracticeDetailBean.CourseEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x10 refreshes the five course-driven views, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public PracticeDetailBean.CourseEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included titleLayout, the only observed field; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackTraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackTraBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a single-property change on the
        // include returns false and sets nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter that runs
        // during this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String orgBeanName = null;
        java.lang.String coverImageUrlBeanCoverImageUrl = null;
        // Variables are read once into locals, so the whole pass works on one snapshot even if a
        // setter replaces a field meanwhile.
        com.alroza.trion.Framework.Base.TitleBean Title = mTitle;
        java.lang.String durationBeanDuration = null;
        java.lang.String strPriceBeanStrPrice = null;
        com.alroza.trion.Modules.Organization.Model.PracticeDetailBean.OrgEntity orgBean = mOrgBean;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Modules.Organization.Model.PracticeDetailBean.CourseEntity bean = mBean;
        java.lang.String summaryBeanSummary = null;

        if ((dirtyFlags & 0x24L) != 0) {


                // A null orgBean leaves orgBeanName null, and that null is what is passed to
                // mboundView3.
                if (orgBean != null) {
                    // read orgBean.name
                    orgBeanName = orgBean.getName();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Example: after setBean alone the flags are 0x10; 0x10 & 0x30 is nonzero, so
                // these five getters run, while 0x10 & 0x24 is zero and the organization name view
                // is left alone.
                if (bean != null) {
                    // read bean.duration
                    durationBeanDuration = bean.getDuration();
                    // read bean.coverImageUrl
                    coverImageUrlBeanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.strPrice
                    strPriceBeanStrPrice = bean.getStrPrice();
                    // read bean.name
                    name = bean.getName();
                    // read bean.summary
                    summaryBeanSummary = bean.getSummary();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, strPriceBeanStrPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, durationBeanDuration);
            // Hands the cover URL to DataBingUtils.imageUrlMogr2grFormatBid, which fills the
            // header image view.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrlMogr2grFormatBid(this.moocDetailImageView, coverImageUrlBeanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTextView, summaryBeanSummary);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orgBeanName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Control and title go to the included binding rather than to views here; the child
            // applies them when executeBindingsOn runs it.
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.titleLayout.setTitleBean(Title);
        }
        // Runs on every pass, whatever the flags, so the included title bar flushes its own
        // pending changes, including any made by the two setters above.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): Title
        flag 2 (0x4L): orgBean
        flag 3 (0x8L): control
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
    flag mapping end*/

    @NonNull
    public static PracticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_practice_detail, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout and honours root and
        // attachToRoot.
        return DataBindingUtil.<PracticeDetailActivityBinding>inflate(inflater, com.alroza.trion.R.layout.activity_practice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout throws here
        // instead of having its slots cast to the wrong types.
        if (!"layout/activity_practice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeDetailActivityBinding(bindingComponent, view);
    }
}
