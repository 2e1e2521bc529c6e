/*
 * Keeps the visibility of four dashboard sections in step with a DashboardViewModel held in mData.
 * setData and the four onChange handlers only set bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits, and rereads only the
 * ObservableBoolean fields whose own bit, the data bit or the full-refresh bit is set. It
 * re-registers a listener on each field it reads and sets each affected view to VISIBLE or GONE.
 * The listener slots 0 to 3 passed to updateRegistration are the ids onFieldChange dispatches on,
 * so toggling one flag reaches only its own view.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.viewmodel.DashboardViewModel;

/**
 * Shows or hides the dashboard sections from the view model's four flags: what's new
 * (isWhatsNewAvailable), its "View all" (isReadmore), the upcoming sessions list
 * (isupcomingSession) and their "View all" (isReadmoreupcomigs).
 */
public class ContentDashboardBindingImpl extends ContentDashboardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 of the bindings array are filled by looking up these ids. Slots 0 to 4 are
        // the root and the four views whose visibility executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.birthdays_header, 5);
        sViewsWithIds.put(R.id.rec_birthday, 6);
        sViewsWithIds.put(R.id.rec_whats_new, 7);
        sViewsWithIds.put(R.id.txt_nodata, 8);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ContentDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root at 0, the four updated views at 1 to 4, and the four
        // id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields: 0 isWhatsNewAvailable, 1 isReadmore, 2 isupcomingSession,
        // 3 isReadmoreupcomigs.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Tags are cleared once mapping is done, so these views no longer carry the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recUpcomingSession.setTag(null);
        this.tvLoadMore.setTag(null);
        this.tvLoadMore2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first pass computes all four visibilities even if no
        // view model has been set yet. With mData still null, every section comes out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the one
                // bit that every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout takes, and it is the same id setData passes to
        // notifyPropertyChanged. Any other id returns false and sets nothing. An object for id 3
        // that is not a DashboardViewModel fails the cast.
        if (3 == variableId) {
            setData((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DashboardViewModel Data) {
        // Null is accepted: executeBindings then treats all four flags as false and hides every
        // section.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new view model refreshes every section in the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave the observable in updateRegistration.
        // Returning true reports that a flag was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsWhatsNewAvailable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataIsReadmore((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataIsupcomingSession((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataIsReadmoreupcomigs((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other fieldId returns false and leaves the flags
     * unchanged. The next three handlers do the same with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDataIsWhatsNewAvailable(android.databinding.ObservableBoolean DataIsWhatsNewAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsReadmore(android.databinding.ObservableBoolean DataIsReadmore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsupcomingSession(android.databinding.ObservableBoolean DataIsupcomingSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsReadmoreupcomigs(android.databinding.ObservableBoolean DataIsReadmoreupcomigs, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that lands during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.viewmodel.DashboardViewModel data = mData;
        android.databinding.ObservableBoolean dataIsWhatsNewAvailable = null;
        boolean dataIsWhatsNewAvailableGet = false;
        int dataIsWhatsNewAvailableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean dataIsReadmore = null;
        boolean dataIsReadmoreGet = false;
        int dataIsReadmoreViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean dataIsupcomingSession = null;
        boolean dataIsupcomingSessionGet = false;
        int dataIsupcomingSessionViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean dataIsReadmoreupcomigs = null;
        boolean dataIsReadmoreupcomigsGet = false;
        int dataIsReadmoreupcomigsViewVISIBLEViewGONE = 0;

        // 0x3f covers all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the full-refresh, data and isWhatsNewAvailable bits. For example, an
            // isReadmore change sets only 0x2, which matches 0x32 but not 0x31, 0x34 or 0x38, so
            // only tvLoadMore is reread and updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.isWhatsNewAvailable
                        dataIsWhatsNewAvailable = data.isWhatsNewAvailable;
                    }
                    // Binds slot 0 to the field just read, so its later changes arrive in
                    // onFieldChange as localFieldId 0. When data is null, the argument is null as
                    // well.
                    updateRegistration(0, dataIsWhatsNewAvailable);


                    // A missing field leaves the value false, which maps to GONE below.
                    if (dataIsWhatsNewAvailable != null) {
                        // read data.isWhatsNewAvailable.get()
                        dataIsWhatsNewAvailableGet = dataIsWhatsNewAvailable.get();
                    }
                    // read data.isWhatsNewAvailable.get() ? View.VISIBLE : View.GONE
                    dataIsWhatsNewAvailableViewVISIBLEViewGONE = ((dataIsWhatsNewAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.isReadmore
                        dataIsReadmore = data.isReadmore;
                    }
                    updateRegistration(1, dataIsReadmore);


                    if (dataIsReadmore != null) {
                        // read data.isReadmore.get()
                        dataIsReadmoreGet = dataIsReadmore.get();
                    }
                    // read data.isReadmore.get() ? View.VISIBLE : View.GONE
                    dataIsReadmoreViewVISIBLEViewGONE = ((dataIsReadmoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.isupcomingSession
                        dataIsupcomingSession = data.isupcomingSession;
                    }
                    updateRegistration(2, dataIsupcomingSession);


                    if (dataIsupcomingSession != null) {
                        // read data.isupcomingSession.get()
                        dataIsupcomingSessionGet = dataIsupcomingSession.get();
                    }
                    // read data.isupcomingSession.get() ? View.VISIBLE : View.GONE
                    dataIsupcomingSessionViewVISIBLEViewGONE = ((dataIsupcomingSessionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.isReadmoreupcomigs
                        dataIsReadmoreupcomigs = data.isReadmoreupcomigs;
                    }
                    updateRegistration(3, dataIsReadmoreupcomigs);


                    if (dataIsReadmoreupcomigs != null) {
                        // read data.isReadmoreupcomigs.get()
                        dataIsReadmoreupcomigsGet = dataIsReadmoreupcomigs.get();
                    }
                    // read data.isReadmoreupcomigs.get() ? View.VISIBLE : View.GONE
                    dataIsReadmoreupcomigsViewVISIBLEViewGONE = ((dataIsReadmoreupcomigsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes use the same masks as the reads. A view is therefore never set from the
        // unread default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE rather than INVISIBLE, so a hidden section also gives up its layout space.
            this.mboundView1.setVisibility(dataIsWhatsNewAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recUpcomingSession.setVisibility(dataIsupcomingSessionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvLoadMore.setVisibility(dataIsReadmoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvLoadMore2.setVisibility(dataIsReadmoreupcomigsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isWhatsNewAvailable
        flag 1 (0x2L): data.isReadmore
        flag 2 (0x4L): data.isupcomingSession
        flag 3 (0x8L): data.isReadmoreupcomigs
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
