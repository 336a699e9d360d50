/*
 * Binds the fragment_foot_course layout to typed view fields. ViewDataBinding.mapBindings fills a
 * 14-slot view array, and each field reads its view from a fixed index. The included
 * content_main_more_course layout becomes a nested ContentMainMoreCourseBinding. No variables or
 * expressions are bound, so mDirtyFlags only records whether this binding or the nested one needs
 * a rebind pass. invalidateAll, onChangeContentMain and executeBindings share mDirtyFlags under a
 * lock on the binding, and each pass clears the flags and then runs the nested binding.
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

public class FootCourseFragmentBinding extends ViewDataBinding {
    /**
     * Describes the single included layout: it sits in slot 1, under the root in slot 0, and is
     * filled in by the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the mapBindings array, so slots 2 to 13 come from here while
     * slot 0 is the root and slot 1 the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView arrowImage1;
    /**
     * Nested binding for the included layout, registered by setContainedBinding as observed local
     * field 0.
     */
    @Nullable
    public final ContentMainMoreCourseBinding contentMain;
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView orgArrowImage;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final TextView orgText;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView progressText;
    /**
     * Bit 0 marks a change reported by contentMain and bit 1 marks a full invalidation. It starts
     * at -1 (every bit set) until invalidateAll in the constructor narrows it to 2.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout recyclerView;

    public FootCourseFragmentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 is the number of local fields this binding observes, matching the single
        // contentMain slot handled in onFieldChange.
        super(component, view, 1);
        this.mDirtyFlags = -1L;
        // Fourteen slots: the root, the include and the twelve ids registered in sViewsWithIds.
        Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds);
        this.arrowImage = (ImageView) mapBindings[8];
        this.arrowImage1 = (ImageView) mapBindings[5];
        this.contentMain = (ContentMainMoreCourseBinding) mapBindings[1];
        // Registering the included binding lets its changes reach onFieldChange with localFieldId
        // 0.
        this.setContainedBinding(this.contentMain);
        this.daysLayout = (LinearLayout) mapBindings[6];
        this.daysText = (TextView) mapBindings[7];
        this.emptyView = (LinearLayout) mapBindings[13];
        this.line = (View) mapBindings[12];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The root's plain tag held the layout marker that bind checks; it is cleared here, and
        // setRootTag then attaches this binding to the view.
        this.mboundView0.setTag(null);
        this.orgArrowImage = (ImageView) mapBindings[11];
        this.orgLayout = (LinearLayout) mapBindings[9];
        this.orgText = (TextView) mapBindings[10];
        this.progressLayout = (LinearLayout) mapBindings[3];
        this.progressText = (TextView) mapBindings[4];
        this.recyclerView = (LinearLayout) mapBindings[2];
        this.setRootTag(view);
        // Sets the dirty bits and schedules the first rebind for this binding and the nested one.
        this.invalidateAll();
    }

    @NonNull
    public static FootCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return FootCourseFragmentBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // R.layout.fragment_foot_course.
        return (FootCourseFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_foot_course, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static FootCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return FootCourseFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the root's XML layout params are
        // ignored; the result then passes the tag check in bind.
        return FootCourseFragmentBinding.bind(inflater.inflate(R.layout.fragment_foot_course, null, false), component);
    }

    @NonNull
    public static FootCourseFragmentBinding bind(@NonNull View view) {
        return FootCourseFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootCourseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects views inflated from any other layout. A view with no tag also fails, because
        // equals on null returns false, and the message then ends in "null".
        if ("layout/fragment_foot_course_0".equals(view.getTag())) {
            return new FootCourseFragmentBinding(component, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // Setting 2 turns on the full-invalidation bit and drops any pending contentMain bit,
            // which a full pass covers anyway.
            this.mDirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so the next pass refreshes both.
        this.contentMain.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // Checks its own flags under the lock first, then asks the nested binding outside the
            // lock; either being dirty gives true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (!this.contentMain.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables: any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, contentMain, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeContentMain((ContentMainMoreCourseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContentMain(ContentMainMoreCourseBinding contentMainBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. Property-level ids
        // return false, so no rebind follows from them.
        if (fieldId != BR._all) {
            return false;
        }
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // Reads and zeroes the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With no expressions of its own, a pass only runs the nested binding's pending bindings.
        this.executeBindingsOn(this.contentMain);
    }

    static {
        // Fourteen slots. Slot 0 holds the one include, content_main_more_course, placed in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        FootCourseFragmentBinding.sIncludes.setIncludes(0, new String[]{"content_main_more_course"}, new int[]{1}, new int[]{R.layout.content_main_more_course});
        sViewsWithIds = new SparseIntArray();
        // For example, the view with R.id.daysText lands in slot 7 and from there in the daysText
        // field.
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.recyclerView, 2);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.progressLayout, 3);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.progressText, 4);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.arrowImage1, 5);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.daysLayout, 6);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.daysText, 7);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.arrowImage, 8);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.orgLayout, 9);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.orgText, 10);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.orgArrowImage, 11);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.line, 12);
        FootCourseFragmentBinding.sViewsWithIds.put(R.id.emptyView, 13);
    }
}
