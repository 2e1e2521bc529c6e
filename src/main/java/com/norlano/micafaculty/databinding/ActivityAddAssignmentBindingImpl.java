/*
 * Keeps the activity_add_assignment views in step with an AssignmentViewModel and sends their
 * clicks to an AddAssignmentActivity. Changes arrive through setModel, through setData, or through
 * onFieldChange when one of the four watched ObservableField<String> values (type, studentGroup,
 * subject, uri) fires; each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and rereads only the values whose
 * masks match. It then moves the field listeners to the current fields and writes the texts, the
 * tvUri visibility and, on the first pass, the nine click listeners. Each click goes through a
 * numbered OnClickListener to _internalCallbackOnClick, which picks the activity method.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.BR;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.generated.callback.OnClickListener;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.view.activity.AddAssignmentActivity;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

public class ActivityAddAssignmentBindingImpl extends ActivityAddAssignmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, each with its slot in the bindings
        // array (10 to 14); the nine bound text views take slots 1 to 9 and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ed_add_materials_title, 11);
        sViewsWithIds.put(R.id.ed_add_materials_desc, 12);
        sViewsWithIds.put(R.id.ed_total_marks, 13);
        sViewsWithIds.put(R.id.lin_bottom_materials, 14);
    }
    /**
     * The layout's root, a CoordinatorLayout taken from slot 0.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    // click listeners, numbered by their callback source id
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * mapBindings walks the tree under root and fills an array of 15 slots, one per view index
     * used by the private constructor.
     */
    public ActivityAddAssignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddAssignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched observable fields, local ids 0 to 3 in onFieldChange. The
        // array indexes follow the super constructor's parameter order; for example, slot 9
        // becomes tvAddAssignmentCancel and slot 1 becomes tvAddMaterialsTerms.
        super(bindingComponent, root, 4
            , (EditText) bindings[12]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[14]
            , (Toolbar) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootView = (CoordinatorLayout) bindings[0];
        // mapBindings has already located these views, so their layout tags are cleared.
        this.rootView.setTag(null);
        this.tvAddAssignmentCancel.setTag(null);
        this.tvAddAssignmentSave.setTag(null);
        this.tvAddMaterialsEndDate.setTag(null);
        this.tvAddMaterialsStartDate.setTag(null);
        this.tvAddMaterialsStudentGroup.setTag(null);
        this.tvAddMaterialsSubject.setTag(null);
        this.tvAddMaterialsTerms.setTag(null);
        this.tvAddMaterialsUploadFile.setTag(null);
        this.tvUri.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Each listener's number later selects the activity method; for example, 9 ends in
        // onCancel and 8 in onSave.
        mCallback5 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 9);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        // Makes the first executeBindings attach the click listeners and read every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit tied to no variable, and every mask in executeBindings includes
                // it, so setting it alone redoes every step. The assignment replaces pending bits
                // rather than adding to them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.model (13) and BR.data (3), so a caller can tell
        // that the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((AssignmentViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((AddAssignmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AssignmentViewModel Model) {
        // The field is assigned before the bit is set so the next executeBindings reads the new
        // model. Bit 0x10 is in all four value masks, so a new model rereads type, studentGroup,
        // subject and uri.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AddAssignmentActivity Data) {
        // Bit 0x20 appears in no mask in executeBindings, because clicks read mData at click time
        // and a new activity needs no view update.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is type, 1 studentGroup, 2
        // subject and 3 uri. A true result tells the base class that a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelStudentGroup((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelSubject((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelUri((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelType(ObservableField<String> ModelType, int fieldId) {
        // ObservableField reports its changes with BR._all; any other property id is ignored and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStudentGroup(ObservableField<String> ModelStudentGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubject(ObservableField<String> ModelSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUri(ObservableField<String> ModelUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives after this
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssignmentViewModel model = mModel;
        ObservableField<String> modelType = null;
        ObservableField<String> modelStudentGroup = null;
        ObservableField<String> modelSubject = null;
        ObservableField<String> modelUri = null;
        String modelTypeGet = null;
        String modelStudentGroupGet = null;
        String modelUriGet = null;
        String modelSubjectGet = null;
        int dataEnableTypeViewVISIBLEViewGONE = 0;
        boolean dataEnableTypeView = false;

        // 0x51 combines type (0x1), model (0x10) and the initial pass (0x40). For example, a type
        // change sets 0x1, 0x1 & 0x51 is nonzero, and so only the terms text is reread.
        if ((dirtyFlags & 0x51L) != 0) {

            if (model != null) {
                // read model.type
                modelType = model.type;
            }


            // Moves the slot-0 listener to the current field, or drops it when the field is null,
            // so a replaced model's field no longer triggers rebinds here.
            updateRegistration(0, modelType);


            // A null model or field leaves modelTypeGet null, and setText then writes null text.
            if (modelType != null) {
                // read model.type.get()
                modelTypeGet = modelType.get();
            }
        }
        // Same steps for studentGroup, with bit 0x2 and listener slot 1.
        if ((dirtyFlags & 0x52L) != 0) {


                // read model != null ? model.studentGroup : null
                modelStudentGroup = null;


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
        // Same steps for subject, with bit 0x4 and listener slot 2.
        if ((dirtyFlags & 0x54L) != 0) {


                // read model != null ? model.subject : null
                modelSubject = null;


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
        // Same steps for uri, with bit 0x8 and listener slot 3; this value also decides tvUri's
        // visibility.
        if ((dirtyFlags & 0x58L) != 0) {


                        // read model != null ? model.uri : null
                        modelUri = null;


            if (model != null) {
                // read model.uri
                modelUri = model.uri;
            }


            updateRegistration(3, modelUri);


            if (modelUri != null) {
                // read model.uri.get()
                modelUriGet = modelUri.get();
            }


                    // read Utils.isValidString(model.uri.get())
                    dataEnableTypeView = Utils.isValidString(modelUriGet);
        if((dirtyFlags & 0x58L) != 0) {
            if(dataEnableTypeView) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                    // read Utils.isValidString(model.uri.get()) ? View.VISIBLE : View.GONE
                    dataEnableTypeViewVISIBLEViewGONE = ((dataEnableTypeView) ? (View.VISIBLE) : (View.GONE));
        }
        // The click listeners never change, so they are set only on the full pass when 0x40 is
        // present.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvAddAssignmentCancel.setOnClickListener(mCallback9);
            this.tvAddAssignmentSave.setOnClickListener(mCallback8);
            this.tvAddMaterialsEndDate.setOnClickListener(mCallback5);
            this.tvAddMaterialsStartDate.setOnClickListener(mCallback4);
            this.tvAddMaterialsStudentGroup.setOnClickListener(mCallback3);
            this.tvAddMaterialsSubject.setOnClickListener(mCallback2);
            this.tvAddMaterialsTerms.setOnClickListener(mCallback1);
            this.tvAddMaterialsUploadFile.setOnClickListener(mCallback7);
            this.tvUri.setOnClickListener(mCallback6);
        }
        // View writes come after all reads, and each write uses the same mask as its read, so a
        // skipped read never writes a null.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddMaterialsStudentGroup, modelStudentGroupGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddMaterialsSubject, modelSubjectGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddMaterialsTerms, modelTypeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.tvUri, modelUriGet);
            // tvUri is VISIBLE when Utils.isValidString accepts the uri text, and GONE otherwise.
            this.tvUri.setVisibility(dataEnableTypeViewVISIBLEViewGONE);
        }
    }
    /**
     * mData is read when the click happens, so clicks before setData, or after setData(null), do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // data
        AddAssignmentActivity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // The numbers match the listeners attached in executeBindings; for example, tvUri uses
            // mCallback6, so tapping it calls RemoveFile, and tvAddMaterialsUploadFile uses 7,
            // which calls selectFile.
            switch(sourceId) {
                case 1: {
                    data.SelectType(callbackArg_0);
                    break;
                }
                case 5: {
                    data.selectEndDate(callbackArg_0);
                    break;
                }
                case 9: {
                    data.onCancel(callbackArg_0);
                    break;
                }
                case 4: {
                    data.selectStartDate(callbackArg_0);
                    break;
                }
                case 3: {
                    data.SelectStudentGroup(callbackArg_0);
                    break;
                }
                case 7: {
                    data.selectFile(callbackArg_0);
                    break;
                }
                case 8: {
                    data.onSave(callbackArg_0);
                    break;
                }
                case 2: {
                    data.SelectSubject(callbackArg_0);
                    break;
                }
                case 6: {
                    data.RemoveFile(callbackArg_0);
                    break;
                }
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
