/*
 * Connects the views of the activity_course_practice_order_list layout to two variables, a
 * TitleBean and a CoursePracticeOrderListControl. It pushes the title into an included title-bar
 * binding and the control's adapter into the ListView. Each setter marks its variable as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under a
 * lock and applies only the updates they select. The bind and inflate factories build instances
 * only from a root view whose tag matches this layout.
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
import android.widget.ListView;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeOrderListControl;
import com.alroza.trion.Modules.Practice.VC.Adadpter.CoursePracticeOrderListAdapter;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class CoursePracticeOrdersListBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that the root, slot 0, holds one included public_title_back layout whose
     * binding goes in slot 2. The size 4 matches the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are located through this id-to-slot table.
     * The refresh view lands in slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private CoursePracticeOrderListControl mControl;
    /**
     * Bit 0x1 marks titleBean, 0x2 marks control and 0x4 marks a full refresh. The starting value
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleBean mTitleBean;
    @NonNull
    public final AbPullToRefreshView refreshViews;
    @NonNull
    public final ListView ykListView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sViewsWithIds = new SparseIntArray();
        sIncludes.setIncludes(0, new String[] { "public_title_back" }, new int[] { 2 }, new int[] { R.layout.public_title_back });
        sViewsWithIds.put(R.id.refreshViews, 3);
    }

    public CoursePracticeOrdersListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The bindings array is filled by slot: 0 is the root LinearLayout, 1 the ListView, 2 the
        // included title binding and 3 the refresh view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, CoursePracticeOrdersListBinding.sIncludes, CoursePracticeOrdersListBinding.sViewsWithIds);
        // Registers the included title binding as a child of this one, so it is bound together
        // with this binding.
        setContainedBinding(this.mboundView0 = (PublicTitleBackBinding)bindings[2]);
        this.mboundView01 = (LinearLayout)bindings[0];
        // Clearing the tags once the views are located leaves them free for other uses.
        this.mboundView01.setTag(null);
        this.refreshViews = (AbPullToRefreshView)bindings[3];
        this.ykListView = (ListView)bindings[1];
        this.ykListView.setTag(null);
        this.setRootTag(root);
        // Makes sure the first executeBindings applies both variables, even while they are still
        // null.
        this.invalidateAll();
    }

    @NonNull
    public static CoursePracticeOrdersListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoursePracticeOrdersListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from any other layout, which would otherwise fail
        // later on a cast.
        if ("layout/activity_course_practice_order_list_0".equals(view.getTag())) {
            return new CoursePracticeOrdersListBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static CoursePracticeOrdersListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoursePracticeOrdersListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_course_practice_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static CoursePracticeOrdersListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoursePracticeOrdersListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (CoursePracticeOrdersListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_course_practice_order_list, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public CoursePracticeOrderListControl getControl() {
        return this.mControl;
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own changes are checked first. If there are none, the included title bar may still
            // have pending work of its own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the 0x4 bit alone selects every update in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or the
        // title bar would stay stale.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CoursePracticeOrderListAdapter adapter = null;
        TitleBean titleBean = this.mTitleBean;
        CoursePracticeOrderListControl control = this.mControl;
        if ((0x6L & dirtyFlags) != 0x0L && control != null) {
            adapter = control.adapter;
        }
        // The mask 0x5 matches the titleBean bit or a full refresh. After only setControl, 0x5 &
        // 0x2 is 0, so the title is not pushed again.
        if ((0x5L & dirtyFlags) != 0x0L) {
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((0x6L & dirtyFlags) != 0x0L) {
            this.mboundView0.setControl(control);
            this.ykListView.setAdapter(adapter);
        }
        // Runs the child's pending bindings right now, so the title bar updates in the same pass
        // as the list.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so views change only through the setters.
        return false;
    }

    public void setControl(@Nullable final CoursePracticeOrderListControl mControl) {
        this.mControl = mControl;
        synchronized (this) {
            // Uses OR so that bits already pending for the other variable are kept.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            this.setTitleBean((TitleBean)variable);
        }
        else if (BR.control == variableId) {
            this.setControl((CoursePracticeOrderListControl)variable);
        }
        else {
            // Returning false for an unknown id tells the caller this layout has no such variable.
            // A known id with a value of the wrong type fails on the cast instead.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable final TitleBean mTitleBean) {
        this.mTitleBean = mTitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
}
