/*
 * Binds the activity_course_summary layout to three variables: a TitleBean, a BaseControl and a
 * CourseSummaryBean. The first two are forwarded to an included title-bar binding. The three
 * TextViews show the target, applicable crowd and summary strings taken from the bean's course
 * entity. Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings clears
 * the flags under a lock and applies only the updates whose masks match. Four layouts that have an
 * id but no expression are exposed as public fields, located through the static id table.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.CourseSummaryBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class CourseSummaryActivityBinding extends ViewDataBinding {
    /**
     * Slot 0 (the root) includes public_title_back, and its binding is placed in slot 4. The size
     * 9 covers slots 0 through 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The aims, apply-crowd, summary and image layouts map to slots 5, 6, 7 and 8, which the
     * constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private CourseSummaryBean mBean;
    @NonNull
    public final LinearLayout aimsLayout;
    @NonNull
    public final LinearLayout applyCrowdLayout;
    @NonNull
    public final LinearLayout imageLayout;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final LinearLayout summaryLayout;
    @Nullable
    private TitleBean mTitle;
    /**
     * Bit 0x1 marks title, 0x2 marks control, 0x4 marks bean and 0x8 marks a full refresh. The
     * starting value -1 keeps every bit set until invalidateAll stores 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sViewsWithIds = new SparseIntArray();
        sIncludes.setIncludes(0, new String[] { "public_title_back" }, new int[] { 4 }, new int[] { R.layout.public_title_back });
        sViewsWithIds.put(R.id.aimsLayout, 5);
        sViewsWithIds.put(R.id.applyCrowdLayout, 6);
        sViewsWithIds.put(R.id.summaryLayout, 7);
        sViewsWithIds.put(R.id.imageLayout, 8);
    }

    public CourseSummaryActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The array layout is: 0 is the root, 1 to 3 are the bound TextViews, 4 is the included
        // title binding and 5 to 8 are the id-only layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, CourseSummaryActivityBinding.sIncludes, CourseSummaryActivityBinding.sViewsWithIds);
        this.aimsLayout = (LinearLayout)bindings[5];
        this.applyCrowdLayout = (LinearLayout)bindings[6];
        this.imageLayout = (LinearLayout)bindings[8];
        // The included title binding is attached as a child, so later rebinds and invalidations
        // can reach it.
        setContainedBinding(this.mboundView0 = (PublicTitleBackBinding)bindings[4]);
        this.mboundView01 = (LinearLayout)bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        // The bound TextViews carried tags only so they could be located. Those tags are cleared
        // here.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.summaryLayout = (LinearLayout)bindings[7];
        this.setRootTag(root);
        // Forces a first pass that writes every view, including the null variables that have not
        // been set yet.
        this.invalidateAll();
    }

    @NonNull
    public static CourseSummaryActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseSummaryActivityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws, with its tag
        // included in the message.
        if ("layout/activity_course_summary_0".equals(view.getTag())) {
            return new CourseSummaryActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static CourseSummaryActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseSummaryActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_course_summary, null, false), bindingComponent);
    }

    @NonNull
    public static CourseSummaryActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseSummaryActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (CourseSummaryActivityBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_course_summary, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    @Nullable
    public CourseSummaryBean getBean() {
        return this.mBean;
    }

    @Nullable
    public TitleBean getTitle() {
        return this.mTitle;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no own bits set, the included title bar may still report pending work.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stores 0x8 because that bit is part of every mask in executeBindings, so all three
            // groups of updates run.
            this.mDirtyFlags = 8L;
        }
        // The child binding tracks its own flags, so it is invalidated on its own.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setter that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String applyCrowd = null;
        String summary = null;
        TitleBean title = this.mTitle;
        CourseSummaryBean.CourseEntity courseEntity = null;
        String target = null;
        BaseControl control = this.mControl;
        CourseSummaryBean course = this.mBean;
        // The mask 0xC means either the bean bit or a full refresh. A null bean, or a bean whose
        // getCourse() returns null, leaves all three strings null. The TextViews then receive
        // null.
        if ((0xCL & dirtyFlags) != 0x0L) {
            if (course != null) {
                courseEntity = course.getCourse();
            }
            if (courseEntity != null) {
                applyCrowd = courseEntity.getApplyCrowd();
                summary = courseEntity.getSummary();
                target = courseEntity.getTarget();
            }
        }
        // The mask 0xA matches the control bit or a full refresh. For example, after only setBean
        // the flags are 0x4, and 0xA & 0x4 is 0, so the title bar's control is not touched.
        if ((0xAL & dirtyFlags) != 0x0L) {
            this.mboundView0.setControl(control);
        }
        // The mask 0x9 matches the title bit or a full refresh.
        if ((0x9L & dirtyFlags) != 0x0L) {
            this.mboundView0.setTitleBean(title);
        }
        if ((0xCL & dirtyFlags) != 0x0L) {
            // The first, second and third TextViews receive target, applyCrowd and summary, in
            // that order.
            TextViewBindingAdapter.setText(this.mboundView1, target);
            TextViewBindingAdapter.setText(this.mboundView2, applyCrowd);
            TextViewBindingAdapter.setText(this.mboundView3, summary);
        }
        // Applies the child's pending bindings in this same pass, after it has received the new
        // title or control.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so only the setters cause rebinding.
        return false;
    }

    public void setBean(@Nullable final CourseSummaryBean mBean) {
        this.mBean = mBean;
        synchronized (this) {
            // Uses OR so that any bits already pending for title or control are kept.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setControl(@Nullable final BaseControl mControl) {
        this.mControl = mControl;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The variable here is BR.title, not BR.titleBean as in other bindings that include this
        // title bar.
        if (BR.title == variableId) {
            this.setTitle((TitleBean)variable);
        }
        else if (BR.control == variableId) {
            this.setControl((BaseControl)variable);
        }
        else if (BR.bean == variableId) {
            this.setBean((CourseSummaryBean)variable);
        }
        else {
            // An unknown id returns false and changes nothing. A known id with a value of the
            // wrong type throws a ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable final TitleBean mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
}
