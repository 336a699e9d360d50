/*
 * Binds the phone registration layout to its views and to three variables: a text string, a
 * TitleBean and a RegisterPhoneThreeControl. The TitleBean and control setters record their change
 * as a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock and pushes only the affected values to the views. The control supplies the click
 * handlers for the verify-code and register views. The control and the TitleBean are also passed
 * to the included title bar binding, which is flushed at the end of each pass.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneThreeControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class RegisterPhoneThreeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the array that mapBindings builds. Slots 0 to 3 are not
     * listed: the root, getVerifyCode, registerUserText and the title bar are found through layout
     * tags or sIncludes rather than ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout forgetPhoneLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView getVerifyCode;
    @NonNull
    public final TextView loginUserText;
    @Nullable
    private final PublicTitleBackBinding titleBackBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText passwordOneEdit;
    @NonNull
    public final EditText picCode;
    @NonNull
    public final LinearLayout picCodeLayout;
    @NonNull
    public final ImageView picImg;
    @NonNull
    public final TextView registerUserText;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final EditText verifyCodeText;
    /**
     * Bit set of pending changes: 2 is the TitleBean, 4 the control and 8 a full invalidation. It
     * starts at -1, but the constructor's invalidateAll replaces that with 8 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mText;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private RegisterPhoneThreeControl mControl;
    /**
     * Both listener objects are created the first time they are needed and reused on later passes;
     * only their target control is swapped.
     */
    private OnClickListenerImpl1 doRegisterUserListener;
    private RegisterPhoneThreeBinding.OnClickListenerImpl getVerifyCodeListener;

    static {
        // Fifteen slots; slot 0, the root, includes public_title_back, and that binding is placed
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{3}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgetPhoneLayout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.pic_code_layout, 6);
        sViewsWithIds.put(R.id.pic_code, 7);
        sViewsWithIds.put(R.id.pic_img, 8);
        sViewsWithIds.put(R.id.verifyCodeText, 9);
        sViewsWithIds.put(R.id.passwordOneEdit, 10);
        sViewsWithIds.put(R.id.loginUser_text, 11);
        sViewsWithIds.put(R.id.text_content, 12);
        sViewsWithIds.put(R.id.alert_text, 13);
        sViewsWithIds.put(R.id.frameLayout, 14);
    }

    public RegisterPhoneThreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns the 15 slots, indexed as in sIncludes and
        // sViewsWithIds; the casts below rely on those indices matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[13];
        this.editText = (EditText) bindings[5];
        this.forgetPhoneLayout = (LinearLayout) bindings[4];
        this.frameLayout = (FrameLayout) bindings[14];
        this.getVerifyCode = (TextView) bindings[1];
        // Clearing the tag on slots 0, 1 and 2 removes the binding marker those views carry from
        // the layout.
        this.getVerifyCode.setTag(null);
        this.loginUserText = (TextView) bindings[11];
        this.titleBackBinding = (PublicTitleBackBinding) bindings[3];
        this.setContainedBinding(this.titleBackBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordOneEdit = (EditText) bindings[10];
        this.picCode = (EditText) bindings[7];
        this.picCodeLayout = (LinearLayout) bindings[6];
        this.picImg = (ImageView) bindings[8];
        this.registerUserText = (TextView) bindings[2];
        this.registerUserText.setTag(null);
        this.textContent = (TextView) bindings[12];
        this.verifyCodeText = (EditText) bindings[9];
        this.setRootTag(root);
        // Marks everything dirty so that the first pass binds every value.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches both masks used in executeBindings (12 and 10), so the next pass
            // rebinds the listeners, the control and the TitleBean. The title bar binding is
            // invalidated too because it keeps its own flags.
            this.mDirtyFlags = 8L;
        }

        this.titleBackBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work may also sit in the included title bar binding, so that binding is asked
        // when this one has none.
        return this.titleBackBinding.hasPendingBindings();
    }

    /**
     * Dispatches on the BR id and returns false for any other id, changing nothing in that case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            this.setText((String) variable);
        } else if (BR.titleBean == variableId) {
            this.setTitleBean((TitleBean) variable);
        } else if (BR.control == variableId) {
            this.setControl((RegisterPhoneThreeControl) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the string only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mText.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }

    @Nullable
    public String getText() {
        return this.mText;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            // Bit 2 is caught only by mask 10 in executeBindings, so only the title bar's
            // TitleBean gets rebound.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    public void setControl(@Nullable RegisterPhoneThreeControl Control) {
        this.mControl = Control;
        synchronized (this) {
            // Bit 4 is caught by mask 12. For a control set alone, 4 & 12 = 4, so the listeners
            // and the title bar control are rebound, while 4 & 10 = 0, so the TitleBean is left
            // alone.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public RegisterPhoneThreeControl getControl() {
        return this.mControl;
    }

    /**
     * No observable fields are tracked (the constructor passes 0 to super), so a field change
     * never triggers a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so changes made while this pass runs stay
        // flagged for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener getVerifyCodeClick = null;
        TitleBean titleBean = this.mTitleBean;
        View.OnClickListener doRegisterUserClick = null;
        RegisterPhoneThreeControl control1 = this.mControl;
        // With a null control both listeners stay null, and the block below then removes any click
        // listeners set on an earlier pass.
        if ((dirtyFlags & 12L) != 0L && control1 != null) {
            RegisterPhoneThreeBinding.OnClickListenerImpl impl = this.getVerifyCodeListener;
            if (impl == null) {
                impl = new RegisterPhoneThreeBinding.OnClickListenerImpl();
                this.getVerifyCodeListener = impl;
            }

            getVerifyCodeClick = impl.setValue(control1);
            RegisterPhoneThreeBinding.OnClickListenerImpl1 impl1 = this.doRegisterUserListener;
            if (impl1 == null) {
                impl1 = new RegisterPhoneThreeBinding.OnClickListenerImpl1();
                this.doRegisterUserListener = impl1;
            }

            doRegisterUserClick = impl1.setValue(control1);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.getVerifyCode.setOnClickListener(getVerifyCodeClick);
            this.titleBackBinding.setControl(control1);
            this.registerUserText.setOnClickListener(doRegisterUserClick);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.titleBackBinding.setTitleBean(titleBean);
        }

        // Flushes the title bar binding in this same pass, after its values were set above.
        executeBindingsOn(this.titleBackBinding);
    }

    @NonNull
    public static RegisterPhoneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, inflation goes through DataBindingUtil for this layout and may attach
     * the result to that parent.
     */
    @NonNull
    public static RegisterPhoneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterPhoneThreeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_phone_three, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterPhoneThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the resulting root.
     */
    @NonNull
    public static RegisterPhoneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register_phone_three, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterPhoneThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterPhoneThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this exact layout; any other view, including one
        // with no tag, makes this throw.
        if (!"layout/activity_register_phone_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RegisterPhoneThreeBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards a click on registerUserText to the control's doRegisterUser. onClick assumes
     * setValue was last given a non-null control, which executeBindings ensures by attaching the
     * listener only in that case.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterPhoneThreeControl value;

        // Returns null when no control is given, so no listener gets attached.
        public OnClickListenerImpl1 setValue(RegisterPhoneThreeControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.doRegisterUser(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterPhoneThreeControl value;

        /**
         * Same null rule as OnClickListenerImpl1; clicks on getVerifyCode go to the control's
         * getVerifyCode.
         */
        public RegisterPhoneThreeBinding.OnClickListenerImpl setValue(RegisterPhoneThreeControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.getVerifyCode(arg0);
        }
    }
}
