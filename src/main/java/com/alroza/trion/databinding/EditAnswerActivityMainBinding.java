/*
 * Binds the edit_answer_activity_main layout, which embeds the public_title_back layout as a
 * nested binding next to a rich-text editor and a row of tool buttons. This class binds no
 * expressions of its own: its dirty flags only track a full refresh and changes reported by the
 * nested title binding. invalidateAll, hasPendingBindings and executeBindings each forward to
 * titleLayout, so the outer and inner bindings refresh together. Instances come from the static
 * inflate or bind methods, and bind insists that the root view carries this layout's tag.
 */
package com.alroza.trion.databinding;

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
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.richeditor.RichTextEditor;

public class EditAnswerActivityMainBinding extends ViewDataBinding {
    /**
     * Seven slots, with include data registered for the root at slot 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the root (slot 0): the public_title_back layout, whose
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.richEditor, 2);
        sViewsWithIds.put(R.id.tools_layout, 3);
        sViewsWithIds.put(R.id.button1, 4);
        sViewsWithIds.put(R.id.button2, 5);
        sViewsWithIds.put(R.id.button3, 6);
    }
    @NonNull
    public final ImageView button1;
    @NonNull
    public final ImageView button2;
    @NonNull
    public final TextView button3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RichTextEditor richEditor;
    /**
     * Nested binding built by mapBindings from the include. It is registered as a contained
     * binding, so its changes reach onFieldChange as local field 0.
     */
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final LinearLayout toolsLayout;

    public EditAnswerActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed, namely the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.button1 = (ImageView) bindings[4];
        this.button2 = (ImageView) bindings[5];
        this.button3 = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.richEditor = (RichTextEditor) bindings[2];
        this.titleLayout = (PublicTitleBackBinding) bindings[1];
        // Links the child binding to this one, so the child's change notifications come back as
        // onFieldChange with id 0.
        setContainedBinding(this.titleLayout);
        this.toolsLayout = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. The included binding is invalidated as well, so
                // both are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending while the nested title binding still has work, even
        // if this class's own flags are clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here. Any id is reported as set, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding attached in the constructor. Any other id is
                // ignored.
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Specific property ids are left to
        // the nested binding itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, but nothing here depends on them. Each pass simply
        // forwards to the nested binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    /**
     * All ones at construction. The constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static EditAnswerActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAnswerActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates edit_answer_activity_main and returns the binding it created,
        // cast to this type.
        return (EditAnswerActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.edit_answer_activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditAnswerActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAnswerActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.edit_answer_activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static EditAnswerActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAnswerActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the edit_answer_activity_main marker tag, including a null tag, is
        // rejected with a RuntimeException naming the tag.
        if (!"layout/edit_answer_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditAnswerActivityMainBinding(bindingComponent, view);
    }
}
