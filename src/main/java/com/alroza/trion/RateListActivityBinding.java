/*
 * Binds the rating list screen, whose root holds an included title bar layout plus a
 * pull-to-refresh view, a list view and an empty-state view with its image. The screen keeps two
 * nullable variables, a TitleBean and a BaseControl, and its only use of them is to hand them to
 * the included PublicTitleBackBinding during executeBindings. Invalidation and pending-binding
 * checks also reach into the included binding. executeBindings ends by running the included
 * binding's own pass, so the title bar is refreshed in the same pass. bind accepts only a root
 * tagged with the activity_ratelist layout tag.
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
import android.widget.ListView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class RateListActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AbPullToRefreshView abPullToRefreshView;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private TitleBean mTitleBean;
    @NonNull
    public final ListView ykListView;
    @Nullable
    private BaseControl mControl;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // The included title bar sits under the root at slot 0 and takes slot 1; the four id views
        // fill slots 2 to 5, six slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abPullToRefreshView, 2);
        sViewsWithIds.put(R.id.ykListView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.emptyImage, 5);
    }

    public RateListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (AbPullToRefreshView) bindings[2];
        this.emptyImage = (ImageView) bindings[5];
        this.emptyView = (LinearLayout) bindings[4];
        this.mboundView0 = (PublicTitleBackBinding) bindings[1];
        // Links the included binding to this one as its containing binding.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the id views keep their tags.
        this.mboundView01.setTag(null);
        this.ykListView = (ListView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Invalidates both this binding and the included one, so a full refresh also rewrites the
     * title bar.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding's flags or the included binding has any; the lock is
     * released before the included binding is asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.mboundView0.hasPendingBindings();
    }

    /**
     * The title bean id is matched as the literal 84 and the control id through BR.control. Wrong
     * value types throw ClassCastException, and unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            this.setTitleBean((TitleBean) variable);
        } else if (BR.control == variableId) {
            this.setControl((BaseControl) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 makes executeBindings pass this bean on to the title bar.
     */
    public void setTitleBean(@Nullable TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    /**
     * Bit 2 makes executeBindings pass this control on to the title bar.
     */
    public void setControl(@Nullable BaseControl control) {
        this.mControl = control;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setter racing with this pass
        // sets a fresh bit for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleBean titleBean = this.mTitleBean;
        BaseControl control = this.mControl;
        // forward changed variables to the included title bar binding
        if ((6L & dirtyFlags) != 0L) {
            this.mboundView0.setControl(control);
        }

        // Example: after only setControl, dirtyFlags is 2, so 6&2 matches and 5&2 does not, and
        // only the control is forwarded; after invalidateAll the flags are 4 and both values are
        // forwarded.
        if ((5L & dirtyFlags) != 0L) {
            this.mboundView0.setTitleBean(titleBean);
        }

        // Runs the included binding's pending pass right away, so the values just handed to it
        // show in this same pass rather than waiting for its own rebind.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static RateListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RateListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ratelist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RateListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_ratelist, null, false), bindingComponent);
    }

    @NonNull
    public static RateListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout tag string exactly; any other tag, including null,
        // throws before any view is mapped.
        if (!"layout/activity_ratelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new RateListActivityBinding(bindingComponent, view);
        }
    }
}
