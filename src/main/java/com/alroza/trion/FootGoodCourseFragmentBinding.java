/*
 * Binds the fragment_foot_good_course layout using a 3-slot array from
 * ViewDataBinding.mapBindings. Slot 0 is the root LinearLayout, slot 1 an included
 * content_main_res layout held as a nested ContentMainResBinding, and slot 2 emptyView. Nothing is
 * bound by expression. mDirtyFlags, guarded by a lock on the binding, tracks a full invalidation
 * and changes reported by the nested binding. Each executeBindings pass clears the flags and runs
 * the nested binding's pending work. The factories check the root's tag before building the
 * binding.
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
import android.widget.LinearLayout;

public class FootGoodCourseFragmentBinding extends ViewDataBinding {
    /**
     * Holds the one include, content_main_res, in slot 1 under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Supplies only emptyView, in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Registered by setContainedBinding as observed local field 0, so its changes come back
     * through onFieldChange.
     */
    @Nullable
    public final ContentMainResBinding contentMain;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0: contentMain reported a change; bit 1: full invalidation. It starts at -1 and is set
     * to 2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags;

    public FootGoodCourseFragmentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 counts the observed local fields, that is, the single contentMain slot.
        super(component, view, 1);
        this.mDirtyFlags = -1L;
        // Three slots: root, include and emptyView.
        Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.contentMain = (ContentMainResBinding) mapBindings[1];
        this.setContainedBinding(this.contentMain);
        this.emptyView = (LinearLayout) mapBindings[2];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the layout marker tag checked by bind; setRootTag then links this binding to the
        // view.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static FootGoodCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return FootGoodCourseFragmentBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootGoodCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // R.layout.fragment_foot_good_course.
        return (FootGoodCourseFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_foot_good_course, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static FootGoodCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return FootGoodCourseFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootGoodCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent, the root's XML layout params are ignored, and bind still checks the
        // tag.
        return FootGoodCourseFragmentBinding.bind(inflater.inflate(R.layout.fragment_foot_good_course, null, false), component);
    }

    @NonNull
    public static FootGoodCourseFragmentBinding bind(@NonNull View view) {
        return FootGoodCourseFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootGoodCourseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Views from any other layout, or with no tag, throw; a missing tag shows as "null" in the
        // message.
        if ("layout/fragment_foot_good_course_0".equals(view.getTag())) {
            return new FootGoodCourseFragmentBinding(component, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // Setting 2 turns on the full-invalidation bit and drops a pending contentMain bit,
            // which a full pass covers.
            this.mDirtyFlags = 2L;
        }
        // The nested binding is invalidated as well, so the next pass refreshes it too.
        this.contentMain.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // Own flags are checked under the lock; the nested binding is asked afterwards,
            // outside it.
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
        // Only slot 0, contentMain, is watched; other ids report no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeContentMain((ContentMainResBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContentMain(ContentMainResBinding contentMainBinding, int fieldId) {
        // Only whole-object changes (BR._all) count; property ids return false and request no
        // rebind.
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
            // Read-and-zero under the lock, so a change arriving mid-pass sets bits for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The whole pass is the nested binding's pending bindings.
        this.executeBindingsOn(this.contentMain);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // For example, slot 0, the root, contains one include named content_main_res that lands in
        // slot 1.
        FootGoodCourseFragmentBinding.sIncludes.setIncludes(0, new String[]{"content_main_res"}, new int[]{1}, new int[]{R.layout.content_main_res});
        sViewsWithIds = new SparseIntArray();
        FootGoodCourseFragmentBinding.sViewsWithIds.put(R.id.emptyView, 2);
    }
}
