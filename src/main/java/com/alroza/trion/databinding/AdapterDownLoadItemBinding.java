/*
 * Binds one download list item from the adapter02_download_item layout. Five views with ids are
 * exposed as fields, and a sixth text view, mboundView1, shows a title string. setTitle stores the
 * string, sets its dirty bit and asks for a rebind. executeBindings later copies the title into
 * mboundView1 when the title bit or the invalidate bit is set. The other views are exposed only as
 * references, and this binding never writes to them.
 */
package com.alroza.trion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.BR;
import com.alroza.trion.R;

public class AdapterDownLoadItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is left out of this table because it is reserved for mboundView1, which has no id
        // and is found through its binding tag. So numbering here starts at 2.
        sViewsWithIds.put(R.id.downLoadImageView, 2);
        sViewsWithIds.put(R.id.downLoadSizeText, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.sizeText, 5);
        sViewsWithIds.put(R.id.statuesText, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView downLoadImageView;
    @NonNull
    public final android.widget.TextView downLoadSizeText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView statuesText;
    // variables
    @Nullable
    private java.lang.String mTitle;

    public AdapterDownLoadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array of 7 holds the root, the tagged title text and the five views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.downLoadImageView = (android.widget.ImageView) bindings[2];
        this.downLoadSizeText = (android.widget.TextView) bindings[3];
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The binding tag is cleared once the view is captured, like the root's tag.
        this.mboundView1.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[5];
        this.statuesText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. Assigning it also drops any pending title
                // bit, but the mask in executeBindings covers both, so the title is still written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.title is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The reference is stored before the flag is set, so a rebind triggered by the flag always
        // reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps any invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding that the title changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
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
        // The field is read once, so a single pass uses one consistent value even if setTitle runs
        // again during it.
        java.lang.String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 is title (0x1) or invalidate (0x2). After setTitle, the flags are 0x1
            // and 0x1 & 0x3 = 0x1, so the text is set. After invalidateAll, 0x2 & 0x3 = 0x2, so it
            // is set as well. A null title is passed on to TextViewBindingAdapter as it is.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static AdapterDownLoadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDownLoadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles attaching to root and returns the binding for the item's root
        // view.
        return DataBindingUtil.<AdapterDownLoadItemBinding>inflate(inflater, R.layout.adapter02_download_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDownLoadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDownLoadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter02_download_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDownLoadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDownLoadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check guards against reusing a view of another layout, for example a recycled row
        // from a different item type.
        if (!"layout/adapter02_download_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDownLoadItemBinding(bindingComponent, view);
    }
}
