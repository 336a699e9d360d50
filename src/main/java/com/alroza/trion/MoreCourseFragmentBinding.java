/*
 * Wraps the fragment_more_course layout in a binding whose public fields reach each view with an
 * id, plus a nested binding for the included content_main_more_course layout. The static tables
 * tell mapBindings which array slot each view lands in; the constructor casts those slots into
 * fields, links the nested binding and marks everything dirty. The binding holds no variables, so
 * executeBindings only forwards to the nested binding, and invalidateAll and hasPendingBindings
 * also fold in the nested binding's state. Every static inflate and bind helper ends in the
 * constructor after the root tag check.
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
import android.widget.TextView;

public class MoreCourseFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 must match the count passed to mapBindings; the include entry puts
        // content_main_more_course, found under root index 0, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"content_main_more_course"}, new int[] {1}, new int[] {R.layout.content_main_more_course});
        // Resource ids map to slots 2 to 13; slot 0 is the root and slot 1 the include, so none of
        // these numbers may collide with them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.courseCategoryLayout, 3);
        sViewsWithIds.put(R.id.categoryText, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.practiceLayout, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.arrowPImage, 8);
        sViewsWithIds.put(R.id.zhLayout, 9);
        sViewsWithIds.put(R.id.zhText, 10);
        sViewsWithIds.put(R.id.arrowZImage, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
    }
    // views
    @NonNull
    public final ImageView arrowPImage;
    @NonNull
    public final ImageView arrowZImage;
    @NonNull
    public final TextView categoryText;
    /**
     * Filled from slot 1 in the constructor; invalidateAll, hasPendingBindings and executeBindings
     * dereference it with no null check.
     */
    @Nullable
    public final ContentMainMoreCourseBinding contentMainCourse;
    @NonNull
    public final LinearLayout courseCategoryLayout;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout zhLayout;
    @NonNull
    public final TextView zhText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoreCourseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observed fields; the single one, id 0, is the included
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 14 slots, indexed by the tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.arrowPImage = (ImageView) bindings[8];
        this.arrowZImage = (ImageView) bindings[11];
        this.categoryText = (TextView) bindings[4];
        this.contentMainCourse = (ContentMainMoreCourseBinding) bindings[1];
        // Records this binding as the container of the nested binding before any rebind is
        // requested.
        setContainedBinding(this.contentMainCourse);
        this.courseCategoryLayout = (LinearLayout) bindings[3];
        this.emptyView = (LinearLayout) bindings[13];
        this.image = (ImageView) bindings[5];
        this.line = (View) bindings[12];
        this.linearLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the bind check relied on, now that the root has been mapped.
        this.mboundView0.setTag(null);
        this.practiceLayout = (LinearLayout) bindings[6];
        this.priceText = (TextView) bindings[7];
        this.zhLayout = (LinearLayout) bindings[9];
        this.zhText = (TextView) bindings[10];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag map; assigning rather than OR-ing
                // drops a pending 0x1 bit, which this bit already covers.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views are redrawn on the next pass.
        contentMainCourse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags clear still means pending if the included layout has work left.
        if (contentMainCourse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and the method returns true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is contentMainCourse, as in the flag map; any other id falls through
            // to false.
            case 0 :
                return onChangeContentMainCourse((ContentMainMoreCourseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMainCourse(ContentMainMoreCourseBinding contentMainCourse, int fieldId) {
        // Only a BR._all change marks bit 0x1 and asks for a rebind by returning true; changes to
        // single fields are ignored.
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
        // Flags are copied and cleared under the lock so a change arriving mid-pass sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running the included binding's pending bindings.
        executeBindingsOn(contentMainCourse);
    }
    @NonNull
    public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for that layout id,
        // optionally attaching to root.
        return (MoreCourseFragmentBinding)DataBindingUtil.<MoreCourseFragmentBinding>inflate(inflater, R.layout.fragment_more_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_more_course, null, false), bindingComponent);
    }
    @NonNull
    public static MoreCourseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreCourseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must read exactly layout/fragment_more_course_0; a view from another layout, or
        // with no tag at all, throws RuntimeException.
        if (!"layout/fragment_more_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreCourseFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contentMainCourse
        flag 1 (0x2L): null
    flag mapping end*/
}
