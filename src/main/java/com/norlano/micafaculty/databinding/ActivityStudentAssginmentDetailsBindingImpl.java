/*
 * Binds the assignment details layout to an assignment Data model and a
 * StudentAssginmentDetailsActivity. The setters only record which input changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later reads those bits, pulls every string
 * from the model, picks each view's visibility with Utils.isValidString, and pushes text and
 * visibility onto the views. The activity is used only when tvGivefeedback is clicked: the click
 * goes through the OnClickListener callback into _internalCallbackOnClick and on to the activity's
 * openFile with the model's file. Every read and write of mDirtyFlags happens under the object's
 * lock, so a setter and a bind pass never see a half-updated mask.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityStudentAssginmentDetailsBindingImpl extends ActivityStudentAssginmentDetailsBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this layout includes no other binding layouts. sViewsWithIds
        // maps views that are found by id to their slots in the bindings array: toolbar 10,
        // tv_attachment 11, feedback 12.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_attachment, 11);
        sViewsWithIds.put(R.id.feedback, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This LinearLayout in slot 4 has no id of its own. Its visibility follows whether the model's
     * file is valid, so it and everything inside it hide together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    /**
     * The bindings array is sized 13, so slots 0 to 12 match the indices the private constructor
     * reads. mapBindings walks root and fills each slot with its view.
     */
    public ActivityStudentAssginmentDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStudentAssginmentDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no Observable fields, which is
        // why onFieldChange returns false. Each slot is cast to the view type the layout declares,
        // so a mismatched layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view. The same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAssgnTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvFacultyName.setTag(null);
        this.tvGivefeedback.setTag(null);
        this.tvObtainedMarks.setTag(null);
        this.tvTotalMarks.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first bind pass sets every text and visibility and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because both masks tested in
                // executeBindings, 0x6 and 0x4, contain it.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A remaining bit means a setter or invalidateAll ran after the last executeBindings
        // cleared the mask.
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
        // Ids 4 and 13 are the same ids that setActivity and setModel pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.students.StudentAssginmentDetailsActivity) variable);
        }
        else if (13 == variableId) {
            setModel((com.norlano.micafaculty.model.studentaassginment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.students.StudentAssginmentDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new activity updates no
            // view. The activity is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.norlano.micafaculty.model.studentaassginment.Data Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new model refreshes every text and
            // visibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A setter called during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so every value in this pass comes from the same model.
        com.norlano.micafaculty.model.studentaassginment.Data model = mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelSubmissionDate = null;
        java.lang.String modelTotalMarks = null;
        java.lang.String modelObtainedMarks = null;
        java.lang.String modelTitle = null;
        java.lang.String modelFaculty = null;
        java.lang.String modelFile = null;
        java.lang.String modelAssignmentStartDate = null;
        java.lang.String androidStringEndDateModelSubmissionDate = null;
        java.lang.String androidStringTotalMarksModelTotalMarks = null;
        java.lang.String androidStringObtainedMarksModelObtainedMarks = null;
        java.lang.String androidStringFacultyNameModelFaculty = null;
        java.lang.String androidStringStartDateModelAssignmentStartDate = null;
        int modelDescriptionVisibility = 0;
        int modelSubmissionDateVisibility = 0;
        int modelTotalMarksVisibility = 0;
        int modelObtainedMarksVisibility = 0;
        int modelTitleVisibility = 0;
        int modelFacultyVisibility = 0;
        int modelFileVisibility = 0;
        int modelAssignmentStartDateVisibility = 0;

        // Runs when the model changed or everything was invalidated. With a null model, every
        // string read below stays null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.submissionDate
                    modelSubmissionDate = model.getSubmissionDate();
                    // read model.totalMarks
                    modelTotalMarks = model.getTotalMarks();
                    // read model.obtainedMarks
                    modelObtainedMarks = model.getObtainedMarks();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.faculty
                    modelFaculty = model.getFaculty();
                    // read model.file
                    modelFile = model.getFile();
                    // read model.assignmentStartDate
                    modelAssignmentStartDate = model.getAssignmentStartDate();
                }
                // Each raw value gets its own validity check. Labels are still built from null
                // values: a missing submission date gives "End Date : null", and whether that view
                // shows depends on Utils.isValidString of the raw value.
                boolean validModelDescription = com.norlano.micafaculty.utility.Utils.isValidString(modelDescription);
                    // read "End Date : " + model.submissionDate
                    androidStringEndDateModelSubmissionDate = ("End Date : ") + (modelSubmissionDate);
                boolean validModelSubmissionDate = com.norlano.micafaculty.utility.Utils.isValidString(modelSubmissionDate);
                boolean validModelTotalMarks = com.norlano.micafaculty.utility.Utils.isValidString(modelTotalMarks);
                    // read "Total Marks : " + model.totalMarks
                    androidStringTotalMarksModelTotalMarks = ("Total Marks : ") + (modelTotalMarks);
                    // read "Obtained Marks : " + model.obtainedMarks
                    androidStringObtainedMarksModelObtainedMarks = ("Obtained Marks : ") + (modelObtainedMarks);
                boolean validModelObtainedMarks = com.norlano.micafaculty.utility.Utils.isValidString(modelObtainedMarks);
                boolean validModelTitle = com.norlano.micafaculty.utility.Utils.isValidString(modelTitle);
                    // read "Faculty Name : " + model.faculty
                    androidStringFacultyNameModelFaculty = ("Faculty Name : ") + (modelFaculty);
                boolean validModelFaculty = com.norlano.micafaculty.utility.Utils.isValidString(modelFaculty);
                boolean validModelFile = com.norlano.micafaculty.utility.Utils.isValidString(modelFile);
                    // read "Start Date : " + model.assignmentStartDate
                    androidStringStartDateModelAssignmentStartDate = ("Start Date : ") + (modelAssignmentStartDate);
                boolean validModelAssignmentStartDate = com.norlano.micafaculty.utility.Utils.isValidString(modelAssignmentStartDate);
            // These bits record which branch each value took, following the flag mapping at the
            // end of the class. The visibility values below come straight from the same booleans.
            if((dirtyFlags & 0x6L) != 0) {
                if(validModelDescription) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(validModelSubmissionDate) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(validModelTotalMarks) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(validModelObtainedMarks) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(validModelTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(validModelFaculty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(validModelFile) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(validModelAssignmentStartDate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read Utils.isValidString(...) ? View.VISIBLE : View.GONE
                modelSubmissionDateVisibility = ((validModelSubmissionDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: an obtainedMarks of "18" that passes Utils.isValidString gives VISIBLE
                // and the text "Obtained Marks : 18". A value that fails gives GONE, which also
                // removes the view from the layout.
                modelObtainedMarksVisibility = ((validModelObtainedMarks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelTitleVisibility = ((validModelTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelFacultyVisibility = ((validModelFaculty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelFileVisibility = ((validModelFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelDescriptionVisibility = ((validModelDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelAssignmentStartDateVisibility = ((validModelAssignmentStartDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelTotalMarksVisibility = ((validModelTotalMarks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value is computed, and only under the 0x6 mask, so an
        // activity-only change leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setVisibility(modelFileVisibility);
            TextViewBindingAdapter.setText(this.tvAssgnTitle, modelTitle);
            this.tvAssgnTitle.setVisibility(modelTitleVisibility);
            this.tvDate.setVisibility(modelAssignmentStartDateVisibility);
            TextViewBindingAdapter.setText(this.tvDate, androidStringStartDateModelAssignmentStartDate);
            this.tvDateEnd.setVisibility(modelSubmissionDateVisibility);
            TextViewBindingAdapter.setText(this.tvDateEnd, androidStringEndDateModelSubmissionDate);
            this.tvFacultyName.setVisibility(modelFacultyVisibility);
            TextViewBindingAdapter.setText(this.tvFacultyName, androidStringFacultyNameModelFaculty);
            // tvGivefeedback gets the raw file string with no label. This is the same value a
            // click passes to openFile.
            TextViewBindingAdapter.setText(this.tvGivefeedback, modelFile);
            this.tvObtainedMarks.setVisibility(modelObtainedMarksVisibility);
            TextViewBindingAdapter.setText(this.tvObtainedMarks, androidStringObtainedMarksModelObtainedMarks);
            this.tvTotalMarks.setVisibility(modelTotalMarksVisibility);
            TextViewBindingAdapter.setText(this.tvTotalMarks, androidStringTotalMarksModelTotalMarks);
            this.webView.setVisibility(modelDescriptionVisibility);
            // Utils.loadWebview receives the description even when the validity check failed and
            // the WebView has just been set to GONE.
            com.norlano.micafaculty.utility.Utils.loadWebview(this.webView, modelDescription);
        }
        // Only an invalidate-all pass attaches the listener. mCallback23 never changes, and it
        // reads the current activity and model at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvGivefeedback.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.norlano.micafaculty.model.studentaassginment.Data model = mModel;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // activity
        com.norlano.micafaculty.view.activity.students.StudentAssginmentDetailsActivity activity = mActivity;



        // sourceId is not checked because mCallback23, created with id 1, is the only callback
        // here. If either the activity or the model is null, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if (activityJavaLangObjectNull && modelJavaLangObjectNull) {




            activity.openFile(callbackArg_0, model.getFile());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activity
        0x2L: model
        0x4L: invalidate all
        0x8L / 0x10L: model.title invalid / valid
        0x20L / 0x40L: model.obtainedMarks invalid / valid
        0x80L / 0x100L: model.submissionDate invalid / valid
        0x200L / 0x400L: model.assignmentStartDate invalid / valid
        0x800L / 0x1000L: model.description invalid / valid
        0x2000L / 0x4000L: model.file invalid / valid
        0x8000L / 0x10000L: model.totalMarks invalid / valid
        0x20000L / 0x40000L: model.faculty invalid / valid
    */
}
