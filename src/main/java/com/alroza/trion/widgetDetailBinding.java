/*
 * Binds the widget_detail_item layout to three variables: name sets the title text, allowTry shows
 * or hides rightImageView, and videoDuration is only stored. Setters mark a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under a lock and writes only
 * the views whose bits are set. The static inflate and bind methods create instances, and bind
 * rejects a view whose tag does not belong to this layout.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class widgetDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the views found by id their slots 3 to 6 in the bindings array; slots 0 to 2 are the
     * root, title and rightImageView, which are located through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconImageViewLayout, 3);
        sViewsWithIds.put(R.id.iconImageView, 4);
        sViewsWithIds.put(R.id.finish, 5);
        sViewsWithIds.put(R.id.timeText, 6);
    }
    // views
    @NonNull
    public final ImageView finish;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final RelativeLayout iconImageViewLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView rightImageView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private Long mVideoDuration;
    @Nullable
    private String mName;
    @Nullable
    private Boolean mAllowTry;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 7 slots; the three bound views get their tags cleared, and invalidateAll
     * ensures the first pass writes every view.
     */
    public widgetDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.finish = (ImageView) bindings[5];
        this.iconImageView = (ImageView) bindings[4];
        this.iconImageViewLayout = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightImageView = (TextView) bindings[2];
        this.rightImageView.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, covered by both masks in executeBindings (0xc and
                // 0xa), so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit awaits executeBindings, including the refresh bit set by the
        // constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.videoDuration == variableId) {
            setVideoDuration((Long) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.allowTry == variableId) {
            setAllowTry((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoDuration(@Nullable Long VideoDuration) {
        // Stores only: no dirty bit and no rebind request, and executeBindings never reads this
        // value, so no view changes from it.
        this.mVideoDuration = VideoDuration;
    }
    @Nullable
    public Long getVideoDuration() {
        return mVideoDuration;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 marks name; it is tested by the 0xa mask that controls the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    public void setAllowTry(@Nullable Boolean AllowTry) {
        this.mAllowTry = AllowTry;
        synchronized(this) {
            // Bit 0x4 marks allowTry; it is tested by the 0xc mask that controls visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allowTry);
        super.requestRebind();
    }
    @Nullable
    public Boolean getAllowTry() {
        return mAllowTry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // runtime view handling
        int localTextViewVisibility;
        // name
        String name = mName;
        // allowTry
        Boolean allowTry = mAllowTry;
        // allowTry
        boolean androidDatabindingDynamicUtilSafeUnboxAllowTry = false;

        // 0xc is allowTry (0x4) or full refresh (0x8); for example, after setAllowTry(true) only
        // 0x4 is set, so this branch runs and makes the view VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns null into false, so a null allowTry hides the view with GONE.
            androidDatabindingDynamicUtilSafeUnboxAllowTry = android.databinding.DynamicUtil.safeUnbox(allowTry);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingDynamicUtilSafeUnboxAllowTry) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            localTextViewVisibility = androidDatabindingDynamicUtilSafeUnboxAllowTry ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never applied, because setVisibility below runs only under the same 0xc
            // mask.
            localTextViewVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.rightImageView.setVisibility(localTextViewVisibility);
        }
        // 0xa is name (0x2) or full refresh (0x8); for example, setName("Intro") sets 0x2, so the
        // title is written while visibility is left alone because 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.title, name);
        }
    }
    @NonNull
    public static widgetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, then inflates through DataBindingUtil with the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static widgetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (widgetDetailBinding)DataBindingUtil.<widgetDetailBinding>inflate(inflater, com.alroza.trion.R.layout.widget_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static widgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static widgetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root view's tag check below
        // still applies.
        return bind(inflater.inflate(com.alroza.trion.R.layout.widget_detail_item, null, false), bindingComponent);
    }
    @NonNull
    public static widgetDetailBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static widgetDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with a null tag, throws RuntimeException.
        if (!"layout/widget_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new widgetDetailBinding(bindingComponent, view);
    }
}
