/*
 * Binds the order detail screen's views to four variables: an order entity, one of its item
 * entries, a title bean and a control object. The title bean and control object are passed on to
 * an included title-bar binding. Each setter stores its value, sets one bit in a shared dirty mask
 * and requests a rebind. executeBindings later copies and clears that mask under the object's
 * lock, then refreshes only the views whose source bits are set. The static tables map layout
 * slots to views, and bind or inflate must receive a view tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

/**
 * Every view reference is resolved once in the constructor from a 47-slot array: slots 0 to 12
 * hold views that receive bound values, slot 13 holds the included title bar, and slots 14 to 46
 * hold views located only by id.
 */
public class PracticeOderDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains one included public_title_back layout, and its binding lands
        // in slot 13 of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, new String[]{"public_title_back"},
            new int[]{13}, new int[]{com.alroza.trion.R.layout.public_title_back});
        // Views with ids but no bound values get fixed slots 14 to 46 so mapBindings can place
        // them in the array; these slot numbers must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alroza.trion.R.id.waringLayout, 14);
        sViewsWithIds.put(com.alroza.trion.R.id.payText, 15);
        sViewsWithIds.put(com.alroza.trion.R.id.zhuanText, 16);
        sViewsWithIds.put(com.alroza.trion.R.id.shopLayout, 17);
        sViewsWithIds.put(com.alroza.trion.R.id.orgLayout, 18);
        sViewsWithIds.put(com.alroza.trion.R.id.image, 19);
        sViewsWithIds.put(com.alroza.trion.R.id.course_name, 20);
        sViewsWithIds.put(com.alroza.trion.R.id.validDaysText, 21);
        sViewsWithIds.put(com.alroza.trion.R.id.specDetailLayout, 22);
        sViewsWithIds.put(com.alroza.trion.R.id.practiceLayout, 23);
        sViewsWithIds.put(com.alroza.trion.R.id.actualPaid, 24);
        sViewsWithIds.put(com.alroza.trion.R.id.actualPaid_line, 25);
        sViewsWithIds.put(com.alroza.trion.R.id.sale, 26);
        sViewsWithIds.put(com.alroza.trion.R.id.sale_line, 27);
        sViewsWithIds.put(com.alroza.trion.R.id.payTypeLayout, 28);
        sViewsWithIds.put(com.alroza.trion.R.id.textView3, 29);
        sViewsWithIds.put(com.alroza.trion.R.id.textView4, 30);
        sViewsWithIds.put(com.alroza.trion.R.id.payLayout, 31);
        sViewsWithIds.put(com.alroza.trion.R.id.onlinePay, 32);
        sViewsWithIds.put(com.alroza.trion.R.id.payaLayout, 33);
        sViewsWithIds.put(com.alroza.trion.R.id.payaImage, 34);
        sViewsWithIds.put(com.alroza.trion.R.id.paywLayout, 35);
        sViewsWithIds.put(com.alroza.trion.R.id.paywImage, 36);
        sViewsWithIds.put(com.alroza.trion.R.id.pay2Layout, 37);
        sViewsWithIds.put(com.alroza.trion.R.id.pay2Image, 38);
        sViewsWithIds.put(com.alroza.trion.R.id.agreeLayout, 39);
        sViewsWithIds.put(com.alroza.trion.R.id.agreeImage, 40);
        sViewsWithIds.put(com.alroza.trion.R.id.paymentText, 41);
        sViewsWithIds.put(com.alroza.trion.R.id.buttomLayout, 42);
        sViewsWithIds.put(com.alroza.trion.R.id.statuesText, 43);
        sViewsWithIds.put(com.alroza.trion.R.id.statuesButton, 44);
        sViewsWithIds.put(com.alroza.trion.R.id.payButton, 45);
        sViewsWithIds.put(com.alroza.trion.R.id.commentButton, 46);
    }

    /**
     * The views listed in sViewsWithIds are public so the hosting code can reach them directly;
     * executeBindings never writes to them.
     */
    @NonNull
    public final LinearLayout actualPaid;
    @NonNull
    public final View actualPaidLine;
    @NonNull
    public final ImageView agreeImage;
    @NonNull
    public final LinearLayout agreeLayout;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final TextView commentButton;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final ImageView image;
    /**
     * This is the only public view that executeBindings writes to: its visibility follows the
     * item's internal-course flag.
     */
    @NonNull
    public final ImageView innerCourse;
    // bit 0: titleLayout, 1: title, 2: orderBean, 3: control, 4: bean, 5: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * The four variable fields are written by the setters outside the lock and read once at the
     * start of each executeBindings pass; the control is only handed on to the title bar.
     */
    @Nullable
    private BaseControl mControl;
    @Nullable
    private OrderInfoBean.OrderEntity mBean;
    @Nullable
    private OrderInfoBean.OrderEntity.ItemListEntity mOrderBean;
    @Nullable
    private TitleBean mTitle;
    /**
     * Slots 0 to 12 are private because they are driven by the bound variables; their tags are
     * cleared in the constructor after mapping.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView totalPriceText;
    @NonNull
    private final TextView actualPaidText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView orgNameText;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView serialStatusText;
    @NonNull
    private final TextView practiceBaseNameText;
    @NonNull
    private final TextView practiceBaseLocationText;
    @NonNull
    private final TextView timeText;
    @NonNull
    public final LinearLayout onlinePay;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final ImageView pay2Image;
    @NonNull
    public final LinearLayout pay2Layout;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final TextView payText;
    @NonNull
    public final LinearLayout payTypeLayout;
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
    public final LinearLayout sale;
    @NonNull
    public final View saleLine;
    @NonNull
    public final TextView saleText;
    @NonNull
    public final LinearLayout shopLayout;
    @NonNull
    public final LinearLayout specDetailLayout;
    @NonNull
    public final TextView statuesButton;
    @NonNull
    public final TextView statuesText;
    @NonNull
    public final ImageView textView3;
    @NonNull
    public final TextView textView4;
    /**
     * This is the nested binding for the included title bar; invalidation, the pending-change
     * check and executeBindings all forward to it.
     */
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final TextView validDaysText;
    @NonNull
    public final LinearLayout waringLayout;
    @NonNull
    public final TextView zhuanText;

    /**
     * The argument 1 is the count of observed local fields, which is the included title binding;
     * its change events arrive in onFieldChange with id 0.
     */
    public PracticeOderDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the root once and fills a 47-entry array indexed by the slot numbers
        // in the static tables; each cast below must agree with the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.actualPaid = (LinearLayout) bindings[24];
        this.actualPaidLine = (View) bindings[25];
        this.agreeImage = (ImageView) bindings[40];
        this.agreeLayout = (LinearLayout) bindings[39];
        this.buttomLayout = (LinearLayout) bindings[42];
        this.commentButton = (TextView) bindings[46];
        this.courseName = (TextView) bindings[20];
        this.image = (ImageView) bindings[19];
        this.innerCourse = (ImageView) bindings[6];
        // The tags on bound views are cleared to null once mapping has read them.
        this.innerCourse.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[1];
        this.codeText.setTag(null);
        this.totalPriceText = (TextView) bindings[10];
        this.totalPriceText.setTag(null);
        this.actualPaidText = (TextView) bindings[12];
        this.actualPaidText.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.orgNameText = (TextView) bindings[3];
        this.orgNameText.setTag(null);
        this.coverImage = (ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.serialStatusText = (TextView) bindings[5];
        this.serialStatusText.setTag(null);
        this.practiceBaseNameText = (TextView) bindings[7];
        this.practiceBaseNameText.setTag(null);
        this.practiceBaseLocationText = (TextView) bindings[8];
        this.practiceBaseLocationText.setTag(null);
        this.timeText = (TextView) bindings[9];
        this.timeText.setTag(null);
        this.onlinePay = (LinearLayout) bindings[32];
        this.orgLayout = (LinearLayout) bindings[18];
        this.pay2Image = (ImageView) bindings[38];
        this.pay2Layout = (LinearLayout) bindings[37];
        this.payButton = (TextView) bindings[45];
        this.payLayout = (LinearLayout) bindings[31];
        this.payText = (TextView) bindings[15];
        this.payTypeLayout = (LinearLayout) bindings[28];
        this.payaImage = (ImageView) bindings[34];
        this.payaLayout = (LinearLayout) bindings[33];
        this.paymentText = (TextView) bindings[41];
        this.paywImage = (ImageView) bindings[36];
        this.paywLayout = (LinearLayout) bindings[35];
        this.practiceLayout = (LinearLayout) bindings[23];
        this.sale = (LinearLayout) bindings[26];
        this.saleLine = (View) bindings[27];
        this.saleText = (TextView) bindings[11];
        this.saleText.setTag(null);
        this.shopLayout = (LinearLayout) bindings[17];
        this.specDetailLayout = (LinearLayout) bindings[22];
        this.statuesButton = (TextView) bindings[44];
        this.statuesText = (TextView) bindings[43];
        this.textView3 = (ImageView) bindings[29];
        this.textView4 = (TextView) bindings[30];
        this.titleLayout = (PublicTitleBackBinding) bindings[13];
        // Registers the included binding as a child so that changes it reports reach onFieldChange
        // as local field 0.
        setContainedBinding(this.titleLayout);
        this.validDaysText = (TextView) bindings[21];
        this.waringLayout = (LinearLayout) bindings[14];
        this.zhuanText = (TextView) bindings[16];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view, setting
        // null-driven defaults where variables are still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the mask instead of OR-ing into it is enough, because bit 0x20 is part of
            // every test mask in executeBindings (0x24, 0x30, 0x28, 0x22), so this one bit forces
            // every section to run.
            mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own dirty state, so it is invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or the included title bar has unapplied changes; the
        // binding's own mask is checked under the lock before the child is asked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id so generic code can set variables by id. An unknown id changes
        // nothing and returns false, while a non-null value of the wrong type for a known id fails
        // with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        } else if (BR.orderBean == variableId) {
            setOrderBean((OrderInfoBean.OrderEntity.ItemListEntity) variable);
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
     * Each setter works in the same order: store the value, set its dirty bit under the lock,
     * notify observers, then schedule a rebind. The views change only later, in executeBindings.
     * Here the bit is 0x2, which only the 0x22 test reacts to.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    /**
     * Bit 0x4 drives the order-item section (mask 0x24): the visibility of innerCourse plus the
     * eight item text and image views.
     */
    public void setOrderBean(@Nullable OrderInfoBean.OrderEntity.ItemListEntity OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Nullable
    public OrderInfoBean.OrderEntity.ItemListEntity getOrderBean() {
        return mOrderBean;
    }

    /**
     * Bit 0x8, tested with mask 0x28, only forwards the control to the title bar.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    /**
     * Bit 0x10 (mask 0x30) refreshes the order code, creation time and discount text. For example,
     * calling only setBean leaves the mask at 0x10, so the 0x30 section runs, the 0x24 section
     * does not, and the item views keep their content.
     */
    public void setBean(@Nullable OrderInfoBean.OrderEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public OrderInfoBean.OrderEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property of the title bar returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together under the lock, so a setter running during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, 0 or false, so a null variable clears the related views
        // instead of leaving their old content.
        java.lang.String codeBeanCode = null;
        java.lang.String discountAmountBeanDiscountAmount = null;
        int innerCourseAndroidVisible = 0;
        java.lang.String orderBeanOrgName = null;
        TitleBean title = mTitle;
        java.lang.String orderBeanTotalPrice = null;
        java.lang.String orderBeanCoverImage = null;
        java.lang.String orderBeanSerialStatus = null;
        BaseControl control = mControl;
        java.lang.String orderBeanActualPaid = null;
        java.lang.String orderBeanPracticeBaseName = null;
        java.lang.String orderBeanPracticeBaseLocation = null;
        java.lang.String createTimeBeanCreateTime = null;
        OrderInfoBean.OrderEntity.ItemListEntity orderBean = mOrderBean;
        java.lang.String orderBeanTime = null;
        OrderInfoBean.OrderEntity bean = mBean;
        boolean orderBeanIsInnerCourse = false;

        // Runs when the order item changed or on a full invalidate.
        if ((dirtyFlags & 0x24L) != 0) {


                // When the item is null every value keeps its default: the texts are set to null
                // and orderBeanIsInnerCourse stays false.
                if (orderBean != null) {
                    orderBeanActualPaid = orderBean.getActualPaid();
                    orderBeanPracticeBaseLocation = orderBean.getPracticeBaseLocation();
                    orderBeanPracticeBaseName = orderBean.getPracticeBaseName();
                    orderBeanSerialStatus = orderBean.getSerialStatus();
                    orderBeanTotalPrice = orderBean.getTotalPrice();
                    orderBeanCoverImage = orderBean.getCoverImage();
                    orderBeanTime = orderBean.getTime();
                    orderBeanIsInnerCourse = orderBean.isInternalCourse();
                    orderBeanOrgName = orderBean.getOrgName();
                }


                if ((dirtyFlags & 0x24L) != 0) {
                    if (orderBeanIsInnerCourse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // An internal course shows innerCourse with VISIBLE; any other case, a null item
                // included, uses GONE, which removes the view from the layout instead of just
                // hiding it.
                innerCourseAndroidVisible = orderBeanIsInnerCourse ? View.VISIBLE : View.GONE;
        }




        // Runs when the order entity changed or on a full invalidate, and reads only the code, the
        // discount amount and the creation time.
        if ((dirtyFlags & 0x30L) != 0) {





                if (bean != null) {
                    codeBeanCode = bean.getCode();
                    discountAmountBeanDiscountAmount = bean.getDiscountAmount();
                    createTimeBeanCreateTime = bean.getCreateTime();
                }
        }


        // Views are updated only after all values are read, with the same masks, so each view is
        // touched only when its source changed.
        if ((dirtyFlags & 0x24L) != 0) {


                this.innerCourse.setVisibility(innerCourseAndroidVisible);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, orderBeanTotalPrice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.actualPaidText, orderBeanActualPaid);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameText, orderBeanOrgName);
                // The cover image is loaded through the app's DataBingUtils.imageUrl helper, with
                // the URL string exactly as read from the item.
                com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.coverImage, orderBeanCoverImage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatusText, orderBeanSerialStatus);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceBaseNameText, orderBeanPracticeBaseName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceBaseLocationText, orderBeanPracticeBaseLocation);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderBeanTime);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, codeBeanCode);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTimeBeanCreateTime);
                // saleText shows the discount amount taken from the order entity.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, discountAmountBeanDiscountAmount);
        }
        // The control and the title are handed to the included binding through its own setters.
        if ((dirtyFlags & 0x28L) != 0) {

                this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                this.titleLayout.setTitleBean(title);
        }
        // Always lets the title bar apply its own pending changes at the end of this pass,
        // whatever this binding's mask held.
        executeBindingsOn(titleLayout);
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static PracticeOderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_practice_order_detail through DataBindingUtil, which attaches the view to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static PracticeOderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PracticeOderDetailActivityBinding)DataBindingUtil.<PracticeOderDetailActivityBinding>inflate(inflater, com.alroza.trion.R.layout.activity_practice_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeOderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the result, so no parent layout
     * parameters are applied to the root view.
     */
    @NonNull
    public static PracticeOderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_practice_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeOderDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the one set for this layout, so a view from another layout
     * cannot be cast into these fields; a matching tag goes straight to the constructor.
     */
    @NonNull
    public static PracticeOderDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_practice_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeOderDetailActivityBinding(bindingComponent, view);
    }
}
