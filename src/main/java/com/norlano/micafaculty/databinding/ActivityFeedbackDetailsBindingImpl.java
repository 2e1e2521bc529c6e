/*
 * Implements the feedback-details binding: the submit TextView shows the text of the
 * FeedbackDetails object's observable button field, and its clicks go to that object's submit
 * method. mDirtyFlags marks what changed: 0x1 for the button field, 0x2 for a new data object and
 * 0x4 for a full refresh. Setters and the field observer only set bits and request a rebind;
 * executeBindings consumes them. The click callback reads mData when the click happens.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.generated.callback.OnClickListener;
import com.norlano.micafaculty.view.activity.students.FeedbackDetails;

public class ActivityFeedbackDetailsBindingImpl extends ActivityFeedbackDetailsBinding implements OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only the submit TextView, at slot 1, carries a binding; the other six ids map views to slots
	 * 2 to 7 so they can be exposed as fields.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.frame_assignments, 3);
		sViewsWithIds.put(R.id.rec_feedback, 4);
		sViewsWithIds.put(R.id.tv_no_data, 5);
		sViewsWithIds.put(R.id.txttitle, 6);
		sViewsWithIds.put(R.id.edt_comment, 7);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@Nullable
	private final android.view.View.OnClickListener mSubmitClickCallback;

	private long mDirtyFlags = -1L;

	public ActivityFeedbackDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ActivityFeedbackDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	    // The 1 reserves a single observable slot, which executeBindings uses for data.button.
	    super(bindingComponent, root, 1
			, (android.widget.EditText) bindings[7]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.support.v7.widget.RecyclerView) bindings[4]
			, (android.support.v7.widget.Toolbar) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			);
	        this.rootLayout = (android.widget.LinearLayout) bindings[0];
	        this.rootLayout.setTag(null);
	        this.tvFeedbackSubmit.setTag(null);
	        setRootTag(root);
	        // listeners
	        mSubmitClickCallback = new OnClickListener(this, 1);
	        // Starts with only the 0x4 full-refresh bit, so the first pass sets the submit text
	        // and attaches the click listener.
	        invalidateAll();
	}

	@Override
	public void invalidateAll() {
	    synchronized(this) {
	            mDirtyFlags = 4L;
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
	    // Id 3 is the only variable accepted; other ids return false and leave the binding
	    // unchanged.
	    if (3 == variableId) {
	        setData((FeedbackDetails) variable);
	    }
	    else {
	        variableSet = false;
	            }
	    return variableSet;
	}

	public void setData(@Nullable FeedbackDetails Data) {
	    this.mData = Data;
	    synchronized(this) {
	        mDirtyFlags |= 0x2L;
	    }
	    notifyPropertyChanged(3);
	    super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    switch (localFieldId) {
	        case 0 :
	            return onChangeDataButton((ObservableField<String>) object, fieldId);
	    }
	    return false;
	}
	private boolean onChangeDataButton(ObservableField<String> ObservableField, int fieldId) {
	    // ObservableField reports a value change with property id 0; other ids return false and
	    // cause no rebind.
	    if (fieldId == 0) {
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
	    synchronized(this) {
	        dirtyFlags = mDirtyFlags;
	        mDirtyFlags = 0;
	    }
	    java.lang.String dataButtonGet = null;
	    com.norlano.micafaculty.view.activity.students.FeedbackDetails data = mData;
	    android.databinding.ObservableField<java.lang.String> data1 = null;


	    if ((dirtyFlags & 0x7L) != 0) {

	                if (data != null) {
	                    // read data.button
	                    data1 = data.button;
	                }
	                // A null data object unregisters slot 0, so the old object's field stops
	                // triggering rebinds, and the submit text is then set to null.
	                updateRegistration(0, data1);


	            if (data1 != null) {
	                // read data.button.get()
	                dataButtonGet = data1.get();
	            }
	    }
	    // batch finished
	    if ((dirtyFlags & 0x4L) != 0) {

	        // Attached only on a full refresh, since the callback object is created once and never
	        // replaced.
	        this.tvFeedbackSubmit.setOnClickListener(mSubmitClickCallback);
	    }
	    if ((dirtyFlags & 0x7L) != 0) {

	        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackSubmit, dataButtonGet);
	    }
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
	    // data
	    com.norlano.micafaculty.view.activity.students.FeedbackDetails data = mData;
	    // data != null
	    boolean dataJavaLangObjectNull = false;



	    // data != null
	    dataJavaLangObjectNull = (data) != (null);
	    // Clicks made while no data object is set are ignored. sourceId is not checked because
	    // this binding creates only one callback.
	    if (dataJavaLangObjectNull) {


	        data.submit(callbackArg_0);
	    }
	}
}
