/*
 * Holds typed references to the views of the activity_allorglist layout and keeps an included
 * public_title_back binding in step with two variables, a TitleBean and a BaseControl. The
 * constructor maps the view tree into twelve slots, stores each slot in a field and marks
 * everything dirty. The setters record a dirty bit, notify listeners and request a rebind.
 * executeBindings later reads and clears those bits and pushes only the changed values into the
 * nested title binding. The dirty flags are shared between the setters and executeBindings and are
 * read and written only under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class AllOrgListActivityBinding extends ViewDataBinding {

    /**
     * Both tables are filled once in the static block and shared by every instance; mapBindings
     * uses them to place included layouts and views with ids into fixed slots of the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots match the count passed to mapBindings; the root in slot 0 contains the
        // public_title_back include, which lands in slot 1 and becomes titleLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"public_title_back"},
                new int[]{1},
                new int[]{R.layout.public_title_back});
        // Each entry maps a view id to its slot, so slots 2 to 11 hold views that are only looked
        // up by id and get no bound values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.filterLayout, 5);
        sViewsWithIds.put(R.id.filterText, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.allFilterLayout, 8);
        sViewsWithIds.put(R.id.zhText, 9);
        sViewsWithIds.put(R.id.zxText, 10);
        sViewsWithIds.put(R.id.shadeLayout, 11);
    }

    @NonNull
    public final LinearLayout allFilterLayout;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AbPullToRefreshView refreshView;
    @NonNull
    public final LinearLayout shadeLayout;
    @NonNull
    public final TextView zhText;
    @NonNull
    public final TextView zxText;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BaseControl mControl;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a change inside titleLayout, 0x2 a new titleBean, 0x4 a new control and 0x8 a
     * full invalidation; the starting value -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AllOrgListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; titleLayout is field 0, as
        // onFieldChange shows.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.allFilterLayout = (LinearLayout) bindings[8];
        this.emptyView = (LinearLayout) bindings[4];
        this.filterLayout = (LinearLayout) bindings[5];
        this.filterText = (TextView) bindings[6];
        this.image = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshView = (AbPullToRefreshView) bindings[2];
        this.shadeLayout = (LinearLayout) bindings[11];
        this.titleLayout = (PublicTitleBackBinding) bindings[1];
        // Registering the included binding ties it to this one, so it is rebound as part of this
        // binding's pass.
        setContainedBinding(this.titleLayout);
        this.zhText = (TextView) bindings[9];
        this.zxText = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any partial bits, since 0x8 alone already selects every
            // step in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The nested title binding is invalidated too, so its own views do not keep stale values
        // after a full rebind.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested title binding counts as pending here too, because
        // executeBindings runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false and changes nothing when the id is neither titleBean nor control; a value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean titleBean) {
        this.mTitleBean = titleBean;
        // The field is written before the lock is taken, and only the flag update is locked; the
        // next executeBindings pass reads the new value.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void setControl(@Nullable BaseControl control) {
        this.mControl = control;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change sets bit 0x1; no mask in executeBindings tests that bit, and
        // the nested binding is run through executeBindingsOn on every pass.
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
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        BaseControl control = mControl;
        // 0xc is control or full invalidation. After setControl alone the flags are 0x4: 0x4 & 0xc
        // is nonzero, so the control is pushed, while 0x4 & 0xa is zero, so the title bean is left
        // as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            titleLayout.setTitleBean(titleBean);
        }
        // Runs the nested binding's pending work now, so the values pushed above reach its views
        // in this same pass.
        executeBindingsOn(titleLayout);
    }
    @NonNull
    public static AllOrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllOrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AllOrgListActivityBinding)DataBindingUtil.<AllOrgListActivityBinding>inflate(inflater, R.layout.activity_allorglist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AllOrgListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllOrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, and bind then checks its layout
        // tag.
        return bind(inflater.inflate(R.layout.activity_allorglist, null, false), bindingComponent);
    }
    @NonNull
    public static AllOrgListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllOrgListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout, so a view from any other layout is rejected with a
        // RuntimeException instead of being mapped into the wrong slots.
        if (!"layout/activity_allorglist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllOrgListActivityBinding(bindingComponent, view);
    }
}
