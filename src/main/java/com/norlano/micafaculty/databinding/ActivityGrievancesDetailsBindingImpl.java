/*
 * Binds a GrievancesViewModel to the grievance details screen. It writes six labelled strings into
 * text views, and it hides the comment and description views when their text fails
 * Utils.isValidString. Each of the view model's six ObservableField<String> values is registered
 * under a local field id from 0 to 5, and a change to one sets its own bit in mDirtyFlags through
 * onFieldChange; setData sets 0x80 and invalidateAll sets 0x100. requestRebind leads to
 * executeBindings, which takes and clears the flags under the lock, recomputes only the sections
 * whose mask matches, re-registers their fields and pushes the results to the views.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.Utils;

public class ActivityGrievancesDetailsBindingImpl extends ActivityGrievancesDetailsBinding  {

    /**
     * The layout includes no bound child layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and URL view ids to slots 7 and 8 of the bindings array, so mapBindings
        // can find views that have ids but no binding expressions. Slots 0 to 6 hold the root and
        // the six bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_grievance_url, 8);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * The 9 is the size of the bindings array that mapBindings fills (slots 0 to 8), matching the
     * slots read by the private constructor.
     */
    public ActivityGrievancesDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGrievancesDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding may listen to, matching
        // registration ids 0 to 5 in executeBindings. Slot 0 is the CoordinatorLayout root, which
        // is kept here rather than passed up.
        super(bindingComponent, root, 6
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags of the root and of each bound text view; the toolbar and URL view have
        // no bindings and are not touched.
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvCreateddt.setTag(null);
        this.tvDesc.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUrnno.setTag(null);
        // setRootTag points the root view at this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100, which every section mask in executeBindings includes,
     * so the next pass recomputes and rebinds all six views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * This binding has no child bindings to consult, so the dirty bits alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 goes to setActivity and id 3 goes to setData. Any other id returns false to
     * tell the caller this layout has no such variable, and a value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.GrievancesDetails) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.viewmodel.GrievancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: no dirty bit is set and no rebind is requested, because no
     * expression in executeBindings reads mActivity.
     */
    @Override
    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.GrievancesDetails Activity) {
        this.mActivity = Activity;
    }
    /**
     * Replacing the view model sets 0x80, which every section mask includes, so all six fields are
     * read again from the new object and their listeners move to its ObservableFields. With null
     * data each field reference stays null and updateRegistration drops the old listeners.
     */
    @Override
    public void setData(@Nullable com.norlano.micafaculty.viewmodel.GrievancesViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField notifies. localFieldId is the id it was registered
     * under in executeBindings: 0 createddt, 1 type, 2 comment, 3 status, 4 urnno, 5 desc.
     * Returning false for an unknown id means no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataEventcreateddt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataEventtype((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataEventcomment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataEventstatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataEventurnno((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataEventdesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when it is set, marks bit 0x1; any other
     * id is ignored and returns false. The five handlers below follow the same rule with bits 0x2,
     * 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeDataEventcreateddt(android.databinding.ObservableField<java.lang.String> DataEventcreateddt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEventtype(android.databinding.ObservableField<java.lang.String> DataEventtype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEventcomment(android.databinding.ObservableField<java.lang.String> DataEventcomment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEventstatus(android.databinding.ObservableField<java.lang.String> DataEventstatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEventurnno(android.databinding.ObservableField<java.lang.String> DataEventurnno, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEventdesc(android.databinding.ObservableField<java.lang.String> DataEventdesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass uses one view model even if setData
        // runs at the same time.
        com.norlano.micafaculty.viewmodel.GrievancesViewModel data = mData;
        android.databinding.ObservableField<java.lang.String> dataEventcreateddt = null;
        android.databinding.ObservableField<java.lang.String> dataEventtype = null;
        android.databinding.ObservableField<java.lang.String> dataEventcomment = null;
        android.databinding.ObservableField<java.lang.String> dataEventstatus = null;
        android.databinding.ObservableField<java.lang.String> dataEventurnno = null;
        android.databinding.ObservableField<java.lang.String> dataEventdesc = null;
        java.lang.String dataEventcreateddtGet = null;
        java.lang.String dataEventtypeGet = null;
        java.lang.String dataEventcommentGet = null;
        java.lang.String dataEventstatusGet = null;
        java.lang.String dataEventurnnoGet = null;
        java.lang.String dataEventdescGet = null;
        java.lang.String dataEventcreateddtJavaLangStringCreatedDate = null;
        java.lang.String dataEventtypeJavaLangStringType = null;
        java.lang.String dataEventcommentJavaLangStringReason = null;
        java.lang.String dataEventstatusJavaLangStringStatus = null;
        java.lang.String dataEventurnnoJavaLangStringUrnNo = null;
        java.lang.String dataEventdescJavaLangStringDescription = null;
        boolean utilsIsValidStringDataEventcommentGet = false;
        boolean utilsIsValidStringDataEventdescGet = false;
        int dataEventcommentVisibleGone = 0;
        int dataEventdescVisibleGone = 0;

        // 0x1bf is the union of every section mask (0x100 | 0x80 | 0x20 | 0x10 | 0x8 | 0x4 | 0x2 |
        // 0x1), so nothing is computed when no relevant bit is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is 0x100 (invalidateAll) | 0x80 (new data) | 0x1 (eventcreateddt changed).
            // Each later section uses the same pattern with its own bit, for example 0x184 for
            // eventcomment.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (data != null) {
                        // read data.eventcreateddt
                        dataEventcreateddt = data.eventcreateddt;
                    }
                    // Registers under id 0 whatever field the current data holds, so a later set()
                    // on it comes back through onFieldChange case 0. A null field removes any
                    // earlier registration under that id.
                    updateRegistration(0, dataEventcreateddt);


                    if (dataEventcreateddt != null) {
                        // read data.eventcreateddt.get()
                        dataEventcreateddtGet = dataEventcreateddt.get();
                    }


                    // read ("Created Date : ") + (data.eventcreateddt.get())
                    dataEventcreateddtJavaLangStringCreatedDate = ("Created Date : ") + (dataEventcreateddtGet);
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (data != null) {
                        // read data.eventtype
                        dataEventtype = data.eventtype;
                    }
                    updateRegistration(1, dataEventtype);


                    if (dataEventtype != null) {
                        // read data.eventtype.get()
                        dataEventtypeGet = dataEventtype.get();
                    }


                    // read ("Type : ") + (data.eventtype.get())
                    dataEventtypeJavaLangStringType = ("Type : ") + (dataEventtypeGet);
            }

            // Besides the Reason label, this section picks the visibility applied to tvComment
            // below: 0 (View.VISIBLE) when Utils.isValidString accepts the comment text, otherwise
            // 8 (View.GONE).
            if ((dirtyFlags & 0x184L) != 0) {

                    if (data != null) {
                        // read data.eventcomment
                        dataEventcomment = data.eventcomment;
                    }
                    updateRegistration(2, dataEventcomment);


                    if (dataEventcomment != null) {
                        // read data.eventcomment.get()
                        dataEventcommentGet = dataEventcomment.get();
                    }


                    // read ("Reason : ") + (data.eventcomment.get())
                    dataEventcommentJavaLangStringReason = ("Reason : ") + (dataEventcommentGet);
                    // read Utils.isValidString(data.eventcomment.get())
                    utilsIsValidStringDataEventcommentGet = Utils.isValidString(dataEventcommentGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(utilsIsValidStringDataEventcommentGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read Utils.isValidString(data.eventcomment.get()) ? 0 : 8
                    dataEventcommentVisibleGone = (utilsIsValidStringDataEventcommentGet) ? (0) : (8);
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (data != null) {
                        // read data.eventstatus
                        dataEventstatus = data.eventstatus;
                    }
                    updateRegistration(3, dataEventstatus);


                    if (dataEventstatus != null) {
                        // read data.eventstatus.get()
                        dataEventstatusGet = dataEventstatus.get();
                    }


                    // read ("Status : ") + (data.eventstatus.get())
                    dataEventstatusJavaLangStringStatus = ("Status : ") + (dataEventstatusGet);
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (data != null) {
                        // read data.eventurnno
                        dataEventurnno = data.eventurnno;
                    }
                    updateRegistration(4, dataEventurnno);


                    if (dataEventurnno != null) {
                        // read data.eventurnno.get()
                        dataEventurnnoGet = dataEventurnno.get();
                    }


                    // read ("Urn No. : ") + (data.eventurnno.get())
                    dataEventurnnoJavaLangStringUrnNo = ("Urn No. : ") + (dataEventurnnoGet);
            }

            // As with the comment, the description gets both a label and a visibility: 0 when
            // Utils.isValidString accepts the text, otherwise 8, both applied to tvDesc.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (data != null) {
                        // read data.eventdesc
                        dataEventdesc = data.eventdesc;
                    }
                    updateRegistration(5, dataEventdesc);


                    if (dataEventdesc != null) {
                        // read data.eventdesc.get()
                        dataEventdescGet = dataEventdesc.get();
                    }


                    // read ("Description : ") + (data.eventdesc.get())
                    dataEventdescJavaLangStringDescription = ("Description : ") + (dataEventdescGet);
                    // read Utils.isValidString(data.eventdesc.get())
                    utilsIsValidStringDataEventdescGet = Utils.isValidString(dataEventdescGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(utilsIsValidStringDataEventdescGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Utils.isValidString(data.eventdesc.get()) ? 0 : 8
                    dataEventdescVisibleGone = (utilsIsValidStringDataEventdescGet) ? (0) : (8);
            }
        }

        // Each view is touched only under the same mask its value was computed under, so the null
        // defaults of sections that did not run are never written. For example, a change to
        // eventstatus alone (0x8) updates only tvStatus.
        if ((dirtyFlags & 0x184L) != 0) {

            // Text and visibility are set together, so a hidden comment view still holds the
            // latest text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, dataEventcommentJavaLangStringReason);
            this.tvComment.setVisibility(dataEventcommentVisibleGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateddt, dataEventcreateddtJavaLangStringCreatedDate);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataEventdescJavaLangStringDescription);
            this.tvDesc.setVisibility(dataEventdescVisibleGone);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataEventstatusJavaLangStringStatus);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataEventtypeJavaLangStringType);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrnno, dataEventurnnoJavaLangStringUrnNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.eventcreateddt
        flag 1 (0x2L): data.eventtype
        flag 2 (0x4L): data.eventcomment
        flag 3 (0x8L): data.eventstatus
        flag 4 (0x10L): data.eventurnno
        flag 5 (0x20L): data.eventdesc
        flag 7 (0x80L): data
        flag 8 (0x100L): null
        flag 9 (0x200L): Utils.isValidString(data.eventdesc.get()) ? 0 : 8
        flag 10 (0x400L): Utils.isValidString(data.eventdesc.get()) ? 0 : 8
        flag 11 (0x800L): Utils.isValidString(data.eventcomment.get()) ? 0 : 8
        flag 12 (0x1000L): Utils.isValidString(data.eventcomment.get()) ? 0 : 8
    flag mapping end*/
}
