/*
 * Fills a timetable row from a timetable Datum. The row gets a status icon, the trimmed start
 * time, four labelled HTML lines for room, start, end and faculty, and the student group. setData
 * marks dirty bit 0x1 and invalidateAll marks bit 0x2, and both request a rebind that later runs
 * executeBindings. executeBindings takes and clears the bits under the object lock, reads each
 * Datum field once, and writes text, drawable and visibility only when bit 0x1 or 0x2 was set.
 * Each line shows only when Utils.isValidString accepts its value, and the faculty line also
 * requires SharedPreferenceManager.isStudent().
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;

public class RowTimeTableItemBindingImpl extends RowTimeTableItemBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 16 are views found by resource id. Slots 0 to 7 come from the layout's
        // binding markers, which gives the 17 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_view, 8);
        sViewsWithIds.put(R.id.view_first, 9);
        sViewsWithIds.put(R.id.view_last, 10);
        sViewsWithIds.put(R.id.tv_tt_title, 11);
        sViewsWithIds.put(R.id.tv_term, 12);
        sViewsWithIds.put(R.id.tv_tt_reshedule_request, 13);
        sViewsWithIds.put(R.id.update_dlt_request, 14);
        sViewsWithIds.put(R.id.edit_rechedule, 15);
        sViewsWithIds.put(R.id.delete_request, 16);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Starts with every bit set so nothing is skipped before the first bind. The constructor's
     * invalidateAll replaces this with 0x2 at once.
     */
    private long mDirtyFlags = -1L;

    public RowTimeTableItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-element array indexed by slot, which the
        // private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RowTimeTableItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parameter order of the RowTimeTableItemBinding
        // constructor, or a view is cast to the wrong type or stored in the wrong field.
        // localFieldCount is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
        );
        // Root layout and status icon are held privately because the abstract binding exposes no
        // field for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The marker tags used to find these views are cleared once the views are held in fields.
        this.tvTime.setTag(null);
        this.tvTtEndTime.setTag(null);
        this.tvTtFacultyName.setTag(null);
        this.tvTtRoomNo.setTag(null);
        this.tvTtStartTime.setTag(null);
        this.tvTtStudentGroup.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it, which still matches the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setData or invalidateAll has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 3 return false without touching state. A non-Datum value for id 3 fails
        // at the cast.
        boolean variableSet = true;
        // 3 is the id of the "data" binding variable
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.timetable.Datum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.timetable.Datum Data) {
        // mData is written outside the lock, and the 0x1 bit tells the next executeBindings to
        // read it again.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setData that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataViewStudentGroup = 0;
        java.lang.String stringUtilsRoomAndroidStringStudentgroupDataClassroomFontColor000000 = null;
        boolean stringUtilsIsValidStudentGroupDataViewStudentGroup = false;
        boolean stringUtilsIsValidDataEndTimeEndTimeDataVis = false;
        boolean dataIsFinished = false;
        java.lang.String stringUtilsIsValidStartTimeStartTimeDataVi = null;
        boolean stringUtilsIsValidEndTimeEndTimeDataIsFinishe = false;
        boolean stringUtilsIsValidDataPeriodEnd = false;
        int dataViewTime = 0;
        android.graphics.drawable.Drawable androidDrawableIcVerifiedMboundView1RadioSelectMIsFinish = null;
        java.lang.String dataPeriodEnd = null;
        java.lang.String stringUtilsFacultyAndroidStringStartTimePerio = null;
        java.lang.String stringUtilsClassRoomAndroidStringStudentgro = null;
        android.text.Spanned tvTtEndTimeAndroidTextHtmlFromHtmlTvTtEnd = null;
        android.text.Spanned tvTtFacultyNameAndroidTextHtmlFromHtmlTv = null;
        android.text.Spanned tvTtRoomNoAndroidTextHtmlFromHtmlTvTtRo = null;
        android.text.Spanned tvTtStartTimeAndroidTextHtmlFromHtmlTvT = null;
        java.lang.String tvTimeAndroidStringDataPeriodEndTrim = null;
        java.lang.String dataStudentgroup = null;
        java.lang.String dataClassroom = null;
        int dataViewFaculty = 0;
        java.lang.String dataFaculty = null;
        boolean stringUtilsIsValidFacultyDataIsStudent = false;
        int dataViewStartTimeAndroidStringStartTimePeriodst = 0;
        int dataViewRoomNo = 0;
        java.lang.String dataPeriodStart = null;
        java.lang.String dataFinishStatus = null;

        com.norlano.micafaculty.model.timetable.Datum data = mData;

        // Bit 0x1 (new data) or 0x2 (full invalidation) triggers recomputation. With neither set,
        // nothing below writes to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // The high bits only record which branch was taken. Only 0x2000, the student case, is
            // read again later to decide whether faculty validity is computed.
            if (SharedPreferenceManager.isStudent()) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }

            // With null data every field stays null, and the string concatenations below insert
            // the text "null". Whether a line is visible then depends on what Utils.isValidString
            // returns for null.
            if (data != null) {
                // read Data.classroom
                dataClassroom = data.getClassroom();
                // read Data.studentgroup
                dataStudentgroup = data.getStudentgroup();
                // read Data.finishStatus
                dataFinishStatus = data.getFinishStatus();
                // read Data.periodEnd
                dataPeriodEnd = data.getPeriodEnd();
                // read Data.faculty
                dataFaculty = data.getFaculty();
                // read Data.periodStart
                dataPeriodStart = data.getPeriodStart();
            }


            // read Utils.isValidString(Data.classroom)
            stringUtilsIsValidStudentGroupDataViewStudentGroup = Utils.isValidString(dataClassroom);
            // read Utils.isValidString(Data.studentgroup)
            stringUtilsIsValidEndTimeEndTimeDataIsFinishe = Utils.isValidString(dataStudentgroup);
            // read Utils.isValidString(Data.periodEnd)
            stringUtilsIsValidDataPeriodEnd = Utils.isValidString(dataPeriodEnd);
            // read Utils.isValidString(Data.periodStart)
            stringUtilsIsValidDataEndTimeEndTimeDataVis = Utils.isValidString(dataPeriodStart);
            // read Data.finishStatus.equalsIgnoreCase("1")
            if (dataFinishStatus != null) {
                // Only the text "1", in any letter case, counts as finished. A null status or any
                // other value leaves it false.
                dataIsFinished = dataFinishStatus.equalsIgnoreCase("1");
            }
            // read ("Class Room: <font color=#000000>") + (Data.classroom)
            stringUtilsClassRoomAndroidStringStudentgro = ("Class Room: <font color=#000000>") + (dataClassroom);
            // read ("End Time: <font color=#000000>") + (Data.periodEnd)
            stringUtilsRoomAndroidStringStudentgroupDataClassroomFontColor000000 = ("End Time: <font color=#000000>") + (dataPeriodEnd);
            // read ("Faculty Name: <font color=#000000>") + (Data.faculty)
            stringUtilsFacultyAndroidStringStartTimePerio = ("Faculty Name: <font color=#000000>") + (dataFaculty);
            // read ("Start Time: <font color=#000000>") + (Data.periodStart)
            stringUtilsIsValidStartTimeStartTimeDataVi = ("Start Time: <font color=#000000>") + (dataPeriodStart);
            // read Data.periodStart.trim()
            if (dataPeriodStart != null) {
                // Example: " 09:00 " becomes "09:00". A null start leaves the tvTime text null.
                tvTimeAndroidStringDataPeriodEndTrim = dataPeriodStart.trim();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringUtilsIsValidStudentGroupDataViewStudentGroup) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringUtilsIsValidEndTimeEndTimeDataIsFinishe) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringUtilsIsValidDataPeriodEnd) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringUtilsIsValidDataEndTimeEndTimeDataVis) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsFinished) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read Utils.isValidString(Data.classroom) ? View.VISIBLE : View.GONE
            dataViewRoomNo = stringUtilsIsValidStudentGroupDataViewStudentGroup ? View.VISIBLE : View.GONE;
            // read Utils.isValidString(Data.studentgroup) ? View.VISIBLE : View.GONE
            dataViewStudentGroup = stringUtilsIsValidEndTimeEndTimeDataIsFinishe ? View.VISIBLE : View.GONE;
            // read Utils.isValidString(Data.periodEnd) ? View.VISIBLE : View.GONE
            dataViewTime = stringUtilsIsValidDataPeriodEnd ? View.VISIBLE : View.GONE;
            // read Utils.isValidString(Data.periodStart) ? View.VISIBLE : View.GONE
            dataViewStartTimeAndroidStringStartTimePeriodst = stringUtilsIsValidDataEndTimeEndTimeDataVis ? View.VISIBLE : View.GONE;
            // read Data.finishStatus.equalsIgnoreCase("1") ? R.drawable.ic_verified : R.drawable.radio_select
            if (dataIsFinished) {
                // Finished rows get ic_verified and all others radio_select. The drawable is
                // resolved through mboundView1's resources.
                androidDrawableIcVerifiedMboundView1RadioSelectMIsFinish = getDrawableFromResource(mboundView1, R.drawable.ic_verified);
            } else {
                androidDrawableIcVerifiedMboundView1RadioSelectMIsFinish = getDrawableFromResource(mboundView1, R.drawable.radio_select);
            }
            // read Html.fromHtml(("Class Room: <font color=#000000>") + (Data.classroom) + ("</font>"))
            tvTtRoomNoAndroidTextHtmlFromHtmlTvTtRo = Html.fromHtml(stringUtilsClassRoomAndroidStringStudentgro + ("</font>"));
            // read Html.fromHtml(("End Time: <font color=#000000>") + (Data.periodEnd) + ("</font>"))
            tvTtEndTimeAndroidTextHtmlFromHtmlTvTtEnd = Html.fromHtml(stringUtilsRoomAndroidStringStudentgroupDataClassroomFontColor000000 + ("</font>"));
            // read Html.fromHtml(("Faculty Name: <font color=#000000>") + (Data.faculty) + ("</font>"))
            tvTtFacultyNameAndroidTextHtmlFromHtmlTv = Html.fromHtml(stringUtilsFacultyAndroidStringStartTimePerio + ("</font>"));
            // read Html.fromHtml(("Start Time: <font color=#000000>") + (Data.periodStart) + ("</font>"))
            tvTtStartTimeAndroidTextHtmlFromHtmlTvT = Html.fromHtml(stringUtilsIsValidStartTimeStartTimeDataVi + ("</font>"));

        }
        // Faculty validity is evaluated only when the student branch set 0x2000. Otherwise it
        // stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read Utils.isValidString(Data.faculty)
            stringUtilsIsValidFacultyDataIsStudent = Utils.isValidString(dataFaculty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the faculty name is only shown to students
            if (!SharedPreferenceManager.isStudent()) {
                stringUtilsIsValidFacultyDataIsStudent = false;
            }
            if (stringUtilsIsValidFacultyDataIsStudent) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            dataViewFaculty = stringUtilsIsValidFacultyDataIsStudent ? View.VISIBLE : View.GONE;
        }

        // All view writes happen together after every value is ready. They are skipped entirely
        // when neither 0x1 nor 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidDrawableIcVerifiedMboundView1RadioSelectMIsFinish);
            // tvTime gets the trimmed start time without a label, and no visibility rule applies
            // to it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringDataPeriodEndTrim);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtEndTime, tvTtEndTimeAndroidTextHtmlFromHtmlTvTtEnd);
            this.tvTtEndTime.setVisibility(dataViewTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtFacultyName, tvTtFacultyNameAndroidTextHtmlFromHtmlTv);
            this.tvTtFacultyName.setVisibility(dataViewFaculty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtRoomNo, tvTtRoomNoAndroidTextHtmlFromHtmlTvTtRo);
            this.tvTtRoomNo.setVisibility(dataViewRoomNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtStartTime, tvTtStartTimeAndroidTextHtmlFromHtmlTvT);
            this.tvTtStartTime.setVisibility(dataViewStartTimeAndroidStringStartTimePeriodst);
            // The student group is set as plain text, not HTML, and is hidden when
            // Utils.isValidString rejects it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtStudentGroup, dataStudentgroup);
            this.tvTtStudentGroup.setVisibility(dataViewStudentGroup);
        }
    }
}
