/*
 * Binds the account-linking screen's layout to three values. A phone string is shown in one text
 * view, and a TitleBean and a BaseControl are passed down to an included title bar binding. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits under the object lock and pushes only the changed values to the views and
 * the included binding. The static inflate and bind factories build instances, and bind accepts
 * only a root view that carries this layout's tag.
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
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class AccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private String mPhone;
    @NonNull
    public final RelativeLayout QQLayout;
    @Nullable
    private final PublicTitleBackBinding titleBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView phoneText;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final TextView qqButton;
    @NonNull
    public final TextView qqId;
    @NonNull
    public final ImageView qqImage;
    @NonNull
    public final TextView qqText;
    @NonNull
    public final TextView weChatButton;
    @NonNull
    public final TextView weChatId;
    @NonNull
    public final ImageView weChatImage;
    @NonNull
    public final RelativeLayout weChatLayout;
    @NonNull
    public final TextView weChatText;
    @NonNull
    public final TextView weboButton;
    @NonNull
    public final TextView weboId;
    @NonNull
    public final ImageView weboImage;
    @NonNull
    public final TextView weboText;
    /**
     * Bit set of pending changes: 0x1 phone, 0x2 title, 0x4 control, 0x8 full invalidation.
     * Starting at -1L marks every bit dirty; the constructor's invalidateAll then sets 8L, which
     * still matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;

    static {
        // 18 is the total slot count and must equal the size passed to mapBindings. Slots 0 and 1
        // come from tagged views, slot 2 from the public_title_back include declared on slot 0,
        // and slots 3 to 17 from the id map.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(0, new String[]{"public_title_back"}, new int[]{2}, new int[]{R.layout.public_title_back});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.phoneLayout, 3);
        AccountBinding.viewsWithIds.put(R.id.weChatLayout, 4);
        AccountBinding.viewsWithIds.put(R.id.weChatImage, 5);
        AccountBinding.viewsWithIds.put(R.id.weChatText, 6);
        AccountBinding.viewsWithIds.put(R.id.weChatId, 7);
        AccountBinding.viewsWithIds.put(R.id.weChatButton, 8);
        AccountBinding.viewsWithIds.put(R.id.QQLayout, 9);
        AccountBinding.viewsWithIds.put(R.id.qqImage, 10);
        AccountBinding.viewsWithIds.put(R.id.qqText, 11);
        AccountBinding.viewsWithIds.put(R.id.qqId, 12);
        AccountBinding.viewsWithIds.put(R.id.qqButton, 13);
        AccountBinding.viewsWithIds.put(R.id.weboImage, 14);
        AccountBinding.viewsWithIds.put(R.id.weboText, 15);
        AccountBinding.viewsWithIds.put(R.id.weboId, 16);
        AccountBinding.viewsWithIds.put(R.id.weboButton, 17);
    }

    public AccountBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and returns one object per slot, so each index used
        // below must agree with the static tables; a mismatch surfaces as a ClassCastException on
        // the casts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, AccountBinding.includes, AccountBinding.viewsWithIds);
        this.QQLayout = (RelativeLayout) bindings[9];
        // Registers the included title bar binding as a child so it is rebound together with this
        // one.
        setContainedBinding(this.titleBack = (PublicTitleBackBinding) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are only needed to locate views during mapBindings, so they are cleared on
        // the views this class writes to.
        this.rootLayout.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.phoneLayout = (RelativeLayout) bindings[3];
        this.qqButton = (TextView) bindings[13];
        this.qqId = (TextView) bindings[12];
        this.qqImage = (ImageView) bindings[10];
        this.qqText = (TextView) bindings[11];
        this.weChatButton = (TextView) bindings[8];
        this.weChatId = (TextView) bindings[7];
        this.weChatImage = (ImageView) bindings[5];
        this.weChatLayout = (RelativeLayout) bindings[4];
        this.weChatText = (TextView) bindings[6];
        this.weboButton = (TextView) bindings[17];
        this.weboId = (TextView) bindings[16];
        this.weboImage = (ImageView) bindings[14];
        this.weboText = (TextView) bindings[15];
        // Links the root view back to this binding, then marks everything dirty so the first pass
        // fills every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces any finer bits with the full-invalidation bit 8, and also invalidates the included
     * title bar, because executeBindings only forwards changed values to it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.titleBack.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding has any dirty bit; the included title bar is asked only when this
     * binding is clean.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter and returns false, changing nothing, for
     * ids this layout doesn't declare. A value of the wrong type throws ClassCastException on the
     * cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.phone == variableId) {
            this.setPhone((String) variable);
        } else if (BR.title == variableId) {
            this.setTitle((TitleBean) variable);
        } else if (BR.control == variableId) {
            this.setControl((BaseControl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, OR in its bit under the lock, notify
     * observers of the property, then request a rebind, so the pass that follows sees both the
     * value and the bit.
     */
    public void setPhone(@Nullable final String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return this.mPhone;
    }

    public void setTitle(@Nullable final TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return this.mTitle;
    }

    public void setControl(@Nullable final BaseControl Control) {
        this.mControl = Control;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    /**
     * Returns false because the constructor registered zero observable fields, so no field change
     * can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the flags in one locked step; a setter running after this sets a fresh
        // bit that the next pass picks up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String phone = this.mPhone;
        final TitleBean title = this.mTitle;
        final BaseControl control = this.mControl;
        // Each mask joins one variable's bit with the full bit 0x8: 0xC is control or all, 0xA is
        // title or all, 0x9 is phone or all. For example, after only setPhone the flags are 0x1,
        // so just phoneText is written and both title bar setters are skipped.
        if ((0xCL & dirtyFlags) != 0x0L) {
            this.titleBack.setControl(control);
        }
        if ((0xAL & dirtyFlags) != 0x0L) {
            this.titleBack.setTitleBean(title);
        }
        if ((0x9L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        // Runs the included binding's own pending work even when nothing in this binding changed.
        this.executeBindingsOn(this.titleBack);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (AccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then validates and binds the resulting root.
     */
    @NonNull
    public static AccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_account, null, false), bindingComponent);
    }

    @NonNull
    public static AccountBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/activity_bind_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBinding(bindingComponent, view);
    }
}
