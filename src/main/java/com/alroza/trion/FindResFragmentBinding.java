/*
 * Connects the views of the fragment_find_res layout to typed fields and passes all binding work
 * on to three nested bindings: search bar, category view and main content. The constructor walks
 * the inflated tree once through mapBindings and casts each numbered slot to its field. sIncludes
 * places the included layouts and sViewsWithIds places views that have only an id. The dirty flags
 * only record that a rebind is pending, because executeBindings sets no view property of its own
 * and just runs the nested bindings. The static inflate and bind methods are the entry points, and
 * every path ends in bind's root-tag check.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.alroza.trion.databinding.PublicHomeSearchBinding;

public class FindResFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout activityClose;
    @NonNull
    public final LinearLayout activityGift;
    @NonNull
    public final TextView activityText;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final TextView allText;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView arrowImage1;
    @NonNull
    public final ImageView arrowImage2;
    @NonNull
    public final ImageView arrowImage3;
    @NonNull
    public final ImageView arrowImage4;
    @NonNull
    public final LinearLayout category1Layout;
    @NonNull
    public final LinearLayout category2Layout;
    @NonNull
    public final LinearLayout categoryItemLayout;
    @Nullable
    public final MenuLayoutBinding categoryView;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;
    @Nullable
    public final ContentMainMoreCourseBinding contentMain;
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final LinearLayout daysLayout2;
    @NonNull
    public final LinearLayout daysLayout3;
    @NonNull
    public final LinearLayout daysLayout4;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView daysText2;
    @NonNull
    public final TextView daysText3;
    @NonNull
    public final TextView daysText4;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout hotLayout;
    @NonNull
    public final TextView hotText;
    @NonNull
    public final LinearLayout item1Layout;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final LinearLayout playButton;
    @NonNull
    public final ImageView priceImage;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final LinearLayout publishTimeLayout;
    @NonNull
    public final TextView publishTimeText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout recyclerViewSelect;
    @NonNull
    public final AbPullToRefreshView refreshView;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final HorizontalScrollView scrollView2;
    @Nullable
    public final PublicHomeSearchBinding searchBar;
    @NonNull
    public final LinearLayout selectAllLayout;
    @NonNull
    public final LinearLayout selectLayout;
    @NonNull
    public final TextView titleText;

    static {
        // The table is sized for all 53 slots. Each setIncludes call takes the slot of the parent
        // view, the included layout name, the slot that receives its binding, and its layout id.
        // For example, content_main_more_course sits inside slot 1 (appbar) and goes to slot 5,
        // and public_home_search sits inside the root (slot 0) and goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(1, new String[]{"content_main_more_course"}, new int[]{5}, new int[]{R.layout.content_main_more_course});
        sIncludes.setIncludes(2, new String[]{"menu_layout"}, new int[]{4}, new int[]{R.layout.menu_layout});
        sIncludes.setIncludes(0, new String[]{"public_home_search"}, new int[]{3}, new int[]{R.layout.public_home_search});
        // Maps the resource id of each view that has no binding expression to a fixed slot from 6
        // to 52. Slots 0 to 2 are tagged views and slots 3 to 5 are the includes, so the
        // constructor's indexes depend on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_gift, 6);
        sViewsWithIds.put(R.id.activity_text, 7);
        sViewsWithIds.put(R.id.activity_close, 8);
        sViewsWithIds.put(R.id.collapse_toolbar, 9);
        sViewsWithIds.put(R.id.playButton, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.menuLayout, 12);
        sViewsWithIds.put(R.id.categoryItemLayout, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.category1Layout, 15);
        sViewsWithIds.put(R.id.scrollView2, 16);
        sViewsWithIds.put(R.id.category2Layout, 17);
        sViewsWithIds.put(R.id.select_layout, 18);
        sViewsWithIds.put(R.id.allLayout, 19);
        sViewsWithIds.put(R.id.allText, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.hotLayout, 22);
        sViewsWithIds.put(R.id.hotText, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.publishTimeLayout, 25);
        sViewsWithIds.put(R.id.publishTimeText, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.priceLayout, 28);
        sViewsWithIds.put(R.id.priceText, 29);
        sViewsWithIds.put(R.id.priceImage, 30);
        sViewsWithIds.put(R.id.select_all_layout, 31);
        sViewsWithIds.put(R.id.daysLayout2, 32);
        sViewsWithIds.put(R.id.daysText2, 33);
        sViewsWithIds.put(R.id.arrowImage2, 34);
        sViewsWithIds.put(R.id.daysLayout3, 35);
        sViewsWithIds.put(R.id.daysText3, 36);
        sViewsWithIds.put(R.id.arrowImage3, 37);
        sViewsWithIds.put(R.id.daysLayout4, 38);
        sViewsWithIds.put(R.id.daysText4, 39);
        sViewsWithIds.put(R.id.arrowImage4, 40);
        sViewsWithIds.put(R.id.recyclerViewSelect, 41);
        sViewsWithIds.put(R.id.progressLayout, 42);
        sViewsWithIds.put(R.id.progressText, 43);
        sViewsWithIds.put(R.id.arrowImage1, 44);
        sViewsWithIds.put(R.id.daysLayout, 45);
        sViewsWithIds.put(R.id.daysText, 46);
        sViewsWithIds.put(R.id.arrowImage, 47);
        sViewsWithIds.put(R.id.refreshView, 48);
        sViewsWithIds.put(R.id.recyclerView, 49);
        sViewsWithIds.put(R.id.emptyView, 50);
        sViewsWithIds.put(R.id.emptyImage, 51);
        sViewsWithIds.put(R.id.alertText, 52);
    }

    /**
     * The 3 passed to super is the count of local field ids. It matches ids 0 to 2, which
     * onFieldChange dispatches. The flags start at -1 (all bits set) until invalidateAll replaces
     * them with 8.
     */
    public FindResFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // mapBindings returns one object per slot, 53 in all. The casts below assume each slot
        // holds the view type the layout declares there; a different type throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        this.activityClose = (LinearLayout) bindings[8];
        this.activityGift = (LinearLayout) bindings[6];
        this.activityText = (TextView) bindings[7];
        this.alertText = (TextView) bindings[52];
        this.allLayout = (LinearLayout) bindings[19];
        this.allText = (TextView) bindings[20];
        this.appbar = (AppBarLayout) bindings[1];
        // Clears the tag through which mapBindings located this view, so the view no longer
        // carries the binding tag. The same is done for item1Layout and the root.
        this.appbar.setTag(null);
        this.arrowImage = (ImageView) bindings[47];
        this.arrowImage1 = (ImageView) bindings[44];
        this.arrowImage2 = (ImageView) bindings[34];
        this.arrowImage3 = (ImageView) bindings[37];
        this.arrowImage4 = (ImageView) bindings[40];
        this.category1Layout = (LinearLayout) bindings[15];
        this.category2Layout = (LinearLayout) bindings[17];
        this.categoryItemLayout = (LinearLayout) bindings[13];
        this.categoryView = (MenuLayoutBinding) bindings[4];
        // Links the included binding to this parent. The same call is made for contentMain and
        // searchBar, which invalidateAll, hasPendingBindings and executeBindings then drive.
        setContainedBinding(this.categoryView);
        this.collapseToolbar = (CollapsingToolbarLayout) bindings[9];
        this.contentMain = (ContentMainMoreCourseBinding) bindings[5];
        setContainedBinding(this.contentMain);
        this.daysLayout = (LinearLayout) bindings[45];
        this.daysLayout2 = (LinearLayout) bindings[32];
        this.daysLayout3 = (LinearLayout) bindings[35];
        this.daysLayout4 = (LinearLayout) bindings[38];
        this.daysText = (TextView) bindings[46];
        this.daysText2 = (TextView) bindings[33];
        this.daysText3 = (TextView) bindings[36];
        this.daysText4 = (TextView) bindings[39];
        this.emptyImage = (ImageView) bindings[51];
        this.emptyView = (LinearLayout) bindings[50];
        this.hotLayout = (LinearLayout) bindings[22];
        this.hotText = (TextView) bindings[23];
        this.item1Layout = (LinearLayout) bindings[2];
        this.item1Layout.setTag(null);
        this.line1 = (View) bindings[21];
        this.line2 = (View) bindings[24];
        this.line3 = (View) bindings[27];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        this.mboundView0.setTag(null);
        this.menuLayout = (LinearLayout) bindings[12];
        this.playButton = (LinearLayout) bindings[10];
        this.priceImage = (ImageView) bindings[30];
        this.priceLayout = (LinearLayout) bindings[28];
        this.priceText = (TextView) bindings[29];
        this.progressLayout = (LinearLayout) bindings[42];
        this.progressText = (TextView) bindings[43];
        this.publishTimeLayout = (LinearLayout) bindings[25];
        this.publishTimeText = (TextView) bindings[26];
        this.recyclerView = (RecyclerView) bindings[49];
        this.recyclerViewSelect = (LinearLayout) bindings[41];
        this.refreshView = (AbPullToRefreshView) bindings[48];
        this.scrollView = (HorizontalScrollView) bindings[14];
        this.scrollView2 = (HorizontalScrollView) bindings[16];
        this.searchBar = (PublicHomeSearchBinding) bindings[3];
        setContainedBinding(this.searchBar);
        this.selectAllLayout = (LinearLayout) bindings[31];
        this.selectLayout = (LinearLayout) bindings[18];
        this.titleText = (TextView) bindings[11];
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later. invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 8 rather than OR-ing, which discards any pending bits 1, 2 or 4. It
     * then invalidates the three nested bindings before requesting a rebind of this one, so all
     * three must be non-null here.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.searchBar.invalidateAll();
        this.categoryView.invalidateAll();
        this.contentMain.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first. The nested bindings are asked only
     * when those flags are 0, left to right, stopping at the first one that reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.searchBar.hasPendingBindings() || this.categoryView.hasPendingBindings() || this.contentMain.hasPendingBindings();
    }

    /**
     * No variables are handled here: any id is reported as set and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The local field id selects the nested binding that changed: 0 is contentMain, 1 is
     * categoryView, 2 is searchBar. Any other id returns false, so nothing is marked dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentMain((ContentMainMoreCourseBinding) object, fieldId);
            case 1:
                return onChangeCategoryView((MenuLayoutBinding) object, fieldId);
            case 2:
                return onChangeSearchBar((PublicHomeSearchBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all, meaning the whole nested binding changed, sets bit 1 and returns true. Any
     * narrower field id returns false and leaves the flags alone. Likewise categoryView sets bit 2
     * and searchBar sets bit 4.
     */
    private boolean onChangeContentMain(ContentMainMoreCourseBinding contentMainMoreCourseBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCategoryView(MenuLayoutBinding menuLayoutBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSearchBar(PublicHomeSearchBinding publicHomeSearchBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Takes a copy of the flags and clears them in one locked step, so a change arriving while the
     * bindings run sets fresh bits for the next pass. The copy is not read afterwards, because
     * only the nested bindings have work: search bar, then category view, then content main.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.searchBar);
        executeBindingsOn(this.categoryView);
        executeBindingsOn(this.contentMain);
    }

    @NonNull
    public static FindResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout id. The cast holds because
        // R.layout.fragment_find_res maps to this class.
        return (FindResFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_find_res, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindResFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout is not attached to any container before bind
        // checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_find_res, null, false), bindingComponent);
    }

    @NonNull
    public static FindResFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindResFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals "layout/fragment_find_res_0". Any other tag,
        // including null, throws a RuntimeException that quotes the actual tag.
        if ("layout/fragment_find_res_0".equals(view.getTag())) {
            return new FindResFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
