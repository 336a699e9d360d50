/*
 * Binds the spec-course payment screen. It shows a SpecBean's cover image, name, valid days and
 * price, and passes a TitleBean and a BaseControl on to an included public_title_back layout
 * exposed as titleLayout. The setters for title, control and bean each store the value, set one
 * dirty bit and request a rebind. executeBindings then copies and clears the bits under the lock,
 * reads the bean's getters only when the bean bit or the full-rebind bit is set, writes the
 * results into the bound views and forwards the other two values to titleLayout. Change reports
 * from titleLayout itself arrive through onFieldChange and set a separate bit. Views reached only
 * by id, such as payOrder and pay1Layout, are exposed as fields and are not written here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class PaySpecCourseActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means titleLayout reported a change, 0x2 the title, 0x4 the control, 0x8 the bean
     * and 0x10 a full rebind.
     */
    private long mDirtyFlags;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final ImageView pay1Image;
    @NonNull
    public final LinearLayout pay1Layout;
    @NonNull
    public final TextView payOrder;
    @NonNull
    public final TextView payPriceText;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private SpecNewBean.SpecBean mBean;

    static {
        // Twelve slots are mapped: 0-6 are the root and the views that take bean values, 7 is the
        // included title layout inside view 0, and 8-11 are views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{7}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay1Layout, 8);
        sViewsWithIds.put(R.id.pay1Image, 9);
        sViewsWithIds.put(R.id.buttomLayout, 10);
        sViewsWithIds.put(R.id.payOrder, 11);
    }

    public PaySpecCourseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which onFieldChange maps to titleLayout.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buttomLayout = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only views written in executeBindings have their mapping tag cleared; the id-only views
        // 8-11 are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pay1Image = (ImageView) bindings[9];
        this.pay1Layout = (LinearLayout) bindings[8];
        this.payOrder = (TextView) bindings[11];
        // payPriceText is exposed publicly and is also written with the bean price in
        // executeBindings.
        this.payPriceText = (TextView) bindings[6];
        this.payPriceText.setTag(null);
        this.titleLayout = (PublicTitleBackBinding) bindings[7];
        {
            // Registers titleLayout as a child binding of this one.
            setContainedBinding(PaySpecCourseActivityBinding.this.titleLayout);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches all three masks in executeBindings (0x18, 0x14 and 0x12), so a
            // full pass pushes every value, including a null bean.
            mDirtyFlags = 0x10L;
        }
        // titleLayout keeps its own flags, so it is invalidated separately.
        PaySpecCourseActivityBinding.this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in titleLayout counts as pending here, because executeBindings always
        // runs it.
        if (PaySpecCourseActivityBinding.this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than title, control and bean. A value of the wrong type
        // for a matched id fails the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else if (BR.bean == variableId) {
            setBean((SpecNewBean.SpecBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    public void setBean(@Nullable SpecNewBean.SpecBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps bits from earlier setters that have not been flushed yet. The bean bit is
            // the 0x8 half of the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public SpecNewBean.SpecBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only the all-fields id sets bit 0x1, and a report about a single field returns false and
        // sets nothing. None of the masks in executeBindings test 0x1, so this bit only keeps
        // hasPendingBindings true until the next pass, which always runs titleLayout's bindings
        // through executeBindingsOn.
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
            // Copying and clearing under the lock lets setters called during the pass set bits for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanPrice = null;
        String beanValidDays = null;
        String beanCoverImageUrl = null;
        TitleBean title = mTitle;
        String beanName = null;
        BaseControl control = mControl;
        SpecNewBean.SpecBean bean = mBean;
        // With a null bean the getters are skipped and every string stays null, so the text views
        // get null text and the image call gets a null URL.
        if ((dirtyFlags & 0x18L) != 0) {
            if (bean != null) {
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.validDays
                beanValidDays = bean.getValidDays();
                // read bean.coverImageUrl
                beanCoverImageUrl = bean.getCoverImageUrl();
                // read bean.name
                beanName = bean.getName();
            }
        }
        // Example: setBean followed by setControl before a pass gives 0xC. 0xC & 0x18 is 0x8, so
        // the bean views update; 0xC & 0x14 is 0x4, so the control is forwarded; 0xC & 0x12 is 0,
        // so the title is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            // The cover image goes through the app's DataBingUtils.imageUrl with the URL string as
            // read from the bean.
            DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanValidDays);
            // The same price string goes to three views: mboundView4, mboundView5 and
            // payPriceText.
            TextViewBindingAdapter.setText(this.mboundView4, beanPrice);
            TextViewBindingAdapter.setText(this.mboundView5, beanPrice);
            TextViewBindingAdapter.setText(this.payPriceText, beanPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            PaySpecCourseActivityBinding.this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            PaySpecCourseActivityBinding.this.titleLayout.setTitleBean(title);
        }
        // Runs titleLayout's pending bindings in the same pass, whichever bits were set.
        executeBindingsOn(PaySpecCourseActivityBinding.this.titleLayout);
    }

    @NonNull
    public static PaySpecCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySpecCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PaySpecCourseActivityBinding>inflate(inflater, R.layout.activity_pay_spec_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaySpecCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySpecCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_pay_spec_course, null, false), bindingComponent);
    }

    @NonNull
    public static PaySpecCourseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySpecCourseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other view, including one with no tag, is
        // refused with a RuntimeException.
        if (!"layout/activity_pay_spec_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaySpecCourseActivityBinding(bindingComponent, view);
    }
}
