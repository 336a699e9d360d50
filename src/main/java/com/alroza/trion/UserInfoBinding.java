/*
 * Binds a user-profile screen inflated from R.layout.activity_userinfo. It maps the layout's views
 * into fields, copies strings from a UserInfoBean.UserEntity into ten TextViews and one ImageView,
 * and routes taps on eleven rows to UserInfoControl methods through cached listener objects.
 * Callers supply three variables, userBean, titleBean and control, through the setters or
 * setVariable. Each setter records a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose
 * source bit, or the all-bit 0x8, is set. The included title bar binding gets titleBean and
 * control forwarded and is executed at the end of every pass.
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
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Control.UserInfoControl;
import com.alroza.trion.databinding.PublicTitleBackBinding;

/**
 * Instances come from the bind methods below or from DataBindingUtil.inflate, and each is tied to
 * one root view. The super call passes 0 as the local field count, which matches onFieldChange
 * never tracking a field.
 */
public class UserInfoBinding extends ViewDataBinding {

    /**
     * Describes the single include on the root layout. It is filled once in the static block and
     * shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 41 of the bindings array, for views that mapBindings finds by
     * id and that executeBindings never writes.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views in slots 24 to 41 are exposed to callers but receive no data or listeners from this
     * class.
     */
    public final ImageView arrowRightImageView;
    public final ImageView arrowRightImageView1;
    public final ImageView arrowRightImageView11;
    public final ImageView arrowRightImageView13;
    public final ImageView arrowRightImageView14;
    public final ImageView arrowRightImageView19;
    public final ImageView arrowRightImageView2;
    public final ImageView arrowRightImageView22;
    public final ImageView arrowRightImageView5;
    public final ImageView arrowRightImageView6;
    public final ImageView arrowRightImageView7;
    public final TextView bindingEmail;
    public final TextView bindingIdCard;
    public final TextView bindingPhone;
    /**
     * TextViews below slot 23 each receive one UserEntity string whenever mask 0x9 matches in
     * executeBindings.
     */
    public final TextView birthdayText;
    public final TextView cityName;
    public final TextView educationText;
    public final TextView emailText;

    public final TextView gender;
    public final TextView idCardText;
    public final TextView idText;

    /**
     * Binding of the included public_title_back layout in slot 23. It has its own dirty flags, so
     * invalidateAll and hasPendingBindings consult it separately.
     */
    private final PublicTitleBackBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Clickable rows whose listeners are replaced whenever the control bit or the all-bit is
     * dirty.
     */
    private final RelativeLayout mboundView11;
    private final RelativeLayout mboundView13;
    private final RelativeLayout mboundView15;
    private final RelativeLayout mboundView17;
    private final RelativeLayout mboundView19;
    private final RelativeLayout mboundView2;
    private final RelativeLayout mboundView21;
    private final RelativeLayout mboundView4;
    private final RelativeLayout mboundView6;
    private final RelativeLayout mboundView8;
    private final RelativeLayout mboundView9;

    public final TextView phoneText;

    public final TextView realName;

    public final ImageView userHeadImage;

    public final RelativeLayout userHeadRl;
    public final TextView userName;

    public final TextView userTypeGjText;

    public final RelativeLayout userTypeLayout;

    public final TextView userTypeText;

