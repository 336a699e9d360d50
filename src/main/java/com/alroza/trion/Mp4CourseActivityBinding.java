/*
 * Wires the activity_mp4_course layout's views to five bindable values (org, course, video, title,
 * control) and pushes their data into those views. Each setter stores its value, raises one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites only the views whose bits are set. The included title bar is a child
 * binding: it receives title and control, is refreshed after this binding's own views, and its
 * invalidation and pending state travel with this one. Callers get an instance through inflate or
 * bind, and bind rejects a root view whose tag does not name this layout.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dl7.player.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class Mp4CourseActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the one included layout: the public_title_back binding fills slot 8 of the 18-slot
     * view array and sits under the view at slot 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots 9 through 17 in the array filled by mapBindings; slots 0 to 7
     * are the views this class writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {8},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.mIjkPlayer, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.flexBoxLayout, 12);
        sViewsWithIds.put(R.id.contentView, 13);
        sViewsWithIds.put(R.id.resLayout, 14);
        sViewsWithIds.put(R.id.orgLayout, 15);
        sViewsWithIds.put(R.id.allOtherResLayout, 16);
        sViewsWithIds.put(R.id.otherResLayout, 17);
    }
    @NonNull
    public final LinearLayout allOtherResLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final PlayerView mIjkPlayer;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final LinearLayout otherResLayout;
    @NonNull
    public final LinearLayout resLayout;
    @NonNull
    public final ObservableScrollView scrollView;
    @Nullable
    public final com.alroza.trion.databinding.PublicTitleBackBinding titleLayout;
    /**
     * Holds the changes not yet written to views, with bits as in the flag mapping at the end of
     * the class. Bit 0x40 is the all-views bit that every mask in executeBindings includes. The
     * field starts at -1, then the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CourseDetailBean.CourseEntity mCourse;
    @Nullable
    private CourseDetailBean.OrgEntity mOrg;
    @Nullable
    private CourseDetailBean.VideoEntity mVideo;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public Mp4CourseActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, local field id 0, which is the included title binding
        // registered by setContainedBinding below.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills an 18-slot array: slots 0 to 7 are views written by
        // executeBindings, slot 8 is the included title binding, and slots 9 to 17 are the views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.allOtherResLayout = (LinearLayout) bindings[16];
        this.contentLayout = (LinearLayout) bindings[11];
        this.contentView = (LinearLayout) bindings[13];
        this.flexBoxLayout = (FlexboxLayout) bindings[12];
        this.mIjkPlayer = (PlayerView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orgLayout = (LinearLayout) bindings[15];
        this.otherResLayout = (LinearLayout) bindings[17];
        this.resLayout = (LinearLayout) bindings[14];
        this.scrollView = (ObservableScrollView) bindings[9];
        this.titleLayout = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[8];
        // Registers the child binding so that changes to it reach onFieldChange as local field id
        // 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, passing null
        // to views whose source variable was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing, because 0x40 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The child keeps its own dirty bits, so it must be invalidated separately for its views
        // to be rewritten too.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included title bar is dirty, even if this binding's
        // own flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.org == variableId) {
            setOrg((CourseDetailBean.OrgEntity) variable);
        }
        else if (BR.course == variableId) {
            setCourse((CourseDetailBean.CourseEntity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.video == variableId) {
            setVideo((CourseDetailBean.VideoEntity) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the field, set its bit under the lock, notify
     * property listeners, then schedule a rebind. Setting the same value again still marks it
     * dirty. Here 0x2 means the org cover image, name and summary will be rewritten.
     */
    public void setOrg(@Nullable CourseDetailBean.OrgEntity org) {
        this.mOrg = org;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.org);
        super.requestRebind();
    }
    @Nullable
    public CourseDetailBean.OrgEntity getOrg() {
        return mOrg;
    }
    /**
     * Bit 0x4 selects the course name, publish time and summary texts.
     */
    public void setCourse(@Nullable CourseDetailBean.CourseEntity course) {
        this.mCourse = course;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Nullable
    public CourseDetailBean.CourseEntity getCourse() {
        return mCourse;
    }
    /**
     * Bit 0x8 only forwards the value to the title bar's setTitleBean.
     */
    public void setTitle(@Nullable TitleBean title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x10 only rewrites the view-count text at slot 3.
     */
    public void setVideo(@Nullable CourseDetailBean.VideoEntity video) {
        this.mVideo = video;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    @Nullable
    public CourseDetailBean.VideoEntity getVideo() {
        return mVideo;
    }
    /**
     * Bit 0x20 only forwards the value to the title bar's setControl.
     */
    public void setControl(@Nullable BaseControl control) {
        this.mControl = control;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.alroza.trion.databinding.PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only the _all field id marks bit 0x1 and returns true; finer field ids from the child
        // are ignored here.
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
        // Copies and clears the flags under the lock, so setters running during this pass set bits
        // for the next pass instead of being lost. The fields are then read without the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orgCoverImageUrl = null;
        java.lang.String orgSummary = null;
        // Each variable is copied to a local once, so all views in this pass use the same object
        // even if a setter replaces the field mid-pass.
        CourseDetailBean.OrgEntity org = mOrg;
        java.lang.String courseSummary = null;
        java.lang.String courseName = null;
        CourseDetailBean.CourseEntity course = mCourse;
        java.lang.String videoViewTimes = null;
        java.lang.String orgName = null;
        java.lang.String coursePublicPublishTime = null;
        TitleBean title = mTitle;
        CourseDetailBean.VideoEntity video = mVideo;
        BaseControl control = mControl;

        // Example: after setOrg(o) alone the flags are 0x2, so 0x42 matches while 0x44, 0x50, 0x48
        // and 0x60 do not, and only the cover image and the two org texts change. If org is null,
        // the three strings stay null and are written as null.
        if ((dirtyFlags & 0x42L) != 0) {



                if (org != null) {
                    // read org.coverImageUrl
                    orgCoverImageUrl = org.getCoverImageUrl();
                    // read org.summary
                    orgSummary = org.getSummary();
                    // read org.name
                    orgName = org.getName();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (course != null) {
                    // read course.summary
                    courseSummary = course.getSummary();
                    // read course.name
                    courseName = course.getName();
                    // read course.publicPublishTime
                    coursePublicPublishTime = course.getPublicPublishTime();
                }
        }
        // 0x50 is video's bit 0x10 plus the all bit; a null video leaves the view count null.
        if ((dirtyFlags & 0x50L) != 0) {



                if (video != null) {
                    // read video.viewTimes
                    videoViewTimes = video.getViewTimes();
                }
        }
        // Writes come after all reads and are grouped by the same masks used to read, so a group
        // is written only when its source data were just read.
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coursePublicPublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courseSummary);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoViewTimes);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Loads the org cover into the slot-5 image through DataBingUtils.imageUrl, which
            // receives null when org is null.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView5, orgCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orgSummary);
        }
        // The title bar receives its values through its own setters, which mark its own flags;
        // nothing is drawn there until executeBindingsOn below.
        if ((dirtyFlags & 0x48L) != 0) {

            this.titleLayout.setTitleBean(title);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleLayout.setControl(control);
        }
        // Runs the child's pending bindings last, after title and control were handed to it, so it
        // draws them in this same pass.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static Mp4CourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Mp4CourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding mapped to R.layout.activity_mp4_course, and the cast
        // relies on that being this class.
        return (Mp4CourseActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mp4_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Mp4CourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Mp4CourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply, then
        // validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_mp4_course, null, false), bindingComponent);
    }
    @NonNull
    public static Mp4CourseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Mp4CourseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly layout/activity_mp4_course_0. Any other tag, including
        // null, throws RuntimeException before a binding is built.
        if (!"layout/activity_mp4_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Mp4CourseActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): org
        flag 2 (0x4L): course
        flag 3 (0x8L): title
        flag 4 (0x10L): video
        flag 5 (0x20L): control
        flag 6 (0x40L): null
    flag mapping end*/
}
