/*
 * Binds the pay-result screen layout, which holds a root RelativeLayout, an included
 * public_title_back binding and a text view reached by id. Callers get an instance through inflate
 * or bind, then supply a TitleBean and a BaseControl with setTitle, setControl or setVariable.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock, passes only the changed values to the included title
 * binding and then runs that binding's own pending work. No view in the root layout itself takes a
 * bound value; both variables only reach the included title binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class PayResultActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the title as changed, 0x2 the control and 0x4 a full rebind; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView01;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    public final TextView showOrderDetailText;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;

    static {
        // Three slots are mapped: index 0 is the root, 1 the included title layout declared inside
        // view 0, and 2 the text view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showOrderDetailText, 2);
    }

    public PayResultActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll narrows it to 0x4 at the end of the constructor.
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (PublicTitleBackBinding) bindings[1];
        {
            // Registers the included binding as a child of this one.
            setContainedBinding(PayResultActivityBinding.this.mboundView0);
        }
        this.mboundView01 = (RelativeLayout) bindings[0];
        PayResultActivityBinding.this.mboundView01.setTag(null);
        this.showOrderDetailText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x4 alone matches both masks in executeBindings (0x6
            // and 0x5), so every value is pushed again.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        PayResultActivityBinding.this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (PayResultActivityBinding.this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than title or control, so the caller can tell that the
        // variable does not belong to this layout. A value of the wrong type for a matched id
        // fails the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            // OR keeps bits that other setters have set but that have not been flushed yet.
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
        synchronized (this) {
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
        synchronized (this) {
            // Copying and resetting under the lock means that a setter running at the same moment
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;
        BaseControl control = mControl;
        // Example: after only setControl, dirtyFlags is 0x2. 0x2 & 0x6 is non-zero, so the control
        // is forwarded, while 0x2 & 0x5 is zero, so the title is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            PayResultActivityBinding.this.mboundView0.setControl(control);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            PayResultActivityBinding.this.mboundView0.setTitleBean(title);
        }
        // Runs the include's pending bindings now, within this same pass.
        executeBindingsOn(PayResultActivityBinding.this.mboundView0);
    }

    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PayResultActivityBinding>inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }

    @NonNull
    public static PayResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayResultActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. Any other view, including one with no
        // tag, is refused with a RuntimeException.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayResultActivityBinding(bindingComponent, view);
    }
}
