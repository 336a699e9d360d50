/*
 * Binds the activity_apply_org layout: a name string goes into a text view, while a TitleBean and
 * a BaseControl are passed on to an included public_title_back binding. Each setter stores its
 * value, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings takes
 * and clears the flags under the instance lock and forwards only the values whose own bit or the
 * full-invalidation bit is set, then runs the nested binding. No observed fields are registered,
 * so onFieldChange always declines.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class ApplyOrgActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, nameText 1, the public_title_back include 2 inside the root, and
        // addItemLayout 3, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"public_title_back"},
                new int[]{2},
                new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addItemLayout, 3);
    }

    @NonNull
    public final LinearLayout addItemLayout;
    @Nullable
    private final PublicTitleBackBinding titleLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private String mName;
    @Nullable
    private BaseControl mControl;

    /**
     * Bit 0x1 marks a new title, 0x2 a new name, 0x4 a new control and 0x8 a full invalidation;
     * the starting value -1 is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1;

    public ApplyOrgActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields; the nested title binding is tied in through setContainedBinding
        // instead.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addItemLayout = (LinearLayout) bindings[3];
        this.titleLayout = (PublicTitleBackBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The nested title binding is invalidated as well, so a full rebind also refreshes its
        // views.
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
        // Pending work in the nested title binding counts here too, since executeBindings runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the title, name and control ids; any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The title is forwarded to the nested binding as its titleBean in executeBindings; this
     * setter sets only bit 0x1.
     */
    public void setTitle(@Nullable TitleBean title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return mName;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;
        String name = mName;
        BaseControl control = mControl;
        // 0xc is control or full, 0x9 title or full, 0xa name or full. After setName alone the
        // flags are 0x2, so only the text view is updated; after the constructor's 0x8 all three
        // steps run.
        if ((dirtyFlags & 0xcL) != 0) {
            titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            titleLayout.setTitleBean(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        // Runs the nested binding's pending work now, so the control and title pushed above reach
        // its views in this pass.
        executeBindingsOn(titleLayout);
    }
    @NonNull
    public static ApplyOrgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyOrgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ApplyOrgActivityBinding)DataBindingUtil.<ApplyOrgActivityBinding>inflate(inflater, R.layout.activity_apply_org, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ApplyOrgActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyOrgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, and bind then checks its layout
        // tag.
        return bind(inflater.inflate(R.layout.activity_apply_org, null, false), bindingComponent);
    }
    @NonNull
    public static ApplyOrgActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyOrgActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag names another layout is rejected with a RuntimeException instead of
        // being mapped into the wrong slots.
        if (!"layout/activity_apply_org_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyOrgActivityBinding(bindingComponent, view);
    }
}
