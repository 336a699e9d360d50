/*
 * Binds one course row to a course entity and a completion flag. The constructor finds the row's
 * views by slot index, keeps typed references to them, and calls invalidateAll so the first pass
 * fills every view. Each setter stores its variable, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed: bit 0x2 is isComplete, 0x4 is bean and 0x8 is a full refresh.
 * The static inflate and bind helpers build instances from layout adapter_footprint_course.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.alroza.trion.UIComponents.CircleProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterFootprintCourseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no bound expression get slots 9 through 17, after the bound
        // views in slots 0 through 8. The count of 18 passed to mapBindings must stay above the
        // highest slot used here.
        viewsWithIds.put(R.id.imageLayout, 9);
        viewsWithIds.put(R.id.progressText, 10);
        viewsWithIds.put(R.id.progressLayout, 11);
        viewsWithIds.put(R.id.hasDaysText, 12);
        viewsWithIds.put(R.id.dateText, 13);
        viewsWithIds.put(R.id.endText, 14);
        viewsWithIds.put(R.id.allTimeText, 15);
        viewsWithIds.put(R.id.rightLayout, 16);
        viewsWithIds.put(R.id.progressBar, 17);
    }
    @NonNull
    public final TextView allTimeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final LinearLayout hasDaysText;
    @NonNull
    public final RoundedImageView iconImageView;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CircleProgressView progressBar;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView serialStatusText;
    @NonNull
    private final TextView orgText;
    @NonNull
    private final TextView publishTimeText;
    @NonNull
    private final LinearLayout completeLayout;
    @NonNull
    private final TextView finishTimeText;
    // variables
    @Nullable
    private Boolean mIsShow;
    @Nullable
    private Boolean mIsComplete;
    @Nullable
    private InprogressBean.MoocCourseListEntity mBean;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor narrows the value to 0x8.
     */
    private long mDirtyFlags = -1;

    public AdapterFootprintCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and fills an 18-slot array. Tagged bound
        // views land at their own index, and id-only views land at the index given in
        // viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewsWithIds);
        this.allTimeText = (TextView) bindings[15];
        this.dateText = (TextView) bindings[13];
        this.endText = (TextView) bindings[14];
        this.hasDaysText = (LinearLayout) bindings[12];
        this.iconImageView = (RoundedImageView) bindings[1];
        // Bound views carry a tag that mapBindings uses to find their slot. Clearing it leaves the
        // tag free once the view has been mapped.
        this.iconImageView.setTag(null);
        this.imageLayout = (FrameLayout) bindings[9];
        this.innerCourse = (ImageView) bindings[3];
        this.innerCourse.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serialStatusText = (TextView) bindings[2];
        this.serialStatusText.setTag(null);
        this.orgText = (TextView) bindings[4];
        this.orgText.setTag(null);
        this.publishTimeText = (TextView) bindings[6];
        this.publishTimeText.setTag(null);
        this.completeLayout = (LinearLayout) bindings[7];
        this.completeLayout.setTag(null);
        this.finishTimeText = (TextView) bindings[8];
        this.finishTimeText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.progressBar = (CircleProgressView) bindings[17];
        this.progressLayout = (LinearLayout) bindings[11];
        this.progressText = (TextView) bindings[10];
        this.rightLayout = (LinearLayout) bindings[16];
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because 0x8 falls inside both masks 0xa and 0xc. The next
            // pass therefore rewrites every bound view whatever bits were pending.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and casts it to the setter's type, so a value of the wrong type
     * throws ClassCastException, while null passes through. An unknown id returns false so the
     * caller can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        } else if (BR.isComplete == variableId) {
            setIsComplete((Boolean) variable);
        } else if (BR.bean == variableId) {
            setBean((InprogressBean.MoocCourseListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
    }

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    /**
     * Bit 0x2 makes the next pass recompute completeLayout and finishTimeText.
     * notifyPropertyChanged informs any property listeners, and requestRebind schedules
     * executeBindings.
     */
    public void setIsComplete(@Nullable Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isComplete);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsComplete() {
        return mIsComplete;
    }

    /**
     * Bit 0x4 makes the next pass rewrite every view that reads from the bean.
     */
    public void setBean(@Nullable InprogressBean.MoocCourseListEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public InprogressBean.MoocCourseListEntity getBean() {
        return mBean;
    }

    /**
     * Always returns false because no observable field is tracked; the constructor passes 0 local
     * fields to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String beanStrFinishTime = null;
        int internalCourseVisibility = 0;
        boolean beanIsOrg = false;
        boolean beanIsInternalCourse = false;
        String beanCoverImageUrl = null;
        String beanSerialStatus = null;
        String beanCourseName = null;
        int finishTimeVisibility = 0;
        Boolean isComplete = mIsComplete;
        int orgVisibility = 0;
        long beanLastAccessTime = 0;
        InprogressBean.MoocCourseListEntity bean = mBean;
        int completeLayoutVisibility = 0;
        boolean isCompleteValue = false;
        // Takes a copy of the bits and clears them under the same lock the setters use. A setter
        // that runs during this pass leaves its bit set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xa is isComplete (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // safeUnbox turns null into false. A null isComplete therefore shows
                // completeLayout and hides finishTimeText, exactly as false does.
                isCompleteValue = DynamicUtil.safeUnbox(isComplete);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isCompleteValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }


                // read boolean.safeUnboxIsComplete ? View.GONE : View.VISIBLE
            completeLayoutVisibility = isCompleteValue ? View.GONE : View.VISIBLE;
                // read boolean.safeUnboxIsComplete ? View.VISIBLE : View.GONE
            finishTimeVisibility = isCompleteValue ? View.VISIBLE : View.GONE;
        }
        // 0xc is bean (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the locals keep their defaults: null texts, both badges GONE,
                // and a last-access time of 0 passed to the publish-time formatter.
                if (bean != null) {
                    // read Bean.strFinishTime
                    beanStrFinishTime = bean.getStrFinishTime();
                    // read Bean.isOrg()
                    beanIsOrg = bean.isOrg();
                    // read Bean.isInternalCourse()
                    beanIsInternalCourse = bean.isInternalCourse();
                    // read Bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read Bean.serialStatus
                    beanSerialStatus = bean.getSerialStatus();
                    // read Bean.courseName
                    beanCourseName = bean.getCourseName();
                    // read Bean.lastAccessTime
                    beanLastAccessTime = bean.getLastAccessTime();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (beanIsOrg) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (beanIsInternalCourse) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


                // read Bean.isOrg() ? View.VISIBLE : View.GONE
            orgVisibility = beanIsOrg ? View.VISIBLE : View.GONE;
                // read Bean.isInternalCourse() ? View.VISIBLE : View.GONE
            internalCourseVisibility = beanIsInternalCourse ? View.VISIBLE : View.GONE;
        }
        // Views are written only when their own inputs changed. For example, setBean alone leaves
        // dirtyFlags at 0x4, and 0x4 & 0xa is 0, so the completion views are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.completeLayout.setVisibility(completeLayoutVisibility);
            this.finishTimeText.setVisibility(finishTimeVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the cover URL as it stands, and null when the bean is null, to the shared
            // image helper.
            DataBingUtils.imageUrlLearn(this.iconImageView, beanCoverImageUrl);
            this.innerCourse.setVisibility(internalCourseVisibility);
            TextViewBindingAdapter.setText(this.serialStatusText, beanSerialStatus);
            this.orgText.setVisibility(orgVisibility);
            // The raw lastAccessTime is handed to DataBingUtils for formatting into the
            // publish-time text.
            DataBingUtils.setPublishTimeLearn(this.publishTimeText, beanLastAccessTime);
            TextViewBindingAdapter.setText(this.finishTimeText, beanStrFinishTime);
            TextViewBindingAdapter.setText(this.nameText, beanCourseName);
        }
    }

    @NonNull
    public static AdapterFootprintCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFootprintCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through its registered
        // mapping. The cast only narrows the generic result.
        return (AdapterFootprintCourseBinding) DataBindingUtil.<AdapterFootprintCourseBinding>inflate(inflater, R.layout.adapter_footprint_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterFootprintCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFootprintCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root takes no layout params from a container, and then
        // checks and binds it with bind.
        return bind(inflater.inflate(R.layout.adapter_footprint_course, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterFootprintCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFootprintCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of adapter_footprint_course carries this exact tag. A view from any other
        // layout, or one with its tag already cleared, fails here with a RuntimeException.
        if (!"layout/adapter_footprint_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFootprintCourseBinding(bindingComponent, view);
    }


}
