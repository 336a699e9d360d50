/*
 * Binds the activity_pdf_course layout to five variables: a course entity, a title bean, a name
 * string, a control object and a document entity. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits, writes
 * the name, the course publish time and the document view count into three text views, and passes
 * the control and title to the included public_title_back binding. The static tables and the
 * constructor fix which view sits at which slot of the 22-entry bindings array, and bind refuses
 * any view whose tag does not match this layout.
 */
package com.alroza.trion.databinding;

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

import com.google.android.flexbox.FlexboxLayout;
import com.alroza.trion.BR;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class PdfCourseActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout allOtherResLayout;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final ImageView ivFullscreen;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private CourseDetailBean.CourseEntity mCourse;
    /**
     * Bit meanings: 0x1 included title binding changed, 0x2 course, 0x4 title, 0x8 name, 0x10
     * control, 0x20 bean, 0x40 full invalidation; every read and write of this field happens
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private String mName;
    @Nullable
    private BaseControl mControl;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView orgImage;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final TextView orgSummary;
    @NonNull
    public final LinearLayout otherResLayout;
    @NonNull
    public final RelativeLayout pdfLayout;
    @NonNull
    public final ProgressWheel progressBar;
    @NonNull
    public final LinearLayout resLayout;
    @NonNull
    public final TextView resText;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final LinearLayout titleLayout;
    @Nullable
    public final PublicTitleBackBinding titleLayouth;
    @Nullable
    private CourseDetailBean.DocEntity mBean;
    @NonNull
    public final LinearLayout viewLayout;

    static {
        // Slot 0 is the root, 1 to 3 are the three bound text views, 4 is the included title
        // layout and 5 to 21 are the views looked up by id below, 22 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits under the root (index 0) and its binding goes into slot 4, which the
        // constructor casts to PublicTitleBackBinding.
        PdfCourseActivityBinding.sIncludes.setIncludes(0, new String[] { "public_title_back" }, new int[] { 4 }, new int[] { R.layout.public_title_back });
        (sViewsWithIds = new SparseIntArray()).put(R.id.scrollView, 5);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.titleLayout, 6);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.flexBoxLayout, 7);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.pdfLayout, 8);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.viewLayout, 9);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.iv_fullscreen, 10);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.loadingLayout, 11);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.progressBar, 12);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.contentView, 13);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.resLayout, 14);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.resText, 15);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.orgLayout, 16);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.orgImage, 17);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.name, 18);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.orgSummary, 19);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.allOtherResLayout, 20);
        PdfCourseActivityBinding.sViewsWithIds.put(R.id.otherResLayout, 21);
    }

    public PdfCourseActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observed local field; titleLayouth takes local id 0, which is the
        // only id onFieldChange handles.
        super(bindingComponent, root, 1);
        // Marks everything dirty while the views are mapped; invalidateAll at the end replaces
        // this with the single 0x40 bit.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, PdfCourseActivityBinding.sIncludes, PdfCourseActivityBinding.sViewsWithIds);
        this.allOtherResLayout = (LinearLayout)bindings[20];
        this.contentView = (LinearLayout)bindings[13];
        this.flexBoxLayout = (FlexboxLayout)bindings[7];
        this.ivFullscreen = (ImageView)bindings[10];
        this.loadingLayout = (LinearLayout)bindings[11];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the tag on each bound view once it has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.name = (TextView)bindings[18];
        this.orgImage = (ImageView)bindings[17];
        this.orgLayout = (LinearLayout)bindings[16];
        this.orgSummary = (TextView)bindings[19];
        this.otherResLayout = (LinearLayout)bindings[21];
        this.pdfLayout = (RelativeLayout)bindings[8];
        this.progressBar = (ProgressWheel)bindings[12];
        this.resLayout = (LinearLayout)bindings[14];
        this.resText = (TextView)bindings[15];
        this.scrollView = (ObservableScrollView)bindings[5];
        this.titleLayout = (LinearLayout)bindings[6];
        this.titleLayouth = (PublicTitleBackBinding)bindings[4];
        // Registers the include as a child so its changes reach onFieldChange with local id 0.
        this.setContainedBinding(this.titleLayouth);
        this.viewLayout = (LinearLayout)bindings[9];
        this.setRootTag(root);
        // Schedules the first pass, in which all three text views and both include variables are
        // written.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so the next pass rewrites everything;
            // the include is invalidated as well so its own views refresh.
            this.mDirtyFlags = 64;
        }
        this.titleLayouth.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding or the included title binding still has dirty
            // bits.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return this.titleLayouth.hasPendingBindings();
    }

    /**
     * Sends a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type for a known id fails with ClassCastException at the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case BR.course: {
                this.setCourse((CourseDetailBean.CourseEntity)variable);
                break;
            }
            case BR.title: {
                this.setTitle((TitleBean)variable);
                break;
            }
            case BR.name: {
                this.setName((String)variable);
                break;
            }
            case BR.control: {
                this.setControl((BaseControl)variable);
                break;
            }
            case BR.bean: {
                this.setBean((CourseDetailBean.DocEntity)variable);
                break;
            }
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is tested only for the publish-time text view; the field itself is written outside
     * the lock and read later on the binding pass.
     */
    public void setCourse(@Nullable final CourseDetailBean.CourseEntity Course) {
        this.mCourse = Course;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Nullable
    public CourseDetailBean.CourseEntity getCourse() {
        return this.mCourse;
    }

    /**
     * Bit 0x4 reaches only the include's title bean, not any view of this layout.
     */
    public void setTitle(@Nullable final TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitle() {
        return this.mTitle;
    }

    /**
     * Bit 0x8 drives only the first bound text view.
     */
    public void setName(@Nullable final String Name) {
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    /**
     * Bit 0x10 reaches only the include's control.
     */
    public void setControl(@Nullable final BaseControl Control) {
        this.mControl = Control;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    /**
     * Bit 0x20 drives only the view-count text view.
     */
    public void setBean(@Nullable final CourseDetailBean.DocEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public CourseDetailBean.DocEntity getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTitleLayouth((PublicTitleBackBinding)object, fieldId);
            }
        }
    }

    /**
     * Only a whole-object change (BR._all) of the include sets bit 0x1; any other field id is
     * reported as unhandled. That bit matches none of the masks in executeBindings, so the pass it
     * triggers only re-runs the include's bindings.
     */
    private boolean onChangeTitleLayouth(final PublicTitleBackBinding TitleLayouth, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CourseDetailBean.CourseEntity course = this.mCourse;
        final TitleBean title = this.mTitle;
        final String nameValue = this.mName;
        final BaseControl control = this.mControl;
        final CourseDetailBean.DocEntity bean = this.mBean;
        String publicPublishTime = null;
        String viewTimes = null;
        // Masks pair a variable's bit with 0x40: after setCourse alone the flags are 0x2, so 0x42
        // matches while 0x48 and 0x60 do not, and only the publish-time view is rewritten. A null
        // course leaves publicPublishTime null, and that null is what gets written.
        if ((mDirtyFlags & 0x42L) != 0x0L && course != null) {
            publicPublishTime = course.getPublicPublishTime();
        }
        // Same pattern for the document: 0x20 or 0x40, and a null bean leaves viewTimes null.
        if ((mDirtyFlags & 0x60L) != 0x0L && bean != null) {
            viewTimes = bean.getViewTimes();
        }
        if ((mDirtyFlags & 0x48L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, nameValue);
        }
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, publicPublishTime);
        }
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewTimes);
        }
        // Control and title go to the include instead of to views here; its own dirty bits decide
        // what it redraws.
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            this.titleLayouth.setControl(control);
        }
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            this.titleLayouth.setTitleBean(title);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set, so it stays
        // in step with this binding.
        ViewDataBinding.executeBindingsOn(this.titleLayouth);
    }

    @NonNull
    public static PdfCourseActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component fall back to the default from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdfCourseActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_pdf_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PdfCourseActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdfCourseActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and then passed through bind, so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.activity_pdf_course, null, false), bindingComponent);
    }

    @NonNull
    public static PdfCourseActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdfCourseActivityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A view whose tag differs from this layout's, including a null tag, throws here instead
        // of having its views cast into the wrong slots.
        if (!"layout/activity_pdf_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PdfCourseActivityBinding(component, view);
    }
}