    static {
        // 42 slots: 0 to 22 for the root and the views the bindings touch, 23 for the included
        // title bar, and 24 to 41 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The root at index 0 includes public_title_back once, and its binding lands in slot 23,
        // which the constructor casts to PublicTitleBackBinding.
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{23}, new int[]{R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();

        // Each put pairs an R.id with the slot the constructor reads it from. Changing a slot here
        // needs the same change in the matching bindings[...] index, or the cast will pick up the
        // wrong view.
        sViewsWithIds.put(R.id.userHeadRl, 24);
        sViewsWithIds.put(R.id.arrow_right_imageView, 25);
        sViewsWithIds.put(R.id.arrow_right_imageView_1, 26);

        sViewsWithIds.put(R.id.userTypeLayout, 27);
        sViewsWithIds.put(R.id.userTypeGjText, 28);
        sViewsWithIds.put(R.id.userTypeText, 29);
        sViewsWithIds.put(R.id.bindingPhone, 30);
        sViewsWithIds.put(R.id.arrow_right_imageView_6, 31);

        sViewsWithIds.put(R.id.arrow_right_imageView_11, 32);
        sViewsWithIds.put(R.id.arrow_right_imageView_19, 33);
        sViewsWithIds.put(R.id.arrow_right_imageView_2, 34);
        sViewsWithIds.put(R.id.arrow_right_imageView_13, 35);
        sViewsWithIds.put(R.id.arrow_right_imageView_14, 36);
        sViewsWithIds.put(R.id.arrow_right_imageView_5, 37);
        sViewsWithIds.put(R.id.bindingEmail, 38);
        sViewsWithIds.put(R.id.arrow_right_imageView_7, 39);
        sViewsWithIds.put(R.id.bindingIdCard, 40);
        sViewsWithIds.put(R.id.arrow_right_imageView_22, 41);
    }
    /**
     * Current values of the three bindable variables. executeBindings copies them into locals once
     * per pass, so a setter running mid-pass only affects the next pass.
     */
    private UserInfoControl mControl;
    private TitleBean mTitleBean;
    private UserInfoBean.UserEntity mUserBean;

    /**
     * These are created lazily on the first pass that has a non-null control and are reused after
     * that. Later passes only swap the control they forward to.
     */
    private UserInfoBinding.OnClickListenerImpl mFixPasswordListener;
    private UserInfoBinding.OnClickListenerImpl1 mBirthdayListenListener;
    private UserInfoBinding.OnClickListenerImpl2 mBindingIdCardListener;
    private UserInfoBinding.OnClickListenerImpl3 mSetLocationListener;

    private UserInfoBinding.OnClickListenerImpl4 mSetGenderListener;
    private UserInfoBinding.OnClickListenerImpl5 mSetNickNameListenListener;
    private UserInfoBinding.OnClickListenerImpl6 mUserNameListenListener;
    private UserInfoBinding.OnClickListenerImpl7 mEducationListenListener;
    private UserInfoBinding.OnClickListenerImpl8 mBindingPhoneListener;

    private UserInfoBinding.OnClickListenerImpl9 mBindingEmailListener;

    /**
     * Bit 0x1 is userBean, 0x2 titleBean, 0x4 control and 0x8 all. The setters, invalidateAll,
     * hasPendingBindings and executeBindings touch it only inside synchronized(this).
     */
    private long mDirtyFlags;

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. invalidateAll below then narrows it to the all-bit 0x8.
        mDirtyFlags = -1L;
        // mapBindings walks the view tree once and fills a 42-element array using sIncludes and
        // sViewsWithIds. Each field below is a cast of one slot, so a wrong index fails with
        // ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.arrowRightImageView = (ImageView) bindings[25];
        this.arrowRightImageView1 = (ImageView) bindings[26];

        this.arrowRightImageView11 = (ImageView) bindings[32];
        this.arrowRightImageView13 = (ImageView) bindings[35];
        this.arrowRightImageView14 = (ImageView) bindings[36];
        this.arrowRightImageView19 = (ImageView) bindings[33];
        this.arrowRightImageView2 = (ImageView) bindings[34];
        this.arrowRightImageView22 = (ImageView) bindings[41];
        this.arrowRightImageView5 = (ImageView) bindings[37];
        this.arrowRightImageView6 = (ImageView) bindings[31];
        this.arrowRightImageView7 = (ImageView) bindings[39];
        this.bindingEmail = (TextView) bindings[38];
        this.bindingIdCard = (TextView) bindings[40];
        this.bindingPhone = (TextView) bindings[30];
        this.birthdayText = (TextView) bindings[14];
        // The constructor clears the tag of every view in slots 0 to 22 that it keeps a field for,
        // while views taken from sViewsWithIds, such as bindingEmail above, keep theirs.
        this.birthdayText.setTag(null);
        this.cityName = (TextView) bindings[18];
        this.cityName.setTag(null);
        this.educationText = (TextView) bindings[16];
        this.educationText.setTag(null);
        this.emailText = (TextView) bindings[20];
        this.emailText.setTag(null);

        this.gender = (TextView) bindings[12];
        this.gender.setTag(null);
        this.idCardText = (TextView) bindings[22];
        this.idCardText.setTag(null);
        this.idText = (TextView) bindings[5];
        this.idText.setTag(null);
        this.mboundView0 = (PublicTitleBackBinding) bindings[23];
        // Links the included binding to this one, and executeBindingsOn at the end of each pass
        // runs it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneText = (TextView) bindings[7];
        this.phoneText.setTag(null);

        this.realName = (TextView) bindings[10];
        this.realName.setTag(null);
        this.userHeadImage = (ImageView) bindings[1];
        this.userHeadImage.setTag(null);
        this.userHeadRl = (RelativeLayout) bindings[24];
        this.userName = (TextView) bindings[3];
        this.userName.setTag(null);

        this.userTypeGjText = (TextView) bindings[28];

        this.userTypeLayout = (RelativeLayout) bindings[27];

        this.userTypeText = (TextView) bindings[29];

        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first pass with everything dirty. Until the setters run, that pass writes
        // null text and null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 alone matches all three masks in
            // executeBindings (0x9, 0xa and 0xc), so the other bits add nothing.
            mDirtyFlags = 0x8L;
        }
        // The title bar's own flags are separate from mDirtyFlags, so it must be invalidated
        // explicitly.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also pending when only the included binding has changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id. An id not declared for this layout changes nothing and returns
        // false, so the caller can tell the value was ignored.
        if (BR.userBean == variableId) {
            setUserBean((UserInfoBean.UserEntity) variable);
        } else if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        } else if (BR.control == variableId) {
            setControl((UserInfoControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserBean(@Nullable UserInfoBean.UserEntity UserBean) {
        // The field is written before the lock is taken, and the bit set inside the lock is what
        // makes the next pass use it. For example, setUserBean(u) sets 0x1, so the pass matches
        // mask 0x9 and rewrites the text views and avatar, but it leaves the listeners and the
        // title bar alone.
        this.mUserBean = UserBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the pass is queued.
        notifyPropertyChanged(BR.userBean);
        // requestRebind queues a pass rather than running one immediately, so several setters
        // called in a row can be applied by one executeBindings.
        super.requestRebind();
    }

    @Nullable
    public UserInfoBean.UserEntity getUserBean() {
        return mUserBean;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        // Bit 0x2 only drives mask 0xa, which forwards titleBean to the included title bar.
        this.mTitleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void setControl(@Nullable UserInfoControl Control) {
        // Bit 0x4 drives mask 0xc, which sets new listeners on the eleven rows and forwards
        // control to the title bar.
        this.mControl = Control;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public UserInfoControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id answers false and no field change ever
        // schedules a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen together under the lock. A setter that runs after this
            // block sets fresh bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null. A block that is skipped leaves its values null, but the same mask
        // then guards the writes below, so those nulls are never applied.
        java.lang.String UserBeanMobilephone = null;
        android.view.View.OnClickListener FixPasswordJavaLangObjectNullControlFixPasswordAndroidViewView = null;
        android.view.View.OnClickListener BirthdayListenJavaLangObjectNullControlBirthdayListenAndroidViewView = null;
        java.lang.String UserBeanAvatar = null;
        android.view.View.OnClickListener BindingIdCardJavaLangObjectNullControlBindingIdCardAndroidViewView = null;
        android.view.View.OnClickListener SetLocationJavaLangObjectNullControlSetLocationAndroidViewView = null;

        android.view.View.OnClickListener SetGenderJavaLangObjectNullControlSetGenderAndroidViewView = null;
        java.lang.String UserBeanBirthday = null;
        java.lang.String UserBeanUid = null;
        java.lang.String UserBeanCity = null;
        android.view.View.OnClickListener SetNickNameJavaLangObjectNullControlSetNickNameListenAndroidViewView = null;

        java.lang.String UserBeanEducation = null;
        java.lang.String UserBeanIdCard = null;
        android.view.View.OnClickListener UserNameJavaLangObjectNullControlUserNameListenAndroidViewView = null;
        android.view.View.OnClickListener EducationJavaLangObjectNullControlEducationListenAndroidViewView = null;
        android.view.View.OnClickListener BindingPhoneJavaLangObjectNullControlBindingPhoneAndroidViewView = null;

        com.alroza.trion.Modules.Profile.Model.UserInfoBean.UserEntity userBean = mUserBean;
        java.lang.String UserBeanGender = null;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        java.lang.String UserBeanEmail = null;
        java.lang.String UserBeanName = null;
        com.alroza.trion.Modules.Profile.VC.Control.UserInfoControl control = mControl;
        java.lang.String UserBeanNickName = null;
        android.view.View.OnClickListener BindingEmailJavaLangObjectNullControlBindingEmailAndroidViewView = null;

        // Mask 0x9 means userBean changed or everything is invalid. With a null userBean every
        // string stays null, and the views below are given null.
        if ((dirtyFlags & 0x9L) != 0) {

            if (userBean != null) {
                // read UserBean.mobilephone
                UserBeanMobilephone = userBean.getMobilephone();
                // read UserBean.avatar
                UserBeanAvatar = userBean.getAvatar();
                // read UserBean.birthday
                UserBeanBirthday = userBean.getBirthday();
                // read UserBean.uid
                UserBeanUid = userBean.getUid();
                // read UserBean.city
                UserBeanCity = userBean.getCity();
                // read UserBean.education
                UserBeanEducation = userBean.getEducation();
                // read UserBean.idCard
                UserBeanIdCard = userBean.getIdCard();
                // read UserBean.gender
                UserBeanGender = userBean.getGender();
                // read UserBean.email
                UserBeanEmail = userBean.getEmail();
                // read UserBean.name
                UserBeanName = userBean.getName();
                // read UserBean.nickName
                UserBeanNickName = userBean.getNickName();
            }
        }
        // Mask 0xc means control changed or everything is invalid. With a null control the
        // listener locals stay null, so the rows below get null listeners, replacing any earlier
        // ones.
        if ((dirtyFlags & 0xcL) != 0) {

            if (control != null) {
                // read control::fixPassword
                if (mFixPasswordListener == null) {
                    // Created once per binding instance. Later passes reuse the same object.
                    mFixPasswordListener = new UserInfoBinding.OnClickListenerImpl();
                }
                // setValue stores control and returns the listener itself, because control is
                // non-null inside this branch.
                FixPasswordJavaLangObjectNullControlFixPasswordAndroidViewView = mFixPasswordListener.setValue(control);
                // read control::birthdayListen
                if (mBirthdayListenListener == null) {
                    mBirthdayListenListener = new UserInfoBinding.OnClickListenerImpl1();
                }
                BirthdayListenJavaLangObjectNullControlBirthdayListenAndroidViewView = mBirthdayListenListener.setValue(control);
                // read control::bindingIdCard
                if (mBindingIdCardListener == null) {
                    mBindingIdCardListener = new UserInfoBinding.OnClickListenerImpl2();
                }
                BindingIdCardJavaLangObjectNullControlBindingIdCardAndroidViewView = mBindingIdCardListener.setValue(control);
                // read control::setLocation
                if (mSetLocationListener == null) {
                    mSetLocationListener = new UserInfoBinding.OnClickListenerImpl3();
                }
                SetLocationJavaLangObjectNullControlSetLocationAndroidViewView = mSetLocationListener.setValue(control);
                // read control::setGender
                if (mSetGenderListener == null) {
                    mSetGenderListener = new UserInfoBinding.OnClickListenerImpl4();
                }
                SetGenderJavaLangObjectNullControlSetGenderAndroidViewView = mSetGenderListener.setValue(control);
                // read control::setNickNameListen
                if (mSetNickNameListenListener == null) {
                    mSetNickNameListenListener = new UserInfoBinding.OnClickListenerImpl5();
                }
                SetNickNameJavaLangObjectNullControlSetNickNameListenAndroidViewView = mSetNickNameListenListener.setValue(control);
                // read control::userNameListen
                if (mUserNameListenListener == null) {
                    mUserNameListenListener = new UserInfoBinding.OnClickListenerImpl6();
                }
                UserNameJavaLangObjectNullControlUserNameListenAndroidViewView = mUserNameListenListener.setValue(control);
                // read control::educationListen
                if (mEducationListenListener == null) {
                    mEducationListenListener = new UserInfoBinding.OnClickListenerImpl7();
                }
                EducationJavaLangObjectNullControlEducationListenAndroidViewView = mEducationListenListener.setValue(control);
                // read control::bindingPhone
                if (mBindingPhoneListener == null) {
                    mBindingPhoneListener = new UserInfoBinding.OnClickListenerImpl8();
                }
                BindingPhoneJavaLangObjectNullControlBindingPhoneAndroidViewView = mBindingPhoneListener.setValue(control);
                // read control::bindingEmail
                if (mBindingEmailListener == null) {
                    mBindingEmailListener = new UserInfoBinding.OnClickListenerImpl9();
                }
                BindingEmailJavaLangObjectNullControlBindingEmailAndroidViewView = mBindingEmailListener.setValue(control);
            }
        }
        // This uses the same mask as the read block above, so exactly the strings read there are
        // written here.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.birthdayText, UserBeanBirthday);
            TextViewBindingAdapter.setText(this.cityName, UserBeanCity);
            TextViewBindingAdapter.setText(this.educationText, UserBeanEducation);
            TextViewBindingAdapter.setText(this.emailText, UserBeanEmail);
            TextViewBindingAdapter.setText(this.gender, UserBeanGender);
            TextViewBindingAdapter.setText(this.idCardText, UserBeanIdCard);
            // idText shows the uid, realName shows the name field, and userName shows the nickName
            // field.
            TextViewBindingAdapter.setText(this.idText, UserBeanUid);
            TextViewBindingAdapter.setText(this.phoneText, UserBeanMobilephone);

            TextViewBindingAdapter.setText(this.realName, UserBeanName);
            // The avatar string goes to DataBingUtils.imageLoaderCircle instead of a text adapter.
            // It is null when userBean is null.
            DataBingUtils.imageLoaderCircle(this.userHeadImage, UserBeanAvatar);
            TextViewBindingAdapter.setText(this.userName, UserBeanNickName);
        }
        // Mask 0xa means titleBean changed or everything is invalid.
        if ((dirtyFlags & 0xaL) != 0) {

            // titleBean is only forwarded to the title bar; this class never reads it itself.
            mboundView0.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // control reaches the title bar as well as the rows. Row mapping: 11 gender, 13
            // birthday, 15 education, 17 location, 19 email, 21 id card, 6 phone, 8 password, 9
            // user name.
            mboundView0.setControl(control);
            this.mboundView11.setOnClickListener(SetGenderJavaLangObjectNullControlSetGenderAndroidViewView);
            this.mboundView13.setOnClickListener(BirthdayListenJavaLangObjectNullControlBirthdayListenAndroidViewView);
            this.mboundView15.setOnClickListener(EducationJavaLangObjectNullControlEducationListenAndroidViewView);
            this.mboundView17.setOnClickListener(SetLocationJavaLangObjectNullControlSetLocationAndroidViewView);
            this.mboundView19.setOnClickListener(BindingEmailJavaLangObjectNullControlBindingEmailAndroidViewView);
            // Rows 2 and 4 both receive the listener that calls setNickNameListen.
            this.mboundView2.setOnClickListener(SetNickNameJavaLangObjectNullControlSetNickNameListenAndroidViewView);
            this.mboundView21.setOnClickListener(BindingIdCardJavaLangObjectNullControlBindingIdCardAndroidViewView);
            this.mboundView4.setOnClickListener(SetNickNameJavaLangObjectNullControlSetNickNameListenAndroidViewView);
            this.mboundView6.setOnClickListener(BindingPhoneJavaLangObjectNullControlBindingPhoneAndroidViewView);
            this.mboundView8.setOnClickListener(FixPasswordJavaLangObjectNullControlFixPasswordAndroidViewView);
            this.mboundView9.setOnClickListener(UserNameJavaLangObjectNullControlUserNameListenAndroidViewView);
        }
        // Runs the included binding's pending work on every pass, even when none of this class's
        // masks matched.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The control that clicks are forwarded to. It is replaced on every pass where mask 0xc
         * matches and control is non-null.
         */
        private UserInfoControl value;

        public OnClickListenerImpl setValue(UserInfoControl value) {
            this.value = value;
            // Returning null for a null control lets the caller attach no listener at all, rather
            // than one whose onClick would reach a null reference.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only inside its control != null branch.
            this.value.fixPassword(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl, attached to row 13 and forwarding to
         * birthdayListen.
         */
        private UserInfoControl value;

        public OnClickListenerImpl1 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Receives the tapped row as arg0, as in every listener here.
            this.value.birthdayListen(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        /**
         * Same pattern, attached to row 21 and forwarding to bindingIdCard.
         */
        private UserInfoControl value;

        public OnClickListenerImpl2 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.bindingIdCard(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        /**
         * Same pattern, attached to row 17 and forwarding to setLocation.
         */
        private UserInfoControl value;

        public OnClickListenerImpl3 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setLocation(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        /**
         * Same pattern, attached to row 11 and forwarding to setGender.
         */
        private UserInfoControl value;

        public OnClickListenerImpl4 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setGender(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        /**
         * Same pattern, forwarding to setNickNameListen. One instance serves both rows 2 and 4.
         */
        private UserInfoControl value;

        public OnClickListenerImpl5 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setNickNameListen(arg0);
        }
    }

    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        /**
         * Same pattern, attached to row 9 and forwarding to userNameListen.
         */
        private UserInfoControl value;

        public OnClickListenerImpl6 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.userNameListen(arg0);
        }
    }

    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        /**
         * Same pattern, attached to row 15 and forwarding to educationListen.
         */
        private UserInfoControl value;

        public OnClickListenerImpl7 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.educationListen(arg0);
        }
    }

    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        /**
         * Same pattern, attached to row 6 and forwarding to bindingPhone.
         */
        private UserInfoControl value;

        public OnClickListenerImpl8 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.bindingPhone(arg0);
        }
    }

    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        /**
         * Same pattern, attached to row 19 and forwarding to bindingEmail.
         */
        private UserInfoControl value;

        public OnClickListenerImpl9 setValue(UserInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.bindingEmail(arg0);
        }
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_userinfo into root, attaching only when
        // attachToRoot is true, and returns the binding for it. The cast relies on that layout
        // producing this class.
        return (UserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind(), so the root-tag
        // check below still applies.
        return bind(inflater.inflate(R.layout.activity_userinfo, null, false), bindingComponent);
    }


    @NonNull
    public static UserInfoBinding bind(@NonNull View view) {
        // Delegates with the default component, the same as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static UserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals the layout's root tag. Any other view, or one with
        // no tag, throws a RuntimeException whose message includes the tag it found.
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor runs mapBindings and invalidateAll, so the returned binding already has
        // a first pass scheduled.
        return new UserInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): control
        flag 3 (0x8L): null
    flag mapping end*/
}
