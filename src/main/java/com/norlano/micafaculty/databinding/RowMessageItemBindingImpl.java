/*
 * Fills the message row's views from the bound record and sends taps on four views back to the
 * adapter. Setters store a value, set a bit in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears those bits in one locked step. It rebuilds text,
 * visibility and the image only when the data bit or the initial-pass bit is set, and attaches
 * click listeners only on the initial pass. Each listener carries a source id that
 * _internalCallbackOnClick maps to an adapter method, reading the current adapter and data at tap
 * time. onFieldChange returns false, so only the two setters cause rebinds.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so that the OnClickListener objects created in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class RowMessageItemBindingImpl extends RowMessageItemBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the seven
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each of the four callbacks wraps this binding with a fixed source id; executeBindings
     * attaches 1 to the image, 2 to the description, 3 to the contact person and 4 to the contact
     * number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RowMessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, indexed as the private constructor casts them: 0 card, 1
        // image, 2 title, 3 description, 4 time, 5 contact person, 6 contact number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowMessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view has been located, and setRootTag records this
        // binding on the root view.
        this.imgUserMessage.setTag(null);
        this.relRootAttendance.setTag(null);
        this.txtContactnumber.setTag(null);
        this.txtContactperson.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before this call, because the rebind it schedules runs the
        // initial pass, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending data or adapter bits. Nothing is lost,
                // because 0x4 also passes the 0x5 test, so the next pass rebuilds every view from
                // the current fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects data and id 2 selects adapter, the same ids the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.MessageModel.MessageData) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.norlano.micafaculty.view.adaptor.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.MessageModel.MessageData Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the flag update is locked; the field itself is written just before.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.norlano.micafaculty.view.adaptor.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask that executeBindings tests, so a new adapter alone
            // updates no view. Click handlers read mAdapter when tapped, so they still use the new
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable child fields, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the bits and zeroing them under the lock means a setter running during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.model.MessageModel.MessageData data = mData;
        com.norlano.micafaculty.view.adaptor.MessageAdapter adapter = mAdapter;
        java.lang.String dataGetTime = null;
        java.lang.String dataGetContactNumber = null;
        java.lang.String dataGetImage = null;
        java.lang.String dataGetContactPerson = null;
        java.lang.String dataGetObjectName = null;
        java.lang.String dataGetDate = null;
        java.lang.String dataGetDescription = null;
        boolean utilityIsValidStringDataGetContactNumber = false;
        boolean utilityIsValidStringDataGetContactPerson = false;
        int contactNumberVisibility = 0;
        int contactPersonVisibility = 0;
        java.lang.String dataGetDateAtDataGetTime = null;
        android.text.Spanned htmlFromHtmlContactNumber = null;
        android.text.Spanned htmlFromHtmlContactPerson = null;
        android.text.Spanned htmlFromHtmlDescription = null;

        // Mask 0x5 covers the data bit 0x1 and the initial bit 0x4. With null data every getter
        // result stays null, and the derived values below are still computed from those nulls.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.getTime()
                    dataGetTime = data.getTime();
                    // read data.getContactNumber()
                    dataGetContactNumber = data.getContactNumber();
                    // read data.getImage()
                    dataGetImage = data.getImage();
                    // read data.getContact_person()
                    dataGetContactPerson = data.getContact_person();
                    // read data.getObjectName()
                    dataGetObjectName = data.getObjectName();
                    // read data.getDate()
                    dataGetDate = data.getDate();
                    // read data.getDescription()
                    dataGetDescription = data.getDescription();
                }


                // read Utils.isValidString(data.getContactNumber())
                utilityIsValidStringDataGetContactNumber = com.norlano.micafaculty.utility.Utils.isValidString(dataGetContactNumber);
                // read Utils.isValidString(data.getContact_person())
                utilityIsValidStringDataGetContactPerson = com.norlano.micafaculty.utility.Utils.isValidString(dataGetContactPerson);
                // These bits record which branch of each validity test was taken, following the
                // flag mapping, and are set only in the local copy.
                if((dirtyFlags & 0x5L) != 0) {
                    if(utilityIsValidStringDataGetContactNumber) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(utilityIsValidStringDataGetContactPerson) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read Utils.isValidString(data.getContactNumber()) ? View.VISIBLE : View.GONE
                contactNumberVisibility = ((utilityIsValidStringDataGetContactNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(data.getContact_person()) ? View.VISIBLE : View.GONE
                contactPersonVisibility = ((utilityIsValidStringDataGetContactPerson) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.getDate() + " at " + data.getTime()
                dataGetDateAtDataGetTime = ((dataGetDate + " at ") + dataGetTime);
                // read Html.fromHtml(Utils.HtmltoStringV2(data.getDescription()))
                htmlFromHtmlDescription = android.text.Html.fromHtml(com.norlano.micafaculty.utility.Utils.HtmltoStringV2(dataGetDescription));
                // read Html.fromHtml("<font color=#BF2428>" + data.getContactNumber() + "</font>")
                htmlFromHtmlContactNumber = android.text.Html.fromHtml(("<font color=#BF2428>" + dataGetContactNumber) + "</font>");
                // read Html.fromHtml("Contact Person: <font color=#BF2428>" + data.getContact_person() + "</font>")
                htmlFromHtmlContactPerson = android.text.Html.fromHtml(("Contact Person: <font color=#BF2428>" + dataGetContactPerson) + "</font>");
        }
        // Listeners are attached only on a pass with the initial bit, meaning after construction
        // or invalidateAll. They read adapter and data when tapped, so they do not need
        // reattaching when either changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgUserMessage.setOnClickListener(mCallback1);
            this.txtContactnumber.setOnClickListener(mCallback4);
            this.txtContactperson.setOnClickListener(mCallback3);
            this.txtDesc.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image string goes to Utils.loadImage on every data change, including a null
            // string when data is null.
            com.norlano.micafaculty.utility.Utils.loadImage(this.imgUserMessage, dataGetImage);
            // The contact number is wrapped in a font tag, so "98765" displays as 98765 in that
            // colour with no label. The contact person text also gets the "Contact Person: "
            // prefix. Each of these views is GONE when Utils.isValidString rejects its value, so
            // it takes no space.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactnumber, htmlFromHtmlContactNumber);
            this.txtContactnumber.setVisibility(contactNumberVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactperson, htmlFromHtmlContactPerson);
            this.txtContactperson.setVisibility(contactPersonVisibility);
            // The description is passed through Utils.HtmltoStringV2 and then Html.fromHtml before
            // display.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, htmlFromHtmlDescription);
            // The time text joins date and time, so "12 May" and "10:30" give "12 May at 10:30".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, dataGetDateAtDataGetTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataGetObjectName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAdapter and mData into locals once, so the null check and the call see
        // the same values even if a setter runs meanwhile. A null adapter makes the tap do
        // nothing, while null data is passed on unchanged.
        switch(sourceId) {
            // Image tap opens the image.
            case 1: {
                // localize variables for thread safety
                // adapter
                com.norlano.micafaculty.view.adaptor.MessageAdapter adapter1 = mAdapter;
                // data
                com.norlano.micafaculty.model.MessageModel.MessageData data1 = mData;
                // adapter != null
                boolean adapter1Null = false;


                // adapter1 != null
                adapter1Null = (adapter1) != (null);
                if (adapter1Null) {




                    adapter1.openImage(callbackArg_0, data1);
                }
                break;
            }
            // Description tap opens the read-more view.
            case 2: {
                // localize variables for thread safety
                // adapter
                com.norlano.micafaculty.view.adaptor.MessageAdapter adapter2 = mAdapter;
                // data
                com.norlano.micafaculty.model.MessageModel.MessageData data2 = mData;
                // adapter != null
                boolean adapter2Null = false;


                // adapter2 != null
                adapter2Null = (adapter2) != (null);
                if (adapter2Null) {




                    adapter2.openReadmore(callbackArg_0, data2);
                }
                break;
            }
            // Cases 3 and 4 both call openPhone, so tapping the contact person or the contact
            // number reaches the same handler with the same record.
            case 3: {
                // localize variables for thread safety
                // adapter
                com.norlano.micafaculty.view.adaptor.MessageAdapter adapter3 = mAdapter;
                // data
                com.norlano.micafaculty.model.MessageModel.MessageData data3 = mData;
                // adapter != null
                boolean adapter3Null = false;


                // adapter3 != null
                adapter3Null = (adapter3) != (null);
                if (adapter3Null) {




                    adapter3.openPhone(callbackArg_0, data3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // adapter
                com.norlano.micafaculty.view.adaptor.MessageAdapter adapter4 = mAdapter;
                // data
                com.norlano.micafaculty.model.MessageModel.MessageData data4 = mData;
                // adapter != null
                boolean adapter4Null = false;


                // adapter4 != null
                adapter4Null = (adapter4) != (null);
                if (adapter4Null) {




                    adapter4.openPhone(callbackArg_0, data4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
        flag 3 (0x8L): !Utils.isValidString(data.getContact_person())
        flag 4 (0x10L): Utils.isValidString(data.getContact_person())
        flag 5 (0x20L): !Utils.isValidString(data.getContactNumber())
        flag 6 (0x40L): Utils.isValidString(data.getContactNumber())
    flag mapping end*/
}
