/*
 * Binds a studentaassginment Data model onto an assignment details layout. The constructor
 * collects fifteen views into a slot array, hands most of them to the superclass, keeps the root
 * and the total-marks text view itself, and then marks everything dirty. setModel records flag 0x2
 * and asks for a rebind, while setActivity only stores its value. executeBindings takes and clears
 * the dirty flags under the instance lock. Whenever flag 0x2 or the full-refresh flag 0x4 is set,
 * it reads title, subject, student group, description and total marks from the model and writes
 * each into its view. Each view is shown only when Utils.isValidString accepts its string.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityAssginmentDetailsBindingImpl extends ActivityAssginmentDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings; these nine views
        // (slots 6 to 14) are found by id, while slots 0 to 5 are the root and the views that
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipe_to_refresh, 7);
        sViewsWithIds.put(R.id.lnr_layout, 8);
        sViewsWithIds.put(R.id.relative_layout, 9);
        sViewsWithIds.put(R.id.textrollno, 10);
        sViewsWithIds.put(R.id.textname, 11);
        sViewsWithIds.put(R.id.textmarks, 12);
        sViewsWithIds.put(R.id.rec_assDetail, 13);
        sViewsWithIds.put(R.id.tv_no_data, 14);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAssginmentDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one slot for each index 0 through 14 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAssginmentDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The root CoordinatorLayout and the slot-5 TextView, which shows the total marks, are
        // held in this class rather than passed to the superclass.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags on the bound views removes the markers used to find them during
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAssgnStudntGrp.setTag(null);
        this.tvAssgnSubject.setTag(null);
        this.tvAssgnTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier flags with the full-refresh flag
                // 0x4, which the 0x6 mask in executeBindings treats like a model change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x4 left by the constructor before the first pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4 or 13 so the caller knows the variable is not part
        // of this layout; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 4: activity, 13: model
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.AssginmentDetailsActivity) variable);
        }
        else if (13 == variableId) {
            setModel((com.norlano.micafaculty.model.studentaassginment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.AssginmentDetailsActivity Activity) {
        // Only stores the activity, without a dirty flag or rebind, because no binding expression
        // in executeBindings reads it.
        this.mActivity = Activity;
    }
    public void setModel(@Nullable com.norlano.micafaculty.model.studentaassginment.Data Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x2 so that a pending full refresh (0x4) is kept rather than overwritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means a setModel that arrives during this
        // pass sets a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotalMarks = null;
        boolean modelValidateDescription = false;
        java.lang.CharSequence htmlFromHtmlJavaLangStringTotalMarks = null;
        java.lang.String modelDescription = null;
        boolean modelValidateTotalMarks = false;
        boolean modelValidateSubject = false;
        int modelValidateDescriptionGetVisibility0x8 = 0;
        java.lang.String modelTitle = null;
        java.lang.String javaLangStringTotalMarks = null;
        java.lang.String modelStudentgroup = null;
        java.lang.String modelSubject = null;
        // The model is read once into a local so the whole pass uses one object even if setModel
        // runs meanwhile.
        com.norlano.micafaculty.model.studentaassginment.Data model = mModel;
        boolean modelValidateTitle = false;
        boolean modelValidateStudentGroup = false;
        int modelValidateSubjectGetVisibility0x8 = 0;
        int modelValidateTitleGetVisibility0x8 = 0;
        int modelValidateStudentGroupGetVisibility0x8 = 0;
        int modelValidateTotalMarksGetVisibility0x8 = 0;

        // 0x6 is 0x2 (model set) or 0x4 (full refresh); with neither, nothing is read and no view
        // is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every string stays null, so the views get null text and their
                // visibility follows whatever Utils.isValidString returns for null.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.totalMarks
                    modelTotalMarks = model.getTotalMarks();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subject
                    modelSubject = model.getSubject();
                    // read model.studentgroup
                    modelStudentgroup = model.getStudentgroup();
                }

                // read Utils.isValidString(model.description)
                modelValidateDescription = com.norlano.micafaculty.utility.Utils.isValidString(modelDescription);
                // read Utils.isValidString(model.totalMarks)
                modelValidateTotalMarks = com.norlano.micafaculty.utility.Utils.isValidString(modelTotalMarks);
                // read ("Total Marks:  <font color=#BF2428>") + (model.totalMarks)
                javaLangStringTotalMarks = ("Total Marks:  <font color=#BF2428>") + (modelTotalMarks);
                // read Utils.isValidString(model.title)
                modelValidateTitle = com.norlano.micafaculty.utility.Utils.isValidString(modelTitle);
                // read Utils.isValidString(model.subject)
                modelValidateSubject = com.norlano.micafaculty.utility.Utils.isValidString(modelSubject);
                // read Utils.isValidString(model.studentgroup)
                modelValidateStudentGroup = com.norlano.micafaculty.utility.Utils.isValidString(modelStudentgroup);
            if((dirtyFlags & 0x6L) != 0) {
                // This and the four blocks below record, in the local copy of the flags only,
                // which way each isValidString check went: 0x100/0x80 description, 0x400/0x200
                // total marks, 0x10/0x8 title, 0x40/0x20 subject, 0x1000/0x800 student group.
                if(modelValidateDescription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelValidateTotalMarks) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelValidateTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelValidateSubject) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelValidateStudentGroup) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read Utils.isValidString(model.description) ? View.VISIBLE : View.GONE
                modelValidateDescriptionGetVisibility0x8 = ((modelValidateDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("Total Marks:  <font color=#BF2428>") + (model.totalMarks) + ("</font>")
                javaLangStringTotalMarks = ("Total Marks:  <font color=#BF2428>") + (modelTotalMarks) + ("</font>");
                // read Utils.isValidString(model.totalMarks) ? View.VISIBLE : View.GONE
                modelValidateTotalMarksGetVisibility0x8 = ((modelValidateTotalMarks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(model.title) ? View.VISIBLE : View.GONE
                modelValidateTitleGetVisibility0x8 = ((modelValidateTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(model.subject) ? View.VISIBLE : View.GONE
                modelValidateSubjectGetVisibility0x8 = ((modelValidateSubject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(model.studentgroup) ? View.VISIBLE : View.GONE
                modelValidateStudentGroupGetVisibility0x8 = ((modelValidateStudentGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Html.fromHtml(("Total Marks:  <font color=#BF2428>") + (model.totalMarks) + ("</font>"))
                htmlFromHtmlJavaLangStringTotalMarks = android.text.Html.fromHtml(javaLangStringTotalMarks);
        }
        // Same 0x6 test as above, so views are written only in a pass that also recomputed the
        // values; otherwise the locals still hold their null, false and 0 defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is the HTML result of wrapping totalMarks in a colored font tag: for
            // totalMarks "50" the markup "Total Marks:  <font color=#BF2428>50</font>" becomes
            // "Total Marks:  50" with 50 in that color, and a null totalMarks is concatenated as
            // the word null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, htmlFromHtmlJavaLangStringTotalMarks);
            // Each view is VISIBLE when its string passes Utils.isValidString and GONE otherwise,
            // so a rejected field takes no space in the layout.
            this.mboundView5.setVisibility(modelValidateTotalMarksGetVisibility0x8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssgnStudntGrp, modelStudentgroup);
            this.tvAssgnStudntGrp.setVisibility(modelValidateStudentGroupGetVisibility0x8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssgnSubject, modelSubject);
            this.tvAssgnSubject.setVisibility(modelValidateSubjectGetVisibility0x8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssgnTitle, modelTitle);
            this.tvAssgnTitle.setVisibility(modelValidateTitleGetVisibility0x8);
            // The description goes into the superclass field webView as plain text through
            // TextViewBindingAdapter, since that field is the TextView from slot 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.webView, modelDescription);
            this.webView.setVisibility(modelValidateDescriptionGetVisibility0x8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
