/*
 * Binds one course list item to strings: an image URL loaded through DataBingUtils.imageUrl into a
 * rounded image, plus a title, a summary and a price, each written to its own view. Every setter
 * except setStatus stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits and writes only the views whose own bit, or
 * the full-invalidation bit, is set. Instances come from inflate or bind, which require the root
 * view to carry this layout's tag.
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

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodCourseItemAdapterBinding extends ViewDataBinding {

    /**
     * There are no includes. The id map puts stateImage, scj and nRMBText in slots 5 to 7; the
     * constructor reads them, but no value is ever bound to them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateImage, 5);
        sViewsWithIds.put(R.id.scj, 6);
        sViewsWithIds.put(R.id.nRMBText, 7);
    }

    @NonNull
    public final RoundedImageView image;
    /**
     * Pending-change bits, guarded by synchronized(this): 2 price, 4 url, 8 title, 16 summary, 32
     * full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private String mPrice;
    @Nullable
    private String mStatus;
    @Nullable
    private String mSummary;
    @Nullable
    private String mTitle;
    @Nullable
    private String mUrl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView nRMBText;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView scj;
    @NonNull
    public final ImageView stateImage;

    public GoodCourseItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids: this layout observes no objects, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 8 slots: root at 0, bound views at 1 to 4, id-only views at 5 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (RoundedImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nRMBText = (TextView) bindings[7];
        this.price = (TextView) bindings[4];
        this.price.setTag(null);
        this.scj = (TextView) bindings[6];
        this.stateImage = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of all four masks in executeBindings, so the pass that follows rewrites
            // every bound view.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts five BR ids and returns false for any other. A non-String value for a known id fails
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.status == variableId) {
            setStatus((String) variable);
        } else if (BR.price == variableId) {
            setPrice((String) variable);
        } else if (BR.url == variableId) {
            setUrl((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.summary == variableId) {
            setSummary((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setStatus(@Nullable String Status) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings never
        // reads it; getStatus returns it.
        this.mStatus = Status;
    }

    @Nullable
    public String getStatus() {
        return this.mStatus;
    }

    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized (this) {
            // ORing keeps bits set by other setters since the last pass, so several calls are
            // applied together in one executeBindings run.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Nullable
    public String getPrice() {
        return this.mPrice;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return this.mUrl;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Nullable
    public String getSummary() {
        return this.mSummary;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so a setter racing with this pass sets bits for the
        // next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String price = this.mPrice;
        String url = this.mUrl;
        String title = this.mTitle;
        String summary = this.mSummary;
        // Each mask pairs one variable's bit with 32: 36 = url 4 + 32, 40 = title 8 + 32, 48 =
        // summary 16 + 32, 34 = price 2 + 32. For example, calling only setTitle leaves flags at
        // 8, so only mboundView2 is rewritten.
        if ((dirtyFlags & 36) != 0) {
            DataBingUtils.imageUrl(this.image, url);
        }
        if ((dirtyFlags & 40) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, summary);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.price, price);
        }
    }

    @NonNull
    public static GoodCourseItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodCourseItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodCourseItemAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_good_course_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodCourseItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodCourseItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root receives no layout params from a container before
        // binding.
        return bind(inflater.inflate(R.layout.adapter_good_course_item, null, false), bindingComponent);
    }

    @NonNull
    public static GoodCourseItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodCourseItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException
        // showing the tag it had.
        if ("layout/adapter_good_course_item_0".equals(view.getTag())) {
            return new GoodCourseItemAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
