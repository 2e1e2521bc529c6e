/*
 * Wires the edit-assignment screen to Android data binding. The constructor looks up fifteen views
 * from the inflated layout, and the first binding pass attaches nine click listeners, each
 * carrying a numeric source id. Every tap lands in _internalCallbackOnClick, which switches on
 * that id and forwards the tapped view to one method of the EditAssignmentActivity held in mData.
 * mDirtyFlags, guarded by synchronizing on this, records what needs rebinding: the setters and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears them.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityEditAssignmentBindingImpl extends ActivityEditAssignmentBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array, so these untagged views fill slots
        // 10 to 14. The tagged text views fill slots 1 to 9, and the root fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ed_add_materials_title, 11);
        sViewsWithIds.put(R.id.ed_add_materials_desc, 12);
        sViewsWithIds.put(R.id.ed_total_marks, 13);
        sViewsWithIds.put(R.id.lin_bottom_materials, 14);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditAssignmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the slot count, so every index the private constructor reads, 0 through 14,
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditAssignmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The view
        // arguments must follow the base constructor's parameter order; for example, bindings[12]
        // is the view with id ed_add_materials_desc.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[10]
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
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once the views are captured, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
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
        mCallback55 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on. The field
        // suffix is not that id: mCallback54 carries 1 and mCallback62 carries 9.
        mCallback56 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 9);
        mCallback57 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 7);
        mCallback58 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 8);
        // Sets dirty bit 0x4, so the first executeBindings attaches all nine click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing in the bit. executeBindings checks only bit 0x4, so
                // dropping a pending 0x2 from setData changes nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from setData, even though only 0x4
            // changes any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (13 == variableId) {
            setModel((com.norlano.micafaculty.viewmodel.AssignmentViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.view.activity.EditAssignmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlano.micafaculty.viewmodel.AssignmentViewModel Model) {
        // Only stores the model: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setData(@Nullable com.norlano.micafaculty.view.activity.EditAssignmentActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but executeBindings acts only on 0x4, so the listeners are
            // not re-set. They read mData at click time, so a new activity still takes effect on
            // the next tap.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 3, the same id setVariable accepts for data.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.view.activity.EditAssignmentActivity data = mData;

        // True only after invalidateAll; for example, flags of 0x2 from setData alone skip this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {

                this.tvAddAssignmentCancel.setOnClickListener(mCallback62);
                this.tvAddAssignmentSave.setOnClickListener(mCallback61);
                this.tvAddMaterialsEndDate.setOnClickListener(mCallback58);
                this.tvAddMaterialsStartDate.setOnClickListener(mCallback57);
                this.tvAddMaterialsStudentGroup.setOnClickListener(mCallback56);
                this.tvAddMaterialsSubject.setOnClickListener(mCallback55);
                this.tvAddMaterialsTerms.setOnClickListener(mCallback54);
                this.tvAddMaterialsUploadFile.setOnClickListener(mCallback60);
                this.tvUri.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norlano.micafaculty.view.activity.EditAssignmentActivity data = mData;
        // data was read from mData once above, so a concurrent setData cannot turn it null between
        // the check and the call.
        boolean dataJavaLangObjectNull = false;

        // Each case calls its activity method only when data is non-null, so taps before setData
        // are ignored, and an unknown sourceId does nothing. Example: a tap on tvAddMaterialsTerms
        // fires mCallback54 with id 1 and reaches data.SelectType with the tapped view.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.SelectType(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.SelectSubject(callbackArg_0);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.SelectStudentGroup(callbackArg_0);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.selectStartDate(callbackArg_0);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.selectEndDate(callbackArg_0);
                }
                break;
            }
            case 6: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // Id 6 comes from tvUri's listener, so tapping the shown URI calls RemoveFile.
                    data.RemoveFile(callbackArg_0);
                }
                break;
            }
            case 7: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // Id 7 comes from tvAddMaterialsUploadFile's listener.
                    data.selectFile(callbackArg_0);
                }
                break;
            }
            case 8: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // Id 8 comes from tvAddAssignmentSave, and id 9 below from
                    // tvAddAssignmentCancel.
                    data.onSave(callbackArg_0);
                }
                break;
            }
            case 9: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onCancel(callbackArg_0);
                }
                break;
            }
        }
    }
}
