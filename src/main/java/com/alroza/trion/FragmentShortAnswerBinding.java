/*
 * Wraps the short-answer fragment layout in an object whose fields point at its views. A static
 * table maps six view ids to array slots, and the constructor reads each view from the array that
 * mapBindings fills. The static inflate and bind methods build an instance from a LayoutInflater
 * or from a view that is already inflated. The binding declares no variables, so a rebind only
 * clears the dirty flag and changes no view.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentShortAnswerBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null in place of an include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Keys are view ids from the layout and values are slots in the array that mapBindings
        // returns. The highest slot is 6, so the constructor asks for seven slots, with slot 0
        // holding the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.short_answer_position, 2);
        sViewsWithIds.put(R.id.short_answer_count, 3);
        sViewsWithIds.put(R.id.short_answer_title, 4);
        sViewsWithIds.put(R.id.short_img, 5);
        sViewsWithIds.put(R.id.short_answer_edit, 6);
    }

    @NonNull
    public final TextView shortAnswerCount;
    @NonNull
    public final EditText shortAnswerEdit;
    @NonNull
    public final TextView shortAnswerPosition;
    @NonNull
    public final TextView shortAnswerTitle;
    @NonNull
    public final ImageView shortImg;
    @NonNull
    public final TextView type;
    /**
     * -1L sets every bit, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentShortAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // This removes the layout tag that bind checked; setRootTag then tags the root with this
        // binding so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.shortAnswerCount = (TextView) bindings[3];
        this.shortAnswerEdit = (EditText) bindings[6];
        this.shortAnswerPosition = (TextView) bindings[2];
        this.shortAnswerTitle = (TextView) bindings[4];
        this.shortImg = (ImageView) bindings[5];
        this.type = (TextView) bindings[1];
        setRootTag(root);
        // Sets the one dirty bit and asks for a rebind, so hasPendingBindings reports true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are read and written only under this object's lock, so invalidateAll,
            // hasPendingBindings and executeBindings can run on different threads.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a bit set after this point
            // is kept for the next pass. No view depends on a variable, so clearing the flags is
            // the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and attach it only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentShortAnswerBinding>inflate(inflater, R.layout.fragment_short_answer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_short_answer, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShortAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the fragment_short_answer layout carries this tag. A view from any
        // other layout, or a child view, ends in a RuntimeException that reports the tag actually
        // found.
        if (!"layout/fragment_short_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShortAnswerBinding(bindingComponent, view);
    }
}
