/*
 * Binds the fragment_radio layout to seven nullable variables and pushes five of them into views.
 * Count, title and position become text, url is handed to an image loader for the image view, and
 * isShow switches that image view between VISIBLE and GONE. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Instances come from bind or
 * inflate, which check the root tag first, and the constructor marks everything dirty so the first
 * pass writes every bound view.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class RadioItemFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.addItemLayout, 7);
        sViewsWithIds.put(R.id.alertLayout, 8);
        sViewsWithIds.put(R.id.alertText, 9);
    }
    // views
    @NonNull
    public final LinearLayout addItemLayout;
    @NonNull
    public final LinearLayout alertLayout;
    @NonNull
    public final TextView alertText;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TextView position;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView type;
    // variables
    @Nullable
    private String mUrl;
    @Nullable
    private String mTitle;
    @Nullable
    private Boolean mIsShow;
    @Nullable
    private String mPosition;
    @Nullable
    private String mResult;
    @Nullable
    private String mCount;
    @Nullable
    private Boolean mIsShowResult;
    // bit set of variables that need rebinding
    private long mDirtyFlags = -1L;

    public RadioItemFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the total slot count. The casts below depend on each view's slot index, so a
        // change to the layout's ids or expressions moves these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addItemLayout = (LinearLayout) bindings[7];
        this.alertLayout = (LinearLayout) bindings[8];
        this.alertText = (TextView) bindings[9];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so only the root stays tagged,
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.position = (TextView) bindings[1];
        this.position.setTag(null);
        this.scrollView = (ScrollView) bindings[5];
        this.type = (TextView) bindings[6];
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings writes every bound view, not only
        // those whose setters were called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any specific bits are replaced by the
                // catch-all 0x80, which every mask in executeBindings includes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by a setter or by invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can try other bindings. A value of the wrong
        // type for a known id fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((String) variable);
        }
        else if (BR.result == variableId) {
            setResult((String) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else if (BR.isShowResult == variableId) {
            setIsShowResult((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // The bit is set inside the lock so it cannot be lost while executeBindings clears
            // mDirtyFlags on another thread. For example, setUrl alone leaves 0x1, so the next
            // pass reloads the image and touches no text view.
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
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Nullable
    public String getPosition() {
        return mPosition;
    }
    public void setResult(@Nullable String Result) {
        this.mResult = Result;
    }
    @Nullable
    public String getResult() {
        return mResult;
    }
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Nullable
    public String getCount() {
        return mCount;
    }
    public void setIsShowResult(@Nullable Boolean IsShowResult) {
        this.mIsShowResult = IsShowResult;
    }
    @Nullable
    public Boolean getIsShowResult() {
        return mIsShowResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the super call passes 0 local fields), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        java.lang.Boolean isShow = mIsShow;
        java.lang.String position = mPosition;
        java.lang.String count = mCount;
        boolean isShowJavaLangBooleanFalseViewVISIBLEViewGONE = false;
        int isShowViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isShow hides the image.
            isShowJavaLangBooleanFalseViewVISIBLEViewGONE = DynamicUtil.safeUnbox(isShow);
            if((dirtyFlags & 0x84L) != 0) {
                if(isShowJavaLangBooleanFalseViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            isShowViewVISIBLEViewGONE = isShowJavaLangBooleanFalseViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
        }
        // 0xa0 is count's bit 0x20 plus the catch-all 0x80. After only setTitle the flags are 0x2,
        // which matches 0x82 below but not this mask, so the count text is left as it is.
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, count);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Visibility and the image load below both target mboundView4, and visibility is
            // applied first.
            this.mboundView4.setVisibility(isShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Runs when url changed or on a full rebind; a null url is passed on unchanged.
            com.alroza.trion.Framework.Base.DataBingUtils.imageLoaderBig(this.mboundView4, url);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.position, position);
        }
    }
    @NonNull
    public static RadioItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RadioItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding through the library's layout lookup, which
        // ends in this class's constructor.
        return (RadioItemFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_radio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RadioItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RadioItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.fragment_radio, null, false), bindingComponent);
    }
    @NonNull
    public static RadioItemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RadioItemFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including an
        // untagged one, raises RuntimeException before a binding is built.
        if (!"layout/fragment_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RadioItemFragmentBinding(bindingComponent, view);
    }
}
