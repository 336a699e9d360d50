/*
 * Connects the activity_more_personal_ticket layout to three variables: a TitleBean, a BaseControl
 * and a coupon bean. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits and pushes only the affected values.
 * Title and control go into the included title bar binding, and the coupon's discount, order
 * amount and valid date go into three text views. The two included layout bindings are owned as
 * children, so invalidation, pending checks and binding execution each also run on them. Instances
 * come only from the inflate and bind factories.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.PersonalTicket.Model.MoreTicketBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class MorePersonalTicketBinding extends ViewDataBinding {
    /**
     * Slot 0 includes two layouts at binding slots 4 and 5, so mapBindings returns binding objects
     * rather than views at those indices.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 6 to 11; slots 0 to 3 hold the views with bound values.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ContentMainMoreCourseBinding contentMainCourse;
    public final LinearLayout emptyView;
    public final View line;
    public final LinearLayout linearLayout;
    private final PublicTitleBackBinding titleBack;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final RelativeLayout useLayout;
    public final TextView useText;
    // variables
    private TitleBean mTitle;
    private BaseControl mControl;
    private MoreTicketBean.UserCouponBean mBean;

    /**
     * Bits: 0x1 the course binding changed as a whole, 0x2 title, 0x4 control, 0x8 bean, 0x10 full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"public_title_back", "content_main_more_course"}, new int[]{4, 5}, new int[]{R.layout.public_title_back, R.layout.content_main_more_course});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.useLayout, 7);
        sViewsWithIds.put(R.id.useText, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.emptyView, 11);
    }

    public MorePersonalTicketBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; that single slot, 0, is the included
        // course binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        // The 12 matches the slot count used in the static block, and every bindings index read
        // below must agree with those tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contentMainCourse = (ContentMainMoreCourseBinding) bindings[5];
        setContainedBinding(this.contentMainCourse);
        this.emptyView = (LinearLayout) bindings[11];
        this.line = (View) bindings[10];
        this.linearLayout = (LinearLayout) bindings[6];
        this.titleBack = (PublicTitleBackBinding) bindings[4];
        setContainedBinding(this.titleBack);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views have their tag cleared once captured; views found by id at slots 6 and above
        // are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.text1 = (TextView) bindings[2];
        this.text1.setTag(null);
        this.text2 = (TextView) bindings[9];
        this.text3 = (TextView) bindings[3];
        this.text3.setTag(null);
        this.useLayout = (RelativeLayout) bindings[7];
        this.useText = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound value, even null
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x10 is inside every mask tested in
            // executeBindings and so forces each branch to run.
            mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags and would stay stale if not invalidated here
        // as well.
        titleBack.invalidateAll();
        contentMainCourse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        if (contentMainCourse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so a caller setting variables by id can tell
        // this layout does not declare it.
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else if (BR.bean == variableId) {
            setBean((MoreTicketBean.UserCouponBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(TitleBean Title) {
        this.mTitle = Title;
        // The bit is set under the same lock that executeBindings uses to copy and clear, so a
        // change racing a rebind lands either in that pass or in the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public TitleBean getTitle() {
        return mTitle;
    }
    public void setControl(BaseControl Control) {
        this.mControl = Control;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    public BaseControl getControl() {
        return mControl;
    }
    public void setBean(MoreTicketBean.UserCouponBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public MoreTicketBean.UserCouponBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMainCourse((ContentMainMoreCourseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMainCourse(ContentMainMoreCourseBinding ContentMainCourse, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; no mask in executeBindings selects 0x1
        // alone, so it only keeps hasPendingBindings true until the next pass.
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
            // Clearing while copying means any setter called during the rest of this method sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDiscountValue = null;
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        java.lang.String beanValidDate = null;
        java.lang.String beanOrderAmountStr = null;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Modules.PersonalTicket.Model.MoreTicketBean.UserCouponBean bean = mBean;


        // 0x18 is bean or full invalidation. After setBean alone the flags are 0x8: 0x8 & 0x18 is
        // nonzero so the coupon strings are read, while 0x8 & 0x12 and 0x8 & 0x14 are zero so the
        // title bar is left alone.
        if ((dirtyFlags & 0x18L) != 0) {


                // With a null bean the three locals stay null and the text views below are set
                // with null text.
                if (bean != null) {
                    // read bean.discountValue
                    beanDiscountValue = bean.getDiscountValue();
                    // read bean.validDate
                    beanValidDate = bean.getValidDate();
                    // read bean.orderAmountStr
                    beanOrderAmountStr = bean.getOrderAmountStr();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleBack.setTitleBean(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleBack.setControl(control);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanDiscountValue);
            TextViewBindingAdapter.setText(this.text1, beanOrderAmountStr);
            TextViewBindingAdapter.setText(this.text3, beanValidDate);
        }
        // The children run after values were forwarded to them, so the title bar shows the new
        // title and control in this same pass.
        executeBindingsOn(titleBack);
        executeBindingsOn(contentMainCourse);
    }

    @NonNull
    public static MorePersonalTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MorePersonalTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The DataBindingUtil path resolves the binding class from the layout id; the overloads
        // without a parent inflate detached and go through bind instead.
        return (MorePersonalTicketBinding)DataBindingUtil.inflate(inflater, R.layout.activity_more_personal_ticket, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MorePersonalTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MorePersonalTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_more_personal_ticket, null, false), bindingComponent);
    }
    @NonNull
    public static MorePersonalTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MorePersonalTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout's variant 0; any other tag, or none, throws before a
        // binding is built.
        if (!"layout/activity_more_personal_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MorePersonalTicketBinding(bindingComponent, view);
    }
}
