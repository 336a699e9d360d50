/*
 * Binds the home_top_adapter_p layout to one title and three TopBean items with the Android data
 * binding library, using the same flag scheme as the other adapter binding. Setters record a
 * value, mark a bit in mDirtyFlags and request a rebind. executeBindings later swaps the flags to
 * zero under the lock and writes only the views tied to the set bits. This layout maps fifteen
 * views and has no fragmentLayout. bind only accepts a root tagged for home_top_adapter_p.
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
     * Holds the view references and current values for one inflated home_top_adapter_p tree.
     * mDirtyFlags and the four variable fields are the state that setters and executeBindings
     * share.
     */
    public class HomeTopPAdapterBinding extends ViewDataBinding  {
        
        /**
         * Nothing is included from other layouts, so mapBindings receives null for includes.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // Assigns the four id-only views to slots 11 to 14. The bound views sit in slots 0 to
            // 10 and are not listed in this table.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.course1Layout, 11);
            sViewsWithIds.put(R.id.course2Layout, 12);
            sViewsWithIds.put(R.id.course3Layout, 13);
            sViewsWithIds.put(R.id.allLayout, 14);
        }
        // views
        @NonNull
        public final android.widget.TextView allLayout;
        /**
         * These views are public for callers to use; no bound value is ever written to them.
         */
        @NonNull
        public final android.widget.LinearLayout course1Layout;
        @NonNull
        public final android.widget.LinearLayout course2Layout;
        @NonNull
        public final android.widget.LinearLayout course3Layout;
        /**
         * Slot 0, the root LinearLayout, has its tag cleared but is never written by
         * executeBindings.
         */
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        /**
         * Receives mTitle whenever bit 0x1 or the full-refresh bit 0x10 is set.
         */
        @NonNull
        private final android.widget.TextView mboundView1;
        /**
         * Slots 8 to 10 hold mBean2's image, name and learnCount, written under mask 0x14.
         */
        @NonNull
        private final android.widget.TextView mboundView10;
        /**
         * Slots 2 to 4 hold mBean's image, name and learnCount, written under mask 0x18.
         */
        @NonNull
        private final android.widget.ImageView mboundView2;
        @NonNull
        private final android.widget.TextView mboundView3;
        @NonNull
        private final android.widget.TextView mboundView4;
        /**
         * Slots 5 to 7 hold mBean1's image, name and learnCount, written under mask 0x12.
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
         * Each bean drives one trio of views. A null bean at binding time sends null to its image
         * and both texts.
         */
        @Nullable
        private com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean mBean1;
        @Nullable
        private com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.TopBean mBean2;
        /**
         * Flag bits: 0x1 title, 0x2 mBean1, 0x4 mBean2, 0x8 mBean, 0x10 everything. The initial -1
         * sets all bits, and the constructor's invalidateAll then narrows it to 0x10.
         */
        @Nullable
        private String mTitle;
        // status bit flags
        private long mDirtyFlags = -1;
        
        //getters and setters
        
        public void setTitle(@Nullable String Title) {
            // Only the flag update is made under the lock. The view change waits for the scheduled
            // rebind, so consecutive setters can be handled by one pass.
            this.mTitle = Title;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Lets property-change callbacks watching BR.title react. The views themselves are
            // only touched in executeBindings.
            notifyPropertyChanged(BR.title);
            super.requestRebind();
        }
                
        @Nullable
        public String getTitle() {
            return mTitle;
        }
        /**
         * Marks bit 0x2, so the next pass runs the 0x12 blocks for mBean1.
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
         * Marks bit 0x4, so the next pass runs the 0x14 blocks for mBean2.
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
         * Marks bit 0x8, so the next pass runs the 0x18 blocks for mBean.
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
         * No fields are observed, since the super constructor got 0, so this always returns false.
         * Edits inside a bound TopBean are not seen until its setter runs again or invalidateAll
         * is called.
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
            // Taking and zeroing the flags under one lock means a setter that runs mid-pass leaves
            // its bit set for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            // Locals default to null, so a skipped or null bean yields nulls. Those nulls reach
            // views only under a matching mask.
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

            // Example: if setTitle and setBean2 ran before this pass, dirtyFlags is 0x5. Masks
            // 0x11 and 0x14 match it, while 0x12 and 0x18 do not, so only the title and bean2's
            // views change.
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

            // With dirtyFlags at 0x10 after invalidateAll, every mask below matches and all ten
            // bound views are written.
            if ((dirtyFlags & 0x11L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanJavaLangStringLearnCount);
                // The Object-typed URL is cast to String before imageUrl132 gets it. A non-String
                // value would throw ClassCastException here.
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
         * Declares no observed fields to the superclass, then collects fifteen views by slot. The
         * casts below depend on each slot holding the matching view type.
         */
        public HomeTopPAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
            this.allLayout = (android.widget.TextView) bindings[14];
            this.course1Layout = (android.widget.LinearLayout) bindings[11];
            this.course2Layout = (android.widget.LinearLayout) bindings[12];
            this.course3Layout = (android.widget.LinearLayout) bindings[13];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Bound views were found through their tags by mapBindings. Clearing the tags
            // afterwards frees them for other code.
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
            // setRootTag ties the root back to this binding. invalidateAll comes after all
            // assignments so the first pass finds every view field set.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites rather than ORs the flags, since 0x10 by itself satisfies every
                    // mask in executeBindings.
                    mDirtyFlags = 0x10L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Any nonzero flag means a setter or invalidateAll has not yet been followed by
            // executeBindings.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Chooses the setter by BR id. An unrecognized id leaves everything unchanged and
            // returns false, while a wrongly typed value fails at the cast.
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
        public static HomeTopPAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Supplies the default binding component to the fuller overload.
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomeTopPAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // Inflates R.layout.home_top_adapter_p through DataBindingUtil and attaches it to root
            // only if attachToRoot is true.
            return android.databinding.DataBindingUtil.<HomeTopPAdapterBinding>inflate(inflater, R.layout.home_top_adapter_p, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static HomeTopPAdapterBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomeTopPAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates detached and without a parent, then routes through bind so the tag check is
            // applied.
            return bind(inflater.inflate(R.layout.home_top_adapter_p, null, false), bindingComponent);
        }
        @NonNull
        public static HomeTopPAdapterBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomeTopPAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Only a root tagged exactly with this string is accepted. A null or foreign tag
            // throws RuntimeException before any view lookup.
            if (!"layout/home_top_adapter_p_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new HomeTopPAdapterBinding(bindingComponent, view);
        }
    }
