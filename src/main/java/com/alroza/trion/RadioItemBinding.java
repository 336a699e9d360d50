/*
 * Binds a list item layout with a title TextView and an ImageView to four variables: url, title,
 * isShowImage and isShowText. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings copies and clears the bits under the object lock. It turns the two
 * Boolean flags into VISIBLE or GONE, passes the url and the image view to
 * DataBingUtils.imageLoaderBig, and sets the title text and visibility. Only the outputs whose
 * inputs changed are touched. The static inflate and bind helpers require the root tag of
 * fragment_raido_item.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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

import com.alroza.trion.Framework.Base.DataBingUtils;

public class RadioItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the view with id image lacks a bound expression, so it alone is looked up through
        // this table, in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }

    // views
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private Boolean mIsShowImage;
    @Nullable
    private Boolean mIsShowText;
    @Nullable
    private String mTitle;
    @Nullable
    private String mUrl;

    /**
     * Dirty bits: 0x1 url, 0x2 title, 0x4 isShowImage, 0x8 isShowText, 0x10 everything. It starts
     * with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public RadioItemBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root is slot 0, title slot 1, the bound image slot 2 and the id-only
        // image slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marking everything makes the first pass set text, image and both visibilities, even
            // while the variables are still null.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are checked in turn, and an id that matches none of the four returns false.
        boolean variableSet = true;
        if (BR.url == variableId) {
            setUrl((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.isShowImage == variableId) {
            setIsShowImage((Boolean) variable);
        } else if (BR.isShowText == variableId) {
            setIsShowText((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(@Nullable String url) {
        this.mUrl = url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setIsShowImage(@Nullable Boolean IsShowImage) {
        this.mIsShowImage = IsShowImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowImage);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowImage() {
        return mIsShowImage;
    }

    public void setIsShowText(@Nullable Boolean IsShowText) {
        this.mIsShowText = IsShowText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowText);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowText() {
        return mIsShowText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.String Title = mTitle;
        java.lang.Boolean IsShowImage = mIsShowImage;
        int IsShowImageViewVISIBLEViewGONE = 0;
        java.lang.Boolean IsShowText = mIsShowText;
        int IsShowTextViewVISIBLEViewGONE = 0;
        boolean isShowImageJavaLangBooleanFalseInt0 = false;
        boolean isShowText1 = false;

        // Mask 0x1c means either visibility flag (0x4, 0x8) or everything (0x10); only then is any
        // Boolean unboxed.
        if ((dirtyFlags & 0x1cL) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                // read IsShowImage.booleanValue()
                isShowImageJavaLangBooleanFalseInt0 = DynamicUtil.safeUnbox(IsShowImage);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (isShowImageJavaLangBooleanFalseInt0) {
                        // The extra bits 0x100 and 0x80 go only into the local copy and record
                        // which branch was taken; mDirtyFlags is not changed here.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read IsShowImage.booleanValue() ? VISIBLE : GONE
                IsShowImageViewVISIBLEViewGONE = ((isShowImageJavaLangBooleanFalseInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // read IsShowText.booleanValue()
                isShowText1 = DynamicUtil.safeUnbox(IsShowText);
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isShowText1) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read IsShowText.booleanValue() ? VISIBLE : GONE
                IsShowTextViewVISIBLEViewGONE = ((isShowText1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 means isShowImage or everything; a url change alone leaves the visibility
            // as it is.
            this.mboundView2.setVisibility(IsShowImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Mask 0x11 means url or everything, so after a full invalidate the url is passed on
            // even when it is null.
            DataBingUtils.imageLoaderBig(this.mboundView2, url);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 means title or everything; a null title is passed to the adapter as is.
            TextViewBindingAdapter.setText(this.title, Title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 means isShowText or everything; for example, setTitle alone (0x2) skips
            // this step.
            this.title.setVisibility(IsShowTextViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RadioItemBinding>inflate(inflater, R.layout.fragment_raido_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_raido_item, null, false), bindingComponent);
    }

    @NonNull
    public static RadioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/fragment_raido_item_0" throws a RuntimeException instead
        // of being bound.
        if (!"layout/fragment_raido_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RadioItemBinding(bindingComponent, view);
    }
}
