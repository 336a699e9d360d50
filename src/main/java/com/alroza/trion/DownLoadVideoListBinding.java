/*
 * Holds the views of the activity_download_videolist layout and keeps its included title bar in
 * step with two variables, a TitleBean and a BaseControl. Each setter stores its value, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, pushes only the changed values into titleLayout, and then runs that child's own
 * bindings. The static inflate methods build the view tree, and bind accepts only a root whose tag
 * names this layout, so one of them must run before any field is used.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class DownLoadVideoListBinding extends ViewDataBinding {

    /**
     * Describes the one included layout: the root at slot 0 holds public_title_back, whose binding
     * lands in slot 1 of the mapped array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 9 in the array that mapBindings fills; these views are found by
     * id only and carry no bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout addItemLayout;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final LinearLayout downLoadLayout;
    @NonNull
    public final LinearLayout inMemoryLayout;
    @NonNull
    public final ProgressBar inProgressBar;
    @NonNull
    public final TextView inTitleLayout;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final LinearLayout selectAllLayout;
    @NonNull
    public final TextView selectAllText;
    @Nullable
    private BaseControl mControl;
    /**
     * Bit 1 marks a change in titleLayout, 2 a new title bean, 4 a new control, 8 a full
     * invalidation; starting with every bit set makes a new instance count as dirty.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleBean mTitleBean;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inMemoryLayout, 2);
        sViewsWithIds.put(R.id.inTitleLayout, 3);
        sViewsWithIds.put(R.id.inProgressBar, 4);
        sViewsWithIds.put(R.id.addItemLayout, 5);
        sViewsWithIds.put(R.id.buttomLayout, 6);
        sViewsWithIds.put(R.id.selectAllLayout, 7);
        sViewsWithIds.put(R.id.select_all_text, 8);
        sViewsWithIds.put(R.id.downLoadLayout, 9);
    }

    public DownLoadVideoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; titleLayout is local field 0, which
        // onFieldChange routes to onChangeTitleLayout.
        super(bindingComponent, root, 1);
        // Fills an array of 10 slots: slot 0 is the root, slot 1 the included title binding, slots
        // 2 to 9 the id-mapped views, and each cast below relies on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addItemLayout = (LinearLayout) bindings[5];
        this.buttomLayout = (LinearLayout) bindings[6];
        this.downLoadLayout = (LinearLayout) bindings[9];
        this.inMemoryLayout = (LinearLayout) bindings[2];
        this.inProgressBar = (ProgressBar) bindings[4];
        this.inTitleLayout = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; bind has already checked it.
        this.rootLayout.setTag(null);
        this.selectAllLayout = (LinearLayout) bindings[7];
        this.selectAllText = (TextView) bindings[8];
        this.titleLayout = (PublicTitleBackBinding) bindings[1];
        // Registers the include as a child, so its rebinds and pending state run through this
        // binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both variables into the
        // title bar even while they are still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which executeBindings treats as a change of both variables; any
            // bits already pending are replaced.
            this.mDirtyFlags = 8;
        }
        // The child is invalidated too, because its own views may not match its state yet.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, so the answer covers the whole
        // layout.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else {
            // Any other id returns false, so a caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean titleBean) {
        this.mTitleBean = titleBean;
        // The value is stored before the bit is set, so a rebind that sees bit 2 reads the new
        // bean.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    public void setControl(@Nullable BaseControl control) {
        this.mControl = control;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the included titleLayout, is observed; any other id reports no
            // change.
            case 0:
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a change of all its properties (BR._all) marks bit 1; a single-property change
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter that runs after this sets its bit again and
        // schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        BaseControl control = this.mControl;
        // Bit 4: control changed, bit 2: title bean changed, bit 8: full invalidation
        if ((dirtyFlags & 12) != 0) {
            // For example, after only setControl the flags are 4: 4 & 12 is non-zero, so the
            // control is passed on, while 4 & 10 is zero, so the title bean is left alone.
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 10) != 0) {
            this.titleLayout.setTitleBean(titleBean);
        }
        // Runs the child's pending bindings now, so the values just set reach its views in this
        // same pass.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static DownLoadVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent; the four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownLoadVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DownLoadVideoListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_download_videolist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DownLoadVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownLoadVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root must carry this layout's tag.
        return bind(inflater.inflate(R.layout.activity_download_videolist, null, false), bindingComponent);
    }

    @NonNull
    public static DownLoadVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownLoadVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, means the view came from another layout, and a
        // RuntimeException is thrown instead of casting the wrong views.
        if ("layout/activity_download_videolist_0".equals(view.getTag())) {
            return new DownLoadVideoListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
