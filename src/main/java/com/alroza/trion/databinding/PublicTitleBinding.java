/*
 * Binds the views of the public_title layout to a TitleBean. The bean's title text fills a
 * TextView, and three of its flags show or hide the root layout, the history icon and a second
 * icon. setTitleBean and invalidateAll set bits in mDirtyFlags, 0x1 for the bean and 0x2 for a
 * full refresh, and request a rebind. executeBindings then takes and clears those bits and, when
 * either bit is set, copies the bean's values to the views. Static inflate and bind overloads
 * create an instance from the layout or from a tagged view.
 */
package com.alroza.trion.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

public class PublicTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView history;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private TitleBean mTitleBean;

    public PublicTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 4 matches slots 0 to 3 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.history = (ImageView) bindings[3];
        this.history.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The dirty-flag field, though declared further down, is initialized before this body
        // runs, so this call replaces its all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rebinds all four views even
                // while the bean is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any other id; a value that is not a TitleBean fails the cast with
            // ClassCastException.
            if (BR.titleBean == variableId) {
                setTitleBean((TitleBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        // Only requests a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the bean after it is set show only
        // after another setTitleBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits set by a concurrent
            // setter survive for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isShowSearchViewVISIBLEViewGONE = 0;
        java.lang.String titleName = null;
        int isShowTitleViewVISIBLEViewGONE = 0;
        boolean isShowLearn = false;
        int isShowLearnViewVISIBLEViewGONE = 0;
        boolean isShowSearch = false;
        boolean isShowTitle = false;

        // Example: the flags are 0x1 after setTitleBean or 0x2 after invalidateAll, and either one
        // ANDed with 0x3 is nonzero, so the bean is read once into a local here.
        if ((dirtyFlags & 0x3L) != 0) {
                com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;


                // With a null bean all three flags stay false and titleName stays null, so the
                // root and both icons become GONE.
                if (titleBean != null) {
                    // read titleBean.isShowSearch
                    isShowSearch = titleBean.getIsShowSearch();
                    // read titleBean.titleName
                    titleName = titleBean.getTitleName();
                    // read titleBean.isShowLearn
                    isShowLearn = titleBean.getIsShowLearn();
                    // read titleBean.isShowTitle
                    isShowTitle = titleBean.isShowTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowSearch) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowLearn) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowTitle) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isShowSearch ? View.VISIBLE : View.GONE
                isShowSearchViewVISIBLEViewGONE = ((isShowSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowLearn ? View.VISIBLE : View.GONE
                isShowLearnViewVISIBLEViewGONE = ((isShowLearn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowTitle ? View.VISIBLE : View.GONE
                isShowTitleViewVISIBLEViewGONE = ((isShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // history follows getIsShowLearn, mboundView2 follows getIsShowSearch, mboundView0 follows
        // isShowTitle, and mboundView1 shows titleName.
        if ((dirtyFlags & 0x3L) != 0) {

            this.history.setVisibility(isShowLearnViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(isShowTitleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, titleName);
            this.mboundView2.setVisibility(isShowSearchViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate public_title into root, attaching it when attachToRoot is
        // true, and create this binding.
        return (PublicTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trion.R.layout.public_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.alroza.trion.R.layout.public_title, null, false), bindingComponent);
    }
    @NonNull
    public static PublicTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from public_title carries this tag; any other view, including one
        // with a null tag, throws.
        if (!"layout/public_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTitleBinding(bindingComponent, view);
    }
}
