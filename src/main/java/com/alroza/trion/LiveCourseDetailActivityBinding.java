/*
 * Holds direct references to the views of the live course detail layout and binds four values into
 * them. Two image URLs go to image views through DataBingUtils, and a title bean and a control
 * object are forwarded to the included title bar binding. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, updates only the views whose bits are set, and then runs the title bar's
 * own pending bindings. Instances come from the static inflate and bind methods, which all end in
 * the constructor.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.databinding.PublicTitleBackTraBinding;

public class LiveCourseDetailActivityBinding extends ViewDataBinding {
    /**
     * Records, for the 34 binding slots, which included layouts sit inside which parent view. The
     * static block places the title bar include inside slot 1 and stores its binding in slot 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(34);
    /**
     * Maps layout view ids to their slot in the bindings array for slots 5 to 33; slots 0 to 4 are
     * filled without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private String mOrgUrl;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private String mUrl;
    @Nullable
    private BaseControl mControl;
    /**
     * Bit set of pending work: 1 title bar binding changed, 2 orgUrl, 4 url, 8 titleBean, 16
     * control, 32 full rebind. It starts with every bit set, and the constructor's invalidateAll
     * then replaces it with 32. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout addContentLayout;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final LinearLayout buyLayout;
    @NonNull
    public final LinearLayout commentHeadLayout;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout courseDetail;
    @NonNull
    public final ObservableScrollView detailScrollView;
    @NonNull
    public final LinearLayout downLoadLayout;
    @NonNull
    public final TextView downLoadText;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final FrameLayout headerImageLayout;
    @NonNull
    public final ImageView isPrivate;
    @NonNull
    public final TextView joinCourse;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final RelativeLayout mSecondaryLayout;
    @NonNull
    public final ImageView moocDetailImageView;
    @NonNull
    public final LinearLayout noBuyLayout;
    @NonNull
    public final ImageView orgImg;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final TextView orgSummary;
    @NonNull
    public final LinearLayout orgTitleLayout;
    /**
     * Binding of the included title bar layout; titleBean and control are forwarded to it, and its
     * bindings run at the end of each pass of this one.
     */
    @Nullable
    public final PublicTitleBackTraBinding titleLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView showDateText;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    public final TextView strPrice;
    @NonNull
    public final TextView strPrice1;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView summaryName;
    @NonNull
    public final LinearLayout teacherLayout;
    @NonNull
    public final LinearLayout teacherTitleLayout;
    @NonNull
    public final TextView txtToast;

    /**
     * The third super argument, 1, is the number of observed local fields; the only one is field
     * 0, the title bar binding, which onFieldChange handles.
     */
    public LiveCourseDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 34 views or bindings indexed by slot. Each field
        // below casts one slot, so a layout change means updating the slot numbers here and in the
        // static block together.
        Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.addContentLayout = (LinearLayout)bindings[12];
        this.buttomLayout = (LinearLayout)bindings[20];
        this.buyLayout = (LinearLayout)bindings[26];
        this.commentHeadLayout = (LinearLayout)bindings[8];
        this.commentText = (TextView)bindings[29];
        this.container = (RelativeLayout)bindings[32];
        this.courseDetail = (RelativeLayout)bindings[15];
        this.detailScrollView = (ObservableScrollView)bindings[5];
        this.downLoadLayout = (LinearLayout)bindings[27];
        this.downLoadText = (TextView)bindings[28];
        this.endTime = (TextView)bindings[11];
        this.headerImageLayout = (FrameLayout)bindings[6];
        this.isPrivate = (ImageView)bindings[7];
        this.joinCourse = (TextView)bindings[25];
        this.mRootLayout = (RelativeLayout)bindings[0];
        // Slots 0 to 3 have no id entry in sViewsWithIds; each of their tags is reset to null once
        // the view has been captured.
        this.mRootLayout.setTag(null);
        this.mSecondaryLayout = (RelativeLayout)bindings[1];
        this.mSecondaryLayout.setTag(null);
        this.moocDetailImageView = (ImageView)bindings[2];
        this.moocDetailImageView.setTag(null);
        this.noBuyLayout = (LinearLayout)bindings[21];
        this.orgImg = (ImageView)bindings[3];
        this.orgImg.setTag(null);
        this.orgLayout = (LinearLayout)bindings[13];
        this.orgName = (TextView)bindings[16];
        this.orgSummary = (TextView)bindings[17];
        this.orgTitleLayout = (LinearLayout)bindings[14];
        this.priceText = (TextView)bindings[23];
        this.showDateText = (TextView)bindings[24];
        this.specLayout = (LinearLayout)bindings[30];
        this.strPrice = (TextView)bindings[22];
        this.strPrice1 = (TextView)bindings[31];
        this.summaryLayout = (LinearLayout)bindings[9];
        this.summaryName = (TextView)bindings[10];
        this.teacherLayout = (LinearLayout)bindings[19];
        this.teacherTitleLayout = (LinearLayout)bindings[18];
        this.titleLayout = (PublicTitleBackTraBinding)bindings[4];
        // Registers the title bar binding as contained in this one; executeBindings still runs it
        // explicitly through executeBindingsOn.
        this.setContainedBinding(this.titleLayout);
        this.txtToast = (TextView)bindings[33];
        this.setRootTag(root);
        // Marks everything dirty so the first pass applies all four bound values, even while they
        // are still null.
        this.invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 32, a bit that every mask in executeBindings
     * includes, so the next pass rebinds every value. The title bar is invalidated too, so its own
     * values are reapplied.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the title bar still has unapplied changes;
     * the title bar is checked only after this object's lock is released.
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
     * Dispatches a BR variable id to its typed setter and returns false for an id this layout does
     * not declare, so a caller can tell whether the variable applied. A value of the wrong type
     * for a known id fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orgUrl == variableId) {
            this.setOrgUrl((String)variable);
        } else if (BR.url == variableId) {
            this.setUrl((String)variable);
        } else if (BR.titleBean == variableId) {
            this.setTitleBean((TitleBean)variable);
        } else if (BR.control == variableId) {
            this.setControl((BaseControl)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then schedule a rebind. Because the field is written before the locked
     * bit update, a pass that sees the bit also reads the new value.
     */
    public void setOrgUrl(@Nullable String OrgUrl) {
        this.mOrgUrl = OrgUrl;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.orgUrl);
        super.requestRebind();
    }

    @Nullable
    public String getOrgUrl() {
        return this.mOrgUrl;
    }

    /**
     * Sets bit 4, which only the mask 36 in executeBindings tests, so a url change reloads just
     * the course image.
     */
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return this.mUrl;
    }

    /**
     * Sets bit 8, which only the mask 40 tests, so the new bean is only passed on to the title
     * bar.
     */
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    /**
     * Sets bit 16, which only the mask 48 tests, so the new control is only passed on to the title
     * bar.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    /**
     * Called when an observed local field reports a change. Id 0 is the title bar binding counted
     * in the super constructor; any other id is ignored and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleLayout((PublicTitleBackTraBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a notice for all properties (BR._all) sets bit 1 and returns true; a notice for a
     * single property marks nothing. Bit 1 appears in none of the masks in executeBindings.
     */
    private boolean onChangeTitleLayout(PublicTitleBackTraBinding TitleLayout, int fieldId) {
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
     * Snapshots the flags and zeroes them under the lock, so a setter called during the pass sets
     * its bit for the next pass instead of losing it. Example: after only setUrl the flags are 4;
     * 36&4 is 4, so the course image reloads, while 34&4, 40&4 and 48&4 are 0 and the other three
     * steps are skipped. After invalidateAll the flags are 32, and all four steps run.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String OrgUrl = this.mOrgUrl;
        String Url = this.mUrl;
        TitleBean TitleBean = this.mTitleBean;
        BaseControl Control = this.mControl;
        if ((36L & dirtyFlags) != 0L) {
            DataBingUtils.imageUrlMogr2grFormatBid(this.moocDetailImageView, Url);
        }

        if ((34L & dirtyFlags) != 0L) {
            DataBingUtils.imageUrl(this.orgImg, OrgUrl);
        }

        if ((40L & dirtyFlags) != 0L) {
            this.titleLayout.setTitleBean(TitleBean);
        }

        if ((48L & dirtyFlags) != 0L) {
            this.titleLayout.setControl(Control);
        }

        // Applies the title bar's pending values, including those just forwarded above, within the
        // same pass.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static LiveCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveCourseDetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live_course_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new view
        // through bind.
        return bind(inflater.inflate(R.layout.activity_live_course_detail, null, false), bindingComponent);
    }

    @NonNull
    public static LiveCourseDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCourseDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag. Any other tag, or none, makes this throw a
        // RuntimeException naming the tag found.
        if (!"layout/activity_live_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LiveCourseDetailActivityBinding(bindingComponent, view);
        }
    }

    static {
        // Puts the title bar include inside slot 1 (mSecondaryLayout) with its binding in slot 4,
        // matching the cast in the constructor.
        sIncludes.setIncludes(1, new String[]{"public_title_back_tra"}, new int[]{4}, new int[]{R.layout.public_title_back_tra});
        // Each number here must equal the index the constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailScrollView, 5);
        sViewsWithIds.put(R.id.headerImageLayout, 6);
        sViewsWithIds.put(R.id.isPrivate, 7);
        sViewsWithIds.put(R.id.commentHeadLayout, 8);
        sViewsWithIds.put(R.id.summaryLayout, 9);
        sViewsWithIds.put(R.id.summary_name, 10);
        sViewsWithIds.put(R.id.end_time, 11);
        sViewsWithIds.put(R.id.addContentLayout, 12);
        sViewsWithIds.put(R.id.orgLayout, 13);
        sViewsWithIds.put(R.id.orgTitleLayout, 14);
        sViewsWithIds.put(R.id.courseDetail, 15);
        sViewsWithIds.put(R.id.org_name, 16);
        sViewsWithIds.put(R.id.org_summary, 17);
        sViewsWithIds.put(R.id.teacherTitleLayout, 18);
        sViewsWithIds.put(R.id.teacherLayout, 19);
        sViewsWithIds.put(R.id.buttomLayout, 20);
        sViewsWithIds.put(R.id.noBuyLayout, 21);
        sViewsWithIds.put(R.id.strPrice, 22);
        sViewsWithIds.put(R.id.priceText, 23);
        sViewsWithIds.put(R.id.showDateText, 24);
        sViewsWithIds.put(R.id.joinCourse, 25);
        sViewsWithIds.put(R.id.buyLayout, 26);
        sViewsWithIds.put(R.id.downLoadLayout, 27);
        sViewsWithIds.put(R.id.downLoadText, 28);
        sViewsWithIds.put(R.id.commentText, 29);
        sViewsWithIds.put(R.id.specLayout, 30);
        sViewsWithIds.put(R.id.str_price, 31);
        sViewsWithIds.put(R.id.container, 32);
        sViewsWithIds.put(R.id.txt_toast, 33);
    }
}
