/*
 * Binds a comment screen holding an included title bar, a pull-to-refresh ListView and an
 * empty-state view. Of its four variables, only the title bean and control set dirty bits and
 * request a rebind. executeBindings forwards those two to the included title binding and then
 * executes it. The refresh view, list and empty-state views are exposed as public fields and
 * receive no values in executeBindings. The title binding is also observed as local field 0, so a
 * whole-object change in it marks this binding dirty.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.CommentListBean;
import com.alroza.trion.Modules.Course.VC.Control.CommentControl;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class CommentCourseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AbPullToRefreshView abPullToRefreshView;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ListView ykListView;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private CommentListBean.MyRateEntity mMyRateBean;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private CommentControl mControl;
    @Nullable
    private CommentListBean mBean;
    /**
     * Bit 1 means the title layout changed, bit 4 the title bean, bit 8 the control and bit 32 a
     * full refresh. The field is -1 until the constructor's invalidateAll sets it to 32.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title layout is included at slot 1, directly under the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // These views are located by id rather than by binding tag, and placed into slots 2 to 6.
        sViewsWithIds.put(R.id.abPullToRefreshView, 2);
        sViewsWithIds.put(R.id.ykListView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.emptyImage, 5);
        sViewsWithIds.put(R.id.alertText, 6);
    }

    public CommentCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, used for the title binding (id 0 in
        // onFieldChange).
        super(bindingComponent, root, 1);
        // An array size of 7 covers slots 0 through 6.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (AbPullToRefreshView) bindings[2];
        this.alertText = (TextView) bindings[6];
        this.emptyImage = (ImageView) bindings[5];
        this.emptyView = (LinearLayout) bindings[4];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleLayout = (PublicTitleBackBinding) bindings[1];
        this.setContainedBinding(this.titleLayout);
        this.ykListView = (ListView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 matches both masks in executeBindings, so the first pass pushes the title bean
            // and control even when they are null.
            this.mDirtyFlags = 32L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any of the four ids. A value of the wrong type for a matched id fails
        // at the cast.
        if (BR.myRateBean == variableId) {
            this.setMyRateBean((CommentListBean.MyRateEntity)variable);
        } else {
            if (BR.titleBean == variableId) {
                this.setTitleBean((TitleBean)variable);
                return variableSet;
            }

            if (BR.control == variableId) {
                this.setControl((CommentControl)variable);
                return variableSet;
            }

            if (BR.bean == variableId) {
                this.setBean((CommentListBean)variable);
                return variableSet;
            }

            variableSet = false;
        }
        return variableSet;
    }

    public void setMyRateBean(@Nullable CommentListBean.MyRateEntity myRateBean) {
        this.mMyRateBean = myRateBean;
    }
    @Nullable
    public CommentListBean.MyRateEntity getMyRateBean() {
        return this.mMyRateBean;
    }

    public void setTitleBean(@Nullable TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // Bit 4 alone matches mask 36 but not 40, so only the title bean is pushed on the next
            // pass.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    public void setControl(@Nullable CommentControl control) {
        this.mControl = control;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public CommentControl getControl() {
        return this.mControl;
    }

    public void setBean(@Nullable CommentListBean bean) {
        this.mBean = bean;
    }

    @Nullable
    public CommentListBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                // Local field 0 is the included title binding; any other id never counts as a
                // change.
                changed = this.onChangeTitleLayout((PublicTitleBackBinding)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeTitleLayout(PublicTitleBackBinding titleLayout, int fieldId) {
        boolean changed;
        // Only a whole-object change of the title binding (BR._all) sets bit 1 and returns true,
        // which lets the base class schedule a rebind. Changes to individual properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under the lock keeps a concurrent setter's bit for
            // the next pass.
            this.mDirtyFlags = 0L;
        }

        TitleBean titleBean = this.mTitleBean;
        CommentControl control = this.mControl;
        // Mask 40 is the control (8) or a full refresh (32). For example, after setControl the
        // flags are 8: 8&40=8, so the control is forwarded, while 8&36=0 leaves the title bean
        // untouched.
        if ((dirtyFlags & 40L) != 0L) {
            this.titleLayout.setControl(control);
        }

        if ((dirtyFlags & 36L) != 0L) {
            this.titleLayout.setTitleBean(titleBean);
        }

        // Executes the title binding in this pass, so the forwarded values take effect
        // immediately.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static CommentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommentCourseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view starts detached.
        return bind(inflater.inflate(R.layout.activity_comment_course, null, false), bindingComponent);
    }

    @NonNull
    public static CommentCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tagObj = view.getTag();
        // A root without this layout's tag, including a null tag, raises RuntimeException.
        if (!"layout/activity_comment_course_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        } else {
            return new CommentCourseBinding(bindingComponent, view);
        }
    }
}
