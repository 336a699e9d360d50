/*
 * Binds the activity_course_score layout to four variables: a nickname string, a title bean, a
 * control object and a score bean. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * writes only the views whose bits were set. The title bar is an included layout with its own
 * binding: it receives the title and control values, and it is invalidated, checked for pending
 * work and executed together with this binding. Instances come from the static inflate and bind
 * methods, which reject views lacking the expected layout tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.CourseScoreBean;

/**
 * Public fields expose the views that carry an id in the layout; the private mboundView fields are
 * views that only receive bound text.
 */
public class PracticeScoreActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover every mapped view; the public_title_back include sits under the root
        // (slot 0) and lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {4},
            new int[] {R.layout.public_title_back});
        // Maps view ids to binding slots 5 to 15 so mapBindings can place those views; slots 1 to
        // 3 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.completeText, 5);
        sViewsWithIds.put(R.id.scoreImage, 6);
        sViewsWithIds.put(R.id.nameText, 7);
        sViewsWithIds.put(R.id.summaryTextView, 8);
        sViewsWithIds.put(R.id.completeProgressText, 9);
        sViewsWithIds.put(R.id.dirItemLayout, 10);
        sViewsWithIds.put(R.id.buttomLayout, 11);
        sViewsWithIds.put(R.id.courseLayout, 12);
        sViewsWithIds.put(R.id.yyTitleText, 13);
        sViewsWithIds.put(R.id.yyButtonText, 14);
        sViewsWithIds.put(R.id.specLayout, 15);
    }
    @NonNull
    public final android.widget.LinearLayout buttomLayout;
    @NonNull
    public final android.widget.TextView completeProgressText;
    @NonNull
    public final android.widget.TextView completeText;
    @NonNull
    public final android.widget.LinearLayout courseLayout;
    @NonNull
    public final android.widget.LinearLayout dirItemLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView scoreImage;
    @NonNull
    public final android.widget.LinearLayout specLayout;
    @NonNull
    public final android.widget.TextView summaryTextView;
    @Nullable
    public final com.alroza.trion.databinding.PublicTitleBackBinding titleLayout;
    @NonNull
    public final android.widget.TextView yyButtonText;
    @NonNull
    public final android.widget.TextView yyTitleText;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private String mNickName;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private CourseScoreBean mBean;

    public PracticeScoreActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only the included title binding, local
        // field 0, is observed.
        super(bindingComponent, root, 1);
        // The returned array is indexed by slot, so each cast below depends on the slot numbers
        // set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.buttomLayout = (android.widget.LinearLayout) bindings[11];
        this.completeProgressText = (android.widget.TextView) bindings[9];
        this.completeText = (android.widget.TextView) bindings[5];
        this.courseLayout = (android.widget.LinearLayout) bindings[12];
        this.dirItemLayout = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from views this binding now owns.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText = (android.widget.TextView) bindings[7];
        this.scoreImage = (android.widget.ImageView) bindings[6];
        this.specLayout = (android.widget.LinearLayout) bindings[15];
        this.summaryTextView = (android.widget.TextView) bindings[8];
        this.titleLayout = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[4];
        // Links the include to this binding as its container.
        setContainedBinding(this.titleLayout);
        this.yyButtonText = (android.widget.TextView) bindings[14];
        this.yyTitleText = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // The field initializer set every bit; invalidateAll replaces that with the single
        // full-rebind bit 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings (0x30, 0x22, 0x28, 0x24),
                // so the next pass writes all bound views.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the title binding counts as pending here, because executeBindings runs
        // it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter; a value of the wrong type throws
     * ClassCastException, and an unknown id returns false without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nickName == variableId) {
            setNickName((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else if (BR.bean == variableId) {
            setBean((CourseScoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite only mboundView1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }
    @Nullable
    public String getNickName() {
        return mNickName;
    }
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 makes the next pass hand the title to titleLayout.setTitleBean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x8 makes the next pass hand the control to titleLayout.setControl.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }
    public void setBean(@Nullable CourseScoreBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x10 makes the next pass rewrite mboundView2 and mboundView3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public CourseScoreBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding registered in the constructor.
                return onChangeTitleLayout((com.alroza.trion.databinding.PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.alroza.trion.databinding.PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a single-property change of the
        // include returns false and marks nothing.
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
            // Copying and then zeroing the flags inside the lock means a setter called during this
            // pass sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        java.lang.String beanCoursePrice = null;
        java.lang.String beanLearningRecordTime = null;
        com.alroza.trion.Modules.Course.Model.CourseScoreBean.CourseEntity beanCourse = null;
        com.alroza.trion.Modules.Course.Model.CourseScoreBean.LearningRecordEntity beanLearningRecord = null;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Modules.Course.Model.CourseScoreBean bean = mBean;

        // 0x30 is the bean bit 0x10 or the full-rebind bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null bean or a null nested entity leaves price and time null, so both text
                // views are cleared rather than throwing.
                if (bean != null) {
                    // read bean.course
                    beanCourse = bean.getCourse();
                    // read bean.learningRecord
                    beanLearningRecord = bean.getLearningRecord();
                }


                if (beanCourse != null) {
                    // read bean.course.price
                    beanCoursePrice = beanCourse.getPrice();
                }
                if (beanLearningRecord != null) {
                    // read bean.learningRecord.time
                    beanLearningRecordTime = beanLearningRecord.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // After only setNickName, dirtyFlags is 0x2: 0x22 matches and mboundView1 gets the
            // name, while 0x30, 0x28 and 0x24 each give zero and the other views keep their text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanLearningRecordTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCoursePrice);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleLayout.setTitleBean(title);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // new title and control.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static PracticeScoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeScoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent available, attachToRoot decides whether the inflated view is added to
        // root.
        return (PracticeScoreActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeScoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeScoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then validates the view
        // through bind.
        return bind(inflater.inflate(R.layout.activity_course_score, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeScoreActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeScoreActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from activity_course_score carries this tag; any other view,
        // including one with a null tag, raises a RuntimeException here rather than failing on a
        // cast later.
        if (!"layout/activity_course_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeScoreActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): nickName
        flag 2 (0x4L): title
        flag 3 (0x8L): control
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
    flag mapping end*/
}
