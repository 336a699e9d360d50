/*
 * Binds seven nullable values to the fragment_multiple layout, driving three TextViews and one
 * ImageView. The ImageView's visibility follows isShow and its picture follows url. Each setter
 * that takes part stores its value, ORs one bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes a snapshot of that mask, clears it and rewrites
 * only the views whose bits are set. The constructor maps the inflated tree into an indexed array,
 * assigns the view fields, then calls invalidateAll so the first pass writes every bound view; the
 * static inflate and bind methods are the way in.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MultipleItemFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the array mapBindings builds; slots 6 to 10 hold views that
        // have ids but no bound expressions, while slots 0 to 5 hold the bound views the
        // constructor picks up.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.addItemLayout, 8);
        sViewsWithIds.put(R.id.alertLayout, 9);
        sViewsWithIds.put(R.id.alertText, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout addItemLayout;
    @NonNull
    public final android.widget.LinearLayout alertLayout;
    @NonNull
    public final android.widget.TextView alertText;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView positionLabel;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final ImageView imageView;
    @NonNull
    public final android.widget.TextView position;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView type;
    // variables
    @Nullable
    private String mCount;
    @Nullable
    private Boolean mIsShow;
    @Nullable
    private Boolean mIsShowResult;
    @Nullable
    private String mPosition;
    @Nullable
    private String mResult;
    @Nullable
    private String mTitle;
    @Nullable
    private String mUrl;
    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * Assigns the single bit 0x80 instead of ORing, because every mask executeBindings tests
     * (0x81, 0x82, 0x84, 0x88, 0xa0) includes 0x80, so that one bit forces every bound view to be
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is owed; since mDirtyFlags starts at -1, a new binding
        // reports pending until its first executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an id this layout does not declare, so
        // callers can tell the variable was not taken; a value of the wrong type fails at the cast
        // with ClassCastException.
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
            // Bit 0x1 is the url bit; executeBindings tests it through mask 0x81 before handing
            // the url to the image loader.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, while the view update is only scheduled; the TextViews and
        // image change on the next executeBindings pass, not inside this setter.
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
    public void setIsShow(@Nullable Boolean isShow) {
        this.mIsShow = isShow;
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
    public void setIsShowResult(@Nullable Boolean isShowResult) {
        this.mIsShowResult = isShowResult;
    }
    @Nullable
    public Boolean getIsShowResult() {
        return mIsShowResult;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the same lock means a setter running during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every view write below uses one snapshot of the
        // values.
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        java.lang.Boolean isShow = mIsShow;
        java.lang.String position = mPosition;
        int isShowViewVISIBLEViewGONE = 0;
        java.lang.String count = mCount;
        boolean isShowBoolean = false;

        if ((dirtyFlags & 0x84L) != 0) {
            // read isShow
            isShowBoolean = android.databinding.DynamicUtil.safeUnbox(isShow);
            if ((dirtyFlags & 0x84L) != 0) {
                if (isShowBoolean) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read isShow ? View.VISIBLE : View.GONE
            isShowViewVISIBLEViewGONE = ((isShowBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0xa0 is the count bit 0x20 plus the full-refresh bit 0x80; after only setCount,
        // dirtyFlags is 0x20, so this block runs and the title, position and image blocks are
        // skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, count);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // One position value feeds two views, the private positionLabel and the public
            // position field, both under bit 0x8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionLabel, position);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.position, position);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Visibility is set before the image load; after invalidateAll both run, but a later
            // setUrl alone reloads the picture without touching visibility.
            this.imageView.setVisibility(isShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Hands the url and the view to the project's image-loading helper, which decides how
            // the picture is fetched and shown.
            com.alroza.trion.Framework.Base.DataBingUtils.imageLoaderBig(this.imageView, url);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): title
        flag 2 (0x4L): isShow
        flag 3 (0x8L): position
        flag 4 (0x10L): result
        flag 5 (0x20L): count
        flag 6 (0x40L): isShowResult
        flag 7 (0x80L): null
        flag 8 (0x100L): isShow ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isShow ? View.VISIBLE : View.GONE
    flag mapping end*/
    public MultipleItemFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree and fills 11 slots, putting tagged bound views at 0 to 5 and
        // the id-only views at the indices given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addItemLayout = (android.widget.LinearLayout) bindings[8];
        this.alertLayout = (android.widget.LinearLayout) bindings[9];
        this.alertText = (android.widget.TextView) bindings[10];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view, leaving the view's tag free;
        // the id-only views keep their tags untouched.
        this.frameLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.positionLabel = (android.widget.TextView) bindings[3];
        this.positionLabel.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.position = (android.widget.TextView) bindings[1];
        this.position.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[6];
        this.type = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Runs last, once every view field is assigned, because the pass it schedules dereferences
        // those fields.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static MultipleItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultipleItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil so the result is created for this layout and can
        // be attached to the given parent.
        return (MultipleItemFragmentBinding)DataBindingUtil.<MultipleItemFragmentBinding>inflate(inflater, com.alroza.trion.R.layout.fragment_multiple, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MultipleItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultipleItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind's tag check to confirm
        // the root came from this layout.
        return bind(inflater.inflate(com.alroza.trion.R.layout.fragment_multiple, null, false), bindingComponent);
    }
    @NonNull
    public static MultipleItemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultipleItemFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_multiple_0"; a view from another layout, or
        // one whose tag was replaced, throws a RuntimeException that names the tag actually found.
        if (!"layout/fragment_multiple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MultipleItemFragmentBinding(bindingComponent, view);
    }

}
