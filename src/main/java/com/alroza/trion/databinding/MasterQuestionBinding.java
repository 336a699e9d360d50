/*
 * Binds the master-question activity layout. The constructor maps the inflated tree into a
 * pull-to-refresh container, a list, an answer TextView and an included title-bar binding. A
 * TitleBean and a MasterQuestionDetailControl are the bound variables; their setters set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those flags under lock and hands only
 * the changed values to the title bar, leaving the list and answer views for callers to fill.
 * Static inflate overloads build instances from the layout, while bind wraps an existing view only
 * if its tag names this layout.
 */
package com.alroza.trion.databinding;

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
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Teacher.Control.MasterQuestionDetailControl;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

public class MasterQuestionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is a whole-object change from the title bar, 2 the title bean, 4 the control, 8 a
     * full invalidation; -1 starts with all of them set.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private MasterQuestionDetailControl mControl;
    @NonNull
    public final TextView answer;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final AbPullToRefreshView refreshView;
    @Nullable
    public final PublicTitleBackBinding titleLayout;

    public MasterQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 the included title bar, 2 to 4 the views listed by id in
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.answer = (TextView)bindings[4];
        this.listView = (ListView)bindings[3];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.refreshView = (AbPullToRefreshView)bindings[2];
        this.titleLayout = (PublicTitleBackBinding)bindings[1];
        // Makes the title bar a child binding whose changes arrive at onFieldChange under local
        // field id 0.
        this.setContainedBinding(this.titleLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 8 alone, which both forwarding masks in
            // executeBindings test, so the next pass resends control and title bean.
            this.mDirtyFlags = 8L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when this binding is clean but the included title bar still has
        // changes queued.
        return this.titleLayout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            this.setTitleBean((TitleBean)variable);
        } else if (BR.control == variableId) {
            this.setControl((MasterQuestionDetailControl)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        // The new value, null included, is stored before bit 2 is set, so the pass triggered by
        // requestRebind reads it.
        this.mTitleBean = TitleBean;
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

    public void setControl(@Nullable MasterQuestionDetailControl Control) {
        this.mControl = Control;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public MasterQuestionDetailControl getControl() {
        return this.mControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeTitleLayout((PublicTitleBackBinding)object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Field-specific changes inside the title bar are ignored here; only BR._all sets bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a concurrent setter's bit
            // lands in the next pass rather than being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleBean titleBean = this.mTitleBean;
        MasterQuestionDetailControl control = this.mControl;
        // 12 combines bits 4 and 8: with flags 2 after setTitleBean alone, 2 & 12 = 0 skips the
        // control, while 2 & 10 = 2 sends the title bean below.
        if ((dirtyFlags & 12L) != 0L) {
            this.titleLayout.setControl(control);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.titleLayout.setTitleBean(titleBean);
        }

        // Runs the title bar's bindings on every pass, so it applies what was just forwarded
        // without waiting for its own scheduling.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static MasterQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MasterQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_master_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MasterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies to this path too.
        return bind(inflater.inflate(R.layout.activity_master_question, null, false), bindingComponent);
    }

    @NonNull
    public static MasterQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; otherwise a RuntimeException reports the
        // tag found instead.
        if (!"layout/activity_master_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MasterQuestionBinding(bindingComponent, view);
        }
    }

    static {
        // Sized to 5 to match mapBindings; the root in slot 0 holds public_title_back as binding
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.answer, 4);
    }
}
