/*
 * Binds a TitleBean and a MyCommentListControl to the activity_my_comment_list layout, which has a
 * title bar included as a nested PublicTitleBackBinding and a ListView. setTitleBean marks bit 0x1
 * and setControl marks bit 0x2. executeBindings hands the changed values to the nested binding,
 * sets the list's adapter and click listener from the control, and then runs the nested binding's
 * own pass. invalidateAll and hasPendingBindings also reach into the nested binding, so parent and
 * child refresh together.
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

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.VC.Control.MyCommentListControl;

public class MyCommentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    static {
        // The included public_title_back layout sits under the view at index 0 (the root
        // LinearLayout) and takes slot 2 of the mapBindings array.
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {2},
            new int[] {com.alroza.trion.R.layout.public_title_back});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the pull-to-refresh view, which is reachable through the public field but
        // has no bound expression.
        sViewsWithIds.put(R.id.abPullToRefreshView, 3);
    }
    // views
    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView abPullToRefreshView;
    /**
     * Created by mapBindings for the include and registered in the constructor, so this binding
     * drives its updates.
     */
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding publicTitleBack;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ListView listView;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private MyCommentListControl mControl;
    // dirty flag
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit contained in both masks 0x5 and 0x6;
                // invalidating the nested binding as well makes its title views redraw too.
                mDirtyFlags = 0x4L;
        }
        publicTitleBack.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the nested title binding counts as pending for
        // the whole layout.
        if (publicTitleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((MyCommentListControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x1 reaches executeBindings through mask 0x5, which only pushes the title bean
            // down to the nested binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable MyCommentListControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x2 reaches executeBindings through mask 0x6, which updates the nested binding's
            // control and the ListView's adapter and listener together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public MyCommentListControl getControl() {
        return mControl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.trion.Modules.Course.VC.Control.MyCommentListControl control = mControl;
        android.widget.AdapterView.OnItemClickListener controlOnItemClickListener = null;
        com.alroza.trion.Modules.Course.VC.Adadpter.MyCommetListAdapter controlAdapter = null;

        // With a null control, both locals stay null, so the list is given a null adapter and a
        // null click listener.
        if ((dirtyFlags & 0x6L) != 0) {
                if (control != null) {
                        // read control.onItemClickListener
                    controlOnItemClickListener = control.onItemClickListener;
                        // read control.adapter
                    controlAdapter = control.adapter;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.publicTitleBack.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same control object is shared with the title bar binding, which receives it
            // before the list is updated.
            this.publicTitleBack.setControl(control);
            this.listView.setAdapter(controlAdapter);
            this.listView.setOnItemClickListener(controlOnItemClickListener);
        }
        // Runs the nested binding's pending pass here, after the new values were pushed into it,
        // so the title bar updates in the same frame as the list.
        executeBindingsOn(publicTitleBack);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): control
        flag 2 (0x4L): null
    flag mapping end*/
    public MyCommentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are watched, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Four slots are filled: the root at 0, the ListView at 1, the nested binding at 2 and the
        // refresh view at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[3];
        this.publicTitleBack = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[2];
        // Registers the nested binding as part of this one so it is handled together with its
        // parent.
        setContainedBinding(this.publicTitleBack);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (android.widget.ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        // Runs after all fields, including the nested binding, are assigned, because invalidateAll
        // dereferences publicTitleBack.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static MyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyCommentListBinding)DataBindingUtil.<MyCommentListBinding>inflate(inflater, com.alroza.trion.R.layout.activity_my_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_my_comment_list, null, false), bindingComponent);
    }
    @NonNull
    public static MyCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_my_comment_list_0" is accepted; any other tag throws
        // a RuntimeException that reports it.
        if (!"layout/activity_my_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCommentListBinding(bindingComponent, view);
    }

}
