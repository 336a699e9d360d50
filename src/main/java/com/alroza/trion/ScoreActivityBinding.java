/*
 * Binds the activity_score layout to four variables and pushes their values into text views and an
 * included title-bar binding. The variables are a nickname string, a TitleBean, a BaseControl and
 * a LearningStateBean. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits under the lock and refreshes only
 * the views whose mask matches. Bit 0x1 records whole-object changes reported by the included
 * binding, bits 0x2 to 0x10 the four variables, and 0x20 a full invalidation, which every update
 * mask contains. Instances come from the static inflate and bind methods, which check the root
 * view's tag first.
 */
package com.alroza.trion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Organization.Model.LearningStateBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class ScoreActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the size of the bindings array; the root at index 0 includes
        // public_title_back, whose binding lands at index 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {7},
            new int[] {R.layout.public_title_back});
        // These views have ids but no bound expressions; mapping them to indices 8 to 12 lets
        // mapBindings place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.completeText, 8);
        sViewsWithIds.put(R.id.completeImage, 9);
        sViewsWithIds.put(R.id.buttomLayout, 10);
        sViewsWithIds.put(R.id.yyTitleText, 11);
        sViewsWithIds.put(R.id.yyButtonText, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout buttomLayout;
    @NonNull
    public final android.widget.ImageView completeImage;
    @NonNull
    public final android.widget.TextView completeText;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.TextView courseNameText;
    @NonNull
    private final android.widget.TextView courseSummaryText;
    @NonNull
    private final android.widget.TextView classBaseNameText;
    @NonNull
    private final android.widget.TextView classBaseLocationText;
    @NonNull
    private final android.widget.TextView classTimeText;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final android.widget.TextView yyButtonText;
    @NonNull
    public final android.widget.TextView yyTitleText;
    // variables
    @Nullable
    private String mNickName;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private LearningStateBean mBean;

    public ScoreActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field; onFieldChange uses its id 0 for the included
        // title binding.
        super(bindingComponent, root, 1);
        // The array has 13 entries: 0 to 6 are tagged views with expressions, 7 is the included
        // binding and 8 to 12 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.buttomLayout = (android.widget.LinearLayout) bindings[10];
        this.completeImage = (android.widget.ImageView) bindings[9];
        this.completeText = (android.widget.TextView) bindings[8];
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[1];
        this.nickNameText.setTag(null);
        this.courseNameText = (android.widget.TextView) bindings[2];
        this.courseNameText.setTag(null);
        this.courseSummaryText = (android.widget.TextView) bindings[3];
        this.courseSummaryText.setTag(null);
        this.classBaseNameText = (android.widget.TextView) bindings[4];
        this.classBaseNameText.setTag(null);
        this.classBaseLocationText = (android.widget.TextView) bindings[5];
        this.classBaseLocationText.setTag(null);
        this.classTimeText = (android.widget.TextView) bindings[6];
        this.classTimeText.setTag(null);
        this.titleLayout = (PublicTitleBackBinding) bindings[7];
        // Registers titleLayout as a child binding of this one.
        setContainedBinding(this.titleLayout);
        this.yyButtonText = (android.widget.TextView) bindings[12];
        this.yyTitleText = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x20
                // appears in every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in titleLayout counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id this layout does not use leaves the state untouched and returns false; for
        // example, BR.t gives false here.
        boolean variableSet = true;
        if (BR.nickName == variableId) {
            setNickName((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else if (BR.bean == variableId) {
            setBean((LearningStateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the 0x22 mask tests, so only nickNameText is rewritten; a null name
     * is passed to setText as-is.
     */
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickName);
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // in a row are applied in one pass.
        super.requestRebind();
    }
    @Nullable
    public String getNickName() {
        return mNickName;
    }
    /**
     * Sets bit 0x4, which the 0x24 mask turns into a setTitleBean call on the included binding.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    /**
     * Sets bit 0x8, which the 0x28 mask forwards to titleLayout.setControl.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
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
     * Sets bit 0x10, which the 0x30 mask uses to reread the bean and rewrite all five course and
     * class text views.
     */
    public void setBean(@Nullable LearningStateBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public LearningStateBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included title binding; any other id returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true signals that a
        // rebind is needed; finer field ids are ignored.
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
        // Copying and clearing under the same lock the setters use means a concurrent setter's bit
        // lands either in this snapshot or in the next pass, never dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        java.lang.String beanClassXTime = null;
        java.lang.String beanCourseName = null;
        java.lang.String beanClassXBaseName = null;
        java.lang.String beanCourseSummary = null;
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        java.lang.String beanClassXBaseLocation = null;
        com.alroza.trion.Modules.Organization.Model.LearningStateBean.ClassEntity beanClassX = null;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        com.alroza.trion.Modules.Organization.Model.LearningStateBean.ClassEntity.BaseEntity beanClassXBase = null;
        com.alroza.trion.Modules.Organization.Model.LearningStateBean bean = mBean;
        com.alroza.trion.Modules.Organization.Model.LearningStateBean.CourseEntity beanCourse = null;

        // Each level of the bean is read only when its parent is non-null. For example, a bean
        // with a null class but a course gives name and summary, while time, base name and
        // location stay null and their views get null text.
        if ((dirtyFlags & 0x30L) != 0) {
                if (bean != null) {
                    // read bean.class
                    beanClassX = bean.getClassX();
                    // read bean.course
                    beanCourse = bean.getCourse();
                }
                if (beanClassX != null) {
                    // read bean.class.time
                    beanClassXTime = beanClassX.getTime();
                    // read bean.class.base
                    beanClassXBase = beanClassX.getBase();
                }
                if (beanCourse != null) {
                    // read bean.course.name
                    beanCourseName = beanCourse.getName();
                    // read bean.course.summary
                    beanCourseSummary = beanCourse.getSummary();
                }
                if (beanClassXBase != null) {
                    // read bean.class.base.name
                    beanClassXBaseName = beanClassXBase.getName();
                    // read bean.class.base.location
                    beanClassXBaseLocation = beanClassXBase.getLocation();
                }
        }
        // Worked case: after only setNickName, dirtyFlags is 0x2. Then 0x2 & 0x22 is nonzero, so
        // the nickname is written, while 0x2 & 0x30 is 0, so the bean views are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, nickName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameText, beanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseSummaryText, beanCourseSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classBaseNameText, beanClassXBaseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classBaseLocationText, beanClassXBaseLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTimeText, beanClassXTime);
        }
        // Title and control are not shown by this binding's own views; they are handed to the
        // included binding as its variables.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleLayout.setTitleBean(title);
        }
        // This runs after the setters above, so the included binding's pass sees the new title and
        // control in the same frame.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ScoreActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given parent and attach flag, so the
        // view is bound to activity_score as it is created.
        return android.databinding.DataBindingUtil.<ScoreActivityBinding>inflate(inflater, R.layout.activity_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which applies the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_score, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout has a different tag and is rejected; the exception message
        // includes the actual tag, which may be null.
        if (!"layout/activity_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreActivityBinding(bindingComponent, view);
    }
}
