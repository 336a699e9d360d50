/*
 * Binds a list item layout holding a text line and an image to four values: the title text, the
 * image url, and two Boolean flags that show or hide each view. Setters store a value, raise its
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and touches only the view properties whose bits are set. A null or false flag hides its
 * view with GONE. Instances come from inflate or bind, and bind refuses a root whose tag does not
 * name fragment_multiple_item.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultipleItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The image with id image sits at slot 3, and no expression
        // writes to it, unlike the image at slot 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    public final ImageView image;
    /**
     * Holds pending-change bits as in the flag mapping at the end; 0x10 is the all bit that every
     * mask in executeBindings contains. Starts at -1 until the constructor's invalidateAll sets it
     * to 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mUrl;
    @Nullable
    private String mTitle;
    @Nullable
    private Boolean mIsShowImage;
    @Nullable
    private Boolean mIsShowText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final TextView title;

    public MultipleItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        // Fills four slots: 0 is the root layout, 1 the title text, 2 the bound image, and 3 the
        // image found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // With nothing set yet, the first pass writes null title text, hands a null url to
        // imageLoaderBig and makes both views GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough because 0x10 alone matches each mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isShowImage == variableId) {
            setIsShowImage((java.lang.Boolean) variable);
        }
        else if (BR.isShowText == variableId) {
            setIsShowText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the value, set the bit under the lock, notify property
     * listeners, request a rebind. Bit 0x1 reloads the slot-2 image from the new url.
     */
    public void setUrl(@Nullable String url) {
        this.mUrl = url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Stored as a nullable Boolean; executeBindings treats null as false, so null hides the image.
     */
    public void setIsShowImage(@Nullable Boolean isShowImage) {
        this.mIsShowImage = isShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowImage);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShowImage() {
        return mIsShowImage;
    }
    public void setIsShowText(@Nullable Boolean isShowText) {
        this.mIsShowText = isShowText;
        synchronized(this) {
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
        // Copying and then zeroing under the lock lets a setter called during this pass set a bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        int isShowImageViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShowImage = mIsShowImage;
        int isShowTextViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShowText = mIsShowText;
        boolean isShowImageBoolean = false;
        boolean isShowTextBoolean = false;

        // Example: setIsShowImage(true) alone gives flags 0x4, so 0x14 matches, safeUnbox yields
        // true and the slot-2 image is made VISIBLE; null would give false and GONE. The title
        // text and url stay untouched because 0x12 and 0x11 do not match.
        if ((dirtyFlags & 0x14L) != 0) {


                // read isShowImage
                isShowImageBoolean = android.databinding.DynamicUtil.safeUnbox(isShowImage);
            if((dirtyFlags & 0x14L) != 0) {
                if(isShowImageBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isShowImage ? View.VISIBLE : View.GONE
                isShowImageViewVISIBLEViewGONE = ((isShowImageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x8 decides the same way whether the title view is VISIBLE or GONE, with null
        // treated as false.
        if ((dirtyFlags & 0x18L) != 0) {


                // read isShowText
                isShowTextBoolean = android.databinding.DynamicUtil.safeUnbox(isShowText);
            if((dirtyFlags & 0x18L) != 0) {
                if(isShowTextBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isShowText ? View.VISIBLE : View.GONE
                isShowTextViewVISIBLEViewGONE = ((isShowTextBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(isShowImageViewVISIBLEViewGONE);
        }
        // Visibility and image source are separate groups, so hiding the image does not reload it,
        // and a new url loads even while the image is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

            // DataBingUtils.imageLoaderBig receives null when no url was set.
            com.alroza.trion.Framework.Base.DataBingUtils.imageLoaderBig(this.mboundView2, url);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Here title is both the TextView field and the local String; the view written is
            // this.title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.title.setVisibility(isShowTextViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static MultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MultipleItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_multiple_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_multiple_item, null, false), bindingComponent);
    }
    @NonNull
    public static MultipleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultipleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal layout/fragment_multiple_item_0; a missing or different tag throws
        // before any binding is created.
        if (!"layout/fragment_multiple_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MultipleItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): title
        flag 2 (0x4L): isShowImage
        flag 3 (0x8L): isShowText
        flag 4 (0x10L): null
    flag mapping end*/
}
