/*
 * Wraps a fragment_foot_simulation view tree: six views found by id, the root LinearLayout, and a
 * ContentMainMoreSimulationBinding for the included content_main_more_simulation layout. The class
 * declares no variables of its own; its data work is delegating to that included binding, which it
 * invalidates together with itself, counts in hasPendingBindings and runs from executeBindings.
 * Each inflate and bind path checks the root's tag and then builds the object through the
 * constructor.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FootSimulationFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include at 1 and the six id'd views at 2 to 7, matching
        // the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the slot 0 layout includes content_main_more_simulation with its binding
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_main_more_simulation"},
            new int[] {1},
            new int[] {R.layout.content_main_more_simulation});
        // Each id's slot must agree with the cast in the constructor; for example lineView in slot
        // 6 is read as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImage, 2);
        sViewsWithIds.put(R.id.daysLayout, 3);
        sViewsWithIds.put(R.id.daysText, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImage;
    @Nullable
    public final com.alroza.trion.ContentMainMoreSimulationBinding contentMainSimulation;
    @NonNull
    public final android.widget.LinearLayout daysLayout;
    @NonNull
    public final android.widget.TextView daysText;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public FootSimulationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.arrowImage = (android.widget.ImageView) bindings[2];
        this.contentMainSimulation = (com.alroza.trion.ContentMainMoreSimulationBinding) bindings[1];
        // Records this binding as the container of the included one.
        setContainedBinding(this.contentMainSimulation);
        this.daysLayout = (android.widget.LinearLayout) bindings[3];
        this.daysText = (android.widget.TextView) bindings[4];
        this.emptyView = (android.widget.LinearLayout) bindings[5];
        this.lineView = (android.view.View) bindings[6];
        this.linearLayout = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after contentMainSimulation is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined here; the assignment clears the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means the next pass rebinds the included layout, not just
        // this one.
        contentMainSimulation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding is reported as pending here, even when this
        // binding's own flags are zero.
        if (contentMainSimulation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted with true and nothing is kept, as this layout declares no
            // variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock comes first; the included binding is then run so its pending
            // values reach its views in this pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.contentMainSimulation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FootSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FootSimulationFragmentBinding>inflate(inflater, R.layout.fragment_foot_simulation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_foot_simulation, null, false), bindingComponent);
    }
    @NonNull
    public static FootSimulationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootSimulationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout's marker tag, null included, causes a
        // RuntimeException.
        if (!"layout/fragment_foot_simulation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootSimulationFragmentBinding(bindingComponent, view);
    }
}
