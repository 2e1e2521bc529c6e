/*
 * Adapts the data binding library's AfterTextChanged callback to a single Listener. It forwards
 * each edited Editable together with the source id fixed at construction, so one listener can tell
 * its text sources apart.
 */
package com.norlano.micafaculty.generated.callback;

public final class AfterTextChanged implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;

    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable editable) {
        mListener._internalCallbackAfterTextChanged(mSourceId, editable);

    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0);
    }
}
