/*
 * Binds the course detail screen to three variables. A SpecNewBean's spec supplies a name, price,
 * image URL and course price for four views. A TitleBean and a GoodCourseDetailControl are only
 * passed on to the included title bar binding. Setters record changes as bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits, updates only the views
 * whose bits are set, then runs the title bar's own pending bindings. Instances come from inflate
 * or bind, which require the root view to carry this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.Modules.Course.VC.Control.GoodCourseDetailControl;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.databinding.PublicTitleBackTraBinding;

public class GoodCourseDetailActivityBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, contains one include, the title bar layout, whose binding lands in slot 5
     * of the bindings array built in the constructor.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"public_title_back_tra"}, new int[]{5}, new int[]{R.layout.public_title_back_tra});
        // Maps view ids to fixed slots 6 to 14 of the 15-slot bindings array; slots 1 to 4 hold
        // the views that receive bound values and need no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.validDaysText, 8);
        sViewsWithIds.put(R.id.labelLayout, 9);
        sViewsWithIds.put(R.id.course_text, 10);
        sViewsWithIds.put(R.id.shouqi, 11);
        sViewsWithIds.put(R.id.courseLayout, 12);
        sViewsWithIds.put(R.id.buttomLayout, 13);
        sViewsWithIds.put(R.id.buyCourseButton, 14);
    }

    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final TextView buyCourseButton;
    @NonNull
    public final LinearLayout courseLayout;
    @NonNull
    public final TextView courseText;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 title bar binding changed, 2 title, 4
     * control, 8 bean, 16 full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private GoodCourseDetailControl mControl;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private SpecNewBean mBean;
    @NonNull
    public final LinearLayout labelLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ImageView moocDetailImageView;
    @NonNull
    public final TextView nRMBText;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final ImageView shouqi;
    @NonNull
    public final TextView timeText;
    @Nullable
    public final PublicTitleBackTraBinding titleLayoutTra;
    @NonNull
    public final TextView validDaysText;

    public GoodCourseDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one local field id, which onFieldChange receives as id 0 for the
        // included title bar binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 15 slots with views or nested bindings; every cast below depends on these slot
        // numbers matching sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.buttomLayout = (LinearLayout) bindings[13];
        this.buyCourseButton = (TextView) bindings[14];
        this.courseLayout = (LinearLayout) bindings[12];
        this.courseText = (TextView) bindings[10];
        this.labelLayout = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The bound views found by mapBindings have their tags cleared here; views reached only
        // through ids keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moocDetailImageView = (ImageView) bindings[1];
        this.moocDetailImageView.setTag(null);
        this.nRMBText = (TextView) bindings[4];
        this.nRMBText.setTag(null);
        this.scrollView = (ObservableScrollView) bindings[6];
        this.shouqi = (ImageView) bindings[11];
        this.timeText = (TextView) bindings[7];
        this.titleLayoutTra = (PublicTitleBackTraBinding) bindings[5];
        // Registers the title bar as a contained child of this binding, so its rebinds are driven
        // from here.
        setContainedBinding(this.titleLayoutTra);
        this.validDaysText = (TextView) bindings[8];
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings writes every view even if
        // no variable is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 is part of every mask in executeBindings (24, 18, 20),
            // so the next pass refreshes all views. The title bar is invalidated as well so it
            // redraws too.
            this.mDirtyFlags = 16;
        }
        this.titleLayoutTra.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock, then asks the title bar, so a pending change in
     * either one reports true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayoutTra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. A wrong object
     * type for a known id fails with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((GoodCourseDetailControl) variable);
        } else if (BR.bean == variableId) {
            setBean((SpecNewBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            // ORing keeps bits left by other setters since the last pass, so several setter calls
            // collapse into one executeBindings run.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return this.mTitle;
    }

    public void setControl(@Nullable GoodCourseDetailControl Control) {
        this.mControl = Control;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public GoodCourseDetailControl getControl() {
        return this.mControl;
    }

    public void setBean(@Nullable SpecNewBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public SpecNewBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayoutTra((PublicTitleBackTraBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object notification (BR._all) from the title bar marks bit 1; any other field
     * id is reported as unhandled.
     */
    private boolean onChangeTitleLayoutTra(PublicTitleBackTraBinding TitleLayoutTra, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the flags inside the lock. A setter called while views are being
        // updated then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean title = this.mTitle;
        GoodCourseDetailControl control = this.mControl;
        SpecNewBean bean = this.mBean;
        String name = null;
        String price = null;
        String imageUrl = null;
        String coursePrice = null;
        SpecNewBean.SpecBean spec = null;
        // Mask 24 is bean (8) or full invalidation (16). If the bean or its spec is null, all four
        // strings stay null and the views are cleared. For example, setBean with a bean whose
        // getSpec() returns null gives flags 8, which passes this test, so both texts, the course
        // price text and the image all get null.
        if ((dirtyFlags & 24) != 0) {
            if (bean != null) {
                spec = bean.getSpec();
            }
        }
        if ((dirtyFlags & 24) != 0) {
            if (spec != null) {
                name = spec.getName();
                price = spec.getPrice();
                imageUrl = spec.getInsideImageUrl();
                coursePrice = spec.getCoursePrice();
            }
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, price);
            DataBingUtils.imageUrl166(this.moocDetailImageView, imageUrl);
            TextViewBindingAdapter.setText(this.nRMBText, coursePrice);
        }
        // Mask 18 is title (2) or invalidation (16); the mask 20 below is control (4) or
        // invalidation.
        if ((dirtyFlags & 18) != 0) {
            this.titleLayoutTra.setTitleBean(title);
        }
        if ((dirtyFlags & 20) != 0) {
            this.titleLayoutTra.setControl(control);
        }
        // Runs the title bar's pending bindings after the new title and control were handed to it,
        // so both appear in the same pass.
        executeBindingsOn(this.titleLayoutTra);
    }

    @NonNull
    public static GoodCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodCourseDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_good_course_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container before being
        // bound.
        return bind(inflater.inflate(R.layout.activity_good_course_detail, null, false), bindingComponent);
    }

    @NonNull
    public static GoodCourseDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodCourseDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout fails here
        // with a RuntimeException showing the tag it had.
        if ("layout/activity_good_course_detail_0".equals(view.getTag())) {
            return new GoodCourseDetailActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
