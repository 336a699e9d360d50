/*
 * Looks up the refresh view and the recycler list of the news-list layout once, by id, and exposes
 * them as public fields. The static inflate and bind methods create or check the layout root and
 * pass it to the constructor, which fills the fields and schedules a first rebind. The title and
 * control values are only stored for callers to read back; no view is updated from them.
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
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

public class FragmentMasterNewsListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 belongs to
     * the root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AbPullToRefreshView refreshView;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;

    public FragmentMasterNewsListBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once into 3 slots: root at 0, refreshView at 1, recyclerView at 2. If a
        // view in the layout has another type, the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that bind checked, so this root no longer passes that check.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshView = (AbPullToRefreshView) bindings[1];
        // Stores this binding on the root so the data binding library can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 4;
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

    /**
     * Only stores the value; it sets no dirty flag and requests no rebind.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
    }

    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
    }

    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    /**
     * No observable fields are registered, so changes inside the bound objects never cause a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No variable is bound to a view here; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes under the same lock that invalidateAll uses, so the two never
        // interleave.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMasterNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasterNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMasterNewsListBinding>inflate(inflater,
                R.layout.fragment_master_newslist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMasterNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasterNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_master_newslist, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentMasterNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasterNewsListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker. A view from another layout, or a root
        // already passed through the constructor, fails here and the exception shows the tag that
        // was found.
        if (!"layout/fragment_master_newslist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMasterNewsListBinding(bindingComponent, view);
    }
}
