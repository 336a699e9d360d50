/*
 * Binds the activity_my_order layout to a TitleBean and a BaseControl and passes both on to the
 * binding of the included public_title_back layout. The constructor maps nine slots: the root, the
 * included binding, and seven id'd views exposed as public fields. The child is registered with
 * setContainedBinding. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * takes the flags under the lock, forwards only the values whose bits are set, and then runs the
 * child's bindings. The static factories inflate the layout or wrap an existing view whose tag
 * must match.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class MyOrderActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes public_title_back, whose binding fills slot 1. Nine slots in
        // all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"public_title_back"},
                new int[] {1},
                new int[] {R.layout.public_title_back});
        // Seven id'd views fill slots 2 to 8, which the constructor casts to their widget types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courseBarLayout, 2);
        sViewsWithIds.put(R.id.courseText, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.practiceBarLayout, 5);
        sViewsWithIds.put(R.id.practiceText, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
    }
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final LinearLayout courseBarLayout;
    @NonNull
    public final TextView courseText;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout practiceBarLayout;
    @NonNull
    public final TextView practiceText;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    /**
     * Bit 0x1 is title, 0x2 is control, and 0x4 is a full refresh from invalidateAll. The initial
     * -1 is replaced in the constructor.
     */
    private long mDirtyFlags = -1;

    public MyOrderActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the included binding, and 2 to 8 the views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[8];
        this.courseBarLayout = (LinearLayout) bindings[2];
        this.courseText = (TextView) bindings[3];
        this.line1 = (View) bindings[4];
        this.line2 = (View) bindings[7];
        this.mboundView0 = (PublicTitleBackBinding) bindings[1];
        // Registers the included binding as this binding's child.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Frees the root's tag after mapBindings has used it as a marker.
        this.mboundView01.setTag(null);
        this.practiceBarLayout = (LinearLayout) bindings[5];
        this.practiceText = (TextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty, so the first pass forwards both values, null or not, to the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is included in both masks in executeBindings, so a full refresh
                // forwards title and control together.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so its views are also rebuilt.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles BR.title and BR.control and returns false for any other id. A value of the wrong
        // type fails its cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending control or refresh bit, so both values still go out in the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x2 selects only the control forwarding in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so only the setters and invalidateAll trigger updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One locked step copies and clears the flags, so a setter running concurrently marks the
        // next pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;

        BaseControl control = mControl;

        // Mask 0x6 is control or refresh. Example: after setTitle only, the flags are 0x1, 0x1 &
        // 0x6 is 0, and the control is not forwarded again.
        if ((dirtyFlags & 0x6L) != 0) {
                    mboundView0.setControl(control);
        }
        // Mask 0x5 is title or refresh. With flags 0x1, 0x1 & 0x5 is 1, so the title goes out.
        // With 0x4 both this block and the one above run.
        if ((dirtyFlags & 0x5L) != 0) {
                    mboundView0.setTitleBean(title);
        }
        // Runs the child's bindings at once, so the title bar reflects the new values in this
        // pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_my_order through DataBindingUtil and attaches it only when
        // attachToRoot is true.
        return (MyOrderActivityBinding)DataBindingUtil.<MyOrderActivityBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply, then bound after the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_my_order_0". Any other or null tag throws a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderActivityBinding(bindingComponent, view);
    }

}
