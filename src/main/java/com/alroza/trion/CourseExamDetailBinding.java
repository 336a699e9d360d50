/*
 * Binds the activity_course_exam_detail layout: it exposes the exam widgets as fields and fills
 * six views from three variables, a TitleBean, a BaseControl and a CourseExamListBean. Each setter
 * stores its value, sets its dirty bit and requests a rebind, and executeBindings later swaps the
 * bits out and uses masks to update only what changed. The title bar is an included
 * public_title_back layout whose own binding sits in slot 1; bean and control are forwarded to it,
 * and invalidation, pending checks and binding passes all reach into it. Inflation goes through
 * the static inflate and bind overloads, where bind checks the root's layout tag.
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

public class CourseExamDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root, the included title bar, nine id'd views and two unnamed TextViews at
        // 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Layout index 0, the root, includes public_title_back, and that include's binding is
        // stored in slot 1 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 are read back by number in the constructor, so this table and those casts
        // must stay in step.
        sViewsWithIds.put(R.id.courseDetailBottom, 2);
        sViewsWithIds.put(R.id.examContent, 3);
        sViewsWithIds.put(R.id.examLayout, 4);
        sViewsWithIds.put(R.id.explain, 5);
        sViewsWithIds.put(R.id.fen, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.startExamTimeName, 8);
        sViewsWithIds.put(R.id.startExamTimeNameEmpty, 9);
        sViewsWithIds.put(R.id.statusName, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout courseDetailBottom;
    @NonNull
    public final android.widget.TextView examContent;
    @NonNull
    public final android.widget.LinearLayout examLayout;
    @NonNull
    public final android.widget.TextView explain;
    @NonNull
    public final android.widget.TextView fen;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This unnamed view in slot 11 receives the exam name in executeBindings and is reachable only
     * through this field.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * This unnamed view in slot 12 receives the exam score.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * This is the included title bar's binding; it receives bean and control and is driven from
     * this binding's passes.
     */
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView1;
    @NonNull
    public final android.widget.TextView startExamTimeName;
    @NonNull
    public final android.widget.TextView startExamTimeNameEmpty;
    @NonNull
    public final android.widget.TextView statusName;
    // variables
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mBean;
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    @Nullable
    private com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseExamListBean mExamBean;

    public CourseExamDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.courseDetailBottom = (android.widget.LinearLayout) bindings[2];
        this.examContent = (android.widget.TextView) bindings[3];
        this.examLayout = (android.widget.LinearLayout) bindings[4];
        this.explain = (android.widget.TextView) bindings[5];
        this.fen = (android.widget.TextView) bindings[6];
        this.line = (android.view.View) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        // Registers the title bar as a contained child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.startExamTimeName = (android.widget.TextView) bindings[8];
        this.startExamTimeNameEmpty = (android.widget.TextView) bindings[9];
        this.statusName = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-fields bit. Every mask in executeBindings contains it, so one
                // invalidation refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated too, so its own views refresh on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with clean flags here, the binding still reports pending work while the title bar
        // has unexecuted changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, so a value of the wrong type throws
        // ClassCastException; an unknown id changes nothing and makes this return false.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((com.alroza.trion.Framework.Base.BaseControl) variable);
        }
        else if (BR.examBean == variableId) {
            setExamBean((com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseExamListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title data, sets bit 0x1 and schedules a pass; mask 0x9 in executeBindings then
     * forwards it to the title bar.
     */
    public void setBean(@Nullable com.alroza.trion.Framework.Base.TitleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change, separately from the rebind request that
        // follows.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getBean() {
        return mBean;
    }
    /**
     * Sets bit 0x2, which mask 0xa in executeBindings forwards to the title bar's control.
     */
    public void setControl(@Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.BaseControl getControl() {
        return mControl;
    }
    /**
     * Sets bit 0x4, which mask 0xc turns into fresh text for the four exam TextViews.
     */
    public void setExamBean(@Nullable com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseExamListBean ExamBean) {
        this.mExamBean = ExamBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.examBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseExamListBean getExamBean() {
        return mExamBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the setters' lock, so a setter that runs after
            // this line raises its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean bean = mBean;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        // Fields are copied to locals once, so the checks and updates below all use the same
        // references.
        com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseExamListBean examBean = mExamBean;
        java.lang.String examBeanName = null;
        java.lang.String examBeanExamScore = null;
        java.lang.String examBeanStatusName = null;
        java.lang.String examBeanStartExamTimeName = null;

        // 0xc is the examBean bit 0x4 plus the all bit 0x8. For example, after only setExamBean
        // the flags are 0x4: this branch runs, while 0x4 & 0x9 and 0x4 & 0xa are both 0, so the
        // title bar is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null examBean, all four strings stay null and null text is pushed into
                // the four views.
                if (examBean != null) {
                        // read examBean.name
                    examBeanName = examBean.getName();
                        // read examBean.examScore
                    examBeanExamScore = examBean.getExamScore();
                        // read examBean.statusName
                    examBeanStatusName = examBean.getStatusName();
                        // read examBean.startExamTimeName
                    examBeanStartExamTimeName = examBean.getStartExamTimeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, examBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, examBeanExamScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startExamTimeName, examBeanStartExamTimeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusName, examBeanStatusName);
        }
        // 0x9 combines the bean bit 0x1 with the all bit; the bean is handed to the title bar as
        // its titleBean.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setTitleBean(bean);
        }
        // 0xa combines the control bit 0x2 with the all bit.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setControl(control);
        }
        // Runs the title bar's own pass now, after its inputs were set above, so its views update
        // in this same pass.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): control
        flag 2 (0x4L): examBean
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static CourseExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout name here differs from the class name, and the bind tag below checks the same
        // layout.
        return DataBindingUtil.<CourseExamDetailBinding>inflate(inflater, R.layout.activity_course_exam_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_course_exam_detail, null, false), bindingComponent);
    }
    @NonNull
    public static CourseExamDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseExamDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException that reports the tag found, so a view
        // from another layout is never wrapped.
        if (!"layout/activity_course_exam_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseExamDetailBinding(bindingComponent, view);
    }
}
