/*
 * Binds the phone check layout: a TextView shows the text value, an included title bar receives
 * the title bean and the control, and a second TextView calls the control's onNextClick when
 * tapped. Setters store a value, set one dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the views whose bit, or the catch-all bit 0x8,
 * is set. One OnClickListenerImpl is made on the first non-null control and then reused by
 * pointing it at the newest control. The static factories build instances; bind insists on this
 * layout's root tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CheckPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 the text view, 2 the included title bar inside slot 0, 3 the
        // EditText found by id, 4 the next view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {2},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editText, 3);
    }
    // views
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView2;
    /** The next view (slot 4): its click calls control.onNextClick. */
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Profile.VC.Control.CheckPhoneControl mControl;
    @Nullable
    private java.lang.String mText;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitleBean;

    public CheckPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the five-slot array; each cast below relies on the slot numbers fixed in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView2 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[2];
        // Links the title bar binding to this one so its work runs inside this binding's passes.
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root so DataBindingUtil can find it again for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Catch-all bit 0x8: every mask in executeBindings (0xa, 0xc, 0x9) contains it, so
                // text, title bean, control and the click listener are all refreshed.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bit set, a change still waiting in the title bar also counts as pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, leaving every field as it was.
        boolean variableSet = true;
        if (BR.control == variableId) {
            setControl((com.alroza.trion.Modules.Profile.VC.Control.CheckPhoneControl) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControl(@Nullable com.alroza.trion.Modules.Profile.VC.Control.CheckPhoneControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit map: 0x1 control, 0x2 text, 0x4 titleBean; each set under the lock that
            // executeBindings uses to read and clear them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Profile.VC.Control.CheckPhoneControl getControl() {
        return mControl;
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getText() {
        return mText;
    }
    public void setTitleBean(@Nullable com.alroza.trion.Framework.Base.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: only setter calls, never changes inside the bound objects, lead to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock means a setter called during this pass sets a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        com.alroza.trion.Modules.Profile.VC.Control.CheckPhoneControl control = mControl;
        java.lang.String text = mText;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is text 0x2 plus catch-all 0x8. Example: setText("abc") leaves flags at 0x2, 0x2
            // & 0xa is 0x2, so only this TextView changes; the adapter receives the value as is,
            // null included.
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc covers titleBean 0x4 and catch-all 0x8; after setText alone, 0x2 & 0xc is 0 and
            // this is skipped.
            this.mboundView2.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 covers control 0x1 and catch-all 0x8; the same control goes to the title bar and
            // to the next view's click listener, which is cleared when control is null.
            this.mboundView2.setControl(control);
            // read control::onNextClick
            this.mboundView4.setOnClickListener(control == null ? null
                    : (mControlOnNextClickListener == null ? (mControlOnNextClickListener = new OnClickListenerImpl()) : mControlOnNextClickListener).setValue(control));
        }
        // Runs the title bar's pending bindings now rather than in a later pass.
        executeBindingsOn(this.mboundView2);
    }
    /**
     * Kept across passes; setValue repoints it at the current control, so no new listener is built
     * on each rebind.
     */
    private OnClickListenerImpl mControlOnNextClickListener;

    /**
     * Forwards a click on the next view to the control it was last given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.alroza.trion.Modules.Profile.VC.Control.CheckPhoneControl value;

        public OnClickListenerImpl setValue(com.alroza.trion.Modules.Profile.VC.Control.CheckPhoneControl value) {
            this.value = value;
            // Returns null for a null control so the caller installs no listener; otherwise
            // returns this same instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onNextClick on whatever control the last setValue stored.
            this.value.onNextClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): text
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching to root only if
        // attachToRoot is true.
        return DataBindingUtil.<CheckPhoneBinding>inflate(inflater, R.layout.activity_check_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_check_phone, null, false), bindingComponent);
    }
    @NonNull
    public static CheckPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or without a tag, raises RuntimeException before any cast in
        // the constructor.
        if (!"layout/activity_check_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckPhoneBinding(bindingComponent, view);
    }
}
