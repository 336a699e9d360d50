/*
 * Binds a course-detail comment widget to three variables: a rate-count string, a MyRateEntity
 * bean and a rate string. setRateCount sets bit 0x1, setBean sets bit 0x4, and invalidateAll sets
 * bit 0x8. executeBindings uses masks 0x9 and 0xc to decide whether to refresh the count text, the
 * bean's avatar, nickname, time and content views, or both. The avatar image and the rate time are
 * passed to DataBingUtils helpers, and the text fields use TextViewBindingAdapter.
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

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.UIComponents.FlexibleRatingBar;

public class WidgetCourseDetailCommentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 6 to 8 hold views that have ids but no bindings. Slots 0 to 5 are the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myRateLayout, 6);
    sViewsWithIds.put(R.id.ratingbar, 7);
    sViewsWithIds.put(R.id.commentLayout, 8);
  }
  // views
  @NonNull
  public final LinearLayout commentLayout;
  @NonNull
  public final TextView countText;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  public final LinearLayout myRateLayout;
  @NonNull
  public final FlexibleRatingBar ratingbar;
  // variables
  @Nullable
  private CourseDetailBean.MyRateEntity mBean;
  @Nullable
  private String mRate;
  @Nullable
  private String mRateCount;
  // dirty flags
  private long mDirtyFlags = -1L;

  public WidgetCourseDetailCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    // Nine slots, matching the highest index 8 in sViewsWithIds plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.commentLayout = (LinearLayout) bindings[8];
    // countText is both public and bound at slot 5, so its tag is cleared like the other bound
    // views.
    this.countText = (TextView) bindings[5];
    this.countText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.myRateLayout = (LinearLayout) bindings[6];
    this.ratingbar = (FlexibleRatingBar) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit and is part of both masks 0x9 and 0xc, so the next pass
        // refreshes every bound view.
        mDirtyFlags = 0x8L;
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
    if (BR.rateCount == variableId) {
        setRateCount((String) variable);
    }
    else if (BR.rate == variableId) {
        setRate((String) variable);
    }
    else if (BR.bean == variableId) {
        setBean((CourseDetailBean.MyRateEntity) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

  /**
   * Bit 0x1 drives only countText through mask 0x9.
   */
  public void setRateCount(@Nullable String RateCount) {
    this.mRateCount = RateCount;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rateCount);
    super.requestRebind();
  }
  @Nullable
  public String getRateCount() {
    return mRateCount;
  }
  public void setRate(@Nullable String Rate) {
    this.mRate = Rate;
  }
  @Nullable
  public String getRate() {
    return mRate;
  }
  /**
   * Bit 0x4 drives the avatar, nickname, time and content views through mask 0xc.
   */
  public void setBean(@Nullable CourseDetailBean.MyRateEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Nullable
  public CourseDetailBean.MyRateEntity getBean() {
    return mBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so setters that run during binding queue a
    // fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String BeanNickName = null;
    java.lang.String BeanContent = null;
    // Both fields are read on every pass, and the masks below decide whether their values are
    // written.
    java.lang.String RateCount = mRateCount;
    java.lang.String BeanAvatar = null;
    // Stays 0 when bean is null, and that 0 is still passed to timeStamp2DateLong.
    long BeanRateTime = 0;
    com.alroza.trion.Modules.Course.Model.CourseDetailBean.MyRateEntity Bean = mBean;

    // 0xc is the bean bit 0x4 plus the invalidate bit 0x8. With a null bean, the three strings
    // stay null and the time stays 0.
    if ((dirtyFlags & 0xcL) != 0) {

            if (Bean != null) {
                // read bean.nickName
                BeanNickName = Bean.getNickName();
                // read bean.content
                BeanContent = Bean.getContent();
                // read bean.rateTime
                BeanRateTime = Bean.getRateTime();
                // read bean.avatar
                BeanAvatar = Bean.getAvatar();
            }
    }
    // For example, after only setRateCount the flags are 0x1: 0x1 & 0x9 is nonzero, so countText
    // updates, while 0x1 & 0xc is 0, so the bean views are left untouched.
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.countText, RateCount);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The avatar goes to the ImageView in slot 1 through a DataBingUtils helper, and the rate
        // time goes to the TextView in slot 3 through another.
        DataBingUtils.imageLoaderCircle(this.mboundView1, BeanAvatar);
        TextViewBindingAdapter.setText(this.mboundView2, BeanNickName);
        DataBingUtils.timeStamp2DateLong(this.mboundView3, BeanRateTime);
        TextViewBindingAdapter.setText(this.mboundView4, BeanContent);
    }
  }
  @NonNull
  public static WidgetCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WidgetCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates widget_course_detail_comment into root through DataBindingUtil, which returns this
    // binding type.
    return (WidgetCourseDetailCommentBinding)DataBindingUtil.<WidgetCourseDetailCommentBinding>inflate(inflater, com.alroza.trion.R.layout.widget_course_detail_comment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WidgetCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WidgetCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then validates and binds the new root.
    return bind(inflater.inflate(com.alroza.trion.R.layout.widget_course_detail_comment, null, false), bindingComponent);
  }
  @NonNull
  public static WidgetCourseDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WidgetCourseDetailCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag of widget_course_detail_comment. Otherwise a RuntimeException
    // that includes the actual tag is thrown.
    if (!"layout/widget_course_detail_comment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new WidgetCourseDetailCommentBinding(bindingComponent, view);
  }
}
