/*
 * Binds the home_top_adapter layout to one title string and three TopBean items through the
 * Android data binding library. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * writes only the views whose bits were set. The constructor maps sixteen views, clears their tags
 * and calls invalidateAll, so the first pass fills every bound view. The static inflate and bind
 * methods are the entry points, and bind rejects a view whose root tag does not match this layout.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

    /**
     * Holds the view references and bound values for one inflated home_top_adapter tree. The only
     * state shared between setters and executeBindings is mDirtyFlags plus the four variable
     * fields.
     */
    public class HomeTopAdapterBinding extends ViewDataBinding  {
        
        /**
         * The layout has no included sub-layouts, so null is passed to mapBindings here.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // Lists the views that have resource ids but no bound values, and puts them in slots
            // 11 to 15 of the bindings array. Slots 0 to 10 hold the bound views, which this table
            // does not list.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.course1Layout, 11);
            sViewsWithIds.put(R.id.fragmentLayout, 12);
            sViewsWithIds.put(R.id.course2Layout, 13);
            sViewsWithIds.put(R.id.course3Layout, 14);
            sViewsWithIds.put(R.id.allLayout, 15);
        }
        // views
        @NonNull
        public final android.widget.TextView allLayout;
        /**
         * These id-only views are public so that callers can reach them; executeBindings never
         * writes to them.
         */
        @NonNull
        public final android.widget.LinearLayout course1Layout;
        @NonNull
        public final android.widget.LinearLayout course2Layout;
        @NonNull
        public final android.widget.LinearLayout course3Layout;
        @NonNull
        public final android.widget.FrameLayout fragmentLayout;
        /**
         * Slot 0 is the root LinearLayout. Only its tag is cleared, and no value is bound to it.
         */
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        /**
         * Shows mTitle and is rewritten when bit 0x1 or 0x10 is set.
         */
        @NonNull
        private final android.widget.TextView mboundView1;
        /**
         * Slots 8, 9 and 10 show mBean2's cover image, name and learnCount, under mask 0x14.
         */
        @NonNull
        private final android.widget.TextView mboundView10;
        /**
         * Slots 2, 3 and 4 show mBean's cover image, name and learnCount, under mask 0x18.
         */
        @NonNull
        private final android.widget.ImageView mboundView2;
        @NonNull
        private final android.widget.TextView mboundView3;
        @NonNull
        private final android.widget.TextView mboundView4;
        /**
         * Slots 5, 6 and 7 show mBean1's cover image, name and learnCount, under mask 0x12.
         */
        @NonNull
        private final android.widget.ImageView mboundView5;
        @NonNull
        private final android.widget.TextView mboundView6;
        @NonNull
        private final android.widget.TextView mboundView7;
        @NonNull
        private final android.widget.ImageView mboundView8;
        @NonNull
        private final android.widget.TextView mboundView9;
        // variables
        @Nullable
        private com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean mBean;
        /**
         * Each TopBean field feeds one image, name and count trio. If the field is null when its
         * mask matches, those three views receive null values.
         */
        @Nullable
        private com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean mBean1;
        @Nullable
        private com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean mBean2;
        /**
         * Bit 0x1 marks mTitle, 0x2 mBean1, 0x4 mBean2, 0x8 mBean and 0x10 a full refresh.
         * mDirtyFlags starts at -1, with every bit set, until the constructor's invalidateAll
         * replaces it with 0x10.
         */
        @Nullable
        private String mTitle;
        // status bit flags
        private long mDirtyFlags = -1;
        
        //getters and setters
        
        public void setTitle(@Nullable String Title) {
            // The value is stored first, then its bit is marked, listeners are notified and a
            // rebind is scheduled. Because the rebind runs later, several setters called in a row
            // can be applied in the same executeBindings pass.
            this.mTitle = Title;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property-change callbacks registered for BR.title. It does not update the
            // views; executeBindings does that.
            notifyPropertyChanged(BR.title);
            super.requestRebind();
        }
                
        @Nullable
        public String getTitle() {
            return mTitle;
        }
        /**
         * Same pattern with bit 0x2, which executeBindings tests through mask 0x12.
         */
        public void setBean1(@Nullable com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean Bean1) {
            this.mBean1 = Bean1;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.bean1);
            super.requestRebind();
        }
                
        @Nullable
        public com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean getBean1() {
            return mBean1;
        }
        /**
         * Same pattern with bit 0x4, tested through mask 0x14.
         */
        public void setBean2(@Nullable com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean Bean2) {
            this.mBean2 = Bean2;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.bean2);
            super.requestRebind();
        }
                
        @Nullable
        public com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean getBean2() {
            return mBean2;
        }
        /**
         * Same pattern with bit 0x8, tested through mask 0x18.
         */
        public void setBean(@Nullable com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean Bean) {
            this.mBean = Bean;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.bean);
            super.requestRebind();
        }
                
        @Nullable
        public com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean getBean() {
            return mBean;
        }


        /**
         * The super constructor was told to observe 0 fields, so no local field id exists and
         * every call returns false. A change made inside a TopBean therefore shows only after its
         * setter is called again or after invalidateAll.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                default:
                    return false;
            }
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // sets its bit again and is handled in the next pass rather than lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            // Every derived value starts as null. When a bean is null or its bit is clear, its
            // locals stay null, but only views whose mask also matched ever receive them.
            java.lang.String beanJavaLangStringName3 = null;
            java.lang.String beanJavaLangStringName2 = null;
            java.lang.String beanJavaLangStringLearnCountJava = null;
            java.lang.String beanJavaLangStringLearnCount = null;
            java.lang.String title = mTitle;
            com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean bean1 = mBean1;
            com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean bean2 = mBean2;
            com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean bean = mBean;
            java.lang.String beanJavaLangStringLearnCount1 = null;
            java.lang.Object beanCoverImageUrlJavaLangObject = null;
            java.lang.Object beanCoverImageUrlJavaLangObject1 = null;
            java.lang.String beanJavaLangStringName1 = null;
            java.lang.Object beanCoverImageUrlJavaLangObject2 = null;

            // Mask 0x12 combines bean1's bit with the full-refresh bit. Example: after only
            // setBean1, dirtyFlags is 0x2. This block and the 0x12 view block run, while the 0x11,
            // 0x14 and 0x18 blocks are skipped.
            if ((dirtyFlags & 0x12L) != 0) {
                        if (bean1 != null) {
                            // read bean1.learnCount
                            beanJavaLangStringLearnCountJava = bean1.getLearnCount();
                            beanCoverImageUrlJavaLangObject1 = bean1.getCoverImageUrl();
                            // read bean1.name
                            beanJavaLangStringName1 = bean1.getName();
                        }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (bean2 != null) {
                    // read bean2.learnCount
                    beanJavaLangStringLearnCount = bean2.getLearnCount();
                    beanCoverImageUrlJavaLangObject = bean2.getCoverImageUrl();
                    // read bean2.name
                    beanJavaLangStringName2 = bean2.getName();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (bean != null) {
                    // read bean.learnCount
                    beanJavaLangStringLearnCount1 = bean.getLearnCount();
                    beanCoverImageUrlJavaLangObject2 = bean.getCoverImageUrl();
                    // read bean.name
                    beanJavaLangStringName3 = bean.getName();
                }
            }

            // All getters are read above and the views are written below, each half under the same
            // masks. After invalidateAll the flags equal 0x10, which every mask contains, so all
            // ten bound views are rewritten.
            if ((dirtyFlags & 0x11L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanJavaLangStringLearnCount);
                // The cover URL is held as Object and cast to String here. A non-null value of
                // another type would throw ClassCastException.
                com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.mboundView8, (java.lang.String) beanCoverImageUrlJavaLangObject);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanJavaLangStringName2);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.mboundView2, (java.lang.String) beanCoverImageUrlJavaLangObject2);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanJavaLangStringName3);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanJavaLangStringLearnCount1);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.mboundView5, (java.lang.String) beanCoverImageUrlJavaLangObject1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanJavaLangStringName1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanJavaLangStringLearnCountJava);
            }
        }
        /**
         * Passes 0 as the count of observed fields, then collects the sixteen views of the layout
         * into one array indexed by slot. Each cast assumes the view at that slot has the matching
         * type.
         */
        public HomeTopAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
            this.allLayout = (android.widget.TextView) bindings[15];
            this.course1Layout = (android.widget.LinearLayout) bindings[11];
            this.course2Layout = (android.widget.LinearLayout) bindings[13];
            this.course3Layout = (android.widget.LinearLayout) bindings[14];
            this.fragmentLayout = (android.widget.FrameLayout) bindings[12];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // mapBindings located the bound views by their tags. Each tag is cleared after lookup,
            // leaving the view's tag free for other code.
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView10 = (android.widget.TextView) bindings[10];
            this.mboundView10.setTag(null);
            this.mboundView2 = (android.widget.ImageView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.ImageView) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (android.widget.TextView) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView7 = (android.widget.TextView) bindings[7];
            this.mboundView7.setTag(null);
            this.mboundView8 = (android.widget.ImageView) bindings[8];
            this.mboundView8.setTag(null);
            this.mboundView9 = (android.widget.TextView) bindings[9];
            this.mboundView9.setTag(null);
            // Links the root view back to this binding. invalidateAll runs last so that the first
            // pass sees every view field assigned.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This is an assignment, not an OR. Any single-variable bits still pending are
                    // dropped, because 0x10 alone already matches every mask in executeBindings.
                    mDirtyFlags = 0x10L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Returns true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Dispatches on the BR id. An unknown id returns false without changing state, and a
            // value of the wrong type throws ClassCastException from the cast.
            boolean variableSet = true;
                if (BR.title == variableId) {
                    setTitle((java.lang.String) variable);
                }
                else if (BR.bean1 == variableId) {
                    setBean1((com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean) variable);
                }
                else if (BR.bean2 == variableId) {
                    setBean2((com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean) variable);
                }
                else if (BR.bean == variableId) {
                    setBean((com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
        }

        

        @NonNull
        public static HomeTopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Fills in the default binding component and delegates to the four-argument overload.
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomeTopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates R.layout.home_top_adapter and attaches it to root only when
            // attachToRoot is true.
            return android.databinding.DataBindingUtil.<HomeTopAdapterBinding>inflate(inflater, R.layout.home_top_adapter, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static HomeTopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomeTopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates with no parent and without attaching, then goes through bind so the root
            // tag check still applies.
            return bind(inflater.inflate(R.layout.home_top_adapter, null, false), bindingComponent);
        }
        @NonNull
        public static HomeTopAdapterBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomeTopAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // The root tag must equal this exact string. A null tag, or one from another layout,
            // throws, so a binding is never built over the wrong view tree.
            if (!"layout/home_top_adapter_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new HomeTopAdapterBinding(bindingComponent, view);
        }
    }
