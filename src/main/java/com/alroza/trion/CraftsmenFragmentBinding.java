/*
 * Gives typed access to the views of the fragment_craftsmen layout, so callers can reach them
 * without looking each one up. The layout declares no binding variables and no included layouts.
 * For that reason the dirty flag only records that a rebind was requested, and executeBindings
 * clears it without touching any view. The constructor takes each view from the bindings array at
 * the slot fixed by the static id table. The bind and inflate factories build instances only for a
 * root view whose tag matches this layout.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class CraftsmenFragmentBinding
        extends ViewDataBinding {

    /**
     * A null table tells mapBindings that this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root. The
     * highest slot, 30, sets the array size of 31 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run in a fixed order, and every cast in the constructor relies on it. A slot index
        // must match the constructor's cast for that view, or construction fails.
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.bannerView, 3);
        sViewsWithIds.put(R.id.banner_image, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.gzdjt_layout, 6);
        sViewsWithIds.put(R.id.recyclerView_1, 7);
        sViewsWithIds.put(R.id.dgj_layout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.pointLayout, 10);
        sViewsWithIds.put(R.id.recyclerView_2, 11);
        sViewsWithIds.put(R.id.updateLayoutRl, 12);
        sViewsWithIds.put(R.id.updateLayout, 13);
        sViewsWithIds.put(R.id.updText, 14);
        sViewsWithIds.put(R.id.gjzx_layout, 15);
        sViewsWithIds.put(R.id.rl_1, 16);
        sViewsWithIds.put(R.id.image1, 17);
        sViewsWithIds.put(R.id.text1, 18);
        sViewsWithIds.put(R.id.recyclerView_3, 19);
        sViewsWithIds.put(R.id.dsdt_layout, 20);
        sViewsWithIds.put(R.id.rl_2, 21);
        sViewsWithIds.put(R.id.image2, 22);
        sViewsWithIds.put(R.id.text2, 23);
        sViewsWithIds.put(R.id.recyclerView_4, 24);
        sViewsWithIds.put(R.id.hyxw_layout, 25);
        sViewsWithIds.put(R.id.rl_3, 26);
        sViewsWithIds.put(R.id.image3, 27);
        sViewsWithIds.put(R.id.text3, 28);
        sViewsWithIds.put(R.id.recyclerView_5, 29);
        sViewsWithIds.put(R.id.emptyView1, 30);
    }

    /**
     * 0x1 is the only flag used. The starting value -1 keeps it set until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CraftsmenFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 31 covers slot 0 for the root plus the thirty id slots from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Each view is cast to the type the layout declares at that slot. If the layout changes a
        // view's type, this constructor throws a ClassCastException.
        this.bannerImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.bannerView = (com.alroza.trion.Utils.BannerLayout) bindings[3];
        this.dgjLayout = (android.widget.LinearLayout) bindings[8];
        this.dsdtLayout = (android.widget.LinearLayout) bindings[20];
        this.emptyView =
                (android.widget.ImageView) bindings[5];
        this.emptyView1 = (android.widget.LinearLayout) bindings[30];
        this.gjzxLayout = (android.widget.LinearLayout) bindings[15];
        this.gzdjtLayout = (android.widget.LinearLayout) bindings[6];
        this.hyxwLayout = (android.widget.LinearLayout) bindings[25];
        this.image1 = (android.widget.ImageView) bindings[17];
        this.image2 = (android.widget.ImageView) bindings[22];
        this.image3 = (android.widget.ImageView) bindings[27];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is used only to identify the layout. It is cleared once the views are
        // located.
        this.mboundView0.setTag(null);
        this.pointLayout =
                (android.widget.LinearLayout) bindings[10];
        // Slot 2 is cast to ScrollView, and the field keeps the name recyclerView.
        this.recyclerView = (android.widget.ScrollView) bindings[2];
        this.recyclerView1 = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recyclerView2 = (android.support.v7.widget.RecyclerView) bindings[11];
        this.recyclerView3 = (android.support.v7.widget.RecyclerView) bindings[19];
        this.recyclerView4 = (android.support.v7.widget.RecyclerView) bindings[24];
        this.recyclerView5 = (android.support.v7.widget.RecyclerView) bindings[29];
        this.refreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[1];
        this.rl1 = (android.widget.RelativeLayout) bindings[16];
        this.rl2 = (android.widget.RelativeLayout) bindings[21];
        this.rl3 = (android.widget.RelativeLayout) bindings[26];
        this.text1 = (android.widget.TextView) bindings[18];
        this.text2 = (android.widget.TextView) bindings[23];
        this.text3 = (android.widget.TextView) bindings[28];
        this.updText = (android.widget.TextView) bindings[14];
        this.updateLayout = (android.widget.LinearLayout) bindings[13];
        this.updateLayoutRl = (android.widget.RelativeLayout) bindings[12];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CraftsmenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CraftsmenFragmentBinding inflate(@NonNull LayoutInflater inflater,

                                                   @Nullable
                                                           DataBindingComponent bindingComponent
    ) {
        // Inflates with no parent, then goes through bind, so a view with the wrong tag still
        // throws.
        return bind(inflater.inflate(R.layout.fragment_craftsmen, null, false), bindingComponent);
    }

    @NonNull
    public static CraftsmenFragmentBinding inflate(@NonNull LayoutInflater inflater,

                                                   @Nullable
                                                           android.view.ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CraftsmenFragmentBinding inflate(@NonNull LayoutInflater inflater,

                                                   @Nullable
                                                           android.view.ViewGroup root,
                                                   boolean attachToRoot,

                                                   @Nullable
                                                           DataBindingComponent bindingComponent
    ) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // creates for this layout. The cast narrows that binding to this class.
        return ((CraftsmenFragmentBinding) (DataBindingUtil.inflate(inflater, R.layout.fragment_craftsmen, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static CraftsmenFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CraftsmenFragmentBinding bind(@NonNull View view,

                                                @Nullable
                                                        DataBindingComponent bindingComponent
    ) {
        // The root of this layout carries the tag checked here. Any other view is rejected, with
        // its tag shown in the exception message.
        if (!"layout/fragment_craftsmen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CraftsmenFragmentBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag so hasPendingBindings reports work until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        // With no included layouts, there is no child binding to ask, so only this binding's own
        // flag counts.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flag is the whole pass. Afterwards hasPendingBindings returns
        // false until invalidateAll is called again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The pull-to-refresh container in slot 1.
     */
    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView refreshView;
    @NonNull
    public final android.widget.ScrollView recyclerView;
    /**
     * Slots 3 and 4 hold the banner container and its image.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView bannerImage;
    @NonNull
    public final com.alroza.trion.Utils.BannerLayout bannerView;
    @NonNull
    public final android.widget.ImageView emptyView;
    /**
     * The first RecyclerView comes from slot 7, inside the layout at slot 6.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView1;
    @NonNull
    public final android.widget.LinearLayout dgjLayout;
    /**
     * The pager in slot 9 and the point layout in slot 10 sit inside the layout at slot 8,
     * followed by the RecyclerView in slot 11.
     */
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final android.widget.LinearLayout pointLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView2;
    /**
     * The update views take slots 12 to 14: a RelativeLayout, then a LinearLayout, then this
     * TextView.
     */
    @NonNull
    public final android.widget.TextView updText;
    @NonNull
    public final android.widget.LinearLayout updateLayout;
    @NonNull
    public final android.widget.RelativeLayout updateLayoutRl;
    /**
     * Three groups share one pattern of five consecutive slots each: a LinearLayout, a
     * RelativeLayout, an ImageView, a TextView and a RecyclerView. They take slots 15 to 19, 20 to
     * 24 and 25 to 29.
     */
    @NonNull
    public final android.widget.LinearLayout gjzxLayout;
    @NonNull
    public final android.widget.LinearLayout gzdjtLayout;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView3;
    @NonNull
    public final android.widget.LinearLayout dsdtLayout;
    @NonNull
    public final android.widget.RelativeLayout rl2;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView4;
    @NonNull
    public final android.widget.LinearLayout hyxwLayout;
    @NonNull
    public final android.widget.RelativeLayout rl3;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView5;
    /**
     * The last slot, 30. It must stay the highest index, or the array size of 31 must change along
     * with it.
     */
    @NonNull
    public final android.widget.LinearLayout emptyView1;
}
