/*
 * Binds a title string and five TopBean records into the text views of the home_top_adapter_res
 * layout, and exposes the five course layouts and five images for callers to fill in themselves.
 * Each setter stores its value, sets its own bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the text views whose
 * source changed. The title goes to one text view, and each bean supplies a name and an orgName to
 * a pair of views. The static inflate and bind methods create instances, and bind rejects a view
 * whose tag is not this layout's marker.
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
import android.widget.TextView;

import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

public class HomeTopResAdapterBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the views that have an id but no binding expression to their slots in the array that
     * mapBindings returns, which are slots 12 to 21; slots 0 to 11 hold the root and the eleven
     * bound text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course1Layout, 12);
        sViewsWithIds.put(R.id.image1, 13);
        sViewsWithIds.put(R.id.course2Layout, 14);
        sViewsWithIds.put(R.id.image2, 15);
        sViewsWithIds.put(R.id.course3Layout, 16);
        sViewsWithIds.put(R.id.image3, 17);
        sViewsWithIds.put(R.id.course4Layout, 18);
        sViewsWithIds.put(R.id.image4, 19);
        sViewsWithIds.put(R.id.course5Layout, 20);
        sViewsWithIds.put(R.id.image5, 21);
    }
    // views
    @NonNull
    public final LinearLayout course1Layout;
    @NonNull
    public final LinearLayout course2Layout;
    @NonNull
    public final LinearLayout course3Layout;
    @NonNull
    public final LinearLayout course4Layout;
    @NonNull
    public final LinearLayout course5Layout;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final ImageView image5;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private HomeV2Bean.TopBean mBean;
    @Nullable
    private HomeV2Bean.TopBean mBean1;
    @Nullable
    private HomeV2Bean.TopBean mBean2;
    @Nullable
    private HomeV2Bean.TopBean mBean3;
    @Nullable
    private HomeV2Bean.TopBean mBean4;
    @Nullable
    private String mTitle;

    /**
     * Builds the binding over an already inflated root and casts each slot to its field type, so a
     * layout whose views change class fails here with a ClassCastException. The 0 passed to super
     * means no observable fields are watched, which matches onFieldChange.
     */
    public HomeTopResAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the number of view slots: the root plus 21 descendants, indexed the same way as
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.course1Layout = (LinearLayout) bindings[12];
        this.course2Layout = (LinearLayout) bindings[14];
        this.course3Layout = (LinearLayout) bindings[16];
        this.course4Layout = (LinearLayout) bindings[18];
        this.course5Layout = (LinearLayout) bindings[20];
        this.image1 = (ImageView) bindings[13];
        this.image2 = (ImageView) bindings[15];
        this.image3 = (ImageView) bindings[17];
        this.image4 = (ImageView) bindings[19];
        this.image5 = (ImageView) bindings[21];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view even if
        // no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true after any setter call or invalidateAll, until executeBindings takes and clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to its typed setter by BR id. A value of the wrong type fails the cast with a
     * ClassCastException, and an id this layout does not use changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.bean1 == variableId) {
            setBean1((HomeV2Bean.TopBean) variable);
        }
        else if (BR.bean2 == variableId) {
            setBean2((HomeV2Bean.TopBean) variable);
        }
        else if (BR.bean3 == variableId) {
            setBean3((HomeV2Bean.TopBean) variable);
        }
        else if (BR.bean4 == variableId) {
            setBean4((HomeV2Bean.TopBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((HomeV2Bean.TopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter takes the same three steps: store the value, OR in its own dirty bit under the
     * lock that executeBindings also takes, then notify listeners and schedule a rebind, so
     * several setters called in a row are applied in one pass. Title uses bit 0x1, which drives
     * slot 1.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Bean1 owns bit 0x2, which drives the text views in slots 4 and 5.
     */
    public void setBean1(@Nullable HomeV2Bean.TopBean Bean1) {
        this.mBean1 = Bean1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean1);
        super.requestRebind();
    }
    @Nullable
    public HomeV2Bean.TopBean getBean1() {
        return mBean1;
    }
    /**
     * Bean2 owns bit 0x4, which drives slots 6 and 7.
     */
    public void setBean2(@Nullable HomeV2Bean.TopBean Bean2) {
        this.mBean2 = Bean2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean2);
        super.requestRebind();
    }
    @Nullable
    public HomeV2Bean.TopBean getBean2() {
        return mBean2;
    }
    /**
     * Bean3 owns bit 0x8, which drives slots 8 and 9.
     */
    public void setBean3(@Nullable HomeV2Bean.TopBean Bean3) {
        this.mBean3 = Bean3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean3);
        super.requestRebind();
    }
    @Nullable
    public HomeV2Bean.TopBean getBean3() {
        return mBean3;
    }
    /**
     * Bean4 owns bit 0x10, which drives slots 10 and 11.
     */
    public void setBean4(@Nullable HomeV2Bean.TopBean Bean4) {
        this.mBean4 = Bean4;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean4);
        super.requestRebind();
    }
    @Nullable
    public HomeV2Bean.TopBean getBean4() {
        return mBean4;
    }
    /**
     * Bean owns bit 0x20, which drives slots 2 and 3, ahead of the numbered beans.
     */
    public void setBean(@Nullable HomeV2Bean.TopBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public HomeV2Bean.TopBean getBean() {
        return mBean;
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
     * bits for the next pass and is not lost. Each mask is one variable's bit plus the 0x40
     * full-refresh bit. For example, after setBean2 alone the flags are 0x4: 0x4 & 0x42 is 0, so
     * bean1 is skipped, while 0x4 & 0x44 is 0x4, so bean2's name and orgName are read and written
     * to slots 6 and 7.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one set of values.
        // The name and orgName locals start as null.
        java.lang.String beanOrgName=null;
        java.lang.String beanName=null;
        java.lang.String title = mTitle;
        com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean bean1 = mBean1;
        com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean bean2 = mBean2;
        java.lang.String beanName2=null;
        com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean bean3 = mBean3;
        com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean bean4 = mBean4;
        java.lang.String beanName1=null;
        java.lang.String beanName4=null;
        java.lang.String beanName4OrgName=null;
        com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean bean = mBean;
        java.lang.String beanOrgName3=null;
        java.lang.String beanOrgName2=null;
        java.lang.String beanOrgName1=null;
        java.lang.String beanName3=null;

        if ((dirtyFlags & 0x42L) != 0) {



                // A null bean leaves both of its strings null, and that null is then passed to
                // setText for its two views.
                if (bean1 != null) {
                    // read bean1.orgName
                    beanOrgName1 = bean1.getOrgName();
                    // read bean1.name
                    beanName1 = bean1.getName();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (bean2 != null) {
                    // read bean2.name
                    beanName2 = bean2.getName();
                    // read bean2.orgName
                    beanOrgName2 = bean2.getOrgName();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {



                if (bean3 != null) {
                    // read bean3.name
                    beanName3 = bean3.getName();
                    // read bean3.orgName
                    beanOrgName3 = bean3.getOrgName();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                if (bean4 != null) {
                    // read bean4.name
                    beanName4 = bean4.getName();
                    // read bean4.orgName
                    beanName4OrgName = bean4.getOrgName();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if (bean != null) {
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // The read and the write for a variable use the same mask, so a view only receives a
        // string that was read in this same pass.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanOrgName);
        }
        // The title is passed on as it is, null included.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, beanName4);
            TextViewBindingAdapter.setText(this.mboundView11, beanName4OrgName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, beanName1);
            TextViewBindingAdapter.setText(this.mboundView5, beanOrgName1);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, beanName2);
            TextViewBindingAdapter.setText(this.mboundView7, beanOrgName2);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, beanName3);
            TextViewBindingAdapter.setText(this.mboundView9, beanOrgName3);
        }
    }

    /**
     * Inflates into an optional parent through DataBindingUtil, using the default binding
     * component.
     */
    @NonNull
    public static HomeTopResAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTopResAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeTopResAdapterBinding>inflate(inflater, R.layout.home_top_adapter_res, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeTopResAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and hands the view to bind, which checks its layout tag.
     */
    @NonNull
    public static HomeTopResAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_top_adapter_res, null, false), bindingComponent);
    }
    @NonNull
    public static HomeTopResAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this layout's marker string, so a view from another layout, or one
     * with no tag, throws a RuntimeException.
     */
    @NonNull
    public static HomeTopResAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/home_top_adapter_res_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTopResAdapterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): bean1
        flag 2 (0x4L): bean2
        flag 3 (0x8L): bean3
        flag 4 (0x10L): bean4
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
    flag mapping end*/
}
