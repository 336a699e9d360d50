/*
 * Binds the live-course activity layout. The constructor maps the inflated view tree into typed
 * view fields and into an included title-bar binding. Two nullable variables, a TitleBean and a
 * BaseControl, are pushed down into that title bar. Each setter records a bit in mDirtyFlags and
 * asks for a rebind; executeBindings then reads and clears the flags under the object's lock and
 * forwards only the values that changed. Instances come from the static inflate overloads or from
 * bind, which accepts only a view carrying the layout's tag; the other views carry no bound values
 * and are exposed for direct use.
 */
package com.alroza.trion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dl7.player.PlayerView;
import com.alroza.trion.BR;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.LiveCourse.View.NoScrollViewPager;
import com.alroza.trion.Modules.LiveCourse.View.PhotoViewPager;
import com.alroza.trion.R;

public class LiveCourseActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported by the title bar, 2 the title, 4 the control and 8 a full
     * invalidation; starting at -1 sets every bit so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    @NonNull
    public final RelativeLayout folderLayout;
    @NonNull
    public final ImageView folderNotFull;
    @NonNull
    public final PhotoViewPager folderViewpager;
    @NonNull
    public final LinearLayout fragmentLin;
    @NonNull
    public final PlayerView mIjkPlayer;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final NoScrollViewPager noScroll;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final PublicTitleBackBinding titleLayout;

    public LiveCourseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 given to the superclass reserves one observed local field, id 0, which
        // onFieldChange maps to the included title bar.
        super(bindingComponent, root, 1);
        // mapBindings fills a 9-slot array: slot 0 is the root, slot 1 the included title bar and
        // slots 2 to 8 the views registered by id in the static block, so each cast below depends
        // on that numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.folderLayout = (RelativeLayout)bindings[6];
        this.folderNotFull = (ImageView)bindings[8];
        this.folderViewpager = (PhotoViewPager)bindings[7];
        this.fragmentLin = (LinearLayout)bindings[3];
        this.mIjkPlayer = (PlayerView)bindings[2];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.noScroll = (NoScrollViewPager)bindings[5];
        this.tabLayout = (TabLayout)bindings[4];
        this.titleLayout = (PublicTitleBackBinding)bindings[1];
        // Registering the title bar as a contained binding lets it report changes back here
        // through onFieldChange with local field id 0.
        this.setContainedBinding(this.titleLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 8 is enough because both masks in executeBindings, 12 and 10,
            // include it, so both values are sent again.
            this.mDirtyFlags = 8L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no changes of its own pending, the answer still depends on the title bar, since
        // that binding's work runs inside this one's pass.
        return this.titleLayout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id that is neither title nor control, leaving both variables
        // untouched.
        boolean variableSet = true;
        if (BR.title == variableId) {
            this.setTitle((TitleBean)variable);
        } else if (BR.control == variableId) {
            this.setControl((BaseControl)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return this.mTitle;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeTitleLayout((PublicTitleBackBinding)object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; any other field id from the title bar
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleBean title = this.mTitle;
        BaseControl control = this.mControl;
        // Mask 12 is bits 4 and 8: after setControl alone the flags are 4, so 4 & 12 = 4 pushes
        // the control while 4 & 10 = 0 skips the title.
        if ((dirtyFlags & 12L) != 0L) {
            this.titleLayout.setControl(control);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.titleLayout.setTitleBean(title);
        }

        // The title bar's own pending work runs here whatever the flags were, so values just
        // pushed into it take effect in the same pass.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveCourseActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_live_course, null, false), bindingComponent);
    }

    @NonNull
    public static LiveCourseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCourseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, for example one inflated from another layout,
        // is rejected with a RuntimeException naming the tag it carries.
        if (!"layout/activity_live_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LiveCourseActivityBinding(bindingComponent, view);
        }
    }

    static {
        // Slot 0, the root, includes public_title_back at index 1; the id map then assigns slots 2
        // to 8 in the order the constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIjkPlayer, 2);
        sViewsWithIds.put(R.id.fragment_lin, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.no_scroll, 5);
        sViewsWithIds.put(R.id.folder_layout, 6);
        sViewsWithIds.put(R.id.folder_viewpager, 7);
        sViewsWithIds.put(R.id.folder_not_full, 8);
    }
}
