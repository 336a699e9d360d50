/*
 * Binds one course item of the widget_home_course_item layout to an
 * OpenCourseBean.CourseListEntity. The constructor maps eight view slots into fields and queues a
 * first rebind; setBean stores the entity, sets dirty bit 0x1 and schedules another.
 * executeBindings takes and clears the bits, reads cover image URL, learn count, update progress,
 * name and summary from the entity, and hands them to the image view through
 * DataBingUtils.imageUrl and to four text views through the library text adapter. A null entity
 * sends null to all five views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;

public class HomeCourseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two layouts reached by id sit in this map, at slots 6 and 7, after the six
        // tagged views at 0 to 5.
        sViewsWithIds.put(R.id.leftCourseLayout, 6);
        sViewsWithIds.put(R.id.buttomLayout, 7);
    }

    // views
    @NonNull
    public final RelativeLayout buttomLayout;
    @NonNull
    public final RelativeLayout leftCourseLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    @NonNull
    public final TextView name;
    @NonNull
    public final TextView summary;

    @Nullable
    private OpenCourseBean.CourseListEntity mBean;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers slots 0 to 7; slots 0 to 5 come from binding tags and 6 and 7 from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttomLayout = (RelativeLayout) bindings[7];
        this.leftCourseLayout = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its tag cleared after mapping; the two id-only layouts keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.summary = (TextView) bindings[3];
        this.summary.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so the views are filled once even before any bean is set, then
        // with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns exactly 0x2, the full-rebind bit, which also discards the all-ones value the
            // field starts with.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, matching notifyPropertyChanged(BR.bean) in setBean. Other ids return
        // false, and a value of another type fails the cast.
        if (BR.bean == variableId) {
            setBean((OpenCourseBean.CourseListEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable OpenCourseBean.CourseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as replaced; OR keeps a pending 0x2, and both bits lead to
            // the same update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Only schedules the rebind; the views keep their old values until executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public OpenCourseBean.CourseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 to super), so edits inside a bean already
        // set are not seen; setBean must be called again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setBean arriving after this
            // point sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanUpdateProgress = null;
        java.lang.String beanName = null;
        java.lang.String beanLearnCount = null;
        com.alroza.trion.Modules.Course.Model.OpenCourseBean.CourseListEntity bean = mBean;
        java.lang.String beanSummary = null;

        // Mask 0x3 matches either bit: flags 0x1 after setBean or 0x2 after invalidateAll both
        // pass, while 0 skips reads and writes alike.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the five locals stay null and the writes below pass null to each
            // view.
            if (bean != null) {
                // read bean.coverImageUrl
                beanCoverImageUrl = bean.getCoverImageUrl();
                // read bean.updateProgress
                beanUpdateProgress = bean.getUpdateProgress();
                // read bean.name
                beanName = bean.getName();
                // read bean.learnCount
                beanLearnCount = bean.getLearnCount();
                // read bean.summary
                beanSummary = bean.getSummary();
            }
        }
        // Same mask as the read block, so the writes run exactly when the reads did.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL goes to the image view at slot 1 through DataBingUtils.imageUrl; the
            // other four values go to text views.
            DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanLearnCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanUpdateProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summary, beanSummary);
        }
    }

    @NonNull
    public static HomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeCourseBinding) DataBindingUtil.<HomeCourseBinding>inflate(inflater, R.layout.widget_home_course_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind verifies the layout tag.
        return bind(inflater.inflate(R.layout.widget_home_course_item, null, false), bindingComponent);
    }

    @NonNull
    public static HomeCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's layout tag must be the one for widget_home_course_item; any other tag throws,
        // naming the tag found.
        if (!"layout/widget_home_course_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCourseBinding(bindingComponent, view);
    }
}
