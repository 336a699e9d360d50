/*
 * Binds the cache screen's layout: a root LinearLayout with an included title bar, two row layouts
 * and two text views. Each row and text is found by id and exposed as a public field, and none of
 * them receives a value from this binding. The TitleBean and BaseControl set here go only to the
 * included PublicTitleBackBinding. The setters and invalidateAll record dirty bits, and
 * executeBindings uses those bits to decide which values to forward before running the included
 * binding in the same pass.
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
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class CacheActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots hold the root at 0, the included binding at 1 and the four id-located views at
        // 2 to 5.
        sIncludes = new IncludedLayouts(6);
        // The public_title_back layout is included inside the view at index 0, and its binding
        // lands at index 1.
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}
                                               , new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed array index, and the constructor's casts read from those same
        // indexes.
        sViewsWithIds.put(R.id.item1Layout, 2);
        sViewsWithIds.put(R.id.cacheText, 3);
        sViewsWithIds.put(R.id.item2Layout, 4);
        sViewsWithIds.put(R.id.courseText, 5);
    }

    /**
     * Bit 0x1 marks a new title, 0x2 a new control and 0x4 a full invalidation. -1 sets every bit
     * until invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    @NonNull
    public final TextView cacheText;
    @NonNull
    public final TextView courseText;
    @NonNull
    public final LinearLayout item1Layout;
    @NonNull
    public final LinearLayout item2Layout;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final PublicTitleBackBinding titleBackBinding;

    public CacheActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A view of an unexpected type at any of these indexes would throw ClassCastException in
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cacheText = (TextView) bindings[3];
        this.courseText = (TextView) bindings[5];
        this.item1Layout = (LinearLayout) bindings[2];
        this.item2Layout = (LinearLayout) bindings[4];
        this.titleBackBinding = (PublicTitleBackBinding) bindings[1];
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.titleBackBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass forwards both values, which are null until set, into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment suffices because 0x4 meets both the 0x6 and 0x5 masks, so the next pass
            // pushes title and control.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so it rewrites its own views even when the values it
        // receives are unchanged.
        titleBackBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, since executeBindings runs it.
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The title variable is named title here, although it is passed to the child's setTitleBean.
     * Unknown ids return false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setTitle(@Nullable TitleBean title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Bits from successive setter calls accumulate until executeBindings consumes them.
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock as the read means a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;
        BaseControl control = mControl;

        // Example: after only setControl the flags are 0x2, and 0x2 & 0x6 is 2, so the control is
        // forwarded. 0x2 & 0x5 is 0, so the title is not forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBackBinding.setControl(control);
        }
        // 0x5 is title-changed or invalidated. The value comes from mTitle and is passed to the
        // child as its title bean.
        if ((dirtyFlags & 0x5L) != 0) {
            titleBackBinding.setTitleBean(title);
        }
        // Runs the included binding at once, so the title bar reflects this pass before it
        // returns.
        executeBindingsOn(titleBackBinding);
    }
    @NonNull
    public static CacheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CacheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_cache and builds this binding with the given
        // component.
        return DataBindingUtil.<CacheActivityBinding>inflate(inflater, R.layout.activity_cache, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CacheActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CacheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_cache, null, false), bindingComponent);
    }
    @NonNull
    public static CacheActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CacheActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so only views from activity_cache reach the
        // constructor.
        if (!"layout/activity_cache_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CacheActivityBinding(bindingComponent, view);
    }
}
