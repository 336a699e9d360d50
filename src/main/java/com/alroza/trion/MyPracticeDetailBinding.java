/*
 * Holds direct references to the views of the activity_mypractice_detail layout and forwards two
 * values, a TitleBean and a BaseControl, into the binding of the included title bar. setTitle and
 * setControl store the value, set a dirty bit and request a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the changed values into titleLayout before
 * running the title bar's own pending work. invalidateAll and hasPendingBindings also reach into
 * titleLayout, so the included bar is refreshed and checked together with this layout. Instances
 * come from the static inflate or bind methods, and bind rejects a root view whose tag does not
 * name this layout.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Practice.View.ViewPagerSlide;
import com.alroza.trion.databinding.PublicTitleBackTraBinding;

public class MyPracticeDetailBinding extends ViewDataBinding {

    /**
     * Declares one included layout on the root (index 0), placed in slot 1 of the bindings array
     * that the constructor reads.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; each slot number here must match the index the
     * constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, 0 through 9: the root at 0, the include at 1 and the eight id-tagged views at
        // 2 to 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"public_title_back_tra"},
                new int[] {1}, new int[] {R.layout.public_title_back_tra});
        sViewsWithIds = new SparseIntArray();
        // For example, qr_code goes to slot 2, and the constructor turns that into qrCode through
        // bindings[2].
        sViewsWithIds.put(R.id.qr_code, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.infoImage, 5);
        sViewsWithIds.put(R.id.loginLayout, 6);
        sViewsWithIds.put(R.id.tabLayout1, 7);
        sViewsWithIds.put(R.id.viewPager1, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    // views
    @NonNull
    public final RelativeLayout code;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout qrCode;
    @NonNull
    public final TabLayout tabLayout1;
    /**
     * Binding of the included title bar; executeBindings feeds it the title and control values.
     */
    @Nullable
    public final PublicTitleBackTraBinding titleLayout;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final ViewPagerSlide viewPager1;
    // variables
    @Nullable
    private BaseControl mControl;
    @Nullable
    private TitleBean mTitle;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the title and control ids are accepted; any other id stores nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            // The cast throws ClassCastException for an object of the wrong type, while null is
            // stored as is.
            setTitle((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title as changed; the lock pairs with the read-and-clear in
            // executeBindings so no bit is lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        // Schedules a binding pass instead of running it now, so several setter calls can be
        // handled by one executeBindings.
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x4 marks the control as changed.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;

        // The mask 0xc is 0x4 (control) or 0x8 (invalidateAll). After only setControl the flags
        // are 0x4, which passes this test but fails the 0xa test below, so the title is not pushed
        // again.
        if ((dirtyFlags & 0xcL) != 0) {
            titleLayout.setControl(control);
        }
        // The mask 0xa is 0x2 (title) or 0x8 (invalidateAll), so a full invalidation pushes both
        // values.
        if ((dirtyFlags & 0xaL) != 0) {
            titleLayout.setTitleBean(title);
        }
        // Runs the title bar's pending bindings now, so it shows the new values in the same pass
        // instead of waiting for its own.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MyPracticeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved; onFieldChange treats id 0 as titleLayout.
        super(bindingComponent, root, 1);
        // Fills the ten slots from the root's tags, the include table and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.code = (RelativeLayout) bindings[3];
        this.infoImage = (ImageView) bindings[5];
        this.loginLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's marker tag is cleared here and then replaced by setRootTag below.
        this.mboundView0.setTag(null);
        this.qrCode = (RelativeLayout) bindings[2];
        this.tabLayout1 = (TabLayout) bindings[7];
        this.titleLayout = (PublicTitleBackTraBinding) bindings[1];
        // Registers the title bar as a child of this binding, so changes in it are reported
        // through onFieldChange.
        setContainedBinding(this.titleLayout);;
        this.view = (View) bindings[9];
        this.view1 = (View) bindings[4];
        this.viewPager1 = (ViewPagerSlide) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 replaces any pending bits and matches both masks
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included title bar still has bindings to run.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackTraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackTraBinding TitleLayout, int fieldId) {
        // Only a change of the whole object sets bit 0x1; any single-field change returns false
        // and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static MyPracticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPracticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root when attachToRoot is
        // true.
        return DataBindingUtil.<MyPracticeDetailBinding>inflate(inflater, com.alroza.trion.R.layout.activity_mypractice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPracticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_mypractice_detail, null, false), bindingComponent);
    }
    @NonNull
    public static MyPracticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPracticeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without a tag, fails this check and throws before
        // any field is set.
        if (!"layout/activity_mypractice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPracticeDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): Title
        flag 2 (0x4L): Control
        flag 3 (0x8L): null
    flag mapping end*/
}
