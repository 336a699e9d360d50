/*
 * Binds the course practice detail layout: a title-back include, eight views with ids exposed
 * publicly, and six bound TextViews without ids that show course data and take clicks. Three
 * variables drive it. A practice class bean supplies the texts through its nested course class and
 * that class's base. A detail control supplies goToMapView, callPhone and buyPractice, which back
 * three click listeners. A title bean feeds the included title bar. Each setter sets its own dirty
 * bit and schedules a rebind; executeBindings takes and clears the bits, reads the bean chain with
 * null checks, reuses one cached listener per control method, applies only the groups whose bits
 * are set and finally runs the included binding.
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

public class PracticeClassDetail02Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the included title bar, 2 to 9 the views with ids listed
        // below, and 10 to 15 the TextViews that are bound without an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.FeesListLayout, 2);
        sViewsWithIds.put(R.id.addCourseLayout, 3);
        sViewsWithIds.put(R.id.addFeesListLayout, 4);
        sViewsWithIds.put(R.id.courseListLayout, 5);
        sViewsWithIds.put(R.id.dinnerImageView, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.pImageView, 8);
        sViewsWithIds.put(R.id.wifiImageView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout FeesListLayout;
    @NonNull
    public final android.widget.LinearLayout addCourseLayout;
    @NonNull
    public final android.widget.LinearLayout addFeesListLayout;
    @NonNull
    public final android.widget.LinearLayout courseListLayout;
    @NonNull
    public final android.widget.ImageView dinnerImageView;
    @NonNull
    public final android.widget.ImageView mapView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView1;
    @NonNull
    public final android.widget.ImageView pImageView;
    @NonNull
    public final android.widget.ImageView wifiImageView;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Practice.Model.PracticeClassBean mBean;
    @Nullable
    private com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl mControl;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitleBean;
    /**
     * Each listener object is created on first use and then kept, so a later rebind only swaps the
     * control held inside it and allocates nothing new.
     */
    private OnClickListenerImpl mControlGoToMapViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControlCallPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControlBuyPracticeAndroidViewViewOnClickListener;

    public PracticeClassDetail02Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.FeesListLayout = (android.widget.LinearLayout) bindings[2];
        this.addCourseLayout = (android.widget.LinearLayout) bindings[3];
        this.addFeesListLayout = (android.widget.LinearLayout) bindings[4];
        this.courseListLayout = (android.widget.LinearLayout) bindings[5];
        this.dinnerImageView = (android.widget.ImageView) bindings[6];
        this.mapView = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags on the root and on the six bound TextViews below are cleared once
        // mapBindings has placed those views in the array.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        // Links the included title binding to this one as its parent, which invalidateAll,
        // hasPendingBindings and executeBindingsOn below depend on.
        setContainedBinding(this.mboundView1);
        this.pImageView = (android.widget.ImageView) bindings[8];
        this.wifiImageView = (android.widget.ImageView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and belongs to every mask in executeBindings
                // (0x9, 0xc and 0xa). The first pass after construction therefore fills all texts
                // and listeners and pushes both variables into the title bar.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated together with this one, so a full refresh also
        // redraws the title bar.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, since executeBindings is what runs
        // it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by id to the typed setters; any other id returns false and leaves every field
        // unchanged.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Practice.Model.PracticeClassBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Practice.Model.PracticeClassBean Bean) {
        // Bit 0x4 marks the bean, which selects the text group under mask 0xc; listeners and the
        // title bar are not touched by a bean change.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Practice.Model.PracticeClassBean getBean() {
        return mBean;
    }
    public void setControl(@Nullable com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl Control) {
        // Bit 0x1 marks the control, which selects the listener group under mask 0x9, including
        // the control passed to the title bar.
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl getControl() {
        return mControl;
    }
    public void setTitleBean(@Nullable com.alroza.trion.Framework.Base.TitleBean TitleBean) {
        // Bit 0x2 marks the title bean, which only reaches the included binding through mask 0xa.
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are snapshotted after the flags are taken, so the whole pass works from one
        // consistent set.
        com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl control = mControl;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.trion.Modules.Practice.Model.PracticeClassBean bean = mBean;
        // Every derived value starts as null, so a missing link anywhere in the bean chain leaves
        // the dependent text null instead of throwing.
        com.alroza.trion.Modules.Practice.Model.PracticeClassBean.CourseClassEntity beanCourseClass = null;
        com.alroza.trion.Modules.Practice.Model.PracticeClassBean.CourseClassEntity.BaseEntity beanCourseClassBase = null;
        java.lang.String beanCourseClassName = null;
        java.lang.String beanCourseClassPrice = null;
        java.lang.String beanCourseClassBaseName = null;
        java.lang.String beanCourseClassBaseLocation = null;
        java.lang.String beanCourseClassBaseServicePhone = null;
        android.view.View.OnClickListener controlGoToMapViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controlCallPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controlBuyPracticeAndroidViewViewOnClickListener = null;

        // Mask 0x9 is control (0x1) or full invalidation (0x8). With a null control the three
        // listener locals stay null, and the setOnClickListener calls further down then remove any
        // earlier click handlers.
        if ((dirtyFlags & 0x9L) != 0) {

                // Each ternary creates its listener on first use and reuses it afterwards.
                // setValue stores the control and returns the same object, so all three listeners
                // end up pointing at this control.
                if (control != null) {
                    // read control::goToMapView
                    controlGoToMapViewAndroidViewViewOnClickListener = (((mControlGoToMapViewAndroidViewViewOnClickListener == null) ? (mControlGoToMapViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlGoToMapViewAndroidViewViewOnClickListener).setValue(control));
                    // read control::callPhone
                    controlCallPhoneAndroidViewViewOnClickListener = (((mControlCallPhoneAndroidViewViewOnClickListener == null) ? (mControlCallPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlCallPhoneAndroidViewViewOnClickListener).setValue(control));
                    // read control::buyPractice
                    controlBuyPracticeAndroidViewViewOnClickListener = (((mControlBuyPracticeAndroidViewViewOnClickListener == null) ? (mControlBuyPracticeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControlBuyPracticeAndroidViewViewOnClickListener).setValue(control));
                }
        }
        // Mask 0xc is bean (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // Each level is read only when its parent is non-null. Example: a bean with a
                // course class but no base yields name and price, while base name, location and
                // phone stay null and those three TextViews are cleared.
                if (bean != null) {
                    // read bean.courseClass
                    beanCourseClass = bean.getCourseClass();
                }
                if (beanCourseClass != null) {
                    // read bean.courseClass.name
                    beanCourseClassName = beanCourseClass.getName();
                    // read bean.courseClass.price
                    beanCourseClassPrice = beanCourseClass.getPrice();
                    // read bean.courseClass.base
                    beanCourseClassBase = beanCourseClass.getBase();
                }
                // The base supplies the name, location and phone shown in slots 12 to 14.
                if (beanCourseClassBase != null) {
                    // read bean.courseClass.base.name
                    beanCourseClassBaseName = beanCourseClassBase.getName();
                    // read bean.courseClass.base.location
                    beanCourseClassBaseLocation = beanCourseClassBase.getLocation();
                    // read bean.courseClass.base.servicePhone
                    beanCourseClassBaseServicePhone = beanCourseClassBase.getServicePhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanCourseClassName);
            // In order, slots 10 to 14 receive course name, price, base name, base location and
            // base phone. Slot 15 gets no text here, only the buy listener below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanCourseClassPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanCourseClassBaseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanCourseClassBaseLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanCourseClassBaseServicePhone);
        }
        // Slot 13, the location text, sends taps to goToMapView, and slot 14, the phone text,
        // sends them to callPhone. Both therefore get text from the bean group and a listener from
        // this control group.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView13.setOnClickListener(controlGoToMapViewAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(controlCallPhoneAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(controlBuyPracticeAndroidViewViewOnClickListener);
            // The title bar receives the same control under the same mask, so it is updated
            // whenever the listeners are.
            this.mboundView1.setControl(control);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is titleBean (0x2) or full invalidation (0x8); a bean or control change
            // alone leaves the title bar's title untouched.
            this.mboundView1.setTitleBean(titleBean);
        }
        // Runs the title bar's pending bindings in this pass, after both of its variables have
        // been set above.
        executeBindingsOn(this.mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl value;
        /**
         * For a null control this returns null, so the result can go straight to
         * setOnClickListener and clear the handler. A listener is attached only after a non-null
         * setValue, so onClick never sees a null value.
         */
        public OnClickListenerImpl setValue(com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the control's goToMapView.
            this.value.goToMapView(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl value;
        /**
         * Same contract as the map listener: a null control yields null, so no listener holding a
         * null value is ever attached.
         */
        public OnClickListenerImpl1 setValue(com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the control's callPhone.
            this.value.callPhone(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl value;
        /**
         * Same contract again; this listener is the only binding on slot 15.
         */
        public OnClickListenerImpl2 setValue(com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeDetailControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the control's buyPractice.
            this.value.buyPractice(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static PracticeClassDetail02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassDetail02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is activity_course_practice, so bind below checks for that layout's tag, not
        // one derived from this class's name.
        return DataBindingUtil.<PracticeClassDetail02Binding>inflate(inflater, R.layout.activity_course_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeClassDetail02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassDetail02Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_course_practice, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeClassDetail02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassDetail02Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_course_practice passes; any other view throws before
        // construction.
        if (!"layout/activity_course_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeClassDetail02Binding(bindingComponent, view);
    }
}
