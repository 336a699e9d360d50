/*
 * Binds the video course screen's views to five variables: org, course, title, video and control.
 * Each typed setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object lock. It reads only the variables
 * whose bit or the full-invalidate bit 0x40 is set, writes their strings into six TextViews, and
 * passes title and control to the included title-back binding. Instances come from the static
 * inflate and bind methods, and bind first checks the root view's tag.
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

import com.google.android.flexbox.FlexboxLayout;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Video.VideoPlayer;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class VideoCourseActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Within the root at slot 0, the public_title_back layout is included and its binding is
    // stored in slot 7.
    sIncludes.setIncludes(0, 
        new String[] {"public_title_back"},
        new int[] {7},
        new int[] {R.layout.public_title_back});
    // Views that have an id but no binding expression, keyed by resource id to their slot, so
    // mapBindings can place them in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.videoPlayer, 9);
    sViewsWithIds.put(R.id.flexBoxLayout, 10);
    sViewsWithIds.put(R.id.contentView, 11);
    sViewsWithIds.put(R.id.resLayout, 12);
    sViewsWithIds.put(R.id.orgLayout, 13);
    sViewsWithIds.put(R.id.orgImage, 14);
    sViewsWithIds.put(R.id.allOtherResLayout, 15);
    sViewsWithIds.put(R.id.otherResLayout, 16);
  }
  // views
  @NonNull
  public final LinearLayout allOtherResLayout;
  @NonNull
  public final LinearLayout contentView;
  @NonNull
  public final FlexboxLayout flexBoxLayout;
  @NonNull
  private final RelativeLayout mboundView0;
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
  public final ImageView orgImage;
  @NonNull
  public final LinearLayout orgLayout;
  @NonNull
  public final LinearLayout otherResLayout;
  @NonNull
  public final LinearLayout resLayout;
  @NonNull
  public final ObservableScrollView scrollView;
  @Nullable
  public final PublicTitleBackBinding titleLayout;
  @NonNull
  public final VideoPlayer videoPlayer;
  // variables
  @Nullable
  private BaseControl mControl;
  @Nullable
  private CourseDetailBean.CourseEntity mCourse;
  @Nullable
  private CourseDetailBean.OrgEntity mOrg;
  @Nullable
  private TitleBean mTitle;
  @Nullable
  private CourseDetailBean.AudioEntity mVideo;
  // dirty flags
  private long mDirtyFlags = -1L;

  public VideoCourseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 1 is the number of observed child fields, and titleLayout is local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1);
    // Walks the root's view tree and returns an array of 17 slots, indexed as in the static
    // tables, which the casts below unpack.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.allOtherResLayout = (LinearLayout) bindings[15];
    this.contentView = (LinearLayout) bindings[11];
    this.flexBoxLayout = (FlexboxLayout) bindings[10];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this bound view, so the view carries no
    // leftover binding marker.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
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
    this.orgImage = (ImageView) bindings[14];
    this.orgLayout = (LinearLayout) bindings[13];
    this.otherResLayout = (LinearLayout) bindings[16];
    this.resLayout = (LinearLayout) bindings[12];
    this.scrollView = (ObservableScrollView) bindings[8];
    this.titleLayout = (PublicTitleBackBinding) bindings[7];
    // Registers the included binding as a child of this one, so it is rebound along with this
    // binding.
    setContainedBinding(this.titleLayout);
    this.videoPlayer = (VideoPlayer) bindings[9];
    setRootTag(root);
    // Sets every dirty bit before first use, so the first executeBindings pass writes every bound
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs 0x40. Every mask in executeBindings includes 0x40, so all five
        // variables are read on the next pass, for example 0x40 & 0x42 != 0 selects org.
        mDirtyFlags = 0x40L;
    }
    // The included title binding is invalidated too, so it also repaints completely.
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
    // Work still pending in the included binding counts as pending for this binding.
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
        setVideo((CourseDetailBean.AudioEntity) variable);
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
   * Bit 0x2 marks org, which drives the name and summary views 5 and 6.
   */
  public void setOrg(@Nullable CourseDetailBean.OrgEntity Org) {
    this.mOrg = Org;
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
   * Bit 0x4 marks course, which drives views 1, 2 and 4.
   */
  public void setCourse(@Nullable CourseDetailBean.CourseEntity Course) {
    this.mCourse = Course;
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
   * Bit 0x8 marks title, which is forwarded to the included title-back binding.
   */
  public void setTitle(@Nullable TitleBean Title) {
    this.mTitle = Title;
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
   * Bit 0x10 marks video, which supplies the view-times text.
   */
  public void setVideo(@Nullable CourseDetailBean.AudioEntity Video) {
    this.mVideo = Video;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.video);
    super.requestRebind();
  }
  @Nullable
  public CourseDetailBean.AudioEntity getVideo() {
    return mVideo;
  }
  /**
   * Bit 0x20 marks control, which is forwarded to the included title-back binding.
   */
  public void setControl(@Nullable BaseControl Control) {
    this.mControl = Control;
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
  private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Changes to a single field of the included
    // binding return false.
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
    // The flags are copied and cleared inside the lock, so a setter called while binding runs sets
    // a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String OrgSummary = null;
    java.lang.String CourseSummary = null;
    com.alroza.trion.Framework.Base.TitleBean Title = null;
    java.lang.String CourseName = null;
    java.lang.String VideoViewTimes = null;
    java.lang.String CoursePublicPublishTime = null;
    com.alroza.trion.Modules.Course.Model.CourseDetailBean.AudioEntity Video = null;
    java.lang.String OrgName = null;
    com.alroza.trion.Framework.Base.BaseControl Control = null;
    com.alroza.trion.Modules.Course.Model.CourseDetailBean.OrgEntity Org = null;
    com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseEntity Course = null;

    // Each mask is that variable's own bit OR 0x40. For example, after only setCourse the flags
    // are 0x4: 0x4 & 0x44 is nonzero, so course is read, while 0x4 & 0x42 is 0, so the org views
    // keep their text.
    if ((dirtyFlags & 0x42L) != 0) {
        Org = mOrg;
    }
    if ((dirtyFlags & 0x44L) != 0) {
        Course = mCourse;
    }
    if ((dirtyFlags & 0x48L) != 0) {
        Title = mTitle;
    }
    if ((dirtyFlags & 0x50L) != 0) {
        Video = mVideo;
    }
    if ((dirtyFlags & 0x60L) != 0) {
        Control = mControl;
    }


    if ((dirtyFlags & 0x42L) != 0) {

            // A null org leaves OrgSummary and OrgName null, and those nulls are still written to
            // views 5 and 6 below.
            if (Org != null) {
                // read org.summary
                OrgSummary = Org.getSummary();
                // read org.name
                OrgName = Org.getName();
            }
    }
    if ((dirtyFlags & 0x44L) != 0) {

            // A null course leaves all three course strings null, and the null values are then
            // written to their views.
            if (Course != null) {
                // read course.summary
                CourseSummary = Course.getSummary();
                // read course.name
                CourseName = Course.getName();
                // read course.publicPublishTime
                CoursePublicPublishTime = Course.getPublicPublishTime();
            }
    }
    if ((dirtyFlags & 0x50L) != 0) {

            // A null video leaves VideoViewTimes null for view 3.
            if (Video != null) {
                // read video.viewTimes
                VideoViewTimes = Video.getViewTimes();
            }
    }
    // The course name goes to view 1, the publish time to view 2 and the summary to view 4.
    if ((dirtyFlags & 0x44L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, CourseName);
        TextViewBindingAdapter.setText(this.mboundView2, CoursePublicPublishTime);
        TextViewBindingAdapter.setText(this.mboundView4, CourseSummary);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, VideoViewTimes);
    }
    if ((dirtyFlags & 0x42L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView5, OrgName);
        TextViewBindingAdapter.setText(this.mboundView6, OrgSummary);
    }
    // Title and control are handed to the included binding, which redraws from them in
    // executeBindingsOn below.
    if ((dirtyFlags & 0x48L) != 0) {

        this.titleLayout.setTitleBean(Title);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        this.titleLayout.setControl(Control);
    }
    // Runs the included binding's pending work after this pass has set its variables, so it shows
    // the values from this pass.
    executeBindingsOn(titleLayout);
  }
  @NonNull
  public static VideoCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VideoCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_video_course into root. DataBindingUtil returns this binding type for that
    // layout, which the cast relies on.
    return (VideoCourseActivityBinding)DataBindingUtil.<VideoCourseActivityBinding>inflate(inflater, com.alroza.trion.R.layout.activity_video_course, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static VideoCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VideoCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then binds the resulting root view.
    return bind(inflater.inflate(com.alroza.trion.R.layout.activity_video_course, null, false), bindingComponent);
  }
  @NonNull
  public static VideoCourseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VideoCourseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of activity_video_course carries this tag. Any other view, or one with no tag,
    // throws a RuntimeException that names the tag it found.
    if (!"layout/activity_video_course_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new VideoCourseActivityBinding(bindingComponent, view);
  }
}
