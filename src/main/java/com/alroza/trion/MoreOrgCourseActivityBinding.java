/*
 * Maps the activity_more_org_course layout's views into typed public fields: a back image, three
 * groups of layout, text and line, and a ViewPager. It also holds two variables, a TitleBean and a
 * BaseControl, but the setters only store them, setting no dirty bit and requesting no rebind.
 * executeBindings just clears the flags, so neither variable reaches a view here. Apart from the
 * all-ones start value, invalidateAll's 0x4 is the only dirty value the class assigns.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;

public class MoreOrgCourseActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Resource ids take slots 1 to 11 and the root takes slot 0, which is why mapBindings is
        // called with 12.
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.courseLayout, 2);
        sViewsWithIds.put(R.id.courseText, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.practiceLayout, 5);
        sViewsWithIds.put(R.id.practiceText, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.resLayout, 8);
        sViewsWithIds.put(R.id.resText, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout courseLayout;
    @NonNull
    public final TextView courseText;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    /**
     * The root LinearLayout; it has no id, so it is kept private and reached only through slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final TextView practiceText;
    @NonNull
    public final LinearLayout resLayout;
    @NonNull
    public final TextView resText;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoreOrgCourseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange is never given a local field to act on.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[1];
        this.courseLayout = (LinearLayout) bindings[2];
        this.courseText = (TextView) bindings[3];
        this.line1 = (View) bindings[4];
        this.line2 = (View) bindings[7];
        this.line3 = (View) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.practiceLayout = (LinearLayout) bindings[5];
        this.practiceText = (TextView) bindings[6];
        this.resLayout = (LinearLayout) bindings[8];
        this.resText = (TextView) bindings[9];
        this.viewPager = (ViewPager) bindings[11];
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit; bits 0x1 and 0x2 are listed for title and
                // control in the flag map, but no setter sets them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes title and control ids to their setters; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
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
     * Only the field changes: no dirty bit, no notifyPropertyChanged and no rebind, so a title set
     * after binding alters no view.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    /**
     * Same as setTitle: the control is stored for getControl and read nowhere else in this class.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false afterwards; no view is
        // written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MoreOrgCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreOrgCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_more_org_course and returns its binding, attached to
        // root only when attachToRoot is true.
        return (MoreOrgCourseActivityBinding)DataBindingUtil.<MoreOrgCourseActivityBinding>inflate(inflater, R.layout.activity_more_org_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreOrgCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreOrgCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_more_org_course, null, false), bindingComponent);
    }
    @NonNull
    public static MoreOrgCourseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreOrgCourseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_more_org_course_0 is accepted; a mismatched or
        // missing tag throws RuntimeException.
        if (!"layout/activity_more_org_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreOrgCourseActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Control
        flag 2 (0x4L): null
    flag mapping end*/
}
