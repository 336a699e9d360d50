/*
 * Binds the gender layout and passes a TitleBean and a BaseControl on to an included title-bar
 * binding. The constructor collects the radio group and its three buttons by view id and registers
 * the included binding as a child. Setters store a value, set a dirty bit and schedule a rebind.
 * executeBindings then sends only the changed values to the child and runs the child's own pass.
 * invalidateAll and hasPendingBindings also cover the child, so the two bindings are refreshed and
 * checked as one.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class GenderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes public_title_back, and its binding goes into slot 1 of the
        // mapped array. Six slots cover the root, that include and the four id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"public_title_back"},
                new int[]{1},
                new int[]{R.layout.public_title_back});
        // Slots 2 to 5 hold the radio group and its buttons. These views are reached by id only
        // and nothing is bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.boy, 3);
        sViewsWithIds.put(R.id.girl, 4);
        sViewsWithIds.put(R.id.no, 5);
    }

    @NonNull
    public final RadioButton boy;
    @NonNull
    public final RadioButton girl;
    @NonNull
    public final RadioButton no;
    @NonNull
    public final RadioGroup radioGroup;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BaseControl mControl;
    /**
     * Bit 0x1 marks titleBean, bit 0x2 marks control, and bit 0x4 marks a full invalidation. -1L
     * sets all of them until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public GenderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.boy = (RadioButton) bindings[3];
        this.girl = (RadioButton) bindings[4];
        this.mboundView0 = (PublicTitleBackBinding) bindings[1];
        // Registers the include as a child of this binding, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.no = (RadioButton) bindings[5];
        this.radioGroup = (RadioGroup) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set because every check in executeBindings includes that bit, so a full
            // invalidation pushes both variables again.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it redraws everything on the next pass even if neither
        // variable changed.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending work here, even when this
        // binding's own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell that nothing was stored. A
        // value of the wrong type fails on the cast with a ClassCastException.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            // The bit is set under the lock and after the field is stored, so a pass that sees the
            // bit also reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        BaseControl control = mControl;

        // 0x6 is control or full invalidation. After setControl alone the flags are 0x2, which
        // passes here, while 0x2 & 0x5 is 0, so the title is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

                mboundView0.setControl(control);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                mboundView0.setTitleBean(titleBean);
        }
        // Runs the child's pending bindings now, after it has been given the new values, instead
        // of waiting for a separate pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static GenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_gender through DataBindingUtil into the given parent, attaching it
        // only when attachToRoot is true.
        return DataBindingUtil.<GenderBinding>inflate(inflater, R.layout.activity_gender, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.activity_gender, null, false), bindingComponent);
    }

    @NonNull
    public static GenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root view of activity_gender; any other view throws a RuntimeException
        // that shows the tag it carried.
        if (!"layout/activity_gender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GenderBinding(bindingComponent, view);
    }
}
