/*
 * Binds one course entry of the home_practice_item layout to a CourseListEntity held in mBean.
 * setBean stores the entity, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings reads the image, serial status, name, duration, organisation name, price and
 * internal-course flag once. It writes them into two groups of views, so image, name, organisation
 * and price each appear twice, while status, duration and the icon visibility appear once.
 * courseLayout and practiceLayout are exposed for the caller and not bound here.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HomePracticeItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // courseLayout and practiceLayout take slots 12 and 13 because slots 1 to 11 are the
        // tagged, data-bound views.
        sViewsWithIds.put(R.id.courseLayout, 12);
        sViewsWithIds.put(R.id.practiceLayout, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout courseLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.LinearLayout practiceLayout;
    // variables
    @Nullable
    private com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.RecommandListEntity.CourseListEntity mBean;

    public HomePracticeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots cover indices 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.courseLayout = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and each of the eleven bound views have their tags cleared; the two id-mapped
        // layouts keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.practiceLayout = (android.widget.LinearLayout) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind; it overwrites the all-ones start value, and 0x1
                // stays clear until setBean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // setBean.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted; a value of another type fails the cast with
        // ClassCastException, and other ids return false.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.RecommandListEntity.CourseListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same entity again still flags and rebinds. Later changes inside the entity are
     * not tracked, since onFieldChange ignores them, so setBean must be called again to refresh
     * the views.
     */
    public void setBean(@Nullable com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.RecommandListEntity.CourseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.RecommandListEntity.CourseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock; a setBean during the pass sets 0x1 again and
        // requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when bean is null: null strings, and false for the internal flag, which
        // later yields GONE.
        java.lang.String beanStrCoursePrice = null;
        int beanInternalCourseVisibility = 0;
        boolean beanIsInternalCourse = false;
        java.lang.String beanCourseImage = null;
        java.lang.String beanOrgName = null;
        java.lang.String beanStrCourseDuration = null;
        java.lang.String beanSerialStatus = null;
        java.lang.String beanCourseName = null;
        // The entity is read once into a local, so every view in this pass comes from the same
        // object even if setBean runs meanwhile.
        com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.RecommandListEntity.CourseListEntity bean = mBean;

        // Mask 0x3 covers setBean (0x1) and invalidateAll (0x2), so either one rereads every value
        // from the entity.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the getters are skipped and the defaults above are written to
                // the views.
                if (bean != null) {
                    // read bean.strCoursePrice
                    beanStrCoursePrice = bean.getStrCoursePrice();
                    // read bean.isInternalCourse
                    beanIsInternalCourse = bean.isInternalCourse();
                    // read bean.courseImage
                    beanCourseImage = bean.getCourseImage();
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                    // read bean.strCourseDuration
                    beanStrCourseDuration = bean.getStrCourseDuration();
                    // read bean.serialStatus
                    beanSerialStatus = bean.getSerialStatus();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which branch of the visibility choice was taken, 0x8 for true and 0x4
                // for false, on the local copy only; mDirtyFlags is not touched.
                if(beanIsInternalCourse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isInternalCourse ? View.VISIBLE : View.GONE
                beanInternalCourseVisibility = ((beanIsInternalCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.mboundView1, beanCourseImage);
            // The first group, slots 1 to 7, shows image, serial status, internal icon, name,
            // duration, organisation and price.
            TextViewBindingAdapter.setText(this.mboundView2, beanSerialStatus);
            // Example: isInternalCourse true sets VISIBLE on the icon; false or a null bean sets
            // GONE, which removes it from layout.
            this.mboundView3.setVisibility(beanInternalCourseVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, beanCourseName);
            TextViewBindingAdapter.setText(this.mboundView5, beanStrCourseDuration);
            TextViewBindingAdapter.setText(this.mboundView6, beanOrgName);
            TextViewBindingAdapter.setText(this.mboundView7, beanStrCoursePrice);
            // The second group, slots 8 to 11, repeats the same image, name, organisation and
            // price without status, duration or icon.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.mboundView8, beanCourseImage);
            TextViewBindingAdapter.setText(this.mboundView9, beanCourseName);
            TextViewBindingAdapter.setText(this.mboundView10, beanOrgName);
            TextViewBindingAdapter.setText(this.mboundView11, beanStrCoursePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isInternalCourse ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.isInternalCourse ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static HomePracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the library under the optional parent; attachToRoot decides whether the
        // view joins root.
        return DataBindingUtil.<HomePracticeItemBinding>inflate(inflater, R.layout.home_practice_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomePracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.home_practice_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomePracticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePracticeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is null or belongs to another layout.
        if (!"layout/home_practice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePracticeItemBinding(bindingComponent, view);
    }
}
