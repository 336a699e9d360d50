/*
 * Binds the quiz screen layout to a QuizControl and a TitleBean. It finds the root, a bottom click
 * area, a frame, a text view and an included title bar. Setters store a variable, set a dirty bit
 * and ask for a rebind. executeBindings later reads and clears those bits under the object lock
 * and pushes only the changed values. The control becomes the click handler of mboundView1 and is
 * passed into the included title binding along with the title bean. The static inflate and bind
 * helpers build an instance, and bind rejects a view whose root tag does not name this layout.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Exam.VC.Activity.QuizControl;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class QuizBinding extends ViewDataBinding {
    /**
     * Table of six binding slots: slot 0 (the root) includes the public_title_back layout, whose
     * binding is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to slots 3, 4 and 5, so mapBindings can
     * still hand them to the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener reused across rebinds; it is created lazily the first time a non-null control
     * is bound.
     */
    private OnClickListenerImpl mControlNextPageAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView nextText;
    /**
     * Included title bar binding; onFieldChange treats local field 0 as this object.
     */
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    // variables
    @Nullable
    private QuizControl mControl;
    @Nullable
    private TitleBean mTitleBean;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"public_title_back"},
                new int[]{2},
                new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.buttomLayout, 4);
        sViewsWithIds.put(R.id.nextText, 5);
    }

    /**
     * Dirty bits: 0x1 included title layout changed, 0x2 titleBean, 0x4 control, 0x8 everything.
     * It starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public QuizBinding(@NonNull DataBindingComponent bindingComponent,
                       @NonNull View root) {
        // The 1 reserves a single observed-field slot, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttomLayout = (LinearLayout) bindings[4];
        this.frameLayout = (FrameLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Bound views have their layout tags cleared once they are mapped; the root keeps its tag
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nextText = (TextView) bindings[5];
        this.titleLayout = (PublicTitleBackBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings push both variables, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it also does a full rebind on its next
        // pass.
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
        // Pending work in the included title layout counts as pending for this binding too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false, so a caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((QuizControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            // Sets only 0x2, so executeBindings updates the title bean without touching the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void setControl(@Nullable QuizControl Control) {
        this.mControl = Control;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public QuizControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id reports no change.
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; a change to a single property returns
        // false and sets nothing.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        OnClickListenerImpl controlNextPageAndroidViewViewOnClickListener = null;
        com.alroza.trion.Modules.Exam.VC.Activity.QuizControl control = mControl;

        // Mask 0xc means control (0x4) or everything (0x8). For example, setControl alone leaves
        // 0x4: 0x4 & 0xc is non-zero, so the listener is rebuilt, while 0x4 & 0xa is zero, so the
        // title bean is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null control the local listener stays null, so the step below clears the
            // click handler of mboundView1.
            if (control != null) {
                // read control::nextPage
                if (mControlNextPageAndroidViewViewOnClickListener == null) {
                    mControlNextPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                controlNextPageAndroidViewViewOnClickListener = mControlNextPageAndroidViewViewOnClickListener.setValue(control);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(controlNextPageAndroidViewViewOnClickListener);
            this.titleLayout.setControl(control);
        }
        // Mask 0xa means titleBean (0x2) or everything (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleLayout.setTitleBean(titleBean);
        }
        // This runs on every pass, whatever the flags, so the included layout can flush its own
        // pending bindings.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<QuizBinding>inflate(inflater, R.layout.activity02_quiz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity02_quiz, null, false), bindingComponent);
    }

    @NonNull
    public static QuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout with index 0; any other view fails with a
        // RuntimeException.
        if (!"layout/activity02_quiz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuizBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private QuizControl value;

        public OnClickListenerImpl setValue(QuizControl value) {
            this.value = value;
            // Returning null for a null control lets the caller bind no listener at all instead of
            // one that holds null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the control's nextPage; value is assigned only through
            // setValue.
            this.value.nextPage(arg0);
        }
    }
}
