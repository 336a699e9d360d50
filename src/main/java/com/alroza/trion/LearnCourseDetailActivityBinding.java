/*
 * Binds the activity_learn_course_detail layout to four variables: a course entity, a learning
 * record, a title bean and a control. Each setter stores its value, sets its own dirty bit and
 * requests a rebind; executeBindings then snapshots the bits and writes only the views whose
 * inputs changed, copying cover image, name and comment count from the course, formatting the
 * learning record's remaining seconds, and forwarding control and title bean into the included
 * title-bar binding. That included binding is registered as observed field 0, and both
 * invalidateAll and hasPendingBindings reach into it as well as this binding's own flags.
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
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.databinding.PublicTitleBackTraBinding;

public class LearnCourseDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Ten binding slots; the root at slot 0 includes public_title_back_tra, whose binding
        // lands in slot 5 and becomes titleLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back_tra"},
            new int[] {5},
            new int[] {R.layout.public_title_back_tra});
        // Ids for views that are only looked up, never written: slots 6 to 9. Slots 1 to 4 have no
        // id mapping here and are the views executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailScrollView, 6);
        sViewsWithIds.put(R.id.addContentLayout, 7);
        sViewsWithIds.put(R.id.buttomLayout, 8);
        sViewsWithIds.put(R.id.downLoadText, 9);
    }
    
    /**
     * Bit layout: 0x1 title layout changed, 0x2 learning, 0x4 titleBean, 0x8 control, 0x10 bean,
     * 0x20 full refresh; starts all set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CourseDetailBean.LearningRecordEntity mLearning;
    @Nullable
    private TitleBean mTitleBean;
    @NonNull
    public final LinearLayout addContentLayout;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final ObservableScrollView detailScrollView;
    @NonNull
    public final TextView downLoadText;
    @Nullable
    private BaseControl mControl;
    @Nullable
    public final PublicTitleBackTraBinding titleLayout;
    @Nullable
    private CourseDetailBean.CourseEntity mBean;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    
    public LearnCourseDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setContainedBinding fills with
        // titleLayout.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addContentLayout = (LinearLayout) bindings[7];
        this.buttomLayout = (LinearLayout) bindings[8];
        this.commentText = (TextView) bindings[4];
        this.commentText.setTag(null);
        this.detailScrollView = (ObservableScrollView) bindings[6];
        this.downLoadText = (TextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleLayout = (PublicTitleBackTraBinding) bindings[5];
        // Registers the included binding as local field 0 so its change reports reach
        // onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; every mask in executeBindings includes 0x20, so
                // the next pass rewrites all bound views.
                mDirtyFlags = 0x20L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title bar counts as pending here even when this binding's
        // own flags are clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; an id this layout does not declare leaves every field
        // untouched and returns false.
        boolean variableSet = true;
        if (BR.learning == variableId) {
            setLearning((CourseDetailBean.LearningRecordEntity) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else if (BR.bean == variableId) {
            setBean((CourseDetailBean.CourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setLearning(@Nullable CourseDetailBean.LearningRecordEntity Learning) {
        this.mLearning = Learning;
        synchronized(this) {
            // ORs in rather than assigns, so bits from other setters called before the next pass
            // are kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own learning property, then schedules the pass that
        // applies the new bit.
        notifyPropertyChanged(BR.learning);
        super.requestRebind();
    }
    @Nullable
    public CourseDetailBean.LearningRecordEntity getLearning() {
        return mLearning;
    }
    
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }
    
    public void setBean(@Nullable CourseDetailBean.CourseEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public CourseDetailBean.CourseEntity getBean() {
        return mBean;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackTraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackTraBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding sets bit 0x1 and returns true;
        // a change to a single field of it sets nothing and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the source object is null: no name or cover URL, a comment count of 0
        // and 0 seconds left.
        java.lang.String stringBeanName = null;
        int callBeanCommentCount = 0;
        long learningSecondsLeft = 0;
        java.lang.String stringBeanCoverImageUrl = null;
        com.alroza.trion.Modules.Course.Model.CourseDetailBean.LearningRecordEntity learning = mLearning;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseEntity bean = mBean;
    
        // 0x22 is the learning bit or full refresh. Example: after only setBean, dirtyFlags is
        // 0x10, and 0x10 & 0x22 is 0, so the days text is left as it was.
        if (((dirtyFlags & 0x22L) != 0) && (learning != null)) {
            // read learning.secondsLeft
            learningSecondsLeft = learning.getSecondsLeft();
        }
        // 0x30 is the bean bit or full refresh; all three bean values are read together because
        // the views they feed are updated together below.
        if (((dirtyFlags & 0x30L) != 0) && (bean != null)) {
            // read bean.name
            stringBeanName = bean.getName();
            // read bean.commentCount
            callBeanCommentCount = bean.getCommentCount();
            // read bean.coverImageUrl
            stringBeanCoverImageUrl = bean.getCoverImageUrl();
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // This also runs with a null bean, and then shows 0 because the count keeps its
            // default.
            this.commentText.setText(String.valueOf(callBeanCommentCount));
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrlbl169(this.mboundView1, stringBeanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBeanName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null learning record passes the default of 0 seconds to the formatter.
            com.alroza.trion.Framework.Base.DataBingUtils.setDaysFormat(this.mboundView3, learningSecondsLeft);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Control and title bean are not applied here but forwarded into the included binding,
            // each guarded by its own bit or full refresh (0x28 and 0x24).
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleLayout.setTitleBean(titleBean);
        }
        // Runs the included binding's pass after its variables were set above, so it applies the
        // new control and title bean in this same pass.
        executeBindingsOn(titleLayout);
    }
    
    @NonNull
    public static LearnCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((LearnCourseDetailActivityBinding)DataBindingUtil.<LearnCourseDetailActivityBinding>inflate(inflater, R.layout.activity_learn_course_detail, 
                    root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static LearnCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_learn_course_detail, null, false), bindingComponent);
    }
    @NonNull
    public static LearnCourseDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnCourseDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; anything else, including no tag,
        // throws a RuntimeException.
        if (!"layout/activity_learn_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LearnCourseDetailActivityBinding(bindingComponent, view);
    }
}
