/*
 * Keeps a manual row's three text views in step with the bound entry and passes taps on the link
 * to the bound adapter. setData sets bit 0x1, setAdapter sets 0x2 and invalidateAll sets 0x4 in
 * mDirtyFlags. executeBindings takes a snapshot of the bits, rewrites the texts when 0x1 or 0x4 is
 * set, and attaches the click listener only when 0x4 is set. A tap reaches
 * _internalCallbackOnClick, which reads the adapter and the entry at that moment, so a newly set
 * adapter takes effect without any redraw.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Fills a manual row and sends a tap on the link text to adapter.onLinkClick with the row's link.
 */
public class RowManualsBindingImpl extends RowManualsBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowManualsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at index 0, the title at 1, the description at 2 and the link at 3;
        // the super call below reorders them into description, link, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowManualsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtLink.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is built just above, with this binding as listener and source
        // id 1, because the 0x4 bit set here is what makes executeBindings attach that callback to
        // txtLink.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment wipes any pending 0x1 and 0x2 bits, but 0x4 alone still passes the
                // 0x5 text test, so the row is fully redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 3 goes to setData and id 2 to setAdapter, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.manualmodel.Datum) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.norlano.micafaculty.view.adaptor.ManualAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.manualmodel.Datum Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.norlano.micafaculty.view.adaptor.ManualAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: setAdapter alone leaves the flags at 0x2; 0x2 & 0x5 and 0x2 & 0x4 are both
            // 0, so the pass it requests touches no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.model.manualmodel.Datum data = mData;
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetDescription = null;
        java.lang.String dataGetLink = null;

        // Mask 0x5 means the data bit or the invalidateAll bit; a null entry leaves all three
        // texts null, and each view gets null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                    // read data.getDescription()
                    dataGetDescription = data.getDescription();
                    // read data.getLink()
                    dataGetLink = data.getLink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataGetDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, dataGetLink);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataGetTitle);
        }
        // Runs only after invalidateAll: data or adapter changes never set the listener again, and
        // txtLink keeps the single mCallback1 instance.
        if ((dirtyFlags & 0x4L) != 0) {

            this.txtLink.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter.onLinkClick(callbackArg_0, data.getLink())
        com.norlano.micafaculty.view.adaptor.ManualAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        com.norlano.micafaculty.model.manualmodel.Datum data = mData;
        java.lang.String dataGetLink = null;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no adapter bound a tap does nothing; with an adapter but no entry, onLinkClick
        // still runs with a null link. sourceId is not consulted.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGetLink = data.getLink();
            }

            adapter.onLinkClick(callbackArg_0, dataGetLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
