/*
 * Shows a course's name and duration, a class's begin and end dates, and its base's name, location
 * and service phone, all read from a LearningStateBean, and forwards a TitleBean and a BaseControl
 * to an included title-bar binding. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * rewrites only the views whose bits were set. The included title binding is observed as local
 * field 0, and its own pending work counts toward this binding's. Instances come from inflate or
 * bind, which check the root view's tag before constructing.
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
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Organization.Model.LearningStateBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class ReserveOrderDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;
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
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;

    @NonNull
    public final LinearLayout teacherLayout;
    private TitleBean mTitle;
    private BaseControl mControl;
    /**
     * Bits of mDirtyFlags follow the mapping below; 0x10 is the invalidate-all bit, so each mask
     * in executeBindings pairs it with one variable bit, e.g. 0x18 = bean (0x8) | 0x10.
     */
    private LearningStateBean mBean;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): control
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags;

    static {
        // Twelve view slots in all: slot 9 is filled by the included public_title_back layout,
        // placed inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"public_title_back"}, new int[] {9}, new int[] {R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots: teacherLayout 10 and
        // mapView 11.
        sViewsWithIds.put(R.id.teacherLayout, 10);
        sViewsWithIds.put(R.id.mapView, 11);
    }

    public ReserveOrderDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, here only titleLayout with id 0.
        super(bindingComponent, root, 1);
        // Walks the root's view tree and fills a 12-element array by slot, using the include and
        // id tables built above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Marks everything dirty until invalidateAll at the end of the constructor narrows it to
        // 0x10.
        this.mDirtyFlags = -1L;
        this.mapView = ((MapView) bindings[11]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((ImageView) bindings[8]);
        this.mboundView8.setTag(null);

        this.teacherLayout = ((LinearLayout) bindings[10]);
        this.titleLayout = ((PublicTitleBackBinding) bindings[9]);
        // Registers the title binding as contained in this one.
        setContainedBinding(this.titleLayout);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full bind so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x10 alone matches the 0x18, 0x14 and 0x12 masks, so the next
                // pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the title binding also counts, since this binding's executeBindings runs
        // it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else if (BR.bean == variableId) {
            setBean((LearningStateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        // The rebind is only requested; views change when executeBindings runs, not inside the
        // setter.
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }
    public void setBean(@Nullable LearningStateBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public LearningStateBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; changes to a single field of the
        // title binding return false.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the bind records
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanClassXBaseName = null;
        java.lang.String beanClassXEndDate = null;
        java.lang.String beanCourseName = null;
        TitleBean title = mTitle;
        LearningStateBean.ClassEntity beanClassX = null;
        LearningStateBean.ClassEntity.BaseEntity beanClassXBase = null;
        java.lang.String beanCourseDuration = null;
        java.lang.String beanClassXBaseServicePhone = null;
        BaseControl control = mControl;
        LearningStateBean.CourseEntity beanCourse = null;
        java.lang.String beanClassXBeginDate = null;
        LearningStateBean bean = mBean;
        java.lang.String beanClassXBaseLocation = null;

        // Each step of the chain is read only when the previous one is non-null, so a missing link
        // leaves every string below it null. Example: a bean whose class has no base gives dates
        // from the class but null base name, location and phone.
        if ((dirtyFlags & 0x18L) != 0) {



                if (bean != null) {
                    // read bean.class
                    beanClassX = bean.getClassX();
                    // read bean.course
                    beanCourse = bean.getCourse();
                }


                if (beanClassX != null) {
                    // read bean.class.endDate
                    beanClassXEndDate = beanClassX.getEndDate();
                    // read bean.class.base
                    beanClassXBase = beanClassX.getBase();
                    // read bean.class.beginDate
                    beanClassXBeginDate = beanClassX.getBeginDate();
                }
                if (beanCourse != null) {
                    // read bean.course.name
                    beanCourseName = beanCourse.getName();
                    // read bean.course.duration
                    beanCourseDuration = beanCourse.getDuration();
                }
                if (beanClassXBase != null) {
                    // read bean.class.base.name
                    beanClassXBaseName = beanClassXBase.getName();
                    // read bean.class.base.servicePhone
                    beanClassXBaseServicePhone = beanClassXBase.getServicePhone();
                    // read bean.class.base.location
                    beanClassXBaseLocation = beanClassXBase.getLocation();
                }
        }
        // Same mask as the reads above, so these views are written with exactly the values just
        // computed, null included.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanCourseName);
            TextViewBindingAdapter.setText(this.mboundView2, beanCourseDuration);
            TextViewBindingAdapter.setText(this.mboundView3, beanClassXBeginDate);
            TextViewBindingAdapter.setText(this.mboundView4, beanClassXEndDate);
            TextViewBindingAdapter.setText(this.mboundView5, beanClassXBaseName);
            TextViewBindingAdapter.setText(this.mboundView6, beanClassXBaseLocation);
            TextViewBindingAdapter.setText(this.mboundView7, beanClassXBaseServicePhone);
            // The service phone also goes to DataBingUtils.callPhone along with the image view.
            DataBingUtils.callPhone(this.mboundView8, beanClassXBaseServicePhone);
        }
        // Runs when control changed (0x4) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleLayout.setControl(control);
        }
        // Runs when title changed (0x2) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleLayout.setTitleBean(title);
        }
        // Runs the title binding's pending work now, in the same pass as this one.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static ReserveOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReserveOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the matching binding, optionally
        // attached to root.
        return DataBindingUtil.<ReserveOrderDetailActivityBinding>inflate(inflater, R.layout.activity_reserve_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReserveOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReserveOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_reserve_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ReserveOrderDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReserveOrderDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_reserve_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReserveOrderDetailActivityBinding(bindingComponent, view);
    }
}
