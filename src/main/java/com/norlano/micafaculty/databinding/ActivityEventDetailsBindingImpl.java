/*
 * Binds the event-details layout to an EventDetails activity and an EventDetailsViewmodel. The
 * view model's eight observable fields supply the registration link, venue, title, image, start
 * and end times, description and a what's-new flag. Setters and field observers only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes just the views whose inputs are marked. Bits 0x1 to 0x80 stand for the eight fields in
 * localFieldId order, 0x100 for the activity, 0x200 for the view model and 0x400 for a full
 * refresh. Clicks on the register button and the upload text go through _internalCallbackOnClick,
 * which reads the current activity and view model when the click arrives.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.generated.callback.OnClickListener;
import com.norlano.micafaculty.view.activity.EventDetails;
import com.norlano.micafaculty.viewmodel.EventDetailsViewmodel;

public class ActivityEventDetailsBindingImpl extends ActivityEventDetailsBinding implements OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Gives views that have an id but no bound expression a slot in the bindings array: the
	 * toolbar, the RecyclerView and the upload card land at 11, 12 and 13. The bound views sit at
	 * 0 to 10, with the root at 0.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 11);
		sViewsWithIds.put(R.id.rec_event_detail, 12);
		sViewsWithIds.put(R.id.card_upload, 13);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@Nullable
	private final android.view.View.OnClickListener mUploadClickCallback;
	@Nullable
	private final android.view.View.OnClickListener mRegisterClickCallback;

	/**
	 * Starts as all ones, but the constructor's invalidateAll replaces it with 0x400 before any
	 * binding pass runs.
	 */
	private long mDirtyFlags = -1L;

	public ActivityEventDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	    // mapBindings walks the inflated tree and fills a 14-slot array (indexes 0 to 13), which
	    // the private constructor then casts slot by slot into the typed view fields.
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private ActivityEventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	    // The 8 is the number of observable slots this binding may register, matching the
	    // localFieldId cases 0 to 7 that onFieldChange handles.
	    super(bindingComponent, root, 8
			, (android.widget.TextView) bindings[10]
			, (android.support.v7.widget.CardView) bindings[13]
			, (android.webkit.WebView) bindings[3]
			, (com.norlano.micafaculty.utility.HeaderView) bindings[7]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[9]
			, (android.support.v7.widget.RecyclerView) bindings[12]
			, (android.support.v7.widget.Toolbar) bindings[11]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[4]
			);
	        // Clears the tag that mapBindings used to find each bound view; setRootTag afterwards
	        // marks the root with this binding.
	        this.btnRegister.setTag(null);
	        this.eventWebView.setTag(null);
	        this.headerview.setTag(null);
	        this.imgEventDesc.setTag(null);
	        this.linBottomMaterials.setTag(null);
	        this.rootLayout = (android.widget.LinearLayout) bindings[0];
	        this.rootLayout.setTag(null);
	        this.tvAddMaterialsUploadFile.setTag(null);
	        this.tvEndTime.setTag(null);
	        this.tvStartTime.setTag(null);
	        this.tvTitle.setTag(null);
	        this.tvVenue.setTag(null);
	        setRootTag(root);
	        // listeners
	        mUploadClickCallback = new OnClickListener(this, 1);
	        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for
	        // the upload text, 2 for the register button. Both are attached to their views in
	        // executeBindings, only on a full refresh.
	        mRegisterClickCallback = new OnClickListener(this, 2);
	        // Sets only the 0x400 bit, which every mask tested in executeBindings includes, so the
	        // first pass reads all eight fields and attaches both click listeners.
	        invalidateAll();
	}

	@Override
	public void invalidateAll() {
	    synchronized(this) {
	            // Assigns rather than ORs because the full-refresh bit already covers every finer
	            // bit that matters to executeBindings.
	            mDirtyFlags = 1024L;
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
	    // Routes by variable id: 4 goes to setActivity and 3 to setData. A non-null object of the
	    // wrong type makes the cast throw ClassCastException; any other id returns false and
	    // changes nothing.
	    if (4 == variableId) {
	        setActivity((EventDetails) variable);
	    }
	    else if (3 == variableId) {
	        setData((EventDetailsViewmodel) variable);
	    }
	    else {
	        variableSet = false;
	            }
	    return variableSet;
	}

	public void setActivity(@Nullable EventDetails Activity) {
	    this.mActivity = Activity;
	    synchronized(this) {
	        // Bit 0x100 is in none of the masks executeBindings tests, so a new activity updates
	        // no view; clicks simply read mActivity at the moment they happen.
	        mDirtyFlags |= 0x100L;
	    }
	    notifyPropertyChanged(4);
	    super.requestRebind();
	}
	public void setData(@Nullable EventDetailsViewmodel Data) {
	    this.mData = Data;
	    synchronized(this) {
	        // Bit 0x200 is part of every field mask (0x601 to 0x680). A new view model therefore
	        // rereads all eight fields and moves each observer registration onto the new model's
	        // fields.
	        mDirtyFlags |= 0x200L;
	    }
	    notifyPropertyChanged(3);
	    super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    // The slot number is the one given to updateRegistration in executeBindings. Returning
	    // true makes the base class schedule a rebind; an unknown slot returns false.
	    switch (localFieldId) {
	        case 0 :
	            return onChangeDataRegistrationlink((ObservableField<String>) object, fieldId);
	        case 1 :
	            return onChangeDataVenue((ObservableField<String>) object, fieldId);
	        case 2 :
	            return onChangeDataTitle((ObservableField<String>) object, fieldId);
	        case 3 :
	            return onChangeDataImage((ObservableField<String>) object, fieldId);
	        case 4 :
	            return onChangeDataStartTime((ObservableField<String>) object, fieldId);
	        case 5 :
	            return onChangeDataDesc((ObservableField<String>) object, fieldId);
	        case 6 :
	            return onChangeDataIsWhatsNew((ObservableBoolean) object, fieldId);
	        case 7 :
	            return onChangeDataEndTime((ObservableField<String>) object, fieldId);
	    }
	    return false;
	}
	/**
	 * Every onChangeData handler below follows this pattern. ObservableField and ObservableBoolean
	 * report a value change with property id 0, which sets the field's own bit: 0x1 here, then
	 * 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 in slot order. Any other id returns false and
	 * leaves the flags alone.
	 */
	private boolean onChangeDataRegistrationlink(ObservableField<String> ObservableField, int fieldId) {
	    if (fieldId == 0) {
	        synchronized(this) {
	                mDirtyFlags |= 0x1L;
	        }
	        return true;
	    }
	    return false;
	}
	private boolean onChangeDataVenue(ObservableField<String> ObservableField, int fieldId) {
	    if (fieldId == 0) {
	        synchronized(this) {
	                mDirtyFlags |= 0x2L;
	        }
	        return true;
	    }
	    return false;
	}
	private boolean onChangeDataTitle(ObservableField<String> ObservableField, int fieldId) {
	    if (fieldId == 0) {
	        synchronized(this) {
	                mDirtyFlags |= 0x4L;
	        }
	        return true;
	    }
	    return false;
	}
	private boolean onChangeDataImage(ObservableField<String> ObservableField, int fieldId) {
	    if (fieldId == 0) {
	        synchronized(this) {
	                mDirtyFlags |= 0x8L;
	        }
	        return true;
	    }
	    return false;
	}
	private boolean onChangeDataStartTime(ObservableField<String> ObservableField, int fieldId) {
	    if (fieldId == 0) {
	        synchronized(this) {
	                mDirtyFlags |= 0x10L;
	        }
	        return true;
	    }
	    return false;
	}
	private boolean onChangeDataDesc(ObservableField<String> ObservableField, int fieldId) {
	    if (fieldId == 0) {
	        synchronized(this) {
	                mDirtyFlags |= 0x20L;
	        }
	        return true;
	    }
	    return false;
	}
	private boolean onChangeDataIsWhatsNew(ObservableBoolean ObservableBoolean, int fieldId) {
	    if (fieldId == 0) {
	        synchronized(this) {
	                mDirtyFlags |= 0x40L;
	        }
	        return true;
	    }
	    return false;
	}
	private boolean onChangeDataEndTime(ObservableField<String> ObservableField, int fieldId) {
	    if (fieldId == 0) {
	        synchronized(this) {
	                mDirtyFlags |= 0x80L;
	        }
	        return true;
	    }
	    return false;
	}

	@Override
	protected void executeBindings() {
	    long dirtyFlags = 0;
	    synchronized(this) {
	        // Takes and clears the flags in one locked step, so a change that arrives while views
	        // are being updated sets fresh bits for the next pass instead of being lost.
	        dirtyFlags = mDirtyFlags;
	        mDirtyFlags = 0;
	    }
	    int vISIBLEImgEventDescVISIBLEHeaderviewInVISIBLEGONE = 0;
	    java.lang.String dataEventEndTime = null;
	    java.lang.String dataVenue = null;
	    int vISIBLEBtnRegisterInVISIBLEGONEDataRegistrationlinkIsValidStringDataRegistrationlinkGetVISIBLEGONE = 0;
	    boolean dataIsWhatsNewGet = false;
	    com.norlano.micafaculty.view.activity.EventDetails activity = mActivity;
	    java.lang.String tvVenueGetDataVenuePrependVenue = null;
	    java.lang.String tvEndTimeGetDataEventEndTimePrependEndDate = null;
	    java.lang.String dataTitle = null;
	    boolean dataVenueGetIsValidString = false;
	    int vISIBLEImgEventDesc = 0;
	    boolean dataIsValidString = false;
	    com.norlano.micafaculty.viewmodel.EventDetailsViewmodel data = mData;
	    int tvEndTimeVISIBILITYIsValidEventTimeGONEVISIBLE = 0;
	    java.lang.String tvStartTimeGetDataEventStartTimePrependStartDate = null;
	    boolean dataRegistrationlinkIsValidString = false;
	    java.lang.String dataImge = null;
	    int eventWebViewVisibility = 0;
	    java.lang.String dataEventStartTime = null;
	    boolean dataIsValidEventStartTime = false;
	    java.lang.String dataRegistrationlink = null;
	    int vISIBLETvVenueInVISIBLEGONEDataVenueIsValidStringDataVenueGetVISIBLEGONE = 0;
	    android.databinding.ObservableField<java.lang.String> dataRegistrationlink1 = null;
	    int vISIBLETvStartTimeInVISIBLEGONE = 0;
	    java.lang.String dataEventDesc = null;
	    android.databinding.ObservableField<java.lang.String> data1 = null;
	    android.databinding.ObservableField<java.lang.String> data2 = null;
	    android.databinding.ObservableField<java.lang.String> data3 = null;
	    android.databinding.ObservableField<java.lang.String> data4 = null;
	    android.databinding.ObservableField<java.lang.String> data5 = null;
	    android.databinding.ObservableBoolean data6 = null;
	    boolean dataIsValidEventEndTime = false;
	    android.databinding.ObservableField<java.lang.String> data7 = null;


	    // 0x6ff covers the full-refresh bit, the view-model bit and all eight field bits; only the
	    // activity bit 0x100 is left out.
	    if ((dirtyFlags & 0x6ffL) != 0) {


	        // Each field block tests 0x400, 0x200 and its own field bit. For example, 0x601 is
	        // non-zero when everything is refreshed, the view model is replaced, or the link field
	        // fires.
	        if ((dirtyFlags & 0x601L) != 0) {

	                if (data != null) {
	                    // read data.Registrationlink
	                    dataRegistrationlink1 = data.Registrationlink;
	                }
	                // Runs even when data is null; updateRegistration with null then drops the
	                // observer on slot 0, so a removed view model no longer triggers rebinds.
	                updateRegistration(0, dataRegistrationlink1);


	            // With no view model or no field, the link stays null. The button's visibility
	            // then depends on what Utils.isValidString returns for null.
	            if (dataRegistrationlink1 != null) {
	                // read data.Registrationlink.get()
	                dataRegistrationlink = dataRegistrationlink1.get();
	            }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.Registrationlink.get())
	            dataRegistrationlinkIsValidString = com.norlano.micafaculty.utility.Utils.isValidString(dataRegistrationlink);

	                if ((dirtyFlags & 0x601L) != 0) {
	                    if(dataRegistrationlinkIsValidString) {
	                            dirtyFlags |= 0x40000L;
	                    }
	                    else {
	                            dirtyFlags |= 0x20000L;
	                    }
	                }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.Registrationlink.get()) ? View.VISIBLE : View.GONE
	            vISIBLEBtnRegisterInVISIBLEGONEDataRegistrationlinkIsValidStringDataRegistrationlinkGetVISIBLEGONE = ((dataRegistrationlinkIsValidString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
	        }
	        if ((dirtyFlags & 0x602L) != 0) {

	                if (data != null) {
	                    // read data.venue
	                    data2 = data.venue;
	                }
	                updateRegistration(1, data2);


	            if (data2 != null) {
	                // read data.venue.get()
	                dataVenue = data2.get();
	            }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.venue.get())
	            dataVenueGetIsValidString = com.norlano.micafaculty.utility.Utils.isValidString(dataVenue);


	            // read "Venue : " + data.venue.get()
	            tvVenueGetDataVenuePrependVenue = ("Venue : " + dataVenue);

	                // String concatenation above turns a null venue into "Venue : null". Whether
	                // that text shows is decided by the isValidString result, mapped to VISIBLE or
	                // GONE.
	                if ((dirtyFlags & 0x602L) != 0) {
	                    if(dataVenueGetIsValidString) {
	                            dirtyFlags |= 0x100000L;
	                    }
	                    else {
	                            dirtyFlags |= 0x80000L;
	                    }
	                }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.venue.get()) ? View.VISIBLE : View.GONE
	            vISIBLETvVenueInVISIBLEGONEDataVenueIsValidStringDataVenueGetVISIBLEGONE = ((dataVenueGetIsValidString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
	        }
	        if ((dirtyFlags & 0x604L) != 0) {

	                if (data != null) {
	                    // read data.title
	                    data1 = data.title;
	                }
	                updateRegistration(2, data1);


	            // The title gets no validity check; a null value is passed straight to
	            // TextViewBindingAdapter.setText in the apply phase.
	            if (data1 != null) {
	                // read data.title.get()
	                dataTitle = data1.get();
	            }
	        }
	        if ((dirtyFlags & 0x608L) != 0) {

	                if (data != null) {
	                    // read data.image
	                    data3 = data.image;
	                }
	                updateRegistration(3, data3);


	            if (data3 != null) {
	                // read data.image.get()
	                dataImge = data3.get();
	            }
	        }
	        if ((dirtyFlags & 0x610L) != 0) {

	                if (data != null) {
	                    // read data.start_time
	                    data4 = data.start_time;
	                }
	                updateRegistration(4, data4);


	            // Start and end times follow the venue pattern: a prefixed text, plus a visibility
	            // taken from Utils.isValidString on the raw value.
	            if (data4 != null) {
	                // read data.start_time.get()
	                dataEventStartTime = data4.get();
	            }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.start_time.get())
	            dataIsValidEventStartTime = com.norlano.micafaculty.utility.Utils.isValidString(dataEventStartTime);


	            // read "Start Date : " + data.start_time.get()
	            tvStartTimeGetDataEventStartTimePrependStartDate = ("Start Date : " + dataEventStartTime);

	                if ((dirtyFlags & 0x610L) != 0) {
	                    if(dataIsValidEventStartTime) {
	                            dirtyFlags |= 0x1000L;
	                    }
	                    else {
	                            dirtyFlags |= 0x800L;
	                    }
	                }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.start_time.get()) ? View.VISIBLE : View.GONE
	            vISIBLETvStartTimeInVISIBLEGONE = ((dataIsValidEventStartTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
	        }
	        if ((dirtyFlags & 0x620L) != 0) {

	                if (data != null) {
	                    // read data.desc
	                    data5 = data.desc;
	                }
	                updateRegistration(5, data5);


	            if (data5 != null) {
	                // read data.desc.get()
	                dataEventDesc = data5.get();
	            }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.desc.get())
	            dataIsValidString = com.norlano.micafaculty.utility.Utils.isValidString(dataEventDesc);

	                if ((dirtyFlags & 0x620L) != 0) {
	                    if(dataIsValidString) {
	                            dirtyFlags |= 0x400000L;
	                    }
	                    else {
	                            dirtyFlags |= 0x200000L;
	                    }
	                }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.desc.get()) ? View.VISIBLE : View.GONE
	            eventWebViewVisibility = ((dataIsValidString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
	        }
	        if ((dirtyFlags & 0x640L) != 0) {

	                if (data != null) {
	                    // read data.isWhatsNew
	                    data6 = data.isWhatsNew;
	                }
	                updateRegistration(6, data6);


	            if (data6 != null) {
	                // read data.isWhatsNew.get()
	                dataIsWhatsNewGet = data6.get();
	            }

	                // One flag drives opposite visibilities. When true, imgEventDesc and
	                // linBottomMaterials are VISIBLE and headerview is GONE; when false, the
	                // reverse.
	                if ((dirtyFlags & 0x640L) != 0) {
	                    if(dataIsWhatsNewGet) {
	                            dirtyFlags |= 0x10000L;
	                            dirtyFlags |= 0x1000000L;
	                    }
	                    else {
	                            dirtyFlags |= 0x8000L;
	                            dirtyFlags |= 0x800000L;
	                    }
	                }


	            // read data.isWhatsNew.get() ? View.VISIBLE : View.GONE
	            vISIBLEImgEventDesc = ((dataIsWhatsNewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


	            // read data.isWhatsNew.get() ? View.GONE : View.VISIBLE
	            vISIBLEImgEventDescVISIBLEHeaderviewInVISIBLEGONE = ((dataIsWhatsNewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
	        }
	        if ((dirtyFlags & 0x680L) != 0) {

	                if (data != null) {
	                    // read data.end_time
	                    data7 = data.end_time;
	                }
	                updateRegistration(7, data7);


	            if (data7 != null) {
	                // read data.end_time.get()
	                dataEventEndTime = data7.get();
	            }

	            // read "End Date : " + data.end_time.get()
	            tvEndTimeGetDataEventEndTimePrependEndDate = ("End Date : " + dataEventEndTime);


	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.end_time.get())
	            dataIsValidEventEndTime = com.norlano.micafaculty.utility.Utils.isValidString(dataEventEndTime);

	                if ((dirtyFlags & 0x680L) != 0) {
	                    if(dataIsValidEventEndTime) {
	                            dirtyFlags |= 0x4000L;
	                    }
	                    else {
	                            dirtyFlags |= 0x2000L;
	                    }
	                }

	            // read com.norlano.micafaculty.utility.Utils.isValidString(data.end_time.get()) ? View.VISIBLE : View.GONE
	            tvEndTimeVISIBILITYIsValidEventTimeGONEVISIBLE = ((dataIsValidEventEndTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
	        }
	    }
	    // batch finished
	    if ((dirtyFlags & 0x400L) != 0) {

	        // Listeners are attached only on a full refresh because both callback objects are
	        // final fields created once in the constructor.
	        this.btnRegister.setOnClickListener(mRegisterClickCallback);
	        this.tvAddMaterialsUploadFile.setOnClickListener(mUploadClickCallback);
	    }
	    // The apply phase repeats the read-phase masks, so a view is touched only when its inputs
	    // were reread in this pass. Values for unmarked blocks keep their defaults and are never
	    // applied.
	    if ((dirtyFlags & 0x601L) != 0) {

	        this.btnRegister.setVisibility(vISIBLEBtnRegisterInVISIBLEGONEDataRegistrationlinkIsValidStringDataRegistrationlinkGetVISIBLEGONE);
	    }
	    if ((dirtyFlags & 0x620L) != 0) {

	        this.eventWebView.setVisibility(eventWebViewVisibility);
	            // Called with whatever string the description field held, including null or text
	            // that failed the validity check.
	            com.norlano.micafaculty.utility.Utils.loadWebview(this.eventWebView,
	                    dataEventDesc);
	    }
	    if ((dirtyFlags & 0x640L) != 0) {

	        this.headerview.setVisibility(vISIBLEImgEventDescVISIBLEHeaderviewInVISIBLEGONE);
	        this.imgEventDesc.setVisibility(vISIBLEImgEventDesc);
	        // The bottom-materials row shares the image's visibility value, so both appear and
	        // disappear together.
	        this.linBottomMaterials.setVisibility(vISIBLEImgEventDesc);
	    }
	    if ((dirtyFlags & 0x608L) != 0) {

	        // Utils.loadImage receives the image field's current value, which may be null when the
	        // view model or field is absent.
	        com.norlano.micafaculty.utility.Utils.loadImage(this.imgEventDesc,
	                dataImge);
	    }
	    if ((dirtyFlags & 0x680L) != 0) {

	        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, tvEndTimeGetDataEventEndTimePrependEndDate);
	        this.tvEndTime.setVisibility(tvEndTimeVISIBILITYIsValidEventTimeGONEVISIBLE);
	    }
	    if ((dirtyFlags & 0x610L) != 0) {

	        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, tvStartTimeGetDataEventStartTimePrependStartDate);
	        this.tvStartTime.setVisibility(vISIBLETvStartTimeInVISIBLEGONE);
	    }
	    if ((dirtyFlags & 0x604L) != 0) {

	        // Only the title is set without a visibility change; tvTitle stays visible whatever
	        // its text.
	        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
	    }
	    if ((dirtyFlags & 0x602L) != 0) {

	        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, tvVenueGetDataVenuePrependVenue);
	        this.tvVenue.setVisibility(vISIBLETvVenueInVISIBLEGONEDataVenueIsValidStringDataVenueGetVISIBLEGONE);
	    }
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
	    // activity
	    com.norlano.micafaculty.view.activity.EventDetails activity = mActivity;
	    // data
	    com.norlano.micafaculty.viewmodel.EventDetailsViewmodel data = mData;
	    // activity != null
	    boolean activityJavaLangObjectNull = false;
	    // data.Registrationlink != null
	    boolean dataRegistrationlinkJavaLangObjectNull = false;
	    // data != null
	    boolean dataJavaLangObjectNull = false;
	    // data.Registrationlink
	    android.databinding.ObservableField<java.lang.String> dataRegistrationlink = null;
	    // data.Registrationlink.get()
	    java.lang.String dataRegistrationlinkGet = null;



	    // sourceId is the number each OnClickListener received in the constructor: 2 for register,
	    // 1 for upload.
	    switch(sourceId) {
	        case 2: {
	            // activity != null
	            activityJavaLangObjectNull = (activity) != (null);
	            // data != null
	            dataJavaLangObjectNull = (data) != (null);
	            // Registration is forwarded only when the activity, the view model and its
	            // Registrationlink field are all non-null. The link's value may still be null when
	            // passed to registerEvent.
	            if (activityJavaLangObjectNull) {
	                if (dataJavaLangObjectNull) {


	                    // data.Registrationlink
	                    dataRegistrationlink = data.Registrationlink;

	                    // data.Registrationlink != null
	                    dataRegistrationlinkJavaLangObjectNull = (dataRegistrationlink) != (null);
	                    if (dataRegistrationlinkJavaLangObjectNull) {

	                        if (dataRegistrationlink != null) {
	                            // data.Registrationlink.get()
	                            dataRegistrationlinkGet = dataRegistrationlink.get();
	                        }

	                        activity.registerEvent(callbackArg_0, dataRegistrationlinkGet);
	                    }
	                }
	            }
	            break;
	        }
	        case 1: {
	            // activity != null
	            activityJavaLangObjectNull = (activity) != (null);
	            // Upload clicks need only the activity; the view model is not read, and a missing
	            // activity makes the click do nothing.
	            if (activityJavaLangObjectNull) {



	                activity.onClick(callbackArg_0);
	            }
	            break;
	        }
	    }
	}
}
