/*
 * Holds the views of one course row and copies six bindable values into them. Callers set values
 * through the typed setters or through setVariable. Five of the six setters mark a dirty bit and
 * call requestRebind. executeBindings later takes and clears those bits under the object's lock,
 * then updates only the views whose bits are set. The bean supplies duration, price and
 * serial-status text; orgName and title fill two text views; url goes to an image helper;
 * internalCourse shows or hides the innerCourse image. The static inflate and bind methods build
 * an instance from the adapter_org_live_course layout after checking the root's tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Organization.Model.OrgDetailBean;

public class AdapterOrgLiveCourseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry no bindings are found by id and put in slots 8 and 9 of the bindings
        // array; bound views fill slots 0 to 7 through their binding tags.
        sViewsWithIds = new SparseIntArray();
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
    private OrgDetailBean.RecommendListEntity.ContentListEntity mBean;
    @Nullable
    private String mOrgName;
    @Nullable
    private Boolean mIsShow;
    @Nullable
    private String mTitle;
    @Nullable
    private String mUrl;
    @Nullable
    private Boolean mInternalCourse;

    public AdapterOrgLiveCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 10 is the total slot count: eight tagged views at 0 to 7 plus imageView and
        // practiceLayout at 8 and 9. A count or index that disagrees with the layout yields null
        // or a failed cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.courseDurationText = (TextView) bindings[6];
        // Clears the binding tag used to locate this view. imageView and practiceLayout were found
        // by id, so they are not cleared.
        this.courseDurationText.setTag(null);
        this.courseImg = (ImageView) bindings[1];
        this.courseImg.setTag(null);
        this.courseLayout = (TextView) bindings[7];
        this.courseLayout.setTag(null);
        this.courseName = (TextView) bindings[4];
        this.courseName.setTag(null);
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
        // Marks every binding stale, so the first rebind fills all views even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, which every mask in executeBindings includes (0x48, 0x60, 0x42,
                // 0x41, 0x44). A full invalidation therefore reruns every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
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
            setBean((OrgDetailBean.RecommendListEntity.ContentListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrgName(@Nullable String OrgName) {
        this.mOrgName = OrgName;
        synchronized(this) {
            // Bit 0x1 matches mask 0x41 in executeBindings, which rewrites only courseLayout.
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
        synchronized(this) {
            // Bit 0x2 matches mask 0x42, so only courseImg is reloaded from the new url.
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
        synchronized(this) {
            // Bit 0x4 matches mask 0x44, which updates only courseName.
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
        synchronized(this) {
            // Bit 0x8 matches mask 0x48, which recomputes the innerCourse visibility.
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
    public void setBean(@Nullable OrgDetailBean.RecommendListEntity.ContentListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x20 matches mask 0x60, so the three bean-derived texts are refreshed together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public OrgDetailBean.RecommendListEntity.ContentListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs while views are
        // updating sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view update in this pass uses one
        // consistent snapshot.
        java.lang.String orgName = mOrgName;
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        java.lang.Boolean internalCourse = mInternalCourse;
        int internalCourseViewVISIBLEViewGONE = 0;
        java.lang.String beanCourseDuration = null;
        java.lang.String beanCoursePrice = null;
        com.alroza.trion.Modules.Organization.Model.OrgDetailBean.RecommendListEntity.ContentListEntity bean = mBean;
        java.lang.String beanSerialStatus = null;

        if ((dirtyFlags & 0x48L) != 0) {
            // read internalCourse, null counts as false
            boolean internalCourseJavaLangBooleanFalse = DynamicUtil.safeUnbox(internalCourse);
            if((dirtyFlags & 0x48L)!= 0) {
                   if(internalCourseJavaLangBooleanFalse){
                            dirtyFlags |= 0x100L;
                    }
                    else{
                            dirtyFlags |= 0x80L;
                    }
            }

            // read internalCourse ? View.VISIBLE : View.GONE
            internalCourseViewVISIBLEViewGONE = ((internalCourseJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {


            // With a null bean the three strings stay null, so all three text views are set to
            // null text.
            if (bean != null) {

                    // read bean.courseDuration
                    beanCourseDuration = bean.getCourseDuration();
                    // read bean.coursePrice
                    beanCoursePrice = bean.getCoursePrice();
                    // read bean.serialStatus
                    beanSerialStatus = bean.getSerialStatus();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseDurationText, beanCourseDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanCoursePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatus, beanSerialStatus);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Called only when url changed or on a full invalidation; the view and the possibly
            // null url are passed as they are.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.courseImg, url);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseLayout, orgName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.innerCourse.setVisibility(internalCourseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orgName
        flag 1 (0x2L): url
        flag 2 (0x4L): title
        flag 3 (0x8L): internalCourse
        flag 4 (0x10L): isShow
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
        flag 7 (0x80L): internalCourse ? View.VISIBLE : View.GONE
        flag 8 (0x100L): internalCourse ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static AdapterOrgLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrgLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it; with attachToRoot
        // true the new view is added to root.
        return DataBindingUtil.<AdapterOrgLiveCourseBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_org_live_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterOrgLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrgLiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_org_live_course, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrgLiveCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrgLiveCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different tag and is rejected here, before the
        // constructor would cast its children to the wrong types.
        if (!"layout/adapter_org_live_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrgLiveCourseBinding(bindingComponent, view);
        }
}
