/*
 * Binds one attendance row: a card with two text views that show a Data record's subject name and
 * student group name. setData stores the record and sets a dirty bit, and requestRebind later
 * leads to executeBindings. That method takes and clears the bits under the lock, reads both names
 * and writes them to the views. The constructor ends with invalidateAll, so the first pass writes
 * the views even before any data is set.
 */
package com.norlano.micafaculty.databinding;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class RawAttandenceSubjectBindingImpl extends RawAttandenceSubjectBinding  {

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
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RawAttandenceSubjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root card, 1 the subject text and 2 the group text. The null
        // includes and null id table mean no view here is located by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RawAttandenceSubjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the tags by which mapBindings located these views. setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.textGroup.setTag(null);
        this.textSubject.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it rather than OR-ing drops a pending
                // data bit, but the 0x3 mask in executeBindings covers both bits, so nothing is
                // lost.
                mDirtyFlags = 0x2L;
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
        // Only the data variable is accepted. A value of another type under this id fails the
        // cast, and any other id returns false to tell the caller nothing was set.
        if (BR.data == variableId) {
            setData((com.norlano.micafaculty.model.attendance.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.norlano.micafaculty.model.attendance.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock. A bit set after that swap gets its own pass through requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never anything to react to.
        switch (localFieldId) {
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
        java.lang.String dataSubjectName = null;
        java.lang.String dataStudentgroupName = null;
        com.norlano.micafaculty.model.attendance.Data data = mData;

        // 0x3 covers the data bit and the invalidate-all bit. With data null both names stay null
        // and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.subject_name
                    dataSubjectName = data.getSubject_name();
                    // read data.studentgroup_name
                    dataStudentgroupName = data.getStudentgroup_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroup, dataStudentgroupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubject, dataSubjectName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
