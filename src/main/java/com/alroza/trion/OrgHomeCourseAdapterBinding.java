/*
 * Binds a course list row to six variables: an organization name, an image url, a title, an
 * internal-course flag, an isShow flag and a course entity. setOrgName, setUrl, setTitle,
 * setInternalCourse and setBean each store their value, OR their own bit into mDirtyFlags under
 * the lock, notify listeners and request a rebind. executeBindings snapshots and clears those
 * bits, derives the values that each dirty group needs, and then pushes them into the text views,
 * the course image and the innerCourse visibility. Bit 0x40, set by invalidateAll, is part of
 * every group mask, so a full invalidation refreshes every bound view.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Modules.Organization.Model.OrgDetailBean.RecommendListEntity.ContentListEntity;

public class OrgHomeCourseAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found only by id and land in slots 8 and 9 of the mapped array;
        // executeBindings never writes them.
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.practiceLayout, 9);
    }
    // views
    @NonNull
    public final TextView courseDurationText;
    @NonNull
    public final ImageView courseImg;
    @NonNull
    public final TextView courseLayout;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView serialStatus;
    // variables
    @Nullable
    private ContentListEntity mBean;
    @Nullable
    private String mOrgName;
    @Nullable
    private String mUrl;
    @Nullable
    private Boolean mIsShow;
    @Nullable
    private Boolean mInternalCourse;
    @Nullable
    private String mTitle;
    private long mDirtyFlags = -1L;

    public OrgHomeCourseAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has ten slots: 0 to 7 come from the layout's binding tags, and 8 and 9 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.courseDurationText = (TextView) bindings[6];
        this.courseDurationText.setTag(null);
        this.courseImg = (ImageView) bindings[1];
        this.courseImg.setTag(null);
        this.courseLayout = (TextView) bindings[7];
        this.courseLayout.setTag(null);
        this.courseName = (TextView) bindings[4];
        this.courseName.setTag(null);
        // This view and practiceLayout keep their tags, unlike the others, because they are only
        // looked up by id and never updated by a binding.
        this.imageView = (ImageView) bindings[8];
        this.innerCourse = (ImageView) bindings[3];
        this.innerCourse.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.practiceLayout = (LinearLayout) bindings[9];
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.serialStatus = (TextView) bindings[2];
        this.serialStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is bit 0x40, which every mask in executeBindings includes, so the next pass
            // rewrites all texts, the image and the visibility.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared in turn. An unknown id returns false, and a value of the wrong type
        // fails on its cast.
        if (BR.orgName == variableId) {
            setOrgName((String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.internalCourse == variableId) {
            setInternalCourse((Boolean) variable);
        }
        else if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((ContentListEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrgName(@Nullable String OrgName) {
        this.mOrgName = OrgName;
        synchronized (this) {
            // Bit 0x1 is tested only by the 0x41 mask, so this change rewrites just the
            // organization text in courseLayout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orgName);
        super.requestRebind();
    }
    @Nullable
    public String getOrgName() {
        return mOrgName;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x4 falls in the 0x44 mask, which updates only courseName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setInternalCourse(@Nullable Boolean InternalCourse) {
        this.mInternalCourse = InternalCourse;
        synchronized (this) {
            // Bit 0x8 falls in the 0x48 mask, which recomputes and applies the innerCourse
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.internalCourse);
        super.requestRebind();
    }
    @Nullable
    public Boolean getInternalCourse() {
        return mInternalCourse;
    }

    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    public void setBean(@Nullable ContentListEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x20 falls in the 0x60 mask, which rewrites duration, price and serial status
            // together from this entity.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public ContentListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass sets a new bit
            // and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or false, so any dirty group still gets a defined value;
        // for example, the texts become null when the bean is null.
        java.lang.String beanCourseDuration = null;
        java.lang.String orgName = mOrgName;
        int internalCourseViewVISIBLEViewGONE = 0;
        java.lang.String Url = mUrl;
        boolean internalCourse = false;
        java.lang.String Title = mTitle;
        java.lang.Boolean internalCourse1 = mInternalCourse;
        java.lang.String beanCoursePrice = null;
        java.lang.String beanSerialStatus = null;
        com.alroza.trion.Modules.Organization.Model.OrgDetailBean.RecommendListEntity.ContentListEntity bean = mBean;

        if ((dirtyFlags & 0x48L) != 0) {
             // safeUnbox turns a null Boolean into false, so an unset internal-course flag hides
             // the view.
             internalCourse = DynamicUtil.safeUnbox(internalCourse1);
                if((dirtyFlags & 0x48L) != 0) {
                    if(internalCourse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read internalCourse ? View.VISIBLE : View.GONE
                internalCourseViewVISIBLEViewGONE = ((internalCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setBean(null) sets 0x20. The mask matches but bean is null, so the getters are
        // skipped and all three text views receive null.
        if (((dirtyFlags & 0x60L) != 0) && (bean != null)) {


                // read bean.CourseDuration
                beanCourseDuration = bean.getCourseDuration();
                // read bean.CoursePrice
                beanCoursePrice = bean.getCoursePrice();
                // read bean.SerialStatus
                beanSerialStatus = bean.getSerialStatus();
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseDurationText, beanCourseDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanCoursePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatus, beanSerialStatus);
        }
        // A url change (0x2) or a full invalidation (0x40) reloads the course image through
        // DataBingUtils.imageUrl132.
        if ((dirtyFlags & 0x42L) != 0) {

            DataBingUtils.           imageUrl132(this.courseImg, Url);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseLayout, orgName);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, Title);
        }
        // Applies the value computed in the 0x48 block above. Example: setInternalCourse(true)
        // gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x48L) != 0) {

            this.innerCourse.setVisibility(internalCourseViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static OrgHomeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil performs the inflation and returns this binding
        // type for the layout id.
        return android.databinding.DataBindingUtil.<OrgHomeCourseAdapterBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_org_home_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgHomeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_org_home_course, null, false), bindingComponent);
    }
    @NonNull
    public static OrgHomeCourseAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeCourseAdapterBinding bind(@NonNull android.view.View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout, because its root tag would not match this
        // layout's marker.
        if (!"layout/adapter_org_home_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgHomeCourseAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orgName
        flag 1 (0x2L): Url
        flag 2 (0x4L): Title
        flag 3 (0x8L): internalCourse
        flag 4 (0x10L): isShow
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
        flag 7 (0x80L): internalCourse ? View.VISIBLE : View.GONE
        flag 8 (0x100L): internalCourse ? View.VISIBLE : View.GONE
    flag mapping end*/
}
