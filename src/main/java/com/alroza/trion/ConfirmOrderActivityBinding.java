/*
 * Binds the confirm-order screen to a course, a class group, a class time and the shared title
 * bar, and keeps the views current through a bitmask of dirty flags. Each setter stores its
 * variable, sets its own bit and asks for a rebind. executeBindings then takes a copy of the mask
 * and clears it, reads getters only from beans whose bits are set, and writes the results into the
 * views. It also passes control and title down to the included title-bar binding. The static
 * inflate and bind helpers build instances from the activity_confirm_order layout, and the mask is
 * only touched under the instance lock.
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

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Organization.Model.ClassesBean;
import com.alroza.trion.Modules.Organization.Model.PracticeDetailBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class ConfirmOrderActivityBinding extends ViewDataBinding {

    /**
     * The array has 17 slots in all; the root (slot 0) contains one include, public_title_back,
     * whose binding lands in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[] {"public_title_back"},
                new int[] {8},
                new int[] {R.layout.public_title_back});
        // Views that have an id but no bound expression get slots 9 to 16, after the bound views 0
        // to 7 and the include at 8, so that mapBindings can place them in the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yhTextView, 9);
        sViewsWithIds.put(R.id.allPriceText, 10);
        sViewsWithIds.put(R.id.pay1Layout, 11);
        sViewsWithIds.put(R.id.pay1Image, 12);
        sViewsWithIds.put(R.id.pay2Layout, 13);
        sViewsWithIds.put(R.id.pay2Image, 14);
        sViewsWithIds.put(R.id.buttomLayout, 15);
        sViewsWithIds.put(R.id.payPriceText, 16);
    }

    // views
    @NonNull
    public final TextView allPriceText;
    @NonNull
    public final LinearLayout buttomLayout;
    /**
     * The mboundView fields are the views whose contents come from expressions; only
     * executeBindings writes to them, so they stay private.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final ImageView pay1Image;
    @NonNull
    public final LinearLayout pay1Layout;
    @NonNull
    public final ImageView pay2Image;
    @NonNull
    public final LinearLayout pay2Layout;
    @NonNull
    public final TextView payPriceText;
    /**
     * The included title bar has its own binding, which receives control and title from
     * executeBindings.
     */
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final TextView yhTextView;
    // variables
    @Nullable
    private ClassesBean.BaseListEntity mBaseBean;
    /**
     * Each variable has a dirty bit: courseBean 0x2, title 0x10, baseBean 0x20, control 0x40, bean
     * 0x80; 0x1 marks a change in titleLayout and 0x100 marks a full invalidation.
     */
    @Nullable
    private BaseControl mControl;
    @Nullable
    private ClassesBean.BaseListEntity.ClassListEntityX mBean;
    @Nullable
    private PracticeDetailBean.CourseEntity mCourseBean;
    @Nullable
    private String mCourseName;
    @Nullable
    private String mDuration;
    @Nullable
    private TitleBean mTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observed-field slot; local field id 0 is titleLayout, as
     * matched in onFieldChange.
     */
    public ConfirmOrderActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the root once and fills the 17-slot array, so each cast below depends
        // on the slot numbers fixed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.allPriceText = (TextView) bindings[10];
        this.buttomLayout = (LinearLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared once the view has been mapped, so the binding tag no longer sits on
        // the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pay1Image = (ImageView) bindings[12];
        this.pay1Layout = (LinearLayout) bindings[11];
        this.pay2Image = (ImageView) bindings[14];
        this.pay2Layout = (LinearLayout) bindings[13];
        this.payPriceText = (TextView) bindings[16];
        this.titleLayout = (PublicTitleBackBinding) bindings[8];
        // Registering the included binding routes its change callbacks to onFieldChange as field
        // 0.
        setContainedBinding(this.titleLayout);
        this.yhTextView = (TextView) bindings[9];
        setRootTag(root);
        // Dirtying everything from the start makes the first binding pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 rather than OR-ing it in is enough, because 0x100 is part of every mask
        // tested in executeBindings (0x102, 0x120, 0x180, 0x140, 0x110), so every block runs.
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        // The title bar is invalidated too, so its own views are refreshed in the same pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask is non-zero or the included title binding still has its own
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The variable is routed by its BR id and cast to the setter's type, so an object of the wrong
     * type throws ClassCastException; an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.courseBean == variableId) {
            setCourseBean((PracticeDetailBean.CourseEntity) variable);
        }
        else if (BR.courseName == variableId) {
            setCourseName((String) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.baseBean == variableId) {
            setBaseBean((ClassesBean.BaseListEntity) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else if (BR.bean == variableId) {
            setBean((ClassesBean.BaseListEntity.ClassListEntityX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseBean(@Nullable PracticeDetailBean.CourseEntity CourseBean) {
        this.mCourseBean = CourseBean;
        synchronized(this) {
            // Bit 0x2 is tested with 0x102, which refreshes the cover image, name, duration and
            // price views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseBean);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }
    @Nullable
    public PracticeDetailBean.CourseEntity getCourseBean() {
        return mCourseBean;
    }

    public void setCourseName(@Nullable String CourseName) {
        this.mCourseName = CourseName;
    }
    @Nullable
    public String getCourseName() {
        return mCourseName;
    }

    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
    }
    @Nullable
    public String getDuration() {
        return mDuration;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 is tested with 0x110 to forward the title to titleLayout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    public void setBaseBean(@Nullable ClassesBean.BaseListEntity BaseBean) {
        this.mBaseBean = BaseBean;
        synchronized(this) {
            // Bit 0x20 is tested with 0x120, which rewrites the name and location views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.baseBean);
        super.requestRebind();
    }
    @Nullable
    public ClassesBean.BaseListEntity getBaseBean() {
        return mBaseBean;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x40 is tested with 0x140 to forward control to titleLayout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    public void setBean(@Nullable ClassesBean.BaseListEntity.ClassListEntityX Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x80 is tested with 0x180, which rewrites the time view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public ClassesBean.BaseListEntity.ClassListEntityX getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titleLayout) is observed; returning true tells the base class to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a change to all fields (BR._all) marks bit 0x1; other field ids return false and
        // cause no rebind.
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
        // The mask is copied and cleared under the lock, so a bit set by a setter during this pass
        // is kept for the next one. Example: after only setBaseBean, dirtyFlags is 0x20; 0x20 &
        // 0x120 is non-zero, so name and location are rewritten, while 0x20 & 0x102 is 0, so the
        // course views are left alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps each bean fixed between its null check and its
        // getter calls.
        com.alroza.trion.Modules.Organization.Model.PracticeDetailBean.CourseEntity courseBean = mCourseBean;
        java.lang.String courseBeanDuration = null;
        java.lang.String courseBeanName = null;
        java.lang.String courseBeanStrPrice = null;
        java.lang.String courseBeanCoverImageUrl = null;
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity baseBean = mBaseBean;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Modules.Organization.Model.ClassesBean.BaseListEntity.ClassListEntityX bean = mBean;
        java.lang.String baseBeanName = null;
        java.lang.String baseBeanLocation = null;
        java.lang.String beanTime = null;

        if ((dirtyFlags & 0x102L) != 0) {



                // When courseBean is null, the four strings stay null and null is passed on to the
                // image and text views.
                if (courseBean != null) {
                    // read courseBean.duration
                    courseBeanDuration = courseBean.getDuration();
                    // read courseBean.name
                    courseBeanName = courseBean.getName();
                    // read courseBean.strPrice
                    courseBeanStrPrice = courseBean.getStrPrice();
                    // read courseBean.coverImageUrl
                    courseBeanCoverImageUrl = courseBean.getCoverImageUrl();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {



                // When baseBean is null, both the name and the location views get null text.
                if (baseBean != null) {
                    // read baseBean.name
                    baseBeanName = baseBean.getName();
                    // read baseBean.location
                    baseBeanLocation = baseBean.getLocation();
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {



                if (bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                }
        }
        // Views are written only after every read has finished, and each block uses the same mask
        // as the read block that fed it.
        if ((dirtyFlags & 0x102L) != 0) {

            // The cover image goes through the DataBingUtils.imageUrl adapter, not a plain setter.
            DataBingUtils.imageUrl(this.mboundView1, courseBeanCoverImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, courseBeanName);
            TextViewBindingAdapter.setText(this.mboundView3, courseBeanDuration);
            TextViewBindingAdapter.setText(this.mboundView7, courseBeanStrPrice);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, baseBeanName);
            TextViewBindingAdapter.setText(this.mboundView5, baseBeanLocation);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, beanTime);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Control is handed to the title bar's binding rather than to a view of this layout.
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.titleLayout.setTitleBean(title);
        }
        // The included binding runs its pending work in this same pass, so the title bar updates
        // together with the rest of the screen.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it, which is cast to
        // this type.
        return (ConfirmOrderActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root through bind.
        return bind(inflater.inflate(R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    @NonNull
    public static ConfirmOrderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmOrderActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_confirm_order carries the tag layout/activity_confirm_order_0; a
        // view from any other layout fails here with a RuntimeException.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmOrderActivityBinding(bindingComponent, view);
    }
}
