/*
 * Binds the my_content_view layout and gives twelve LinearLayout rows one click listener, taken
 * from MeControl.itemClickListen. setMeControl stores the control, sets dirty bit 0x1, notifies
 * observers of BR.meControl and requests a rebind. executeBindings then takes a snapshot of the
 * flags; when bit 0x1 or the invalidate-all bit 0x2 is set, it gives every row the same listener.
 * Four more views are only located by id and never bound. The constructor's invalidateAll makes
 * the first pass assign listeners even before a control is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Profile.VC.Control.MeControl;

public class MeContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the four views with no binding get an id entry here, in slots 13 to 16. Slots 1 to 12
     * are the rows that receive listeners and are located by mapBindings without an entry here.
     * Slot 0 is the root, which gives the array size of 17 used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circle, 13);
        sViewsWithIds.put(R.id.ttView, 14);
        sViewsWithIds.put(R.id.circleView, 15);
        sViewsWithIds.put(R.id.otherLayout, 16);
    }
    // views
    @NonNull
    public final TextView circle;
    @NonNull
    public final View circleView;
    @NonNull
    public final LinearLayout inviteFriendsLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout myMessageLayout;
    @NonNull
    public final LinearLayout myQuestionLayout;
    @NonNull
    public final LinearLayout opinionLayout;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final LinearLayout orgApproveLayout;
    @NonNull
    public final LinearLayout otherLayout;
    @NonNull
    public final LinearLayout personalCertificate;
    @NonNull
    public final LinearLayout personalExamLayout;
    @NonNull
    public final LinearLayout personalVideoLayout;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final LinearLayout ticketLayout;
    @NonNull
    public final TextView ttView;
    @NonNull
    public final LinearLayout yyLayout;
    // variables
    @Nullable
    private MeControl mMeControl;

    private long mDirtyFlags = -1L;

    public MeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.circle = (TextView) bindings[13];
        this.circleView = (View) bindings[15];
        this.inviteFriendsLayout = (LinearLayout) bindings[9];
        // Each bound row's tag is cleared after mapping; the id-only views in slots 13 to 16 are
        // left alone.
        this.inviteFriendsLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myMessageLayout = (LinearLayout) bindings[4];
        this.myMessageLayout.setTag(null);
        this.myQuestionLayout = (LinearLayout) bindings[5];
        this.myQuestionLayout.setTag(null);
        this.opinionLayout = (LinearLayout) bindings[12];
        this.opinionLayout.setTag(null);
        this.orderLayout = (LinearLayout) bindings[1];
        this.orderLayout.setTag(null);
        this.orgApproveLayout = (LinearLayout) bindings[3];
        this.orgApproveLayout.setTag(null);
        this.otherLayout = (LinearLayout) bindings[16];
        this.personalCertificate = (LinearLayout) bindings[8];
        this.personalCertificate.setTag(null);
        this.personalExamLayout = (LinearLayout) bindings[6];
        this.personalExamLayout.setTag(null);
        this.personalVideoLayout = (LinearLayout) bindings[7];
        this.personalVideoLayout.setTag(null);
        this.practiceLayout = (LinearLayout) bindings[11];
        this.practiceLayout.setTag(null);
        this.ticketLayout = (LinearLayout) bindings[2];
        this.ticketLayout.setTag(null);
        this.ttView = (TextView) bindings[14];
        this.yyLayout = (LinearLayout) bindings[10];
        this.yyLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the scheduled pass writes listeners into
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate
                // assigns the listener again.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and leaves mMeControl unchanged; a value of the wrong
            // type fails the cast with a ClassCastException.
            if (BR.meControl == variableId) {
                setMeControl((MeControl) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMeControl(@Nullable MeControl MeControl) {
        this.mMeControl = MeControl;
        synchronized(this) {
            // Bit 0x1 records that meControl changed. requestRebind below schedules the pass
            // rather than binding at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meControl);
        super.requestRebind();
    }
    @Nullable
    public MeControl getMeControl() {
        return mMeControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing under the lock means a setMeControl that lands
            // during this pass sets a new bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener meControlItemClickListen = null;
        // The control is read once into a local, so every row gets its listener from the same
        // object even if the field changes during the pass.
        com.alroza.trion.Modules.Profile.VC.Control.MeControl meControl = mMeControl;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // rows are bound. After setMeControl(c) the flags are 0x1, and the rows are bound again
        // with c.itemClickListen.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null control the listener stays null, so the rows below lose any click
                // listener they had.
                if (meControl != null) {
                    // read meControl.itemClickListen
                    meControlItemClickListen = meControl.itemClickListen;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All twelve rows get the same listener object; otherLayout and the other id-only
            // views get none.
            this.inviteFriendsLayout.setOnClickListener(meControlItemClickListen);
            this.myMessageLayout.setOnClickListener(meControlItemClickListen);
            this.myQuestionLayout.setOnClickListener(meControlItemClickListen);
            this.opinionLayout.setOnClickListener(meControlItemClickListen);
            this.orderLayout.setOnClickListener(meControlItemClickListen);
            this.orgApproveLayout.setOnClickListener(meControlItemClickListen);
            this.personalCertificate.setOnClickListener(meControlItemClickListen);
            this.personalExamLayout.setOnClickListener(meControlItemClickListen);
            this.personalVideoLayout.setOnClickListener(meControlItemClickListen);
            this.practiceLayout.setOnClickListener(meControlItemClickListen);
            this.ticketLayout.setOnClickListener(meControlItemClickListen);
            this.yyLayout.setOnClickListener(meControlItemClickListen);
        }
    }
    @NonNull
    public static MeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeContentBinding)DataBindingUtil.<MeContentBinding>inflate(inflater, R.layout.my_content_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_content_view, null, false), bindingComponent);
    }
    @NonNull
    public static MeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matches the tag the layout puts on its root; any other view fails with a
        // RuntimeException that shows its actual tag.
        if (!"layout/my_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeContentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): meControl
        flag 1 (0x2L): null
    flag mapping end*/
}
