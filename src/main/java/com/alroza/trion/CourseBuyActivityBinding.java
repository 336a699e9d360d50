/*
 * Binds the course purchase screen to an order, one of its line items, a title bean and a control
 * object, and keeps references to the screen's views. Callers set variables through the typed
 * setters or setVariable. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under a lock and refreshes only the views
 * whose inputs changed. The title bar is an included layout with its own binding; it receives the
 * control and title and is executed at the end of every pass. Instances come from inflate or bind,
 * which require the root view to carry this layout's tag.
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

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class CourseBuyActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView agreeImage;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final LinearLayout discountAmountLayout;
    @NonNull
    public final View discountAmountLine;
    @NonNull
    public final LinearLayout fromLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView innerCourse;
    /**
     * Order whose code, discount amount and creation time fill boundView1, boundView11 and
     * boundView2; a change is marked by bit 16.
     */
    @Nullable
    private OrderInfoBean.OrderEntity mBean;
    @Nullable
    private BaseControl mControl;
    /**
     * Line item feeding the price, organisation, cover image, status, practice base, time and
     * internal-course marker views; a change is marked by bit 2.
     */
    @Nullable
    private OrderInfoBean.OrderEntity.ItemListEntity mItem;
    /**
     * Forwarded to the title bar binding when bit 4 is set; the control field above is forwarded
     * when bit 8 is set.
     */
    @Nullable
    private TitleBean mTitle;
    /**
     * Slots 0 to 13 hold the views that carry binding expressions; they are reached only through
     * this class.
     */
    @NonNull
    private final RelativeLayout boundView0;
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView10;
    @NonNull
    private final TextView boundView11;
    @NonNull
    private final TextView boundView12;
    @NonNull
    private final TextView boundView13;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final ImageView boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView7;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final TextView boundView9;
    /**
     * Pending-change bits: 1 title bar content, 2 item, 4 title, 8 control, 16 bean, 32
     * everything. They are read and written only inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout onlinePay;
    @NonNull
    public final ImageView pay2Image;
    @NonNull
    public final LinearLayout pay2Layout;
    @NonNull
    public final TextView payOrder;
    @NonNull
    public final TextView payText;
    @NonNull
    public final ImageView payaImage;
    @NonNull
    public final LinearLayout payaLayout;
    @NonNull
    public final TextView paymentText;
    @NonNull
    public final ImageView paywImage;
    @NonNull
    public final LinearLayout paywLayout;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final LinearLayout readLayout;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final LinearLayout totalPriceLayout;
    @NonNull
    public final View totalPriceLine;
    @NonNull
    public final TextView validDaysText;
    @NonNull
    public final TextView zhuanText;

    public CourseBuyActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; the only one, id 0, is the
        // title bar binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // 32 before the first pass.
        this.mDirtyFlags = -1L;
        // Walks the view tree into 38 slots using the include and id tables. Each cast below reads
        // a fixed index, which must match those tables and the layout's binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 38, includes, viewsWithIds);
        this.agreeImage = (ImageView) bindings[34];
        this.buttomLayout = (LinearLayout) bindings[36];
        this.courseName = (TextView) bindings[19];
        this.discountAmountLayout = (LinearLayout) bindings[24];
        this.discountAmountLine = (View) bindings[25];
        this.fromLayout = (LinearLayout) bindings[17];
        this.image = (ImageView) bindings[18];
        this.innerCourse = (ImageView) bindings[6];
        // Views located through binding tags get the tag cleared once captured. Views found by id,
        // such as agreeImage, keep theirs.
        this.innerCourse.setTag(null);
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.onlinePay = (LinearLayout) bindings[26];
        this.pay2Image = (ImageView) bindings[32];
        this.pay2Layout = (LinearLayout) bindings[31];
        this.payOrder = (TextView) bindings[37];
        this.payText = (TextView) bindings[15];
        this.payaImage = (ImageView) bindings[28];
        this.payaLayout = (LinearLayout) bindings[27];
        this.paymentText = (TextView) bindings[35];
        this.paywImage = (ImageView) bindings[30];
        this.paywLayout = (LinearLayout) bindings[29];
        this.practiceLayout = (LinearLayout) bindings[21];
        this.readLayout = (LinearLayout) bindings[33];
        this.titleLayout = (PublicTitleBackBinding) bindings[14];
        setContainedBinding(this.titleLayout);
        this.totalPriceLayout = (LinearLayout) bindings[22];
        this.totalPriceLine = (View) bindings[23];
        this.validDaysText = (TextView) bindings[20];
        this.zhuanText = (TextView) bindings[16];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 32, which every mask in executeBindings includes, so the next
     * pass refreshes all views. The title bar is invalidated as well, so its content is redrawn
     * too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included title bar has its own. The
     * lock is released before the child is asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching setter and returns false for any id this layout doesn't
     * declare. A variable of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((OrderInfoBean.OrderEntity.ItemListEntity) variable);
        } else if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        } else if (BR.bean == variableId) {
            setBean((OrderInfoBean.OrderEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value before setting its bit, so a pass that picks up the bit also
     * sees the new value. It then notifies observers of this binding and schedules a rebind.
     */
    public void setItem(@Nullable OrderInfoBean.OrderEntity.ItemListEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public OrderInfoBean.OrderEntity.ItemListEntity getItem() {
        return this.mItem;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return this.mTitle;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    public void setBean(@Nullable OrderInfoBean.OrderEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public OrderInfoBean.OrderEntity getBean() {
        return this.mBean;
    }

    /**
     * Only local field 0, the title bar, is observed; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to whole-object change notices (BR._all), setting bit 1 and returning true so
     * the base class schedules a rebind. Any other property id returns false.
     */
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Applies pending changes to the views. After setItem alone the snapshot is 2: 2 & 34 is
     * nonzero, so the item views refresh. 2 & 48, 2 & 40 and 2 & 36 are zero, so the order,
     * control and title are left as they were. After invalidateAll the snapshot is 32, and every
     * block runs.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String actualPaidItemCharSequence = null;
        boolean innerCourseItemIsInternalCourse = false;
        String timeItemCharSequence = null;
        String practiceBaseNameItemCharSequence = null;
        OrderInfoBean.OrderEntity titleBean = null;
        String serialStatusItemCharSequence = null;
        String coverImageItemCharSequence = null;
        String orgNameItemCharSequence = null;
        String codeBeanCharSequence = null;
        String totalPriceItemCharSequence = null;
        String discountAmountBeanCharSequence = null;
        String createTimeBeanCharSequence = null;
        int innerCourseViewVISIBLEViewGON = 0;
        String practiceBaseLocationItemCharSequence = null;
        // Takes the bits and clears them in one step. A setter called while views are being
        // updated sets a fresh bit, and the next pass handles it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String actualPaidItem = null;
        // Reads the variables into locals once, so the whole pass works from one set of values.
        OrderInfoBean.OrderEntity.ItemListEntity item = this.mItem;
        TitleBean title = this.mTitle;
        BaseControl control = this.mControl;
        OrderInfoBean.OrderEntity bean = this.mBean;
        // 34 is item (2) plus invalidate-all (32).
        if ((dirtyFlags & 34) != 0) {
            // With a null item every string stays null and the internal-course flag stays false,
            // so the marker below ends up GONE.
            if (item != null) {
                actualPaidItem = item.getActualPaid();
                innerCourseItemIsInternalCourse = item.isInternalCourse();
                timeItemCharSequence = item.getTime();
                practiceBaseNameItemCharSequence = item.getPracticeBaseName();
                serialStatusItemCharSequence = item.getSerialStatus();
                coverImageItemCharSequence = item.getCoverImage();
                orgNameItemCharSequence = item.getOrgName();
                totalPriceItemCharSequence = item.getTotalPrice();
                practiceBaseLocationItemCharSequence = item.getPracticeBaseLocation();
            }
            if ((dirtyFlags & 34) != 0) {
                if (innerCourseItemIsInternalCourse) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            actualPaidItemCharSequence = actualPaidItem;
            // The marker shows only for internal courses.
            if (innerCourseItemIsInternalCourse) {
                innerCourseViewVISIBLEViewGON = View.VISIBLE;
            } else {
                innerCourseViewVISIBLEViewGON = View.GONE;
            }
        }
        // 48 is bean (16) plus 32. A null bean leaves the three strings null, and they are still
        // written below, so those views receive null.
        if ((dirtyFlags & 48) != 0 && bean != null) {
            titleBean = bean;
            codeBeanCharSequence = titleBean.getCode();
            discountAmountBeanCharSequence = titleBean.getDiscountAmount();
            createTimeBeanCharSequence = titleBean.getCreateTime();
        }
        // boundView12 and boundView13 both show the actual paid amount. The cover image URL goes
        // through DataBingUtils.imageUrl rather than a text setter.
        if ((dirtyFlags & 34) != 0) {
            this.innerCourse.setVisibility(innerCourseViewVISIBLEViewGON);
            TextViewBindingAdapter.setText(this.boundView10, totalPriceItemCharSequence);
            TextViewBindingAdapter.setText(this.boundView12, actualPaidItemCharSequence);
            TextViewBindingAdapter.setText(this.boundView13, actualPaidItemCharSequence);
            TextViewBindingAdapter.setText(this.boundView3, orgNameItemCharSequence);
            DataBingUtils.imageUrl(this.boundView4, coverImageItemCharSequence);
            TextViewBindingAdapter.setText(this.boundView5, serialStatusItemCharSequence);
            TextViewBindingAdapter.setText(this.boundView7, practiceBaseNameItemCharSequence);
            TextViewBindingAdapter.setText(this.boundView8, practiceBaseLocationItemCharSequence);
            TextViewBindingAdapter.setText(this.boundView9, timeItemCharSequence);
        }
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.boundView1, codeBeanCharSequence);
            TextViewBindingAdapter.setText(this.boundView11, discountAmountBeanCharSequence);
            TextViewBindingAdapter.setText(this.boundView2, createTimeBeanCharSequence);
        }
        // 40 is control (8) plus 32, and 36 is title (4) plus 32; each value is handed to the
        // included title bar.
        if ((dirtyFlags & 40) != 0) {
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 36) != 0) {
            this.titleLayout.setTitleBean(title);
        }
        // Runs the title bar's pending bindings on every pass, whether or not its inputs changed
        // here.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static CourseBuyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which maps the inflated layout to this binding class.
     */
    @NonNull
    public static CourseBuyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CourseBuyActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseBuyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root's tag is checked in bind.
        return bind(inflater.inflate(R.layout.activity_course_buy, null, false), bindingComponent);
    }

    @NonNull
    public static CourseBuyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseBuyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout and its variant. Any other tag, null included, throws a
        // RuntimeException whose message shows the tag.
        if ("layout/activity_course_buy_0".equals(view.getTag())) {
            return new CourseBuyActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Sized to the 38 slots. The root at slot 0 includes public_title_back, whose binding
        // lands in slot 14.
        includes = new ViewDataBinding.IncludedLayouts(38);
        includes.setIncludes(0, new String[]{"public_title_back"}, new int[]{14},
                new int[]{R.layout.public_title_back});
        // Slot numbers here must match the constructor's casts; for example, R.id.payOrder maps to
        // slot 37, which is read as payOrder.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.payText, 15);
        viewsWithIds.put(R.id.zhuanText, 16);
        viewsWithIds.put(R.id.fromLayout, 17);
        viewsWithIds.put(R.id.image, 18);
        viewsWithIds.put(R.id.course_name, 19);
        viewsWithIds.put(R.id.validDaysText, 20);
        viewsWithIds.put(R.id.practiceLayout, 21);
        viewsWithIds.put(R.id.totalPriceLayout, 22);
        viewsWithIds.put(R.id.totalPriceLine, 23);
        viewsWithIds.put(R.id.discountAmountLayout, 24);
        viewsWithIds.put(R.id.discountAmountLine, 25);
        viewsWithIds.put(R.id.onlinePay, 26);
        viewsWithIds.put(R.id.payaLayout, 27);
        viewsWithIds.put(R.id.payaImage, 28);
        viewsWithIds.put(R.id.paywLayout, 29);
        viewsWithIds.put(R.id.paywImage, 30);
        viewsWithIds.put(R.id.pay2Layout, 31);
        viewsWithIds.put(R.id.pay2Image, 32);
        viewsWithIds.put(R.id.readLayout, 33);
        viewsWithIds.put(R.id.agreeImage, 34);
        viewsWithIds.put(R.id.paymentText, 35);
        viewsWithIds.put(R.id.buttomLayout, 36);
        viewsWithIds.put(R.id.payOrder, 37);
    }
}
