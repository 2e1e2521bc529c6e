/*
 * Binds the add-assignment form. The view fields of the abstract class are filled from a
 * fourteen-slot mapped array, the root scroll view is kept privately, and nine text-view clicks
 * are routed to handler methods of the AddAssignmentFragment held in mData. Four
 * ObservableField<String> members of the AssignmentViewModel (type, student group, subject and
 * uri) are registered as local fields 0 to 3. Their change events, the two setters and
 * invalidateAll all set bits in mDirtyFlags. executeBindings copies and clears those bits,
 * re-reads only the fields whose masks match, and writes the strings into text views; the uri
 * string also decides whether tvUri is shown.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

/**
 * Implementing the Listener interface lets each click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its own number.
 */
public class FrgAddAssignmentBindingImpl extends FrgAddAssignmentBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 13 hold views found only by id, which have no expressions. Slots 1 to 9 come
     * from the binding tags on the expression-bound text views and slot 0 is the root, which gives
     * the 14 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ed_add_materials_title, 10);
        sViewsWithIds.put(R.id.ed_add_materials_desc, 11);
        sViewsWithIds.put(R.id.ed_total_marks, 12);
        sViewsWithIds.put(R.id.lin_bottom_materials, 13);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public FrgAddAssignmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all fourteen slots. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgAddAssignmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 4 reserves local field ids 0 to 3 for the model's observable
        // fields. The slot order must follow the base constructor; for example, bindings[11]
        // becomes edAddMaterialsDesc and bindings[10] becomes the title.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root scroll view has no field in the base class, so it is kept here.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding-tag strings that mapBindings used to locate each expression-bound
        // text view.
        this.tvAddAssignmentCancel.setTag(null);
        this.tvAddAssignmentSave.setTag(null);
        this.tvAddMaterialsEndDate.setTag(null);
        this.tvAddMaterialsStartDate.setTag(null);
        this.tvAddMaterialsStudentGroup.setTag(null);
        this.tvAddMaterialsSubject.setTag(null);
        this.tvAddMaterialsTerms.setTag(null);
        this.tvAddMaterialsUploadFile.setTag(null);
        this.tvUri.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 3);
        // Each wrapper's number is the sourceId switched on in _internalCallbackOnClick. The pairs
        // are 1 terms to SelectType, 2 subject to SelectSubject, 3 student group to
        // SelectStudentGroup, 4 start date, 5 end date, 6 tvUri to RemoveFile, 7 upload file to
        // selectFile, 8 save to onSave and 9 cancel to onCancel.
        mCallback43 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 8);
        mCallback37 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 9);
        // Must come after the wrappers are built, because the pass it schedules attaches them
        // under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask tested in executeBindings, so this one bit
                // triggers a full pass over all four texts and the nine listeners. It also
                // replaces the field's initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, including a bit set by a field change after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 3 are the same ids that setModel and setData pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (13 == variableId) {
            setModel((com.norlano.micafaculty.viewmodel.AssignmentViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.view.fragment.AddAssignmentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x10 is set, so the requested pass reads the new model. Bit
     * 0x10 is in all four field masks, so all four fields are re-read and their listeners move
     * from the old model's fields to the new one's.
     */
    public void setModel(@Nullable com.norlano.micafaculty.viewmodel.AssignmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the variable with id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no mask tested by executeBindings, so the pass changes no view. The click
     * callbacks read mData at click time and use the new fragment without any rebinding.
     */
    public void setData(@Nullable com.norlano.micafaculty.view.fragment.AddAssignmentFragment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is type, 1 student group, 2
        // subject and 3 uri. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStudentGroup((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSubject((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelUri((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelType(android.databinding.ObservableField<java.lang.String> ModelType, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStudentGroup(android.databinding.ObservableField<java.lang.String> ModelStudentGroup, int fieldId) {
        // Same rule as for type; bit 0x2 drives only the student-group text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubject(android.databinding.ObservableField<java.lang.String> ModelSubject, int fieldId) {
        // Same rule; bit 0x4 drives only the subject text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUri(android.databinding.ObservableField<java.lang.String> ModelUri, int fieldId) {
        // Same rule; bit 0x8 drives tvUri's text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every branch below works on the same model
        // even if setModel runs meanwhile.
        com.norlano.micafaculty.viewmodel.AssignmentViewModel model = mModel;
        int modelUriViewVISIBLEGONE = 0;
        java.lang.String modelType = null;
        java.lang.String modelUriGet = null;
        boolean modelUriValid = false;
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data = mData;
        java.lang.String modelStudentGroupGet = null;
        android.databinding.ObservableField<java.lang.String> modelType1 = null;
        java.lang.String modelUriJavaLangStringModelUri = null;
        android.databinding.ObservableField<java.lang.String> modelStudentGroup = null;
        java.lang.String modelSubjectGet = null;
        android.databinding.ObservableField<java.lang.String> modelUri = null;
        android.databinding.ObservableField<java.lang.String> modelSubject = null;

        // 0x5f is 0x40 | 0x10 | 0x0f: a full invalidate, a new model, or any of the four fields.
        // For example, a data-only change (0x20) skips every read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 combines the type field's bit 0x1 with the model bit 0x10 and the invalidate
            // bit 0x40.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.type
                        modelType1 = model.type;
                    }
                    // Registers local id 0 on whatever type field the current model holds and
                    // drops any earlier registration. With a null model, the null registration
                    // removes the old listener and modelType stays null.
                    updateRegistration(0, modelType1);


                    // The null checks leave modelType null whenever the model or its field is
                    // null.
                    if (modelType1 != null) {
                        // read model.type.get()
                        modelType = modelType1.get();
                    }
            }
            // Same read-and-register pattern for the student group, under mask 0x52 and local id
            // 1.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.studentGroup
                        modelStudentGroup = model.studentGroup;
                    }
                    updateRegistration(1, modelStudentGroup);


                    if (modelStudentGroup != null) {
                        // read model.studentGroup.get()
                        modelStudentGroupGet = modelStudentGroup.get();
                    }
            }
            // Same pattern for the subject, under mask 0x54 and local id 2.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.subject
                        modelSubject = model.subject;
                    }
                    updateRegistration(2, modelSubject);


                    if (modelSubject != null) {
                        // read model.subject.get()
                        modelSubjectGet = modelSubject.get();
                    }
            }
            // Calling model.uri.set alone sets only 0x8. That bit is in 0x58 but not in 0x51, 0x52
            // or 0x54, so only tvUri's text and visibility are updated.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.uri
                        modelUri = model.uri;
                    }
                    updateRegistration(3, modelUri);


                    if (modelUri != null) {
                        // read model.uri.get()
                        modelUriJavaLangStringModelUri = modelUri.get();
                    }


                    // tvUri shows the raw uri string; only its visibility depends on
                    // Utils.isValidString.
                    modelUriGet = modelUriJavaLangStringModelUri;


                    // read Utils.isValidString(model.uri.get())
                    modelUriValid = com.norlano.micafaculty.utility.Utils.isValidString(modelUriJavaLangStringModelUri);
                // Records the branch taken, on the local copy only: 0x100 for VISIBLE and 0x80 for
                // GONE, as listed in the flag mapping. mDirtyFlags is not touched.
                if((dirtyFlags & 0x58L) != 0) {
                    if(modelUriValid) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Utils.isValidString(model.uri.get()) ? View.VISIBLE : View.GONE
                    modelUriViewVISIBLEGONE = ((modelUriValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listeners are attached only on a pass with bit 0x40 set, that is, after
        // invalidateAll. They need no reattaching when data changes, because each click looks up
        // mData.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvAddAssignmentCancel.setOnClickListener(mCallback45);
            this.tvAddAssignmentSave.setOnClickListener(mCallback44);
            this.tvAddMaterialsEndDate.setOnClickListener(mCallback41);
            this.tvAddMaterialsStartDate.setOnClickListener(mCallback40);
            this.tvAddMaterialsStudentGroup.setOnClickListener(mCallback39);
            this.tvAddMaterialsSubject.setOnClickListener(mCallback38);
            this.tvAddMaterialsTerms.setOnClickListener(mCallback37);
            this.tvAddMaterialsUploadFile.setOnClickListener(mCallback43);
            this.tvUri.setOnClickListener(mCallback42);
        }
        // Each setText is guarded by the same mask that computed its value, so a view is written
        // only when its string was just read.
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMaterialsStudentGroup, modelStudentGroupGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMaterialsSubject, modelSubjectGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMaterialsTerms, modelType);
        }
        // When isValidString returns false, tvUri is hidden with GONE so it takes no space;
        // otherwise it is VISIBLE and shows the uri text.
        if ((dirtyFlags & 0x58L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUri, modelUriGet);
            this.tvUri.setVisibility(modelUriViewVISIBLEGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data.RemoveFile(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data = mData;
        // data.selectFile(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data1 = mData;
        // data.onSave(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data2 = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.SelectType(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data3 = mData;
        // data.selectEndDate(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data4 = mData;
        // data.SelectSubject(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data5 = mData;
        // data.onCancel(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data6 = mData;
        // data.SelectStudentGroup(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data7 = mData;
        // data.selectStartDate(android.view.View)
        com.norlano.micafaculty.view.fragment.AddAssignmentFragment data8 = mData;



        // All the local copies above hold the same mData read at click time, and when it is null
        // the click is ignored. For example, tapping tvAddAssignmentSave reaches mCallback44,
        // whose number 8 selects onSave with the tapped view.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data3) != (null);
                if (dataJavaLangObjectNull) {

                    data3.SelectType(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data5) != (null);
                if (dataJavaLangObjectNull) {

                    data5.SelectSubject(callbackArg_0);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data7) != (null);
                if (dataJavaLangObjectNull) {

                    data7.SelectStudentGroup(callbackArg_0);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data8) != (null);
                if (dataJavaLangObjectNull) {

                    data8.selectStartDate(callbackArg_0);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data4) != (null);
                if (dataJavaLangObjectNull) {

                    data4.selectEndDate(callbackArg_0);
                }
                break;
            }
            // Number 6 belongs to tvUri's listener, so tapping the shown uri calls RemoveFile.
            case 6: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.RemoveFile(callbackArg_0);
                }
                break;
            }
            case 7: {
                // data != null
                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {

                    data1.selectFile(callbackArg_0);
                }
                break;
            }
            case 8: {
                // data != null
                dataJavaLangObjectNull = (data2) != (null);
                if (dataJavaLangObjectNull) {

                    data2.onSave(callbackArg_0);
                }
                break;
            }
            // Number 9 belongs to the cancel text view's listener.
            case 9: {
                // data != null
                dataJavaLangObjectNull = (data6) != (null);
                if (dataJavaLangObjectNull) {

                    data6.onCancel(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.type
        flag 1 (0x2L): model.studentGroup
        flag 2 (0x4L): model.subject
        flag 3 (0x8L): model.uri
        flag 4 (0x10L): model
        flag 5 (0x20L): data
        flag 6 (0x40L): null
        flag 7 (0x80L): Utils.isValidString(model.uri.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Utils.isValidString(model.uri.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
