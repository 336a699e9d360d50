/*
 * Connects the fragment_more_res layout, which declares no variables, to fields for its views and
 * to one included content_main_res binding. No values are pushed into views here. The dirty bits
 * only track a full invalidation or a whole-object change of the child, and executeBindings clears
 * them and then runs the child. hasPendingBindings reports work if either this binding or the
 * child has bits set. The static inflate and bind methods are the entry points, and each path ends
 * in a tag check on the root view.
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

public class MoreResFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView arrowZImage;
    public final LinearLayout categoryLayout;
    public final TextView categoryText;
    public final ContentMainResBinding contentMainRes;
    public final LinearLayout emptyView;
    public final ImageView image;
    public final View line;
    public final LinearLayout linearLayout;
    private final LinearLayout mboundView0;
    public final LinearLayout zhLayout;
    public final TextView zhText;

    /**
     * Bits: 0x1 included binding replaced or changed as a whole, 0x2 full invalidation; -1 is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // content_main_res is included from slot 0 into binding slot 1, so bindings[1] is a
        // ContentMainResBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"content_main_res"}, new int[]{1}, new int[]{R.layout.content_main_res});
        // Id lookups fill slots 2 to 10; slot 0 is the root and slot 1 the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.categoryLayout, 3);
        sViewsWithIds.put(R.id.categoryText, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.zhLayout, 6);
        sViewsWithIds.put(R.id.zhText, 7);
        sViewsWithIds.put(R.id.arrowZImage, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }

    public MoreResFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field, slot 0, for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.arrowZImage = (ImageView) bindings[8];
        this.categoryLayout = (LinearLayout) bindings[3];
        this.categoryText = (TextView) bindings[4];
        this.contentMainRes = (ContentMainResBinding) bindings[1];
        setContainedBinding(this.contentMainRes);
        this.emptyView = (LinearLayout) bindings[10];
        this.image = (ImageView) bindings[5];
        this.line = (View) bindings[9];
        this.linearLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only bound view, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.zhLayout = (LinearLayout) bindings[6];
        this.zhText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which no code reads except as a nonzero pending marker.
            mDirtyFlags = 0x2L;
        }
        // Needed because the child's own flags are not affected by this binding's bits.
        contentMainRes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMainRes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored, since the layout declares no variables.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMainRes((ContentMainResBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMainRes(ContentMainResBinding ContentMainRes, int fieldId) {
        // Bit 0x1 is set only for BR._all; other field ids are reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock ends the pending state; the copied value is not otherwise
            // used.
            mDirtyFlags = 0;
        }
        // The child applies its own bindings, so this binding's state has no effect on its output.
        executeBindingsOn(contentMainRes);
    }

    @NonNull
    public static MoreResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MoreResFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_more_res, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreResFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, then bind performs the tag check and builds the
        // binding.
        return bind(inflater.inflate(R.layout.fragment_more_res, null, false), bindingComponent);
    }
    @NonNull
    public static MoreResFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreResFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's variant 0 causes a RuntimeException that includes
        // the tag found.
        if (!"layout/fragment_more_res_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreResFragmentBinding(bindingComponent, view);
    }
}
