/*
 * Binds the activity_out_video layout, a FrameLayout holding a VideoPlayer, a back ImageView and a
 * TextView, to a single String variable, title. setTitle and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes a snapshot of those bits, clears them and, if either
 * bit is set, writes the title into the TextView. player and backImage are only looked up by id
 * and exposed as fields; they get no bound values.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.trion.Modules.Video.VideoPlayer;

public class OutVideoActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // player and backImage have ids but no bound values, so they are found by id and stored in
        // slots 2 and 3; slots 0 and 1 hold the tagged root and the title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.backImage, 3);
    }

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final VideoPlayer player;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a new title and 0x2 a full invalidation; -1 sets every bit until invalidateAll
     * stores 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mTitle;

    public OutVideoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only tagged views have their tag reset here; player and backImage keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.player = (VideoPlayer) bindings[2];
        setRootTag(root);
        // Makes the first executeBindings write the title TextView even if setTitle has not been
        // called yet.
        invalidateAll();
    }

    @NonNull
    public static OutVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OutVideoActivityBinding) DataBindingUtil.<OutVideoActivityBinding>inflate(inflater,
                R.layout.activity_out_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OutVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_out_video, null, false), bindingComponent);
    }

    @NonNull
    public static OutVideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutVideoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged by inflating activity_out_video passes; any other view raises a
        // RuntimeException that includes the tag it found.
        if (!"layout/activity_out_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OutVideoActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2; bit 0x2 lies inside the 0x3 mask, so the next pass
            // rewrites the title.
            mDirtyFlags = 2;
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
        // title is the only variable; other ids return false, and a non-String value fails the
        // cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // A null title is stored as it is, and the next pass hands null to
        // TextViewBindingAdapter.setText.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setTitle that runs during the
        // pass is picked up by the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Example: setTitle("Intro") makes the flags 0x1, and 0x1 & 0x3 is nonzero, so mboundView1
        // shows "Intro".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
