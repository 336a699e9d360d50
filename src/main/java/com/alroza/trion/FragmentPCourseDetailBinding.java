/*
 * Finds the fourteen child views of the course-detail layout by id and keeps each in a public
 * field. They are a scroll view, a list view for attachments, and text views for name,
 * organisation, teacher, time, site and paired heading and content texts. The inflate and bind
 * methods lead to the constructor, which fills those fields from one tree walk and schedules a
 * rebind. Title and control are set through setVariable or their setters and only stored; no field
 * of theirs reaches a view, so the dirty flag only signals that a rebind is due.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Practice.View.ObservableScrollView;
import com.alroza.trion.Utils.ListViewForScrollView;

public class FragmentPCourseDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a fixed slot. For example, R.id.annex_list maps to 14, so annexList is read
     * from bindings[14] in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.text_org, 3);
        sViewsWithIds.put(R.id.text_teacher, 4);
        sViewsWithIds.put(R.id.text_time, 5);
        sViewsWithIds.put(R.id.text_site, 6);
        sViewsWithIds.put(R.id.trainTarget, 7);
        sViewsWithIds.put(R.id.trainTargetContent, 8);
        sViewsWithIds.put(R.id.applicationObj, 9);
        sViewsWithIds.put(R.id.applicationObjContent, 10);
        sViewsWithIds.put(R.id.period, 11);
        sViewsWithIds.put(R.id.periodContent, 12);
        sViewsWithIds.put(R.id.annex, 13);
        sViewsWithIds.put(R.id.annex_list, 14);
    }

    @NonNull
    public final TextView annex;
    @NonNull
    public final ListViewForScrollView annexList;
    @NonNull
    public final TextView applicationObj;
    @NonNull
    public final TextView applicationObjContent;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView period;
    @NonNull
    public final TextView periodContent;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final TextView textOrg;
    @NonNull
    public final TextView textSite;
    @NonNull
    public final TextView textTeacher;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView trainTarget;
    @NonNull
    public final TextView trainTargetContent;
    /**
     * Begins with all bits set, so pending bindings are reported as soon as the object exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;

    public FragmentPCourseDetailBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: slot 0 for the RelativeLayout root and slots 1 to 14 for the ids above. A view
        // id missing from the layout would leave its slot empty and put null in a field marked
        // non-null.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.annex = (TextView) bindings[13];
        this.annexList = (ListViewForScrollView) bindings[14];
        this.applicationObj = (TextView) bindings[9];
        this.applicationObjContent = (TextView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the marker tag that bind required, now that the root is mapped.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.period = (TextView) bindings[11];
        this.periodContent = (TextView) bindings[12];
        this.scrollView = (ObservableScrollView) bindings[1];
        this.textOrg = (TextView) bindings[3];
        this.textSite = (TextView) bindings[6];
        this.textTeacher = (TextView) bindings[4];
        this.textTime = (TextView) bindings[5];
        this.trainTarget = (TextView) bindings[7];
        this.trainTargetContent = (TextView) bindings[8];
        // Stores the binding on the root view for later lookup through the data binding library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag value, which hasPendingBindings reports until executeBindings
            // clears it. The lock matches the one in those methods.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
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
     * Keeps the value only; it neither marks the binding dirty nor requests a rebind.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
    }

    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
    }

    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    /**
     * Nothing is observed, so field changes on the title or control never reach this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No variable is bound to a view here; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags as one step under the lock. An invalidateAll that comes
        // later sets them again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout under root, adds it only when attachToRoot is true, and
        // returns the binding for its root.
        return DataBindingUtil.<FragmentPCourseDetailBinding>inflate(inflater,
                R.layout.fragment_p_course_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates standalone with a null parent, then relies on bind to check the root and build
        // the binding.
        return bind(inflater.inflate(R.layout.fragment_p_course_detail, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentPCourseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's marker is accepted. Anything else,
        // including a root that was already bound, throws with the tag it found.
        if (!"layout/fragment_p_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPCourseDetailBinding(bindingComponent, view);
    }
}
