/*
 * Binds a screen layout that holds an included title bar and a ListView, pushing an adapter, a
 * title bean and a control into them. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, and updates only the views whose masks match. The title bean and control are forwarded to
 * the included title binding, which is then executed in the same pass. Instances come from the
 * static inflate and bind factories, which check the root view tag before construction.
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

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Practice.VC.Adadpter.ClassAdapter;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class ClassBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView ykListView;
    @Nullable
    private final PublicTitleBackBinding titleLayout;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private ClassAdapter mAdapter;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BaseControl mControl;
    /**
     * Bit 1 is the adapter, 2 the title bean, 4 the control and 8 a full refresh. The field starts
     * with every bit set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares one included layout: slot 2, under the root at slot 0, is the title layout, so
        // mapBindings returns a binding there instead of a view.
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{2}, new int[]{R.layout.public_title_back});
        sViewsWithIds = null;
    }

    public ClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots are 0 for the root LinearLayout, 1 for the ListView and 2 for the included title
        // binding; the array size of 3 must cover the highest slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleLayout = (PublicTitleBackBinding) bindings[2];
        this.setContainedBinding(this.titleLayout);
        this.container = (LinearLayout) bindings[0];
        // Clears the tags the layout used to mark these views for mapBindings.
        this.container.setTag(null);
        this.ykListView = (ListView) bindings[1];
        this.ykListView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 matches every mask in executeBindings, so the next pass rebinds both the list
            // and the title. The included binding is invalidated separately because it keeps its
            // own flags.
            this.mDirtyFlags = 8L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending in either this binding or the included title binding counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the three known ids. A value of the wrong type for a matched id
        // fails with ClassCastException at the cast.
        if (BR.adapter == variableId) {
            this.setAdapter((ClassAdapter)variable);
        } else {
            if (BR.titleBean == variableId) {
                this.setTitleBean((TitleBean)variable);
                return variableSet;
            }

            if (BR.control == variableId) {
                this.setControl((BaseControl)variable);
                return variableSet;
            }

            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapter(@Nullable ClassAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Only bit 1 is set, so the next pass touches just the ListView (mask 9) and leaves
            // the title bar alone.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Nullable
    public ClassAdapter getAdapter() {
        return this.mAdapter;
    }

    public void setTitleBean(@Nullable TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    public void setControl(@Nullable BaseControl control) {
        this.mControl = control;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and zeroed under the lock, so a setter running during this pass sets its
        // bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClassAdapter adapter = this.mAdapter;
        TitleBean titleBean = this.mTitleBean;
        BaseControl control = this.mControl;
        // Mask 10 is the title bean (2) or a full refresh (8). For example, after only
        // setTitleBean the flags are 2: 2&10 is nonzero while 2&12 and 2&9 are zero, so only the
        // title bean is pushed.
        if ((dirtyFlags & 10L) != 0L) {
            this.titleLayout.setTitleBean(titleBean);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.titleLayout.setControl(control);
        }

        if ((dirtyFlags & 9L) != 0L) {
            this.ykListView.setAdapter(adapter);
        }

        // Runs the included binding now, so the values set above take effect in this pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static ClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClassBinding) DataBindingUtil.inflate(inflater, R.layout.activity_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view starts detached and gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.activity_class, null, false), bindingComponent);
    }

    @NonNull
    public static ClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tagObj = view.getTag();
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, raises RuntimeException.
        if (!"layout/activity_class_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        } else {
            return new ClassBinding(bindingComponent, view);
        }
    }

}
