/*
 * Binds a specialisation row to a course entity, a completion flag and a validity-days text. The
 * constructor maps the row's views into slots, keeps typed references, and calls invalidateAll for
 * a full first pass. Setters store a value, OR a bit into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and updates only the affected views.
 * Bit 0x1 is validDays, 0x4 is isComplete, 0x8 is bean and 0x10 is a full refresh, and the three
 * masks 0x11, 0x14 and 0x18 each combine one input with that refresh bit. Static inflate and bind
 * helpers build instances from layout adapter_footprint_spec.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;

public class AdapterFootprintSpecBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 9 through 13 hold views that have ids but no bound expression, after bound slots 0
        // through 8. The array size of 14 in the constructor must exceed slot 13.
        viewsWithIds.put(R.id.imageLayout, 9);
        viewsWithIds.put(R.id.progressText, 10);
        viewsWithIds.put(R.id.progressLayout, 11);
        viewsWithIds.put(R.id.hasDaysText, 12);
        viewsWithIds.put(R.id.allTimeText, 13);
    }
    @NonNull
    public final TextView allTimeText;
    @NonNull
    public final LinearLayout hasDaysText;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView orgText;
    @NonNull
    private final TextView courseNameText;
    @NonNull
    private final TextView progressValueText;
    @NonNull
    private final LinearLayout completeLayout;
    @NonNull
    private final TextView validDaysText;
    @NonNull
    private final TextView finishTimeText;
    // variables
    @Nullable
    private Boolean mIsShow;
    @Nullable
    private Boolean mIsComplete;
    @Nullable
    private String mValidDays;
    @Nullable
    private InprogressBean.MoocCourseListEntity mBean;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    public AdapterFootprintSpecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 14 slots from the tree under root. Slot 4 is the progress bar, which is bound and
        // so has its tag cleared below, unlike the id-only slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.allTimeText = (TextView) bindings[13];
        this.hasDaysText = (LinearLayout) bindings[12];
        this.iconImageView = (ImageView) bindings[1];
        this.iconImageView.setTag(null);
        this.imageLayout = (FrameLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orgText = (TextView) bindings[2];
        this.orgText.setTag(null);
        this.courseNameText = (TextView) bindings[3];
        this.courseNameText.setTag(null);
        this.progressValueText = (TextView) bindings[5];
        this.progressValueText.setTag(null);
        this.completeLayout = (LinearLayout) bindings[6];
        this.completeLayout.setTag(null);
        this.validDaysText = (TextView) bindings[7];
        this.validDaysText.setTag(null);
        this.finishTimeText = (TextView) bindings[8];
        this.finishTimeText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.progressLayout = (LinearLayout) bindings[11];
        this.progressText = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks 0x11, 0x14 and 0x18, so the next pass rewrites every
            // bound view.
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.validDays == variableId) {
            setValidDays((String) variable);
        } else if (BR.isShow == variableId) {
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
     * Bit 0x1 triggers only the validDaysText update, through mask 0x11.
     */
    public void setValidDays(@Nullable String ValidDays) {
        this.mValidDays = ValidDays;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.validDays);
        super.requestRebind();
    }

    @Nullable
    public String getValidDays() {
        return mValidDays;
    }

    /**
     * Stores the value without setting a dirty bit or scheduling a rebind.
     */
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
    }

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    /**
     * Bit 0x4 makes the next pass recompute the visibility of completeLayout and finishTimeText.
     */
    public void setIsComplete(@Nullable Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isComplete);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsComplete() {
        return mIsComplete;
    }

    /**
     * Bit 0x8 makes the next pass rewrite the cover image, the texts, the org badge and the
     * progress bar.
     */
    public void setBean(@Nullable InprogressBean.MoocCourseListEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public InprogressBean.MoocCourseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int completeLayoutVisibility = 0;
        String beanStrFinishTime = null;
        boolean beanIsOrg = false;
        String beanCoverImageUrl = null;
        int beanProgress = 0;
        String validDays = mValidDays;
        String beanCourseName = null;
        int finishTimeVisibility = 0;
        Boolean isComplete = mIsComplete;
        int orgVisibility = 0;
        String beanStrProgress = null;
        InprogressBean.MoocCourseListEntity bean = mBean;
        boolean isCompleteValue = false;
        // Copying and clearing the bits under the setters' lock keeps any bit set during the pass
        // for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {



                // A null isComplete unboxes to false, which shows completeLayout and hides
                // finishTimeText.
                isCompleteValue = DynamicUtil.safeUnbox(isComplete);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isCompleteValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read boolean.safeUnboxIsComplete ? View.GONE : View.VISIBLE
            completeLayoutVisibility = isCompleteValue ? View.GONE : View.VISIBLE;
                // read boolean.safeUnboxIsComplete ? View.VISIBLE : View.GONE
            finishTimeVisibility = isCompleteValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null bean leaves null texts, an org badge set to GONE and a progress of 0, so
                // the bar is reset rather than keeping the previous row's value.
                if (bean != null) {
                    // read Bean.strFinishTime
                    beanStrFinishTime = bean.getStrFinishTime();
                    // read Bean.isOrg()
                    beanIsOrg = bean.isOrg();
                    // read Bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read Bean.progress
                    beanProgress = bean.getProgress();
                    // read Bean.courseName
                    beanCourseName = bean.getCourseName();
                    // read Bean.strProgress
                    beanStrProgress = bean.getStrProgress();
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (beanIsOrg) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


                // read Bean.isOrg() ? View.VISIBLE : View.GONE
            orgVisibility = beanIsOrg ? View.VISIBLE : View.GONE;
        }
        // Example: setIsComplete(true) gives dirtyFlags 0x4. 0x4 & 0x14 is non-zero, so
        // completeLayout becomes GONE and finishTimeText VISIBLE, while 0x4 & 0x18 and 0x4 & 0x11
        // are 0 and the other views stay untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            this.completeLayout.setVisibility(completeLayoutVisibility);
            this.finishTimeText.setVisibility(finishTimeVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The cover URL goes to a different DataBingUtils image helper than the course row
            // uses, with null passed through unchanged.
            DataBingUtils.imageUrl132(this.iconImageView, beanCoverImageUrl);
            this.orgText.setVisibility(orgVisibility);
            TextViewBindingAdapter.setText(this.courseNameText, beanCourseName);
            TextViewBindingAdapter.setText(this.progressValueText, beanStrProgress);
            TextViewBindingAdapter.setText(this.finishTimeText, beanStrFinishTime);
            // The integer progress drives the bar, while the separate strProgress string fills
            // progressValueText. The two come from different getters and are not derived from each
            // other here.
            this.progressBar.setProgress(beanProgress);
        }
        // 0x11 is validDays or a full refresh. A null validDays is passed to the text adapter as
        // is.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.validDaysText, validDays);
        }
    }

    @NonNull
    public static AdapterFootprintSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFootprintSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterFootprintSpecBinding) DataBindingUtil.<AdapterFootprintSpecBinding>inflate(inflater, R.layout.adapter_footprint_spec, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterFootprintSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFootprintSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root gets no parent layout params before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.adapter_footprint_spec, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterFootprintSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFootprintSpecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of adapter_footprint_spec carries this tag. Any other view throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/adapter_footprint_spec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFootprintSpecBinding(bindingComponent, view);
    }


}
