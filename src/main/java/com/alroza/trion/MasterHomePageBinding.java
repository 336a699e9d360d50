/*
 * Binds the master home page layout. It finds the inflated layout's views, holds a title, a
 * control and a master bean, and copies the bean's avatar URL, name, job and summary into four
 * views. The title and control are passed on to an included title bar binding. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind; executeBindings then takes and
 * clears the flags under the lock and updates only the views whose bits were set. The included
 * title binding is contained in this one, so its invalidation, pending state and rebinding follow
 * this binding's own.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Teacher.Model.MasterIntroduceBean;
import com.alroza.trion.databinding.PublicTitleBackTraBinding;

public class MasterHomePageBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes the title bar layout, and that layout's binding is placed in slot
     * 5 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression go into slots 6 to 12, so they can still be
     * exposed as public fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView iocnImage;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final ImageView logo;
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
    public final ImageView sendQuestion;
    @NonNull
    public final TabLayout tabLayout1;
    @Nullable
    public final PublicTitleBackTraBinding titleLayout;
    @NonNull
    public final ViewPager viewPager1;
    /**
     * Bit 1 marks a change in the included title binding, 2 the title, 4 the control, 8 the bean
     * and 16 a full invalidation. Every bit starts set, and the constructor narrows this to 16
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private MasterIntroduceBean.MasterBean mBean;

    static {
        // There are thirteen slots: 0 to 4 hold the root and its four bound views, 5 the included
        // title binding, and 6 to 12 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"public_title_back_tra"}, new int[]{5}, new int[]{R.layout.public_title_back_tra});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.iocnImage, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.loginLayout, 9);
        sViewsWithIds.put(R.id.tabLayout1, 10);
        sViewsWithIds.put(R.id.viewPager1, 11);
        sViewsWithIds.put(R.id.sendQuestion, 12);
    }

    public MasterHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed local field. Slot 0 is the included title
        // binding, whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[6];
        this.iocnImage = (ImageView) bindings[7];
        this.loginLayout = (LinearLayout) bindings[9];
        this.logo = (ImageView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sendQuestion = (ImageView) bindings[12];
        this.tabLayout1 = (TabLayout) bindings[10];
        this.titleLayout = (PublicTitleBackTraBinding) bindings[5];
        // The included title binding is marked as contained in this one, so its rebinds are driven
        // from this binding's executeBindings.
        setContainedBinding(this.titleLayout);
        this.viewPager1 = (ViewPager) bindings[11];
        setRootTag(root);
        // This must come after every field is assigned, because it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed. Bit 16 lies in all three masks used in
            // executeBindings (24, 18 and 20), so it forces every view and both title bar values
            // to be rewritten.
            this.mDirtyFlags = 16;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means either an own bit is set or the included title binding still has work.
     * The lock covers only this binding's flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each known variable id goes to its typed setter, and unknown ids return false. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else if (BR.bean == variableId) {
            setBean((MasterIntroduceBean.MasterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 2 selects only the title bar's title in executeBindings and leaves the bean
            // views alone.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return this.mTitle;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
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

    public void setBean(@Nullable MasterIntroduceBean.MasterBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 8 selects the avatar and the three texts but not the title bar.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MasterIntroduceBean.MasterBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((PublicTitleBackTraBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(PublicTitleBackTraBinding titleLayout, int fieldId) {
        // Only a change to the whole title binding marks this binding dirty. Narrower property ids
        // return false and cause no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in none of the masks in executeBindings, so its only effect is the
            // executeBindingsOn call that refreshes the title bar.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String beanAvatarUrl = null;
        String beanJob = null;
        TitleBean title = this.mTitle;
        String beanName = null;
        String beanSummary = null;

        BaseControl control = this.mControl;
        MasterIntroduceBean.MasterBean bean = this.mBean;

        // Mask 24 is the bean bit (8) or a full invalidation (16). For example, after setBean
        // alone the flags are 8, and 8 & 24 = 8, so the bean values are read. Both 8 & 18 and 8 &
        // 20 are 0, so the title bar is untouched.
        if ((dirtyFlags & 24L) != 0L && bean != null) {
            beanAvatarUrl = bean.getAvatarUrl();
            beanJob = bean.getJob();
            beanName = bean.getName();
            beanSummary = bean.getSummary();
        }

        // This runs even when bean is null, so a cleared bean writes null to the image call and to
        // all three texts.
        if ((dirtyFlags & 24L) != 0L) {
            DataBingUtils.imageUrlMogr2FormatCategory(this.mboundView1, beanAvatarUrl);
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanJob);
            TextViewBindingAdapter.setText(this.mboundView4, beanSummary);
        }

        // Mask 18 is the title bit (2) or a full invalidation (16); mask 20 is the control bit (4)
        // or a full invalidation (16).
        if ((dirtyFlags & 18L) != 0L) {
            this.titleLayout.setTitleBean(title);
        }
        if ((dirtyFlags & 20L) != 0L) {
            this.titleLayout.setControl(control);
        }
        // This runs whatever the flags are, so any pending work in the title bar, including work
        // marked only by bit 1, is done in this pass.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static MasterHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MasterHomePageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_master_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MasterHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and without attaching, and the resulting root is
        // bound.
        return bind(inflater.inflate(R.layout.activity_master_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static MasterHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view, including one
        // with no tag, raises a RuntimeException.
        if ("layout/activity_master_home_page_0".equals(view.getTag())) {
            return new MasterHomePageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
