/*
 * Gives direct references to twelve views of the banner_expert_item layout, found by id under a
 * LinearLayout root: three LinearLayouts, three ImageViews and six TextViews, numbered 1 to 3. The
 * layout declares no variables, so nothing is bound here; callers fill the public view fields
 * themselves. setVariable accepts any id without storing it, and executeBindings only clears the
 * dirty flags. As with the other bindings, instances come from inflate or bind, and bind accepts
 * only a root tagged for this layout.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class BannerExpertItemBinding extends ViewDataBinding {
    @Nullable 
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds maps each view id to its slot in the bindings array,
        // 1 to 12, with slot 0 kept for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.nameText1, 3);
        sViewsWithIds.put(R.id.orgText1, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.nameText2, 7);
        sViewsWithIds.put(R.id.orgText2, 8);
        sViewsWithIds.put(R.id.layout3, 9);
        sViewsWithIds.put(R.id.image3, 10);
        sViewsWithIds.put(R.id.nameText3, 11);
        sViewsWithIds.put(R.id.orgText3, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText1;
    @NonNull
    public final android.widget.TextView nameText2;
    @NonNull
    public final android.widget.TextView nameText3;
    @NonNull
    public final android.widget.TextView orgText1;
    @NonNull
    public final android.widget.TextView orgText2;
    @NonNull
    public final android.widget.TextView orgText3;

    public BannerExpertItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots are the root plus the twelve ids; the casts read them by the numbers set
        // in the static block, so R.id.image2 comes from slot 6 and R.id.orgText3 from slot 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.image1 = (android.widget.ImageView) bindings[2];
        this.image2 = (android.widget.ImageView) bindings[6];
        this.image3 = (android.widget.ImageView) bindings[10];
        this.layout1 = (android.widget.LinearLayout) bindings[1];
        this.layout2 = (android.widget.LinearLayout) bindings[5];
        this.layout3 = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, so a later bind on this same view fails the tag check;
        // the views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.nameText1 = (android.widget.TextView) bindings[3];
        this.nameText2 = (android.widget.TextView) bindings[7];
        this.nameText3 = (android.widget.TextView) bindings[11];
        this.orgText1 = (android.widget.TextView) bindings[4];
        this.orgText2 = (android.widget.TextView) bindings[8];
        this.orgText3 = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // With no variables, this only sets the one dirty bit so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the all bit; there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no reference to the value; nothing in this binding
        // reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there are no change callbacks to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole pass: with no bound expressions there is
            // nothing to push into views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static BannerExpertItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerExpertItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id into the optional parent and returns the binding
        // attached to the result.
        return (BannerExpertItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.banner_expert_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BannerExpertItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerExpertItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.banner_expert_item, null, false), bindingComponent);
    }
    @NonNull
    public static BannerExpertItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerExpertItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's tag string exactly; otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/banner_expert_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerExpertItemBinding(bindingComponent, view);
    }
}
