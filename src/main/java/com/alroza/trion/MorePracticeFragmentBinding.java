/*
 * Connects the fragment_more_practice layout, which declares no variables, to fields for its views
 * and to one included content_main_exp binding. The only dynamic work is bookkeeping. mDirtyFlags
 * records a full invalidation or a whole-object change of the included binding. executeBindings
 * clears those bits and then runs the child's bindings, and hasPendingBindings checks both this
 * binding and the child. Instances come from the inflate and bind factories, which reject a root
 * view tagged for another layout.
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

public class MorePracticeFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView arrowPImage;
    public final ImageView arrowZImage;
    public final LinearLayout categoryLayout;
    public final TextView categoryText;
    public final ContentMainExpBinding contentMainExp;
    public final ImageView image;
    private final LinearLayout mboundView0;
    public final LinearLayout practiceLayout;
    public final TextView priceText;
    public final LinearLayout zhLayout;
    public final TextView zhText;

    /**
     * Bits: 0x1 the included binding changed as a whole, 0x2 full invalidation; the initial -1
     * lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 includes content_main_exp at binding slot 1, so that index holds a binding
        // object, not a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"content_main_exp"}, new int[]{1}, new int[]{R.layout.content_main_exp});
        // Views found by id fill slots 2 to 10, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryLayout, 2);
        sViewsWithIds.put(R.id.categoryText, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.practiceLayout, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.arrowPImage, 7);
        sViewsWithIds.put(R.id.zhLayout, 8);
        sViewsWithIds.put(R.id.zhText, 9);
        sViewsWithIds.put(R.id.arrowZImage, 10);
    }

    public MorePracticeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.arrowPImage = (ImageView) bindings[7];
        this.arrowZImage = (ImageView) bindings[10];
        this.categoryLayout = (LinearLayout) bindings[2];
        this.categoryText = (TextView) bindings[3];
        this.contentMainExp = (ContentMainExpBinding) bindings[1];
        setContainedBinding(this.contentMainExp);
        this.image = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.practiceLayout = (LinearLayout) bindings[5];
        this.priceText = (TextView) bindings[6];
        this.zhLayout = (LinearLayout) bindings[8];
        this.zhText = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, this bit only makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The child keeps separate flags, so it must be invalidated explicitly or it would not
        // rebind.
        contentMainExp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMainExp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including ids this layout does not declare, and stores
        // nothing.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMainExp((ContentMainExpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMainExp(ContentMainExpBinding ContentMainExp, int fieldId) {
        // Only a whole-object change of the child sets 0x1; per-field changes return false.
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
            // The copy is not read afterwards; clearing the field under the lock is what ends this
            // binding's pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every visible update happens inside the included binding.
        executeBindingsOn(contentMainExp);
    }

    @NonNull
    public static MorePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MorePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MorePracticeFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_more_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MorePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MorePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_more_practice, null, false), bindingComponent);
    }
    @NonNull
    public static MorePracticeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MorePracticeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's variant 0 throws a RuntimeException naming the tag
        // found.
        if (!"layout/fragment_more_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MorePracticeFragmentBinding(bindingComponent, view);
    }
}
