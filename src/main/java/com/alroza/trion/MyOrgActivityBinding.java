/*
 * Binds the my-org activity layout to two variables, a TitleBean and a BaseControl, and passes
 * both on to an included title-bar binding held in titleLayout. The constructor maps the view tree
 * into six slots and caches the views. It then marks everything dirty and requests a rebind. Each
 * setter stores its value, sets one dirty bit and requests a rebind. Later, executeBindings reads
 * and clears the bits under the instance lock, pushes only the changed values into titleLayout and
 * then runs that child's pending bindings. The static inflate and bind factories all end in a tag
 * check on the root view before construction.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class MyOrgActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView seeMyOrgLayout;
    @NonNull
    public final AbPullToRefreshView refresh;
    // variables
    @Nullable
    private BaseControl mControl;
    @Nullable
    private TitleBean mTitle;
    private long mDirtyFlags = -1L;

    static {
        // Six slots: index 0 is the root, index 1 holds the included public_title_back binding
        // declared inside the root, and indexes 2 to 5 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"public_title_back"}, new int[] {1}, new int[] {R.layout.public_title_back});
        // These indexes must match the casts in the constructor, for example the refresh view
        // lands in bindings[2] and is cast to AbPullToRefreshView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.seeMyOrgLayout, 5);
    }

    public MyOrgActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields: one here, the included
        // titleLayout, which reaches onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[4];
        this.listView = (ListView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's marker tag once mapBindings has located it, so the tag does not stay
        // on the view after binding.
        this.mboundView0.setTag(null);
        this.refresh = (AbPullToRefreshView) bindings[2];
        this.seeMyOrgLayout = (TextView) bindings[5];
        this.titleLayout = (PublicTitleBackBinding) bindings[1];
        // Registers the included binding as a child so that its whole-object changes are reported
        // to onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets every flag so the first executeBindings pushes both variables, even if neither
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable, but it matches both masks 0xc and 0xa in
                // executeBindings, so a full invalidate re-sends title and control.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views are refreshed on the same pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the included binding still
            // need a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than title or control, which tells the caller the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.title == variableId) {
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
            // 0x2 marks title as changed; executeBindings tests it through mask 0xa.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // 0x4 marks control as changed; executeBindings tests it through mask 0xc.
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
        // Only local field 0, the included titleLayout, is observed; every other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; changes to single fields of the
        // child return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;
        BaseControl control = mControl;
        // 0xc is control (0x4) or invalidate-all (0x8). After setControl alone the flags are 0x4,
        // so 0x4 & 0xc is nonzero and control is pushed, while 0x4 & 0xa is zero and title is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleLayout.setTitleBean(title);
        }
        // Runs the child's pending bindings right away, so the title bar reflects this pass.
        executeBindingsOn(titleLayout);
    }
    @NonNull
    public static MyOrgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyOrgActivityBinding)DataBindingUtil.<MyOrgActivityBinding>inflate(inflater, com.alroza.trion.R.layout.activity_my_org, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrgActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, so it receives the
        // same tag check.
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_my_org, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrgActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Otherwise a RuntimeException is thrown that shows
        // the tag actually found, which may be null.
        if (!"layout/activity_my_org_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrgActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): control
        flag 3 (0x8L): null
    flag mapping end*/
}
