/*
 * Binds one attendance row: it shows a Datum's roll number and student name in two text views, and
 * turns its status string into a letter and a round background drawable on a third. setData or
 * invalidateAll marks dirty bits and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, and updates the views only when bit 0x1 (data set) or 0x2
 * (invalidate) is present. Bits 0x4 through 0x20000 live only inside executeBindings, where they
 * route the P, M, S, E or A decision.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class RowDialogAttendanceDetailItemBindingImpl extends RowDialogAttendanceDetailItemBinding {

    /**
     * Both tables are null, so mapBindings is given neither included layouts nor id-to-index
     * entries to resolve.
     */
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
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView tvRollNo;
    @NonNull
    private final android.widget.TextView tvStudentName;
    @NonNull
    private final android.widget.TextView tvStatus;

    /**
     * Maps the inflated root into an array of 4 views, indices 0 to 3, and hands it to the private
     * constructor.
     */
    public RowDialogAttendanceDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDialogAttendanceDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast from a fixed slot: 0 root frame, 1 roll number, 2 student name, 3
        // status. Its tag is cleared once the view has been picked up.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvRollNo = (android.widget.TextView) bindings[1];
        this.tvRollNo.setTag(null);
        this.tvStudentName = (android.widget.TextView) bindings[2];
        this.tvStudentName.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, so the first rebind finds the
        // views and binds even with no setData call; with null data the row shows status A on
        // circle_red.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, replacing anything pending; since 0x2 falls in the
                // 0x3 mask, executeBindings still redoes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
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
        // Only variable id 3 is accepted and routed to setData; a non-null object of another type
        // throws ClassCastException at the cast, and any other id returns false with no change.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.attendance.Datum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.norlano.micafaculty.model.attendance.Datum Data) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // Datum; null is allowed and blanks name and roll number.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields (count 0), so changes made inside a Datum after
        // setData show only after setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called while binding
            // runs marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.model.attendance.Datum data = mData;
        java.lang.String dataStudentName = null;
        java.lang.String dataRollNo = null;
        java.lang.String dataStatus = null;
        boolean statusIsP = false;
        boolean statusIsM = false;
        boolean statusIsS = false;
        android.graphics.drawable.Drawable fallbackBackground = null;
        java.lang.String fallbackText = null;

        // Status is shown as P, M, S, E or otherwise A; each test sets the flag bits that select the next one
        if ((dirtyFlags & 0x3L) != 0) {
                // A null Datum leaves all three strings null, and every status test below then
                // fails, giving A.
                if (data != null) {
                    dataStudentName = data.getStudentName();
                    dataRollNo = data.getRollNo();
                    dataStatus = data.getStatus();
                }

                if (dataStatus != null) {
                    statusIsP = dataStatus.equalsIgnoreCase("P");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsP) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Entered only when the P test failed (0x4 or 0x100), and reads the status from the Datum
        // again.
        if ((dirtyFlags & 0x104L) != 0) {
                if (data != null) {
                    dataStatus = data.getStatus();
                }

                if (dataStatus != null) {
                    statusIsM = dataStatus.equalsIgnoreCase("M");
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(statusIsM) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(statusIsM) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Reached only when status is neither P nor M, through 0x40 (text path) or 0x10000
        // (background path).
        if ((dirtyFlags & 0x10040L) != 0) {
                if (data != null) {
                    dataStatus = data.getStatus();
                }

                if (dataStatus != null) {
                    statusIsS = dataStatus.equalsIgnoreCase("S");
                }
            if((dirtyFlags & 0x10000L) != 0) {
                if(statusIsS) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(statusIsS) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                // Reached only when status is also not S; it reuses dataStatus read above, as 0x10
                // and 0x4000 are set only in the previous block.
                boolean statusIsE = false;
                if (dataStatus != null) {
                    statusIsE = dataStatus.equalsIgnoreCase("E");
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(statusIsE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(statusIsE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x10L) != 0) {
                // The E test picks circle_e; any other status gets circle_red.
                fallbackBackground = getDrawableFromResource(tvStatus, ((statusIsE) ? (R.drawable.circle_e) : (R.drawable.circle_red)));
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // Last letter fallback: E, or else A, so an empty or unknown status shows A.
                fallbackText = ((statusIsE) ? ("E") : ("A"));
            }
        }
        // Trace for status "s": not P sets 0x4 and 0x100, not M sets 0x40 and 0x10000, S sets 0x20
        // and 0x8000. Here 0x10000 picks circle_s, and below 0x40 gives text S. A clear 0x10000
        // means P or M, so the fallback is reset to null.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (statusIsS) {
                fallbackBackground = getDrawableFromResource(tvStatus, R.drawable.circle_s);
            }
        }
        else {
            fallbackBackground = null;
        }
        // Text for non-P values: S wins, else the E or A fallback; null when bit 0x40 is clear.
        java.lang.String statusText = ((dirtyFlags & 0x40L) != 0) ? ((statusIsS) ? ("S") : (fallbackText)) : null;
        // M replaces that text; with 0x4 clear (status P) the text is nulled here and set again
        // just below.
        if ((dirtyFlags & 0x4L) != 0) {
            if (statusIsM) {
                statusText = "M";
            }
        }
        else {
            statusText = null;
        }
        // Background for non-P values: M uses circle_m, otherwise the S, E or red fallback chosen
        // above.
        android.graphics.drawable.Drawable statusBackground = ((dirtyFlags & 0x100L) != 0) ? ((statusIsM) ? (getDrawableFromResource(tvStatus, R.drawable.circle_m)) : (fallbackBackground)) : null;
        // P is applied last and overrides both text and background with P and circle_grey; "p"
        // matches as well, since every test ignores case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (statusIsP) {
                statusText = "P";
            }
            statusBackground = ((statusIsP) ? (getDrawableFromResource(tvStatus, R.drawable.circle_grey)) : (statusBackground));
        }
        else {
            statusText = null;
            statusBackground = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are updated in one pass; roll number and name come straight from the
            // Datum getters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRollNo, dataRollNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, dataStudentName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
