/*
 * Wraps the fragment_foot_share_course layout, giving typed access to its views and to the
 * included content_main_share_course layout, which is held as the nested
 * ContentMainShareCourseBinding in contentMain. The constructor fills 13 slots in one tree walk:
 * slot 0 is the root, slot 1 the nested binding, and slots 2 to 12 are views found by id. Dirty
 * state uses two bits. Bit 0x2 is set by invalidateAll, which also invalidates the nested binding,
 * and bit 0x1 is set when the nested binding reports a change to all fields. executeBindings
 * clears both bits and then runs the nested binding.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

public class FootShareCourseFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in total, and root slot 0 places the content_main_share_course binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"content_main_share_course"}, new int[]{1}, new int[]{R.layout.content_main_share_course});
        // Example: R.id.refreshView maps to 7, so the constructor reads bindings[7] as the
        // AbPullToRefreshView. emptyView (9) and emptyView1 (12) are separate views with separate
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daysLayout, 2);
        sViewsWithIds.put(R.id.daysText, 3);
        sViewsWithIds.put(R.id.arrowImage, 4);
        sViewsWithIds.put(R.id.line_view, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.refreshView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.emptyImage, 10);
        sViewsWithIds.put(R.id.alertText, 11);
        sViewsWithIds.put(R.id.emptyView1, 12);
    }

    // views
    @NonNull
    public final TextView alertText;
    @NonNull
    public final ImageView arrowImage;
    @Nullable
    public final ContentMainShareCourseBinding contentMain;
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout emptyView1;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View lineView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AbPullToRefreshView refreshView;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FootShareCourseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, number 0, which is the nested binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        // The count 13 must exceed the largest slot used, which is 12 for emptyView1.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[11];
        this.arrowImage = (ImageView) bindings[4];
        this.contentMain = (ContentMainShareCourseBinding) bindings[1];
        // Registers contentMain as a child of this binding, so a rebind it requests is handled
        // through this binding.
        setContainedBinding(this.contentMain);
        this.daysLayout = (LinearLayout) bindings[2];
        this.daysText = (TextView) bindings[3];
        this.emptyImage = (ImageView) bindings[10];
        this.emptyView = (LinearLayout) bindings[9];
        this.emptyView1 = (LinearLayout) bindings[12];
        this.frameLayout = (FrameLayout) bindings[6];
        this.lineView = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is kept in a private field; callers reach it through the base class rather than
        // a named field.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.refreshView = (AbPullToRefreshView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x2, which also drops any 0x1 left from an earlier change in
            // the nested binding; the full refresh covers that change anyway.
            mDirtyFlags = 0x2L;
        }
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout makes this binding report pending, even when its own
        // flags are 0.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentMain((ContentMainShareCourseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(ContentMainShareCourseBinding ContentMain, int fieldId) {
        switch (fieldId) {
            // Only a change to all fields of the nested binding sets 0x1 and returns true; other
            // field ids return false and change nothing.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view in this layout has an expression, so the only work is running the nested
        // binding's pending updates.
        executeBindingsOn(contentMain);
    }

    @NonNull
    public static FootShareCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootShareCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootShareCourseFragmentBinding) DataBindingUtil.<FootShareCourseFragmentBinding>inflate(inflater, R.layout.fragment_foot_share_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootShareCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootShareCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_foot_share_course, null, false), bindingComponent);
    }

    @NonNull
    public static FootShareCourseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootShareCourseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/fragment_foot_share_course_0; a null or any other tag
        // throws a RuntimeException showing the tag that was found.
        if (!"layout/fragment_foot_share_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootShareCourseFragmentBinding(bindingComponent, view);
    }
}
