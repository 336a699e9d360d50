/*
 * Binds the foot_good_course layout, whose root is a RelativeLayout, to typed fields. Each field
 * reads a fixed index of a 7-slot array that ViewDataBinding.mapBindings fills. No variables,
 * expressions or included layouts are bound, so mDirtyFlags only records that a pass is pending,
 * and executeBindings just clears it. The bind factory accepts a view only when its tag names this
 * layout, and each inflate overload ends either in DataBindingUtil.inflate or in bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class FootGoodCourseBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 6 by view id; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView allTimeText;
    @NonNull
    public final RoundedImageView courseImg;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final LinearLayout hasDaysText;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView nameText;
    /**
     * Only bit 0 is used, meaning a rebind is pending. The value -1 set at construction is
     * narrowed to 1 by invalidateAll.
     */
    private long mDirtyFlags;

    public FootGoodCourseBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Zero observed local fields, so onFieldChange never receives a field to report.
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root and the six ids put in the static block.
        Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.allTimeText = (TextView) mapBindings[6];
        // The course_img id maps to slot 1, so that view must be a RoundedImageView or this cast
        // throws ClassCastException.
        this.courseImg = (RoundedImageView) mapBindings[1];
        this.dateText = (TextView) mapBindings[4];
        this.endText = (TextView) mapBindings[5];
        this.hasDaysText = (LinearLayout) mapBindings[3];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag attaches this binding
        // to the view.
        this.mboundView0.setTag(null);
        this.nameText = (TextView) mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static FootGoodCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return FootGoodCourseBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootGoodCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // R.layout.foot_good_course.
        return (FootGoodCourseBinding) DataBindingUtil.inflate(inflater, R.layout.foot_good_course, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static FootGoodCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return FootGoodCourseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootGoodCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root's XML layout params are ignored until the caller adds
        // the view somewhere.
        return FootGoodCourseBinding.bind(inflater.inflate(R.layout.foot_good_course, null, false), component);
    }

    @NonNull
    public static FootGoodCourseBinding bind(@NonNull View view) {
        return FootGoodCourseBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootGoodCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any other tag, including none, throws. A null tag yields a message ending in "null".
        if ("layout/foot_good_course_0".equals(view.getTag())) {
            return new FootGoodCourseBinding(component, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // One bit is enough here because nothing but a full pass exists.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // The lock pairs with the writes in invalidateAll and executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables: any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every id falls to the default and reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // Zeroes the flags under the lock; with nothing to bind, the pass ends there.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with R.id.dateText lands in slot 4 and becomes dateText.
        FootGoodCourseBinding.sViewsWithIds.put(R.id.course_img, 1);
        FootGoodCourseBinding.sViewsWithIds.put(R.id.nameText, 2);
        FootGoodCourseBinding.sViewsWithIds.put(R.id.hasDaysText, 3);
        FootGoodCourseBinding.sViewsWithIds.put(R.id.dateText, 4);
        FootGoodCourseBinding.sViewsWithIds.put(R.id.endText, 5);
        FootGoodCourseBinding.sViewsWithIds.put(R.id.allTimeText, 6);
    }
}
