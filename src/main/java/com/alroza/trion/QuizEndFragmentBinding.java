/*
 * Binds three nullable strings from the quiz end layout onto text views: alertText goes to the
 * alertText view, count to the first unnamed text view and rightCount to the second. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the flags in one locked step and
 * writes only the values whose bits are set. The static tables built at class load tell
 * mapBindings which slots the id views choose and shortAnswer fill, and bind rejects any root view
 * whose tag is not the fragment_quiz_end layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuizEndFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final TextView choose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView shortAnswer;
    @Nullable
    private String mAlertText;
    @Nullable
    private String mCount;
    @Nullable
    private String mRightCount;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 8, the bit
     * that forces every text view to be written on the first pass.
     */
    private long mDirtyFlags = -1L;

    public QuizEndFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The six slots: 0 root, 1 and 2 the unnamed text views, 3 alertText (binding tags), then
        // the id views choose (4) and shortAnswer (5). This layout has no includes.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[3];
        // Tags on the tagged views are cleared once they are mapped; choose and shortAnswer are
        // found through their ids, and their tags are left as they are.
        this.alertText.setTag(null);
        this.choose = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shortAnswer = (TextView) bindings[5];
        this.setRootTag(root);
        // Queues a first rebind so the views are filled even if no setter is ever called; every
        // value is still null at this point, so that pass writes nulls.
        this.invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them: bit 8 on its own is enough because every
     * mask in executeBindings includes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen
            // here.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by id; the right-count id is matched as the literal 70 while the others
     * use BR constants. A matching id with a non-String value throws ClassCastException, and an
     * unknown id returns false without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.alertText == variableId) {
            this.setAlertText((String) variable);
        } else if (70 == variableId) {
            this.setRightCount((String) variable);
        } else if (BR.count == variableId) {
            this.setCount((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Setting the same value again still marks it dirty and rebinds, because there is no equality
     * check.
     */
    public void setAlertText(@Nullable String alertText) {
        this.mAlertText = alertText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.alertText);
        super.requestRebind();
    }

    @Nullable
    public String getAlertText() {
        return this.mAlertText;
    }

    /**
     * Bit 2 routes this value to mboundView2 in executeBindings.
     */
    public void setRightCount(@Nullable String rightCount) {
        this.mRightCount = rightCount;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public String getRightCount() {
        return this.mRightCount;
    }

    /**
     * Bit 4 routes this value to mboundView1 in executeBindings.
     */
    public void setCount(@Nullable String count) {
        this.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Nullable
    public String getCount() {
        return this.mCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs while the views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String alertTextValue = this.mAlertText;
        String rightCount = this.mRightCount;
        String count = this.mCount;
        // each mask combines a variable's dirty bit with the invalidate-all bit (8)
        if ((9L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.alertText, alertTextValue);
        }

        // Example: after only setCount, dirtyFlags is 4, so 9&4 and 10&4 are zero and only
        // mboundView1 is written; after invalidateAll it is 8 and all three masks match.
        if ((12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, count);
        }

        if ((10L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, rightCount);
        }

    }

    @NonNull
    public static QuizEndFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizEndFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QuizEndFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_end, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuizEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizEndFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_quiz_end, null, false), bindingComponent);
    }

    @NonNull
    public static QuizEndFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizEndFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout tag string exactly; a null tag or a tag from another
        // layout throws before any view is looked up.
        if (!"layout/fragment_quiz_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new QuizEndFragmentBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps each id view to its slot in the bindings array, after the root and the three tagged
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose, 4);
        sViewsWithIds.put(R.id.shortAnswer, 5);
    }
}
