/*
 * Wraps the view tree of the fragment_foot_org layout so callers reach its 28 views through typed
 * fields instead of repeated lookups. The static table assigns each view id a slot. The
 * constructor has the base class walk the tree once and fill an array by those slots, then casts
 * each slot into its field. The layout declares no variables, so the only state is a dirty flag.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is still set.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

public class FootOrgFragmentBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so mapBindings receives null here and fills no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to
        // 27; slot 0 is the root, which has no entry here. Adding a view means adding its id here,
        // raising the slot count passed in the constructor and reading the new slot there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.daysLayout, 3);
        sViewsWithIds.put(R.id.daysText, 4);
        sViewsWithIds.put(R.id.arrowImage, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.orgLayout, 7);
        sViewsWithIds.put(R.id.orgHome, 8);
        sViewsWithIds.put(R.id.applyInfo, 9);
        sViewsWithIds.put(R.id.title_line, 10);
        sViewsWithIds.put(R.id.refreshViewCourse, 11);
        sViewsWithIds.put(R.id.loginLayout, 12);
        sViewsWithIds.put(R.id.iocnImage, 13);
        sViewsWithIds.put(R.id.learn_type_layout, 14);
        sViewsWithIds.put(R.id.mooc_layout, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.practice_layout, 17);
        sViewsWithIds.put(R.id.exam_layout, 18);
        sViewsWithIds.put(R.id.learn_null_layout, 19);
        sViewsWithIds.put(R.id.course_layout, 20);
        sViewsWithIds.put(R.id.org_title, 21);
        sViewsWithIds.put(R.id.boutique_org_title, 22);
        sViewsWithIds.put(R.id.org_hot_layout, 23);
        sViewsWithIds.put(R.id.recyclerViewCourse, 24);
        sViewsWithIds.put(R.id.noLoginLayout, 25);
        sViewsWithIds.put(R.id.loginText, 26);
        sViewsWithIds.put(R.id.emptyView, 27);
    }

    // views
    @NonNull
    public final ImageView applyInfo;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView boutiqueOrgTitle;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout courseLayout;
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout examLayout;
    @NonNull
    public final ImageView iocnImage;
    @NonNull
    public final LinearLayout learnNullLayout;
    @NonNull
    public final LinearLayout learnTypeLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ScrollView loginLayout;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final LinearLayout moocLayout;
    @NonNull
    public final LinearLayout noLoginLayout;
    @NonNull
    public final ImageView orgHome;
    @NonNull
    public final RelativeLayout orgHotLayout;
    @NonNull
    public final LinearLayout orgLayout;
    /**
     * Comes from slot 7, the view whose id is R.id.orgLayout. The field named orgLayout holds the
     * root from slot 0 instead.
     */
    @NonNull
    public final LinearLayout orgLayout1;
    @NonNull
    public final TextView orgTitle;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final RecyclerView recyclerViewCourse;
    @NonNull
    public final AbPullToRefreshView refreshViewCourse;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final View titleLine;
    @NonNull
    public final TextView titleText;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FootOrgFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields, since nothing in this layout is observed; this matches
        // onFieldChange, which handles no id.
        super(bindingComponent, root, 0);
        // Walks the tree under root once. The count 28 must exceed the largest slot in
        // sViewsWithIds, which is 27. Example: the view with id R.id.applyInfo lands in
        // bindings[9], which is then cast to ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.applyInfo = (ImageView) bindings[9];
        this.arrowImage = (ImageView) bindings[5];
        this.boutiqueOrgTitle = (TextView) bindings[22];
        this.contentLayout = (LinearLayout) bindings[16];
        this.courseLayout = (RelativeLayout) bindings[20];
        this.daysLayout = (LinearLayout) bindings[3];
        this.daysText = (TextView) bindings[4];
        this.emptyView = (LinearLayout) bindings[27];
        this.examLayout = (LinearLayout) bindings[18];
        this.iocnImage = (ImageView) bindings[13];
        this.learnNullLayout = (LinearLayout) bindings[19];
        this.learnTypeLayout = (LinearLayout) bindings[14];
        this.linearLayout = (LinearLayout) bindings[1];
        this.loginLayout = (ScrollView) bindings[12];
        this.loginText = (TextView) bindings[26];
        this.moocLayout = (LinearLayout) bindings[15];
        this.noLoginLayout = (LinearLayout) bindings[25];
        this.orgHome = (ImageView) bindings[8];
        this.orgHotLayout = (RelativeLayout) bindings[23];
        this.orgLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the tree is mapped; bind has already checked that tag before
        // construction.
        this.orgLayout.setTag(null);
        this.orgLayout1 = (LinearLayout) bindings[7];
        this.orgTitle = (TextView) bindings[21];
        this.practiceLayout = (LinearLayout) bindings[17];
        this.recyclerViewCourse = (RecyclerView) bindings[24];
        this.refreshViewCourse = (AbPullToRefreshView) bindings[11];
        this.titleLayout = (LinearLayout) bindings[2];
        this.titleLine = (View) bindings[10];
        this.titleText = (TextView) bindings[6];
        setRootTag(root);
        // Flags start at -1L, so a binding is already pending. This sets the flag to 0x1L and
        // schedules a pass that runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a flag set here cannot be
        // lost between that read and clear.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction and after invalidateAll, until executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is answered true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. The snapshot goes unused because
            // there are no expressions, so a run only marks the binding up to date.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FootOrgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootOrgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_foot_org under root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return (FootOrgFragmentBinding) DataBindingUtil.<FootOrgFragmentBinding>inflate(inflater, R.layout.fragment_foot_org, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootOrgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootOrgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.fragment_foot_org, null, false), bindingComponent);
    }

    @NonNull
    public static FootOrgFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootOrgFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls equals on the literal, so a null tag fails too. Any view not tagged as this
        // layout's root is rejected with a RuntimeException naming the tag it found.
        if (!"layout/fragment_foot_org_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootOrgFragmentBinding(bindingComponent, view);
    }
}
