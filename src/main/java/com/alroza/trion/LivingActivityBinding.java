/*
 * Keeps references to the views of the live playing screen layout, among them the player view,
 * day, hour, minute and seconds text views, a tab bar and a pager. It binds two values, a title
 * bean and a control object, which it only forwards to the included title bar binding. Setters
 * record a dirty bit and request a rebind; executeBindings consumes the bits under the object
 * lock, forwards only the changed values, and then runs the title bar's own bindings. Instances
 * come from the static inflate and bind methods.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dl7.player.PlayerView;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class LivingActivityBinding extends ViewDataBinding {
    /**
     * Holds 16 binding slots; the static block puts the title bar include inside the root view
     * (slot 0) and stores its binding in slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    /**
     * Maps view ids to slots 2 to 15; slots 0 and 1 are filled without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    /**
     * Bit set of pending work: 1 title bar binding changed, 2 title, 4 control, 8 full rebind. It
     * starts with every bit set, and the constructor's invalidateAll then replaces it with 8. It
     * is accessed only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView day;
    @NonNull
    public final LinearLayout distanceLayout;
    @NonNull
    public final RelativeLayout folderLayout;
    @NonNull
    public final ImageView fullScreenImg;
    @NonNull
    public final TextView hour;
    @NonNull
    public final ImageView liveFresh;
    @NonNull
    public final PlayerView mIjkPlayer;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    public final TextView minute;
    @NonNull
    public final ImageView notFull;
    @NonNull
    public final TextView peopleAmount;
    @NonNull
    public final TextView seconds;
    @NonNull
    public final RelativeLayout seeLayout;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final ViewPager viePager;

    public LivingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Each field below casts one of the 16 slots, so slot numbers here must stay in step with
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.day = (TextView)bindings[4];
        this.distanceLayout = (LinearLayout)bindings[3];
        this.folderLayout = (RelativeLayout)bindings[13];
        this.fullScreenImg = (ImageView)bindings[14];
        this.hour = (TextView)bindings[5];
        this.liveFresh = (ImageView)bindings[10];
        this.mIjkPlayer = (PlayerView)bindings[2];
        this.mRootLayout = (RelativeLayout)bindings[0];
        // The root has no id entry and is captured at slot 0; its tag is then reset to null.
        this.mRootLayout.setTag(null);
        this.minute = (TextView)bindings[6];
        this.notFull = (ImageView)bindings[15];
        this.peopleAmount = (TextView)bindings[9];
        this.seconds = (TextView)bindings[7];
        this.seeLayout = (RelativeLayout)bindings[8];
        this.tabLayout = (TabLayout)bindings[11];
        this.titleLayout = (PublicTitleBackBinding)bindings[1];
        this.setContainedBinding(this.titleLayout);
        this.viePager = (ViewPager)bindings[12];
        this.setRootTag(root);
        // Marks everything dirty so the first pass forwards both values to the title bar, even
        // while they are null.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 8, a bit in both masks of executeBindings, so the next pass
     * forwards both values; the title bar is invalidated as well.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if local bits remain or the title bar has its own; the title bar is
     * checked outside this lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The title bean arrives under BR.title here, though it is passed on to the title bar's
     * setTitleBean. An id this layout does not declare returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    /**
     * Sets bit 2, which only the mask 10 tests, so a new title only reaches the title bar.
     */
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

    /**
     * Sets bit 4, which only the mask 12 tests, so a new control only reaches the title bar.
     */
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

    /**
     * Only local field 0, the title bar binding, is observed; other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleLayout((PublicTitleBackBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all sets bit 1; a single-property notice marks nothing, and no mask in
     * executeBindings tests bit 1.
     */
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Snapshots and zeroes the flags under the lock, so setters called during the pass count
     * toward the next one. Example: calling setTitle and then setControl before a pass leaves 6;
     * 6&12 is 4 and 6&10 is 2, so both values are forwarded, with control first.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleBean Title = this.mTitle;
        BaseControl Control = this.mControl;
        if ((dirtyFlags & 12L) != 0L) {
            this.titleLayout.setControl(Control);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.titleLayout.setTitleBean(Title);
        }

        // Applies the title bar's pending values, including those just forwarded, in this same
        // pass.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static LivingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LivingActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_living, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LivingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_living, null, false), bindingComponent);
    }

    @NonNull
    public static LivingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without exactly this tag is rejected with a RuntimeException naming the tag
        // found.
        if (!"layout/activity_living_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LivingActivityBinding(bindingComponent, view);
        }
    }

    static {
        // The title bar include sits inside slot 0 (the root), and its binding goes to slot 1,
        // matching the constructor's cast.
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{1}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIjkPlayer, 2);
        sViewsWithIds.put(R.id.distance_layout, 3);
        sViewsWithIds.put(R.id.day, 4);
        sViewsWithIds.put(R.id.hour, 5);
        sViewsWithIds.put(R.id.minute, 6);
        sViewsWithIds.put(R.id.seconds, 7);
        sViewsWithIds.put(R.id.see_layout, 8);
        sViewsWithIds.put(R.id.people_amount, 9);
        sViewsWithIds.put(R.id.live_fresh, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.vie_pager, 12);
        sViewsWithIds.put(R.id.folder_layout, 13);
        sViewsWithIds.put(R.id.full_screen_img, 14);
        sViewsWithIds.put(R.id.not_full, 15);
    }
}
